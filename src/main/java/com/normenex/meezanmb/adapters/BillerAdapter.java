/*
 * Lists bill companies in a RecyclerView, one row per company showing its logo and name. A tap
 * opens the add-biller screen with the tapped company passed under "BILL_COMPANY_MODEL". The list
 * is held by reference rather than copied, and setBillers swaps it and redraws every row.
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

import com.normenex.meezanmb.activities.billpayment.AddBillerActivity;
import com.normenex.meezanmb.model.BillCompany;
import com.normenex.meezanmb.util.AppUtils;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class BillerAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<BillCompany> billers;

    public BillerAdapter(Context context, ArrayList<BillCompany> billers) {
        this.context = context;
        // Kept by reference, so edits the caller makes to this list show here once the adapter is
        // notified.
        this.billers = billers;
    }

    public static class BillerViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;

        AppCompatImageView logo;

        TextView name;

        TextView type;

        public BillerViewHolder(View v) {
            super(v);

            itemLayout = (RelativeLayout) v.findViewById(R.id.layoutBiller);
            logo = (AppCompatImageView) v.findViewById(R.id.ivLogo);
            name = (TextView) v.findViewById(R.id.tvName);
            type = (TextView) v.findViewById(R.id.tvType);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BillerViewHolder) holder, position);
    }

    public BillerViewHolder newViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_biller, parent, false);
        return new BillerViewHolder(view);
    }

    /**
     * Every row uses one layout, so any view type gets the same holder. Binding failures are only
     * printed.
     */
    public void bindItem(BillerViewHolder holder, final int position) {

        final BillCompany currentBiller = billers.get(position);

        try {
            // The logo address is the fixed image base URL plus the company's logo file name.
            AppUtils.loadImage(holder.logo, "https://mobile.bank.example:4090/app/images/utility/" + currentBiller.getLogoName(), context);
            holder.name.setText(currentBiller.getName());
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent nextActivityIntent = new Intent(context, AddBillerActivity.class);
                    // Looks the company up again by the captured position at tap time, so it reads
                    // whatever sits at that index then.
                    nextActivityIntent.putExtra("BILL_COMPANY_MODEL", billers.get(position));
                    context.startActivity(nextActivityIntent);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown.
        if (billers != null) {
            return billers.size();
        } else {
            return 0;
        }
    }

    public void setBillers(ArrayList<BillCompany> billers) {
        this.billers = billers;
        notifyDataSetChanged();
    }

}
