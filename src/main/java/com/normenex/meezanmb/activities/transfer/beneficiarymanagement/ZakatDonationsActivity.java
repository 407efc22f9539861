/*
 * Lists zakat and donation beneficiaries under two tabs, with a search field. On creation it
 * checks connectivity and wires the views. It then splits the beneficiaries cached in AppState, or
 * requests them with tag 31 when nothing is cached. onResult shows the first error or message, or
 * else stores the returned list in AppState and splits it. splitBeneficiaries sorts the entries
 * into two lists and shows the zakat tab. Tab clicks swap the adapter between the two lists and
 * clear the search text, and typing filters the visible tab by account title.
 */
package com.normenex.meezanmb.activities.transfer.beneficiarymanagement;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.ZakatDonationsAdapter;
import com.normenex.meezanmb.model.Beneficiary;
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

public class ZakatDonationsActivity extends BaseActivity implements  SearchView.OnQueryTextListener, View.OnClickListener, ResultListener {

    /**
     * searchTextView is kept so a tab switch can clear the query text.
     */
    private TextView zakatTab, donationsTab, searchTextView;
    private RecyclerView beneficiariesRecycler;
    private SearchView searchView;
    /**
     * Chooses which list the search filters. It starts true because splitBeneficiaries always
     * shows the zakat list first.
     */
    private boolean showingZakat = true;
    private ArrayList<Beneficiary> zakatList;
    private ArrayList<Beneficiary> donationsList;
    private ZakatDonationsAdapter beneficiaryAdapter;
    /**
     * Lets exactly one empty query through unhandled before empty queries start filtering.
     */
    private boolean firstQueryDone = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_donations);
        setPresenter(this);
        try {
            // Returning here skips initViews and the request, so the screen shows no list.
            if (!AppUtils.isNetworkConnected(this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable" +
                        " internet connection and try again.");
                return;
            }
            setupHeader(getString(R.string.zakat_and_donations), null, false);
            initViews();
            // Only a null cache triggers a request; a cached empty list is reused and simply
            // yields two empty tabs.
            if (AppState.zakatDonationBeneficiaries == null) {
                requestBeneficiaries(31);
            } else {
                splitBeneficiaries(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    /**
     * Only tag 31 sends a request, with no labels or values; any other tag does nothing.
     */
    public void requestBeneficiaries(int tag) {
        if (tag == 31) {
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
                        alertHelper.showAlertDialog(msg.getDescription(), "Alert Notification", ZakatDonationsActivity.this,
                                getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,
                                false, null);
                    }
                } else if (dataHash != null && dataHash.containsKey("list_msgs")) {
                    List<ServerMessage> msgs = (List<ServerMessage>)
                            dataHash.get("list_msgs");
                    ServerMessage msg = msgs.get(0);
                    alertHelper.showAlertDialog(msg.getDescription(), "Alert Notification", ZakatDonationsActivity.this,
                            getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT,
                            false, null);
                } else {
                    // Caching the reply in AppState lets the next opening of this screen skip the
                    // request and go straight to splitting.
                    AppState.zakatDonationBeneficiaries = (ArrayList<Beneficiary>) dataHash.get("list_beneficiaries");
                    splitBeneficiaries(null);
                }
            }
            hideProgress();
        } catch (Exception ex) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later."
                            , "Alert Notification", ZakatDonationsActivity.this, getString(R.string.ok),
                            null, true, DialogHelper.DialogType.ERROR, false, null);
                }
            });
            ErrorLogger.log(ex);
        }
        hideProgress();
    }

    /**
     * Both lists are rebuilt from scratch on every call, so repeated calls never duplicate
     * entries.
     */
    public void splitBeneficiaries(ArrayList<Object> myInfos) {

        zakatList = new ArrayList<>();
        donationsList = new ArrayList<>();

        // An entry goes to zakat only when its beneficiary name equals "zakat" ignoring case. For
        // example, "Zakat" and "ZAKAT" go to zakat, while "Zakat Fund" or a null name goes to
        // donations.
        for (int j = 0; j < AppState.zakatDonationBeneficiaries.size(); j++) {
            if (AppState.zakatDonationBeneficiaries.get(j).getBeneficiaryName() != null
                    && AppState.zakatDonationBeneficiaries.get(j).getBeneficiaryName().toLowerCase().equals("zakat")) {
                zakatList.add(AppState.zakatDonationBeneficiaries.get(j));
            } else {
                donationsList.add(AppState.zakatDonationBeneficiaries.get(j));
            }
        }

        showZakatList();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        // The base class handles the click first, then the tab ids are matched here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tvZakat:
                zakatTab.setBackgroundResource(R.color.white);
                zakatTab.setTextColor(ContextCompat.getColor(this, R.color.black));
                donationsTab.setBackgroundResource(R.color.gray);
                donationsTab.setTextColor(ContextCompat.getColor(this, R.color.line_light_grey));
                // The query is cleared before the adapter swap, so any filtering this triggers
                // acts on the adapter that the next call replaces.
                searchTextView.setText("");
                AppUtils.hideKeyboard(view, this);
                showZakatList();
                beneficiaryAdapter.notifyDataSetChanged();
                // The flag changes only after the new adapter is installed, so later searches
                // filter the tab now shown.
                showingZakat = true;
                break;
            case R.id.tvDonations:
                zakatTab.setBackgroundResource(R.color.gray);
                zakatTab.setTextColor(ContextCompat.getColor(this, R.color.line_light_grey));
                donationsTab.setBackgroundResource(R.color.white);
                donationsTab.setTextColor(ContextCompat.getColor(this, R.color.black));
                searchTextView.setText("");
                AppUtils.hideKeyboard(view, this);
                showDonationsList();
                beneficiaryAdapter.notifyDataSetChanged();
                showingZakat = false;
                break;
        }
    }
    private void initViews() {
        zakatTab = findViewById(R.id.tvZakat);
        donationsTab = findViewById(R.id.tvDonations);

        beneficiariesRecycler = findViewById(R.id.rvZakatDonations);

        searchView = findViewById(R.id.svBeneficiaries);
        searchView.setQueryHint("Search (e.g. NGO, Institution name )");
        // Tapping the collapsed search view expands it so the query can be typed.
        searchView.setOnSearchClickListener(this);
        searchView.setOnQueryTextListener(this);
        searchTextView = searchView.findViewById(R.id.search_src_text);
        searchTextView.setTextSize(18);
        searchTextView.setTextColor(getResources().getColor(R.color.black));
        searchTextView.setHintTextColor(getResources().getColor(R.color.black));

        zakatTab.setOnClickListener(this);
        donationsTab.setOnClickListener(this);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.setIconified(false);
            }
        });
    }

    /**
     * Each call creates a new layout manager and a new adapter over the zakat list, which also
     * drops any filter and resets scrolling.
     */
    private void showZakatList() {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

            beneficiariesRecycler.setLayoutManager(mLayoutManager);
            beneficiariesRecycler.setNestedScrollingEnabled(false);

            beneficiaryAdapter = new ZakatDonationsAdapter(this, zakatList);
            beneficiariesRecycler.setAdapter(beneficiaryAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mirrors showZakatList, but over the donations list.
     */
    private void showDonationsList() {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            beneficiariesRecycler.setLayoutManager(mLayoutManager);
            beneficiariesRecycler.setNestedScrollingEnabled(false);
            beneficiaryAdapter = new ZakatDonationsAdapter(this, donationsList);
            beneficiariesRecycler.setAdapter(beneficiaryAdapter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filtering is a case-insensitive substring test on the account title within the active tab.
     * For example, "fund" matches "Relief Fund Trust". After the first empty query has been
     * skipped, an empty query matches every entry and restores the whole tab.
     */
    @Override
    public boolean onQueryTextChange(String newTextValue) {

        ArrayList<Beneficiary> searchedBeneficiaries = new ArrayList<Beneficiary>();

        // The first empty query is skipped
        if(!firstQueryDone && newTextValue.equals("")){
            firstQueryDone = true;
            return false;
        }

        // Both lists are created together in splitBeneficiaries, so a null zakat list means
        // nothing has been split yet and the query is left unhandled.
        if (zakatList != null) {
            if (showingZakat) {
                for (Beneficiary beneficiary : zakatList) {
                    if (beneficiary.getAccountTitle().toLowerCase().contains(newTextValue.toLowerCase())) {
                        searchedBeneficiaries.add(beneficiary);
                    }
                }
                // Replaces the contents of the current adapter; the next tab switch installs a
                // new, unfiltered adapter.
                beneficiaryAdapter.setBeneficiaries(searchedBeneficiaries);
            } else {
                for (Beneficiary beneficiary : donationsList) {
                    if (beneficiary.getAccountTitle().toLowerCase().contains(newTextValue.toLowerCase())) {
                        searchedBeneficiaries.add(beneficiary);
                    }
                }
                beneficiaryAdapter.setBeneficiaries(searchedBeneficiaries);
            }
            return true;
        } else {
            return false;
        }
    }


}
