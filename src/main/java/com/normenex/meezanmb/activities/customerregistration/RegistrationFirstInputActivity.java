/*
 * Collects a customer's card number, PIN, CNIC and account number, checks them locally, and sends
 * them as request code 1, with the card number, PIN and account number passed through
 * CryptoUtils.encrypt. The reply comes back in onResult. If it carries an error or message list,
 * only the first entry is shown. Otherwise the customer details and the password and username
 * rules are copied into fields, and openSecondInput forwards them as intent extras to
 * RegistrationSecondInputActivity. lastRequestCode, set in sendRequest, tells onResult how to read
 * a reply. The inputs and buttons exist only after bindViews runs, so without a network connection
 * nothing on the screen is wired up.
 */
package com.normenex.meezanmb.activities.customerregistration;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.normenex.meezanmb.activities.BaseActivity;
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

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

/**
 * Used to get the basic input from the user for the registration and do the initial processing on the data
 */
public class RegistrationFirstInputActivity extends BaseActivity implements
        View.OnClickListener, ResultListener {
    /**
     * Bound in bindViews; they stay null when onCreate finds no network, because bindViews is
     * skipped in that case.
     */
    private EditText cardNumberInput, accountNumberInput, pinInput, cnicInput;

    private Button nextButton, prevButton;

    //Pojo Data Variables
    private String cardNumber, cardPin, cnic, passwordMin, passwordMax, passwordPolicy, accountNumber, mobileNumber,
            email, customerName, relationshipId, accountType, cardType, gender, usernamePolicy, oathToken,
            passwordRegexAllowed, passwordRegexPattern, passwordAlphaAllowed, passwordCapAlphaAllowed, passwordNumericAllowed, passwordSpecAllowed, passwordSpecCharacters, usernameRegexAllowed,
            usernameRegexPattern, usernameAlphaAllowed, usernameCapAlphaAllowed, usernameNumericAllowed, usernameSpecAllowed, usernameSpecCharacters, usernameMin, usernameMax;

    /**
     * Set in sendRequest before the task starts, so onResult can tell which request a reply
     * answers. A reply with no error or message list is parsed only when this is 1; any other code
     * just hides the progress dialog.
     */
    private int lastRequestCode;//web service request code


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any exception while building the screen is only printed, so the activity may stay open
        // without its views bound.
        try {
            setContentView(R.layout.activity_registration_input_first);

            setPresenter(this);

            // With no connection a fatal alert is shown and bindViews never runs, so the Next and
            // Previous buttons get no listeners.
            if (!AppUtils.isNetworkConnected(this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
            } else {
                //Setup Action Bar  title properties
                setupHeader(getString(R.string.customer_registration), null, false);

                bindViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {
        // Shows the progress dialog that onResult dismisses through hideProgress on both the
        // normal path and the exception path.
        showProgress("Please Wait", "Processing...");

    }

    /**
     * The code is recorded before the switch, so even a code with no case here still changes how
     * the next onResult call reads its reply. Code 32 sends no fields; code 1 sends the five
     * fields filled in by onClick.
     */
    public void sendRequest(int requestCode) {
        lastRequestCode = requestCode;
        switch (requestCode) {
            case 32:
                new ServiceCallTask(this).execute(new ServiceRequest(requestCode, null, null));
                break;
            case 1:
                // Labels and values pair by index, so both arrays must keep the same order: ENCT
                // goes with "1", CNIC_NTN_PASS with the CNIC, and the last three with their
                // encrypted inputs.
                labels = new String[]{"ENCT", "CNIC_NTN_PASS", "CARDNO", "PIN", "ACCNO"};
                // The CNIC goes as typed, while the card number, PIN and account number are each
                // passed through CryptoUtils.encrypt before sending.
                values = new String[]{"1", cnic, CryptoUtils.encrypt(cardNumber), CryptoUtils.encrypt(cardPin), CryptoUtils.encrypt(accountNumber)};

                new ServiceCallTask(RegistrationFirstInputActivity.this).execute(new ServiceRequest(requestCode, labels, values));
                break;
        }
    }


    /**
     * Checks run in a fixed priority: an error list first, then a message list, and only when
     * neither is present is a code 1 reply treated as success. A null result skips all of them and
     * only hides the progress dialog.
     */
    @Override
    public void onResult(Hashtable<String, Object> result) {
        try {

            if (result != null) {
                if (result != null && result.containsKey("list_errs")) {
                    @SuppressWarnings("unchecked")
                    List<ServerMessage> list = (List<ServerMessage>) result.get("list_errs");
                    // Only the first server message is used; any further entries in the list are
                    // ignored.
                    ServerMessage message = list.get(0);
                    // Codes "9999" and "9066" both go through showAlertThenLogin as errors. Any
                    // other code gets a plain error dialog and the user stays on this screen to
                    // correct the input.
                    if (message.getCode().equals("9999")) {
                        showAlertThenLogin(message.getMessage(),
                                DialogHelper.DialogType.ERROR);
                    } else if (message.getCode().equals("9066")) {
                        showAlertThenLogin(message.getMessage(),
                                DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", RegistrationFirstInputActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }
                } else if (result != null && result.containsKey("list_msgs")) {
                    @SuppressWarnings("unchecked")
                    List<ServerMessage> list = (List<ServerMessage>) result.get("list_msgs");


                    ServerMessage message = list.get(0);
                    // An informational message uses the ALERT type and does not move on to the
                    // second screen.
                    alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", RegistrationFirstInputActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                } else if (lastRequestCode == 1) {

                    // Each key is copied only when present, so a missing key leaves the field as
                    // it was: null for most fields, or the typed value for cnic.
                    if (result.get("MOBNO") != null) {
                        mobileNumber = result.get("MOBNO").toString();
                    }

                    if (result.get("EMAIL") != null) {
                        email = result.get("EMAIL").toString();
                    }

                    if (result.get("CNAME") != null) {
                        customerName = result.get("CNAME").toString();
                    }
                    if (result.get("RELATIONSHIP_ID") != null) {
                        relationshipId = result.get("RELATIONSHIP_ID").toString();
                    }
                    if (result.get("ATYPE") != null) {
                        accountType = result.get("ATYPE").toString();
                    }
                    if (result.get("CTYPE") != null) {
                        cardType = result.get("CTYPE").toString();
                    }
                    if (result.get("GENDER") != null) {
                        gender = result.get("GENDER").toString();
                    }
                    if (result.get("CNIC") != null) {
                        // When the server returns a CNIC it replaces the one typed in onClick.
                        // Either way, the value in cnic is what openSecondInput forwards as
                        // CNIC_NTN_PASSPORT.
                        cnic = result.get("CNIC").toString();
                    }
                    // Password limits are kept as the server's strings, with no parsing or range
                    // check here; the next screen receives them unchanged.
                    if (result.get("PWD_MIN") != null) {
                        passwordMin = result.get("PWD_MIN").toString();
                    }

                    if (result.get("PWD_MAX") != null) {
                        passwordMax = result.get("PWD_MAX").toString();
                    }

                    if (result.get("PWD_MSG") != null) {
                        passwordPolicy = result.get("PWD_MSG").toString();
                    }
                    if (result.get("PWD_REGEX_ALLOWED") != null) {
                        passwordRegexAllowed = result.get("PWD_REGEX_ALLOWED").toString();
                    }

                    if (result.get("PWD_REGEX_PATTERN") != null) {
                        passwordRegexPattern = result.get("PWD_REGEX_PATTERN").toString();
                    }


                    if (result.get("PWD_ALPHA_ALLOWED") != null) {
                        passwordAlphaAllowed = result.get("PWD_ALPHA_ALLOWED").toString();
                    }
                    if (result.get("PWD_CAP_ALPHA_ALLOWED") != null) {
                        passwordCapAlphaAllowed = result.get("PWD_CAP_ALPHA_ALLOWED").toString();
                    }
                    if (result.get("PWD_NUMERIC_ALLOWED") != null) {
                        passwordNumericAllowed = result.get("PWD_NUMERIC_ALLOWED").toString();
                    }
                    if (result.get("PWD_SPEC_ALLOWED") != null) {
                        passwordSpecAllowed = result.get("PWD_SPEC_ALLOWED").toString();
                    }
                    if (result.get("PWD_SPEC_CHARACTERS") != null) {
                        passwordSpecCharacters = result.get("PWD_SPEC_CHARACTERS").toString();
                    }

                    // The username rules follow the same pattern as the password rules, and each
                    // is forwarded under an extra key starting with UN_.
                    if (result.get("UN_MIN") != null) {
                        usernameMin = result.get("UN_MIN").toString();
                    }

                    if (result.get("UN_MAX") != null) {
                        usernameMax = result.get("UN_MAX").toString();
                    }

                    if (result.get("UN_MSG") != null) {
                        usernamePolicy = result.get("UN_MSG").toString();
                    }
                    if (result.get("UN_REGEX_ALLOWED") != null) {
                        usernameRegexAllowed = result.get("UN_REGEX_ALLOWED").toString();
                    }
                    if (result.get("UN_REGEX_PATTERN") != null) {
                        usernameRegexPattern = result.get("UN_REGEX_PATTERN").toString();
                    }


                    if (result.get("UN_ALPHA_ALLOWED") != null) {
                        usernameAlphaAllowed = result.get("UN_ALPHA_ALLOWED").toString();
                    }
                    if (result.get("UN_CAP_ALPHA_ALLOWED") != null) {
                        usernameCapAlphaAllowed = result.get("UN_CAP_ALPHA_ALLOWED").toString();
                    }
                    if (result.get("UN_NUMERIC_ALLOWED") != null) {
                        usernameNumericAllowed = result.get("UN_NUMERIC_ALLOWED").toString();
                    }
                    if (result.get("UN_SPEC_ALLOWED") != null) {
                        usernameSpecAllowed = result.get("UN_SPEC_ALLOWED").toString();
                    }
                    if (result.get("UN_SPEC_CHARACTERS") != null) {
                        usernameSpecCharacters = result.get("UN_SPEC_CHARACTERS").toString();
                    }
                    // The token is stored in AppState.oathToken and in the oathToken field, which
                    // openSecondInput passes on as the "OATH_TOKEN" extra.
                    if (result.get("OATH_TOKEN") != null) {
                        AppState.oathToken = oathToken = result.get("OATH_TOKEN").toString();
                    }
                    // The second screen is started while still inside onResult; hideProgress runs
                    // after it returns.
                    openSecondInput(null);
                }
            }

            // Dismisses the progress dialog on the normal path; the call after the try runs as
            // well on both paths.
            hideProgress();
        } catch (Exception e) {
            // The dialog work is posted with runOnUiThread, so the progress dialog is dismissed
            // and the generic alert shown on the UI thread whichever thread onResult was called
            // on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", RegistrationFirstInputActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);

                }
            });
            // The exception is logged after the dialog is posted; the logging itself does not wait
            // for the dialog.
            ErrorLogger.log(e);
        }
        hideProgress();
    }


    /**
     * Copies every stored field into a string extra under the key the second screen reads,
     * including null fields. Password rules use unprefixed keys, so passwordRegexAllowed goes out
     * as "REGEX_ALLOWED", while username rules keep the UN_ prefix, as in "UN_REGEX_ALLOWED".
     */
    public void openSecondInput(ArrayList<Object> result) {
        Intent i = new Intent(RegistrationFirstInputActivity.this, RegistrationSecondInputActivity.class);
        i.putExtra("CARD_NO", cardNumber);
        i.putExtra("CARD_PIN", cardPin);
        i.putExtra("CNIC_NTN_PASSPORT", cnic);
        i.putExtra("PASSWORD_MIN", passwordMin);
        i.putExtra("PASSWORD_MAX", passwordMax);
        i.putExtra("PASSWORD_POLICY", passwordPolicy);
        i.putExtra("REGEX_ALLOWED", passwordRegexAllowed);
        i.putExtra("REGEX_PATTERN", passwordRegexPattern);
        i.putExtra("ALPHA_ALLOWED", passwordAlphaAllowed);
        i.putExtra("CAP_ALPHA_ALLOWED", passwordCapAlphaAllowed);
        i.putExtra("NUMERIC_ALLOWED", passwordNumericAllowed);
        i.putExtra("SPEC_ALLOWED", passwordSpecAllowed);
        i.putExtra("SPEC_CHARACTERS", passwordSpecCharacters);

        i.putExtra("UN_MIN", usernameMin);
        i.putExtra("UN_MAX", usernameMax);

        i.putExtra("UN_POLICY", usernamePolicy);
        i.putExtra("UN_REGEX_ALLOWED", usernameRegexAllowed);
        i.putExtra("UN_REGEX_PATTERN", usernameRegexPattern);
        i.putExtra("UN_ALPHA_ALLOWED", usernameAlphaAllowed);
        i.putExtra("UN_CAP_ALPHA_ALLOWED", usernameCapAlphaAllowed);
        i.putExtra("UN_NUMERIC_ALLOWED", usernameNumericAllowed);
        i.putExtra("UN_SPEC_ALLOWED", usernameSpecAllowed);
        i.putExtra("UN_SPEC_CHARACTERS", usernameSpecCharacters);
        i.putExtra("OATH_TOKEN", oathToken);
        i.putExtra("ACCOUNT_NO", accountNumber);
        i.putExtra("MOB_NO", mobileNumber);
        i.putExtra("EMAIL", email);


        i.putExtra("CNAME", customerName);
        i.putExtra("RELATIONSHIP_ID", relationshipId);
        i.putExtra("ACCOUNT_TYPE", accountType);
        i.putExtra("CARD_TYPE", cardType);

        i.putExtra("GENDER", gender);
        // Intent.putExtras merges the extras bundle last, so any key in it with the same name
        // replaces the value put above.
        i.putExtras(extras);
        startActivity(i);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // All four inputs are read into the fields before any check, so the fields hold the
            // latest typed values even when validation fails.
            case R.id.btnNext:


                //Get all the input value
                cardNumber = cardNumberInput.getText().toString();
                cardPin = pinInput.getText().toString();
                accountNumber = accountNumberInput.getText().toString();
                cnic = cnicInput.getText().toString();

                //Check for empty field
                if (TextUtils.isEmpty(cardNumber)) {
                    // Empty checks run in the order card, PIN, CNIC, account. The first empty
                    // field gets the error and focus, and the method returns before any request is
                    // sent.
                    cardNumberInput.setError("The field must not be empty");
                    cardNumberInput.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(cardPin)) {
                    pinInput.setError("The field must not be empty");
                    pinInput.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(cnic)) {
                    cnicInput.setError("The field must not be empty");
                    cnicInput.requestFocus();
                    return;
                } else if (TextUtils.isEmpty(accountNumber)) {
                    accountNumberInput.setError("The field must not be empty");
                    accountNumberInput.requestFocus();
                    return;
                }

                //Check the length of the input fields
                if (cardNumber.length() < 16) {
                    // Only input shorter than the minimum is refused here. A 15-digit card number
                    // fails, while 16 passes; the PIN needs 4 and the account number 14.
                    cardNumberInput.setError("Length must be of 16 digits.");
                    cardNumberInput.requestFocus();
                    return;
                } else if (cardPin.length() < 4) {
                    pinInput.setError("Length must be of 4 digits.");
                    pinInput.requestFocus();
                    return;
                } else if (accountNumber.length() < 14) {
                    accountNumberInput.setError("Length must be of 14 digits.");
                    accountNumberInput.requestFocus();
                    return;
                }

                //Call API to register the user
                sendRequest(1);

                break;

            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    //bind the views to the activitys xml file
    private void bindViews() {

        cardNumberInput = (EditText) findViewById(R.id.etDebitCardNumber);
        pinInput = (EditText) findViewById(R.id.etAtmPin);
        cnicInput = (EditText) findViewById(R.id.etCNIC);
        accountNumberInput = (EditText) findViewById(R.id.etAccountNumber);

        nextButton = (Button) findViewById(R.id.btnNext);
        prevButton = (Button) findViewById(R.id.btnPrev);

        // The PIN field's text is displayed through MaskTransformation rather than as typed.
        pinInput.setTransformationMethod(new MaskTransformation());

        // add watcher listener on textfields for length check
        addLengthWatcher(16, null, cardNumberInput, pinInput);
        // The watchers chain focus through the fields in screen order: 16 card digits move focus
        // to the PIN, 4 PIN digits to the CNIC, 13 CNIC characters to the account number, and 14
        // account digits hide the keyboard.
        addLengthWatcher(4, cardNumberInput, pinInput, cnicInput);
        addLengthWatcher(13, pinInput, cnicInput, accountNumberInput);
        addLengthWatcher(14, cnicInput, accountNumberInput, null);

        prevButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Previous closes this activity and returns to the one beneath it on the back
                // stack.
                finish();
            }
        });

        // The activity itself handles Next, and onClick tells the buttons apart by view id.
        nextButton.setOnClickListener(this);
    }

    /**
     * watches the value of the given EditText to check if the characters have reached the given length and
     * then
     * set focus to the next EditText
     */
    private void addLengthWatcher(final int length, final EditText previousInput, final EditText currentInput, final EditText nextInput) {
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and do
        // nothing.
        currentInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The test is exact equality, so focus moves only at the moment the length reaches
                // the target. With length 4, typing the fourth PIN digit moves focus once, and
                // deleting back to 3 and retyping moves it again.
                if (currentInput.getText().toString().length() == length) {
                    if (nextInput == null) {
                        // The last field in the chain has no next input, so the keyboard is hidden
                        // instead, with the previous input and this activity passed to
                        // AppUtils.hideKeyboard.
                        AppUtils.hideKeyboard(previousInput, RegistrationFirstInputActivity.this);
                    } else {
                        nextInput.requestFocus();
                    }
                } else if (currentInput.getText().toString().length() > length) {
                }
            }
        });
    }
}
