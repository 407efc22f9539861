/*
 * Handles forgot-password by secret questions. On start it fetches the questions with request 32,
 * and when the reply arrives it fills the first three question labels and wires the submit button.
 * Submit checks that the login ID and three answers are filled in and the ID has at least 5
 * characters, then sends all four encrypted as request 15151. onResult branches on the reply's
 * keys: list_errs maps server codes to alerts, list_msgs shows success and leads to login, and
 * anything else is read as the question list.
 */
package com.normenex.meezanmb.activities;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.model.SecurityQuestion;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper.DialogType;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class ForgotPasswordActivity extends BaseActivity implements ResultListener {

	private TextView questionOneTextView, questionTwoTextView, questionThreeTextView;
	private EditText loginIdEditText, answerOneEditText, answerTwoEditText, answerThreeEditText;
	private Button submitButton;
	private int requestType;
	private String loginId, answerOne, answerTwo, answerThree;
	/**
	 * onResult fills this from "list_questions", and initViews reads indexes 0 to 2.
	 */
	private ArrayList<SecurityQuestion> questions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_password);
		setPresenter(this);

		// With no connection, no question request is sent and the submit button never gets a
		// listener.
		if (!AppUtils.isNetworkConnected(this)) {
			showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
			return;
		}

		setupHeader(getString(R.string.forgot_password), null, false);

		// The views are not set up here. initViews runs only once the question reply comes in
		// through onResult.
		sendRequest(32);
	}

	@Override
	public void onRequestStarted() {
		showProgress("Please Wait", "Processing...");
	}

	public void sendRequest(int requestType) {
		this.requestType = requestType;
		ServiceRequest request;
		ServiceCallTask serviceCallTask;
		switch (requestType) {
		case 32: // fetch the secret questions
			// Fetching the questions needs no labels or values.
			request = new ServiceRequest(requestType, null, null);
			serviceCallTask = new ServiceCallTask(this);
			serviceCallTask.execute(request);
			break;
		case 15151: { // submit the secret answers
			labels = new String[] { "UID", "SECANS_1", "SECANS_2", "SECANS_3" };
			// The login ID is encrypted along with the three answers.
			values = new String[] { CryptoUtils.encrypt(loginId), CryptoUtils.encrypt(answerOne), CryptoUtils.encrypt(answerTwo),
					CryptoUtils.encrypt(answerThree) };
			request = new ServiceRequest(requestType, labels, values);
			serviceCallTask = new ServiceCallTask(this);
			serviceCallTask.execute(request);
		}
			break;
		default:
			break;
		}
	}

	@Override
	public void onResult(final Hashtable<String, Object> result) {
		try {
			if (result != null) {
				// 9999 and 9066 send the user to login, and 9018 shows a non-cancellable alert
				// whose OK closes this screen. Any other code gets a dismissible alert, and the
				// user can edit the answers and submit again.
				if (result != null && result.containsKey("list_errs")) {
					ServerMessage msg = ((List<ServerMessage>) result.get("list_errs")).get(0);
					if (msg.getCode().equals("9999")) {
						showAlertThenLogin(msg.getMessage(), DialogType.ERROR);
					} else if (msg.getCode().equals("9018")) {
						alertHelper.showAlertDialog(msg.getMessage(),
								"Alert Notification", ForgotPasswordActivity.this,
								getString(R.string.ok), new OnClickListener() {
									@Override
									public void onClick(View v) {
										finish();
									}
								}, false, DialogType.ERROR,false,null);
					}else if (msg.getCode().equals("9066")) {
						showAlertThenLogin(msg.getMessage(), DialogType.ERROR);
					} else {
						alertHelper.showAlertDialog(msg.getMessage(),
								"Alert Notification", ForgotPasswordActivity.this,

										getString(R.string.ok), null, true, DialogType.ERROR,false,null);
					}
				} else if (result != null && result.containsKey("list_msgs")) {
					ServerMessage msg = ((List<ServerMessage>) result.get("list_msgs")).get(0);
					// The success dialog cannot be cancelled, so the user leaves through OK, which
					// goes to login.
					alertHelper.showAlertDialog(msg.getMessage(),
							"Alert Notification", this, getString(R.string.ok), new OnClickListener() {

								@Override
								public void onClick(View v) {
									goToLogin();
								}
							}, false, DialogType.SUCCESS,false,null);

				} else {
					// The list should hold at least three questions. A shorter or null list
					// shows the generic alert from initViews, which closes this screen.
					questions = (ArrayList<SecurityQuestion>) result.get("list_questions");
					displayQuestions(null);
				}
			}
			hideProgress();
		} catch (Exception e) {

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hideProgress();
					alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.",
							"Alert Notification", ForgotPasswordActivity.this,
							getString(R.string.ok), null, true, DialogType.ERROR,false,null);
				}
			});

			ErrorLogger.log(e);
		}
		// This runs after the catch as well, so the progress dialog is hidden on both paths.
		hideProgress();
	}

	/**
	 * Runs initViews, which both fills the questions and attaches the submit listener, so submit
	 * works only after a question reply has arrived.
	 */
	public void displayQuestions(ArrayList<Object> dummyQuestions) {
		initViews();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private void initViews() {

		questionOneTextView = (TextView) findViewById(R.id.tvSecretQuestionOne);
		questionTwoTextView = (TextView) findViewById(R.id.tvSecretQuestionTwo);
		questionThreeTextView = (TextView) findViewById(R.id.tvSecretQuestionThree);

		loginIdEditText = (EditText) findViewById(R.id.etLoginId);
		answerOneEditText = (EditText) findViewById(R.id.etSecretAnswerOne);
		answerTwoEditText = (EditText) findViewById(R.id.etSecretAnswerTwo);
		answerThreeEditText = (EditText) findViewById(R.id.etSecretAnswerThree);
		
		bindKeyboardOnTouch(loginIdEditText);
		bindKeyboardOnTouch(answerOneEditText);
		bindKeyboardOnTouch(answerTwoEditText);
		bindKeyboardOnTouch(answerThreeEditText);
		
		// AppUtils.setAlphanumericFilter is applied to the answers only. The login ID field gets
		// no filter.
		AppUtils.setAlphanumericFilter(answerOneEditText);
		AppUtils.setAlphanumericFilter(answerTwoEditText);
		AppUtils.setAlphanumericFilter(answerThreeEditText);

		submitButton = (Button) findViewById(R.id.btnSubmit);
		try {
			questionOneTextView.setText(questions.get(0).getQuestion());
			questionTwoTextView.setText(questions.get(1).getQuestion());
			questionThreeTextView.setText(questions.get(2).getQuestion());
		} catch (Exception e) {
			e.printStackTrace();
			// A question list shorter than three, or null, stops the labels here and shows a fatal
			// alert instead of the form.
			showFatalAlert("We are unable to process your request at the moment. Please try again later.");
		}
		
		submitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The || chain stops at the first field that validateNotEmpty reports, so only
					// one error shows at a time.
					if (validateNotEmpty(loginIdEditText) || validateNotEmpty(answerOneEditText)
							|| validateNotEmpty(answerTwoEditText) || validateNotEmpty(answerThreeEditText))
						return;

					loginId = loginIdEditText.getText().toString();
					// The login ID must be at least 5 characters: "abcd" gets "Min length is 5"
					// and no request is sent.
					if(loginId.length()<5){
						loginIdEditText.setError("Min length is 5");
						return;
					}
					answerOne = answerOneEditText.getText().toString();
					answerTwo = answerTwoEditText.getText().toString();
					answerThree = answerThreeEditText.getText().toString();

					// The fields are read into the member strings first because sendRequest(15151)
					// builds its values from those members.
					sendRequest(15151);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		});

	}
}
