/*
 * Collects the amount for a bill payment, checks it against the bill's rules and the chosen
 * account's balance, and sends the inquiry and payment requests through ServiceCallTask. onCreate
 * chooses one of three starts: load the core accounts with request 36, send the bill inquiry 14
 * first, or bind the form at once. Every response arrives in onResult, which branches on the
 * stored requestCode and then calls onRequestFinished to bind the views or open the success
 * screen. The text watcher and the Next validation share balanceSign, selectedAccount and
 * selectedAmount, so bindViews must run before watchAmountInput and before any click.
 */
package com.normenex.meezanmb.activities.billpayment;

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
import com.normenex.meezanmb.activities.TransactionSuccessActivity;
import com.normenex.meezanmb.adapters.CustomSpinnerAdapter;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.model.MenuOption;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.ui.components.ListViewExpanded;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

/**
 * Amount, biller, consumer number, account dropdown
 */


public class BillPaymentInputActivity extends BaseActivity implements View.OnClickListener,ResultListener {

    private TextView fromAccountNameText, balanceText, fromAccountNoText, availableBalanceText, nickNameText, consumerNumberText, hintText,denominationText;
    private EditText amountEdit;
    private AppCompatSpinner fromAccountSpinner,denominationSpinner;
    private AppCompatImageView fromBankLogo, companyLogo;
    private Button nextButton,cancelButton;
    private ArrayList<Account> coreAccountList, accountModels; // core accounts and accounts listed in the spinner
    private ArrayList<String> denominationList;
    private Account selectedAccount;
    private RelativeLayout fromAccountLayout,denominationLayout;
    private BillPaymentModel billPaymentModel;
    private MenuOption productModel;
    /**
     * flowId comes from the FLOW_ID extra and is read only in onResult's error branch. There,
     * flowId 26 together with request code 8 makes the error alert close the screen.
     */
    private int flowId, requestCode;
    private AccountDetails billInquiryResult, billTransactionResult;
    private TextView detailsLabel;
    private ListViewExpanded detailsList;
    private String[] detailTitles, detailValues;
    /**
     * Set to true on the first Next tap and cleared at the start of every onResult, so
     * sendRequest(12) runs at most once between two responses.
     */
    private boolean amountConfirmed=false;
    /**
     * Starts empty, so an inquiry sent from onCreate carries TXAM "". It is later filled by the
     * denomination spinner, by the typed amount, or by the payable amount from the model.
     */
    private String selectedAmount="";
    private boolean initialized = false;

    /**
     * Holds "-" while the typed amount is larger than the current balance, and "" otherwise. The
     * watcher rewrites it on every text change, and the Next validation reads it.
     */
    String balanceSign = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_payment_input);
        setPresenter(this);

        // Without a connection the method returns before readIntentData and bindViews, so the
        // fatal alert is the only thing the screen does.
        if (!AppUtils.isNetworkConnected(this)) {
            showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
            return;
        }

        setupHeader(getString(R.string.bill_payment), null, false);
        // Must run before the next checks, because they read billPaymentModel from the intent
        // extras.
        readIntentData();

        if(AppState.coreAccounts != null
                && AppState.coreAccounts.size()>0) {
            // The inquiry runs only when the model's inquiry flag is exactly "1". Any other value,
            // including null, skips it and shows the form from the model's own data.
            if (billPaymentModel.getInquiryRequired()!= null && billPaymentModel.getInquiryRequired().equals("1")) {

                if(AppState.coreAccounts != null
                        && AppState.coreAccounts.size()>0) {
                    // Takes the first account whose isDefault is "1". If none matches,
                    // selectedAccount stays null and the inquiry sends ACCNO as an empty string.
                    for (int i = 0; i < AppState.coreAccounts.size(); i++) {
                        if (AppState.coreAccounts.get(i).getIsDefault().equals("1")) {
                            selectedAccount = AppState.coreAccounts.get(i);
                            break;
                        }
                    }
                }

                sendRequest(14);
            }
            else{
                bindViews();
                watchAmountInput();
            }
        } else {
            // With no cached core accounts, the accounts are fetched first. onRequestFinished then
            // binds the views directly, so this path never sends the inquiry.
            sendRequest(36);
        }
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    public void sendRequest(int requestCode) {
        // The code is kept in requestCode because onResult and onRequestFinished get no code of
        // their own. They branch on the last request sent, so a second request sent before the
        // first answers is handled as the second kind.
        this.requestCode = requestCode;
        switch (requestCode) {
            case 36:
                new ServiceCallTask(this).execute(new ServiceRequest(requestCode, null, null));
                break;
            case 14:
                Log.i("@@@@@@@","BILLINQUIRY");
                // labels and values are paired by position. For example, TXAM takes selectedAmount
                // and ACCNO takes the default account's stored number.
                labels = new String[]{"CONSUMER_NO", "COMPANY_CODE", "CAT_CODE", "TXAM", "INQUIRY_TYPE", "PID", "BAID", "ACCNO"};

                values = new String[]{billPaymentModel.getConsumerNumber(), billPaymentModel.getCompanyCode(), billPaymentModel.getCategoryCode(),selectedAmount,"3",billPaymentModel.getProductId(),"50129", selectedAccount != null ? selectedAccount.getAccountNumber() : ""};
                new ServiceCallTask(this).execute(new ServiceRequest(requestCode, labels, values));
                break;
            case 13:
                Log.i("@@@@@@@","BILLPAYMENT");
                labels = new String[]{"PID", "TXAM", "ACCNO", "BAID","TPAM","CONSUMER_NO", "COMPANY_CODE", "CAT_CODE", "INQUIRY_TYPE", "AMT_REQUIRED"};
                // Reads selectedAccount without a null check, so an account must have been
                // selected before a payment is sent.
                values = new String[]{billPaymentModel.getProductId(), selectedAmount, selectedAccount.getAccountNumber(), "50129","",billPaymentModel.getConsumerNumber(), billPaymentModel.getCompanyCode(), billPaymentModel.getCategoryCode(),"3", billPaymentModel.getAmountRequired()};
                new ServiceCallTask(this).execute(new ServiceRequest(requestCode, labels, values));
                break;

        }
    }

    @Override
    public void onResult(final Hashtable<String, Object> responsePairs) {
        try {
            // Clearing the flag here lets the next Next tap send request 12 again, whatever the
            // response was.
            amountConfirmed =false;
            if (responsePairs != null) {

                if (responsePairs != null
                        && responsePairs.containsKey("list_errs")) {
                    // Only the first message in the list is shown, and the cast expects
                    // ServerMessage items.
                    final ServerMessage message = (ServerMessage) ((List) responsePairs
                            .get("list_errs")).get(0);
                    // Codes 9999 and 9066 are handled the same way: an error alert followed by a
                    // return to login.
                    if (message.getCode().equals("9999")) {
                        showAlertThenLogin(message.getMessage(),
                                DialogHelper.DialogType.ERROR);
                    } else if (message.getCode().equals("9066")) {
                        showAlertThenLogin(message.getMessage(),
                                DialogHelper.DialogType.ERROR);
                    }
                    else {
                        // For these request kinds the OK button also finishes the activity,
                        // because the screen cannot continue without that response.
                        if ((requestCode == 36) || (requestCode == 8 && flowId == 26)) {
                            alertDialog=alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", this, getString(R.string.ok),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            alertDialog.dismiss();
                                            finish();
                                        }
                                    }, false, DialogHelper.DialogType.ERROR, false, null);
                        }
                        else {
                            alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true,
                                    DialogHelper.DialogType.ERROR, false, null);
                        }
                    }
                } else if (responsePairs != null
                        && responsePairs.containsKey("list_msgs")) {
                    // Checked only when no list_errs key is present, so errors take priority over
                    // messages.
                    ServerMessage message = (ServerMessage) ((List) responsePairs
                            .get("list_msgs")).get(0);

                    alertHelper.showAlertDialog(
                            message.getMessage(),
                            "Alert Notification",
                            this,
                            getString(R.string.ok),
                            null,
                            true,
                            DialogHelper.DialogType.ALERT, false, null);

                } else {
                    switch (requestCode) {
                        case 36:
                            // The accounts are stored both in the field and in AppState, so later
                            // screens and setupAccountSpinner read the same list.
                            AppState.coreAccounts = coreAccountList = (ArrayList<Account>) responsePairs.get("list_core_accounts");
                            onRequestFinished(null);
                            break;
                        case 14:

                            // Every key must be present. A missing one makes toString throw, and
                            // the catch block shows the generic retry alert.
                            billInquiryResult = new AccountDetails(
                                    responsePairs.get("TXAM").toString(),
                                    responsePairs.get("TXAMF").toString(),
                                    responsePairs.get("MINAMT").toString(),
                                    responsePairs.get("MINAMTF").toString(),
                                    responsePairs.get("LBAMT").toString(),
                                    responsePairs.get("LBAMTF").toString(),
                                    responsePairs.get("BPAID").toString(),
                                    responsePairs.get("DUEDATE").toString(),
                                    responsePairs.get("DUEDATEF").toString(),
                                    responsePairs.get("ISOVERDUE").toString(),
                                    responsePairs.get("CONSUMER_NAME").toString(),
                                    responsePairs.get("CHARGES").toString()
                                    );
                            // TPAM and TPAMF from the inquiry response are passed to the
                            // mobile-number and email setters.
                            billInquiryResult.setMobileNumber(responsePairs.get("TPAM").toString());
                            billInquiryResult.setEmailAddress(responsePairs.get("TPAMF").toString());

                            // These two checks apply only when billType is "1". A paid status of
                            // "P" is tested before the overdue flag, so a bill that is both paid
                            // and overdue shows "Bill is already paid".
                            if (billPaymentModel.getBillType() != null
                                    && !billPaymentModel.getBillType().equals("")
                                    && billPaymentModel.getBillType().equals("1")
                                    && billInquiryResult.getPaidStatus().equals("P")) {


                                alertHelper.showAlertDialog("Bill is already paid", "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        finish();
                                    }
                                }, true, DialogHelper.DialogType.ERROR, false, null);
                            } else if (billPaymentModel.getBillType() != null
                                    && !billPaymentModel.getBillType().equals("")
                                    && billPaymentModel.getBillType().equals("1")
                                    && billInquiryResult.getIsOverdue().equals("1")) {


                                alertHelper.showAlertDialog("Due Date Passed", "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        finish();
                                    }
                                }, true, DialogHelper.DialogType.ERROR, false, null);

                            } else {
                                // These values are copied into the model because bindViews reads
                                // the consumer name from it for the nickname text.
                                billPaymentModel.setBillAmount(responsePairs.get("TXAM").toString());
                                billPaymentModel.setBillAmountFormatted(responsePairs.get("TXAMF").toString());
                                billPaymentModel.setConsumerName(responsePairs.get("CONSUMER_NAME").toString());
                                onRequestFinished(null);
                            }

                            break;
                        case 13:
                            // Only the first element of list_trans is taken as the receipt for the
                            // success screen.
                            billTransactionResult = ((ArrayList<AccountDetails>) responsePairs.get("list_trans")).get(0);
                            onRequestFinished(null);
                            break;
                    }
                }
            }
            hideProgress();
        } catch (Exception e) {
            // The alert is posted with runOnUiThread so that it runs on the main thread, whichever
            // thread caught the exception.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", BillPaymentInputActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);

                }
            });
            ErrorLogger.log(e);
        }

        // hideProgress also runs after the catch block, so the dialog is hidden even when the try
        // block threw before its own call.
        hideProgress();
    }

    public void onRequestFinished(ArrayList<Object> datasets) {
        switch (requestCode) {
            case 36:
                // After the account load (36) and after the inquiry (14), the same binding runs.
                // Each path reaches here once from onCreate, so the text watcher is added only
                // once.
                bindViews();
                watchAmountInput();

              break;
            case 14:
                bindViews();
                watchAmountInput();
                break;
            case 13:
                // Raises a shared flag in AppState before leaving for the success screen.
                AppState.refreshPayees = true;
                Intent intent = new Intent(BillPaymentInputActivity.this, TransactionSuccessActivity.class);
                // The incoming extras are copied before FLOW_ID is set, so a FLOW_ID already in
                // extras does not replace 513.
                intent.putExtras(extras);
                intent.putExtra("TRANSACTION_RECEIPT_MODEL", billTransactionResult);
                intent.putExtra("FLOW_ID", 513);
                startActivity(intent);


                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        try{
        switch (view.getId()) {
            case R.id.layoutSpinner:

                // Tapping the surrounding layout opens the spinner's dropdown, so the whole row is
                // a touch target.
                fromAccountSpinner.performClick();

                break;
            case R.id.layoutspDenomination:

                denominationSpinner.performClick();

                break;
            case R.id.btnNext:
                AppUtils.hideKeyboard(view, BillPaymentInputActivity.this);

                // A billType of "0" means the amount comes either from the denomination spinner or
                // from the typed field, depending on whether denominations exist.
                if (billPaymentModel.getBillType().equals("0")) {
                    if (billPaymentModel.getDenominations() != null && !billPaymentModel.getDenominations().equals("")) {
                        // Keeps the value that the denomination spinner listener already stored.
                        selectedAmount=selectedAmount;
                    }
                    else {
                        if (validateNotEmpty(amountEdit)) {
                            return;
                        }
                        selectedAmount=amountEdit.getText().toString();
                        // Integer.parseInt throws for text such as "3000000000", which is beyond
                        // the int range. The outer catch then only prints the stack trace, and no
                        // request is sent.
                        if(Integer.parseInt(selectedAmount)<1)
                        {
                            amountEdit.setError("Invalid Amount entered.");
                            return;
                        }
                        // In this branch the min/max and balance checks sit inside the multiple
                        // check. They run only when an amount multiple is set.
                        if (billPaymentModel.getAmountMultiple()!= null
                                && !billPaymentModel.getAmountMultiple().equals("")) {
                            if(!AppUtils.isMultipleOf(amountEdit.getText().toString(), billPaymentModel.getAmountMultiple()))
                            {
                                amountEdit.setError("Input Amount should be multiple of " + billPaymentModel.getAmountMultiple());
                                return;
                            }
                            // Runs only when both limits are non-empty. For example, with min
                            // "100" and max "5000", an amount of 50 or 6000 is rejected.
                            if (!(billPaymentModel.getMinAmount().equals("")||billPaymentModel.getMaxAmount().equals("")))
                            if (Integer.parseInt(amountEdit.getText().toString()) > Double.parseDouble(billPaymentModel.getMaxAmount())
                                    || Integer.parseInt(amountEdit.getText().toString()) < Double.parseDouble(billPaymentModel.getMinAmount())) {
                                amountEdit.setError("Invalid Amount entered.");
                                return;
                            }

                            // balanceSign was set by the watcher on the last edit, so a typed
                            // amount above the current balance shows "Low Balance".
                            if (balanceSign.equals("-")) {
                                amountEdit.setError("Low Balance");
                                return;
                            }
                        }
                    }
                }
                else {
                    // The amount field is visible only when amountEditable was "1" in bindViews.
                    // Otherwise selectedAmount takes the model's payable amount without
                    // validation.
                    if(amountEdit.getVisibility()==View.VISIBLE) {
                        if (validateNotEmpty(amountEdit)) {
                            return;
                        }
                        selectedAmount = amountEdit.getText().toString();
                        if (Integer.parseInt(selectedAmount) < 1) {
                            amountEdit.setError("Invalid Amount entered.");
                            return;
                        }
                        if (billPaymentModel.getAmountMultiple() != null
                                && !billPaymentModel.getAmountMultiple().equals("")) {
                            if (!AppUtils.isMultipleOf(amountEdit.getText().toString(), billPaymentModel.getAmountMultiple())) {
                                amountEdit.setError("Input Amount should be multiple of " + billPaymentModel.getAmountMultiple());
                                return;
                            }

                            if (!(billPaymentModel.getMinAmount().equals("") || billPaymentModel.getMaxAmount().equals(""))) {

                                if (Integer.parseInt(amountEdit.getText().toString()) > Double.parseDouble(billPaymentModel.getMaxAmount())
                                        || Integer.parseInt(amountEdit.getText().toString()) < Double.parseDouble(billPaymentModel.getMinAmount())) {
                                    amountEdit.setError("Invalid Amount entered.");
                                    return;
                                }
                            }

                            if (balanceSign.equals("-")) {
                                amountEdit.setError("Invalid Amount entered.");
                                return;
                            }
                        }

                        // This balance check runs even when no multiple is set, unlike in the
                        // billType "0" branch.
                        if (balanceSign.equals("-")) {
                            amountEdit.setError("Low Balance");
                            return;
                        }

                    }
                    else
                    selectedAmount=billPaymentModel.getPayableAmount();
                }
                // Request 12 is sent only once until a response clears amountConfirmed. Request 13
                // follows at once and overwrites requestCode, so whichever answer comes back is
                // handled as a payment.
                if(!amountConfirmed)
                {
                    // sendRequest has no case 12, so this call only stores 12 in requestCode. The
                    // next line replaces it with 13.
                    sendRequest(12);
                    amountConfirmed = true;
                }
                // Sent on every tap that passes validation, so two quick taps send two payment
                // requests.
                sendRequest(13);

                break;
        }
        }catch (Exception ex)
        {
            // Any exception in the validation, such as a parse failure, is only printed. The user
            // sees no message.
            ex.printStackTrace();
        }
    }

    private void readIntentData() {
        // Reads the flow id, the menu option and the serialized bill model from the extras that
        // BaseActivity keeps in extras.
        flowId = extras.getInt("FLOW_ID");
        productModel = (MenuOption) extras.get("PRODUCT_MODEL");
        billPaymentModel=(BillPaymentModel) extras.getSerializable("BILL_PAYMENT_MODEL");
    }

    private void bindViews() {

        // Any exception in the outer try ends binding at that step and is swallowed. Views bound
        // after that point get no listeners.
        try {
            detailsLabel = (TextView) findViewById(R.id.lblDetails);
            detailsLabel.setText(getString(R.string.from_account_detail));
            // The details label is hidden, while the details list below it is still filled.
            detailsLabel.setVisibility(View.GONE);
            detailsList = (ListViewExpanded) findViewById(R.id.listDetails);
            balanceText = (TextView) findViewById(R.id.tvBalance);
            denominationSpinner=(AppCompatSpinner) findViewById(R.id.spDenomination);
            fromBankLogo = (AppCompatImageView) findViewById(R.id.ivFromBankLogo);
            companyLogo = (AppCompatImageView) findViewById(R.id.ivCompanyLogo);
            fromAccountNameText = (TextView) findViewById(R.id.tvFromAccountName);
            denominationText=(TextView) findViewById(R.id.tvDenomination);
            fromAccountNoText = (TextView) findViewById(R.id.tvFromAccountNo);
            availableBalanceText = (TextView) findViewById(R.id.tvFromAccountAvlblBlnc);
            nickNameText = (TextView) findViewById(R.id.tvNickName);
            consumerNumberText = (TextView) findViewById(R.id.tvConsumerNumber);
            hintText = (TextView) findViewById(R.id.tvHint);
            amountEdit = (EditText) findViewById(R.id.etAmount);
            fromAccountSpinner = (AppCompatSpinner) findViewById(R.id.spFromAccountNo);
            fromAccountLayout = (RelativeLayout) findViewById(R.id.layoutSpinner);
            denominationLayout=(RelativeLayout) findViewById(R.id.layoutspDenomination);
            nextButton = (Button) findViewById(R.id.btnNext);
            cancelButton = (Button) findViewById(R.id.btnCancel);

            // Registers amountEdit with bindKeyboardOnTouch from BaseActivity.
            bindKeyboardOnTouch(amountEdit);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.hideKeyboard(view, BillPaymentInputActivity.this);
                    finish();
                }
            });
            AppUtils.loadImage(companyLogo,"https://mbanking.example:4090/Microbank/images/utility/"+billPaymentModel.getCompanyLogo(),this);
            // Sets up the account spinner before the texts and the watcher, because its selection
            // listener writes to the balance and account views.
            setupAccountSpinner();

            nickNameText.setText(billPaymentModel.getConsumerName());
            consumerNumberText.setText(billPaymentModel.getCompanyName() + "/" + billPaymentModel.getConsumerNumber());
            String denomination = "";
            // StringUtils.left with length minus 3 drops the last three characters. For example,
            // min "100.00" and max "5000.00" give "Enter an amount of Rs.100 to Rs.5000".
            if (!(billPaymentModel.getMinAmountText().equals("") && billPaymentModel.getMaxAmountText().equals(""))) {
                denomination = "Enter an amount of Rs." + org.apache.commons.lang3.StringUtils.left(billPaymentModel.getMinAmountText(), billPaymentModel.getMinAmountText().length() - 3)
                         + " to Rs." + org.apache.commons.lang3.StringUtils.left(billPaymentModel.getMaxAmountText(), billPaymentModel.getMaxAmountText().length() - 3);
            }
            // The hint is set only when an amount multiple is configured. With multiple "100" it
            // reads "... to Rs.5000 in multiple of 100)".
            if(!billPaymentModel.getAmountMultiple().equals(""))hintText.setText(denomination + " in multiple of " + billPaymentModel.getAmountMultiple() + ")");

            fromAccountLayout.setOnClickListener(this);
            denominationLayout.setOnClickListener(this);
            nextButton.setOnClickListener(this);

            if (billPaymentModel.getDenominations() != null && !billPaymentModel.getDenominations().equals("")) {
                // The comma-separated string becomes the spinner list, so "100,500,1000" gives
                // three entries. Spaces around the commas are kept in the entries.
                denominationList= new ArrayList<>(Arrays.asList(billPaymentModel.getDenominations().split(",")));

            }

            // For billType "0" the details list has three rows: nickname, company and consumer
            // number.
            if (billPaymentModel.getBillType().equals("0"))
            {

                if(billPaymentModel.getDenominations()!=null && !billPaymentModel.getDenominations().equals("")){
                    setupDenominationSpinner();
                    denominationLayout.setVisibility(View.VISIBLE);}
                else
                {
                    amountEdit.setVisibility(View.VISIBLE);
                    amountEdit.requestFocus();
                    hintText.setVisibility(View.VISIBLE);
                }

                try {
                    detailTitles = new String[]{getString(R.string.nick), getString(R.string.company), getString(R.string.consumer_number)};
                    detailValues = new String[]{billPaymentModel.getNickName(), billPaymentModel.getCompanyName(), billPaymentModel.getConsumerNumber()};
                    populateList(detailsList, detailTitles, detailValues);

                } catch (Exception ex) {
                    ErrorLogger.log(ex);
                }
            }
            else {
                // For other bill types the amount field is shown only when amountEditable is "1";
                // otherwise the payable amount is used on Next.
                if(billPaymentModel.getAmountEditable().equals("1"))
                {
                    amountEdit.setVisibility(View.VISIBLE);
                    amountEdit.requestFocus();
                    hintText.setVisibility(View.VISIBLE);
                }
                try {
                    detailTitles = new String[]{getString(R.string.nick), getString(R.string.company),getString(R.string.consumer_name),getString(R.string.consumer_number),getString(R.string.billed_amount)};
                    // The billed amount also loses its last three characters, so "2450.00" shows
                    // as "Rs.2450".
                    detailValues = new String[]{billPaymentModel.getNickName(), billPaymentModel.getCompanyName(),billPaymentModel.getConsumerName(), billPaymentModel.getConsumerNumber(),"Rs."+org.apache.commons.lang3.StringUtils.left(billPaymentModel.getBilledAmount(), billPaymentModel.getBilledAmount().length() - 3)};
                    populateList(detailsList, detailTitles, detailValues);

                } catch (Exception ex) {
                    ErrorLogger.log(ex);
                }
            }
        } catch (Exception ex) {
        }

    }

    private void setupAccountSpinner() {
        // Only the accounts kept by filterPkrAccounts are listed, and the spinner positions index
        // into accountModels.
        accountModels = filterPkrAccounts(AppState.coreAccounts);
        ArrayList<String> accountNumbers = new ArrayList<>();
        for (int i = 0; i < accountModels.size(); i++) {
            // The spinner shows decrypted account numbers, while the requests send the stored
            // value unchanged.
            accountNumbers.add(CryptoUtils.decrypt(AppConfig2.encryptionKey, accountModels.get(i).getAccountNumber()));
        }

        CustomSpinnerAdapter adapter =
                new CustomSpinnerAdapter(BillPaymentInputActivity.this, R.layout.simple_spinner_item, accountNumbers);
        fromAccountSpinner.setAdapter(adapter);

        fromAccountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int position, long id) {
                // A Spinner reports its first selection once it is laid out, so this can replace
                // the default account chosen in onCreate with the first listed one.
                selectedAccount = accountModels.get(position);
                AppUtils.loadImage(fromBankLogo, "https://mbanking.example:4090/Microbank/images/banks/" + selectedAccount.getBankLogo(), BillPaymentInputActivity.this);
                fromAccountNameText.setText(selectedAccount.getAccountTitle());
                fromAccountNoText.setText(CryptoUtils.decrypt(AppConfig2.encryptionKey, selectedAccount.getAccountNumber()) + " - " + selectedAccount.getAccountType());
                availableBalanceText.setText("Available Balance: PKR " + selectedAccount.getAvailableBalance());
                // Shows the available balance with its last three characters dropped. For example,
                // "12500.00" shows as "Rs.12500".
                balanceText.setText("Available balance Rs." + org.apache.commons.lang3.StringUtils.left(selectedAccount.getAvailableBalance(), selectedAccount.getAvailableBalance().length() - 3));
                // Clearing the field triggers the watcher, which resets balanceSign and shows the
                // new account's balance.
                amountEdit.setText("");

            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setupDenominationSpinner() {

        CustomSpinnerAdapter adapter =
                new CustomSpinnerAdapter(BillPaymentInputActivity.this, R.layout.simple_spinner_item, denominationList);
        denominationSpinner.setAdapter(adapter);

        denominationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int position, long id) {
                denominationText.setText(denominationList.get(position));
                // The chosen denomination becomes the payment amount directly, with no further
                // validation on Next.
                selectedAmount=denominationList.get(position);
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void watchAmountInput() {

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // When the field holds a single "0", it is cleared, so an amount cannot start with
                // zero.
                if (charSequence.length() == 1 && amountEdit.getText().charAt(0) == '0')
                    amountEdit.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                long newBalance;

                // Reset on every change, so clearing the field also clears a "Low Balance" state.
                balanceSign = "";

                if (TextUtils.isEmpty(amountEdit.getText()) || TextUtils.getTrimmedLength(amountEdit.getText()) == 0) {
                    balanceText.setText("Available balance Rs." +  org.apache.commons.lang3.StringUtils.left(selectedAccount.getAvailableBalance(), selectedAccount.getAvailableBalance().length() - 3));
                } else {
                    newBalance = Long.parseLong(amountEdit.getText().toString());
                    // Subtracts the typed amount from the current balance, which has its last
                    // three characters dropped. For example, "5000.00" minus 6000 gives -1000,
                    // which sets balanceSign to "-".
                    newBalance =   Long.parseLong(org.apache.commons.lang3.StringUtils.left(selectedAccount.getCurrentBalance().trim(), selectedAccount.getCurrentBalance().trim().length() - 3)) - newBalance;
                    if (newBalance < 0)
                        balanceSign = "-";
                    balanceText.setText("Available balance Rs." + balanceSign + AppUtils.formatWholeAmount(String.valueOf(newBalance)));
                }
            }
        });
    }
}
