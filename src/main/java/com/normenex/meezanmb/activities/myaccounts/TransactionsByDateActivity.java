/*
 * Lists the transactions for one date, taken from a TransactionHistory passed in the intent,
 * together with the account they belong to. The date header is the first item's getBranchCode. The
 * list is drawn by TransactionsAdapter, and the window is marked secure.
 */
package com.normenex.meezanmb.activities.myaccounts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.TransactionsAdapter;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.TransactionHistory;

import java.util.ArrayList;

import invo8.meezan.mb.R;

public class TransactionsByDateActivity extends BaseActivity {

    private RecyclerView transactionsList;
    private TextView dateView;
    private TransactionHistory transactionModel;
    private ArrayList<AccountDetails> transactions;
    private TransactionsAdapter adapter;
    private Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions_by_date);
        // Keeps the transaction list out of screenshots and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Extras must be read before the header and list, which use transactions and account.
        readIntentExtras();


        setupHeader(getString(R.string.my_account), null, false);

        dateView = (TextView) findViewById(R.id.tvDate);
        transactionsList = (RecyclerView) findViewById(R.id.rvTransactionsByDate);

        // The list must hold at least one item; an empty list throws here, since nothing catches
        // it.
        dateView.setText(transactions.get(0).getBranchCode());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        transactionsList.setLayoutManager(mLayoutManager);
        transactionsList.setNestedScrollingEnabled(false);
        adapter = new TransactionsAdapter(TransactionsByDateActivity.this, transactions, account);
        transactionsList.setAdapter(adapter);

    }

    private void readIntentExtras() {
        // The model is read under "TRANSACTION_MODEL" and the account under "ACCOUNT_MODEL". The
        // account is null if that extra is absent.
        transactionModel = (TransactionHistory) getIntent().getExtras().get("TRANSACTION_MODEL");
        transactions = transactionModel.getItems();
        account = (Account) getIntent().getSerializableExtra("ACCOUNT_MODEL");
    }
}
