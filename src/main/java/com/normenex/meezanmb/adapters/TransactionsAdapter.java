/*
 * Lists AccountDetails entries as statement rows, each with a description and a coloured amount.
 * The amount is prefixed with a currency label worked out once from the Account passed in.
 * getAccountType fills the description view, getCurrency chooses between debit and credit, and
 * getStatus or getStatusText fills the amount.
 */
package com.normenex.meezanmb.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class TransactionsAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<AccountDetails> transactions;
    /**
     * Shared across binds and overwritten with each row being bound, so afterwards it holds only
     * the last bound entry.
     */
    private AccountDetails currentTransaction;
    private Account account;
    /**
     * Computed once in the constructor; a later change to the account's currency does not update
     * it.
     */
    private String currencyLabel = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TransactionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public TransactionsAdapter(Context context, ArrayList<AccountDetails> transactions, Account account) {
        this.context = context;
        this.transactions = transactions;
        this.account = account;
        // A null account or null currency throws here, before any row exists.
        if (account.getCurrency().equals("PKR")) {
            currencyLabel = "Rs.";
        } else {
            currencyLabel = account.getCurrency();
        }
    }


    public TransactionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transactions_by_date, parent, false);
        return new TransactionViewHolder(view);
    }


    public void bindViewHolder(TransactionViewHolder holder, final int position) {
        // Read outside the try, so a position out of range propagates to RecyclerView.
        currentTransaction = transactions.get(position);
        try {

            // The divider is hidden for the last row and shown again when the holder is rebound
            // for another row.
            if (position == transactions.size() - 1)
                holder.divider.setVisibility(View.GONE);
            else
                holder.divider.setVisibility(View.VISIBLE);

            holder.description.setText(currentTransaction.getAccountType());


            // The match ignores case: "Debit" and "DEBIT" both give a red amount.
            if (currentTransaction.getCurrency() != null && currentTransaction.getCurrency().toLowerCase().equals("debit")) {
                holder.amount.setTextColor(ContextCompat.getColor(context, R.color.top_bar_red));
                // For a PKR account with status "1,500.00" the row shows "Rs. 1,500.00".
                holder.amount.setText(currencyLabel + " " + currentTransaction.getStatus());
            } else if (currentTransaction.getCurrency() != null && currentTransaction.getCurrency().toLowerCase().equals("credit")) {
                holder.amount.setTextColor(ContextCompat.getColor(context, R.color.golden));
                holder.amount.setText(currencyLabel + " " + currentTransaction.getStatus());
            } else {
                // A null or unrecognised direction falls back to golden text with getStatusText
                // instead of getStatus.
                holder.amount.setTextColor(ContextCompat.getColor(context, R.color.golden));
                holder.amount.setText(currencyLabel + " " + currentTransaction.getStatusText());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        if (transactions != null)
            return transactions.size();
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when items before it are inserted or
        // removed.
        return position;
    }


    /**
     * Looks up the row's description, amount and divider once per inflation.
     */
    public static class TransactionViewHolder extends RecyclerView.ViewHolder {

        TextView description, amount;
        View divider;

        public TransactionViewHolder(View view) {
            super(view);
            description = (TextView) view.findViewById(R.id.tvDescription);
            amount = (TextView) view.findViewById(R.id.tvAmount);
            divider = view.findViewById(R.id.viewDivider);
        }
    }


}
