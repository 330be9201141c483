/*
 * Handles two custom tags during Html.fromHtml parsing: afrc text becomes a FractionSpan and
 * strike text becomes a StrikethroughSpan, while any other tag is ignored. Both branches use the
 * same steps. An opening tag leaves a zero-width marker span at the current end of the output, and
 * the closing tag swaps the newest marker of that span class for a real span ending at the current
 * length.
 */
package com.torveno.shuki.math.Utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;

import org.xml.sax.XMLReader;

public class MathTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("afrc".equalsIgnoreCase(tag)) {
            int len = output.length();

            if (opening) {
                output.setSpan(new FractionSpan(), len, len, Spanned.SPAN_MARK_MARK);
            } else {
                Object obj = getLast(output, FractionSpan.class);
                int where = output.getSpanStart(obj);

                output.removeSpan(obj);

                // An empty pair, with no text between the tags, leaves no span because the start
                // equals the end.
                if (where != len) {
                    output.setSpan(new FractionSpan(), where, len,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if ("strike".equalsIgnoreCase(tag)) {
            int len = output.length();

            if (opening) {
                output.setSpan(new StrikethroughSpan(), len, len, Spanned.SPAN_MARK_MARK);
            } else {
                Object obj = getLast(output, StrikethroughSpan.class);
                int where = output.getSpanStart(obj);

                output.removeSpan(obj);

                if (where != len) {
                    output.setSpan(new StrikethroughSpan(), where, len,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    private Object getLast(Editable text, Class kind) {
        Object[] objs = text.getSpans(0, text.length(),
                kind);

        if (objs.length == 0) {
            return (null);
        } else {
            // Searching from the end of the array picks the newest marker still flagged
            // SPAN_MARK_MARK. Spans already finished carry exclusive flags and are passed over.
            for (int i = objs.length; i > 0; i--) {
                if (text.getSpanFlags(objs[i - 1]) ==
                        Spannable.SPAN_MARK_MARK) {
                    return (objs[i - 1]);
                }
            }

            return (null);
        }
    }
}
