/*
 * First step of recovering a username or password. The user's card number and PIN are encrypted
 * and sent in service request 26, and the reply's fields are passed on to ForgotActivitySecond.
 * setupViews turns the FLOW_ID extra into a header and the ACTION value. onClick validates the
 * inputs and calls submitCardDetails, whose task reports back through onRequestStarted and
 * onResult. onResult switches on responseCode, which submitCardDetails sets before sending.
 */
package com.normenex.meezanmb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.MaskTransformation;

import invo8.meezan.mb.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class ForgotActivityFirst extends BaseActivity implements View.OnClickListener, ResultListener {
    /**
     * responseCode is the service code of the last request sent. onResult uses it to decide how to
     * read the reply.
     */
    private int flowId, responseCode;
    private EditText cardNumberInput, pinInput;
    private Button nextButton;
    /**
     * userMode stays empty unless flowId is 514 or 515, in which case it is sent as ACTION. The
     * password-policy fields keep the server's values as strings and are forwarded unchanged.
     */
    private String cardNumber, pin, oathToken, userMode = "", cnic, email, mobile,
            accountNo, username, passwordMin, passwordMax, passwordMessage, regexAllowed, regexPattern, alphaAllowed,
            capAlphaAllowed, numericAllowed, specAllowed, specCharacters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.activity_forgot_first);
            setPresenter(this);
            // With no connection, this returns before readFlowId and setupViews, so no inputs are
            // wired.
            if (!AppUtils.isNetworkConnected(this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
                return;
            }
            readFlowId();
            setupViews();
        } catch (Exception e) {
            // Setup failures are only printed, and the screen stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Only code 26 sends anything. Any other code just records responseCode.
     */
    public void submitCardDetails(int resCode) {
        responseCode = resCode;

        switch (resCode) {
            case 26: {
                requestKeys = new String[]{"ENCT", "ACTION", "CARDNO", "PIN"};
                // The values pair with requestKeys by index, so both arrays must keep the same
                // order. ENCT "1" is sent along with the encrypted card and PIN.
                requestValues = new String[]{"1", userMode, CryptoUtils.encrypt(cardNumber), CryptoUtils.encrypt(pin)};
                ServiceRequest request = new ServiceRequest(resCode, requestKeys, requestValues);
                ServiceCallTask task = new ServiceCallTask(this);
                // This activity is the task's ResultListener, so the reply arrives through
                // onRequestStarted and onResult.
                task.execute(request);
                break;
            }
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> data) {
        try {
            if (data != null) {
                String header;

                // show errors if any
                if (data != null && data.containsKey("list_errs")) {
                    List<ServerMessage> list_errs = (List<ServerMessage>) data
                            .get("list_errs");

                    ServerMessage errCls = list_errs.get(0);

                    // Codes "9999" and "9066" get the same handling. Any other error code gets a
                    // plain dialog.
                    if (errCls.getCode().equals("9999")) {
                        showAlertThenLogin(errCls.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if (errCls.getCode().equals("9066")) {
                        showAlertThenLogin(errCls.getMessage(), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(errCls.getMessage(), "Alert Notification", this,
                                getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }

                }
                // display messages if any
                else if (data != null && data.containsKey("list_msgs")) {
                    List<ServerMessage> list_msgs = (List<ServerMessage>) data
                            .get("list_msgs");

                    ServerMessage msgCls = list_msgs.get(0);

                    header = "Alert Notification";
                    alertHelper.showAlertDialog(msgCls.getMessage(), header, this,
                            getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);

                }
                // show result according to service code
                else {
                    switch (responseCode) {
                        case 26: {
                            // MOBNO is taken only when ACCNO is also present. Otherwise mobile
                            // keeps its previous value, which is null on the first reply.
                            if (data.get("ACCNO") != null && data.get("MOBNO") != null) {
                                mobile = data.get("MOBNO").toString();
                            }
                            // Each field below is copied only when present. A missing key leaves
                            // the previous value, so a retry can carry forward data from an
                            // earlier reply.
                            if (data.get("EMAIL") != null) {
                                email = data.get("EMAIL").toString();
                            }
                            if (data.get("CNIC") != null) {
                                cnic = data.get("CNIC").toString();
                            }
                            if (data.get("ACCNO") != null) {
                                accountNo = data.get("ACCNO").toString();
                            }
                            if (data.get("UID") != null) {
                                username = data.get("UID").toString();
                            }
                            if (data.get("PWD_MIN") != null) {
                                passwordMin = data.get("PWD_MIN").toString();
                            }
                            if (data.get("PWD_MAX") != null) {
                                passwordMax = data.get("PWD_MAX").toString();
                            }
                            if (data.get("PWD_MSG") != null) {
                                passwordMessage = data.get("PWD_MSG").toString();
                            }
                            if (data.get("PWD_REGEX_ALLOWED") != null) {
                                regexAllowed = data.get("PWD_REGEX_ALLOWED").toString();
                            }
                            if (data.get("PWD_REGEX_PATTERN") != null) {
                                regexPattern = data.get("PWD_REGEX_PATTERN").toString();
                            }
                            if (data.get("PWD_ALPHA_ALLOWED") != null) {
                                alphaAllowed = data.get("PWD_ALPHA_ALLOWED").toString();
                            }
                            if (data.get("PWD_CAP_ALPHA_ALLOWED") != null) {
                                capAlphaAllowed = data.get("PWD_CAP_ALPHA_ALLOWED").toString();
                            }
                            if (data.get("PWD_NUMERIC_ALLOWED") != null) {
                                numericAllowed = data.get("PWD_NUMERIC_ALLOWED").toString();
                            }
                            if (data.get("PWD_SPEC_ALLOWED") != null) {
                                specAllowed = data.get("PWD_SPEC_ALLOWED").toString();
                            }
                            if (data.get("PWD_SPEC_CHARACTERS") != null) {
                                specCharacters = data.get("PWD_SPEC_CHARACTERS").toString();
                            }
                            // The token is stored in AppState and in the oathToken field that
                            // openNextScreen forwards.
                            if(data.get("OATH_TOKEN") != null) {
                                AppState.oathToken = oathToken = data.get("OATH_TOKEN").toString();
                            }
                            // A reply with neither errors nor messages always advances, even if
                            // some fields are missing. Those fields are forwarded as null.
                            openNextScreen(null);
                            break;
                        }
                    }
                }
            } // if data
            hideProgress();
        } catch (final Exception e) {
            runOnUiThread(new Runnable() {
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", ForgotActivityFirst.this,
                            getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                }
            });
            ErrorLogger.log(e);
        }
        // hideProgress runs here after the try or catch as well, so every path ends with the
        // progress dismissed.
        hideProgress();
    }


    /**
     * Forwards the card details and the parsed reply fields. CNIC is sent under two keys. The
     * shared extras are added last, so any extra with a matching key replaces the value set above.
     */
    public void openNextScreen(ArrayList<Object> records) {
        Intent nextIntent = new Intent(this, ForgotActivitySecond.class);
        nextIntent.putExtra("CARD_NO", cardNumber);
        nextIntent.putExtra("CARD_PIN", pin);
        nextIntent.putExtra("CNIC", cnic);
        nextIntent.putExtra("CNIC_NTN_PASSPORT", cnic);
        nextIntent.putExtra("EMAIL", email);
        nextIntent.putExtra("MOB_NO", mobile);
        nextIntent.putExtra("ACCOUNT_NO", accountNo);
        nextIntent.putExtra("USERNAME", username);
        nextIntent.putExtra("PASSWORD_MIN", passwordMin);
        nextIntent.putExtra("PASSWORD_MAX", passwordMax);
        nextIntent.putExtra("PASSWORD_POLICY", passwordMessage);
        nextIntent.putExtra("REGEX_ALLOWED", regexAllowed);
        nextIntent.putExtra("REGEX_PATTERN", regexPattern);
        nextIntent.putExtra("ALPHA_ALLOWED", alphaAllowed);
        nextIntent.putExtra("CAP_ALPHA_ALLOWED", capAlphaAllowed);
        nextIntent.putExtra("NUMERIC_ALLOWED", numericAllowed);
        nextIntent.putExtra("SPEC_ALLOWED", specAllowed);
        nextIntent.putExtra("SPEC_CHARACTERS", specCharacters);
        nextIntent.putExtra("OATH_TOKEN", oathToken);
        nextIntent.putExtras(extras);
        startActivity(nextIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext: {
                AppUtils.hideKeyboard(v, this);

                cardNumber = cardNumberInput.getText().toString();
                pin = pinInput.getText().toString();

                // A true result stops the submission. The PIN is checked only when the card field
                // is not empty.
                boolean blocker = validateNotEmpty(cardNumberInput);

                if (!blocker) {
                    blocker = validateNotEmpty(pinInput);
                }

                if (!blocker) {
                    // Only minimum lengths are enforced here. For example, a 15-digit card sets an
                    // error and nothing is sent, while 16 digits and a 4-digit PIN call
                    // submitCardDetails(26).
                    if (cardNumber.length() < 16) {
                        cardNumberInput.setError("Length must be of 16 digits.");
                    } else if (pin.length() < 4) {
                        pinInput.setError("Length must be of 4 digits.");
                    } else {
                        submitCardDetails(26);
                    }
                }

                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void readFlowId() {
        // FLOW_ID is 0 when absent, which matches neither case in setupViews.
        flowId = extras.getInt("FLOW_ID");
    }

    private void setupViews() {
        switch (flowId) {
            case 514: {
                setupHeader(getString(R.string.forgot_username), null, false);
                userMode = "U";
                break;
            }
            case 515: {
                setupHeader(getString(R.string.forgot_password), null, false);
                userMode = "P";
                break;
            }
        }

        cardNumberInput = (EditText) findViewById(R.id.etDebitCardNumber);
        pinInput = (EditText) findViewById(R.id.etAtmPin);
        // The PIN field is displayed masked through MaskTransformation.
        pinInput.setTransformationMethod(new MaskTransformation());
        nextButton = (Button) findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);

        AppUtils.autoAdvanceOnLength(16, null, cardNumberInput, pinInput, this);
    }
}
