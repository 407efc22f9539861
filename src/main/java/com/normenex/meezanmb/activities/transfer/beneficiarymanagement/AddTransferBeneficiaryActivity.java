/*
 * Lets the user enter an account number at a chosen bank and look it up as a new transfer
 * beneficiary. onCreate reads the bank passed in the extras and builds the screen only when a
 * network connection is present. The Next button validates the input, rejects the user's own
 * accounts, sets the bank IMD, name and beneficiary type, and sends request 9 through
 * ServiceCallTask. onResult handles the server reply: error and message lists become alerts, while
 * a plain reply becomes an Account that is passed, with the original extras, to
 * TransferBeneficiaryConfirmationActivity.
 */
package com.normenex.meezanmb.activities.transfer.beneficiarymanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.OneLinkBank;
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

public class AddTransferBeneficiaryActivity extends BaseActivity implements ResultListener {

    private OneLinkBank oneLinkBank;

    private EditText accountNoInput;

    private TextView bankNameLabel, hintText;

    private Button nextButton;

    private String accountNumber, bankImd = "", bankName = "", beneficiaryType = "";

    private int minLength, maxLength;

    private Account beneficiaryAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_transfer_beneficiary);

        setPresenter(this);

        try {
            // Without a connection only a fatal alert is shown, and the header, bank data and
            // click listener are never set up. Exceptions from setup end up in this catch and
            // leave the rest of setup undone; one example is a non-numeric length in the bank
            // record.
            if (AppUtils.isNetworkConnected(this)) {
                setupHeader(getString(R.string.funds_transfer), getString(R.string.add_beneficiary), false);
                // The bank must be loaded before setupViews, which reads it for the logo, name,
                // length limits and hint.
                loadOneLinkBank();
                setupViews();
            } else {
                showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {
        // Shows a progress dialog as ServiceCallTask starts; onResult hides it again.
        showProgress("Please Wait", "Processing...");
    }

    public void submitBeneficiaryRequest(int actionType) {
        switch (actionType) {

            case 9:
                labels = new String[]{"BENTYPE", "TOACCNO", "BANK_IMD", "BANK_NAME"};
                // The account number is upper-cased and encrypted before sending. The other three
                // values come from the click handler, which sets them just before calling this
                // method.
                values = new String[]{beneficiaryType, CryptoUtils.encrypt(accountNumber.toUpperCase()), bankImd, bankName};
                new ServiceCallTask(this).execute(new ServiceRequest(actionType, labels, values));
                break;

        }

    }

    @Override
    public void onResult(Hashtable<String, Object> result) {

        try {
            if (result != null) {

                if (result != null && result.containsKey("list_errs")) {

                    List<ServerMessage> errors = (List<ServerMessage>) result.get("list_errs");

                    // Only the first server message is shown.
                    ServerMessage message = errors.get(0);

                    // Codes 9999 and 9066 both show the message and then return to login; any
                    // other error code gets a plain alert.
                    if (message.getCode().equals("9999")) {
                        showAlertThenLogin(message.getText(), DialogHelper.DialogType.ERROR);
                    } else if (message.getCode().equals("9066")) {
                        showAlertThenLogin(message.getText(), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(message.getText(), "Alert Notification", AddTransferBeneficiaryActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }

                } else if (result != null && result.containsKey("list_msgs")) {

                    List<ServerMessage> messages = (List<ServerMessage>) result.get("list_msgs");

                    ServerMessage message = messages.get(0);

                    alertHelper.showAlertDialog(message.getText(), "Alert Notification", AddTransferBeneficiaryActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);

                } else {
                    // A reply with neither list is taken as the lookup result. Its four fields
                    // fill the Account passed to the confirmation screen, and a missing key throws
                    // into the catch below.
                    beneficiaryAccount = new Account(result.get("BNAME").toString(), result.get("BANK_NAME").toString(), result.get("ACCNO").toString(), result.get("ACTITLE").toString());
                    openConfirmation(null);
                }

            }

            hideProgress();

        } catch (final Exception e) {

            // The failure alert and hideProgress are posted together through runOnUiThread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", AddTransferBeneficiaryActivity.this, AddTransferBeneficiaryActivity.this.getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);

                }
            });
            ErrorLogger.log(e);
        }

        // This runs after either path, so the progress indicator is hidden even when the catch
        // ran.
        hideProgress();
    }


    public void openConfirmation(ArrayList<Object> listAccountDetails) {
        Intent i = new Intent(this, TransferBeneficiaryConfirmationActivity.class);
        i.putExtra("BANK_IMD", bankImd);
        i.putExtra("BENEFICIARY_TYPE", beneficiaryType);
        i.putExtra("ACCOUNT_MODEL", beneficiaryAccount);
        // The extras this screen received, including ONE_LINK_BANK, are forwarded along with the
        // three new values.
        i.putExtras(extras);
        startActivity(i);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private void loadOneLinkBank() {
        oneLinkBank = (OneLinkBank) extras.getSerializable("ONE_LINK_BANK");
    }

    private void setupViews() {

        AppCompatImageView bankLogo = (AppCompatImageView) findViewById(R.id.ivBankLogo);
        accountNoInput = (EditText) findViewById(R.id.etAccountNo);
        bankNameLabel = (TextView) findViewById(R.id.lblLogo);
        hintText = (TextView) findViewById(R.id.tvHint);
        nextButton = (Button) findViewById(R.id.btnNext);


        String imagePath = "https://mbanking.bank.example:4090/microbank/images/banks/" + oneLinkBank.getLogoPath();
        AppUtils.loadImage(bankLogo, imagePath, this);

        bankNameLabel.setText(oneLinkBank.getBankName());


        // Missing or empty limits fall back to 1 and 50. A value such as "10" is parsed to 10, so
        // a 9-character entry then fails the check in the click handler.
        if (oneLinkBank.getMinLength() != null && !oneLinkBank.getMinLength().equals("")) {
            minLength = Integer.parseInt(oneLinkBank.getMinLength());
        } else {
            minLength = 1;
        }
        if (oneLinkBank.getMaxLength() != null && !oneLinkBank.getMaxLength().equals("")) {
            maxLength = Integer.parseInt(oneLinkBank.getMaxLength());
        } else {
            maxLength = 50;
        }

        // maxLength caps what the field accepts, so only the minimum needs checking on submit.
        AppUtils.setMaxLength(accountNoInput, maxLength);

        hintText.setText(oneLinkBank.getHintText());


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(v, AddTransferBeneficiaryActivity.this);
                try {
                    // A true result from validateNotEmpty ends the click without a request.
                    if (validateNotEmpty(accountNoInput)) {
                        return;
                    }
                    accountNumber = accountNoInput.getText().toString();
                    if (accountNoInput.length() < minLength) {
                        // The error text names only the minimum; with minLength 10 it reads
                        // "Length should be 10.".
                        accountNoInput.setError("Length should be " + minLength + ".       ");
                        return;
                    }
                    // Reject the user's own accounts as beneficiaries
                    for (int i = 0; i <= AppState.accountList.size() - 1; i++) {
                        // Stored account numbers are encrypted, so each is decrypted for a
                        // plain-text comparison. Case is ignored, as the request upper-cases the number.
                        if (accountNumber.equalsIgnoreCase(CryptoUtils.decrypt(AppConfig2.encryptionKey, AppState.accountList.get(i).getAccountNumber()))) {
                            alertHelper.showAlertDialog("You are not allowed to add your own account as a beneficiary.", "Alert Notification", AddTransferBeneficiaryActivity.this, AddTransferBeneficiaryActivity.this.getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                            return;
                        }
                    }
                    // IMD 627873 gets a fixed bank name and beneficiary type "5"; every other bank
                    // uses its own IMD and name with type "4".
                    if (oneLinkBank.getBankImd().equals("627873")) {
                        bankImd = "627873";
                        bankName = "Example Bank";

                        beneficiaryType = "5";
                    } else {
                        bankImd = oneLinkBank.getBankImd();
                        bankName = oneLinkBank.getBankName();

                        beneficiaryType = "4";
                    }
                    submitBeneficiaryRequest(9);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
