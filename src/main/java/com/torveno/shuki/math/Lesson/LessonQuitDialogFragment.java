/*
 * Confirmation dialog that plays a sound when its view is inflated and maps the quit and stay
 * buttons onto finishDialog(true) and finishDialog(false). finishDialog forwards the choice to the
 * host activity through LessonQuitDialogFragmentListener, if the host implements it, and then
 * dismisses the dialog. The dialog takes no arguments, and onCreateDialog styles its window before
 * the content is built.
 */
package com.torveno.shuki.math.Lesson;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.Utils;

public class LessonQuitDialogFragment extends DialogFragment{

    private static final String TAG = "LessonFinishedDialogFra";

    public LessonQuitDialogFragment() {}

    /**
     * Attaches an empty Bundle; the dialog has no parameters, so this matches the no-arg
     * constructor used on recreation.
     */
    public static LessonQuitDialogFragment newInstance() {
        Bundle args = new Bundle();
        LessonQuitDialogFragment frag = new LessonQuitDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Plays on every view inflation, including after the fragment is recreated.
        Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.leaving_already);
        return inflater.inflate(R.layout.fragment_lesson_quit_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Both button ids must exist in fragment_lesson_quit_dialog, since the findViewById
        // results are used without a null check.
        view.findViewById(R.id.btn_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDialog(true);
            }
        });
        view.findViewById(R.id.btn_stay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDialog(false);
            }
        });

    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature must come before DialogFragment sets the content view, which happens
        // after this method returns.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;

    }

    /**
     * The host is told before dismiss; a host without the listener gets no callback, but the
     * dialog still closes.
     */
    private void finishDialog(boolean quit) {
        // return result to activity and close fragment
        FragmentActivity parent = getActivity();
        if (parent instanceof LessonQuitDialogFragmentListener) {
            if (quit) {
                ((LessonQuitDialogFragmentListener) parent).onLessonQuitDialogQuit();
            } else {
                ((LessonQuitDialogFragmentListener) parent).onLessonQuitDialogStay();
            }
        }
        dismiss();

    }

    /**
     * onLessonQuitDialogQuit answers the quit button and onLessonQuitDialogStay the stay button.
     */
    public interface LessonQuitDialogFragmentListener {
        void onLessonQuitDialogQuit();
        void onLessonQuitDialogStay();
    }

}
