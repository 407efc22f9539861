/*
 * Runs the second step of the forgot-username or forgot-password flow. It reads card, account,
 * contact and password-policy values passed in by the previous screen, asks for a 4-digit SMS
 * passcode and, in the password flow, asks for a new password typed twice. FLOW_ID 514 or 515
 * picks the flow code "U" or "P", decides which fields show and whether they get character
 * filters, and a 5-minute resend countdown starts. validateAndSubmit checks the inputs and calls
 * sendRequest(27), and tapping the resend text calls sendRequest(6). onResult uses the stored
 * requestType to pick the reply dialog. resendCount and the shared AppState.oathToken change with
 * server codes and go back with the next submit.
 */
package com.normenex.meezanmb.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper.DialogType;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.SharedPrefs;

import java.util.Hashtable;
import java.util.List;
import java.util.regex.Pattern;

import invo8.meezan.mb.R;

public class ForgotActivitySecond extends BaseActivity implements OnClickListener, ResultListener {

    private EditText mPasscode;
    private Button mOkButton, mSmsTo9060Button, mSmsTo9555Button;
    private TextView mTimerTextView, reSendPassCodeMessageTextView, mPasscodeMes, mTvHintFirst , mTvHintSecond;
    private EditText mFirstEditText, mSecondEditText;
    /**
     * readFlowExtras fills the card, contact and policy strings from the intent extras.
     * mNewPassword, mConfirmPassword and passcode are set only in validateAndSubmit, just before
     * request 27 is built.
     */
    private String mNewPassword, mConfirmPassword, cardNo, cardPin, email, accountNo, username, cnic, oathToken
            , mobNo, passcode, regexPattern, passwordPolicy, passwordMin, alphaAllowed, numericAllowed, passwordMax, regexAllowed
            ,specAllowed,specCharacters,capAlphaAllowed;
    /**
     * requestType records the call last sent, so onResult can tell a resend reply (6) from a
     * submit reply (27). resendCount is sent as OTP_COUNT. flowId comes from FLOW_ID.
     */
    private int resendCount = 0, requestType, flowId;
    /**
     * initViews sets this to "U" or "P". For any other FLOW_ID it stays empty, and that empty
     * value is sent as ACTION.
     */
    private String flowCode = "";
    /**
     * These are parsed from PASSWORD_MIN and PASSWORD_MAX. If parsing fails they keep 0.
     */
    private int minPasswordLength = 0, maxPasswordLength = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_second);
        setPresenter(this);

        // Returning here skips readFlowExtras and initViews, so no listeners are attached behind
        // the fatal alert.
        if (!AppUtils.isNetworkConnected(this)) {
            showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
            return;
        }

        // This must run before initViews, which uses mobNo, flowId, maxPasswordLength and the
        // filter strings read here.
        readFlowExtras();
        initViews();
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Stores requestType before building anything so onResult can branch on it. labels and values
     * are parallel arrays inherited from the base class: each label names the value at the same
     * index in the ServiceRequest.
     */
    public void sendRequest(int requestType) {
        this.requestType = requestType;
        switch (requestType) {
            case 6: // request a new passcode for the mobile number
                labels = new String[]{"ACTION", "MOBNO", "CNIC", "ACCNO", "IS_REG", "SMS_TOKEN"};
                // The account number is encrypted, while the mobile number and CNIC go as plain
                // text. ACTION "5", IS_REG "1" and an empty SMS_TOKEN are fixed.
                values = new String[]{"5", mobNo, cnic, CryptoUtils.encrypt(accountNo), "1", ""};

                ServiceRequest request = new ServiceRequest(requestType, labels, values);
                ServiceCallTask serviceCallTask = new ServiceCallTask(this);
                serviceCallTask.execute(request);
                break;
            case 27: // submit the forgot password / username request

                // The password flow sends the encrypted new password and no EMAIL. The username
                // flow sends EMAIL and no PASSWORD. Both send the encrypted passcode and OTP_COUNT
                // as text: after two 9011 replies, for example, OTP_COUNT is "2".
                if (flowId == 515) {
                    labels = new String[]{"ACTION", "PASSWORD", "CNIC", "SMS_TOKEN", "CARDNO", "PIN",
                            "ACCNO", "OATH_TOKEN", "UID", "OTP_COUNT"};

                    values = new String[]{flowCode, CryptoUtils.encrypt(mNewPassword), cnic, CryptoUtils.encrypt(passcode),
                            CryptoUtils.encrypt(cardNo), CryptoUtils.encrypt(cardPin), CryptoUtils.encrypt(accountNo), AppState.oathToken, username, resendCount + ""};
                } else {
                    labels = new String[]{"ACTION", "CNIC", "SMS_TOKEN", "CARDNO", "PIN", "EMAIL", "ACCNO", "UID"
                            , "OATH_TOKEN", "OTP_COUNT"};

                    values = new String[]{flowCode, cnic, CryptoUtils.encrypt(passcode), CryptoUtils.encrypt(cardNo),
                            CryptoUtils.encrypt(cardPin), email, CryptoUtils.encrypt(accountNo), username
                            , AppState.oathToken, resendCount + ""};
                }

                // The passcode was already copied into passcode. Clearing the field fires the
                // TextWatcher with length 0, so it does not submit again.
                mPasscode.setText("");
                request = new ServiceRequest(requestType, labels, values);
                serviceCallTask = new ServiceCallTask(this);
                serviceCallTask.execute(request);
                break;
            default:
                break;
        }
    }

    /**
     * Checks list_errs before list_msgs and reads only the first message of whichever list is
     * found. A result with neither key, or a null result, only hides the progress dialog.
     */
    @Override
    public void onResult(Hashtable<String, Object> result) {
        try {
            if (result != null) {

                if (result != null && result.containsKey("list_errs")) {
                    // An empty list makes get(0) throw, which leads to the generic alert in the
                    // catch block.
                    ServerMessage msg = ((List<ServerMessage>) result.get("list_errs")).get(0);
                    // 9999 and 9066 send the user to login. 9018 shows a non-cancellable alert
                    // whose OK closes this screen. 9011 counts an attempt. 9010 resets the count
                    // and goes to login. 9014 issues a new token and restarts the countdown. Any
                    // other code shows a dismissible alert.
                    if (msg.getCode().equals("9999")) {
                        showAlertThenLogin(msg.getMessage(), DialogType.ERROR);
                    } else if (msg.getCode().equals("9018")) {
                        alertHelper.showAlertDialog(msg.getMessage(),
                                "Alert Notification", this, getString(R.string.ok), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }, false, DialogType.ERROR,false,null);

                    } else if (msg.getCode().equals("9011")) {
                        alertHelper.showAlertDialog(msg.getMessage(),
                                "Alert Notification", this, getString(R.string.ok), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The count rises only when OK is tapped, so the next
                                        // request 27 reports the higher OTP_COUNT.
                                        resendCount++;
                                        alertHelper.dismissDialog();
                                    }
                                }, true, DialogType.ERROR,false,null);
                    } else if (msg.getCode().equals("9010")) {
                        alertHelper.showAlertDialog(msg.getMessage(),
                                "Alert Notification", this, getString(R.string.ok), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        resendCount = 0;
                                        goToLogin();
                                        alertHelper.dismissDialog();
                                    }
                                }, true, DialogType.ERROR,false,null);
                    } else if (msg.getCode().equals("9066")) {
                        showAlertThenLogin(msg.getMessage(), DialogType.ERROR);
                    } else if (msg.getCode().equals("9014")) {
                        // AppState.oathToken is shared state. The next request 27 sends it as
                        // OATH_TOKEN, so it must be replaced before the countdown restarts.
                        AppState.oathToken = msg.getOathToken();
                        startCountdown(300000L, 1000L, reSendPassCodeMessageTextView,
                                mTimerTextView, true);
                        alertHelper.showAlertDialog(msg.getMessage(),
                                "Alert Notification", this, getString(R.string.ok), null, true, DialogType.ERROR,false,null);
                    } else {
                        alertHelper.showAlertDialog(msg.getMessage(),
                                "Alert Notification", this, getString(R.string.ok), null, true, DialogType.ERROR,false,null);
                    }
                } else if (result != null && result.containsKey("list_msgs")) {

                    ServerMessage msg = ((List<ServerMessage>) result.get("list_msgs")).get(0);
                    OnClickListener listener = new OnClickListener() {
                        public void onClick(View v) {
                            goToLogin();
                        }
                    };


                    // For a resend (6) a plain cancellable alert is shown and the user stays on
                    // this screen. For a submit (27) a non-cancellable success dialog is shown,
                    // and its OK goes to login.
                    switch (requestType) {
                        case 6:

                            alertHelper.showAlertDialog(msg.getMessage(),
                                    "Alert Notification", this, getString(R.string.ok), null, true, DialogType.ALERT,false,null);

                            break;
                        case 27:
                            // The two saved preference entries are cleared only after a successful
                            // password reset, not after a username recovery.
                            if (flowId == 515)
                                clearSavedData();

                            alertHelper.showAlertDialog(msg.getMessage(),
                                    "Successful Message", this, getString(R.string.ok), listener, false, DialogType.SUCCESS,false,null);
                            break;
                    }

                }
            }
            hideProgress();
        } catch (Exception e) {

            // The fallback alert and hideProgress are posted through runOnUiThread so they run on
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.",
                            "Alert Notification", ForgotActivitySecond.this,
                            getString(R.string.ok), null, true, DialogType.ERROR,false,null);
                }
            });

            ErrorLogger.log(e);
        }
        // hideProgress runs here a second time on the success path, after the call at the end of
        // the try. This one also covers the exception path.
        hideProgress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the view id decides the action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnOk:
                AppUtils.hideKeyboard(v, this);
                validateAndSubmit();
                break;
            // Tapping the resend text requests a fresh passcode with request 6, using the mobile
            // number, CNIC and encrypted account number.
            case R.id.tvReSendPassCode:
                sendRequest(6);
                break;
            case R.id.btnSmsTo9060: {

                // ACTION_SENDTO with an sms: URI opens a messaging app with the body "MNP" already
                // filled in. The user still has to send the message.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("sms:9060"));
                sendIntent.putExtra("sms_body", "MNP");
                startActivity(sendIntent);
                break;
            }
            case R.id.btnSmsTo9555: {
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("sms:8079"));
                sendIntent.putExtra("sms_body", "MNP");
                startActivity(sendIntent);
                break;
            }
        }
    }

    /**
     * extras is inherited from BaseActivity. getString gives null for a missing key, and getInt
     * gives 0 for a missing FLOW_ID, which matches neither flow in initViews.
     */
    private void readFlowExtras() {
        flowId = extras.getInt("FLOW_ID");
        cardNo = extras.getString("CARD_NO");
        cardPin = extras.getString("CARD_PIN");
        email = extras.getString("EMAIL");
        mobNo = extras.getString("MOB_NO");
        accountNo = extras.getString("ACCOUNT_NO");
        username = extras.getString("USERNAME");
        cnic = extras.getString("CNIC");
        passwordMin = extras.getString("PASSWORD_MIN");
        passwordMax = extras.getString("PASSWORD_MAX");
        passwordPolicy = extras.getString("PASSWORD_POLICY");
        regexAllowed = extras.getString("REGEX_ALLOWED");
        regexPattern = extras.getString("REGEX_PATTERN");
        alphaAllowed = extras.getString("ALPHA_ALLOWED");
        capAlphaAllowed = extras.getString("CAP_ALPHA_ALLOWED");
        numericAllowed = extras.getString("NUMERIC_ALLOWED");
        specAllowed = extras.getString("SPEC_ALLOWED");
        specCharacters = extras.getString("SPEC_CHARACTERS");
        oathToken = extras.getString("OATH_TOKEN");
        // If either bound is missing or not numeric, parsing stops there. minPasswordLength or
        // maxPasswordLength then stays 0, and the min-length check allows any length.
        try {
            minPasswordLength = Integer.parseInt(passwordMin);
            maxPasswordLength = Integer.parseInt(passwordMax);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        mTvHintFirst = (TextView) findViewById(R.id.tvHintFirst);
        mTvHintSecond = (TextView) findViewById(R.id.tvHintSecond);
        mPasscode = (EditText) findViewById(R.id.etPasscode);
        mFirstEditText = (EditText) findViewById(R.id.etFirst);
        mSecondEditText = (EditText) findViewById(R.id.etSecond);
        mTimerTextView = (TextView) findViewById(R.id.tvTimer);
        reSendPassCodeMessageTextView = (TextView) findViewById(R.id.tvReSendPassCode);
        mPasscodeMes = (TextView) findViewById(R.id.tvPasscodeMes);
        // StringUtils.left and right show only the first four and last two characters of the
        // number. For example, "03001234567" shows "0300" and "67", and a null mobNo gives null
        // for both.
        mPasscodeMes.setText(String.format(getString(R.string.pass_code_message), org.apache.commons.lang3.StringUtils.left(mobNo, 4),
                org.apache.commons.lang3.StringUtils.right(mobNo, 2)));

        TextView txtHintMessage = (TextView) findViewById(R.id.tvSendSmsHint);
        txtHintMessage.setText(Html.fromHtml("<" + "font color='" + "#6D0F6D" + "'>" + "<" + "b>" + "Note: " + "<"
                + "/b>" + "<" + "/font>" + getString(R.string.mobile_network_change_note)));

        // 5 minute countdown, ticking every second
        startCountdown(300000L, 1000L, reSendPassCodeMessageTextView, mTimerTextView, true);

        //"P" for password flow;
        //"U" for User name flow;

        switch (flowId) {
            // The username flow hides both password fields and their hints, so only the passcode
            // is asked for. validateAndSubmit skips the password checks for any flowId other than
            // 515.
            case 514: {

                setupHeader(getString(R.string.forgot_username), null, false);
                flowCode = "U";
                mFirstEditText.setVisibility(View.GONE);
                mSecondEditText.setVisibility(View.GONE);
                mTvHintFirst.setVisibility(View.GONE);
                mTvHintSecond.setVisibility(View.GONE);
                try {

                    // Filters are only applied when PASSWORD_MAX is present. maxPasswordLength is
                    // then the maximum length the filter is given.
                    if (!(passwordMax == null || passwordMax.equals(""))) {
                        AppUtils.setCharacterFilter(maxPasswordLength, regexAllowed, alphaAllowed, capAlphaAllowed, numericAllowed, specAllowed, specCharacters, mFirstEditText);
                        AppUtils.setCharacterFilter(maxPasswordLength, regexAllowed, alphaAllowed, capAlphaAllowed, numericAllowed, specAllowed, specCharacters, mSecondEditText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 515:
                // The password policy text from the extras becomes the first hint shown under the
                // new-password field.
                setupHeader(getString(R.string.forgot_password), null, false);
                flowCode = "P";// for password flow
                mFirstEditText.setHint(getString(R.string.choose_new_password));
                mSecondEditText.setHint(getString(R.string.re_enter_new_password));
                mTvHintFirst.setText(passwordPolicy);
                // Combining TYPE_CLASS_TEXT with TYPE_TEXT_VARIATION_PASSWORD masks the typed
                // characters in both password fields.
                mFirstEditText.setInputType(InputType.TYPE_CLASS_TEXT| InputType. TYPE_TEXT_VARIATION_PASSWORD);
                mSecondEditText.setInputType(InputType.TYPE_CLASS_TEXT| InputType. TYPE_TEXT_VARIATION_PASSWORD);
                try {
                    if ((!(passwordMax == null || passwordMax.equals("")))) {
                        AppUtils.setCharacterFilter(maxPasswordLength, regexAllowed, alphaAllowed, capAlphaAllowed, numericAllowed, specAllowed, specCharacters, mFirstEditText);
                        AppUtils.setCharacterFilter(maxPasswordLength, regexAllowed, alphaAllowed, capAlphaAllowed, numericAllowed, specAllowed, specCharacters, mSecondEditText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }


        bindKeyboardOnTouch(mFirstEditText);
        bindKeyboardOnTouch(mSecondEditText);

        mOkButton = (Button) findViewById(R.id.btnOk);
        mSmsTo9060Button = (Button) findViewById(R.id.btnSmsTo9060);
        mSmsTo9555Button = (Button) findViewById(R.id.btnSmsTo9555);

        mOkButton.setOnClickListener(this);
        mSmsTo9060Button.setOnClickListener(this);
        mSmsTo9555Button.setOnClickListener(this);
        reSendPassCodeMessageTextView.setOnClickListener(this);
        mFirstEditText.requestFocus();
        // Entering a 4-character passcode submits without tapping OK. If a password check fails,
        // validateAndSubmit shows its error and returns without sending.
        mPasscode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check is for exactly 4 characters, so the fourth character triggers it. The
                // setText("") in sendRequest gives length 0 and does not trigger it.
                if (mPasscode.getText().toString().length() == 4) {
                    AppUtils.hideKeyboard(mPasscode, ForgotActivitySecond.this);
                    validateAndSubmit();
                }
            }
        });
    }

    /**
     * Both keys are overwritten with empty strings rather than removed.
     */
    private void clearSavedData() {
        SharedPrefs.saveString(this, "data2_1", "");
        SharedPrefs.saveString(this, "data1_1", "");
    }


    /**
     * Checks run in a fixed order: password fields not empty, minimum length, match with the
     * confirmation, policy regex, then passcode not empty and length. The first failure shows its
     * error and returns, and only if all pass is request 27 sent.
     */
    private void validateAndSubmit() {
        try {

            if (flowId == 515) {
                // Returns as soon as validateNotEmpty reports the first field, and the second is
                // not checked in that case.
                if (validateNotEmpty(mFirstEditText) || validateNotEmpty(mSecondEditText))
                    return;

                mNewPassword = mFirstEditText.getText().toString();
                mConfirmPassword = mSecondEditText.getText().toString();

                // The minimum is enforced only when PASSWORD_MIN was supplied. For example, with
                // PASSWORD_MIN "8", the 5-character "abc12" gets "Min length is 8" on the first
                // field.
                if (!(passwordMin == null || passwordMin.equals(""))) {
                    if (mNewPassword.length() < minPasswordLength) {
                        AppUtils.setErrorText(mFirstEditText, "Min length is " + passwordMin);
                        return;
                    }
                }
                if (!mNewPassword.equals(mConfirmPassword)) {
                    AppUtils.setErrorText(mSecondEditText, "New password and confirm password mismatch.");
                    return;
                }

                // A missing REGEX_PATTERN sets no rule.
                Pattern pattern = Pattern.compile(regexPattern == null ? ".*" : regexPattern);
                java.util.regex.Matcher matcher = pattern.matcher(mNewPassword);
                // matches() requires the whole password to match the pattern. For example,
                // "[a-z]+" rejects "abc1" even though its first three characters fit.
                if (!matcher.matches()) {
                    alertHelper.showAlertDialog("Password is not according to the password policy.", "Alert Notification", this, getString(R.string.ok), null, true, DialogType.ERROR,false,null);
                    return;
                }
            }

            if (validateNotEmpty(mPasscode))
                return;

            // Fewer than 4 characters sets an error on the field, and no request is sent.
            if (mPasscode.getText().toString().length() < 4) {
                mPasscode.setError("Length should be 4");
                return;
            }

            // The value is copied here because sendRequest(27) clears the field before building
            // the request.
            passcode = mPasscode.getText().toString();

            sendRequest(27);

        } catch (Exception e) {
            // Exceptions during validation are only printed, so no request is sent and no alert is
            // shown.
            e.printStackTrace();
        }
    }

}
