/*
 * Binds a list of Account objects into RecyclerView rows. Each row shows the name, the description
 * with the account number, the IBAN, a balance split into a whole part and its last three
 * characters, a currency label, a bank logo and a favourite star. onCreateViewHolder and
 * onBindViewHolder delegate to inflateViewHolder and bindViewHolder. Tapping a row opens
 * AccountStatementActivity for that account and finishes the hosting activity. Tapping the star of
 * a non-favourite account hands it to SelectMyAccountsActivity.selectAccount when that activity is
 * the host. An exception during a bind is printed and leaves the row partly filled.
 */
package com.normenex.meezanmb.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.activities.myaccounts.AccountStatementActivity;
import com.normenex.meezanmb.activities.myaccounts.SelectMyAccountsActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.CryptoUtils;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class MyAccountsAdapter extends RecyclerView.Adapter {

    /**
     * Used to start activities and to load logos; the row click also casts it to BaseActivity in
     * order to finish it.
     */
    private Context context;
    /**
     * Held by reference, so getItemCount and every bind read the list's current contents.
     */
    private ArrayList<Account> accounts;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The unconditional cast holds because inflateViewHolder only ever returns
        // MyAccountViewHolder.
        bindViewHolder((MyAccountViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public MyAccountsAdapter(Context context, ArrayList<Account> accounts) {
        this.context = context;
        this.accounts = accounts;
    }


    public MyAccountViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the row's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_my_accounts, parent, false);
        return new MyAccountViewHolder(view);
    }

    /**
     * position is captured as final by the click listeners, so a click acts on the index this row
     * was bound with.
     */
    public void bindViewHolder(MyAccountViewHolder holder, final int position) {

        try {

            // Reset first so that a recycled row from an eligible account does not keep the star;
            // only the product check below shows it again.
            holder.favourite.setVisibility(View.INVISIBLE);
            if (accounts.get(position).getIban() != null && !accounts.get(position).getIban().equals("")) {
                // The stored IBAN goes through CryptoUtils.decrypt with AppConfig2.encryptionKey
                // and is then prefixed with "IBAN: ".
                holder.iban.setText("IBAN: " + CryptoUtils.decrypt(AppConfig2.encryptionKey, accounts.get(position).getIban()));
                holder.iban.setVisibility(View.VISIBLE);

            } else {
                // Hidden here; a later bind of the row for an account with an IBAN shows it again.
                holder.iban.setVisibility(View.GONE);

            }

            // The favourite icon is offered only for PKR accounts that are not one of the listed products
            if (accounts.get(position).getCurrency().equals("PKR")) {
                // The match is case-insensitive because the description is upper-cased. A null
                // currency or description throws and jumps to the catch.
                if (!accounts.get(position).getDescription().toUpperCase().contains("MEEZAN KAFALAH") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 12 MONTHS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 12 MONTHS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 3 MONTHS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 3 MONTHS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 3 YEARS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 3 YEARS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 5 YEARS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 5 YEARS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC PKR - 6 MONTHS") &&
                        !accounts.get(position).getDescription().toUpperCase().contains("INPC USD - 6 MONTHS")) {
                    holder.favourite.setVisibility(View.VISIBLE);
                }
            }

            holder.name.setText(accounts.get(position).getName());
            // The account number goes through CryptoUtils.decrypt with the same key as the IBAN; a
            // description "Current" gives "Current - " followed by that result.
            holder.details.setText(accounts.get(position).getDescription() + " - " + CryptoUtils.decrypt(AppConfig2.encryptionKey, accounts.get(position).getAccountNumber()));
            holder.balance.setText(accounts.get(position).getBalance());
            holder.branch.setText(accounts.get(position).getBranch());
            // The last three characters of the balance are shown in a separate view
            holder.balance.setText(org.apache.commons.lang3.StringUtils.left(accounts.get(position).getBalance(), accounts.get(position).getBalance().length() - 3));
            // A balance "12,345.67" puts "12,345" in the main view and ".67" here. A balance
            // shorter than three characters gives left a negative count, which StringUtils.left
            // turns into "". A null balance throws at length().
            holder.balanceDecimal.setText(org.apache.commons.lang3.StringUtils.right(accounts.get(position).getBalance(), 3));
            // A PKR row shows the layout's "Rs." label, set again because rows are recycled.
            if (!accounts.get(position).getCurrency().equals("PKR"))
                holder.currency.setText(accounts.get(position).getCurrency());
            else
                holder.currency.setText("Rs.");

            // The logo file name is appended to a fixed server image path, and AppUtils.loadImage
            // loads it into the view.
            AppUtils.loadImage(holder.bankLogo, "https://app-server.example:4090/portal/images/banks/" + accounts.get(position).getBankLogo(), context);

            // A null favourite counts as "not favourite", here and in the click handler below.
            if (accounts.get(position).getFavourite() != null && accounts.get(position).getFavourite().equals("1")) {

                holder.favourite.setImageResource(R.drawable.favorite_icon_pressed);

            } else {
                holder.favourite.setImageResource(R.drawable.favorite_icon_normal);
            }


            // Listeners are set again on every bind, replacing the ones from the row's previous
            // account.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, AccountStatementActivity.class);
                    // Passes the account number as stored, not the decrypted one; putting the
                    // Account itself requires Account to be Parcelable or Serializable.
                    intent.putExtra("ACCOUNT_NO", accounts.get(position).getAccountNumber());
                    intent.putExtra("ACCOUNT_MODEL", accounts.get(position));
                    // The host is finished right after the start, so Back from the statement does
                    // not come back to this list.
                    context.startActivity(intent);
                    ((BaseActivity) context).finish();
                }
            });


            holder.favourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A star tap on an account already marked "1" does nothing, and with any host
                    // other than SelectMyAccountsActivity the tap is ignored.
                    if ("1".equals(accounts.get(position).getFavourite()))
                        return;
                    if (context instanceof SelectMyAccountsActivity)
                        ((SelectMyAccountsActivity) context).selectAccount(accounts.get(position));
                }
            });


        } catch (Exception ex) {
            // Printed only; the fields set before the failure stay on the row.
            ex.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        // A null list shows an empty RecyclerView instead of throwing.
        if (accounts != null)
            return accounts.size();
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }


    /**
     * Looks up the row's child views once per inflation; the fields are package-private so that
     * bindViewHolder can read them directly.
     */
    public static class MyAccountViewHolder extends RecyclerView.ViewHolder {

        TextView name, branch, details, iban, currency, balanceDecimal, balance;
        AppCompatImageView bankLogo, favourite;
        RelativeLayout layout;

        public MyAccountViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            iban = (TextView) view.findViewById(R.id.tvIBAN);
            balance = (TextView) view.findViewById(R.id.tv_balance);
            currency = (TextView) view.findViewById(R.id.tvBalanceRs);
            details = (TextView) view.findViewById(R.id.tv_account_details);
            branch = (TextView) view.findViewById(R.id.tv_branch_address);
            balanceDecimal = (TextView) view.findViewById(R.id.tvBalanceDecimal);
            layout = (RelativeLayout) view.findViewById(R.id.layoutMyAccounts);
            bankLogo = (AppCompatImageView) view.findViewById(R.id.ivBankLogo);
            favourite = (AppCompatImageView) view.findViewById(R.id.ivFavourite);
        }
    }


}
