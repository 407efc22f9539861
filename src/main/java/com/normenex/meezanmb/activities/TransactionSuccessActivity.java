/*
 * Shows the confirmation screen after a beneficiary or biller is added, or after a bill payment or
 * funds transfer, with the flow id from the intent deciding the header, logo, text and what the
 * two buttons do. onCreate must call readIntentExtras before setupViews, because setupViews
 * switches on flowId and showReceiptSummary reads receiptModel, billPaymentModel, beneficiaryModel
 * and recipientName, which are set just before it is called. In the payment flows the first button
 * checks storage permission, saves a screenshot of the layout as a JPEG and may then show a rating
 * dialog. A rating below five sends feedback through ServiceCallTask, and the reply comes back
 * through onResult. The rating state is kept in SharedPrefs under RATING_DATE and RATING, and it
 * decides when showRatingPrompt shows the dialog again.
 */
package com.normenex.meezanmb.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsSeekBar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.normenex.meezanmb.activities.billpayment.BillPayeeSummaryActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferInputActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.BeneficiarySummaryActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.ZakatDonationsActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.model.BillCompany;
import com.normenex.meezanmb.model.BillPaymentModel;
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
import com.normenex.meezanmb.util.SharedPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class TransactionSuccessActivity extends BaseActivity implements ResultListener {

    /**
     * Used both in the permission requests and as the case label in onRequestPermissionsResult, so
     * replies to this request can be told apart. A switch case label must be a constant, so this
     * has to stay a final field with a constant initializer.
     */
    private final int permissionRequestCode = 123;
    private Button firstButton, secondButton;
    private int flowId;
    private Beneficiary beneficiaryModel;
    private TextView topLabel, descriptionText, messageText, amountHintText, amountText, logoLabel;
    private VideoView logoVideo;
    /**
     * When isOwnAccountTransfer is true, recipientName stays empty and the header reads as an
     * own-account transfer.
     */
    private boolean storagePermissionGranted = false, isOwnAccountTransfer;
    private Uri receiptUri;
    /**
     * recipientName defaults to "" so an own-account transfer puts nothing before "A/C" in the
     * summary.
     */
    String recipientName = "", transactionTitle, transactionSubtitle;
    /**
     * Set only in the receipt flows (513, 25, 26, 516); showReceiptSummary reads it without a null
     * check.
     */
    AccountDetails receiptModel = null;
    BillPaymentModel billPaymentModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transaction_success);
        // playLogoVideo looks up the VideoView, so it has to run after setContentView.
        playLogoVideo();
        setPresenter(this);

        // Only the bits named in the mask argument are changed by setFlags; the first argument
        // supplies their new values, so FLAG_SECURE is set and the receipt kept from screenshots.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE);

        // If reading extras or filling views throws, for example when a serializable extra is
        // missing, the exception is printed and the steps after it are skipped. Those skipped
        // steps include attaching the button listeners at the end of setupViews.
        try {
            readIntentExtras();
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bundle.getInt returns 0 when FLOW_ID is absent, and 0 matches no case in either switch in
     * setupViews. getSerializable returns null for a missing key, so beneficiaryModel may be null
     * in the add-beneficiary and add-biller flows.
     */
    private void readIntentExtras() {

        flowId = extras.getInt("FLOW_ID");
        beneficiaryModel = (Beneficiary) extras.getSerializable("BENEFICIARY_MODEL");
        isOwnAccountTransfer = extras.getBoolean("BOOL_FLAG", false);
    }

    /**
     * Looks up the shared views, fills the screen for the current flowId, then attaches click
     * listeners that switch on flowId a second time. Each branch of the second switch must match a
     * case of the first one.
     */
    private void setupViews() {

        AppCompatImageView ivBankLogo = (AppCompatImageView) findViewById(R.id.ivBankLogo);
        topLabel = (TextView) findViewById(R.id.tvTopLbl);
        descriptionText = (TextView) findViewById(R.id.tvDescription);
        logoLabel = (TextView) findViewById(R.id.lblLogo);
        firstButton = (Button) findViewById(R.id.btnFirst);
        secondButton = (Button) findViewById(R.id.btnSecond);

        backButton = (AppCompatImageButton) findViewById(R.id.btnBack);
        // The back button is hidden and onBackPressed does nothing, so the user leaves this screen
        // only through the two buttons.
        backButton.setVisibility(View.GONE);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goToMenu();
            }
        });

        // A flowId that matches no case leaves the layout as inflated, with only the header views
        // looked up.
        switch (flowId) {

            // beneficiary added
            case 511: {

                AppState.isNavigating = true;

                OneLinkBank oneLinkBank =
                        (OneLinkBank)
                                extras.getSerializable("ONE_LINK_BANK");

                setupHeader(getString(R.string.funds_transfer), "", false);
                // The logo URL is the bank image base path plus the logo name carried by the
                // OneLinkBank extra; a missing extra throws here.
                AppUtils.loadImage(ivBankLogo, "https://mobile.bank.example:4090/microbank/images/banks/" + oneLinkBank.getLogo(), this);

                Account account =
                        (Account)
                                extras.getSerializable("ACCOUNT_MODEL");

                topLabel.setVisibility(View.VISIBLE);
                topLabel.setText("Beneficiary Added\nSuccessfully");
                String name = account.getName();
                // The account number is held encrypted in the Account model and is decrypted with
                // the app key only for display.
                String accountNumber = CryptoUtils.decrypt(AppConfig2.encryptionKey, account.getAccountNumber());
                // Html.fromHtml turns the br tags into line breaks and wraps the name and number
                // in the highlight color.
                descriptionText.setText(Html.fromHtml(
                        "You have successfully added<br/>" +
                                "<font color='#F3B12C'>" + name + " </font>  Ac: " +
                                "<font color='#F3B12C'>" + accountNumber + "</font>" +
                                "<br/>as a beneficiary."));

                logoLabel.setText(oneLinkBank.getBankName());

                break;
            }

            // biller added
            case 512: {

                AppState.isNavigating = true;

                BillCompany billCompany =
                        (BillCompany)
                                extras.getSerializable("BILL_COMPANY_MODEL");

                String subscriberID = extras.getString("CONSUMER_NO");

                setupHeader(getString(R.string.bill_payment), "", false);
                AppUtils.loadImage(ivBankLogo, "https://mobile.bank.example:4090/microbank/images/utility/" + billCompany.getLogo(), this);

                topLabel.setVisibility(View.VISIBLE);
                topLabel.setText("Biller Added Successfully");
                descriptionText.setText(Html.fromHtml(
                        "You have successfully added " + billCompany.getName() + "<br/>bill with consumer number " + subscriberID));

                logoLabel.setText(billCompany.getName());

                // This flow has no second action, so the second button is hidden and the first
                // takes its space.
                secondButton.setVisibility(View.GONE);
                // The cast assumes the buttons sit in a LinearLayout; any other parent throws
                // ClassCastException, which onCreate catches.
                LinearLayout.LayoutParams params =
                        (LinearLayout.LayoutParams)
                                firstButton.getLayoutParams();
                // Setting the weight to 2 lets the first button fill the row when it shares it
                // with no one, assuming each button had a weight of 1.
                params.weight = 2;
                firstButton.setLayoutParams(params);

                break;
            }

            // bill paid
            case 513: {

                // Both the bill and transfer flows have the menu fetch the accounts again (their
                // balances changed) before the summary is built.
                AppState.refreshAccounts = true;

                // Both models must be set before showReceiptSummary(false), which reads the biller
                // name, consumer number and receipt fields.
                billPaymentModel =
                        (BillPaymentModel)
                                extras.getSerializable("BILL_PAYMENT_MODEL");

                receiptModel =
                        (AccountDetails)
                                extras.getSerializable("TRANSACTION_RECEIPT_MODEL");

                setupHeader(getString(R.string.bill_payment), "", false);
                AppUtils.loadImage(ivBankLogo, "https://mobile.bank.example:4090/microbank/images/utility/" + billPaymentModel.getLogo(), this);

                showReceiptSummary(false);

                logoLabel.setText(billPaymentModel.getBillerName());
                firstButton.setText(getString(R.string.download_ereceipt));
                break;
            }

            // funds transferred (516: zakat and donations)
            case 25:
            case 26:
            case 516: {

                AppState.refreshAccounts = true;

                receiptModel =
                        (AccountDetails)
                                extras.getSerializable("TRANSACTION_RECEIPT_MODEL");

                // This local shadows the field but reads the same extra. showReceiptSummary uses
                // the field and this block uses the local, so both must be present for these
                // flows.
                Beneficiary beneficiaryModel =
                        (Beneficiary)
                                extras.getSerializable("BENEFICIARY_MODEL");

                topLabel.setVisibility(View.GONE);

                // recipientName must be set before showReceiptSummary, which puts it in front of
                // the account number. Own-account transfers keep the empty default.
                if (!isOwnAccountTransfer)
                    recipientName = beneficiaryModel.getName();

                showReceiptSummary(true);

                firstButton.setText(getString(R.string.download_ereceipt));

                logoLabel.setText(beneficiaryModel.getBankName());

                // Zakat and donations use a fixed logo image. Own-account transfers pass a null
                // subtitle to setupHeader, while the other flows pass "". The logo path for the
                // other two cases comes from the beneficiary's bank code.
                if (flowId == 516) {
                    setupHeader(getString(R.string.zakat_and_donations), "", false);
                    AppUtils.loadImage(ivBankLogo, "https://mobile.bank.example:4090/microbank/images/banks/627873.png", this);
                } else if (isOwnAccountTransfer) {
                    setupHeader(getString(R.string.own_account_transfer), null, false);
                    AppUtils.loadImage(ivBankLogo, "https://mobile.bank.example:4090/microbank/images/banks/" + beneficiaryModel.getBankCode(), this);
                } else {
                    setupHeader(getString(R.string.funds_transfer), "", false);
                    AppUtils.loadImage(ivBankLogo, "https://mobile.bank.example:4090/microbank/images/banks/" + beneficiaryModel.getBankCode(), this);
                }

                break;
            }
        }

        // The first button's action depends on the flow. After adding a beneficiary it starts a
        // transfer to that beneficiary. After adding a biller it opens the biller summary. In the
        // four receipt flows it saves the e-receipt.
        firstButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (flowId) {

                    case 511: {

                        Intent intent = new Intent(TransactionSuccessActivity.this, FundsTransferInputActivity.class);
                        intent.putExtra("BENEFICIARY_MODEL", beneficiaryModel);
                        intent.putExtra("IS_FROM_BEN_FLOW", true);

                        // finish() takes this screen off the back stack, so pressing back on the
                        // next screen does not return to the confirmation.
                        finish();
                        AppState.isNavigating = true;
                        startActivity(intent);

                        break;
                    }

                    case 512: {

                        Intent intent = new Intent(TransactionSuccessActivity.this, BillPayeeSummaryActivity.class);
                        intent.putExtra("BENEFICIARY_MODEL", beneficiaryModel);

                        finish();
                        AppState.isNavigating = true;
                        startActivity(intent);

                        break;
                    }

                    case 513:
                    case 25:
                    case 26:
                    case 516: {

                        firstButton.setText(getString(R.string.download_ereceipt));

                        // When the permission is missing, this tap only asks for it and nothing is
                        // saved. Once access is granted, the next tap passes this check and saves.
                        if (android.support.v4.app.ActivityCompat.checkSelfPermission(TransactionSuccessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {

                            requestStoragePermission();

                        } else {

                            // The receipt is saved first so the rating dialog does not cover the
                            // layout being captured. showRatingPrompt's result is ignored here, so
                            // it only adds the dialog when one is due.
                            saveReceiptImage();
                            showRatingPrompt();
                        }

                        break;
                    }
                }
            }
        });

        // The add flows go straight to their summary screens. The payment flows first try the
        // rating prompt and navigate only when it was not shown. When the prompt does appear, the
        // user stays on this screen, and a later tap navigates once the prompt is no longer due.
        secondButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (flowId == 511) {

                    Intent intent = new Intent(TransactionSuccessActivity.this, BeneficiarySummaryActivity.class);

                    finish();
                    AppState.isNavigating = true;
                    startActivity(intent);

                } else if (flowId == 512) {

                    Intent intent = new Intent(TransactionSuccessActivity.this, BillPayeeSummaryActivity.class);

                    finish();
                    AppState.isNavigating = true;
                    startActivity(intent);

                } else if (flowId == 516) {

                    if (!showRatingPrompt()) {

                        Intent intent = new Intent(TransactionSuccessActivity.this, ZakatDonationsActivity.class);

                        finish();
                        AppState.isNavigating = true;
                        startActivity(intent);
                    }

                } else if (flowId == 25) {

                    if (!showRatingPrompt()) {

                        Intent intent = new Intent(TransactionSuccessActivity.this, BeneficiarySummaryActivity.class);

                        finish();
                        AppState.isNavigating = true;
                        startActivity(intent);
                    }

                } else if (flowId == 26) {

                    if (!showRatingPrompt()) {

                        Intent intent = new Intent(TransactionSuccessActivity.this, BeneficiarySummaryActivity.class);

                        finish();
                        AppState.isNavigating = true;
                        startActivity(intent);
                    }

                } else if (flowId == 513) {

                    if (!showRatingPrompt()) {

                        Intent intent = new Intent(TransactionSuccessActivity.this, BillPayeeSummaryActivity.class);

                        finish();
                        AppState.isNavigating = true;
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Captures the whole parent layout as a bitmap and writes it as a JPEG under
     * DCIM/Bank_Receipt. The name is "IBFT" followed by year.month.day.hour.minute.second, so two
     * saves within the same second write to one file and the later one replaces the earlier. The
     * media scanner is then told about the file so it shows in the gallery.
     */
    private void saveReceiptImage() {

        RelativeLayout parent = (RelativeLayout) findViewById(R.id.parent_layout);
        // The drawing cache holds what the layout currently shows, including the amount and
        // description text filled by showReceiptSummary.
        parent.setDrawingCacheEnabled(true);
        parent.buildDrawingCache();

        Bitmap bitmap = parent.getDrawingCache();

        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File receiptDir = new File(dcim, "Bank_Receipt");
        // The result of mkdirs is not checked. If the folder cannot be made, opening the stream
        // throws and the catch below prints it.
        receiptDir.mkdirs();

        DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
        Date now = new Date();
        String date = dateFormat.format(now);
        String receiptName = "IBFT" + date + ".jpg";

        File outFile = new File(receiptDir, receiptName);
        receiptUri = Uri.fromFile(outFile);

        Log.i("LOAD", transactionTitle + transactionSubtitle);

        // If compress or flush throws, the success toast is skipped; the stream is closed either
        // way.
        try (FileOutputStream outputStream = new FileOutputStream(outFile)) {

            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.flush();
            // Closing here and again at the end of the try-with-resources block is harmless,
            // because a second close of a FileOutputStream does nothing.
            outputStream.close();

            Toast.makeText(this, "E-Receipt saved successfully.", Toast.LENGTH_LONG).show();

            // For Android 4.4
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(receiptUri.toString())));
            else sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse(receiptUri.toString())));

        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * Before Android M, storage permission is granted at install time, so nothing is asked. From M
     * on, the system dialog is shown only if access is still missing, and its answer arrives in
     * onRequestPermissionsResult with permissionRequestCode.
     */
    private void requestStoragePermission() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            storagePermissionGranted = true;

        } else {

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(
                        new String[] {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        permissionRequestCode
                );
            else storagePermissionGranted = true;
        }
    }


    /**
     * permissions and grantResults are parallel arrays, and each WRITE_EXTERNAL_STORAGE entry is
     * handled in turn; empty arrays, as after an interrupted request, do nothing. When access is
     * denied and the system still allows a rationale, the dialog explains and asks again. When the
     * system no longer allows asking, as after a permanent denial, the dialog sends the user to
     * the app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {

            case permissionRequestCode: {

                for (int i = 0; i < permissions.length; i++) {

                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                        if (grantResult == PackageManager.PERMISSION_GRANTED) {

                            storagePermissionGranted = true;

                        } else {

                            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                                alertDialog = alertHelper.showAlertDialog(
                                        "You need to allow Storage access",
                                        "Alert Notification",
                                        TransactionSuccessActivity.this,
                                        getString(R.string.ok),
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                                alertDialog.cancel();

                                                // Asking again from the rationale dialog uses the
                                                // same request code, so the reply comes back into
                                                // this method.
                                                requestPermissions(
                                                        new String[] {
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                        },
                                                        permissionRequestCode
                                                );
                                            }
                                        },
                                        false,
                                        DialogHelper.DialogType.ERROR,
                                        false,
                                        null);

                            } else {

                                alertDialog = alertHelper.showAlertDialog(
                                        "Please allow storage permissions from app settings to proceed further.",
                                        "Alert Notification",
                                        TransactionSuccessActivity.this,
                                        getString(R.string.ok),
                                        new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                                alertDialog.dismiss();

                                                alertDialog.dismiss();
                                                // The package: Uri opens this app's details page in
                                                // system settings, and FLAG_ACTIVITY_NEW_TASK starts
                                                // it in its own task.
                                                Intent i = new Intent(
                                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                        Uri.parse("package:" + getPackageName()));

                                                i.addCategory(Intent.CATEGORY_DEFAULT);
                                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(i);
                                            }
                                        },
                                        false,
                                        DialogHelper.DialogType.ERROR,
                                        false,
                                        null);
                            }

                        }
                    }
                }

                break;
            }

            // Request codes that are not this screen's are passed on to the base class.
            default: super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Fills the amount and message lines for a finished transfer or bill payment. It needs
     * receiptModel, plus beneficiaryModel and recipientName for a transfer or billPaymentModel for
     * a bill, and a null for any of them throws.
     */
    private void showReceiptSummary(boolean isFundsTransfer) {

        messageText = (TextView) findViewById(R.id.tvMessage);
        messageText.setVisibility(View.GONE);

        amountHintText = (TextView) findViewById(R.id.tvAmountHint);
        amountText = (TextView) findViewById(R.id.tvAmount);
        messageText.setVisibility(View.VISIBLE);
        amountHintText.setVisibility(View.VISIBLE);
        amountText.setVisibility(View.VISIBLE);

        if (isFundsTransfer) {

            messageText.setText("You have transferred");
            // The amount shown is the receipt's beneficiary-name field with its last three
            // characters dropped; a 10-character value keeps its first 7. A value shorter than 3
            // gives a negative length, for which StringUtils.left returns "", and a null value
            // throws on length().
            amountText.setText(org.apache.commons.lang3.StringUtils.left(receiptModel.getBeneficiaryName(), receiptModel.getBeneficiaryName().length() - 3));

            // The account number is decrypted for display. The branch-code and customer-name
            // fields of the receipt model fill the lines after "on".
            CharSequence message =
                    "<font>to<br/>"
                            + recipientName + " "
                            + "A/C "
                            + CryptoUtils.decrypt(AppConfig2.encryptionKey, beneficiaryModel.getAccountNumber())
                            + "<br/>"
                            + beneficiaryModel.getAccountName()
                            + "<br/>on"
                            + "<br/>"
                            + receiptModel.getBranchCode()
                            + "<br/>"
                            + receiptModel.getCustomerName()
                            + "<br/><br/>A receipt for this transaction has been sent to" +
                            "<br/>your registered email address";

            descriptionText.setText(Html.fromHtml(message.toString()));

        } else {

            messageText.setText("You have paid bill of amount ");
            // The same three-character trim is applied to the receipt's date-of-birth field to
            // form the paid amount.
            amountText.setText(org.apache.commons.lang3.StringUtils.left(receiptModel.getDateOfBirth(), receiptModel.getDateOfBirth().length() - 3));

            CharSequence message =
                    billPaymentModel.getBillerName()
                            + " for "
                            + "<br/>Consumer number<br/>"
                            + billPaymentModel.getConsumerNumber()
                            + "<br/>on"
                            + "<br/>"
                            + receiptModel.getBranchCode()
                            + "<br/>"
                            + receiptModel.getCustomerName()
                            + "<br/><br/>A receipt for this payment has been sent to" +
                            "<br/>your registered email address";

            descriptionText.setText(Html.fromHtml(message.toString()));
        }
    }


    /**
     * Plays the logo clip from the app's raw resources, addressed by an android.resource Uri built
     * from the package name and the resource id. The view is made visible 100 ms after playback
     * starts, through a Runnable posted to the view's queue. Both media listeners are empty, so
     * the clip plays once with no reaction to its end.
     */
    private void playLogoVideo() {

        try {

            logoVideo = (VideoView) findViewById(R.id.ivLogo);
            Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.logo_video);
            logoVideo.setVideoURI(videoUri);
            logoVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {

                }
            });

            logoVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                }
            });
            logoVideo.start();
            logoVideo.postDelayed(new Runnable() {

                @Override
                public void run() {
                    logoVideo.setVisibility(View.VISIBLE);
                }
            }, 100);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Left empty so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }


    /**
     * Returns true only when it showed the rating dialog. The dialog is shown the first time, when
     * no RATING_DATE is stored yet. After that it is shown again only while the stored rating is
     * not 5 and daysSinceRating reports at least 30. Each showing stores today's date, which
     * restarts that wait. For example, a stored 3 brings the dialog back after the wait, while a 5
     * stops it for good.
     */
    private boolean showRatingPrompt() {

        boolean showRating = false;

        // Rate Later prompt with no custom dialog message.
        if (SharedPrefs.getString(this, "RATING_DATE","").equals("")) {

            showRating = true;
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            Date now = new Date();
            System.out.println(dateFormat.format(now));
            // Stored as yyyy/MM/dd, the format AppUtils.daysSinceRating is expected to read back.
            SharedPrefs.saveString(this,"RATING_DATE",dateFormat.format(now));

            dialog = alertHelper.showRatingDialog(
                    "", null,
                    TransactionSuccessActivity.this,
                    "Rate later", "Cancel",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // "Rate later" keeps the current star count, truncated to an int so
                            // 3.5 becomes 3, without sending feedback. The stored value below 5
                            // keeps the dialog due again after the wait.
                            AppCompatRatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.feedback_rating);
                            SharedPrefs.saveInt(TransactionSuccessActivity.this, "RATING",(int)ratingBar.getRating());
                            dialog.dismiss();
                        }

                    },
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }

                    },
                    false,
                    DialogHelper.DialogType.REFRESH);

            AppCompatRatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.feedback_rating);



            try {
                // Sets the private mTouchProgressOffset field of AbsSeekBar on the rating bar
                // through reflection. If the platform has no such field, or access is refused, the
                // exception is printed and the bar keeps its default touch handling.
                Field touchProgressOffsetField = AbsSeekBar.class.getDeclaredField("mTouchProgressOffset");
                touchProgressOffsetField.setAccessible(true);
                touchProgressOffsetField.set(ratingBar, 0.55f);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {



                    // Any rating change closes the dialog, whether or not the user made it. Five
                    // stars is stored and opens the store listing. Any other value is stored
                    // truncated and sent as feedback with data type 33.
                    if (ratingBar.getRating() == 5f) {

                        dialog.dismiss();

                        SharedPrefs.saveInt(TransactionSuccessActivity.this, "RATING", 5);
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=e"));
                        startActivity(intent);

                    }else {

                        dialog.dismiss();

                        SharedPrefs.saveInt(TransactionSuccessActivity.this, "RATING", (int)ratingBar.getRating());
                        sendFeedback(33);

                    }

                }
            });

        }else if (SharedPrefs.getInt(this,"RATING",1) != 5 && AppUtils.daysSinceRating(this)>= 30){

                 // The repeat case sets up the same dialog and listeners as the first-time case. A
                 // missing RATING counts as 1, so it does not block the prompt.
                 showRating = true;

                 DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                 Date now = new Date();
                 System.out.println(dateFormat.format(now));

            SharedPrefs.saveString(this,"RATING_DATE",dateFormat.format(now));

            dialog = alertHelper.showRatingDialog(
                    "", null,
                    TransactionSuccessActivity.this,
                    "Rate later", "Cancel",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            AppCompatRatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.feedback_rating);
                            SharedPrefs.saveInt(TransactionSuccessActivity.this, "RATING",(int) ratingBar.getRating());
                            dialog.dismiss();
                        }

                    },
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();

                        }

                    },
                    false,
                    DialogHelper.DialogType.REFRESH);

            AppCompatRatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.feedback_rating);



            try {
                Field touchProgressOffsetField = AbsSeekBar.class.getDeclaredField("mTouchProgressOffset");
                touchProgressOffsetField.setAccessible(true);
                touchProgressOffsetField.set(ratingBar, 0.55f);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {



                    // Same split as the first-time dialog: five stars opens the store listing, and
                    // any lower rating is stored and sent as feedback.
                    if (ratingBar.getRating() == 5f) {

                        dialog.dismiss();

                        SharedPrefs.saveInt(TransactionSuccessActivity.this, "RATING", 5);
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID&hl=e"));
                        startActivity(intent);

                    }else {

                        dialog.dismiss();

                        SharedPrefs.saveInt(TransactionSuccessActivity.this, "RATING", (int)ratingBar.getRating());
                        sendFeedback(33);

                    }

                }
            });

        }

        return showRating;
    }

    /**
     * ResultListener callback for when a ServiceCallTask begins; it shows the progress dialog,
     * which onResult hides.
     */
    @Override
    public void onRequestStarted() {

        showProgress("Please Wait", "Processing...");
    }

    /**
     * labels and values are parallel arrays held by the base class and are matched by position.
     * The rating sent is the stored RATING, read as 0 when missing, next to the user's email, the
     * fixed message "selffeedback", the device status and "0". The request runs through
     * ServiceCallTask, and its reply arrives in onResult.
     */
    public void sendFeedback(int apiDataType) {

        labels = new String[]{"EMAIL_FROM", "EMAIL_MESSAGE", "RATING", "IS_ROOTED", "IS_PRODUCT"};

        values = new String[]{

                AppState.userEmail,
                "selffeedback",
                "" + SharedPrefs.getInt(this,"RATING",0),
                "" + AppState.deviceStatus,
                "" + "0"
        };

        new ServiceCallTask(this).execute(new ServiceRequest(apiDataType, labels, values));
    }

    /**
     * Only the first entry of each list is used. Errors are checked before messages: code 9999
     * shows an error alert, 9066 shows an alert and then goes to login, and any other code is
     * treated as fatal. Any list_msgs reply gets the same thank-you dialog, whatever its text. A
     * null map only hides the progress dialog.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onResult(Hashtable<String, Object> resultMap) {

        try {

            if (resultMap != null) {

                if (resultMap != null && resultMap.containsKey("list_errs")) {

                    List<ServerMessage> listErrors = (List<ServerMessage>) resultMap.get("list_errs");
                    // An empty error list throws here, and the catch below turns that into the
                    // generic fatal alert and logs it.
                    ServerMessage error = listErrors.get(0);

                    if (error.getCode().equals("9999")) {

                        showErrorAlert(error.getMessage());

                    } else if (error.getCode().equals("9066")) {

                        showAlertThenLogin(error.getMessage(), DialogHelper.DialogType.ERROR);

                    } else {

                        showFatalAlert(error.getMessage());
                    }
                } else if (resultMap != null && resultMap.containsKey("list_msgs")) {

                    List<ServerMessage> listMessages = (List<ServerMessage>) resultMap.get("list_msgs");
                    ServerMessage message = listMessages.get(0);

                    alertHelper.showAlertDialog(
                            "Thank you for rating.",
                            "Feedback Sent",
                            TransactionSuccessActivity.this, getString(R.string.ok), new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {
                                    alertHelper.dismissDialog();
                                }

                            },
                            false,
                            DialogHelper.DialogType.SUCCESS,
                            false,
                            null);
                }
            }

            hideProgress();

        } catch (Exception ex) {

            // The alert is posted to the UI thread because this callback may not arrive on it.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    hideProgress();
                    showFatalAlert("We are unable to process your request at the moment. Please try again later.");
                }

            });

            ErrorLogger.log(ex);
        }

        // Runs after both the normal path and the catch, so the progress dialog is hidden even
        // when handling the reply fails.
        hideProgress();
    }



}
