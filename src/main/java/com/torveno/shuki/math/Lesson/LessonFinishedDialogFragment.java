/*
 * Shows the end-of-lesson result dialog. newInstance packs the score and outcome into the argument
 * Bundle, and onViewCreated reads them back, choosing the sound, header text and header colour by
 * the success flag. On success the stat line shows correct/total; on failure it is left empty. The
 * single button reports the same flag to the host activity through
 * LessonFinishedDialogFragmentListener and closes the dialog. onCreateDialog styles the window the
 * same way as the other lesson dialogs.
 */
package com.torveno.shuki.math.Lesson;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.Utils;

public class LessonFinishedDialogFragment extends DialogFragment{

    private static final String TAG = "LessonFinishedDialogFra";

    public LessonFinishedDialogFragment() {}

    /**
     * The values live in the argument Bundle rather than in fields, so they survive the framework
     * destroying and recreating the fragment; the keys must match the ones read in onViewCreated.
     */
    public static LessonFinishedDialogFragment newInstance(int correctAnswers, int totalQuestions, boolean isSuccess) {
        Bundle args = new Bundle();
        args.putInt("correctAnswers", correctAnswers);
        args.putInt("totalQuestions", totalQuestions);
        args.putBoolean("success", isSuccess);
        LessonFinishedDialogFragment frag = new LessonFinishedDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lesson_finished_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView headerText = view.findViewById(R.id.tv_header);
        final Button homeButton = view.findViewById(R.id.btn_continue);
        final TextView statText = view.findViewById(R.id.tv_stat);
        String stat = "";
        // getArguments is read without a null check, so this relies on the fragment having been
        // created through newInstance.
        final boolean success = getArguments().getBoolean("success");

        if (success) {
            Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.great);
            headerText.setText(getString(R.string.great));
            headerText.setTextColor(getResources().getColor(R.color.colorLightGreen500));

            // For example, newInstance(8, 10, true) gives "8/10"; the 0 defaults apply only when a
            // key is absent.
            stat = getArguments().getInt("correctAnswers", 0) + "/" + getArguments().getInt("totalQuestions", 0);
        } else {
            Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.you_need_practice);
            headerText.setText(getString(R.string.game_over));
            headerText.setTextColor(getResources().getColor(R.color.colorRed700));
        }
        // On failure stat is still "", so the stat view is cleared rather than keeping any text
        // from the layout.
        statText.setText(stat);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // success is the final local read at view creation, so the listener gets the same
                // flag that picked the header; finishDialog calls dismiss again after reporting.
                dismiss();
                finishDialog(success);
            }
        });
    }

    /**
     * Reports the outcome only when the host implements the listener; otherwise the dialog just
     * closes.
     */
    private void finishDialog(boolean success) {
        // return result to activity and close fragment
        FragmentActivity parent = getActivity();
        if (parent instanceof LessonFinishedDialogFragmentListener) {
            ((LessonFinishedDialogFragmentListener) parent).onLessonFinishedDialogFinish(success);
        }
        dismiss();

    }


    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature must be requested here, before DialogFragment sets the content
        // view; the animation style and transparent background match the other lesson dialogs.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;

    }

    /**
     * success is the flag that was passed to newInstance.
     */
    public interface LessonFinishedDialogFragmentListener {
        void onLessonFinishedDialogFinish(boolean success);
    }

}
