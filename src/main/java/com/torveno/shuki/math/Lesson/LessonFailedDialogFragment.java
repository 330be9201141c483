/*
 * Shows a title-less dialog with a transparent background after a failed lesson, and plays a sound
 * as its view is inflated. It offers two choices: tapping the image or tapping the continue
 * button. Both taps go through finishDialog, which passes the choice to the hosting activity if
 * that activity implements LessonFailedDialogFragmentListener, then dismisses the dialog. The
 * window is styled in onCreateDialog, which DialogFragment runs before onCreateView and
 * onViewCreated build and wire the content.
 */
package com.torveno.shuki.math.Lesson;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.Utils;

public class LessonFailedDialogFragment extends DialogFragment{

    private static final String TAG = "LessonFailedDialogFragm";

    public LessonFailedDialogFragment() {}

    /**
     * Attaches an empty argument Bundle because the dialog takes no parameters, so it ends up in
     * the same state as one built with the public no-arg constructor the framework uses to
     * recreate it.
     */
    public static LessonFailedDialogFragment newInstance() {
        Bundle args = new Bundle();
        LessonFailedDialogFragment frag = new LessonFailedDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        // The sound plays each time the view is inflated, so a recreated fragment plays it again.
        Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.no_good);
        return inflater.inflate(R.layout.fragment_lesson_failed_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);        Log.d(TAG, "onViewCreated: ");

        Button continueLessonButton = view.findViewById(R.id.btn_continue);
        ImageView adImage = view.findViewById(R.id.iv_ad);

        // The image tap maps to adChoice true and the button tap to false, and finishDialog routes
        // each to its own listener method.
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDialog(true);
            }
        });
        continueLessonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDialog(false);
            }
        });



    }

    /**
     * The host is called before dismiss, while the dialog is still showing; if the host does not
     * implement the listener, the choice is dropped but the dialog still closes.
     */
    private void finishDialog(boolean adChoice) {
        Log.d(TAG, "finishDialog: ");
        // return result to activity and close fragment
        FragmentActivity parent = getActivity();
        if (parent instanceof LessonFailedDialogFragmentListener) {
            if (adChoice) {
                ((LessonFailedDialogFragmentListener) parent).onLessonFailedDialogAd();

            } else {
                ((LessonFailedDialogFragmentListener) parent).onLessonFailedDialogFinish();
            }
        }
        Log.d(TAG, "finishDialog: dismissing");
        dismiss();

    }


    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content view is set, which DialogFragment
        // does only after this method returns; a later call throws.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // windowAnimations takes a style resource that holds the enter and exit animations, and
        // the transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;

    }

    /**
     * Contract the host activity implements: onLessonFailedDialogFinish for the continue button,
     * onLessonFailedDialogAd for the image tap.
     */
    public interface LessonFailedDialogFragmentListener {
        void onLessonFailedDialogFinish();
        void onLessonFailedDialogAd();
    }

}
