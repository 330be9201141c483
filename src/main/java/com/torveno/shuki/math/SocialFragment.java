/*
 * Shows a static social screen by inflating its layout, unattached, so the fragment manager can
 * place it in the container.
 */
package com.torveno.shuki.math;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SocialFragment extends Fragment {
    public SocialFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social, container, false);
    }
}
