/*
 * Shows a fixed About dialog built from dialog_about, with no title bar and btn_white as the
 * window background; its OK button dismisses it. onCreateDialog prepares the window, and
 * onCreateView then supplies the content.
 */
package com.torveno.shuki.math.Settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torveno.shuki.math.R;

public class AboutDialogFragment extends DialogFragment {

    private static final String TAG = "AboutDialogFragment";


    /**
     * Returns a new instance with an empty arguments bundle; nothing is passed in.
     */
    public static AboutDialogFragment newInstance() {
        Bundle bundle = new Bundle();

        AboutDialogFragment aboutDialogFragment = new AboutDialogFragment();
        aboutDialogFragment.setArguments(bundle);

        return aboutDialogFragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_about, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The only way out that this class adds is this button, which closes the dialog through
        // dismiss.
        Button btn = view.findViewById(R.id.btn_ok);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the window's content is set, which is why it is called
        // here rather than in onViewCreated.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.btn_white);
        return dialog;
    }

}
