/*
 * Confirms adding a bill company as a saved payee. It reads the company, account model and
 * consumer number from the launch extras, then shows the company logo and name and a two-row
 * details list, and collects a nick name and a four-digit TPIN. validateAndSubmit stores the form
 * values, then submitRequest sends them with the company data as request 10 through
 * ServiceCallTask, which reports back to onRequestStarted and onResult. An error list shows an
 * alert; a message list or a plain result sets the payee refresh flag and opens the success screen
 * with the launch extras forwarded.
 */
package com.normenex.meezanmb.activities.billpayment;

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
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.BillCompany;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.ui.components.ListViewExpanded;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.MaskTransformation;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

/**
 * Serves as its own click listener for the add and cancel buttons and as the ResultListener of the
 * task it starts.
 */
public class BillerConfirmationActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    private TextView logoLabel;
    private TextView forgotMpinText;
    private ListViewExpanded billerDetailsList;

    private EditText nickNameField;
    private EditText tpinField;
    private Button addButton;
    private Button cancelButton;

    /**
     * Account model from the TRANSACTION_MODEL extra; only its income source is used, as the value
     * of the bill title row.
     */
    private AccountDetails transactionModel;
    private BillCompany billCompany;
    private String consumerNumber;
    /**
     * nickName and tpin are copied from the fields in validateAndSubmit just before submitRequest
     * reads them, so they hold the last submitted input.
     */
    private String nickName;
    private String tpin;

    private String[] billerTitles;
    BillPaymentModel state;

    /**
     * Only ever set, to "A", in validateAndSubmit, and sent as the ACTIVITY_FLAG value.
     */
    private String activityFlag;
    private String[] billerValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biller_confirmation);
        setPresenter(this);
        // readArguments must come before initViews, which reads billCompany, transactionModel and
        // consumerNumber while building the screen.
        readArguments();
        initViews();
        setupHeader(getString(R.string.bill_payment), getString(R.string.add_biller), false);
    }

    @Override
    public void onRequestStarted() {
        // Called when the task starts; the progress dialog stays up until a branch of onResult
        // hides it.
        showProgress("Please Wait", "Processing...");
    }

    public void submitRequest(int requestId) {
        // Only request id 10 builds and sends a request; any other id does nothing.
        if (requestId == 10) {
            // The keys and values are paired by position, so both arrays must keep the same order
            // and length. Nick name, TPIN and activity flag come from validateAndSubmit, which must
            // run first. The TPIN is encrypted before sending.
            requestKeys = new String[]{ "CONSUMER_NO", "CONSUMER_NAME", "CAT_NAME", "CAT_CODE", "COMPANY_NAME", "COMPANY_CODE", "ACTIVITY_FLAG", "PAYMENT_MIN", "PAYMENT_MAX", "TPIN" };
            requestValues = new String[]{ consumerNumber, nickName, billCompany.getCategoryName(), billCompany.getCategoryCode(), billCompany.getCompanyName(), billCompany.getCompanyCode(), activityFlag, billCompany.getPaymentMin(), billCompany.getPaymentMax(), CryptoUtils.encrypt(tpin) };
            // The activity is passed as the task's listener, so the outcome comes back to
            // onRequestStarted and onResult.
            ServiceCallTask task = new ServiceCallTask(this);
            task.execute(new ServiceRequest(requestId, requestKeys, requestValues));
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> data) {
        try {
            // A null result is ignored, and nothing in this method hides the progress dialog in
            // that case.
            if (data != null) {
                if (data != null && data.containsKey("list_errs")) {
                    hideProgress();
                    // Only the first server message is read; an empty list throws, and the catch
                    // block then shows the generic fatal alert.
                    ServerMessage serverMessage = ((List<ServerMessage>) data.get("list_errs")).get(0);
                    // Code 9999 shows an error alert and 9066 shows an alert that then returns to
                    // login; any other code shows a dismissable notification.
                    if (serverMessage.getCode().equals("9999")) {
                        showErrorAlert(serverMessage.getMessage());
                    } else if (serverMessage.getCode().equals("9066")) {
                        showAlertThenLogin(serverMessage.getMessage(), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(serverMessage.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }
                } else if (data != null && data.containsKey("list_msgs")) {
                    // A message list counts as success; the message itself is read but not shown.
                    ServerMessage serverMessage = ((List<ServerMessage>) data.get("list_msgs")).get(0);
                    hideProgress();
                    showSuccess(null);
                } else {
                    // A result with neither list also counts as success, after state is replaced
                    // with a new BillPaymentModel.
                    state = new BillPaymentModel();
                    hideProgress();
                    showSuccess(null);
                }
            }
        } catch (Exception e) {
            hideProgress();
            // The alert is posted to the UI thread so it shows there whichever thread delivered
            // the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    showFatalAlert("We are unable to process your request at the moment. Please try again later.");
                }
            });
            ErrorLogger.log(e);
        }
    }

    public void showSuccess(ArrayList<Object> list) {
        // The list argument is not used; every caller here passes null.
        AppState.refreshPayees = true;
        Intent intent = new Intent(this, TransactionSuccessActivity.class);
        // All incoming extras are forwarded, so the success screen receives TRANSACTION_MODEL and
        // CONSUMER_NO along with the flow id and the company model, which are set after them.
        intent.putExtras(this.extras);
        intent.putExtra("FLOW_ID", 512);
        intent.putExtra("BILL_COMPANY_MODEL", billCompany);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                validateAndSubmit();
                break;

            case R.id.btnCancel:
                onBackPressed();
                break;
        }
    }

    private void initViews() {
        AppCompatImageView logoImageView = (AppCompatImageView) findViewById(R.id.ivLogo);
        logoLabel = (TextView) findViewById(R.id.lblLogo);
        forgotMpinText = (TextView) findViewById(R.id.tvForgotMPIN);
        billerDetailsList = (ListViewExpanded) findViewById(R.id.listBillerDetails);
        nickNameField = (EditText) findViewById(R.id.etNickName);
        tpinField = (EditText) findViewById(R.id.etEnterTpin);
        addButton = (Button) findViewById(R.id.btnAdd);
        cancelButton = (Button) findViewById(R.id.btnCancel);

        // Masks the TPIN digits as they are typed.
        tpinField.setTransformationMethod(new MaskTransformation());

        // The logo is loaded by appending the company's logo file name to a fixed image base path.
        AppUtils.loadImage(logoImageView, "https://mbanking.example:4090/microbank/images/utility/" + billCompany.getLogo(), this);

        logoLabel.setText(billCompany.getCompanyName());

        addButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        forgotMpinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BillerConfirmationActivity.this, TPINActivity.class);
                // The forgot-MPIN text opens the TPIN screen with BOOL_FLAG set to true.
                intent.putExtra("BOOL_FLAG", true);
                startActivity(intent);
            }
        });

        nickNameField.requestFocus();
        tpinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Submit as soon as the four-digit TPIN has been entered
                if (tpinField.getText().toString().length() == 4) {
                    validateAndSubmit();
                }
            }
        });
        try {
            // Titles and values pair by index: the bill title row shows the account's income
            // source and the second row the consumer number. A failure here is only printed, so
            // the screen still opens.
            billerTitles = new String[]{getString(R.string.bill_title), getString(R.string.consumer_number)};
            billerValues = new String[]{transactionModel.getIncomeSource(), consumerNumber};
            populateList(billerDetailsList, billerTitles, billerValues);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readArguments() {
        // All three values come from the launch extras; a missing key yields null, and a null
        // billCompany fails in initViews when it reads the logo.
        billCompany = (BillCompany) this.extras.getSerializable("BILL_COMPANY_MODEL");
        transactionModel = (AccountDetails) this.extras.getSerializable("TRANSACTION_MODEL");
        consumerNumber = extras.getString("CONSUMER_NO");
    }

    private void validateAndSubmit() {
        // A true result from validateNotEmpty stops submission; because || short-circuits, the
        // TPIN is checked only when the nick name passes.
        if (validateNotEmpty(nickNameField) || validateNotEmpty(tpinField)) {
            return;
        }
        nickName = nickNameField.getText().toString();
        tpin = tpinField.getText().toString();
        activityFlag = "A";

        submitRequest(10);
    }
}
