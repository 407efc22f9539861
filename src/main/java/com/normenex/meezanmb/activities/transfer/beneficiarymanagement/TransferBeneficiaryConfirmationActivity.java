/*
 * Confirms and submits a new funds-transfer beneficiary. The chosen bank, account, bank IMD and
 * beneficiary type are read from the intent, and the bank logo, bank name and account details are
 * shown, with the account number decrypted for display. Tapping Add, or typing a fourth PIN
 * character, calls validateAndSubmit, which requires a nickname and a PIN and then sends request
 * tag 7 with the PIN encrypted. onResult shows the first error or message; on success it builds a
 * Beneficiary from the reply and opens the success screen with flow id 511. readIntentExtras must
 * run before initViews, because initViews reads bank and account straight away.
 */
package com.normenex.meezanmb.activities.transfer.beneficiarymanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.activities.TPINActivity;
import com.normenex.meezanmb.activities.TransactionSuccessActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.model.OneLinkBank;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.ui.components.ListViewExpanded;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class TransferBeneficiaryConfirmationActivity extends BaseActivity implements View.OnClickListener,
        ResultListener {

    private AppCompatImageView bankLogo;
    private TextView bankNameLabel;
    private TextView forgotPinLink;
    private ListViewExpanded detailsList;
    private EditText nickNameInput;
    private EditText tpinInput;
    private Button addButton;
    private Button cancelButton;

    /**
     * Set only in validateAndSubmit, then sent with the request and passed on to the success
     * screen.
     */
    private String nickName;
    private String bankImd;
    /**
     * Set to "A" just before each submission.
     */
    private String activityFlag;
    private OneLinkBank bank;
    private Account account;
    /**
     * readIntentExtras overwrites this default with the intent value, which is null when the extra
     * is absent.
     */
    private String beneficiaryType = "";
    /**
     * Built only from a successful reply, just before the success screen opens.
     */
    private Beneficiary beneficiary;

    private String[] detailLabels, detailValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beneficiaries_confirmmation);
        setPresenter(this);
        // Must come before initViews, which dereferences bank and account.
        readIntentExtras();
        initViews();
        setupHeader(getString(R.string.funds_transfer), getString(R.string.add_beneficiary), false);
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }


    /**
     * Labels and values are matched by position, so both arrays must keep the same order and
     * length. For example, the ninth label, TPIN, pairs with the encrypted PIN. The account number
     * is sent as stored in the account model, while initViews decrypts it only for display. Only
     * tag 7 sends anything.
     */
    public void submitBeneficiary(int tag) {
        if (tag == 7) {
            labels = new String[]{"BENTYPE", "ACCNO", "ACTITLE", "ACTIVITY_FLAG", "BANK_NAME", "BEN_NAME",
                    "BANK_IMD", "BEN_BRANCH_NAME", "TPIN"};
            values = new String[]{beneficiaryType, account.getAccountNumber(), account.getAccountTitle(), activityFlag,
                    account.getBankName(), nickName, bankImd, account.getBranchName(),
                    CryptoUtils.encrypt(tpinInput.getText().toString())};
            new ServiceCallTask(this).execute(new ServiceRequest(tag, labels, values));
        }
    }

    /**
     * Errors take precedence over messages, and only the first entry is shown. Code 9999 shows an
     * error alert and stays on this screen, code 9066 shows the description and then goes to
     * login, and other codes show a plain error alert.
     */
    @Override
    public void onResult(Hashtable<String, Object> dataHash) {
        if (dataHash != null) {
            try {
                if (dataHash != null && dataHash.containsKey("list_errs")) {
                    hideProgress();
                    List<ServerMessage> msgs = (List<ServerMessage>)
                            dataHash.get("list_errs");
                    ServerMessage msg = msgs.get(0);
                    if (msg.getCode().equals("9999")) {
                        showErrorAlert(msg.getDescription());
                    } else if (msg.getCode().equals("9066")) {
                        showAlertThenLogin((msg.getDescription()), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(msg.getDescription(), "Alert Notification", TransferBeneficiaryConfirmationActivity.this,
                                getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,
                                false, null);
                    }
                } else if (dataHash != null && dataHash.containsKey("list_msgs")) {
                    List<ServerMessage> msgs = (List<ServerMessage>)
                            dataHash.get("list_msgs");
                    ServerMessage msg = msgs.get(0);
                    hideProgress();
                    alertHelper.showAlertDialog(msg.getDescription(), "Alert Notification", TransferBeneficiaryConfirmationActivity.this,
                            getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                } else {
                    hideProgress();
                    beneficiary = new Beneficiary();
                    // Each reply field is read with toString, so a missing key throws a
                    // NullPointerException that the catch turns into the fatal alert. The image
                    // name comes from the selected bank, not from the reply.
                    beneficiary.setBankImd(dataHash.get("BANK_IMD").toString());
                    beneficiary.setAccountNumber(dataHash.get("ACCNO").toString());
                    beneficiary.setBankImage(bank.getImageName());
                    beneficiary.setAccountTitle(dataHash.get("ACTITLE").toString());
                    beneficiary.setBeneficiaryName(dataHash.get("BEN_NAME").toString());
                    beneficiary.setBankName(dataHash.get("BANK_NAME").toString());
                    openSuccessScreen(null);
                }
            } catch (final Exception ex) {
                // Progress is hidden once on the calling thread and again inside the runnable
                // posted to the UI thread.
                hideProgress();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        showFatalAlert("We are unable to process your request at the moment." +
                                " Please try again later.");
                    }
                });

                ErrorLogger.log(ex);
            }
        }
    }

    /**
     * All original extras are copied after the explicit ones, so the success screen also receives
     * keys such as ONE_LINK_BANK. Because extras already hold ACCOUNT_MODEL, that key is written a
     * second time from extras.
     */
    public void openSuccessScreen(ArrayList<Object> myInfos) {
        Intent intent = new Intent(this, TransactionSuccessActivity.class);
        intent.putExtra("FLOW_ID", 511);
        intent.putExtra("ACCOUNT_MODEL", account);
        intent.putExtra("BENEFICIARY_MODEL", beneficiary);
        intent.putExtra("NICK_NAME", nickName);
        intent.putExtras(extras);
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // Add hides the keyboard before validating; Cancel behaves like the back button.
        switch (v.getId()) {
            case R.id.btnAdd:
                AppUtils.hideKeyboard(v, this);
                validateAndSubmit();
                break;
            case R.id.btnCancel:
                onBackPressed();
                break;
        }
    }

    private void initViews() {
        bankLogo = findViewById(R.id.ivBankLogo);
        bankNameLabel = findViewById(R.id.lblLogo);
        forgotPinLink = findViewById(R.id.tvForgotMPIN);
        detailsList = findViewById(R.id.listBeneficiariesDetails);
        nickNameInput = findViewById(R.id.etNickName);
        tpinInput = findViewById(R.id.etEnterTpin);
        addButton = findViewById(R.id.btnAdd);
        cancelButton = findViewById(R.id.btnCancel);

        // The logo address is built by appending the selected bank's image name to a fixed base
        // path.
        String bankImageURL = "https://service.example:4090/portal/images/institutions/" + bank.getImageName();
        AppUtils.loadImage(bankLogo,bankImageURL, this);

        bankNameLabel.setText(bank.getBankName());
        addButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        forgotPinLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransferBeneficiaryConfirmationActivity.this,
                        TPINActivity.class);
                intent.putExtra("BOOL_FLAG", true);
                startActivity(intent);
            }
        });
        nickNameInput.requestFocus();
        // Every edit to the PIN field is checked; only afterTextChanged acts.
        tpinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit as soon as four PIN digits are entered
                String pin = tpinInput.getText().toString();
                // Submission fires on each edit that leaves exactly four characters. For example,
                // typing "1234" submits, and deleting the last digit and retyping it submits
                // again; a fifth character does not.
                if (pin.length() == 4) {
                    validateAndSubmit();
                }
            }
        });
        // If decrypting the account number or any account getter throws, the details list is left
        // empty and the error is only printed.
        try {
            detailLabels = new String[]{
                    getString(R.string.account_title), getString(R.string.bank_name),
                    getString(R.string.branch), getString(R.string.account_number)
            };
            detailValues = new String[]{
                    account.getAccountTitle(), account.getBankName(),
                    account.getBranchName(), CryptoUtils.decrypt(AppConfig2.encryptionKey, account.getAccountNumber())
            };
            populateList(detailsList, detailLabels, detailValues);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void readIntentExtras() {
        bank = (OneLinkBank) extras.getSerializable("ONE_LINK_BANK");
        account = (Account) extras.getSerializable("ACCOUNT_MODEL");
        bankImd = getIntent().getStringExtra("BANK_IMD");
        beneficiaryType = getIntent().getStringExtra("BENEFICIARY_TYPE");
    }

    private void validateAndSubmit() {
        // Submission stops when either check returns true. The checks short-circuit, so the PIN
        // field is not checked when the nickname check already returns true.
        if (validateNotEmpty(nickNameInput) || validateNotEmpty(tpinInput)) return;
        nickName = nickNameInput.getText().toString();
        activityFlag = "A";
        submitBeneficiary(7);
    }
}
