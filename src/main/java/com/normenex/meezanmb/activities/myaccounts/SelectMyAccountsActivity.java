/*
 * Shows the core accounts held in shared app state and handles the server's reply to the
 * default-account request. selectAccount stores the chosen account and sends the request through
 * ServiceCallTask, which reports back through onRequestStarted and onResult. An error list gives
 * an error alert, sending the user to login for codes 9999 and 9066. A message list gives a
 * success alert. A new account list replaces the shared list in place, and the adapter is rebuilt.
 * The window is marked secure, so it can't be captured in screenshots.
 */
package com.normenex.meezanmb.activities.myaccounts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.MyAccountsAdapter;
import com.normenex.meezanmb.model.Account;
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

/**
 * Lists the user's core accounts from AppState. Tapping an account's favourite mark asks the server,
 * with request code 38, to make it the default account.
 */
public class SelectMyAccountsActivity extends BaseActivity implements ResultListener {

    MyAccountsAdapter accountsAdapter;
    private RecyclerView accountsList;
    private Account selectedAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_my_aacount);
        setPresenter(this);
        // FLAG_SECURE blocks screenshots and hides the content in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        try {
            // With no connection the list and back button are never set up.
            if (!AppUtils.isNetworkConnected(SelectMyAccountsActivity.this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
                return;
            }

            setupHeader(getString(R.string.my_accounts), "", false);

            bindViews();

            setupAccountList();

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } catch (Exception exception) {

            exception.printStackTrace();

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void bindViews() {
        accountsList = (RecyclerView) findViewById(R.id.rvMyAccounts);
    }

    private void setupAccountList() {
        try {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(SelectMyAccountsActivity.this);
            accountsList.setLayoutManager(mLayoutManager);
            accountsList.setNestedScrollingEnabled(false);
            // The adapter is given the shared AppState.coreAccounts list itself.
            accountsAdapter = new MyAccountsAdapter(SelectMyAccountsActivity.this, AppState.coreAccounts);
            accountsList.setAdapter(accountsAdapter);
        } catch (Exception exception) {

            exception.printStackTrace();

        }
    }

    public void selectAccount(Account accountModel) {
        // The account must be stored before the request, because markDefaultAccount reads
        // selectedAccount.
        selectedAccount = accountModel;
        markDefaultAccount(38);
    }



    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    public void markDefaultAccount(int reqCode) {
        // Only code 38 sends anything. labels and values are parallel arrays, pairing "ACCNO" with
        // the account number.
        if(reqCode == 38) {
            labels = new String[]{"ACCNO"};
            values = new String[]{selectedAccount.getAccountNumber()};

            ServiceCallTask serviceCallTask = new ServiceCallTask(SelectMyAccountsActivity.this);
            serviceCallTask.execute(new ServiceRequest(reqCode, labels, values));
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> result) {
        try {
            if (result != null) {

                if (result != null && result.containsKey("list_errs")) {
                    ServerMessage message = ((List<ServerMessage>) result.get("list_errs")).get(0);
                    if (message.getCode().equals("9999")) {
                        showAlertThenLogin(message.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if(message.getCode().equals("9066")){
                        showAlertThenLogin(message.getMessage(), DialogHelper.DialogType.ERROR);
                    } else {
                        alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", SelectMyAccountsActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    }
                } else if (result != null && result.containsKey("list_msgs")) {
                    ServerMessage message = ((List<ServerMessage>) result.get("list_msgs")).get(0);
                    alertHelper.showAlertDialog(message.getMessage(), "Alert Notification", SelectMyAccountsActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.SUCCESS, false, null);
                } else {
                    if (result.get("list_core_accounts") != null) {
                        alertHelper.showAlertDialog("Default account marked successfully.", "Alert Notification", SelectMyAccountsActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.SUCCESS, false, null);
                        ArrayList<Account> accountModels = (ArrayList<Account>) result.get("list_core_accounts");
                        // The existing list is cleared and refilled in place, so anything holding
                        // that list sees the new accounts. refreshAccounts is set for other
                        // screens to notice.
                        if (AppState.coreAccounts != null) {
                            AppState.coreAccounts.clear();
                            AppState.refreshAccounts = true;
                            AppState.coreAccounts.addAll(accountModels);
                        } else {
                            AppState.coreAccounts = new ArrayList<>();
                            AppState.coreAccounts.addAll(accountModels);
                            AppState.refreshAccounts = true;
                        }
                    }

                    // The adapter is rebuilt on this path even when no account list came back.
                    refreshAccountList(null);
                }
            }

            hideProgress();

        } catch (Exception exception) {
            // The alert is posted to the UI thread, so it can show whichever thread onResult runs
            // on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.", "Alert Notification", SelectMyAccountsActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                }
            });
            ErrorLogger.log(exception);
        }
        // Runs on every path, including after the catch.
        hideProgress();
    }

    public void refreshAccountList(ArrayList<Object> serverResponse) {
        // Builds a new adapter over the current AppState.coreAccounts rather than using the
        // argument.
        accountsAdapter = new MyAccountsAdapter(SelectMyAccountsActivity.this, AppState.coreAccounts);
        accountsList.setAdapter(accountsAdapter);
    }
}
