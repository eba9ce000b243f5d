/*
 * Backs a question with up to three right/left pairs of numeric measurement fields, identified by
 * the MeasurementId constants 0 to 5. The two-way bound setters parse the text, store the number
 * in the model at once, and notify the AnswerChangedListener. They also push an (id, value) pair
 * into that field's own subject. Each subject is debounced and delivered on the main thread;
 * there, a value above the model's maximum raises an analytics event and refreshes the field's
 * bindable property. Focus changes clear or restore a field's text, and onDestroy ends the six
 * subscriptions.
 */
package com.tools.library.viewModel.question;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.tools.library.R;
import com.tools.library.BR;
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject;
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent;
import com.tools.library.data.model.question.MeasurementQuestion;
import com.tools.library.utils.ViewUtil;
import com.tools.library.viewModel.AnswerChangedListener;

import rx.Scheduler;
import rx.Subscription;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class MeasurementQuestionViewModel extends AbstractQuestionViewModel<MeasurementQuestion> {

	/**
	 * One subject per field keeps debouncing independent, so typing in one field never delays the
	 * check of another.
	 */
	private Subject observableValueFirstRight = PublishSubject.create();
	private Subject observableValueFirstLeft = PublishSubject.create();
	private Subject observableValueSecondRight = PublishSubject.create();
	private Subject observableValueSecondLeft = PublishSubject.create();
	private Subject observableValueThirdRight = PublishSubject.create();
	private Subject observableValueThirdLeft = PublishSubject.create();

	private Subscription subscriptionFirstRight;
	private Subscription subscriptionFirstLeft;
	private Subscription subscriptionSecondRight;
	private Subscription subscriptionSecondLeft;
	private Subscription subscriptionThirdRight;
	private Subscription subscriptionThirdLeft;

	/**
	 * Kept as an activity for the visibility check and keyboard closing in onFocusChange.
	 */
	private AppCompatActivity activity;

	// the debounce timeout was a constant that the release build folded away; half a second stands for it
	private static final long DEBOUNCE_MILLIS = 500;

	/**
	 * These ids index the model's measurements and choose both the subject and the bindable
	 * property; even ids are right fields and odd ids are left fields.
	 */
	public static final int FIRST_RIGHT = 0;
	public static final int FIRST_LEFT = 1;
	public static final int SECOND_RIGHT = 2;
	public static final int SECOND_LEFT = 3;
	public static final int THIRD_RIGHT = 4;
	public static final int THIRD_LEFT = 5;

	/**
	 * The source-only annotation lets lint check that an int id is one of the six constants.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({FIRST_RIGHT, FIRST_LEFT, SECOND_RIGHT, SECOND_LEFT, THIRD_RIGHT, THIRD_LEFT})
	public @interface MeasurementId {}

	public MeasurementQuestionViewModel(
			@NonNull AppCompatActivity context,
			@NonNull MeasurementQuestion question,
			@NonNull AnswerChangedListener answerChangeListener) {

		super(context, question, answerChangeListener);
		activity = context;

		// Subscribes before any setter can run, because a PublishSubject drops items sent while it
		// has no subscriber; each subscription is kept for onDestroy.
		subscriptionFirstRight = setEditTextValueDebounce(observableValueFirstRight);
		subscriptionFirstLeft = setEditTextValueDebounce(observableValueFirstLeft);
		subscriptionSecondRight = setEditTextValueDebounce(observableValueSecondRight);
		subscriptionSecondLeft = setEditTextValueDebounce(observableValueSecondLeft);
		subscriptionThirdRight = setEditTextValueDebounce(observableValueThirdRight);
		subscriptionThirdLeft = setEditTextValueDebounce(observableValueThirdLeft);
	}

	private Subscription setEditTextValueDebounce(Subject observableValue) {
		TimeUnit unit = TimeUnit.MILLISECONDS;
		Scheduler computation = Schedulers.computation();

		// A pair passes only after DEBOUNCE_MILLIS with no newer pair, timed on the computation
		// scheduler. Results move to the main thread, where property notifications are made, and
		// distinctUntilChanged drops a pair equal to the last one delivered.
		return observableValue
				.debounce(DEBOUNCE_MILLIS, unit, computation)
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.distinctUntilChanged()
				.subscribe(pair -> onValueDebounced(this, (Pair) pair));
	}

	public static void onValueDebounced(MeasurementQuestionViewModel model, Pair pair) {
		model.handleDebouncedValue(pair);
	}

	/**
	 * Bound as a focus listener; the view's tag must hold the field's MeasurementId as text,
	 * because it is parsed with Integer.valueOf.
	 */
	public void onFocusChange(View view, boolean isFocused) {
		EditText editTextView = (EditText)view;

		if (isFocused) {
			if (! TextUtils.isEmpty(editTextView.getText().toString())) {
				editTextView.setText("");
			}
		} else {

			// On losing focus, a typed number below the model's stored value for that field is
			// reported and replaced by the stored value. For example, typing 4 when the model
			// holds 5 shows 5 again.
			if (!TextUtils.isEmpty(editTextView.getText().toString())
					&& !TextUtils.isEmpty(getValueString(getModel(), Integer.valueOf(view.getTag().toString())))) {

				Double minimumValue = Double.valueOf(getValueString(getModel(), Integer.valueOf(view.getTag().toString())));
				Double numberInTextBox = Double.valueOf(editTextView.getText().toString());

				if (numberInTextBox < minimumValue) {
					sendRoundedValueAnalytics(numberInTextBox, minimumValue, getModel().getId());
					editTextView.setText(getValueString(getModel(), Integer.valueOf(view.getTag().toString())));
				}
			}

			// Closes the soft keyboard once the field is no longer visible.
			if (!ViewUtil.isViewVisible(activity, view)) {
				ViewUtil.closeSoftKeyboard(activity, view);
			}
		}
	}

	@Override
	public void setAnswer(Double answer) {
		getModel().setAnswer(answer);
	}

	/**
	 * Whole numbers drop the fraction: 12.0 gives "12" and 12.5 gives "12.5". A missing
	 * measurement gives an empty string.
	 */
	private static String getValueString(MeasurementQuestion model, int id) {
		String valueString = "";
		Double value = model.getMeasurement(id);
		if (value == null) {
			return valueString;
		}

		if (value % 1 == 0) {
			valueString = Integer.toString(value.intValue());
		} else {
			valueString = Double.toString(value);
		}
		return valueString;
	}

	/**
	 * Runs on the main thread after debouncing. Nothing happens when the value is null, when the
	 * model has no maximum, or when the value is at or below the maximum.
	 */
	private void handleDebouncedValue(Pair<Integer, Double> pair) {
		int id = pair.first;
		Double value = pair.second;

		if (value != null && getModel().getMaxValue() != null && value > getModel().getMaxValue()) {
			// Reports the entered value together with the model's current value for that id. It
			// then notifies the field's property so the view re-reads getValueString.
			sendRoundedValueAnalytics(value, getModel().getMeasurement(id), getModel().getId());

			switch (id) {
				case FIRST_RIGHT:
					notifyPropertyChanged(BR.valueFirstRight);
					break;
				case FIRST_LEFT:
					notifyPropertyChanged(BR.valueFirstLeft);
					break;
				case SECOND_RIGHT:
					notifyPropertyChanged(BR.valueSecondRight);
					break;
				case SECOND_LEFT:
					notifyPropertyChanged(BR.valueSecondLeft);
					break;
				case THIRD_RIGHT:
					notifyPropertyChanged(BR.valueThirdRight);
					break;
				case THIRD_LEFT:
					notifyPropertyChanged(BR.valueThirdLeft);
					break;
				default:
					break;
			}
		}
	}

	private void sendRoundedValueAnalytics(Double enteredValue, Double limitValue, String questionId) {
		Context context = getContext();
		HashMap<String, String> map = new HashMap<>();
		map.put(context.getString(R.string.f_entered_value), String.valueOf(enteredValue));
		map.put(context.getString(R.string.f_limit_value), String.valueOf(limitValue));
		map.put(context.getString(R.string.f_question_id), questionId);
		SendToolAnalyticsEvent sendToolAnalyticsEvent = new SendToolAnalyticsEvent(context.getString(R.string.f_user_out_of_bounds), map);
		ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent);
	}

	public void setValueFirstRight(String valueFirstRight) {
		setValue(valueFirstRight, FIRST_RIGHT);
	}

	public void setValueFirstLeft(String valueFirstLeft) {
		setValue(valueFirstLeft, FIRST_LEFT);
	}

	public void setValueSecondRight(String valueSecondRight) {
		setValue(valueSecondRight, SECOND_RIGHT);
	}

	public void setValueSecondLeft(String valueSecondLeft) {
		setValue(valueSecondLeft, SECOND_LEFT);
	}

	public void setValueThirdRight(String valueThirdRight) {
		setValue(valueThirdRight, THIRD_RIGHT);
	}

	public void setValueThirdLeft(String valueThirdLeft) {
		setValue(valueThirdLeft, THIRD_LEFT);
	}

	/**
	 * Empty or unparsable text becomes null, so the model stores no measurement for that field.
	 * For example, "3.5" stores 3.5 while "abc" stores null.
	 */
	public void setValue(String value, int id) {
		Double answer = null;
		if (!TextUtils.isEmpty(value)) {
			try {
				answer = Double.parseDouble(value);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		// The value is stored before debouncing, so the model and the listener see every edit at
		// once; only the maximum check waits.
		getModel().setMeasurement(id, answer);

		Pair pair = new Pair<>(id, answer);

		// An id outside 0 to 5 still updates the model but reaches no subject.
		switch (id) {
			case FIRST_RIGHT:
				observableValueFirstRight.onNext(pair);
				break;
			case FIRST_LEFT:
				observableValueFirstLeft.onNext(pair);
				break;
			case SECOND_RIGHT:
				observableValueSecondRight.onNext(pair);
				break;
			case SECOND_LEFT:
				observableValueSecondLeft.onNext(pair);
				break;
			case THIRD_RIGHT:
				observableValueThirdRight.onNext(pair);
				break;
			case THIRD_LEFT:
				observableValueThirdLeft.onNext(pair);
				break;
			default:
				break;
		}

		// The listener is notified on every call, whether or not the debounced check fires later.
		if (getAnswerChangedListener() != null) {
			getAnswerChangedListener().onAnswerChanged(getModel().getId());
		}
	}

	// Bindings for DataBinding ///////////////////////////////

	@Bindable
	public String getValueFirstRight() {
		return getValueString(getModel(), FIRST_RIGHT);
	}

	@Bindable
	public String getValueFirstLeft() {
		return getValueString(getModel(), FIRST_LEFT);
	}

	@Bindable
	public String getValueSecondRight() {
		return getValueString(getModel(), SECOND_RIGHT);
	}

	@Bindable
	public String getValueSecondLeft() {
		return getValueString(getModel(), SECOND_LEFT);
	}

	@Bindable
	public String getValueThirdRight() {
		return getValueString(getModel(), THIRD_RIGHT);
	}

	@Bindable
	public String getValueThirdLeft() {
		return getValueString(getModel(), THIRD_LEFT);
	}

	@Bindable
	public String getHint() {
		return getModel().getHint();
	}

	/**
	 * Decimal questions add the decimal flag to number input; all other questions accept digits
	 * only.
	 */
	public int getInputType()  {
		if (getModel().isDecimal()) {
			return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
		} else {
			return InputType.TYPE_CLASS_NUMBER;
		}
	}

	/**
	 * The second pair shows when there are two or three measurements; the third pair shows only
	 * for exactly three.
	 */
	public int getSecondMeasurementVisibility() {
		return getModel().getNumOfMeasurements() > 1 ? View.VISIBLE : View.GONE;
	}

	/**
	 * The last visible field's keyboard action is Done and earlier fields use Next. For example,
	 * with two measurements the first field shows Next and the second shows Done.
	 */
	public int getFirstImeOption() {
		return getModel().getNumOfMeasurements() == 1 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
	}

	public int getSecondImeOption() {
		return getModel().getNumOfMeasurements() == 2 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
	}

	public int getThirdMeasurementVisibility() {
		return getModel().getNumOfMeasurements() == 3 ? View.VISIBLE : View.GONE;
	}

	public int getThirdImeOption() {
		return getModel().getNumOfMeasurements() == 3 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
	}

	public int getMaxLength() {
		return getModel().getMaxLength();
	}

	/**
	 * Unsubscribes all six pipelines so no pending debounced pair reaches this view model. The
	 * subjects are then set to null, so setValue must not be called after this.
	 */
	public void onDestroy() {
		subscriptionFirstRight.unsubscribe();
		subscriptionFirstLeft.unsubscribe();
		subscriptionSecondRight.unsubscribe();
		subscriptionSecondLeft.unsubscribe();
		subscriptionThirdRight.unsubscribe();
		subscriptionThirdLeft.unsubscribe();

		observableValueFirstRight = null;
		observableValueFirstLeft = null;
		observableValueSecondRight = null;
		observableValueSecondLeft = null;
		observableValueThirdRight = null;
		observableValueThirdLeft = null;
	}
}
