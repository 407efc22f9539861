/*
 * Shows the detail of one statement entry passed in through the intent, along with the account it
 * belongs to. The entry's currency value selects the colours: red for "debit", gold for "credit"
 * or anything else. The amount text is split into a main part and its last three characters, which
 * go in separate views. Nothing is shown when there is no network.
 */
package com.normenex.meezanmb.activities.myaccounts;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.util.AppUtils;

import org.apache.commons.lang3.StringUtils;

import invo8.meezan.mb.R;

public class MyAccountsStatementActivity extends BaseActivity {

    /**
     * Views for the description, the amount's main and last-three-character parts, the currency
     * label and the date.
     */
    TextView descriptionView, balanceView, balanceRsView, dateView, balanceDecimalView;

    Account coreAccount;
    private AccountDetails statement;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_my_aacount_statement);
        try {
            // With no connection the method returns before the extras are read or the views are
            // bound, so only the bare layout shows.
            if (!AppUtils.isNetworkConnected(MyAccountsStatementActivity.this)) {
                showFatalAlert("There is no or poor internet connection. Please connect to stable internet connection and try again.");
                return;
            }
            // Extras must be read before bindViews, which dereferences both statement and
            // coreAccount. Any exception here is only printed.
            readIntentExtras();

            setupHeader(getString(R.string.transaction_detail), "", false);

            bindViews();

        } catch (Exception exception) {

            exception.printStackTrace();

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void bindViews() {
        descriptionView = (TextView) findViewById(R.id.tvDescription);
        balanceView = (TextView) findViewById(R.id.tv_balance);
        balanceDecimalView = (TextView) findViewById(R.id.tvBalanceDecimal);
        balanceRsView = (TextView) findViewById(R.id.tvBalanceRs);
        dateView = (TextView) findViewById(R.id.tvDate);

        descriptionView.setText(statement.getAccountType());
        dateView.setText(statement.getBranchCode());

        // The comparison ignores case. A null currency skips both checks and falls to the last
        // branch.
        if (statement.getCurrency() != null && statement.getCurrency().toLowerCase().equals("debit")) {
            balanceView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.top_bar_red));
            balanceDecimalView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.top_bar_red));
            balanceRsView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.top_bar_red));

            // Splits the amount so "1,250.00" becomes "1,250" and ".00". For text shorter than
            // three characters, left gets a negative count and returns "", while right returns the
            // whole string.
            balanceView.setText(StringUtils.left(statement.getStatus(), statement.getStatus().length() - 3));
            balanceDecimalView.setText(StringUtils.right(statement.getStatus(), 3));
        } else if (statement.getCurrency() != null && statement.getCurrency().toLowerCase().equals("credit")) {
            balanceView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.golden));
            balanceDecimalView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.golden));
            balanceRsView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.golden));

            balanceView.setText(StringUtils.left(statement.getStatus(), statement.getStatus().length() - 3));
            balanceDecimalView.setText(StringUtils.right(statement.getStatus(), 3));
        } else {
            balanceView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.golden));
            balanceDecimalView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.golden));
            balanceRsView.setTextColor(ContextCompat.getColor(MyAccountsStatementActivity.this, R.color.golden));

            // Unlike the two branches above, this one formats getStatusText rather than getStatus.
            balanceView.setText(StringUtils.left(statement.getStatusText(), statement.getStatusText().length() - 3));
            balanceDecimalView.setText(StringUtils.right(statement.getStatusText(), 3));
        }

        // The currency label is replaced only for non-"PKR" accounts; for "PKR" the layout's own
        // text stays.
        if (!coreAccount.getCurrency().equals("PKR")) {
            balanceRsView.setText(coreAccount.getCurrency());
        }
    }

    private void readIntentExtras() {
        coreAccount = (Account) getIntent().getSerializableExtra("coreaccount");
        statement = (AccountDetails) getIntent().getSerializableExtra("statement");
    }

}
