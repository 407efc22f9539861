/*
 * Collects the amount, source account and payment purpose for a funds transfer, sends a pre-check
 * request, and then opens the confirmation screen. onCreate reads the intent extras. It then
 * either binds the views at once from the cached AppState.coreAccounts, or first fetches the
 * account list with request 36 and binds when the reply reaches onRequestFinished. The requestCode
 * field records which request is in flight, so onResult and onRequestFinished branch on it. The
 * Next button validates the amount and sends request 20. Its reply becomes an AccountDetails that
 * is passed, with the chosen accounts, purpose code and comments, to
 * FundsTransferConfirmationActivity.
 */
package com.normenex.meezanmb.activities.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.CustomSpinnerAdapter;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

import org.apache.commons.lang3.StringUtils;

public class FundsTransferInputActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    /**
     * Sent as PID in request 20. readIntentExtras sets it, and bindViews overwrites it for
     * own-account transfers.
     */
    private String productId = "";
    /**
     * Starts as the FLOW_ID extra, but readIntentExtras rewrites it to 25 or 26 unless it is 516.
     * The value 516 keeps the purpose fixed and changes the logo path and the account-number
     * format.
     */
    private int flowId;
    /**
     * The request last sent. onResult and onRequestFinished read it to decide how to handle the
     * reply.
     */
    private int requestCode;
    private Intent intent;
    /**
     * When true, bindViews replaces the back button handler so that it returns to the menu.
     */
    private boolean fromBeneficiaryFlow;
    /**
     * From the BOOL_FLAG extra. When true, the destination is picked from the user's own accounts
     * instead of an incoming beneficiary.
     */
    private boolean ownAccountTransfer;
    /**
     * Filled from the request 36 reply and copied into AppState.coreAccounts, which is the list
     * the spinners actually read.
     */
    private ArrayList<Account> coreAccounts;
    /**
     * Backs fromSpinner in the same order as its items, so a spinner position indexes this list
     * directly.
     */
    private ArrayList<Account> pkrAccounts;

    // UI Views
    private AppCompatImageView fromBankLogo;
    private AppCompatImageView toBankLogo;
    private TextView fromAccountName;
    private TextView fromAccountNo;
    private TextView fromAccountBalance;
    private TextView toAccountName;
    private TextView toAccountNo;
    private TextView balanceView;
    private TextView purposeView;
    // Ui Views OWN
    private AppCompatImageView fromBankLogoOwn;
    private TextView fromAccountNameOwn;
    private TextView fromAccountNoOwn;
    private TextView fromAccountBalanceOwn;
    private AppCompatSpinner fromSpinner;
    private TextView hintView;

    private EditText amountField;
    private EditText purposeField;
    private AppCompatSpinner fromSpinnerOwn;
    private AppCompatSpinner purposeSpinner;
    private RelativeLayout ownSpinnerLayout;
    private RelativeLayout fromSpinnerLayout;
    private RelativeLayout toAccountLayout;
    private RelativeLayout purposeLayout;
    private Button nextButton;

    /**
     * Destination chosen in the own-account spinner. It is wrapped into beneficiary on each
     * selection.
     */
    private Account ownToAccount;

    // account models
    private Account fromAccount;
    /**
     * Upper amount limit checked on Next. It starts at 1 until bindViews sets 25000 or 250000.
     */
    private int maxAmount = 1;
    /**
     * Comes from the BENEFICIARY_MODEL extra, or is rebuilt by populateOwnSpinner for own
     * transfers. Request 20 reads its account number and bank IMD.
     */
    private Beneficiary beneficiary;
    /**
     * Built from the request 20 reply and handed to the confirmation screen.
     */
    private AccountDetails transactionModel;
    /**
     * Raw amount text, captured when Next is pressed and sent as TXAM.
     */
    private String amount;

    /**
     * Purpose description and code, sent as COMMENTS and CODE. Both stay empty when no purpose is
     * chosen and no fallback applies.
     */
    private String comments = "";
    private String code = "";
    /**
     * Balance minus the entered amount, kept up to date by the amount watcher. A negative value
     * blocks Next with "Low Balance".
     */
    private long remainingBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funds_transfer_input);
        setPresenter(this);

        // Without a connection only the fatal alert is shown, and no views or listeners are set
        // up.
        if (!AppUtils.isNetworkConnected(this)) {//not connected
            showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
        } else {//connected
            readIntentExtras();
            // A cached account list lets the screen bind now. Otherwise request 36 fetches the
            // list, and bindViews runs later from onRequestFinished.
            if (AppState.coreAccounts != null && AppState.coreAccounts.size() > 0) {//we already have account list
                bindViews();
                addAmountWatcher();
            } else {//we don't have account list
                // The purpose views are set up below, before bindViews runs on the reply.
                purposeView = (TextView) findViewById(R.id.tvPurposeOfPayment);
                purposeSpinner = (AppCompatSpinner) findViewById(R.id.spPurposeOfPayment);
                sendTransferRequest(36);
            }
            // A Zakat or Donation beneficiary fixes the purpose, so no spinner is attached. For
            // example, category "Zakat" gives code "0405" and comments "Zakat".
            if (beneficiary != null && beneficiary.getCategory().equals("Zakat")) {
                code = "0405";
                comments = "Zakat";
                purposeView.setText("Zakat");
            } else if (beneficiary != null && beneficiary.getCategory().equals("Donation")) {
                code = "0320";
                comments = "Charity";
                purposeView.setText("Charity");
            } else {
                // An own-account transfer without cached purposes falls back to code "9999" and
                // "Other". Other transfers without purposes leave code and comments empty.
                if (ownAccountTransfer) {
                    if (AppState.paymentPurposes != null) {
                        addPurposeSpinner();
                    } else {
                        code = "9999";
                        comments = "Other";
                        purposeView.setText("Other");
                    }
                } else if (AppState.paymentPurposes != null) {
                    addPurposeSpinner();
                }
            }
        }
    }

    @Override
    public void onRequestStarted() {
        // onResult hides this progress dialog on every path.
        showProgress("Please Wait", "Processing...");
    }

    /**
     * The request code is stored before the call is sent, because onResult and onRequestFinished
     * use it to tell which response has arrived.
     */
    public void sendTransferRequest(int requestCode) {
        this.requestCode = requestCode;
        ServiceRequest serviceRequest;
        switch (requestCode) {

            // Request 36 carries no labels or values. Its successful reply is read from the
            // list_core_accounts key.
            case 36:
                serviceRequest = new ServiceRequest(36, null, null);
                new ServiceCallTask(this).execute(serviceRequest);
                break;
            case 20:

                Log.i("@@@@@@@", "FUNDTRANSFERINFO");
                // Labels and values are parallel arrays, so each label names the value at the same
                // index. Both fromAccount and beneficiary must already be set, or this throws and
                // onClick's catch shows the generic alert.
                labels = new String[]{"PID", "TXAM", "ACCNO", "RECACCOUNTNO", "RECBBIMD", "SENBAID"};
                values = new String[]{productId, amount, fromAccount.getAccountNo(), beneficiary.getAccountNo(), beneficiary.getBankImd(), "50129"};
                serviceRequest = new ServiceRequest(20, labels, values);
                new ServiceCallTask(this).execute(serviceRequest);
                break;
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> result) {

        try {
            // A null result skips all handling and only hides the progress dialog.
            if (result != null) {
                if (result != null && result.containsKey("list_errs")) {//check errors
                    List<ServerMessage> errors = (List<ServerMessage>) result.get("list_errs");
                    // Only the first server error is shown.
                    ServerMessage message = errors.get(0);
                    // Either of these two codes shows the message and then sends the user to
                    // login.
                    if (message.getCode().equals("9999")) {
                        showAlertThenLogin(message.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if (message.getCode().equals("9066")) {
                        showAlertThenLogin(message.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if (requestCode == 36 || (requestCode == 8 && flowId == 26)) {
                        alertDialog = alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                finish();
                            }
                        }, false, DialogHelper.DialogType.ERROR, false, null);
                    } else {
                        // Other errors, such as a failed request 20, show a dismissible alert and
                        // leave the user on the screen to change the input.
                        alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }
                } else if (result != null && result.containsKey("list_msgs")) {//check messages
                    List<ServerMessage> messages = (List<ServerMessage>) result.get("list_msgs");
                    ServerMessage message = messages.get(0);
                    alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                } else {//success
                    switch (requestCode) {
                        case 36:
                            coreAccounts = (ArrayList<Account>) result.get("list_core_accounts");
                            // Caching the list globally lets later openings of this screen skip
                            // request 36.
                            AppState.coreAccounts = coreAccounts;
                            break;
                        case 20:
                            // Each field is read with toString, so a missing key throws a
                            // NullPointerException. The catch below then shows the generic error
                            // instead of moving on.
                            transactionModel = new AccountDetails(result.get("TXAM").toString(), result.get("RECACCTITLE").toString(), result.get("RECACCOUNTNO").toString(), result.get("TXAMF").toString(), result.get("TPAM").toString(), result.get("TPAMF").toString());
                            // The TAMT and TAMTF reply values travel on the model to the
                            // confirmation screen.
                            transactionModel.setPinBlock(result.get("TAMT").toString());
                            transactionModel.setSessionToken(result.get("TAMTF").toString());
                            break;

                    }
                    // Only the success branch reaches this call, so binding and navigation never
                    // follow an error or message reply.
                    onRequestFinished(null);
                }
            }
            hideProgress();
        } catch (Exception e) {
            // The alert is posted with runOnUiThread so that the dialog is shown on the UI thread
            // whichever thread delivered the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", FundsTransferInputActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                }
            });
            ErrorLogger.log(e);
        }
        // Calling hideProgress again after the try makes sure the dialog is dismissed on the
        // exception path as well.
        hideProgress();
    }

    public void onRequestFinished(ArrayList<Object> metaData) {
        switch (requestCode) {
            case 36:
                // The accounts are now in AppState, so the views, the spinners and the amount
                // watcher can be set up.
                bindViews();
                addAmountWatcher();
                break;
            case 20:
                // Request 20 succeeded, so the validated input and the reply model move on to
                // confirmation.
                intent = new Intent(this, FundsTransferConfirmationActivity.class);
                intent.putExtra("AMOUNT", amount);
                intent.putExtra("COMMENTS", comments);
                intent.putExtra("CODE", code);
                intent.putExtra("FROM_ACCOUNT", fromAccount);
                intent.putExtra("BENEFICIARY", beneficiary);
                intent.putExtra("TRANSACTION_MODEL", transactionModel);
                intent.putExtra("FLOW_ID", flowId);
                intent.putExtra("BENEFICIARY_MODEL", beneficiary);
                // The incoming extras are merged in last, so any key present in both, such as
                // FLOW_ID or BENEFICIARY_MODEL, ends up with the incoming value.
                intent.putExtras(extras);
                startActivity(intent);
                break;

        }

    }

    // Events Handling
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            switch (v.getId()) {
                // Tapping the wrapping layout opens the spinner's dropdown, so the whole row acts
                // as the control.
                case R.id.layoutSpinner:
                    fromSpinner.performClick();
                    break;
                case R.id.layoutSpinnerOwn:
                    fromSpinnerOwn.performClick();
                    break;
                case R.id.layoutPurposeOfPayment:
                    // In flow 516 the purpose was fixed in onCreate, so the spinner is not opened.
                    if (flowId != 516) {
                        purposeSpinner.performClick();
                    }
                    break;
                case R.id.btnNext:
                    AppUtils.hideKeyboard(v, this);
                    // A true result means the field was empty, and the request is not sent.
                    if (validateNotEmpty(amountField)) {
                        return;
                    } else if (Integer.parseInt((amount = amountField.getText().toString())) < 1) {
                        amountField.setError("Invalid Amount entered.");
                        return;
                    } else if (remainingBalance < 0) {
                        amountField.setError("Low Balance");
                        return;
                    } else if (Integer.parseInt(amount) > maxAmount) {
                        amountField.setError("Invalid Amount entered.");
                        return;
                    }
                    sendTransferRequest(20);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
        }
    }

    private void readIntentExtras() {
        // extras holds the Bundle that started this activity.
        flowId = extras.getInt("FLOW_ID");
        beneficiary = (Beneficiary) extras.getSerializable("BENEFICIARY_MODEL");
        fromBeneficiaryFlow = extras.getBoolean("IS_FROM_BEN_FLOW", false);
        ownAccountTransfer = extras.getBoolean("BOOL_FLAG", false);
        // The header is chosen first, from the original flow id and the own-account flag.
        if (flowId == 516) {
            setupHeader(getString(R.string.zakat_and_donations), null, false);
            productId = "2510795";
        } else if (ownAccountTransfer) {
            setupHeader(getString(R.string.own_account_transfer), null, false);
        } else {
            setupHeader(getString(R.string.funds_transfer), null, false);
        }
        // flowId and productId are then rewritten. A beneficiary with bank IMD "627873" gets 25
        // and "2510805", any other bank gets 26 and "2510806", and no beneficiary gets 25 and
        // "2510805". Flow 516 keeps its id and uses "2510795".
        if (beneficiary != null) {
            if (flowId == 516) {
                setupHeader(getString(R.string.zakat_and_donations), null, false);
                productId = "2510795";
            } else if (beneficiary.getBankImd().equals("627873")) {
                flowId = 25;
                productId = "2510805";
            } else {
                flowId = 26;
                productId = "2510806";
            }
        } else {
            flowId = 25;
            productId = "2510805";
        }
    }

    private void bindViews() {
        fromBankLogo = (AppCompatImageView) findViewById(R.id.ivFromBankLogo);
        toBankLogo = (AppCompatImageView) findViewById(R.id.ivToBankLogo);
        fromAccountName = (TextView) findViewById(R.id.tvFromAccountName);
        fromAccountNo = (TextView) findViewById(R.id.tvFromAccountNo);
        fromAccountBalance = (TextView) findViewById(R.id.tvFromAccountAvlblBlnc);
        toAccountName = (TextView) findViewById(R.id.tvToAccountName);
        toAccountNo = (TextView) findViewById(R.id.tvToAccountNo);

        hintView = (TextView) findViewById(R.id.tvHint);

        amountField = (EditText) findViewById(R.id.etAmount);
        purposeField = (EditText) findViewById(R.id.etPurposeOfPayment);
        fromSpinner = (AppCompatSpinner) findViewById(R.id.spFromAccountNo);
        balanceView = (TextView) findViewById(R.id.tvBalance);
        purposeView = (TextView) findViewById(R.id.tvPurposeOfPayment);
        //OWN
        fromBankLogoOwn = (AppCompatImageView) findViewById(R.id.ivFromBankLogoOwn);
        fromAccountNameOwn = (TextView) findViewById(R.id.tvFromAccountNameOwn);
        fromAccountNoOwn = (TextView) findViewById(R.id.tvFromAccountNoOwn);
        fromAccountBalanceOwn = (TextView) findViewById(R.id.tvFromAccountAvlblBlncOwn);
        fromSpinnerOwn = (AppCompatSpinner) findViewById(R.id.spFromAccountNoOwn);
        purposeSpinner = (AppCompatSpinner) findViewById(R.id.spPurposeOfPayment);


        //Layouts
        ownSpinnerLayout = (RelativeLayout) findViewById(R.id.layoutSpinnerOwn);
        toAccountLayout = (RelativeLayout) findViewById(R.id.layoutToAccount);
        purposeLayout = (RelativeLayout) findViewById(R.id.layoutPurposeOfPayment);
        fromSpinnerLayout = (RelativeLayout) findViewById(R.id.layoutSpinner);

        //buttons
        nextButton = (Button) findViewById(R.id.btnNext);


        bindKeyboardOnTouch(amountField);
        bindKeyboardOnTouch(purposeField);
        // back button returns to the menu when opened from the beneficiary flow
        if (fromBeneficiaryFlow) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fromBeneficiaryFlow) {
                        goToMenu();
                    } else {
                        finish();
                    }
                }
            });
        }
        // Own transfers show the destination spinner, hide the beneficiary card, and always use
        // flow 25 with product "2510805", whatever readIntentExtras chose.
        if (ownAccountTransfer) {

            ownSpinnerLayout.setVisibility(View.VISIBLE);
            toAccountLayout.setVisibility(View.GONE);
            flowId = 25;
            productId = "2510805";

        } else {

            ownSpinnerLayout.setVisibility(View.GONE);
            toAccountLayout.setVisibility(View.VISIBLE);
            // This branch reads beneficiary without a null check, so transfers that are not
            // own-account need the BENEFICIARY_MODEL extra.
            if (flowId == 516) {
                AppUtils.loadImage(toBankLogo, "https://mbanking.acme.example:4090/microapp/images/zakat/" + beneficiary.getLogo(), this);
            } else {
                AppUtils.loadImage(toBankLogo, "https://mbanking.acme.example:4090/microapp/images/banks/" + beneficiary.getLogo(), this);
            }
            toAccountName.setText(beneficiary.getTitle());
            // Account numbers are stored encrypted and decrypted with AppConfig2.encryptionKey for
            // display. The account type is appended except in flow 516.
            if (flowId != 516)
                toAccountNo.setText(CryptoUtils.decrypt(AppConfig2.encryptionKey, beneficiary.getAccountNo()) + "-" + beneficiary.getAccountType());
            else
                toAccountNo.setText(CryptoUtils.decrypt(AppConfig2.encryptionKey, beneficiary.getAccountNo()));
        }

        // wallet banks have a lower transaction limit
        if (beneficiary != null && beneficiary.getBankImd() != null) {
            // These six bank IMDs get the 25000 limit. Any other bank gets 250000.
            if (beneficiary.getBankImd().equals("581862") || beneficiary.getBankImd().equals("639390") || beneficiary.getBankImd().equals("585953") || beneficiary.getBankImd().equals("581886") || beneficiary.getBankImd().equals("586010") || beneficiary.getBankImd().equals("220563")) {
                hintView.setText("Please enter amount between Rs 1 and Rs 25,000. Wallet account transaction limit is Rs 25,000/ daily");
                maxAmount = 25000;
            } else {
                hintView.setText("Enter an amount between Rs.1 and Rs.250,000.");
                maxAmount = 250000;
            }
        } else {
            hintView.setText("Enter an amount between Rs.1 and Rs.250,000.");
            maxAmount = 250000;
        }
        // fromAccount is set only in the spinner's selection callback, which the amount watcher
        // and request 20 both depend on.
        populateFromSpinner();
        // Add click listener for clickable views
        fromSpinnerLayout.setOnClickListener(this);
        ownSpinnerLayout.setOnClickListener(this);
        purposeLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    private void populateFromSpinner() {
        // Only the accounts that filterPkrAccounts keeps are offered as sources.
        pkrAccounts = filterPkrAccounts(AppState.coreAccounts);
        ArrayList<String> accountNumbers = new ArrayList<String>();
        // The decrypted numbers are added in list order, so the item at each spinner position is
        // the account at that index.
        for (int i = 0; i < pkrAccounts.size(); i++) {
            accountNumbers.add(CryptoUtils.decrypt(AppConfig2.encryptionKey, pkrAccounts.get(i).getAccountNo()));
        }
        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, R.layout.simple_spinner_item, accountNumbers);
        fromSpinner.setAdapter(spinnerAdapter);
        fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fromAccount = pkrAccounts.get(position);
                AppUtils.loadImage(fromBankLogo, "https://mbanking.acme.example:4090/microapp/images/banks/" + fromAccount.getBankLogo(), FundsTransferInputActivity.this);
                fromAccountName.setText(fromAccount.getTitle());
                fromAccountNo.setText(CryptoUtils.decrypt(AppConfig2.encryptionKey, fromAccount.getAccountNo()) + " - " + fromAccount.getAccountType());
                // StringUtils.left with length minus 3 drops the last three characters of the
                // formatted balance, so "12,345.00" is shown as "12,345".
                fromAccountBalance.setText("Available Balance: PKR " + StringUtils.left(fromAccount.getFormattedBalance(),fromAccount.getFormattedBalance().length() -3));
                balanceView.setText("Available balance Rs." + StringUtils.left(fromAccount.getFormattedBalance(),fromAccount.getFormattedBalance().length() -3));
                // Clearing the amount makes the watcher show the newly selected account's full
                // balance.
                amountField.setText("");
                // The destination list is rebuilt on every source change and leaves out the source
                // by matching its encrypted number. With accounts A, B and C and A selected, the
                // own spinner lists B and C.
                if (ownAccountTransfer) {
                    ArrayList<Account> destinationAccounts = new ArrayList<>();
                    for (int i = 0; i < pkrAccounts.size(); i++) {
                        if (!pkrAccounts.get(i).getAccountNo().equals(fromAccount.getAccountNo())) {
                            destinationAccounts.add(pkrAccounts.get(i));
                        }
                    }
                    populateOwnSpinner(destinationAccounts);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void populateOwnSpinner(final ArrayList<Account> accounts) {
        ArrayList<String> accountNumbers = new ArrayList<String>();
        for (int i = 0; i < accounts.size(); i++) {
            // The items follow the order of accounts, so position indexes accounts directly.
            accountNumbers.add(CryptoUtils.decrypt(AppConfig2.encryptionKey, accounts.get(i).getAccountNo()));
        }
        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, R.layout.simple_spinner_item, accountNumbers);
        fromSpinnerOwn.setAdapter(spinnerAdapter);
        fromSpinnerOwn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ownToAccount = accounts.get(position);
                // A new Beneficiary is built from the chosen account, so request 20 and the
                // confirmation screen read it just as they do for an external transfer.
                beneficiary = new Beneficiary();
                beneficiary.setAccountNo(ownToAccount.getAccountNo());
                beneficiary.setBankImd(ownToAccount.getBankImd());
                beneficiary.setTitle(ownToAccount.getTitle());
                beneficiary.setBankName("Acme Finance");
                beneficiary.setBankLogo(ownToAccount.getBankLogo());

                AppUtils.loadImage(fromBankLogoOwn, "https://mbanking.acme.example:4090/microapp/images/banks/" + ownToAccount.getBankLogo(), FundsTransferInputActivity.this);
                fromAccountNameOwn.setText(ownToAccount.getTitle());
                fromAccountNoOwn.setText(CryptoUtils.decrypt(AppConfig2.encryptionKey, ownToAccount.getAccountNo()) + " - " + ownToAccount.getAccountType());
                // The full formatted balance is shown here, unlike the source, whose last three
                // characters are trimmed.
                fromAccountBalanceOwn.setText("Available Balance: PKR " + ownToAccount.getFormattedBalance());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void addAmountWatcher() {
        amountField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone leading '0' is cleared as soon as it is typed, so an amount cannot start
                // with zero.
                if (s.length() == 1 && amountField.getText().charAt(0) == '0') {
                    amountField.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(amountField.getText()) && TextUtils.getTrimmedLength(amountField.getText()) != 0) {
                    // Read as a long, as the balance is, so a number past the int range still shows.
                    long amountEntered = Long.parseLong(amountField.getText().toString());
                    // The raw balance is trimmed and loses its last three characters before
                    // parsing. For example, "50000.00" becomes 50000, and an entry of 12000 then
                    // leaves remainingBalance at 38000.
                    long balance = Long.parseLong(StringUtils.left(fromAccount.getBalance().trim(), fromAccount.getBalance().trim().length() - 3));
                    remainingBalance = balance - amountEntered;
                    String neg = "";
                    // A minus sign is added in front of the formatted remaining amount when the
                    // entry exceeds the balance.
                    if (remainingBalance < 0) {
                        neg = "-";
                    }
                    balanceView.setText("Available balance Rs." + neg + AppUtils.formatWholeAmount(String.valueOf(remainingBalance)));
                } else {
                    // remainingBalance keeps its last value here, but an empty field is stopped by
                    // validateNotEmpty before that value is checked.
                    balanceView.setText("Available balance Rs." + StringUtils.left(fromAccount.getFormattedBalance(),fromAccount.getFormattedBalance().length() -3));
                }
            }
        });
    }

    private void addPurposeSpinner() {
        ArrayList<String> purposeItems = new ArrayList<>();
        // The descriptions follow the order of AppState.paymentPurposes, so a spinner position
        // indexes that list.
        for (int i = 0; i < AppState.paymentPurposes.size(); i++) {
            purposeItems.add(AppState.paymentPurposes.get(i).getDescription());
        }
        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(this, R.layout.simple_spinner_item, purposeItems);
        purposeSpinner.setAdapter(spinnerAdapter);
        purposeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection overwrites code and comments, which are sent with the
                // confirmation intent.
                code = AppState.paymentPurposes.get(position).getCode();
                comments = AppState.paymentPurposes.get(position).getDescription();
                purposeView.setText(AppState.paymentPurposes.get(position).getDescription());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
}
