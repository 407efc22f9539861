/*
 * Groups the statement entries of one date under a title and subtitle. The list starts empty, so
 * it is never null, and grows only through addTransaction; the count is set by the caller and is
 * not derived from the list.
 */
package com.normenex.meezanmb.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The statement transactions of one date. The count is 0 for debits only, 1 for credits only and
 * 2 for both.
 */
public class TransactionHistory implements Serializable {

    private String title;
    private String subtitle;
    private int count;
    private ArrayList<AccountDetails> transactions = new ArrayList<>();

    public void addTransaction(AccountDetails transaction) {
        transactions.add(transaction);
    }

    public ArrayList<AccountDetails> getTransactions() {
        return transactions;
    }

    /**
     * Returns the same list object as getTransactions, so a change made through either is seen by
     * both.
     */
    public ArrayList<AccountDetails> getItems() {
        return transactions;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
