/*
 * Shows one numeric fill-in question taken from the hosting LessonActivity and lets the learner
 * type an answer on an on-screen keypad. onCreateView fetches the question, renders its text
 * around a filler placeholder and routes every key to onClick, which dispatches to the digit,
 * minus, dot, delete and check handlers. These handlers share the answer string and the checked
 * and correct flags; editing keys stop working once checked is set, and each edit rebuilds the
 * question text with the current answer in it. A correct result plays a sound and an animation
 * whose end reports back to the activity, while a wrong one shows the correction and waits for a
 * second press.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torveno.shuki.math.R;
import com.torveno.shuki.math.Utils.FractionTagHandler;
import com.torveno.shuki.math.Utils.MathTagHandler;
import com.torveno.shuki.math.Utils.Utils;

public class QuestionNumpadFragment extends Fragment
		implements View.OnClickListener {
	private static final String TAG = "QuestionNumpadFragment";
	/**
	 * Placeholder shown in the answer slot while answer is empty; delClicked puts it back when the
	 * last character is removed.
	 */
	private String answerFiller;
	private LinearLayout llQuestion;
	private NumpadQuestion numpadQuestion;
	private LinearLayout ll_result_correct;
	private LinearLayout ll_result_incorrect;
	private Animation slideUp;
	private Animation growMiddle;
	private TextView tv_answer;
	private TextView tv_header1;
	private TextView tv_header2;
	/**
	 * Characters typed so far, capped by getMaxAnsLength; may start with one "-" and hold one ".".
	 */
	private String answer;
	private Button btnCheck;
	/**
	 * Result of the last grading; it is only read once checked is true.
	 */
	private boolean correct;
	/**
	 * Set once the answer is graded; after that the digit, minus, dot and delete keys do nothing.
	 */
	private boolean checked;
	private TextView tv_incorrect;
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.d(TAG, "onCreateView: ");

		View v = inflater.inflate(R.layout.fragment_numpad_question_2, container, false);

		// Reset on every view creation so a newly inflated keypad starts empty and ungraded.
		answer = "";
		correct = false;
		checked= false;
		// Every key, and the check button below, goes through this fragment's onClick.
		v.findViewById(R.id.tv0).setOnClickListener(this);
		v.findViewById(R.id.tv1).setOnClickListener(this);
		v.findViewById(R.id.tv2).setOnClickListener(this);
		v.findViewById(R.id.tv3).setOnClickListener(this);
		v.findViewById(R.id.tv4).setOnClickListener(this);
		v.findViewById(R.id.tv5).setOnClickListener(this);
		v.findViewById(R.id.tv6).setOnClickListener(this);
		v.findViewById(R.id.tv7).setOnClickListener(this);
		v.findViewById(R.id.tv8).setOnClickListener(this);
		v.findViewById(R.id.tv9).setOnClickListener(this);
		v.findViewById(R.id.tv_dot).setOnClickListener(this);
		v.findViewById(R.id.tv_div).setOnClickListener(this);
		v.findViewById(R.id.tv_minus).setOnClickListener(this);
		v.findViewById(R.id.tv_del).setOnClickListener(this);

		llQuestion = v.findViewById(R.id.ll_question);
		ll_result_correct= v.findViewById(R.id.pw_check);
		ll_result_incorrect = v.findViewById(R.id.pw_result_incorrect);

		slideUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.slide_up);
		// growMiddle gets its end listener later, in startAnimation.
		growMiddle= AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.anim_grow_middle);
		btnCheck = v.findViewById(R.id.btn_check);
		btnCheck.setOnClickListener(this);


		tv_incorrect = v.findViewById(R.id.tv_incorrect);
		tv_header1 = v.findViewById(R.id.tv_header1);
		tv_header2 = v.findViewById(R.id.tv_header2);
		
		tv_answer = v.findViewById(R.id.tv_answer);

		// The custom font and HTML rendering apply only on Lollipop and later; older versions get
		// plain text.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Typeface numpadsCustFont = Typeface.createFromAsset(getActivity().getAssets(), "nutso2.otf");
			tv_header1.setTypeface(numpadsCustFont);
			tv_header2.setTypeface(numpadsCustFont);
			tv_answer.setTypeface(numpadsCustFont);
		}

		// The host must be a LessonActivity, or this cast throws ClassCastException.
		numpadQuestion = ((LessonActivity) getActivity()).getNumpadQuestion();


		answerFiller = numpadQuestion.getAnswerFiller();
		// The text is built as a leading space, part one, the answer slot and part two; every key
		// handler rebuilds this same layout with answer in the slot.
		String s = " " + numpadQuestion.getQuestion_p1() + answerFiller +
				numpadQuestion.getQuestion_p2();

		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
			Log.d(TAG, "onCreateView: s= "+s);
			// Html.fromHtml passes any tag it does not know to FractionTagHandler.
			tv_answer.setText(Html.fromHtml("<html>" + s + "</html>", null, new FractionTagHandler()));
		}else{
			tv_answer.setText(s);
		}


		// Headers are made visible only when the question has them.
		if (numpadQuestion.hasHeader()){
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

				tv_header1.setText(Html.fromHtml("<html>" + numpadQuestion.getQuestionHeader() + "</html>", null,
						new FractionTagHandler()));
			} else {
				tv_header1.setText(numpadQuestion.getQuestionHeader());
			}
			tv_header1.setVisibility(View.VISIBLE);

		}
		
		if (numpadQuestion.hasHeader2()) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				tv_header2.setText(Html.fromHtml("<html>" + numpadQuestion.getQuestionHeader2() + "</html>", null,
						new FractionTagHandler()));
			}else{
				tv_header2.setText(numpadQuestion.getQuestionHeader2());
			}
			tv_header2.setVisibility(View.VISIBLE);
		}

		return v;
	}

	
	@Override
	public void onClick(View v) {
		Log.d(TAG, "onClick: id="+v.getId());
		// Views whose ids are not listed here are ignored.
		switch(v.getId()){
			case R.id.tv0: digitClicked(0);break;
			case R.id.tv1: digitClicked(1);break;
			case R.id.tv2: digitClicked(2);break;
			case R.id.tv3: digitClicked(3);break;
			case R.id.tv4: digitClicked(4);break;
			case R.id.tv5: digitClicked(5);break;
			case R.id.tv6: digitClicked(6);break;
			case R.id.tv7: digitClicked(7);break;
			case R.id.tv8: digitClicked(8);break;
			case R.id.tv9: digitClicked(9);break;

			case R.id.tv_minus: btnMinusClicked();break;
			case R.id.tv_dot: btnDotClicked();break;
			case R.id.tv_del: delClicked();break;
			case R.id.btn_check: btnCheckClicked();break;
		}
	}

	private void btnDotClicked() {
		Log.d(TAG, "btnDotClicked: ");
		// A dot is added only for decimal answers, before grading, with room left and no dot
		// already present; for example with a maximum of 3, "12" becomes "12." and later digits
		// are refused.
		if (numpadQuestion.isAnsDouble() &&( !checked) &&
				(answer.length() != numpadQuestion.getMaxAnsLength())
				&& (answer.indexOf('.')<0)) {
			// On an empty answer the dot becomes "0.", so the answer never starts with a bare dot.
			if(answer.isEmpty()){
				answer = "0.";
			}else{
				answer += ".";
			}
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
				String s = " " + numpadQuestion.getQuestion_p1() + answer + numpadQuestion.getQuestion_p2();
				tv_answer.setText(Html.fromHtml("<html>" + s + "</html>", null, new FractionTagHandler()));
			}else {
				// Below Lollipop there is no HTML rendering, so getStyledAnswer turns the answer
				// into superscript or subscript characters.
				String st = " " + numpadQuestion.getQuestion_p1() + getStyledAnswer() +
						numpadQuestion.getQuestion_p2();
				tv_answer.setText(st);

			}
		}

	}

	private void btnMinusClicked() {
		Log.d(TAG, "btnMinusClicked: ");
		// A minus is only taken as the first character, so an answer holds at most one leading
		// "-"; the check button keeps its inactive look here.
		if ((!checked) && (answer.length() != numpadQuestion.getMaxAnsLength())) {
			if(answer.isEmpty()) {
				answer = "-";
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
					String s = " " + numpadQuestion.getQuestion_p1() + answer + numpadQuestion.getQuestion_p2();
					tv_answer.setText(Html.fromHtml("<html>" + s + "</html>", null, new FractionTagHandler()));
				}else {
					String st = " " + numpadQuestion.getQuestion_p1() + getStyledAnswer() +
							numpadQuestion.getQuestion_p2();
					tv_answer.setText(st);

				}
			}
		}
	}

	/**
	 * Two-step button: the first press with a real answer grades it and locks input through
	 * checked. After a wrong answer the label becomes "continue", and the next press ends the
	 * question as incorrect. After a correct answer further presses are ignored, because the
	 * question ends from the animation's end callback instead. An empty answer, a lone "-" or "-."
	 * is never graded.
	 */
	private void btnCheckClicked() {
		Log.d(TAG, "btnCheckClicked: ");
		if((! answer.isEmpty()) && (!answer.equals("-")) && (!answer.equals("-.")) )  {

			if(! checked) {
				checked= true;

				correct = numpadQuestion.checkAnswer(answer);
				Log.d(TAG, "btnCheckClicked: answer= "+answer+", correct= "+correct);
				if (correct) {
					onCorrectResult();

				} else {
					onIncorrectResult();
				}

			}else{   // answer already checked: continue after an incorrect answer
				// A correct answer ends the question only through the animation's end callback.
				if(!correct) {
					((LessonActivity) getActivity()).questionFragmentFinished(correct);
				}else{
					Log.d(TAG, "btnCheckClicked: check clicked after popup correct");
				}
			}
		}
	}

	private void onIncorrectResult() {
		Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.fail);
	
		tv_incorrect.setVisibility(View.VISIBLE);
		// The correction line joins a string resource with the question's correct answer.
		String s = getString(R.string.incorrect_popup_correction) + " " + numpadQuestion.getCorrectAnswerString();
		tv_incorrect.setText(s);
		
		// For NORMAL answers the typed value is shown struck through (in red on Lollipop and
		// later); for the other styles the answer slot is left empty.
		if (numpadQuestion.getAnswerStyle() == NumpadQuestion.ANSWER_STYLE.NORMAL) {
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				
				String s2= " " + numpadQuestion.getQuestion_p1() + "<font color='red'><strike>" + answer + "</strike></font>" +
						numpadQuestion.getQuestion_p2();
				
				tv_answer.setText(Html.fromHtml("<html>" + s2 + "</html>", null, new MathTagHandler()));
			} else {

				String s2= " " + numpadQuestion.getQuestion_p1() + "<strike>" + getStyledAnswer() + "</strike>" +
						numpadQuestion.getQuestion_p2();
				
				tv_answer.setText(Html.fromHtml("<html>"+s2+"</html>", null, new MathTagHandler()));
			}
		} else{   //   style ==  EXPONENT / NOMINATOR / DENOMINATOR
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				
				String s2= " " + numpadQuestion.getQuestion_p1() + numpadQuestion.getQuestion_p2();
				
				tv_answer.setText(Html.fromHtml("<html>" + s2 + "</html>", null, new MathTagHandler()));
			}else {

				String s2 = " " + numpadQuestion.getQuestion_p1() + numpadQuestion.getQuestion_p2();
				tv_answer.setText(Html.fromHtml("<html>" + s2 + "</html>", null, new MathTagHandler()));
			}
		}

		// The relabel matches the second branch of btnCheckClicked, where the next press finishes
		// the question.
		btnCheck.setText(getString(R.string.btn_continue));
	}

	private void onCorrectResult() {
		Utils.getInstance().playSound(getActivity().getApplicationContext(), R.raw.ok);

		// Hides the question text so only the result panel shows during the animation.
		tv_answer.setVisibility(View.GONE);
		tv_header1.setVisibility(View.GONE);
		tv_header2.setVisibility(View.GONE);
		
		startAnimation(true);
	}

	/**
	 * The parameter hides the field of the same name; only the true branch does anything, and the
	 * only caller passes true.
	 */
	private void startAnimation(final boolean correct) {
		Log.d(TAG, "startAnimation: correct= "+correct);
		if(correct) {
			ll_result_correct.setVisibility(View.VISIBLE);
			growMiddle.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {

				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// The end of the animation is the only path that reports a correct answer to
					// the activity.
					ll_result_correct.setVisibility(View.GONE);
					finishQuestion(correct);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}
			});

			ll_result_correct.startAnimation(growMiddle);

		}
	}

	private void finishQuestion(boolean correct) {
		Log.d(TAG, "finishQuestion: correct= "+correct);
		((LessonActivity) getActivity()).questionFragmentFinished(correct);
	}

	private void delClicked() {
		Log.d(TAG, "delClicked: ");
		if(checked){
			return;
		}
		if(answer.isEmpty()){
			return;
		}
		// Drops the last character; for example "-5" becomes "-".
		answer = answer.substring(0, answer.length() - 1);
		// With nothing gradable left, the button goes back to the inactive look that digitClicked
		// replaces.
		if(answer.isEmpty() || answer.equals("-")){
			btnCheck.setTextColor(ContextCompat.getColor(getActivity(), R.color.dark_gray));
			btnCheck.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.btn_check_style));
		}

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

			// An empty answer brings back the filler text instead of a blank slot.
			String s = (answer.isEmpty()) ? " " + numpadQuestion.getQuestion_p1() + answerFiller + numpadQuestion.getQuestion_p2() :
					" " + numpadQuestion.getQuestion_p1() + answer + numpadQuestion.getQuestion_p2();

			tv_answer.setText(Html.fromHtml("<html>"+s+"</html>", null, new FractionTagHandler()));
		}else{
			String s = (answer.isEmpty()) ? " " + numpadQuestion.getQuestion_p1() + answerFiller + numpadQuestion.getQuestion_p2() :
					" " + numpadQuestion.getQuestion_p1() + getStyledAnswer() + numpadQuestion.getQuestion_p2();

			tv_answer.setText(s);
		}
	}

	private void digitClicked(int d) {
		Log.d(TAG, "digitClicked: d="+d);
		if(checked){
			return;
		}
		// Digits stop once the answer reaches the maximum length.
		if (answer.length() == numpadQuestion.getMaxAnsLength())
			return;

		answer=answer+d;

		// Any digit gives the check button its active look.
		btnCheck.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
		btnCheck.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.btn_check_click_style));

		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
			String s = " " + numpadQuestion.getQuestion_p1() + answer + numpadQuestion.getQuestion_p2();
			tv_answer.setText(Html.fromHtml("<html>" + s + "</html>", null, new FractionTagHandler()));
		}else {
			String st = " " + numpadQuestion.getQuestion_p1() + getStyledAnswer() + numpadQuestion.getQuestion_p2();
			tv_answer.setText(st);

		}
	}

	/**
	 * Maps the answer to Unicode superscript for NOMINATOR and EXPONENT, subscript for
	 * DENOMINATOR, and leaves it unchanged otherwise; used only below Lollipop.
	 */
	private String getStyledAnswer(){
		switch (numpadQuestion.getAnswerStyle()){
			case NOMINATOR:
			case EXPONENT: return Utils.getInstance().toSuperScrips(answer);
			case DENOMINATOR: return Utils.getInstance().toSubScrips(answer);
			case NORMAL:
			default: return answer;
		}
	}


}
