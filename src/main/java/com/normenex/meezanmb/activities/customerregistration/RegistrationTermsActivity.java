/*
 * Shows the registration terms page in a WebView and, when the user accepts, sends the
 * registration details gathered on earlier screens to the server. onCreate checks connectivity,
 * copies the details from the inherited extras bundle into fields, then wires the WebView and the
 * accept button. Pressing accept reads the device id and calls submitRegistration, which runs a
 * ServiceCallTask with this activity as its ResultListener. onRequestStarted shows a progress
 * dialog and onResult turns the first server error or message into a dialog that leads back to
 * login or closes the screen.
 */
package com.normenex.meezanmb.activities.customerregistration;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper.DialogType;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class RegistrationTermsActivity extends BaseActivity implements ResultListener {


    private WebView webView;
    private Button acceptButton;
    private String cnicNtnPassport;
    private String androidId;
    private String accountNo;
    private String cardNo;
    private String username;
    private String password = "";
    private String mobileNo;
    private String email;
    private String customerName;
    private String gender;
    private String passcode;
    private String oathToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_terms);
        setPresenter(this);
        // The check comes before any view setup, and the early return means that when offline the
        // header, fields and accept button are never set up and only the fatal alert remains.
        if (!AppUtils.isNetworkConnected(this)) {
            showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
            return;
        }

        setupHeader(getString(R.string.customer_registration), getString(R.string.term_and_condition), false);

        // Fields must be filled here before the accept button can call submitRegistration, since
        // that method reads them when it builds the request values.
        loadSavedData();

        setupViews();
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Labels and values are parallel inherited arrays matched by index, so both must keep the same
     * order and length (14 each here). Account number, card number, password and passcode go
     * through CryptoUtils.encrypt; the rest go as read. ENCT is fixed at "1" and ACTION at "3",
     * while the request type comes from the action argument. OATH_TOKEN comes from the shared
     * AppState.
     */
    public void submitRegistration(int action) {

        labels = new String[]{"ENCT", "CNIC_NTN_PASS", "ACCNO", "CARDNO", "UID", "UDID", "PASSWORD", "EMAIL", "MOBNO", "NAME", "GENDER", "SMS_TOKEN", "ACTION", "OATH_TOKEN"};
        values = new String[]{"1", cnicNtnPassport, CryptoUtils.encrypt(accountNo), CryptoUtils.encrypt(cardNo), username,
                androidId, CryptoUtils.encrypt(password), email, mobileNo, customerName, gender, CryptoUtils.encrypt(passcode), "3", AppState.oathToken};

        new ServiceCallTask(this).execute(new ServiceRequest(action, labels, values));
    }

    @Override
    public void onResult(Hashtable<String, Object> result) {
        try {
            if (result != null) {
                List<ServerMessage> lstErrs = null;
                List<ServerMessage> lstMsgs = null;

                if (result != null && result.containsKey("list_errs")) {
                    lstErrs = (List<ServerMessage>) result.get("list_errs");
                    ServerMessage error = lstErrs.get(0);
                    // Codes 9999 and 9066 take the same path: an error alert followed by the login
                    // screen.
                    if (error.getCode().equals("9999")) {
                        showAlertThenLogin(error.getMessage(), DialogType.ERROR);
                    } else if (error.getCode().equals("9066")) {
                        showAlertThenLogin(error.getMessage(), DialogType.ERROR);
                    } else if (error.getCode().equals("9011")) {
                        // For 9011 the dialog's OK button raises the shared
                        // AppState.failedAttempts count by one and closes this screen before
                        // dismissing the dialog.
                        alertHelper.showAlertDialog(error.getMessage(), "Alert Notification", this, getString(R.string.ok), new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AppState.failedAttempts++;
                                RegistrationTermsActivity.this.finish();
                                alertHelper.dismissDialog();
                            }
                        }, true, DialogType.ERROR, false, null);
                    } else {
                        // Any other error code gets a dismissable dialog with no listener, so the
                        // user stays on the terms page and can press accept again.
                        alertHelper.showAlertDialog(error.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogType.ERROR,
                                false, null);

                    }
                } else if (result != null && result.containsKey("list_msgs")) {

                    lstMsgs = (List<ServerMessage>) result.get("list_msgs");

                    OnClickListener listener = new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goToLogin();
                        }
                    };

                    ServerMessage message = lstMsgs.get(0);

                    // Clearing the shared pendingResponse on success comes before the dialog; the
                    // dialog is not cancelable and its OK button goes to login.
                    AppState.pendingResponse = null;

                    alertHelper.showAlertDialog(message.getMessage(), "Successful Message", this, getString(R.string.ok), listener, false, DialogType.SUCCESS,
                            false, null);
                } else {
                    // A result with neither list is treated as finished and sends the user to
                    // login.
                    handleEmptyResponse(null);
                }
            }
            hideProgress();
        } catch (Exception ex) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();

                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", RegistrationTermsActivity.this,
                            getString(R.string.ok), null, true, DialogType.ERROR, false, null);
                }
            });
            ErrorLogger.log(ex);
        }
        hideProgress();

    }

    /**
     * The data argument is ignored; every call leads to goToLogin.
     */
    public void handleEmptyResponse(ArrayList<Object> data) {

        goToLogin();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Bundle.getString returns null for a missing key, so these fields can be null; only
     * OATH_TOKEN falls back to its current value, the empty string.
     */
    private void loadSavedData() {

        cardNo = extras.getString("CARD_NO");
        cnicNtnPassport = extras.getString("CNIC_NTN_PASSPORT");
        username = extras.getString("USERNAME");
        password = extras.getString("PASSWORD");
        accountNo = extras.getString("ACCOUNT_NO");
        mobileNo = extras.getString("MOB_NO");
        email = extras.getString("EMAIL");
        customerName = extras.getString("CNAME");
        gender = extras.getString("GENDER");
        passcode = extras.getString("PASSCODE");
        oathToken = extras.getString("OATH_TOKEN", oathToken);

    }

    private void setupViews() {
        webView = (WebView) findViewById(R.id.webView);
        acceptButton = (Button) findViewById(R.id.btnAccept);
        setupWebView();
        acceptButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The device id is read at click time so it is set before submitRegistration
                // copies it into the UDID value.
                androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                submitRegistration(3);
            }
        });
    }

    /**
     * A progress dialog is shown before loading starts and onPageFinished hides it once the page
     * is done.
     */
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        showProgress("Please Wait", "Processing...");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                ErrorLogger.log("Processing webview url click...");
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ErrorLogger.log("Finished loading URL: ");
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String
                    description, String failingUrl) {
                ErrorLogger.log("Error: " + description);
                webView.setVisibility(View.GONE);
                OnClickListener listener = new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                };
                alertHelper.showAlertDialog(description, "Alert Notification", RegistrationTermsActivity.this, getString(R.string.ok), listener, false, DialogType.ERROR,
                        false, null);

            }
        });
        final OnClickListener listener = new OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        };

        // Connectivity is checked again before loading; when offline the dialog's OK button runs
        // onBackPressed, which leaves this screen.
        if (!AppUtils.isNetworkConnected(this)) {
            alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.", "Alert Notification", RegistrationTermsActivity.this, getString(R.string.ok), listener, false, DialogType.ERROR,
                    false, null);
        } else {
            webView.loadUrl("https://mbanking.bank.example:4090/microbank/terms-and-conditions.jsp");
        }

    }
}
