/*
 * Collects a PIN twice on a masked form, checks it, and sends both copies encrypted to the server
 * as operation 34. The activity registers itself as the ResultListener: onRequestStarted shows a
 * progress dialog, and onResult turns the server's first error or message into an alert and the
 * next navigation step. The inherited isLoggedIn flag picks the header and hint text and the
 * post-success path. regenerateMode, read from the start intent, decides whether a logged-in
 * success closes this screen or goes to the menu.
 */
package com.normenex.meezanmb.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.MaskTransformation;

import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class TPINActivity extends BaseActivity implements ResultListener {
    private EditText newPinField;
    private EditText confirmPinField;
    private String newPin, confirmPin;
    private Button nextButton;
    /**
     * Copied from the "BOOL_FLAG" intent extra; it only matters after a successful result while
     * isLoggedIn is true, where it makes OK finish instead of calling goToMenu().
     */
    private boolean regenerateMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tpin);
        // Opens the soft keyboard on entry and pans the window instead of resizing it, so the PIN
        // fields stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        setPresenter(this);
        readIntentExtras();
        setupViews();
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Only operation type 34 sends anything; any other value returns silently. Both PINs go
     * through CryptoUtils.encrypt and fill the inherited requestKeys/requestValues arrays in
     * matching order.
     */
    public void submitPin(int operationType) {
        if (operationType == 34) {
            requestKeys = new String[] { "NPIN", "CPIN"};

            requestValues = new String[] { CryptoUtils.encrypt(newPin), CryptoUtils.encrypt(confirmPin)};

            new ServiceCallTask(this).execute(new ServiceRequest[] { new ServiceRequest(operationType, requestKeys, requestValues) });
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> resultMsg) {
        try {
            if (resultMsg != null) {
                // Errors are checked before messages, and in each case only the first list entry
                // is shown; a result with neither key shows nothing and just hides the progress.
                if(resultMsg!=null && resultMsg.containsKey("list_errs"))
                {
                    List<ServerMessage> errList = (List) resultMsg.get("list_errs");
                    ServerMessage error = errList.get(0);

                    // Codes 9999 and 9066 both alert and then return to login, 9018 closes this
                    // screen on OK, and any other code shows a dismissible alert that keeps the
                    // user here.
                    if (error.getCode().equals("9999")) {
                        showAlertThenLogin(error.getMessage(), DialogHelper.DialogType.ERROR);
                    }
                    else if (error.getCode().equals("9018")) {
                        alertHelper.showAlertDialog(error.getMessage(), "Alert Notification", TPINActivity.this, getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }, false, DialogHelper.DialogType.ERROR, false, null);

                    }
                    else if (error.getCode().equals("9066")) {
                        showAlertThenLogin(error.getMessage(), DialogHelper.DialogType.ERROR);
                    }
                    else {
                        alertHelper.showAlertDialog(error.getMessage(), "Alert Notification", TPINActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }

                }
                else if (resultMsg != null && resultMsg.containsKey("list_msgs")) {
                    List<ServerMessage> msgList = (List) resultMsg.get("list_msgs");
                    ServerMessage message = msgList.get(0);

                    // If the user was already logged in, OK either finishes (regenerate mode) or
                    // opens the menu. Otherwise isLoggedIn is set to true before the alert, and OK
                    // always opens the menu.
                    if (isLoggedIn) {
                        alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", TPINActivity.this, getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (regenerateMode) {
                                    finish();
                                }
                                else {
                                    goToMenu();
                                }
                            }
                        }, false, DialogHelper.DialogType.SUCCESS, false, null);

                    }
                    else {
                        isLoggedIn = true;
                        alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", TPINActivity.this, getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                goToMenu();
                            }
                        }, false, DialogHelper.DialogType.SUCCESS, false, null);
                    }
                }
            }

            hideProgress();
        } catch (Exception err) {
            // The failure alert is posted to the UI thread, and the exception is then passed to
            // ErrorLogger.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", TPINActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                }
            });

            ErrorLogger.log(err);
        }

        hideProgress();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    private void setupViews() {

        newPinField = (EditText) findViewById(R.id.etChooseTpin);
        confirmPinField = (EditText) findViewById(R.id.etReEnterTpin);

        // Masks typed digits in both fields so the PIN is not shown on screen.
        newPinField.setTransformationMethod(new MaskTransformation());
        confirmPinField.setTransformationMethod(new MaskTransformation());


        nextButton = (Button) findViewById(R.id.btnNext);

        // Logged-in users see the regenerate header and the "choose new" hint; others see the
        // create header with the layout's default hint.
        if (isLoggedIn) {
            setupHeader(getString(R.string.regenerate_tpin), null, false);
            newPinField.setHint(getString(R.string.choose_new_tpin));
        } else {
            setupHeader(getString(R.string.create_tpin), null, false);
        }

        newPinField.requestFocus();

        confirmPinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Auto-submits once the confirm field holds exactly 4 characters; for example,
                // typing the fourth digit triggers the same checks as tapping Next.
                if (confirmPinField.getText().toString().length() == 4) {
                    nextButton.performClick();
                }
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(v, TPINActivity.this);

                // Continues only when validateNotEmpty returns false for both fields. Then
                // "123"/"1234" fails the length check on the first field, "1234"/"1235" flags a
                // mismatch on the confirm field, and "1234"/"1234" calls submitPin(34).
                if (!validateNotEmpty(newPinField) && !validateNotEmpty(confirmPinField)) {
                    newPin = newPinField.getText().toString();
                    confirmPin = confirmPinField.getText().toString();

                    if (newPin.length() < 4) {
                        AppUtils.setErrorText(newPinField, "Min length is 4");
                    } else if (!newPin.equals(confirmPin)) {
                        AppUtils.setErrorText(confirmPinField, "New MPIN and confirm MPIN mismatch.");
                    } else {
                        submitPin(34);
                    }
                }
            }
        });
    }

    /**
     * Reads the start intent extras
     */
    private void readIntentExtras() {
        // Defaults to false when the extra is absent, so the logged-in success path goes to the
        // menu.
        regenerateMode = getIntent().getBooleanExtra("BOOL_FLAG", false);

    }
}
