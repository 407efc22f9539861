/*
 * Shows account statement entries as one flat list split into groups, where the first row of each
 * group also shows a date header. The constructor turns the group lengths in sectionSizes into the
 * start positions in sectionStarts, and bindHolder checks each position against those starts to
 * pick header or divider. Each row shows its amount split into two texts, with an icon and colours
 * chosen by the entry's getCurrency value ("debit", "credit" or other). Tapping a row opens
 * MyAccountsStatementActivity with the entry and the core account.
 */
package com.normenex.meezanmb.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.myaccounts.MyAccountsStatementActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;

import invo8.meezan.mb.R;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

/**
 * Description: This adapter is used for My Accounts -> Statement List.
 */
public class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.StatementViewHolder>{

    /**
     * Rows of all groups in order. sectionSizes gives the consecutive lengths of those groups.
     */
    private ArrayList<AccountDetails> statements;
    private Context context;
    private Account coreAccount;
    /**
     * Overwritten on every bind; the click listener reads statements.get(position) instead.
     */
    private AccountDetails currentStatement;

    ArrayList<Integer> sectionSizes;
    // start position of each group; the item there shows the date header
    ArrayList<Integer> sectionStarts=new ArrayList<>();

    private int offset=0;

    /**
     * sectionSizes must not be null, because it is read here. statements may be null, which gives
     * an empty list.
     */
    public StatementAdapter(Context context, ArrayList<AccountDetails> statements,ArrayList<Integer> sectionSizes,Account coreAccount){
        this.context=context;
        this.statements=statements;
        this.sectionSizes=sectionSizes;
        this.coreAccount=coreAccount;

        // The cumulative sums of sectionSizes give each group's first row; for sizes 3, 2, 4
        // sectionStarts become 0, 3, 5. The last count is skipped because no group starts after it.
        sectionStarts.add(0);

        // With an empty sectionSizes the bound is -1 and the loop does not run, so sectionStarts
        // is just [0] and row 0 still gets a header.
        for(int i = 0; i< this.sectionSizes.size()-1; i++){
            if(i==0){
                sectionStarts.add(sectionStarts.get(i)+this.sectionSizes.get(i));
            }else {
                sectionStarts.add(sectionStarts.get(i)+this.sectionSizes.get(i));
            }
        }

    }


    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(final StatementViewHolder holder, final int position) {
        bindHolder(holder,position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so the holder's viewType != 0 branch always runs and finds
        // all of its views.
        return 1;
    }

    @Override
    public int getItemCount() {
        if(statements!=null){
            return statements.size();
        }else
            return 0;

    }

    public StatementViewHolder createHolder(ViewGroup parent, int viewType){
        View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_account_statement, parent, false);
        return new StatementViewHolder(v,viewType,context);
    }

    public void bindHolder(StatementViewHolder holder, final int position){
        // Each start that does not match hides the header and shows the divider, and a match
        // reverses that and stops. With starts 0, 3, 5, position 3 is hidden at i=0 and then shown
        // at i=1, while position 4 ends hidden. This also resets recycled holders.
        for (int i=0;i<sectionStarts.size();i++){
            if(sectionStarts.get(i)==position){
                holder.date.setVisibility(View.VISIBLE);
                holder.divider.setVisibility(View.GONE);
                holder.date.setText(statements.get(position).getBranchCode());

                break;
            }else {
                holder.date.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
            }
        }

        currentStatement=statements.get(position);

        try{
            holder.description.setText(currentStatement.getAccountType());
            holder.dateTime.setText(currentStatement.getBranchCode());

            // getCurrency is compared in lower case, so "DEBIT" and "debit" take the same branch.
            if(currentStatement.getCurrency()!=null && currentStatement.getCurrency().toLowerCase().equals("debit")){
                holder.icon.setImageResource(R.drawable.credit_icon);

                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.top_bar_pressed));
                holder.amountHint.setTextColor(ContextCompat.getColor(context,R.color.top_bar_pressed));
                holder.balance.setTextColor(ContextCompat.getColor(context,R.color.top_bar_pressed));

                // All but the last three characters go to amount and the last three to amountHint.
                // A 9-character value splits 6 and 3. A value shorter than three leaves amount
                // empty and puts the whole value in the hint. A null status throws, and the catch
                // below handles it.
                holder.amount.setText(StringUtils.left(currentStatement.getStatus(),currentStatement.getStatus().length()-3));
                holder.amountHint.setText(StringUtils.right(currentStatement.getStatus(),3));



            }else if(currentStatement.getCurrency()!=null && currentStatement.getCurrency().toLowerCase().equals("credit")){

                holder.icon.setImageResource(R.drawable.debit_icon);

                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.golden));
                holder.amountHint.setTextColor(ContextCompat.getColor(context,R.color.golden));
                holder.balance.setTextColor(ContextCompat.getColor(context,R.color.golden));

                holder.amount.setText(StringUtils.left(currentStatement.getStatus(),currentStatement.getStatus().length()-3));
                holder.amountHint.setText(StringUtils.right(currentStatement.getStatus(),3));

            }else {

                // A currency that is neither word, or is null, uses getStatusText instead of
                // getStatus, with the same split and the same colours as the credit branch.
                holder.icon.setImageResource(R.drawable.debit_icon);

                holder.amount.setTextColor(ContextCompat.getColor(context,R.color.golden));
                holder.amountHint.setTextColor(ContextCompat.getColor(context,R.color.golden));
                holder.balance.setTextColor(ContextCompat.getColor(context,R.color.golden));

                holder.amount.setText(StringUtils.left(currentStatement.getStatusText(),currentStatement.getStatusText().length()-3));
                holder.amountHint.setText(StringUtils.right(currentStatement.getStatusText(),3));
            }

            // The balance label is replaced by the account's currency only when that currency is
            // not "PKR". A null currency throws into the catch below.
            if(!coreAccount.getCurrency().equals("PKR")){
                holder.balance.setText(coreAccount.getCurrency());
            }




            // The tapped entry is sent as "statement" and the account as "coreaccount".
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, MyAccountsStatementActivity.class);
                    intent.putExtra("statement",statements.get(position));
                    intent.putExtra("coreaccount",coreAccount);
                    context.startActivity(intent);
                }
            });

        }catch (Exception e){
            // An exception is printed and the row keeps whatever was bound before the failure.
            e.printStackTrace();
        }

    }


    public static class StatementViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView icon;

        TextView description,dateTime,amount,date,amountHint,balance;
        private LinearLayout layout;
        private Context context;
        private View divider;

        public StatementViewHolder(View v, int viewType,Context context) {
            super(v);
            this.context=context;
            if(viewType!=0){
                icon=(AppCompatImageView)v.findViewById(R.id.ivCreditDebit);
                description=(TextView)v.findViewById(R.id.tvDescription);
                dateTime=(TextView)v.findViewById(R.id.tvDateTime);
                amount=(TextView)v.findViewById(R.id.tvAmount);
                amountHint=(TextView)v.findViewById(R.id.tvAmountHint);
                balance=(TextView)v.findViewById(R.id.tvBalanceRs);
                date=(TextView)v.findViewById(R.id.tvDate);
                layout=(LinearLayout)v.findViewById(R.id.layoutItem);
                divider=v.findViewById(R.id.viewLine);

            }

        }

    }

}
