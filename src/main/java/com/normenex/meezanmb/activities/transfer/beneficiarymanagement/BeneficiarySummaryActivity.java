/*
 * Lists the user's saved transfer beneficiaries, with live search, delete and favourite toggling.
 * The list is cached in AppState.savedBeneficiaries: onCreate uses the cache when present and
 * otherwise sends request 8, whose reply refills both the cache and the adapter. Deleting sends
 * request 7 and toggling a favourite sends request 16. requestType remembers the last request so
 * onResult can tell which one a message reply belongs to, and the success dialogs for 7 and 16
 * fetch the list again on OK. An empty list or server code 9061 clears the cache and opens
 * SelectBankActivity instead.
 */
package com.normenex.meezanmb.activities.transfer.beneficiarymanagement;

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
import com.normenex.meezanmb.adapters.BeneficiaryAdapter;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class BeneficiarySummaryActivity extends BaseActivity implements SearchView.OnQueryTextListener, ResultListener {

    private RecyclerView recyclerView;

    /**
     * requestType holds the action of the last request sent, which onResult reads to route message
     * replies.
     */
    private int flowId, selectedPosition, requestType;

    private AppCompatImageView addIcon;

    private TextView addText;

    /**
     * beneficiaries is the list on screen, possibly filtered by search; allBeneficiaries is the
     * full list that search filters from.
     */
    ArrayList<Beneficiary> beneficiaries;

    private ArrayList<Beneficiary> allBeneficiaries;

    private BeneficiaryAdapter adapter;

    private SearchView searchView;

    /**
     * dialog keeps the most recently shown dialog so the click listeners created in onResult can
     * dismiss it.
     */
    private Dialog dialog;

    Beneficiary selectedBeneficiary;

    private String beneficiaryType, favouriteFlag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beneficiaries_summary);
        setPresenter(this);


        // readExtras runs first, because the adapter below is built with the flowId it reads.
        readExtras();

        setupSearch();

        setupHeader(getString(R.string.funds_transfer), "", false);


        recyclerView = (RecyclerView) findViewById(R.id.rvBeneficiariesStatement);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // This adapter receives beneficiaries before either branch below assigns it, so it starts
        // with a null list. loadBeneficiaryList later installs a fresh adapter over the loaded
        // list.
        adapter = new BeneficiaryAdapter(this, beneficiaries, flowId);
        recyclerView.setAdapter(adapter);

        if (AppState.savedBeneficiaries == null) {
            requestAction(8);
        } else {
            // Both fields point at the cached list itself. Search replaces beneficiaries with a
            // new filtered list, so the cached list and the full list stay whole.
            beneficiaries = AppState.savedBeneficiaries;
            allBeneficiaries = AppState.savedBeneficiaries;
            loadBeneficiaryList(null);

        }


    }

    @Override
    public void onRequestStarted() {
        // Shows a progress dialog as each ServiceCallTask starts; the onResult branches hide it.
        showProgress("Please Wait", "Processing...");
    }

    public void requestAction(int actionType) {

        // The action is recorded before sending so the reply can be matched to it.
        requestType = actionType;

        switch (actionType) {

            case 7:
                labels = new String[]{"BENTYPE", "ACCNO", "ACTITLE", "ACTIVITY_FLAG", "SMS_TOKEN", "EMAIL_TOKEN", "BANK_IMD", "BANK_NAME", "BEN_NAME", "BEN_BRANCH_NAME"};
                // Delete sends the selected beneficiary's details with ACTIVITY_FLAG "D".
                // selectedBeneficiary and beneficiaryType must already be set, as
                // onDeleteBeneficiary does.
                values = new String[]{beneficiaryType, selectedBeneficiary.getAccountNumber(), selectedBeneficiary.getAccountTitle(), "D", "", "", selectedBeneficiary.getBankImd(), selectedBeneficiary.getBankName(), selectedBeneficiary.getBeneficiaryName(), selectedBeneficiary.getBranchName()};
                new ServiceCallTask(this).execute(new ServiceRequest(actionType, labels, values));
                break;

            case 8:

                Log.i("@@@@@@@", "FTBENEFICIARIES");
                labels = new String[]{"BENTYPE", "IS_PAYMENT_PURPOSE"};
                // IS_PAYMENT_PURPOSE is "1" only while AppState.paymentPurposes is still null.
                values = new String[]{"6", (AppState.paymentPurposes == null) ? "1" : "0"};
                new ServiceCallTask(this).execute(new ServiceRequest(actionType, labels, values));
                break;

            case 16:
                labels = new String[]{"BACCNO", "MARKFAV"};
                // favouriteFlag is the new state computed by onFavouriteToggled.
                values = new String[]{selectedBeneficiary.getAccountNumber(), favouriteFlag};
                new ServiceCallTask(this).execute(new ServiceRequest(actionType, labels, values));
                break;
        }

    }

    @Override
    public void onResult(Hashtable<String, Object> result) {
        if (result != null)
            try {
                // Error replies hide the progress first, then act on the first message's code.
                if (result != null && result.containsKey("list_errs")) {
                    hideProgress();
                    List<ServerMessage> errors = (List<ServerMessage>) result.get("list_errs");

                    ServerMessage message = errors.get(0);

                    // Codes 9999 and 9066 send the user back to login after the message.
                    if (message.getCode().equals("9999")) {
                        showAlertThenLogin(message.getText(), DialogHelper.DialogType.ERROR);
                    } else if (message.getCode().equals("9018")) {

                        // For code 9018, the alert's OK button closes this screen.
                        alertHelper.showAlertDialog(message.getText(), "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                BeneficiarySummaryActivity.this.finish();
                            }
                        }, false, DialogHelper.DialogType.ERROR, false, null);

                    } else if (message.getCode().equals("404")) {
                        // Code 404 offers a retry: Refresh dismisses the dialog and fetches the
                        // list again, and Cancel dismisses it and closes the screen.
                        dialog = alertHelper.showConfirmDialog(message.getText(), null, this, "Refresh", "Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                requestAction(8);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                BeneficiarySummaryActivity.this.finish();
                            }
                        }, false, DialogHelper.DialogType.REFRESH);

                    } else if (message.getCode().equals("9061")) {
                        // Clearing the cache makes the next creation of this screen fetch the list
                        // instead of reusing it.
                        AppState.savedBeneficiaries = null;
                        Intent i = new Intent(this, SelectBankActivity.class);
                        startActivity(i);
                    } else if (message.getCode().equals("9066")) {
                        showAlertThenLogin(message.getText(), DialogHelper.DialogType.ERROR);
                    } else {
                        // Any other error code shows a plain alert and leaves the screen as it is.
                        alertHelper.showAlertDialog(message.getText(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }

                } else if (result != null && result.containsKey("list_msgs")) {

                    List<ServerMessage> messages = (List<ServerMessage>) result.get("list_msgs");

                    ServerMessage message = messages.get(0);

                    // requestType, set by requestAction, picks the follow-up: a plain alert after
                    // a fetch, or a success dialog that fetches again after a delete or favourite
                    // change.
                    switch (requestType) {

                        case 8:
                            hideProgress();
                            alertHelper.showAlertDialog(message.getText(), "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                            break;
                        case 7:
                            // After a delete, OK fetches the list again and then dismisses the
                            // dialog.
                            dialog = alertHelper.showAlertDialog(message.getText(), "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestAction(8);
                                    dialog.dismiss();

                                }
                            }, false, DialogHelper.DialogType.SUCCESS, false, null);
                            hideProgress();
                            break;
                        case 16:
                            // After a favourite change, OK dismisses the dialog first and then
                            // fetches the list again.
                            dialog = alertHelper.showAlertDialog(message.getText(), "Alert Notification", this, getString(R.string.ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    requestAction(8);
                                }
                            }, true, DialogHelper.DialogType.SUCCESS, false, null);
                            hideProgress();
                            break;
                        default:
                            hideProgress();
                    }


                } else {
                    hideProgress();
                    // A reply without messages is treated as the list response. An empty or
                    // missing list clears the cache and sends the user to bank selection instead.
                    allBeneficiaries = (ArrayList<Beneficiary>) result.get("list_beneficiaries");
                    beneficiaries = allBeneficiaries;
                    if (allBeneficiaries != null && allBeneficiaries.size() > 0) {
                        AppState.savedBeneficiaries = allBeneficiaries;
                        loadBeneficiaryList(null);
                    } else {
                        AppState.savedBeneficiaries = null;
                        Intent i = new Intent(this, SelectBankActivity.class);
                        startActivity(i);
                    }
                }

            } catch (final Exception e) {

                // Any exception, such as a reply value of an unexpected type, is logged and
                // reported with a generic alert posted through runOnUiThread.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        hideProgress();
                        alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", BeneficiarySummaryActivity.this, BeneficiarySummaryActivity.this.getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);

                    }
                });
                ErrorLogger.log(e);
            }
    }

    /**
     * Builds a new layout manager and adapter around the current beneficiaries on each call,
     * replacing whatever adapter was set before.
     */
    public void loadBeneficiaryList(ArrayList<Object> items) {
        try {
            recyclerView = (RecyclerView) findViewById(R.id.rvBeneficiariesStatement);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new BeneficiaryAdapter(this, beneficiaries, flowId);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void readExtras() {
        heading = extras.getString("HEADER_HEADING");
        subHeading = extras.getString("HEADER_SUB_HEADING");
        flowId = extras.getInt("FLOW_ID");
        // Also sets the shared AppConfig2.flowType to 5 each time this screen is created.
        AppConfig2.flowType = 5;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submission to the SearchView's default handling, since filtering
        // already happens on every text change.
        return false;
    }

    private void setupSearch() {
        addIcon = (AppCompatImageView) findViewById(R.id.ivAdd);
        addText = (TextView) findViewById(R.id.tvAddNewBeneficiary);

        searchView = (SearchView) findViewById(R.id.svBeneficiaries);
        searchView.setQueryHint("Search (e.g. nick,account, title, bank)");

        searchView.setOnQueryTextListener(this);
        // The SearchView's inner text field is looked up to set its size and colours.
        TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setHintTextColor(getResources().getColor(R.color.black));

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking anywhere on the view expands it for typing, not only the search icon.
                searchView.setIconified(false);
            }
        });
    }

    public void onDeleteBeneficiary(Beneficiary beneficiary, int position) {
        // The selection is stored for requestAction to read.
        selectedBeneficiary = beneficiary;
        selectedPosition = position;
        try {
            // The beneficiary type follows the same rule used when adding: IMD 627873 is type "5",
            // and every other bank is type "4".
            if (beneficiary.getBankImd().equals("627873")) {
                beneficiaryType = "5";
            } else {
                beneficiaryType = "4";
            }
            requestAction(7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onFavouriteToggled(Beneficiary beneficiary, int position) {
        selectedBeneficiary = beneficiary;
        selectedPosition = position;
        // The flag flips: "1" becomes "0", and any other value, null included, becomes "1".
        if (beneficiary.getFavouriteFlag() != null && beneficiary.getFavouriteFlag().equals("1")) {

            favouriteFlag = "0";
        } else {

            favouriteFlag = "1";
        }
        requestAction(16);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The query is lower-cased and matched against the lower-cased bank name, beneficiary name
        // and title, and against the decrypted account number as it stands. An empty query matches
        // everyone, so clearing the search restores the full list.
        newText = newText.toLowerCase();
        // Before any list has loaded, false is returned and nothing changes.
        if (allBeneficiaries != null) {
            beneficiaries = new ArrayList<>();
            for (Beneficiary beneficiary : allBeneficiaries) {
                if (beneficiary.getBankName().toLowerCase().contains(newText) ||
                        beneficiary.getBeneficiaryName().toLowerCase().contains(newText) ||
                        beneficiary.getAccountTitle().toLowerCase().contains(newText) ||
                        CryptoUtils.decrypt(AppConfig2.encryptionKey, beneficiary.getAccountNumber()).contains(newText)
                        ) {
                    beneficiaries.add(beneficiary);
                }

            }
            // The adapter gets the filtered list in place while allBeneficiaries is untouched, so
            // a later query still searches the whole list.
            adapter.setBeneficiaries(beneficiaries);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The success screen sets isNavigating (a beneficiary added, a transfer made) to force a
        // refetch on return. The flag is cleared right after sending so only one reload happens.
        if (AppState.isNavigating) {
            requestAction(8);
            AppState.isNavigating = false;
        }
    }
}
