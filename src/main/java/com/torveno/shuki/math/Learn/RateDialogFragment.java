/*
 * Shows a rate-or-share prompt as a dialog built from the dialog_rate layout, logging an analytics
 * "Rate" event each time its view is created. The rate button and the star row both call
 * onRateDialogRate on the host activity, and the share button calls onRateDialogShare. Each of
 * those calls is made only if the activity implements RateDialogFragmentListener, and the dialog
 * is dismissed either way. onCreateDialog strips the window title and swaps the window background.
 */
package com.torveno.shuki.math.Learn;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.Analytics;

public class RateDialogFragment extends DialogFragment {
    private static final String TAG="RateDialogFragment";
    /**
     * The host activity implements this to receive button callbacks. An activity that does not
     * implement it still gets a dismissed dialog, just with no callback.
     */
    public interface RateDialogFragmentListener
    {
        void onRateDialogRate();
        void onRateDialogShare();
        void onRateDialogFinish();

    }

    /**
     * Creates the fragment with an empty argument bundle, so no state is passed in at creation.
     */
    public static RateDialogFragment newInstance() {

        Bundle args = new Bundle();

        RateDialogFragment fragment = new RateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_rate,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated fragment, for example after rotation, logs
        // the event again.
        Analytics.logEventLevelStarted(getContext(),"Rate");
        Button btn_cancel=view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        Button btn_rate=view.findViewById(R.id.btn_rate);
        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // instanceof is false for a null activity, so a detached fragment skips the
                // callback but still dismisses.
                if (activity instanceof RateDialogFragmentListener) {
                    ((RateDialogFragmentListener)activity).onRateDialogRate();
                }
                dismiss();
            }
        });

        // The star row acts exactly like btn_rate: a tap on the stars counts as a rate request.
        LinearLayout linearLayout=view.findViewById(R.id.ll_stars);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity instanceof RateDialogFragmentListener) {
                    ((RateDialogFragmentListener)activity).onRateDialogRate();
                }
                dismiss();
            }
        });

        Button btn_share=view.findViewById(R.id.btn_share);
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity instanceof RateDialogFragmentListener) {
                    ((RateDialogFragmentListener)activity).onRateDialogShare();
                }
                dismiss();
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This is done in onCreateDialog, before the fragment's view is set as dialog content,
        // because requestFeature throws once content has been added to the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default dialog window background with the btn_white drawable.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.btn_white);
        return dialog;
    }



}
