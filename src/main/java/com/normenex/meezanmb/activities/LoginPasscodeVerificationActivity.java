/*
 * Collects the four-digit passcode sent during device registration and submits it, together with
 * the user name and password from the starting intent, through a LoginController. onCreate reads
 * the extras, builds the views, starts a five-minute countdown on the timer and resend views, and
 * then creates the controller. Typing the fourth digit or pressing Next calls submitPasscode, and
 * the resend link asks the controller for a new code. Two buttons open the messaging app with a
 * fixed body addressed to fixed short numbers.
 */
package com.normenex.meezanmb.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.auth.FingerprintAuthenticator;
import com.normenex.meezanmb.auth.LoginController;
import com.normenex.meezanmb.util.AppConfig;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.MaskTransformation;

import invo8.meezan.mb.R;

public class LoginPasscodeVerificationActivity extends BaseActivity implements View.OnClickListener {

    private Button nextButton, smsTo9060Button, smsTo9555Button;

    private TextView passcodeMessageView, timerView, resendView;
    private EditText passcodeField;
    private String messageText, usernameText, passwordText, passcodeText;
    private boolean passcodeSubmitted = false;
    /**
     * Copied from the BOOL_FLAG and IS_USER_NAME extras and forwarded unchanged to the
     * LoginController.
     */
    private boolean isFlagSet = false;
    private boolean isUserNameLogin = false;
    private LoginController loginController;
    private FingerprintAuthenticator fingerprintHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setContentView(R.layout.activity_passcode);
            setupScrollTouch();
            readIntentExtras();
            setupHeader(getString(R.string.device_registration), null, false);
            initViews();
            // 300000 ms with 1000 ms ticks: a five-minute countdown updated every second.
            startCountdown(300000L, 1000L, resendView, timerView, true);

             loginController = new LoginController(LoginPasscodeVerificationActivity.this, this, fingerprintHelper,isFlagSet,isUserNameLogin);
        }
        catch (Exception e){e.printStackTrace();}
    }

    @Override
    protected void onPause() {
        // Clears the passcode whenever the screen leaves the foreground, so a half-typed code is
        // not kept.
        clearPasscodeField();
        super.onPause();
    }

    @Override
    protected void onResume() {
        AppState.pendingResult = null;
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Every action, including the SMS buttons, is refused while offline.
        if(!AppUtils.isNetworkConnected(this)){
            alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.", "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,false,null);
            return;
        }
        switch (v.getId()) {
            case R.id.tvReSendPassCode:
                // Resending reuses the stored credentials with 6 as the first argument, where
                // submission uses 5.
                loginController.startLogin(6, usernameText, passwordText, "",isUserNameLogin);
                break;
            case R.id.btnNext:
                AppUtils.hideKeyboard(v, getApplicationContext());
                submitPasscode();
                break;
            case R.id.btnSmsTo9060:
                // ACTION_SENDTO with an sms: URI opens the messaging app with number and body
                // prefilled; the user still sends it.
                Intent intent9060 = new Intent(android.content.Intent.ACTION_SENDTO);
                intent9060.setData(Uri.parse("sms:" + "9060"));
                intent9060.putExtra("sms_body","MNP");
                startActivity(intent9060);
                break;
            case R.id.btnSmsTo9555:
                Intent intent9555 = new Intent(android.content.Intent.ACTION_SENDTO);
                intent9555.setData(Uri.parse("sms:" + "8079"));
                intent9555.putExtra("sms_body","MNP");
                startActivity(intent9555);
                break;
        }
    }
    private void clearPasscodeField() {
        passcodeField.setText("");
    }
    private void readIntentExtras() {
        // getExtras returns null when the intent carries none, so the screen must be started with
        // a bundle holding MESSAGE, USERNAME and PASSWORD; a missing BOOL_FLAG reads as false.
        extras = getIntent().getExtras();
        messageText = extras.getString("MESSAGE");
        usernameText = extras.getString("USERNAME");
        passwordText = extras.getString("PASSWORD");
        isUserNameLogin = extras.getBoolean("IS_USER_NAME",false);
        isFlagSet = extras.getBoolean("BOOL_FLAG");
    }


    private void initViews(){
         resendView = (TextView) findViewById(R.id.tvReSendPassCode);
         timerView = (TextView) findViewById(R.id.tvTimer);

         passcodeField = (EditText) findViewById(R.id.etPasscode);
         passcodeMessageView = (TextView) findViewById(R.id.tvPasscodeMes);
        nextButton = (Button) findViewById(R.id.btnNext);
        smsTo9060Button = (Button) findViewById(R.id.btnSmsTo9060);
        smsTo9555Button = (Button) findViewById(R.id.btnSmsTo9555);
        passcodeField.requestFocus();


        passcodeField.setTransformationMethod(new MaskTransformation());

        // submit automatically once four digits are entered
        passcodeField.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // submitPasscode clears the field, which fires this watcher again with length 0,
                // so the code is not submitted twice.
                if (passcodeField.getText().toString().length() == 4) {
                    submitPasscode();
                }
            }
        });
        // A missing MESSAGE extra is concatenated as the text "null".
        passcodeMessageView.setText(messageText + "\n \n" + getString(R.string.additional_layer_msg));
        ((TextView)findViewById(R.id.tvSendSmsHint)).setText(Html.fromHtml("<font color='#6D0F6D'><b>Note: </b></font>" + getString(R.string.mobile_network_change_note)));
        resendView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        smsTo9060Button.setOnClickListener(this);
        smsTo9555Button.setOnClickListener(this);
    }

    /**
     * Rejects an empty field, then 1 to 3 characters: "123" sets the field error and returns
     * without a request.
     */
    public void submitPasscode(){
        if(validateNotEmpty(passcodeField)) return;
        if (passcodeField.getText().toString().length() < 4) {
            passcodeField.setError("Length should be 4");
            return;
        }

        passcodeText = passcodeField.getText().toString();


        // test mode: pick a mocked result code from the entered passcode and attempt count
        if(AppConfig.testMode){
            // Example: with attemptCount 0, a code other than 1111 or 2222 gives 0 % 3 == 0 and
            // mock code 2; counts 1 and 2 give 0; count 3 gives 2 again.
            if(passcodeText.equals("1111")) AppConfig2.mockResultCode = 1;
            else if(passcodeText.equals("2222")) AppConfig2.mockResultCode = 3;
            else if(AppConfig2.attemptCount % 3 != 0) AppConfig2.mockResultCode = 0;
            else AppConfig2.mockResultCode = 2;
        }
        // Increases on every submission, in test mode or not, and being static it lasts for the
        // life of the process.
        AppConfig2.attemptCount ++;

        // The field is cleared before the request so the entered code does not stay on screen.
        clearPasscodeField();
        loginController.startLogin(5, usernameText, passwordText, passcodeText,isUserNameLogin);
    }

    /**
     * Restarts the same five-minute countdown that onCreate starts.
     */
    public void restartTimer() {
        startCountdown(300000L, 1000L, resendView, timerView, true);
    }



}
