/*
 * A RecyclerView adapter that lists beneficiaries, each with a title and a remotely loaded logo.
 * Tapping a row opens FundsTransferInputActivity with that beneficiary and flow id 516.
 * setBeneficiaries swaps the list and refreshes every row.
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

import com.normenex.meezanmb.activities.transfer.FundsTransferInputActivity;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.util.AppUtils;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class ZakatDonationsAdapter extends RecyclerView.Adapter<ZakatDonationsAdapter.ZakatViewHolder> {

    private ArrayList<Beneficiary> beneficiaries;
    private Context context;
    /**
     * Overwritten on each bind, so it holds only the row bound last. The click handler does not
     * read it.
     */
    private Beneficiary currentBeneficiary;

    public ZakatDonationsAdapter(Context context, ArrayList<Beneficiary> beneficiaries) {
        this.context = context;
        this.beneficiaries = beneficiaries;
    }

    @Override
    public ZakatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_zakat_donations, parent, false);
        return new ZakatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZakatViewHolder holder, final int position) {
        currentBeneficiary = beneficiaries.get(position);

        try {
            holder.title.setText(currentBeneficiary.getTitle());
            // The logo URL is a fixed server path followed by the beneficiary's logo path.
            AppUtils.loadImage(holder.logo, "https://mbanking.bank.example:4090/microbank/images/zakat/" + currentBeneficiary.getLogoPath(), context);

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent nextIntent = new Intent(context, FundsTransferInputActivity.class);
                    // The position is captured at bind time. The row is looked up when the tap
                    // happens.
                    nextIntent.putExtra("BENEFICIARY_MODEL", beneficiaries.get(position));
                    // The flow id is set directly on this intent, without any shared extras.
                    nextIntent.putExtra("FLOW_ID", 516);
                    context.startActivity(nextIntent);
                }
            });
        } catch (Exception e) {
            // If binding fails, the error is printed and the row keeps whatever was set before the
            // failure.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter is usable before setBeneficiaries is called.
        if (beneficiaries != null) {
            return beneficiaries.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is replaced or reordered.
        return position;
    }

    /**
     * Replaces the reference without copying it and redraws all rows, since no finer change is
     * reported.
     */
    public void setBeneficiaries(ArrayList<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
        notifyDataSetChanged();
    }

    public static class ZakatViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout layout;
        TextView title;
        AppCompatImageView logo;

        public ZakatViewHolder(View itemView) {
            super(itemView);

            layout = (RelativeLayout) itemView.findViewById(R.id.layoutZakatDonationsItem);
            title = (TextView) itemView.findViewById(R.id.tvTitle);
            logo = (AppCompatImageView) itemView.findViewById(R.id.ivLogo);
        }
    }

}
