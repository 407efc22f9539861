/*
 * Shows the receipt after a funds transfer. onCreate sets up scrolling and the header, then
 * loadExtras reads the transfer from the intent extras, then populateViews fills three labelled
 * lists from that data. loadExtras must run first, because populateViews reads the recipient name
 * and account number that it derives. The receipt model supplies the headline amount and every
 * transfer-detail value, while the two Account objects and the Beneficiary supply the parties.
 * Each list section is filled inside its own try block, so a failure in one is logged and the
 * other sections still appear.
 */
package com.normenex.meezanmb.activities.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.normenex.meezanmb.activities.ReceiptActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.ui.components.ListViewExpanded;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.ErrorLogger;

import invo8.meezan.mb.R;

public class FundsTransferReceiptActivity extends ReceiptActivity {

    private ListViewExpanded detailsList, secondList, thirdList;

    private TextView detailsLabel, secondLabel, thirdLabel;

    private int flowId;

    private String amount, comments, recipientName, recipientAccountNumber;

    private Account fromAccount, toAccount;

    private Beneficiary beneficiary;

    private AccountDetails receiptModel;

    private boolean toBeneficiary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupScrollTouch();

        setupHeader(heading, subHeading, false);

        loadExtras();

        populateViews();
    }

    private void loadExtras() {

        // flowId decides how the recipient is resolved below; any value other than 25 or 26 leaves
        // recipientName and recipientAccountNumber null.
        flowId = extras.getInt("FLOW_ID");
        amount = extras.getString("AMOUNT");
        comments = extras.getString("COMMENTS");
        fromAccount = (Account) extras.getSerializable("FROM_ACCOUNT");
        toAccount = (Account) extras.getSerializable("TO_ACCOUNT");
        beneficiary = (Beneficiary) extras.getSerializable("BENEFICIARY");
        receiptModel = (AccountDetails) extras.getSerializable("TRANSACTION_RECEIPT_MODEL");
        toBeneficiary = extras.getBoolean("BOOL_FLAG");

        switch (flowId) {
            case 25:
                // In flow 25, BOOL_FLAG chooses the source: true reads the Beneficiary extra and
                // false reads the TO_ACCOUNT extra.
                if (toBeneficiary) {
                    recipientName = beneficiary.getAccountTitle();
                    recipientAccountNumber = beneficiary.getAccountNumber();

                } else {
                    recipientName = toAccount.getAccountTitle();
                    recipientAccountNumber = toAccount.getAccountNumber();

                }
                break;

            case 26:
                // Flow 26 takes the recipient from the Beneficiary extra regardless of BOOL_FLAG.
                recipientName = beneficiary.getAccountTitle();
                recipientAccountNumber = beneficiary.getAccountNumber();
                break;
        }

    }

    private void populateViews() {

        // The headline amount is a receipt model value passed through AppUtils.formatAmount, with
        // "Rs. " prefixed.
        amountView.setText("Rs. " + AppUtils.formatAmount(receiptModel.getDateOfBirth()));
        amountView.setVisibility(View.VISIBLE);

        detailsLabel = (TextView) findViewById(R.id.lblDetails);
        detailsLabel.setText(getString(R.string.from_account_detail));
        detailsLabel.setVisibility(View.VISIBLE);
        detailsList = (ListViewExpanded) findViewById(R.id.listDetails);
        try {
            // fieldLabels and fieldValues are shared fields reused by all three sections; each
            // pair is handed to populateList before the next section overwrites them.
            fieldLabels = new String[]{
                    getString(R.string.account_title),
                    getString(R.string.account_number)
            };
            // Stored account numbers are encrypted, so each is decrypted with
            // AppConfig2.encryptionKey and then masked before display; an exception here skips
            // this whole section.
            fieldValues = new String[]{
                    fromAccount.getAccountTitle(),
                    AppUtils.maskCardNumber(CryptoUtils.decrypt(AppConfig2.encryptionKey, fromAccount.getAccountNumber()))
            };
            populateList(detailsList, fieldLabels, fieldValues);
        } catch (Exception exc) {
            ErrorLogger.log(exc);
        }

        secondLabel = (TextView) findViewById(R.id.lblSecond);
        secondLabel.setText(getString(R.string.to_account_details));
        secondLabel.setVisibility(View.VISIBLE);
        secondList = (ListViewExpanded) findViewById(R.id.listSecond);
        secondList.setVisibility(View.VISIBLE);
        try {
            fieldLabels = new String[]{
                    getString(R.string.account_title),
                    getString(R.string.account_number)
            };
            // The recipient values are the ones loadExtras resolved for the flow, and the account
            // number goes through the same decrypt-and-mask step as the source account.
            fieldValues = new String[]{
                    recipientName,
                    AppUtils.maskCardNumber(CryptoUtils.decrypt(AppConfig2.encryptionKey, recipientAccountNumber))
            };
            populateList(secondList, fieldLabels, fieldValues);
        } catch (Exception exc) {
            ErrorLogger.log(exc);
        }

        thirdLabel = (TextView) findViewById(R.id.lblThird);
        thirdLabel.setText(getString(R.string.transfer_details));
        thirdLabel.setVisibility(View.VISIBLE);
        thirdList = (ListViewExpanded) findViewById(R.id.listThird);
        thirdList.setVisibility(View.VISIBLE);
        try {
            // The four labels and four values pair by position: amount, fee, transaction id, then
            // date and time, with "Rs. " prefixed to the two money values.
            fieldLabels = new String[]{
                    getString(R.string.amount),
                    getString(R.string.transaction_fee),
                    getString(R.string.transaction_id),
                    getString(R.string.date_and_time),
            };
            fieldValues = new String[]{
                    "Rs. " + receiptModel.getBeneficiaryName(),
                    "Rs. " + receiptModel.getEmailAddress(),
                    receiptModel.getCnic(),
                    receiptModel.getBranchCode(),
            };
            populateList(thirdList, fieldLabels, fieldValues);
        } catch (Exception exc) {
            ErrorLogger.log(exc);
        }

    }

}
