/*
 * Shows the source account, the beneficiary and the amount breakdown of a pending transfer and,
 * once the user confirms, sends it to the server and opens the receipt screen. onCreate checks the
 * network, reads the intent extras into fields, choosing the header, transfer type and product id,
 * and then binds the views, so bindViews relies on readIntentExtras having run first. onConfirm
 * sends a single request with function id 12 through ServiceCallTask, and onResult shows an error,
 * a message or the receipt. extras, requestKeys, requestValues, fieldLabels, fieldValues, infoView
 * and alertHelper are inherited rather than declared here.
 */
package com.normenex.meezanmb.activities.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.ConfirmDetailsActivity;
import com.normenex.meezanmb.activities.TransactionSuccessActivity;
import com.normenex.meezanmb.adapters.TransferDetailsAdapter;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.Beneficiary;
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

import org.apache.commons.lang3.StringUtils;

/**
 * FundsTransferConfirmantion class. It extends the ConfirmDetailsActivity.
 *
 */

public class FundsTransferConfirmationActivity extends ConfirmDetailsActivity implements ResultListener {

    private AppCompatImageView fromBankLogo;
    private TextView fromLabel, toLabel, transferLabel;
    private TextView fromAccountName;
    private TextView fromAccountNumber;
    private TextView fromAccountBalance;
    private ListViewExpanded detailsList, toList;
    private RecyclerView transferDetailsRecycler;
    /**
     * The defaults are replaced by Bundle.getString in readIntentExtras, which gives null when a
     * key is absent.
     */
    private String comments = "", amount,code = "";
    private Account fromAccount;
    private Beneficiary beneficiary;
    /**
     * transactionModel holds the amounts computed before this screen; transactionResult holds the
     * server's reply, which goes to the receipt.
     */
    private AccountDetails transactionModel, transactionResult;
    /**
     * The value 516 selects its own header, transferType "1" and product id.
     */
    private int flowId;
    private boolean ownAccountTransfer;
    /**
     * productId is chosen in readIntentExtras; transferType stays empty unless flowId is 516 and
     * is sent under the ISEMAIL key.
     */
    private String productId = "", transferType = "";
    private RelativeLayout fromSpinnerLayout;
    /**
     * Set after a send in onConfirm and cleared when a non-null response arrives, so repeated
     * confirm taps send one request.
     */
    private boolean requestSent = false;

    /**
     * Normal behavior of onCreate() method where on start of activity,
     * basic setup is done and intent extras are read.
     * @param savedInstanceState Bundle
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(this);
        setupScrollTouch();
        // Without a network the method returns before reading extras, so no views are bound.
        if(!AppUtils.isNetworkConnected(this)) {
            showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
            return;
        }
        readIntentExtras();
        bindViews();
    }

    @Override
    public void onRequestStarted() {
        // The progress shown here is hidden in onResult on every path.
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Method to send a account to account fund transfer request to server.
     * The request is sent through ServiceCallTask and the result arrives in onResult().
     *
     * @param functionId int
     */
    public void sendTransferRequest(int functionId) {
        Log.i("@@@@@@@", "FUNDTRANSFERPAYMENT");
        // Only function id 12 builds a request; any other id sends nothing.
        if (functionId == 12) {
            // Keys and values are matched by position, 13 each, so a new key needs its value at
            // the same index.
            requestKeys = new String[]{"PID", "TXAM", "ACCNO", "SENBAID", "RECACCOUNTNO", "RECACCTITLE", "RECBBIMD","BBNAME", "TRANSFER_PURPOSE","TPAM", "ISEMAIL", "SENACCTITLE", "COMMENTS"};
            // BBNAME carries the bank name for product 2510806 and the nick otherwise; account
            // numbers are sent as held in the models, since only the display decrypts them.
            requestValues = new String[]{productId, amount, fromAccount.getAccountNumber(), "50129", beneficiary.getAccountNumber(), beneficiary.getAccountTitle(),beneficiary.getBankImd(),  productId.equals("2510806")? beneficiary.getBankName():beneficiary.getNick(), code,transactionModel.getTpam(), transferType, fromAccount.getAccountTitle(), comments};
            ServiceCallTask serviceCallTask = new ServiceCallTask(this);
            // Runs asynchronously; the response comes back through onResult.
            serviceCallTask.execute(new ServiceRequest(functionId, requestKeys, requestValues));
        }

    }

    @Override
    public void onResult(Hashtable<String, Object> response) {
        try {
            if (response != null) {
                requestSent = false;
                // Errors win over messages, and messages over a transaction result; only the first
                // entry of each list is used.
                if (response != null && response.containsKey("list_errs")) {

                    ServerMessage message = ((List<ServerMessage>)response.get("list_errs")).get(0);
                    // Codes 9999 and 9066 both show the message and then return to login; any
                    // other code shows a plain error dialog.
                    if (message.getCode().equals("9999")) {
                        showAlertThenLogin(message.getMessage(), DialogHelper.DialogType.ERROR);
                    }
                    else if (message.getCode().equals("9066")) {
                        showAlertThenLogin(message.getMessage(), DialogHelper.DialogType.ERROR);
                    }
                    else{
                        alertHelper.showAlertDialog(message.getMessage(), "Alert Notification",
                                this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,false,null);
                    }
                }
                else if (response != null && response.containsKey("list_msgs")) {

                    ServerMessage message = ((List<ServerMessage>)response.get("list_msgs")).get(0);
                    alertHelper.showAlertDialog(message.getMessage(), "Alert Notification",
                            this, getString(R.string.ok), null, true, DialogHelper.DialogType.SUCCESS,false,null);
                }
                else {

                    // A response with no list_trans or an empty one throws here, and the catch
                    // below shows the generic error.
                    transactionResult = ((ArrayList<AccountDetails>)response.get("list_trans")).get(0);
                    openReceiptScreen(null);
                }
            }
            hideProgress();
        } catch (Exception e) {
            // The dialog is posted to the UI thread so it can be shown from whatever thread
            // delivered the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert " +
                            "Notification", FundsTransferConfirmationActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,false,null);
                }
            });

            ErrorLogger.log(e);
        }

        hideProgress();
    }

    /**
     * Method to open the receipt Screen of fund transfer.
     */
    public void openReceiptScreen(ArrayList<Object> data) {
        // The receipt gets the server result, the flow id and every original extra; finish removes
        // this screen so going back from the receipt does not return to confirmation.
        Intent i = new Intent(FundsTransferConfirmationActivity.this, TransactionSuccessActivity.class);
        i.putExtra("TRANSACTION_RECEIPT_MODEL", transactionResult);
        i.putExtra("FLOW_ID", flowId);
        i.putExtras(extras);
        startActivity(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfirm() {
        if (!requestSent) {
            // The flag is set only after the send is started, and is cleared again in onResult.
            sendTransferRequest(12);
            requestSent = true;
        }
    }

    /**
     * Reads the intent extras, sets up the header for the flow
     * and chooses the product id of the transfer.
     */
    private void readIntentExtras() {

        // Every later step reads these fields, so a missing extra leaves the field null and the
        // failure surfaces where it is used.
        flowId = extras.getInt("FLOW_ID");
        beneficiary = (Beneficiary) extras.getSerializable("BENEFICIARY_MODEL");
        amount = extras.getString("AMOUNT");
        comments = extras.getString("COMMENTS");
        code = extras.getString("CODE");
        fromAccount = (Account) extras.getSerializable("FROM_ACCOUNT");
        beneficiary = (Beneficiary) extras.getSerializable("BENEFICIARY");
        transactionModel = (AccountDetails) extras.getSerializable("TRANSACTION_MODEL");
        ownAccountTransfer = extras.getBoolean("BOOL_FLAG", false);
        // flowId 516 takes precedence over the own-account flag for the header.
        if (flowId == 516) {
            setupHeader(getString(R.string.zakat_and_donations), null, false);
            transferType = "1";
        } else if (ownAccountTransfer) {
            setupHeader(getString(R.string.own_account_transfer), null, false);
        } else {
            setupHeader(getString(R.string.funds_transfer), null, false);
        }
        // The bank IMD check comes first; for example flow 516 with IMD 627873 still gets 2510805,
        // and 2510795 applies only to other banks in that flow.
        if (beneficiary.getBankImd().equals("627873")) productId = "2510805";
        else if (flowId == 516) productId = "2510795";
        else productId = "2510806";
    }

    /**
     * It is used to bind views against UI elements consist of textVies, ListView, buttons etc and initialize them against their
     * objects.
     */

    private void bindViews() {

        fromBankLogo = (AppCompatImageView) findViewById(R.id.ivFromBankLogo);
        fromAccountName = (TextView) findViewById(R.id.tvFromAccountName);
        fromAccountNumber = (TextView) findViewById(R.id.tvFromAccountNo);
        fromAccountBalance = (TextView) findViewById(R.id.tvFromAccountAvlblBlnc);

        // infoView is inherited and only its text is set here.
        infoView.setText(getString(R.string.confirm_following_transfer_details));

        fromLabel = (TextView) findViewById(R.id.lblDetails);
        fromSpinnerLayout = (RelativeLayout) findViewById(R.id.layoutSpinner);

        fromLabel.setText(getString(R.string.from));
        fromLabel.setVisibility(View.VISIBLE);
        fromSpinnerLayout.setVisibility(View.VISIBLE);

        detailsList = (ListViewExpanded) findViewById(R.id.listDetails);

        try {
            // The logo path is built from a fixed base plus the account's logo name; an exception
            // anywhere in this block is logged and the remaining source fields stay unset.
            AppUtils.loadImage(fromBankLogo, "https://mobile.example:4090/app/images/logos/" + this.fromAccount.getBankLogo(), this);
            fromAccountName.setText(this.fromAccount.getAccountTitle());
            // The stored account number is decrypted only for display and followed by the account
            // type.
            fromAccountNumber.setText(CryptoUtils.decrypt(AppConfig2.encryptionKey, this.fromAccount.getAccountNumber()) + " - " + this.fromAccount.getAccountType());
            fromAccountBalance.setText("Available Balance: PKR " + this.fromAccount.getAvailableBalance());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        toLabel = (TextView) findViewById(R.id.lblSecond);
        toLabel.setText(getString(R.string.to));
        toLabel.setVisibility(View.VISIBLE);

        toList = (ListViewExpanded) findViewById(R.id.listSecond);
        toList.setVisibility(View.VISIBLE);

        try {
            // The own-account check comes first; own-account and flow 516 show title and number,
            // other transfers add bank name and nick.
            if (ownAccountTransfer) {

                fieldLabels = new String[]{getString(R.string.account_title), getString(R.string.account_number)};
                fieldValues = new String[]{beneficiary.getAccountTitle(), CryptoUtils.decrypt(AppConfig2.encryptionKey, beneficiary.getAccountNumber())};
            } else if (flowId == 516) {
                fieldLabels = new String[]{
                        getString(R.string.account_title),
                        getString(R.string.account_number)};

                fieldValues = new String[]{beneficiary.getAccountTitle(),  CryptoUtils.decrypt(AppConfig2.encryptionKey, beneficiary.getAccountNumber())};
            } else {

                fieldLabels = new String[]{getString(R.string.account_title), getString(R.string.account_number),
                        getString(R.string.bank_name), getString(R.string.nick)};
                fieldValues = new String[]{beneficiary.getAccountTitle(), CryptoUtils.decrypt(AppConfig2.encryptionKey, beneficiary.getAccountNumber()), beneficiary.getBankName(), beneficiary.getNick()};
            }
            // Labels and values are paired by index, so both arrays must have the same length.
            populateList(toList, fieldLabels, fieldValues);

        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        transferLabel = (TextView) findViewById(R.id.lblThird);
        transferLabel.setText(getString(R.string.transfer_details));
        transferLabel.setVisibility(View.VISIBLE);
        transferDetailsRecycler = (RecyclerView) findViewById(R.id.RvThird);
        transferDetailsRecycler.setVisibility(View.VISIBLE);

        try {
            ArrayList<String> fields = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            fields.add(getString(R.string.amount));
            fields.add(getString(R.string.transaction_fee));
            fields.add(getString(R.string.total_amount));

            // StringUtils.left drops the last three characters, so "1500.00" shows as "Rs.1500",
            // and a string shorter than three gives "Rs."; a null amount throws and is logged.
            values.add("Rs." + StringUtils.left(transactionModel.getAmount(), transactionModel.getAmount().length() - 3));
            values.add("Rs." + StringUtils.left(transactionModel.getTransactionFee(), transactionModel.getTransactionFee().length() - 3));
            values.add("Rs." + StringUtils.left(transactionModel.getTotalAmount(), transactionModel.getTotalAmount().length() - 3));

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            transferDetailsRecycler.setLayoutManager(layoutManager);
            // The adapter pairs each field with the value at the same index.
            TransferDetailsAdapter transferDetailsAdapter = new TransferDetailsAdapter(this, fields, values);
            transferDetailsRecycler.setAdapter(transferDetailsAdapter);
        }
        catch (Exception e) {
            ErrorLogger.log(e);
        }

    }


}
