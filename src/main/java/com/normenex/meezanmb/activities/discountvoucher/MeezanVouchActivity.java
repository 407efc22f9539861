/*
 * Shows the user's discount voucher activation code and offers a link to the voucher app's store
 * page. onCreate binds the views, registers this activity as the result presenter, then asks the
 * server for vouchers with action 35 and no labels or values. onResult either reports the server's
 * first error or message in an alert, or takes the first voucher from the result and shows its
 * activation code. The activation code section stays hidden until a voucher arrives.
 */
package com.normenex.meezanmb.activities.discountvoucher;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.model.VoucherCode;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.DialogHelper.DialogType;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class MeezanVouchActivity extends BaseActivity implements OnClickListener, ResultListener {

    private LinearLayout downloadAppLayout;
    private LinearLayout activationCodeLayout;
    private String activationCode;
    private TextView activationCodeLabel;
    private String voucherPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meezan_vouch);
        setupHeader(getString(R.string.discounts), null, false);
        bindViews();
        setPresenter(this);
        requestVouchers(35);
    }

    private void bindViews() {
        activationCodeLabel = (TextView) findViewById(R.id.tvActivationCodeLabel);
        downloadAppLayout = (LinearLayout) findViewById(R.id.layoutDownloadVouchApp);
        activationCodeLayout = (LinearLayout) findViewById(R.id.layoutActivationCode);
        downloadAppLayout.setOnClickListener(this);

        // If the font asset cannot be loaded the stack trace is printed and the label keeps its
        // default typeface.
        try {
            activationCodeLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/antoniobold.ttf"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the download layout is registered with this listener, so other view ids fall
        // through with no action.
        if (view.getId() == R.id.layoutDownloadVouchApp) {
            openDownloadPage();
        }
    }

    private void openDownloadPage() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.entertainerasia.vouch365mbl");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // When no app can handle the view intent, a short toast is shown instead of letting the
        // exception end the activity.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Application is not available on market.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    public void requestVouchers(int action) {

        new ServiceCallTask(this).execute(new ServiceRequest(action, null, null));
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
                    if (error.getCode().equals("9999")) {
                        showErrorAlert(error.getMessage());
                    } else if (error.getCode().equals("9066")) {
                        showAlertThenLogin(error.getMessage(), DialogType.ERROR);
                    } else {
                        showFatalAlert(error.getMessage());
                    }
                } else if (result != null && result.containsKey("list_msgs")) {
                    lstMsgs = (List<ServerMessage>) result.get("list_msgs");
                    ServerMessage message = lstMsgs.get(0);
                    showFatalAlert(message.getMessage());

                } else {
                    List<VoucherCode> voucherList = (ArrayList<VoucherCode>) result.get("VOUCH_CODES");
                    // Only the first voucher is used; its pin is kept in a field but only the
                    // activation code is shown, for example "ACTIVATION CODE:" followed by the
                    // code.
                    activationCode = voucherList.get(0).getActivationCode();
                    voucherPin = voucherList.get(0).getVoucherPin();
                    activationCodeLabel.setText("ACTIVATION CODE:" + activationCode);
                    activationCodeLayout.setVisibility(View.VISIBLE);
                    handleEmptyResponse(null);
                }
            }
            hideProgress();
        } catch (Exception ex) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();

                    showFatalAlert("We are unable to process your request at the moment. Please try again later.");

                }
            });
            ErrorLogger.log(ex);
        }
        hideProgress();
    }

    /**
     * Has no body, so the call after a voucher is shown does nothing further.
     */
    public void handleEmptyResponse(ArrayList<Object> data) {

    }

}
