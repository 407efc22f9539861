/*
 * Lists the user's saved bill payees in a RecyclerView, filters them by a search box, and sends
 * server requests to load the list, delete a payee or flip its favorite flag. Every request goes
 * through sendRequest, which records its task code in requestType; onResult then reads that code
 * to choose how errors, messages or the returned list are handled. The loaded list is kept in both
 * payees and allPayees and cached in AppState.billPayees, so a later visit reuses it instead of
 * fetching again. A successful delete or favorite change ends with an OK button that reloads the
 * list with task 17.
 */
package com.normenex.meezanmb.activities.billpayment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.BillPayeeAdapter;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

/**
 * Acts as its own search-text listener and as the ResultListener handed to each ServiceCallTask,
 * so server replies come back through onResult.
 */
public class BillPayeeSummaryActivity extends BaseActivity implements SearchView.OnQueryTextListener,ResultListener {
    /**
     * Set by onDeletePayee and onToggleFavorite; task codes 10 and 18 read it in sendRequest, so
     * it must be set before either is sent.
     */
    BillPaymentModel selectedPayee;
    /**
     * The list the adapter shows; after a search it holds only the matching subset of allPayees.
     */
    ArrayList<BillPaymentModel> payees;
    private RecyclerView recyclerView;
    private BillPayeeAdapter adapter;
    private AppCompatImageView addImage;
    private int flowId;
    private TextView addNewBillText;
    private SearchView searchView;
    /**
     * Full unfiltered list; onQueryTextChange always filters from it, so a shorter query can widen
     * the results again.
     */
    private ArrayList<BillPaymentModel> allPayees;
    /**
     * "1" to mark the payee as favorite, "0" to unmark it; sent as MARKFAV with task 18.
     */
    private String markFav;
    private int position;
    private Dialog shownDialog;
    /**
     * Holds only the most recent task code sent, and onResult branches on whatever value it has
     * when the reply arrives.
     */
    private int requestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bill_payee_summary);
        setPresenter(this);

        // Must run before the adapter is built, because the adapter constructor takes flowId.
        loadFlowId();
        initViews();
        setupHeader(getString(R.string.bill_payment), "", false);

        recyclerView = (RecyclerView) findViewById(R.id.rvBillPayees);
        LinearLayoutManager rLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(rLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new BillPayeeAdapter(this, payees, flowId);
        recyclerView.setAdapter(adapter);

        // A cached list skips the network call; only a null cache triggers the load request.
        if (AppState.billPayees == null)
            sendRequest(17);
        else {
            payees = AppState.billPayees;
            allPayees = AppState.billPayees;
            // Builds a new adapter over the cached list, since the adapter created above was given
            // payees before it was assigned.
            refreshList(null);
        }

        // The back button goes to the menu instead of just finishing this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMenu();
            }
        });

    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }
    public void sendRequest(int taskCode) {
        Log.i("@@@@@@@", "BILLPAYEE");
        requestType = taskCode;

        switch (taskCode) {
            case 10:
                // labels and values are paired by index, e.g. CONSUMER_NO goes with
                // getConsumerNo(), ACCNO with an empty string and ACTIVITY_FLAG with "D".
                labels = new String[] {
                        "CONSUMER_NO", "CONSUMER_NAME", "CAT_NAME", "CAT_CODE",
                        "COMPANY_NAME", "ACCNO", "ACTIVITY_FLAG", "COMPANY_CODE"
                };
                values = new String[] {
                        selectedPayee.getConsumerNo(), selectedPayee.getConsumerName(), selectedPayee.getCategoryName(), selectedPayee.getCategoryCode(),
                        selectedPayee.getCompanyName(), "", "D", selectedPayee.getCompanyCode()
                };

                new ServiceCallTask(this).execute(new ServiceRequest(taskCode, labels, values));
                break;
            case 18:
                // ACCNO is filled with the payee's consumer number, and MARKFAV with the value
                // onToggleFavorite chose.
                labels = new String[] {"ACCNO", "MARKFAV"};
                values = new String[] {selectedPayee.getConsumerNo(), markFav};

                new ServiceCallTask(this).execute(new ServiceRequest(taskCode, labels, values));
                break;
            case 17:
                // The list load sends no fields at all, so it needs no selected payee.
                new ServiceCallTask(this).execute(new ServiceRequest(taskCode, null, null));
                break;
        }
    }
    @Override
    public void onResult(Hashtable<String, Object> resultOutput) {

        try {
            if (resultOutput != null) {
                if (resultOutput != null
                        && resultOutput.containsKey("list_errs")) {
                    ServerMessage err = (ServerMessage) ((List<?>) resultOutput
                            .get("list_errs")).get(0);

                    hideProgress();

                    // Only the list-load request offers the "404" Refresh/Cancel dialog; for other
                    // requests that code falls through to the generic OK alert.
                    if (requestType == 17) {
                        if (err.getCode().equals("9999")) {
                            showAlertThenLogin(err.getMessage(),DialogHelper.DialogType.ERROR);
                        } else if (err.getCode().equals("9018")) {
                            alertHelper.showAlertDialog(err.getMessage(),
                                    "Alert Notification",
                                    this, getString(R.string.ok),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }, false, DialogHelper.DialogType.ERROR,false,null);
                        } else if (err.getCode().equals("9062")) {
                            // This code opens the biller selection screen directly, with no alert
                            // shown.
                            startActivity(new Intent(this, SelectBillerActivity.class));
                        } else if (err.getCode().equals("404")) {
                            // shownDialog keeps the dialog so both button handlers can dismiss
                            // it; it is replaced by the next dialog stored in this field.
                            shownDialog = alertHelper.showConfirmDialog(
                                    err.getMessage(),
                                    null,
                                    BillPayeeSummaryActivity.this, "Refresh",
                                    "Cancel",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            shownDialog.dismiss();
                                            sendRequest(17);
                                        }
                                    },
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            shownDialog.dismiss();
                                            finish();
                                        }
                                    }, false, DialogHelper.DialogType.REFRESH);
                        } else if(err.getCode().equals("9066")){
                            showAlertThenLogin(err.getMessage(), DialogHelper.DialogType.ERROR);
                        } else {
                            alertHelper.showAlertDialog(err.getMessage(),
                                    "Alert Notification", this,
                                    BillPayeeSummaryActivity.this
                                            .getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,false,null);
                        }
                    } else {
                        if (err.getCode().equals("9999")) {
                            showAlertThenLogin(err.getMessage(),DialogHelper.DialogType.ERROR);
                        } else if (err.getCode().equals("9018")) {
                            alertHelper.showAlertDialog(err.getMessage(),
                                    "Alert Notification",
                                    this, getString(R.string.ok),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }, false, DialogHelper.DialogType.ERROR,false,null);
                        } else if (err.getCode().equals("9062")) {
                            startActivity(new Intent(this, SelectBillerActivity.class));
                        } else if(err.getCode().equals("9066")){
                            showAlertThenLogin(err.getMessage(), DialogHelper.DialogType.ERROR);
                        } else {
                            alertHelper.showAlertDialog(err.getMessage(),
                                    "Alert Notification", this,
                                    BillPayeeSummaryActivity.this
                                            .getString(R.string.ok), null, true,DialogHelper.DialogType.ERROR,false,null);
                        }
                    }
                } else if (resultOutput != null
                        && resultOutput.containsKey("list_msgs")) {
                    ServerMessage msg = (ServerMessage) ((List<?>) resultOutput
                            .get("list_msgs")).get(0);
                    hideProgress();


                    switch (requestType) {

                        // A message after a list load is only shown; nothing is reloaded.
                        case 17:
                            alertHelper.showAlertDialog(msg.getMessage(), "Alert Notification",
                                    BillPayeeSummaryActivity.this, getString(R.string.ok),
                                    null, true,DialogHelper.DialogType.ALERT,false,null);
                            break;

                        // After a delete succeeds, pressing OK sends task 17 so the removed payee
                        // drops out of the list.
                        case 10:
                            shownDialog = alertHelper.showAlertDialog(
                                    msg.getMessage(), "Alert Notification",
                                    this, getString(R.string.ok),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            sendRequest(17);
                                            shownDialog.dismiss();
                                        }
                                    }, false, DialogHelper.DialogType.SUCCESS,false,null);
                            break;

                        // Same reload as after a delete, but this dialog is dismissed through
                        // alertHelper rather than shownDialog.
                        case 18:
                            alertHelper.showAlertDialog(
                                    msg.getMessage(), "Alert Notification",
                                    BillPayeeSummaryActivity.this, getString(R.string.ok),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertHelper.dismissDialog();
                                            sendRequest(17);
                                        }
                                    }, true, DialogHelper.DialogType.SUCCESS,false,null);
                            break;
                    }
                } else {
                    // No error or message key is present, so the reply is taken as the list under
                    // "list_beneficiaries". If that key is absent, Hashtable.get returns null and
                    // all three references become null, so the next onCreate sends task 17 again.
                    allPayees = new ArrayList<>();
                    ArrayList<BillPaymentModel> loadedPayees = (ArrayList<BillPaymentModel>) resultOutput.get("list_beneficiaries");
                    allPayees = loadedPayees;
                    payees = loadedPayees;
                    AppState.billPayees = loadedPayees;
                }

                // Runs after every non-null reply, errors included, rebuilding the adapter from
                // whatever payees currently holds.
                refreshList(null);

            }


            hideProgress();
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.",
                            "Alert Notification",
                            BillPayeeSummaryActivity.this,
                            BillPayeeSummaryActivity.this
                                    .getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,false,null);
                }
            });
            ErrorLogger.log(e);
        }
        hideProgress();
    }


    /**
     * Rebuilds the layout manager and adapter from payees on each call, rather than updating the
     * existing adapter, so later filtering acts on this new adapter.
     */
    public void refreshList(ArrayList<Object> ids) {

        try {
            recyclerView = (RecyclerView) findViewById(R.id.rvBillPayees);
            LinearLayoutManager rLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(rLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new BillPayeeAdapter(this, payees, flowId);
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadFlowId() {
        // Bundle.getInt returns 0 when "FLOW_ID" is absent from the extras.
        flowId = extras.getInt("FLOW_ID");
        AppConfig2.menuId = 5;
    }

    private void initViews() {
        addImage = (AppCompatImageView) findViewById(R.id.ivAdd);
        addNewBillText = (TextView) findViewById(R.id.tvAddNewBill);

        searchView = (SearchView)findViewById(R.id.svBillPayees);
        searchView.setQueryHint("Search (e.g. nick, company, consumer no)");
        searchView.setOnSearchClickListener(this);
        searchView.setOnQueryTextListener(this);
        // Styles the SearchView's inner text field so that both the typed query and the hint show
        // in black at size 18.
        TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setHintTextColor(getResources().getColor(R.color.black));

        // Tapping anywhere on the search view expands it for typing, not only its icon.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });
    }

    public void onDeletePayee(BillPaymentModel payee, int position) { //delete clicked
        selectedPayee = payee;
        this.position = position;
        // selectedPayee is assigned first because the delete request reads its consumer, category
        // and company fields.
        sendRequest(10);
    }

    public void onToggleFavorite(BillPaymentModel payee, int position) { //mark favorite clicked
        selectedPayee = payee;
        this.position = position;

        // Inverts the current flag: with isFavorite "1", markFav becomes "0"; with null or any
        // other value it becomes "1".
        if (payee.getIsFavorite() != null && payee.getIsFavorite().equals("1"))
            markFav = "0";
        else markFav = "1";

        sendRequest(18);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Case-insensitive substring match on company name, consumer name or consumer number; e.g.
        // "Water" becomes "water" and matches a company named "City Water Co". An empty query
        // matches every payee, because contains("") is true.
        String query = newText.toLowerCase();

        if (allPayees != null) {
            payees = new ArrayList<>();

            for (BillPaymentModel payee : allPayees) {
                if (payee.getCompanyName().toLowerCase().contains(query) ||
                        payee.getConsumerName().toLowerCase().contains(query) || payee.getConsumerNo().toLowerCase().contains(query))
                    payees.add(payee);
            }

            // Hands the filtered list to the existing adapter instead of building a new one.
            adapter.setBills(payees);
            return true;
        } else
            return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared right after the reload is sent, so later resumes do not fetch the
        // list again until the flag is set once more.
        if (AppState.refreshPayees) {
            sendRequest(17);
            AppState.refreshPayees = false;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Submitting does nothing extra, because onQueryTextChange already filters on every
        // keystroke.
        return false;
    }
}
