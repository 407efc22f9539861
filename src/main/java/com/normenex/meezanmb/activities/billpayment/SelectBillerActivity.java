/*
 * Lists the bill companies a user can add as billers, with a search box that filters them. With no
 * network, creation stops at a fatal alert; otherwise it sets up the views and either fetches the
 * companies as request 22 through ServiceCallTask or, when AppState.billCompanies is already
 * filled, shows that cached list at once. onResult stores the returned list in
 * AppState.billCompanies and builds the adapter through onBillersReady, and onQueryTextChange
 * filters the same shared list into the adapter. initViews must run before setupAdapter, which
 * needs billersList.
 */
package com.normenex.meezanmb.activities.billpayment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.BillerAdapter;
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

public class SelectBillerActivity extends BaseActivity implements SearchView.OnQueryTextListener, ResultListener {

    private RecyclerView billersList;
    private SearchView searchView;

    /**
     * Created in setupAdapter; onQueryTextChange replaces its contents with the filtered
     * companies.
     */
    BillerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_biller);
        setPresenter(this);

        try {
            // Without a connection the method returns before the header and views are set up.
            if (!AppUtils.isNetworkConnected(this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
                return;
            }

            setupHeader(getString(R.string.bill_payment), getString(R.string.add_biller), false);

            initViews();
            // The company list is cached in AppState, so it is fetched only while nothing is
            // stored yet.
            if (AppState.billCompanies == null) {
                requestBillers(22);
            } else {
                onBillersReady(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    public void requestBillers(int requestId) {
        // Only request id 22 is sent, and it carries no keys or values.
        if (requestId == 22) {
            ServiceCallTask task = new ServiceCallTask(this);
            task.execute(new ServiceRequest(requestId, null, null));
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> data) {
        try {
            if (data != null) {
                if (data != null && data.containsKey("list_errs")) {
                    // Only the first error is read; codes 9999 and 9066 both show an alert and
                    // then return to login, and other codes show a dismissable notification.
                    ServerMessage serverMessage = ((List<ServerMessage>) data.get("list_errs")).get(0);
                    if (serverMessage.getCode().equals("9999")) {
                        showAlertThenLogin(serverMessage.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if (serverMessage.getCode().equals("9066")) {
                        showAlertThenLogin(serverMessage.getMessage(), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(serverMessage.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }
                } else if (data != null && data.containsKey("list_msgs")) {
                    ServerMessage serverMessage = ((List<ServerMessage>) data.get("list_msgs")).get(0);
                    // A message list is shown as an alert, and no list is built.
                    alertHelper.showAlertDialog(serverMessage.getMessage(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                } else {
                    // The companies come from the list_billing_company entry and are cached for
                    // later visits and for the search filter.
                    AppState.billCompanies = (ArrayList<BillCompany>) data.get("list_billing_company");
                    onBillersReady(null);
                }
            }
            hideProgress();
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", SelectBillerActivity.this,
                            getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                }
            });
            ErrorLogger.log(e);
        }
        // Called again after the try block so the dialog is also hidden on the exception path.
        hideProgress();
    }

    public void onBillersReady(ArrayList<Object> list) {
        // The list argument is ignored; the adapter always reads AppState.billCompanies.
        setupAdapter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default handling; filtering happens as
        // the text changes.
        return false;
    }

    private void initViews() {
        billersList = (RecyclerView) findViewById(R.id.rvBillers);
        searchView = (SearchView) findViewById(R.id.svBillers);

        searchView.setQueryHint("Search (e.g. bill company)");
        searchView.setOnSearchClickListener(this);
        searchView.setOnQueryTextListener(this);
        // The query text view is found by its id inside the SearchView and restyled to 18 size
        // with black text and hint.
        TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setHintTextColor(getResources().getColor(R.color.black));
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the search view expands it, not only its icon.
                searchView.setIconified(false);
            }
        });
    }

    private void setupAdapter() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            billersList.setLayoutManager(layoutManager);
            billersList.setNestedScrollingEnabled(false);
            adapter = new BillerAdapter(this, AppState.billCompanies);
            billersList.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Matching is case-insensitive on either company name or alias, and an empty query keeps
        // every company; for example "ele" keeps a company whose name or alias contains "Ele".
        // With no cached list, nothing changes and false is returned.
        ArrayList<BillCompany> companies = new ArrayList<BillCompany>();
        if (AppState.billCompanies != null) {
            for (BillCompany billCompany : AppState.billCompanies) {
                if (billCompany.getCompanyName().toLowerCase().contains(newText.toLowerCase()) || billCompany.getAlias().toLowerCase().contains(newText.toLowerCase())) {
                    companies.add(billCompany);
                }
            }

            adapter.setBillers(companies);
            return true;
        }
        return false;
    }
}
