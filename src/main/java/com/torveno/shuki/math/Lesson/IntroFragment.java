/*
 * Shows the image of the IntroQuestion supplied by the host LessonActivity. The background and
 * both navigation buttons are coloured with the colour string from Config. Next and previous taps
 * are handed back to the activity through introFragmentFinished(true) or
 * introFragmentFinished(false). The host must be a LessonActivity, because each cast here throws
 * ClassCastException otherwise.
 */
package com.torveno.shuki.math.Lesson;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torveno.shuki.math.Config;
import com.torveno.shuki.math.R;

public class IntroFragment extends Fragment implements View.OnClickListener {


    private static final String TAG="IntroFragment";

    private TextView tv_question;
    private ImageView iv_question;
    private ImageButton ib_next;
    private ImageButton ib_prev;
    private IntroQuestion introQuestion;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_intro, container, false);
        tv_question=view.findViewById(R.id.tv_question);
        iv_question=view.findViewById(R.id.iv_question);
        ib_next=view.findViewById(R.id.ib_next);
        ib_next.setOnClickListener(this);
        ib_prev=view.findViewById(R.id.ib_prev);
        ib_prev.setOnClickListener(this);

        // The activity must already hold its intro question when this view is created, because the
        // image is read right away.
        introQuestion=((LessonActivity)getActivity()).getIntroQuestion();
        iv_question.setImageDrawable(getActivity().getResources().getDrawable(introQuestion.getImage()));

        RelativeLayout relativeLayout=view.findViewById(R.id.rl_intro);
        // Color.parseColor throws IllegalArgumentException if Config returns a string it cannot
        // parse.
        relativeLayout.setBackgroundColor (Color.parseColor(Config.getInstance().getColor()));

        // The buttons get the same colour as the background, so they blend into it.
        ib_next.setBackgroundColor(Color.parseColor(Config.getInstance().getColor()));
        ib_prev.setBackgroundColor(Color.parseColor(Config.getInstance().getColor()));
        return view;
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick: id= "+v.getId());
        switch (v.getId())
        {
            case(R.id.ib_next):
                ((LessonActivity)getActivity()).introFragmentFinished(true);
                break;
            case(R.id.ib_prev):
                ((LessonActivity)getActivity()).introFragmentFinished(false);
                break;
        }
    }

}
