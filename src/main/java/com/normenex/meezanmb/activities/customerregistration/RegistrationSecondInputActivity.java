/*
 * Collects the username, password and four-digit passcode for a customer registration step, checks
 * them against policy values carried in the launching intent's extras, and forwards everything to
 * RegistrationTermsActivity. onCreate checks connectivity first, then runs loadSavedData before
 * setupViews, because setupViews reads the parsed lengths, policy texts and mobile number.
 * sendRequest stores the action in currentAction before starting a ServiceCallTask, and onResult
 * reads that field back to decide how a success message is shown. Action 2 checks username
 * availability, and action 6 asks for a passcode, by SMS or IVR call, according to smsAction. A
 * CountDownTimer drives the on-screen timer and later re-enables the resend view.
 */
package com.normenex.meezanmb.activities.customerregistration;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.MaskTransformation;
import com.normenex.meezanmb.util.AppUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

import invo8.meezan.mb.R;

import static com.normenex.meezanmb.util.DialogHelper.DialogType.ALERT;
import static com.normenex.meezanmb.util.DialogHelper.DialogType.ERROR;

/**
 * Acts as the click listener for its own buttons and as the ResultListener handed to
 * ServiceCallTask, so every server reply for this screen arrives in onResult.
 */
public class RegistrationSecondInputActivity extends BaseActivity implements OnClickListener, ResultListener {

    private EditText usernameField;
    private EditText passwordField;
    private EditText confirmPasswordField;
    private TextView checkUserNameView;
    private TextView userHintView;
    private TextView passwordHintView;
    private TextView userNameNotAvailableView;
    private TextView resendPassCodeView;
    private EditText passcodeField;
    private TextView passcodeMessageView;
    private TextView timerView;
    private CountDownTimer resendTimer;
    private TextView userListView;
    private TextView passwordStrengthView;
    private ImageView passwordStrengthImage;
    private Button nextButton;
    private Button prevButton;
    private Button sendSms9060Button;
    private Button sendSms9555Button;
    private TextView ivrView;
    private TextView sendSmsHintView;
    /**
     * Action code of the most recent request; onResult switches on it to interpret list_msgs, so a
     * reply is always read as belonging to the newest action sent.
     */
    private int currentAction;
    private String cardNo;
    private String cardPin;
    private String cnicNtn;
    private String dateOfBirth;
    private String username;
    private String password;
    private String confirmPassword;
    /**
     * Raw policy strings from the extras; loadSavedData parses the min and max into
     * passwordMinLength and passwordMaxLength.
     */
    private String passwordMin;
    private String passwordMax;
    private int passwordMaxLength;
    private String passwordPolicy;
    private String regexAllowed;
    private String regexPattern;
    private String alphaAllowed;
    private String capAlphaAllowed;
    private String numericAllowed;
    private String specAllowed;
    private String specCharacters;
    private String passcode;
    private String accountNo;
    private String email;
    /**
     * Stays 0 when parsing in loadSavedData fails.
     */
    private int passwordMinLength;
    private String mobileNo;
    private String customerName;
    private String relationshipId;
    private String accountType;
    private String cardType;
    private String unMin;
    private String unMax;
    private String unPolicy;
    private String unRegexAllowed;
    private String unRegexPattern;
    private String unAlphaAllowed;
    private String unCapAlphaAllowed;
    private String unNumericAllowed;
    private String unSpecAllowed;
    private String unSpecCharacters;
    /**
     * Parsed from unMin and unMax; both stay 0 if any parse in loadSavedData throws first.
     */
    private int unMinLength;
    private int unMaxLength;
    /**
     * Initialised to empty, but loadSavedData overwrites it with the extras value, which
     * Bundle.getString returns as null when the key is absent.
     */
    private String oathToken = "";
    /**
     * "5" for an SMS passcode and "7" for an IVR call; set by onClick just before sendRequest(6),
     * which sends it as the ACTION field.
     */
    private String smsAction = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_input_second);
        setPresenter(this);
        // When offline, only the fatal alert is shown: extras are not read and no views or
        // listeners are bound.
        if (!AppUtils.isNetworkConnected(this)) {
            showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
        } else {
            setupHeader(getString(R.string.customer_registration), null, false);
            loadSavedData();
            setupViews();
            // Resets the shared OTP attempt counter each time this screen is created;
            // validateAndSubmit compares it with 3 before moving on.
            AppState.otpAttemptCount = 0;
        }
    }

    @Override
    public void onRequestStarted() {
        // Paired with the hideProgress calls in onResult, which dismiss this dialog once the reply
        // has been handled.
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Fills the inherited labels and values arrays pairwise, label i naming value i, and sends
     * them as one ServiceRequest. currentAction is updated even for an action code the switch does
     * not handle, in which case nothing is sent.
     */
    public void sendRequest(int action) {
        currentAction = action;
        switch (action) {
            case 2:
                labels = new String[]{"UID", "CNIC"};
                // Sends the username last stored in the field, so callers must read the username
                // from the input before calling with action 2.
                values = new String[]{username, cnicNtn};
                new ServiceCallTask(this).execute(new ServiceRequest(action, labels, values));
                break;
            case 6: {
                labels = new String[]{"ACTION", "MOBNO", "CNIC", "ACCNO", "IS_REG", "SMS_TOKEN"};
                // The account number is encrypted with CryptoUtils before sending; IS_REG is fixed
                // at "1" and SMS_TOKEN is left empty.
                values = new String[]{smsAction, mobileNo, cnicNtn, CryptoUtils.encrypt(accountNo), "1", ""};
                new ServiceCallTask(this).execute(new ServiceRequest(action, labels, values));
            }
            break;
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> result) {
        try {
            if (result != null) {
                if (result != null && result.containsKey("list_errs")) {
                    ServerMessage serverError = (ServerMessage) ((List) result.get("list_errs")).get(0);
                    // Codes 9999 and 9066 both go to showAlertThenLogin; 9018 closes this screen
                    // when OK is pressed; any other code falls through to the generic dialog.
                    if (serverError.getCode().equals("9999")) {
                        showAlertThenLogin(serverError.getMessage(), ERROR);
                    } else if (serverError.getCode().equals("9018")) {
                        alertHelper.showAlertDialog(serverError.getMessage(),
                                "Alert Notification", RegistrationSecondInputActivity.this,
                                getString(R.string.ok), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }, false, ERROR, false, null);
                    } else if (serverError.getCode().equals("9066")) {
                        showAlertThenLogin(serverError.getMessage(), ERROR);
                    } else if (serverError.getCode().equals("0002")) {
                        // Code 0002 is shown inline under the username in the inactive colour, not
                        // as a dialog; the username watcher hides it again on the next edit.
                        userNameNotAvailableView.setText(serverError.getMessage());
                        userNameNotAvailableView.setVisibility(View.VISIBLE);
                        userNameNotAvailableView.setTextColor(ContextCompat.getColor(this, R.color.inactive));
                    } else {
                        // Keeps the server's detail text in shared AppState before showing the
                        // generic error dialog.
                        AppState.errorDetail = serverError.getDetail();
                        alertHelper.showAlertDialog(serverError.getMessage(),
                                "Alert Notification", RegistrationSecondInputActivity.this,
                                getString(R.string.ok), null, true, ERROR, false, null);
                    }
                } else if (result != null && result.containsKey("list_msgs")) {
                    ServerMessage serverMessage = (ServerMessage) ((List) result.get("list_msgs")).get(0);
                    // For action 2 the success message goes inline in the active colour; for
                    // action 6 it appears as an alert dialog. Any other action shows nothing.
                    switch (currentAction) {
                        case 2:
                            userNameNotAvailableView.setText(serverMessage.getMessage());
                            userNameNotAvailableView.setVisibility(View.VISIBLE);
                            userNameNotAvailableView.setTextColor(ContextCompat.getColor(this, R.color.active));
                            break;
                        case 6:
                            alertHelper.showAlertDialog(serverMessage.getMessage(),
                                    "Alert Notification", RegistrationSecondInputActivity.this,
                                    getString(R.string.ok), null, true, ALERT, false, null);
                            break;
                    }
                }
            }
            hideProgress();
        } catch (final Exception exc) {
            // Posted with runOnUiThread so the dialog is built on the main thread whichever thread
            // delivered the reply; the exception is logged as well.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.",
                            "Alert Notification", RegistrationSecondInputActivity.this,
                            getString(R.string.ok), null, true, ERROR, false, null);
                }
            });
            ErrorLogger.log(exc);
        }
        // Also runs after the catch block, so the progress dialog is dismissed on every path
        // through this method.
        hideProgress();
    }

    /**
     * Puts the collected credentials and passcode on the intent, then merges the whole original
     * extras bundle too, so the next screen receives both the new values and everything this
     * screen was given.
     */
    public void openRegistrationTerms(ArrayList<Object> listToPass) {
        Intent intent = new Intent(this, RegistrationTermsActivity.class);
        intent.putExtra("USERNAME", username);
        intent.putExtra("PASSWORD", password);
        intent.putExtra("ACCOUNT_NO", accountNo);
        intent.putExtra("MOB_NO", mobileNo);
        intent.putExtra("EMAIL", email);
        intent.putExtra("CNAME", customerName);
        intent.putExtra("RELATIONSHIP_ID", relationshipId);
        intent.putExtra("CARD_TYPE", cardType);
        intent.putExtra("ACCOUNT_TYPE", accountType);
        intent.putExtra("PASSCODE", passcode);
        intent.putExtra("OATH_TOKEN", oathToken);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first, and then the view id picks this screen's action.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnNext:
                // The keyboard is hidden before validation so that error dialogs are not covered.
                AppUtils.hideKeyboard(view, this);
                validateAndSubmit();
                break;
            case R.id.btnPrev:
                finish();
                break;
            case R.id.btnSmsTo9060:
                // ACTION_SENDTO with an sms: URI only opens a messaging app with the body filled
                // in; the user still has to send it.
                Intent intent9060 = new Intent(Intent.ACTION_SENDTO);
                intent9060.setData(Uri.parse("sms:9060"));
                intent9060.putExtra("sms_body", "MNP");
                startActivity(intent9060);
                break;
            case R.id.btnSmsTo9555:
                Intent intent9555 = new Intent(Intent.ACTION_SENDTO);
                intent9555.setData(Uri.parse("sms:8079"));
                intent9555.putExtra("sms_body", "MNP");
                startActivity(intent9555);
                break;
            case R.id.tvReSendPassCode:
                // passcode requested by SMS
                smsAction = "5";
                // sendRequest reads smsAction, so it has to be assigned before this call.
                sendRequest(6);
                // Five-minute countdown: 300000 ms ticking every 1000 ms.
                startCountdown(300000, 1000, resendPassCodeView, timerView, true);
                break;
            case R.id.tvIVR:
                // The IVR view is disabled and its timer started before the request goes out, so
                // repeated taps cannot queue extra calls.
                ivrView.setEnabled(false);
                ivrView.setBackgroundResource(R.drawable.btn_resend_disable);
                startResendTimer(300000, 1000, ivrView, timerView, true);
                // passcode requested by IVR call
                smsAction = "7";
                sendRequest(6);
                break;
        }
    }

    /**
     * Reads every input from the extras bundle; Bundle.getString gives null for any key that is
     * absent.
     */
    private void loadSavedData() {
        cardNo = extras.getString("CARD_NO");
        cardPin = extras.getString("CARD_PIN");
        cnicNtn = extras.getString("CNIC_NTN_PASSPORT");
        dateOfBirth = extras.getString("DOB");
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

        unMin = extras.getString("UN_MIN");
        unMax = extras.getString("UN_MAX");
        unPolicy = extras.getString("UN_POLICY");
        unRegexAllowed = extras.getString("UN_REGEX_ALLOWED");
        unRegexPattern = extras.getString("UN_REGEX_PATTERN");
        unAlphaAllowed = extras.getString("UN_ALPHA_ALLOWED");
        unCapAlphaAllowed = extras.getString("UN_CAP_ALPHA_ALLOWED");
        unNumericAllowed = extras.getString("UN_NUMERIC_ALLOWED");
        unSpecAllowed = extras.getString("UN_SPEC_ALLOWED");
        unSpecCharacters = extras.getString("UN_SPEC_CHARACTERS");

        accountNo = extras.getString("ACCOUNT_NO");
        mobileNo = extras.getString("MOB_NO");
        email = extras.getString("EMAIL");
        customerName = extras.getString("CNAME");
        relationshipId = extras.getString("RELATIONSHIP_ID");
        accountType = extras.getString("ACCOUNT_TYPE");
        cardType = extras.getString("CARD_TYPE");
        oathToken = extras.getString("OATH_TOKEN");

        // All four parses share one try block, so the first failure leaves the remaining values at
        // 0. For example, if PASSWORD_MIN is missing, passwordMinLength, passwordMaxLength,
        // unMinLength and unMaxLength all stay 0.
        try {
            passwordMinLength = Integer.parseInt(passwordMin);
            passwordMaxLength = Integer.parseInt(passwordMax);

            unMinLength = Integer.parseInt(unMin);
            unMaxLength = Integer.parseInt(unMax);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupViews() {
        usernameField = (EditText) findViewById(R.id.etUsername);
        // Focus is requested again at the end of setup, after the filters and watchers are
        // attached.
        usernameField.requestFocus();
        passwordField = (EditText) findViewById(R.id.etPassword);
        confirmPasswordField = (EditText) findViewById(R.id.etConfirmPassword);
        passcodeField = (EditText) findViewById(R.id.etPasscode);

        checkUserNameView = (TextView) findViewById(R.id.tvcheckUserName);

        userHintView = (TextView) findViewById(R.id.tvUserHint);
        passwordHintView = (TextView) findViewById(R.id.tvPasswordHint);

        resendPassCodeView = (TextView) findViewById(R.id.tvReSendPassCode);
        ivrView = (TextView) findViewById(R.id.tvIVR);
        userNameNotAvailableView = (TextView) findViewById(R.id.tvUserNameNotAvailable);
        passcodeMessageView = (TextView) findViewById(R.id.tvPasscodeMes);
        timerView = (TextView) findViewById(R.id.tvTimer);

        userListView = (TextView) findViewById(R.id.tvUserlist);

        passwordStrengthView = (TextView) findViewById(R.id.tvPasswordStr);
        passwordStrengthImage = (ImageView) findViewById(R.id.ivPassword);

        sendSmsHintView = (TextView) findViewById(R.id.tvSendSmsHint);
        ivrView.setOnClickListener(RegistrationSecondInputActivity.this);

        passwordField.setTransformationMethod(new MaskTransformation());
        confirmPasswordField.setTransformationMethod(new MaskTransformation());
        // Shows only the first four and last two characters of the mobile number; for
        // "03001234567" the message gets "0300" and "67".
        passcodeMessageView.setText(String.format(getString(R.string.pass_code_message),
                StringUtils.left(mobileNo, 4), StringUtils.right(mobileNo, 2)));
        // Html.fromHtml renders the coloured bold "Note:" prefix in front of the string resource.
        sendSmsHintView.setText(Html.fromHtml("<font color='#6D0F6D'><b>Note: </b></font>" + getString(R.string.mobile_network_change_note)));
        ivrView.setVisibility(View.VISIBLE);
        userHintView.setText(unPolicy);
        passwordHintView.setText(passwordPolicy);

        // The resend view starts disabled; in this class, only the onFinish of startResendTimer
        // enables it again.
        resendPassCodeView.setEnabled(false);
        resendPassCodeView.setBackgroundResource(R.drawable.btn_resend_disable);

        resendPassCodeView.setEnabled(false);
        resendPassCodeView.setBackgroundResource(R.drawable.btn_resend_disable);
        resendPassCodeView.setText("Generate SMS");

        bindKeyboardOnTouch(usernameField);
        bindKeyboardOnTouch(passwordField);
        bindKeyboardOnTouch(confirmPasswordField);
        bindKeyboardOnTouch(passcodeField);
        nextButton = (Button) findViewById(R.id.btnNext);
        prevButton = (Button) findViewById(R.id.btnPrev);
        sendSms9060Button = (Button) findViewById(R.id.btnSmsTo9060);
        sendSms9555Button = (Button) findViewById(R.id.btnSmsTo9555);


        resendPassCodeView.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        sendSms9060Button.setOnClickListener(this);
        sendSms9555Button.setOnClickListener(this);

        // The hint and both short-code buttons are hidden here, and nothing in this class makes
        // them visible again.
        sendSmsHintView.setVisibility(View.GONE);
        sendSms9060Button.setVisibility(View.GONE);
        sendSms9555Button.setVisibility(View.GONE);


        try {
            // Character filters are installed only when a maximum was supplied, and they use the
            // lengths parsed in loadSavedData. The confirm field gets the same filter as the
            // password field.
            if (passwordMax != null && !passwordMax.equals("")) {
                AppUtils.setCharacterFilter(passwordMaxLength, regexAllowed,
                        alphaAllowed, capAlphaAllowed,
                        numericAllowed, specAllowed, specCharacters, passwordField);
                AppUtils.setCharacterFilter(passwordMaxLength, regexAllowed,
                        alphaAllowed, capAlphaAllowed,
                        numericAllowed, specAllowed, specCharacters, confirmPasswordField);
            }

            if (unMax != null && !unMax.equals("")) {
                // The username filter passes a fixed "1" as the regex flag, where the password
                // filter passes regexAllowed.
                AppUtils.setCharacterFilter(unMaxLength, "1", unAlphaAllowed,
                        unCapAlphaAllowed, unNumericAllowed,
                        unSpecAllowed, unSpecCharacters, usernameField);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        usernameField.requestFocus();

        usernameField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any availability result as soon as the username changes, so an old answer
                // never stays beside a new name.
                userNameNotAvailableView.setVisibility(View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        passwordField.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears the strength label; any other text is rated on each keystroke.
                if (s.length() == 0) {
                    passwordStrengthView.setText("");
                } else {
                    updatePasswordStrength(s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });


        passcodeField.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                // submit automatically once the 4-digit passcode is entered
                if (passcodeField.getText().toString().length() == 4) {
                    AppUtils.hideKeyboard(passcodeField, RegistrationSecondInputActivity.this);
                    validateAndSubmit();
                }
            }
        });

        checkUserNameView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Applies the same empty and minimum-length-5 checks as the submit path, then
                // stores the username and sends action 2.
                try {
                    if (validateNotEmpty(usernameField)) {
                        return;
                    }
                    username = usernameField.getText().toString();
                    if (username.length() < 5) {
                        AppUtils.setErrorText(usernameField, "Min length is 5");
                        return;
                    }
                    sendRequest(2);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


        try {
            // Prefills from shared AppState when saved credentials exist; the confirm field gets
            // the same password, and setting the password also runs the strength watcher.
            if (AppState.savedCredentials != null) {
                usernameField.setText(AppState.savedCredentials.getUsername());
                passwordField.setText(AppState.savedCredentials.getPassword());
                confirmPasswordField.setText(AppState.savedCredentials.getPassword());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The top tier needs an uppercase letter, one of !@#$&*, a digit and two lowercase letters;
     * the middle tier needs uppercase, digit and lowercase. Both require 4 to 20 characters. For
     * example, "Abcd1!" gives "Very Strong", "Abc1" gives "Strong", and "abcd", or anything over
     * 20 characters, gives "Medium".
     */
    private void updatePasswordStrength(String passwordText) {
        String strongPassPattern = "^(?=.*[A-Z])(?=.*[!@#$&*])(?=.*[0-9])(?=.*[a-z].*[a-z]).{4,20}$";
        String mediumPassPattern = "^(?=.*[A-Z])(?=.*[0-9])(?=.*[a-z]).{4,20}$";
        if (passwordText.matches(strongPassPattern)) {
            passwordStrengthView.setText("Very Strong");
            passwordStrengthImage.setBackgroundResource(R.drawable.registration__line_purple);
            passwordStrengthView.setTextColor(ContextCompat.getColor(RegistrationSecondInputActivity.this, R.color.color_primary));
        } else if (passwordText.matches(mediumPassPattern)) {
            passwordStrengthView.setText("Strong");
            passwordStrengthImage.setBackgroundResource(R.drawable.registration__line_yellow);
            passwordStrengthView.setTextColor(ContextCompat.getColor(RegistrationSecondInputActivity.this, R.color.color_primary));
        } else {
            passwordStrengthView.setText("Medium");
            passwordStrengthImage.setBackgroundResource(R.drawable.registration_line_red);
            passwordStrengthView.setTextColor(ContextCompat.getColor(RegistrationSecondInputActivity.this, R.color.color_primary));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time: empty fields, username length, password minimum, confirm match, passcode, username
     * pattern, password pattern, then the OTP attempt limit. validateNotEmpty returning true means
     * the field was empty.
     */
    private void validateAndSubmit() {
        try {
            if (validateNotEmpty(usernameField)) {
                return;
            }
            if (validateNotEmpty(passwordField)) {
                return;
            }
            if (validateNotEmpty(confirmPasswordField)) {
                return;
            }

            username = usernameField.getText().toString();
            password = passwordField.getText().toString();
            confirmPassword = confirmPasswordField.getText().toString();

            if (username.length() < 5) {
                AppUtils.setErrorText(usernameField, "Min length is 5");
                return;
            } else if (passwordMin != null && !passwordMin.equals("") &&
                    password.length() < passwordMinLength) {
                AppUtils.setErrorText(passwordField, "Min length is " + passwordMin);
                return;
            } else if (!password.equals(confirmPassword)) {
                AppUtils.setErrorText(confirmPasswordField, "New password and confirm password mismatch.");
                return;
            }

            if (validateNotEmpty(passcodeField)) {
                return;
            }

            // Only a passcode shorter than 4 characters is rejected here.
            if (passcodeField.getText().toString().length() < 4) {
                passcodeField.setError("Length should be 4");
                return;
            }
            // The username and password patterns come from the intent extras and are compiled on
            // every submit. A missing pattern sets no rule; a malformed one throws, and the outer
            // catch swallows it, so nothing happens on screen.
            Pattern usernamePattern = Pattern.compile(unRegexPattern == null ? ".*" : unRegexPattern);
            Matcher usernameMatcher = usernamePattern.matcher(username);

            if (!usernameMatcher.matches()) {
                alertHelper.showAlertDialog("Username is not according to the username policy.", "Alert Notification", RegistrationSecondInputActivity.this,
                        getString(R.string.ok), null, true, ERROR, false, null);
                return;
            }

            // A null policy falls back to ".*", which matches any password, including an empty
            // one.
            Pattern passwordPattern = Pattern.compile(regexPattern == null ? ".*" : regexPattern);
            Matcher passwordMatcher = passwordPattern.matcher(password);

            if (!passwordMatcher.matches()) {
                alertHelper.showAlertDialog("Password is not according to the password policy.", "Alert Notification", RegistrationSecondInputActivity.this,
                        getString(R.string.ok), null, true, ERROR, false, null);
                return;
            }

            // Stored before the field is cleared below, so openRegistrationTerms still sends the
            // typed passcode.
            passcode = passcodeField.getText().toString();

            // At exactly 3 attempts the user is blocked; pressing OK resets the counter to 0,
            // returns to login and closes the dialog.
            if (AppState.otpAttemptCount == 3) {
                alertHelper.showAlertDialog("OTP limit exceed please try again later.", "Alert Notification", RegistrationSecondInputActivity.this,
                        getString(R.string.ok), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppState.otpAttemptCount = 0;
                                goToLogin();
                                alertHelper.dismissDialog();
                            }

                        }, true, ERROR, false, null);
            } else {
                // Clearing the field first means it is empty if the user comes back to this
                // screen.
                passcodeField.setText("");
                openRegistrationTerms(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops later onTick and onFinish calls from updating views of a
        // destroyed activity. Only the most recent timer is kept in resendTimer, so a timer
        // started earlier is not cancelled here.
        super.onDestroy();
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    /**
     * The timer always re-enables the SMS resend view when it finishes, whichever view it disabled
     * at the start. The timer is kept so onDestroy can cancel it.
     */
    protected void startResendTimer(long millisInFuture, long interval, final TextView timerViewBtn,
                                    final TextView timerLabel, final boolean resetOnFinish) {
        timerViewBtn.setEnabled(false);
        timerViewBtn.setBackgroundResource(R.drawable.btn_resend_disable);

        // resetOnFinish decides whether onFinish resets the label and enables the resend view;
        // onTick always updates the label.
        CountDownTimer timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onFinish() {
                if (resetOnFinish) {
                    timerLabel.setText("00.00");
                    resendPassCodeView.setEnabled(true);
                    resendPassCodeView.setBackgroundResource(R.drawable.btn_resend);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the remaining milliseconds to minutes and seconds; for example, 299000
                // ms gives 299 s, that is 4 minutes and 59 seconds, shown as "04:59".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                timerLabel.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }
        };

        timer.start();
        // The reference is stored so onDestroy can cancel this timer; a later call replaces it.
        resendTimer = timer;
    }
}
