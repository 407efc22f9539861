/*
 * Shows one row per bank from a list of OneLinkBank, each with a logo and a name. Logos are loaded
 * by appending each bank's image name to a fixed base URL. Tapping a row opens
 * AddTransferBeneficiaryActivity with that bank as an extra. setBanks swaps the list the adapter
 * reads and redraws every row.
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

import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.AddTransferBeneficiaryActivity;
import com.normenex.meezanmb.model.OneLinkBank;
import com.normenex.meezanmb.util.AppUtils;

import invo8.meezan.mb.R;

import java.util.ArrayList;

/**
 * Description: It lists banks; selecting one opens AddTransferBeneficiaryActivity.
 */
public class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankViewHolder>{

    private ArrayList<OneLinkBank> banks;
    private Context context;


    public BankAdapter(Context context, ArrayList<OneLinkBank> banks){
        this.context=context;
        this.banks=banks;
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(final BankViewHolder holder, final int position) {
        bindHolder(holder,position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes whenever the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so the adapter can be built before the banks arrive.
        if (banks!=null){
            return banks.size();
        }else
            return 0;

    }

    public void setBanks(ArrayList<OneLinkBank> banks){
        // The adapter keeps the caller's list itself and does not copy it, so later changes the
        // caller makes to that list show on the next rebind.
        this.banks=banks;
        notifyDataSetChanged();
    }

    public BankViewHolder createHolder(ViewGroup parent, int viewType){
        View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_bank, parent, false);
        return new BankViewHolder(v);
    }

    public void bindHolder(BankViewHolder holder, final int position){
        final OneLinkBank bank=banks.get(position);
        // An exception during binding is printed and the row is left only partly bound. Views set
        // before the failure keep their new values and the rest keep what they had before.
        try{

            AppUtils.loadImage(holder.logo,"https://mbanking.bank.example:4090/microbank/images/banks/"+bank.getImage(),context);

            holder.name.setText(bank.getName());

            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, AddTransferBeneficiaryActivity.class);
                    // The bank is read when the row is tapped, from whichever list the adapter
                    // holds at that moment, and is sent under the key "ONE_LINK_BANK".
                    intent.putExtra("ONE_LINK_BANK",banks.get(position));
                    context.startActivity(intent);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }



    public static class BankViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        AppCompatImageView logo;
        RelativeLayout layout;

        public BankViewHolder(View v) {
            super(v);
            // The row views are looked up once per holder and reused each time the holder is
            // rebound.
            layout=(RelativeLayout)v.findViewById(R.id.layoutBank);
            logo=(AppCompatImageView)v.findViewById(R.id.ivBankLogo);
            name=(TextView)v.findViewById(R.id.tvBankName);
        }

    }
}
