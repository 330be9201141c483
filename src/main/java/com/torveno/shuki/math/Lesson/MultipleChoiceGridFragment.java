/*
 * Shows one four-option multiple choice question taken from the hosting LessonActivity, lets the
 * user pick one option, then grades it. onCreateView binds the views, clears the selection state
 * and fills in the question image, the question text and the four answer buttons. onClick sends
 * option taps through resetRb and then marks the tapped option; it sends the check button to
 * btnCheckClicked. On the first graded press a correct answer plays a sound, hides the question
 * and plays a grow animation whose end reports to the activity. A wrong answer shows the
 * correction and waits for a second press. The three fields answerSelectedIndex, checked and
 * correct carry this state between presses.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.FractionTagHandler;
import com.torveno.shuki.math.Utils.Utils;

public class MultipleChoiceGridFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "MultipleChoiceImageFrag";
    private MultipleChoiceQuestion multipleChoiceQuestion;

    private LinearLayout ll_result_correct,ll_result_incorrect;
    private TextView  tv_title,tv_question,tv_incorrect;
    private RadioButton rb0,rb1,rb2,rb3;
    private int answerSelectedIndex;
    private Button btnCheck;
    private Animation slideUp,growMiddle;
    private LinearLayout ll_question;
    private Typeface typeface = null;
    private ImageView iv_question;
    private boolean  correct , checked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView: ");

        View view = inflater.inflate(R.layout.fragment_multiple_choice_grid_2, container, false);

        // -1 means no option is picked yet, and btnCheckClicked ignores presses until a tap sets
        // it to 0..3; the three resets run each time the view is rebuilt.
        answerSelectedIndex =  -1;
        correct = false;
        checked = false;

        /*
        Start Multiple choice layout
         */

        rb0 = view.findViewById(R.id.rb0);
        rb0.setOnClickListener(this);
        rb1 = view.findViewById(R.id.rb1);
        rb1.setOnClickListener(this);
        rb2 = view.findViewById(R.id.rb2);
        rb2.setOnClickListener(this);
        rb3 = view.findViewById(R.id.rb3);
        rb3.setOnClickListener(this);

        tv_question = view.findViewById(R.id.tv_question);
        tv_title = view.findViewById(R.id.tv_title);

        tv_incorrect = view.findViewById(R.id.tv_incorrect);

        btnCheck  = view.findViewById(R.id.btn_check);
        btnCheck.setOnClickListener(this);

        ll_result_correct = view.findViewById(R.id.pw_check);
        ll_result_incorrect = view.findViewById(R.id.pw_result_incorrect);

        slideUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.slide_up);
        // growMiddle is the animation startAnimation plays on the correct-result panel; its end is
        // what finishes the question.
        growMiddle = AnimationUtils.loadAnimation(getActivity().getApplicationContext(),R.anim.anim_grow_middle);

        ll_question = view.findViewById(R.id.ll_question);

        // The cast means this fragment only works inside a LessonActivity; any other host throws
        // ClassCastException here.
        multipleChoiceQuestion = ((LessonActivity)getActivity()).getMultipleChoiceQuestion();

        // Create font from asset  & set this font
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // typeface stays null below Lollipop, and every later setTypeface call sits inside the
            // same version check.
            typeface = Typeface.createFromAsset(getActivity().getAssets(), "nutso2.otf");
            tv_question.setTypeface(typeface);
        }

        iv_question = view.findViewById(R.id.iv_question);

        // The image and the text each follow their own flag, so a question built with both an
        // image and text shows both views.
        if(multipleChoiceQuestion.isImgQuestion()){
            iv_question.setVisibility(View.VISIBLE);
            iv_question.setImageDrawable(getActivity().getResources().getDrawable(multipleChoiceQuestion.getImgQuestion()));
        }
        else iv_question.setVisibility(View.GONE);

        if(multipleChoiceQuestion.isStringQuestion()){
            tv_question.setVisibility(View.VISIBLE);
            // On API 21+ the text is wrapped in <html> and parsed with FractionTagHandler so
            // custom tags in it render; on older versions the raw string is set and any tags
            // appear as plain text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                tv_question.setText(Html.fromHtml("<html>  " + multipleChoiceQuestion.getQuestion() + "</html>",
                        null, new FractionTagHandler()));
            else tv_question.setText(multipleChoiceQuestion.getQuestion());
        }
        else tv_question.setVisibility(View.GONE);


        // The answers are read by fixed index 0..3, so the list needs at least four entries or
        // get() throws IndexOutOfBoundsException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            rb0.setTypeface(typeface);
            rb0.setText(Html.fromHtml("<html>" + multipleChoiceQuestion.getArrayListAnswers().get(0) + "</html>",
                    null, new FractionTagHandler()));
            rb1.setTypeface(typeface);
            rb1.setText(Html.fromHtml("<html>" + multipleChoiceQuestion.getArrayListAnswers().get(1) + "</html>",
                    null, new FractionTagHandler()));
            rb2.setTypeface(typeface);
            rb2.setText(Html.fromHtml("<html>" + multipleChoiceQuestion.getArrayListAnswers().get(2) + "</html>",
                    null, new FractionTagHandler()));
            rb3.setTypeface(typeface);
            rb3.setText(Html.fromHtml("<html>" + multipleChoiceQuestion.getArrayListAnswers().get(3) + "</html>",
                    null, new FractionTagHandler()));
        }
        else {
            rb0.setText(multipleChoiceQuestion.getArrayListAnswers().get(0));
            rb1.setText(multipleChoiceQuestion.getArrayListAnswers().get(1));
            rb2.setText(multipleChoiceQuestion.getArrayListAnswers().get(2));
            rb3.setText(multipleChoiceQuestion.getArrayListAnswers().get(3));
        }

        return view;
    }


    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick: v= " + v.getId());
        // Each option case first clears all four, so only the tapped one stays checked and
        // highlighted, and answerSelectedIndex always matches it.
        switch (v.getId()){
            case R.id.rb0:
                Log.d(TAG, "onClick: rb0");
                resetRb();
                rb0.setChecked(true);
                rb0.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_selected));
                answerSelectedIndex = 0;
                break;
            case R.id.rb1:
                Log.d(TAG, "onClick: rb1");
                resetRb();
                rb1.setChecked(true);
                rb1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_selected));
                answerSelectedIndex = 1;
                break;
            case R.id.rb2:
                Log.d(TAG, "onClick: rb2");
                resetRb();
                rb2.setChecked(true);
                rb2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_selected));
                answerSelectedIndex = 2;
                break;
            case R.id.rb3:
                Log.d(TAG, "onClick: rb3");
                resetRb();
                rb3.setChecked(true);
                rb3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_selected));
                answerSelectedIndex = 3;
                break;
            case R.id.btn_check:
                btnCheckClicked();
                return;   // dont continue to update background and text color
        }
        // Reached only after an option tap, so the check button looks active once something is
        // selected; it is restyled again on every later tap.
        btnCheck.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        btnCheck.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.btn_check_click_style));
    }


    /**
     * Puts all four options back to unchecked with the border drawable before one is marked as
     * selected.
     */
    private void resetRb(){
        Log.d(TAG, "resetRb: ");
        rb0.setChecked(false);
        rb0.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_border));
        rb1.setChecked(false);
        rb1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_border));
        rb2.setChecked(false);
        rb2.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_border));
        rb3.setChecked(false);
        rb3.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.tv_mcq_border));
    }

    private void btnCheckClicked(){
        Log.d(TAG, "btnCheckClicked: ");
        // A press before any option is chosen does nothing and leaves checked false.
        if(answerSelectedIndex == -1) return;
        // The first accepted press grades once and sets checked, so later presses fall to the else
        // branch; taps after that still move answerSelectedIndex but are never graded again.
        if(!checked){
            checked = true;
            if(answerSelectedIndex == multipleChoiceQuestion.getCorrectAnswerIndex()) onCorrectResult();
            else onIncorrectResult();
        }

        else {
            // After a wrong answer the button reads continue and this second press reports false
            // to the activity; after a right answer presses are only logged, because the animation
            // end reports instead.
            if(!correct) ((LessonActivity)(getActivity())).questionFragmentFinished(correct); // not correct; move on
            else  Log.d(TAG, "btnCheckClicked: check clicked after popup correct");
        }
        Log.d(TAG, "btnCheckClicked: finished.");

    }

    private void onIncorrectResult() {  // show correct answer and continue
        Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.fail );
        correct = false;
        // The message is the correction string, a space and the correct answer's text; with
        // correctAnswerIndex 2 it appends the third entry of the answers list.
        String message = getString(R.string.incorrect_popup_correction) + " " + multipleChoiceQuestion.getArrayListAnswers().get(multipleChoiceQuestion.getCorrectAnswerIndex());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tv_incorrect.setTypeface(typeface);
            tv_incorrect.setText(Html.fromHtml("<html>" + message + "</html>",
                    null, new FractionTagHandler()));
        }
        else tv_incorrect.setText(message);
        tv_incorrect.setVisibility(View.VISIBLE);
        // The relabel pairs with the else branch of btnCheckClicked, where the next press moves
        // on.
        btnCheck.setText(getString(R.string.btn_continue));
    }

    private void onCorrectResult() {
        Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.ok);
        correct = true;
        // Both question views are hidden so the correct-result panel takes their place while the
        // animation plays.
        tv_question.setVisibility(View.GONE);
        iv_question.setVisibility(View.GONE);
        startAnimation(true);
    }

    /**
     * The parameter shadows the field of the same name, and only the true branch does anything.
     */
    private void startAnimation(boolean correct){
        Log.d(TAG, "startAnimation: correct= " + correct);
        if(correct){
            ll_result_correct.setVisibility(View.VISIBLE);
            // The listener is attached before the animation starts, so onAnimationEnd hides the
            // panel and reports true to the activity only after the animation has run.
            growMiddle.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }
                @Override
                public void onAnimationEnd(Animation animation) {
                    ll_result_correct.setVisibility(View.GONE);
                    finishQuestion(true);
                }
                @Override
                public void onAnimationRepeat(Animation animation) {  }
            });
            ll_result_correct.startAnimation(growMiddle);
        }
    }

    /**
     * Hands the result to the hosting LessonActivity, using the same cast as onCreateView.
     */
    private void finishQuestion(boolean correct){
        Log.d(TAG, "finishQuestion: correct= " + correct);
        ((LessonActivity)(getActivity())).questionFragmentFinished(correct);
    }
}
