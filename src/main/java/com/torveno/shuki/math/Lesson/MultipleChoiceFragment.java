/*
 * Shows one multiple-choice question taken from the hosting LessonActivity, fills the fixed
 * RadioButtons in rg_answers with its answers, and hides the slots it does not need. Choosing an
 * answer restyles every option and the check button. The first press of Check grades the choice
 * against getCorrectAnswerIndex. A correct answer plays a grow animation whose end reports true to
 * LessonActivity.questionFragmentFinished. A wrong answer reveals a result panel and relabels the
 * button, and the next press reports false. The checked and correct fields carry this state
 * between presses.
 */
package com.torveno.shuki.math.Lesson;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.FractionTagHandler;
import com.torveno.shuki.math.Utils.Utils;

public class MultipleChoiceFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "MultipleChoiceFragment";
    /**
     * Fetched from LessonActivity in onCreateView; the cast there means this fragment only works
     * inside that activity.
     */
    private MultipleChoiceQuestion multipleChoiceQuestion;
    private RadioGroup radioGroupAnswers;
    private Button btnCheck;
    /**
     * Panel for a correct answer, bound to R.id.pw_check; it is shown, animated by growMiddle,
     * then hidden.
     */
    private LinearLayout ll_result_correct;
    private LinearLayout ll_result_incorrect;
    private boolean checked; // check = true if question was checked
    private boolean correct; // correct = true if question was answered correctly
    private Animation slideUp;
    private Animation growMiddle;

    public MultipleChoiceFragment() {}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");
        View rootView = inflater.inflate(R.layout.fragment_multiple_choice, container, false);

        // Reset on each view creation, so a freshly built view always starts ungraded even if the
        // fragment instance is reused.
        checked = false;
        correct = false;

        radioGroupAnswers = rootView.findViewById(R.id.rg_answers);
        radioGroupAnswers.setOnCheckedChangeListener(this);


        btnCheck = rootView.findViewById(R.id.btn_check);
        btnCheck.setOnClickListener(this);

        ll_result_correct = rootView.findViewById(R.id.pw_check);
        ll_result_incorrect = rootView.findViewById(R.id.pw_result_incorrect);

        slideUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_up);
        growMiddle = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.anim_grow_middle);

        // Throws ClassCastException if the host is not a LessonActivity.
        multipleChoiceQuestion = ((LessonActivity)getActivity()).getMultipleChoiceQuestion();

        TextView tv_question = rootView.findViewById(R.id.tv_question);
        // Stays null below API 21; the answer loop applies it only under the same version check.
        Typeface nutsoType = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            nutsoType = Typeface.createFromAsset(getActivity().getAssets(),"nutso2.otf");
            tv_question.setTypeface(nutsoType);
        }


        if (!multipleChoiceQuestion.isImgQuestion()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tv_question.setText(Html.fromHtml("<html>  " + multipleChoiceQuestion.getQuestion() + "</html>",null, new FractionTagHandler()));
            } else {
                // Below API 21 the raw string is shown, so any markup in it appears as plain text.
                tv_question.setText(multipleChoiceQuestion.getQuestion());

            }
        }
        else {// question is image
            ImageView iv_question = rootView.findViewById(R.id.iv_question);
            iv_question.setVisibility(View.VISIBLE);
            // getImgQuestion supplies a drawable resource id, and the text view is hidden so only
            // the image shows.
            iv_question.setImageDrawable(getActivity().getResources().getDrawable(multipleChoiceQuestion.getImgQuestion()));
            tv_question.setVisibility(View.GONE);
        }

        // Answer i goes to child i, so the child order in the layout defines the answer index; the
        // question must have no more answers than there are RadioButtons, or getChildAt returns
        // null.
        int count = multipleChoiceQuestion.getAnswersListSize();
        // answers
        for (int i=0;i<count; i++) {
            RadioButton tv = (RadioButton) radioGroupAnswers.getChildAt(i);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tv.setTypeface(nutsoType);
                tv.setText(Html.fromHtml("<html>" + multipleChoiceQuestion.getArrayListAnswers().get(i) + "</html>", null, new FractionTagHandler()));
            } else {
                tv.setText(multipleChoiceQuestion.getArrayListAnswers().get(i));

            }

        }

        // unused answer slots are hidden
        for (int i=count; i < radioGroupAnswers.getChildCount(); i++) {
            RadioButton tv = (RadioButton) radioGroupAnswers.getChildAt(i);
            // INVISIBLE keeps the empty slots' space, so the visible options stay where the layout
            // puts them; GONE would collapse them.
            tv.setVisibility(View.INVISIBLE); // do not mistake with 'GONE'

        }

        return rootView;

    }


    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick: id=" + v.getId());

        // Only btn_check registers this fragment as its click listener; any other id falls
        // through.
        switch (v.getId()){
            case R.id.btn_check:
                btnCheckClicked();
                break;
        }
    }

    private void btnCheckClicked(){
        Log.d(TAG, "btnCheckClicked: ");

        // -1 means no RadioButton is selected, so pressing Check changes nothing.
        if (radioGroupAnswers.getCheckedRadioButtonId() == -1) {
            // no answer selected
            return;
        }
        // First press grades the answer; any later press takes the else branch.
        if (!checked) {

            checked = true;

            RadioButton correctRadioButton;

            // For example, an index of 2 selects the third RadioButton, which must hold answer 2
            // from the loop in onCreateView.
            int correctAnswerIndex = multipleChoiceQuestion.getCorrectAnswerIndex();// gets as zero-index

            correctRadioButton = (RadioButton) radioGroupAnswers.getChildAt(correctAnswerIndex);
            if (correctRadioButton.isChecked()) {

                Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.ok);

                correct = true;

                // The result is reported only when the animation ends, not here.
                startAnimation(true); // true -> check was correct

            } else {
                // check was incorrect
                Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.fail);

                correct = false;

                ll_result_incorrect.setVisibility(View.VISIBLE);
                ll_result_incorrect.startAnimation(slideUp);
                // After this relabel, the next press reaches the else branch with correct false
                // and moves on.
                btnCheck.setText(getString(R.string.btn_continue));

            }

        } else { // check was clicked again
            // After a correct answer the animation end has already reported, so further presses
            // only log and never report twice.
            if (!correct) {
                ((LessonActivity) getActivity()).questionFragmentFinished(correct); // move on to next question
            } else {
                Log.d(TAG, "btnCheckClicked: check clicked after popup correct");
            }
        }
        Log.d(TAG, "btnCheckClicked: finished.");

    }

    /**
     * The parameter shadows the field; only the true branch does anything, and the only caller
     * passes true.
     */
    private void startAnimation(final boolean correct){
        Log.d(TAG, "startAnimation: correct= " + correct);

        if (correct) {

            ll_result_correct.setVisibility(View.VISIBLE);

            // Each call replaces growMiddle's listener; onAnimationEnd hides the panel and then
            // reports through finishQuestion.
            growMiddle.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ll_result_correct.setVisibility(View.GONE);
                    finishQuestion(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ll_result_correct.startAnimation(growMiddle);
        }
    }

    /**
     * Hands the result to LessonActivity, which decides what comes next.
     */
    private void finishQuestion(boolean correct){
        Log.d(TAG, "finishQuestion: correct= " + correct);
        //With this, we're returning the results that we got in the quiz
        ((LessonActivity) getActivity()).questionFragmentFinished(correct);

    }

    /**
     * Every child is restyled, hidden ones included, so exactly the checked button gets the
     * selected background.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.d(TAG, "onCheckedChanged: checkedId= " + checkedId);

        int count = radioGroupAnswers.getChildCount();
        Log.d(TAG, "onCheckedChanged: count= " + count);
        for (int i = 0; i < count; i++) {
            RadioButton radioButton = (RadioButton) radioGroupAnswers.getChildAt(i);
            if (radioButton.isChecked()) {
                radioButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_selected));
            } else {
                radioButton.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_border));
            }
        }
        // Sets the check button to its active look on any selection; the click itself is gated by
        // the -1 check in btnCheckClicked, not by this styling.
        btnCheck.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        btnCheck.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.btn_check_click_style));

    }
}
