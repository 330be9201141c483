/*
 * Handles the custom afrc tag during Html.fromHtml parsing, turning the text between its opening
 * and closing tags into a FractionSpan. Any other tag is ignored.
 */
package com.torveno.shuki.math.Utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import org.xml.sax.XMLReader;

public class FractionTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output,
                          XMLReader xmlReader) {
        if ("afrc".equalsIgnoreCase(tag)==false) {
            return;
        }

        int len=output.length();

        if (opening) {
            output.setSpan(new FractionSpan(), len, len, Spanned.SPAN_MARK_MARK);
        }
        else {
            Object obj=getLast(output, FractionSpan.class);
            int where=output.getSpanStart(obj);

            output.removeSpan(obj);

            // For example, an opening tag at length 5 leaves a marker at 5, and a closing tag at
            // length 8 replaces that marker with a span over 5 to 8. If nothing was written
            // between the tags, no span is kept.
            if (where!=len) {
                output.setSpan(new FractionSpan(), where, len,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private Object getLast(Editable text, Class kind) {
        Object[] objs=text.getSpans(0, text.length(),
                kind);

        if (objs.length==0) {
            return(null);
        }
        else {
            // Scanning from the end returns the newest span still flagged SPAN_MARK_MARK, so each
            // closing tag pairs with the latest open marker.
            for (int i=objs.length;i>0;i--) {
                if (text.getSpanFlags(objs[i-1])==
                        Spannable.SPAN_MARK_MARK) {
                    return(objs[i-1]);
                }
            }

            return(null);
        }
    }
}
