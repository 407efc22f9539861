/*
 * Lists transfer beneficiaries below one or two fixed entries: an own account transfer entry and
 * an add beneficiary entry. The adapter keeps its own copy of the beneficiaries with empty
 * Beneficiary placeholders at the front. getItemViewType maps each position to 0 (own account), 1
 * (add beneficiary) or 2 (beneficiary row), and createHolder, the holder constructor and
 * bindHolder all branch on that number. The count of PKR accounts in AppState.accountList,
 * filtered through the BaseActivity context, sets how many placeholders are added and how
 * positions map to types. Beneficiary rows show an account number decrypted with a shared key and
 * send favourite and delete taps back to BeneficiarySummaryActivity.
 */
package com.normenex.meezanmb.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferInputActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.BeneficiarySummaryActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.SelectBankActivity;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;

import invo8.meezan.mb.R;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

/**
 *
 * Description: This adapter lists beneficiaries in BeneficiarySummaryActivity, with the
 * own account transfer and add beneficiary entries placed on top.
 */
public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder>{

    /**
     * Overwritten on every beneficiary row bind. The click listeners do not read it; they read
     * beneficiaries.get(position) when tapped.
     */
    private Beneficiary currentBeneficiary;
    private Context context;
    /**
     * A private copy of the beneficiaries. The real entries are shifted down by one or two
     * placeholder positions.
     */
    private ArrayList<Beneficiary> beneficiaries;
    private int flowId;

    /**
     * context must be a BaseActivity, because the PKR filter is called through a cast. A null list
     * leaves just the placeholders.
     */
    public BeneficiaryAdapter(Context context, ArrayList<Beneficiary> beneficiaries, int flowId){
        this.context=context;
        this.beneficiaries=new ArrayList<>();
        if(beneficiaries!=null)
            this.beneficiaries.addAll(beneficiaries);

        // with a single PKR account only the add beneficiary entry is shown on top
        if(AppState.accountList!=null && ((BaseActivity)context).filterPkrAccounts(AppState.accountList).size()==1){
            this.beneficiaries.add(0,new Beneficiary("","","","","","","","",""));
        }else {
            // With zero or several PKR accounts (or a null account list) two placeholders are
            // added, so the own account entry takes position 0 and add beneficiary takes position
            // 1.
            this.beneficiaries.add(0,new Beneficiary("","","","","","","","",""));
            this.beneficiaries.add(1,new Beneficiary("","","","","","","","",""));

        }
        this.flowId=flowId;
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(final BeneficiaryViewHolder holder, final int position) {
        bindHolder(holder,position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Recomputed on every call from AppState.accountList. With two PKR accounts, positions 0, 1
     * and 5 give types 0, 1 and 2. With one PKR account, positions 0 and 1 give 1 and 2.
     */
    @Override
    public int getItemViewType(int position) {

        if(AppState.accountList!=null && ((BaseActivity)context).filterPkrAccounts(AppState.accountList).size()==1){
            if(position==0){
                return 1;
            }else
                return 2;
        }else {
            if(position==0){
                return 0;
            }else if(position ==1){
                return 1;
            }else
                return 2;
        }

    }

    @Override
    public int getItemCount() {
        if(beneficiaries!=null){
            return beneficiaries.size();
        }else
            return 0;

    }

    /**
     * addAll throws on a null list, unlike the constructor. The placeholders use the no-argument
     * Beneficiary constructor and have the same role as before.
     */
    public void setBeneficiaries(ArrayList<Beneficiary> beneficiaries){
        this.beneficiaries=new ArrayList<>();
        this.beneficiaries.addAll(beneficiaries);
        // AppState.accountList is read again on each call, so if the PKR account count changes
        // between calls, the placeholders and view types can disagree.
        if(AppState.accountList!=null && ((BaseActivity)context).filterPkrAccounts(AppState.accountList).size()==1){
            this.beneficiaries.add(0,new Beneficiary());
        }else {
            this.beneficiaries.add(0,new Beneficiary());
            this.beneficiaries.add(1,new Beneficiary());
        }

        notifyDataSetChanged();
    }

    /**
     * Each type inflates its own layout. The holder constructor looks up only that type's views,
     * so the other view fields stay null.
     */
    public BeneficiaryViewHolder createHolder(ViewGroup parent, int viewType){

        if(viewType==0){
            View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.own_account_transfer, parent, false);
            return new BeneficiaryViewHolder(v,viewType);
        }else if(viewType==1){
            View v =  LayoutInflater.from(parent.getContext()).inflate(R.layout.add_ben_transfer,parent,false);
            return new BeneficiaryViewHolder(v,viewType);
        }else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_beneficiaries, parent, false);
            return new BeneficiaryViewHolder(v,viewType);
        }
    }

    public void bindHolder(BeneficiaryViewHolder holder, final int position){

        if(getItemViewType(position)==0){

            // The own account entry is hidden when the whole account list has a single entry, not
            // the PKR-filtered one. The holder constructor applies the same check when the holder
            // is created.
            if(AppState.accountList!=null && AppState.accountList.size()==1){
                holder.ownAccountLayout.setVisibility(View.GONE);
            }

            holder.ownAccountLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, FundsTransferInputActivity.class);
                    // Opens transfer input with only the "BOOL_FLAG" extra set to true and no
                    // beneficiary attached.
                    intent.putExtra("BOOL_FLAG",true);
                    context.startActivity(intent);
                }
            });

        } else if(getItemViewType(position)==1){

            // The add beneficiary entry always leads to SelectBankActivity, which starts the add
            // flow.
            holder.addBeneficiaryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, SelectBankActivity.class);
                    context.startActivity(intent);
                }
            });
        } else {

            ((BaseActivity)context).hideProgress();

            // Reached only for type 2, so the placeholder entries at the front are never read
            // here.
            currentBeneficiary = beneficiaries.get(position);

            try {

                holder.nameText.setText(currentBeneficiary.getName());
                // The stored account number is encrypted and is decrypted with AppConfig2.encryptionKey for
                // display. A number that does not decrypt shows the bank name alone, and the rest of
                // the row (texts and click listeners) is still bound for this beneficiary.
                try {
                    holder.bankText.setText(currentBeneficiary.getBankName()+" - "+CryptoUtils.decrypt(AppConfig2.encryptionKey,currentBeneficiary.getAccountNumber()));
                }catch (Exception e){
                    holder.bankText.setText(currentBeneficiary.getBankName());
                }
                // A null or empty amount hides both the value and its label, and a present one
                // shows them again, so a recycled row does not keep the previous beneficiary's
                // visibility.
                if(beneficiaries.get(position).getLastAmount()!=null && !beneficiaries.get(position).getLastAmount().equals("")){
                    // The last amount is shown without its final three characters; a value shorter
                    // than three characters shows nothing (StringUtils.left of a negative length).
                    holder.amountText.setText(" Rs. "+StringUtils.left(beneficiaries.get(position).getLastAmount(),beneficiaries.get(position).getLastAmount().length()-3)+"    ");
                    holder.amountText.setVisibility(View.VISIBLE);
                    holder.lastAmountText.setVisibility(View.VISIBLE);
                }else {
                    holder.amountText.setVisibility(View.GONE);
                    holder.lastAmountText.setVisibility(View.GONE);
                }
                // The date and its label follow the same show-or-hide rule as the amount. The date
                // text is shown as stored, with no formatting.
                if(beneficiaries.get(position).getLastDate()!=null && !beneficiaries.get(position).getLastDate().equals("")) {
                    holder.dateText.setText(beneficiaries.get(position).getLastDate());
                    holder.dateText.setVisibility(View.VISIBLE);
                    holder.lastDateText.setVisibility(View.VISIBLE);
                }else {
                    holder.dateText.setVisibility(View.GONE);
                    holder.lastDateText.setVisibility(View.GONE);
                }
                // The logo address is a fixed base URL followed by the beneficiary's bank image
                // name.
                AppUtils.loadImage(holder.bankLogo,"https://mbanking.bank.example:4090/microbank/images/banks/"+currentBeneficiary.getBankImage(),context);

                // Only the exact string "1" counts as a favourite. Null or any other value shows
                // the normal icon.
                if(beneficiaries.get(position).getFavourite()!=null && beneficiaries.get(position).getFavourite().equals("1")){
                    holder.favouriteIcon.setImageResource(R.drawable.favorite_icon_pressed);
                }else {
                    holder.favouriteIcon.setImageResource(R.drawable.favorite_icon_normal);
                }


                // This cast has no instanceof check, unlike the delete listener. The position
                // passed includes the placeholder offset.
                holder.favouriteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BeneficiarySummaryActivity)context).onFavouriteToggled(beneficiaries.get(position),position);
                    }
                });

                // Delete is forwarded only when the context is a BeneficiarySummaryActivity; from
                // any other host the tap does nothing.
                holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(context instanceof BeneficiarySummaryActivity)
                            ((BeneficiarySummaryActivity)context).onDeleteBeneficiary(beneficiaries.get(position),position);
                    }
                });

                // Opens transfer input with the tapped beneficiary under "BENEFICIARY_MODEL". The
                // beneficiary is read from the list when the row is tapped.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent=new Intent(context, FundsTransferInputActivity.class);
                        intent.putExtra("BENEFICIARY_MODEL",beneficiaries.get(position));
                        context.startActivity(intent);
                    }
                });



            }catch (Exception e){
                // A failure here leaves the rest of the row as it was before, for example a
                // recycled holder's old texts or listeners.
                e.printStackTrace();
            }
        }


    }



    public static class BeneficiaryViewHolder extends RecyclerView.ViewHolder {

        TextView
                nameText,
                bankText,
                lastAmountText,
                lastDateText,
                amountText,
                dateText;
        AppCompatImageView bankLogo,favouriteIcon,deleteIcon;
        RelativeLayout itemLayout;
        private LinearLayout ownAccountLayout,addBeneficiaryLayout;

        public BeneficiaryViewHolder(View v, int viewType) {
            super(v);
            // Only the views of the given type are looked up; the rest of the fields stay null.
            if(viewType==0){
                ownAccountLayout=(LinearLayout) v.findViewById(R.id.layoutOwnBeneficiary);
                if(AppState.accountList!=null && AppState.accountList.size()==1){
                    ownAccountLayout.setVisibility(View.GONE);
                }
            }else if(viewType==1){
                addBeneficiaryLayout=(LinearLayout) v.findViewById(R.id.layoutAddBeneficiary);

            }else {

                // The views of a beneficiary row, used only for view type 2.
                itemLayout = (RelativeLayout) v.findViewById(R.id.layoutBeneficiaryItem);
                nameText = (TextView) v.findViewById(R.id.tvName);
                bankText = (TextView) v.findViewById(R.id.tvBank);
                lastAmountText = (TextView) v.findViewById(R.id.tvLastAmount);
                lastDateText = (TextView) v.findViewById(R.id.tvLastDate);
                amountText = (TextView) v.findViewById(R.id.tvAmount);
                dateText = (TextView) v.findViewById(R.id.tvDate);
                bankLogo = (AppCompatImageView) v.findViewById(R.id.ivBankLogo);
                favouriteIcon = (AppCompatImageView) v.findViewById(R.id.ivFavourite);
                deleteIcon = (AppCompatImageView) v.findViewById(R.id.ivDelete);

            }
        }

    }
}
