/*
 * Collects a consumer number for one biller and runs a bill inquiry before moving on to
 * confirmation. onCreate reads the BillCompany passed in extras. applyInputRules sets the input
 * field's type, filters and minDigits from that biller. The Next button checks the entry, picks
 * the default account and calls startBillRequest. ServiceCallTask reports back through
 * onRequestStarted and onResult. onResult either shows a server error or message, or builds an
 * AccountDetails from the response and opens BillerConfirmationActivity with the consumer number,
 * the bill details and the received extras.
 */
package com.normenex.meezanmb.activities.billpayment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.BillCompany;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class AddBillerActivity extends BaseActivity implements ResultListener {

    private BillCompany billerInfo;

    private TextView logoLabel;
    private TextView hintView;
    private TextView descriptionView;
    private EditText consumerNoInput;
    private Button nextButton;
    /**
     * Holds the account number sent as ACCNO. It stays empty until an account flagged as default
     * is found.
     */
    private String selectedCode = "";
    /**
     * The minimum accepted input length. It stays 1 when the biller's minimum length cannot be
     * parsed.
     */
    private int minDigits = 1;

    private String consumerNo;

    private AccountDetails billDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_biller);

        try {
            setPresenter(this);
            // Without a network only a fatal alert is shown; the biller info and views are never
            // set up.
            if (!AppUtils.isNetworkConnected(this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
            } else {
                setupHeader(getString(R.string.bill_payment), getString(R.string.add_biller), false);

                loadBillerInfo();

                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void loadBillerInfo() {
        billerInfo = (BillCompany) extras.getSerializable("BILL_COMPANY_MODEL");
    }

    private void initViews() {
        AppCompatImageView logoView = (AppCompatImageView) findViewById(R.id.ivLogo);
        consumerNoInput = (EditText) findViewById(R.id.etConsumerNo);
        logoLabel = (TextView) findViewById(R.id.lblLogo);
        hintView = (TextView) findViewById(R.id.tvHint);
        descriptionView = (TextView) findViewById(R.id.tvDescription);
        nextButton = (Button) findViewById(R.id.btnNext);

        if (billerInfo.getHint() != null && !billerInfo.getHint().equals("")) {
            consumerNoInput.setHint(billerInfo.getHint());
        }

        applyInputRules(billerInfo);

        AppUtils.loadImage(logoView, "https://mobile.bank.example:4090/app/images/utility/" + billerInfo.getImageName(), this);
        logoLabel.setText(billerInfo.getName());
        if (billerInfo.getDescription() != null && !billerInfo.getDescription().equals("")) {
            descriptionView.setText("*" + billerInfo.getDescription());
        }
        // Minimum and maximum lengths are compared as strings. With "11" and "11" the hint reads
        // "Please enter your 11 digit" followed by the name; otherwise it reads "11 to 14 digits".
        // defaultString turns a null hint into an empty string.
        if (billerInfo.getMinLength().equals(billerInfo.getMaxLength())) {
            hintView.setText("Please enter your " + billerInfo.getMinLength() + " digit " + billerInfo.getName() + " " + org.apache.commons.lang3.StringUtils.defaultString(billerInfo.getHint()));
        } else {
            hintView.setText("Please enter your " + billerInfo.getMinLength() + " to " + billerInfo.getMaxLength() + " digits " + billerInfo.getName() + " " + org.apache.commons.lang3.StringUtils.defaultString(billerInfo.getHint()));
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Nothing more happens when validateNotEmpty returns true; the length check
                    // and request run only when it returns false.
                    if (validateNotEmpty(consumerNoInput)) {

                    } else {
                        consumerNo = consumerNoInput.getText().toString();
                        // Compares against minDigits set by applyInputRules. For example, with
                        // minDigits 11 and 9 characters entered, the field shows an error and no
                        // request is sent.
                        if (consumerNoInput.length() < minDigits) {
                            if (billerInfo.getMinLength().equals(billerInfo.getMaxLength())) {
                                consumerNoInput.setError("Enter " + minDigits + " digit " + org.apache.commons.lang3.StringUtils.defaultString(billerInfo.getHint()) + " .       ");
                            } else {
                                consumerNoInput.setError("Enter " + minDigits + " to " + billerInfo.getMaxLength() + " digit " + org.apache.commons.lang3.StringUtils.defaultString(billerInfo.getHint()) + " .       ");
                            }
                        } else {
                            // the account flagged "1" is used as the paying account
                            if (AppState.accountList != null && AppState.accountList.size() > 0) {
                                // The loop stops at the first account whose isDefault is "1". If
                                // none is flagged, selectedCode keeps its earlier value.
                                for (int i = 0; i < AppState.accountList.size(); i++) {
                                    if (AppState.accountList.get(i).getIsDefault().equals("1")) {
                                        selectedCode = AppState.accountList.get(i).getAccountNo();
                                        break;
                                    }
                                }
                            }
                            startBillRequest(14);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Picks the keyboard and filters from the biller's input type. ALPHANUMERIC, and
     * SPECIALCHARACTER without a character list, use the alphanumeric filter capped at the maximum
     * length. NUMERIC uses the number keyboard with a LengthFilter. SPECIALCHARACTER with a list
     * passes those characters to setCharacterFilter. A null or other input type leaves the field
     * as laid out.
     */
    private void applyInputRules(BillCompany bill) {
        if (bill.getInputType() != null && bill.getInputType().equals("ALPHANUMERIC")) {
            AppUtils.setAlphanumericFilterWithLength(consumerNoInput, bill.getMaxLength());
            consumerNoInput.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (bill.getInputType() != null && bill.getInputType().equals("NUMERIC")) {
            consumerNoInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (bill.getMaxLength() != null && !bill.getMaxLength().equals("")) {
                InputFilter[] filterArray = new InputFilter[1];
                // setFilters replaces any existing filters with this single cap. A non-numeric
                // maximum throws here and is caught only by onCreate's try block.
                filterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(bill.getMaxLength()));
                consumerNoInput.setFilters(filterArray);
            }
        } else if (bill.getInputType() != null && bill.getInputType().equals("SPECIALCHARACTER")) {
            if (bill.getSpecialCharacters() != null && !bill.getSpecialCharacters().equals("")) {
                AppUtils.setCharacterFilter(Integer.parseInt(bill.getMaxLength()), "1", "1", "1", "1", "1", bill.getSpecialCharacters(), consumerNoInput);
                consumerNoInput.setInputType(InputType.TYPE_CLASS_TEXT);
            } else {
                AppUtils.setAlphanumericFilterWithLength(consumerNoInput, bill.getMaxLength());
                consumerNoInput.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
        try {
            // Parsed after the filters are set, so a bad or null minimum keeps the earlier
            // minDigits instead of stopping setup.
            minDigits = Integer.parseInt(bill.getMinLength());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Only transaction 14 sends a request. labels and values are parallel arrays matched by index,
     * so CONSUMER_NO pairs with consumerNo and ACCNO pairs with selectedCode.
     */
    public void startBillRequest(int transId) {
        if (transId == 14) {
            labels = new String[]{"CONSUMER_NO", "COMPANY_CODE", "CAT_CODE", "INQUIRY_TYPE", "PID", "BAID", "ACCNO"};
            values = new String[]{consumerNo, billerInfo.getCompanyCode(), billerInfo.getCategoryCode(), "3", billerInfo.getProductId(), "50129", selectedCode};
            new ServiceCallTask(this).execute(new ServiceRequest(transId, labels, values));
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> result) {
        // Errors are checked first, then messages, and only then is the result treated as bill
        // data. Only the first entry of each list is shown. Codes 9999 and 9066 both show the
        // message and then send the user to login.
        try {
            if (result != null) {
                if (result != null && result.containsKey("list_errs")) {
                    List<ServerMessage> listErrs = (List<ServerMessage>) result.get("list_errs");
                    ServerMessage err = listErrs.get(0);
                    if (err.getCode().equals("9999")) {
                        showAlertThenLogin(err.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if (err.getCode().equals("9066")) {
                        showAlertThenLogin(err.getMessage(), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(err.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }
                } else if (result != null && result.containsKey("list_msgs")) {
                    List<ServerMessage> listMsgs = (List<ServerMessage>) result.get("list_msgs");
                    ServerMessage msg = listMsgs.get(0);
                    alertHelper.showAlertDialog(msg.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                } else {
                    // Every listed key must be present in the result. A missing key makes
                    // toString() throw, and the catch turns that into a generic error dialog.
                    billDetails = new AccountDetails(result.get("TXAM").toString(), result.get("TXAMF").toString(),
                            result.get("MINAMT").toString(), result.get("MINAMTF").toString(),
                            result.get("LBAMT").toString(), result.get("LBAMTF").toString(), result.get("BPAID").toString(),
                            result.get("DUEDATE").toString(), result.get("DUEDATEF").toString(), result.get("ISOVERDUE").toString(),
                            result.get("CONSUMER_NAME").toString(), result.get("CHARGES").toString());
                    openConfirmation(null);
                }
            }
            hideProgress();
        } catch (Exception e) {
            // The fallback dialog is posted to the main thread so it can be shown from whatever
            // thread delivered the result.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", AddBillerActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                }
            });
            ErrorLogger.log(e);
        }
        hideProgress();

    }

    public void openConfirmation(ArrayList<Object> list) {
        Intent intent = new Intent(this, BillerConfirmationActivity.class);
        intent.putExtra("CONSUMER_NO", consumerNo);
        intent.putExtra("TRANSACTION_MODEL", billDetails);
        // The received extras are copied onto the intent, so the confirmation screen still gets
        // BILL_COMPANY_MODEL and everything else this screen was given.
        intent.putExtras(extras);
        startActivity(intent);
    }
}
