/*
 * Shows a searchable list of banks to pick from when adding a funds-transfer beneficiary. On
 * creation it checks connectivity and wires the search field. It then either builds the list from
 * banks already cached in AppState or sends a service request with tag 11. onResult handles the
 * reply: it shows the first error or message as an alert, or else stores the returned banks in
 * AppState and rebuilds the list. Typing in the search field filters the cached banks by full or
 * short name and gives the matches to the current adapter, so filtering needs the list to have
 * been built first.
 */
package com.normenex.meezanmb.activities.transfer.beneficiarymanagement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.BankAdapter;
import com.normenex.meezanmb.model.OneLinkBank;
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

public class SelectBankActivity extends BaseActivity implements  android.support.v7.widget.SearchView.OnQueryTextListener, ResultListener {

    private RecyclerView banksList;
    private SearchView searchView;
    /**
     * Assigned together with AppState.oneLinkBanks when banks arrive, but the list is always built
     * from AppState.oneLinkBanks.
     */
    private ArrayList<OneLinkBank> banks;
    /**
     * Replaced by a new adapter on every setupBankList call; search results are pushed into
     * whichever adapter is current.
     */
    BankAdapter bankAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank);
        setPresenter(this);
        try {
            // Returning here skips initViews, so no views are wired and no bank request is sent.
            if (!AppUtils.isNetworkConnected(this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable" +
                        " internet connection and try again.");
                return;
            }
            setupHeader(getString(R.string.funds_transfer), getString(R.string.add_beneficiary), false);
            initViews();
            // A cached list with at least one bank is reused without a request; a null or empty
            // cache triggers a fetch, for example after an earlier reply held zero banks.
            if (AppState.oneLinkBanks != null && AppState.oneLinkBanks.size() > 0)
                setupBankList();
            else
                requestBanks(11);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Only tag 11 sends a request, with no labels or values; any other tag does nothing.
     */
    public void requestBanks(int tag) {
        if (tag == 11) {
            new ServiceCallTask(this).execute(new ServiceRequest(tag, null, null));
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> dataHash) {
        try {
            if (dataHash != null) {
                if (dataHash != null && dataHash.containsKey("list_errs")) {
                    List<ServerMessage> msgs = (List<ServerMessage>)
                            dataHash.get("list_errs");
                    ServerMessage msg = msgs.get(0);
                    if (msg.getCode().equals("9999")) {
                        showAlertThenLogin(msg.getDescription(), DialogHelper.DialogType.ERROR);
                    } else if (msg.getCode().equals("9066")) {
                        showAlertThenLogin((msg.getDescription()), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(msg.getDescription(), "Alert Notification", SelectBankActivity.this,
                                getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false,
                                null);
                    }
                } else if (dataHash != null && dataHash.containsKey("list_msgs")) {
                    List<ServerMessage> msgs = (List<ServerMessage>)
                            dataHash.get("list_msgs");
                    ServerMessage msg = msgs.get(0);
                    alertHelper.showAlertDialog(msg.getDescription(), "Alert Notification", SelectBankActivity.this,
                            getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false,
                            null);
                } else {
                    // With no error or message key, the reply is expected to carry the banks under
                    // list_mbanks; caching them in AppState lets the next opening of this screen
                    // skip the request.
                    AppState.oneLinkBanks = banks = (ArrayList<OneLinkBank>) dataHash.get("list_mbanks");
                    onBanksReady(null);
                }
            }
            hideProgress();
        } catch (Exception ex) {
            // The fallback alert is posted to the UI thread, and the exception is logged after it
            // is queued.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later."
                            , "Alert Notification", SelectBankActivity.this, getString(R.string.ok),
                            null, true, DialogHelper.DialogType.ERROR, false, null);
                }
            });
            ErrorLogger.log(ex);
        }
        hideProgress();
    }

    /**
     * Rebuilds the list from the cache that onResult just filled; the argument is not read.
     */
    public void onBanksReady(ArrayList<Object> myInfos) {
        setupBankList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initViews() {
        banksList = findViewById(R.id.rvBanks);

        searchView = findViewById(R.id.svBeneficiaries);
        searchView.setQueryHint("Search (e.g. bank name)");
        searchView.setOnSearchClickListener(this);
        searchView.setOnQueryTextListener(this);
        TextView searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setTextSize(18);
        searchTextView.setTextColor(getResources().getColor(R.color.black));
        searchTextView.setHintTextColor(getResources().getColor(R.color.black));

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });


    }

    /**
     * Each call installs a new layout manager and a new adapter over the full cached list, which
     * also resets the scroll position.
     */
    private void setupBankList() {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            banksList.setLayoutManager(mLayoutManager);
            banksList.setNestedScrollingEnabled(false);
            bankAdapter = new BankAdapter(this, AppState.oneLinkBanks);
            banksList.setAdapter(bankAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newTextValue) {
        // Matching is a case-insensitive substring test on the full name or the short name. For
        // example, "ab" matches a bank whose short name is "XAB". Empty text matches every bank,
        // so clearing the search restores the full list.
        ArrayList<OneLinkBank> searchedBanks = new ArrayList<>();

        // Before any banks are cached, the query is not handled and the adapter is left as it is.
        if(AppState.oneLinkBanks == null)
            return false;

        for (OneLinkBank bank : AppState.oneLinkBanks) {
            if (bank.getBankName().toLowerCase().contains(newTextValue.toLowerCase()) ||
                    bank.getShortName().toLowerCase().contains(newTextValue.toLowerCase())
                    ) {
                searchedBanks.add(bank);
            }
        }
        // Updates the existing adapter in place instead of creating a new one, so a later
        // setupBankList call discards the filter.
        bankAdapter.setBanks(searchedBanks);
        return true;
    }





}
