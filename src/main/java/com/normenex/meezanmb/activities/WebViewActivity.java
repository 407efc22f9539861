/*
 * Shows a web page inside the app, taking the URL and heading from the launching intent's WEB_URL
 * and heading extras. onCreate checks connectivity first; without a network it shows an error
 * dialog whose OK closes the screen. Otherwise it enables JavaScript, shows a progress dialog and
 * installs a WebViewClient. That client keeps link clicks inside the view, hides the progress when
 * a page finishes, and hides the view behind an error dialog when loading fails. While the page is
 * open, AppState.webViewOpen and webViewUrl record it, and onBackPressed clears both.
 */
package com.normenex.meezanmb.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import invo8.meezan.mb.R;

public class WebViewActivity extends BaseActivity {

    private String url;
    private String pageHeading;
    private WebView webView;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // This must run before setupHeader because it sets pageHeading. If the intent has no
        // extras, or lacks WEB_URL or heading, the toString() call throws.
        loadIntentExtras();
        setupHeader(pageHeading, null, false);

        if (!AppUtils.isNetworkConnected(this)) {
            // shouldFinish is raised before the no-network dialog appears, and the dialog's OK
            // finishes the activity.
            shouldFinish = true;
            alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.", "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, false, DialogHelper.DialogType.ERROR, false, null);
        } else {
            AppState.webViewOpen = true;
            webView = (WebView) findViewById(R.id.webView);

            okButton = (Button) findViewById(R.id.btnOk);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int height = displayMetrics.heightPixels;

            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            showProgress("Please Wait", "Processing...");
            webView.setWebViewClient(new WebViewClient() {
                // Returning true after loading the URL itself keeps navigation inside this WebView
                // instead of passing the link to an external browser.
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    ErrorLogger.log("Processing webview url click...");
                    view.loadUrl(url);
                    return true;
                }

                // Hides the progress dialog that was shown before the first load; this callback
                // runs each time a page finishes loading.
                public void onPageFinished(WebView view, String url) {
                    ErrorLogger.log("Finished loading URL: ");
                    hideProgress();
                }

                // The error description becomes the dialog message. Hiding the WebView keeps the
                // failed page out of view, and the dialog's OK closes the screen.
                public void onReceivedError(WebView view, int errorCode, final String description, String failingUrl) {
                    ErrorLogger.log("Error: " + description);
                    webView.setVisibility(View.GONE);
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    };
                    alertHelper.showAlertDialog(description, "Alert Notification", WebViewActivity.this, getString(R.string.ok), onClickListener, false, DialogHelper.DialogType.ERROR, false, null);
                }
            });

            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            };

            // A second connectivity check runs right before loading. If it fails, the dialog's OK
            // goes through onBackPressed so the AppState flags set above are reset.
            if (!AppUtils.isNetworkConnected(WebViewActivity.this)) {
                alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.", "Alert Notification", this, getString(R.string.ok), onClickListener, false, DialogHelper.DialogType.ERROR, false, null);
            } else {
                webView.loadUrl(url);
                // webViewUrl is recorded only after loadUrl is issued, so it stays unset when the
                // second check fails.
                AppState.webViewUrl = url;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Clears the shared state that onCreate set, so other code no longer sees a web view as
        // open.
        AppState.webViewOpen = false;
        AppState.webViewUrl = null;
        finish();
        super.onBackPressed();
    }

    private void loadIntentExtras() {
        url = getIntent().getExtras().get("WEB_URL").toString();
        pageHeading = getIntent().getExtras().get("heading").toString();
    }
}
