/*
 * Shows the user's saved bill payees in a RecyclerView, with an extra "add new biller" row at the
 * top. The constructor and setBills copy the given list and insert a blank placeholder model at
 * index 0, so adapter positions and list indexes coincide. getItemViewType marks that index as
 * type 0 and every other position as type 1, and newViewHolder and the holder constructor inflate
 * and look up views to match. bindItem fills a payee row by checking its status flags in a fixed
 * order: paid, due date passed, bill due, then none. Taps on a row, its favourite icon or its
 * delete icon are handed to the host activity.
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
import com.normenex.meezanmb.activities.billpayment.BillPayeeSummaryActivity;
import com.normenex.meezanmb.activities.billpayment.BillPaymentInputActivity;
import com.normenex.meezanmb.activities.billpayment.SelectBillerActivity;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.DialogHelper;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class BillPayeeAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate nothing itself, but to start activities and to reach the host activity by
     * casting. Favourite taps need it to be a BillPayeeSummaryActivity, and alerts need it to be a
     * BaseActivity.
     */
    private Context context;
    /**
     * The adapter's own copy of the payees; index 0 always holds the blank placeholder for the add
     * row, so N payees give N+1 entries.
     */
    private ArrayList<BillPaymentModel> bills;
    private int flowId;


    private BillPaymentModel currentBill;


    /**
     * A null list is accepted and yields only the placeholder, so getItemCount is 1 and only the
     * add row shows.
     */
    public BillPayeeAdapter(Context context, ArrayList<BillPaymentModel> bills, int flowId) {
        this.context = context;

        this.bills = new ArrayList<>();
        if (bills != null) {
            this.bills.addAll(bills);
        }
        // the first row is the "add new biller" entry
        this.bills.add(0, new BillPaymentModel("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        this.flowId = flowId;
    }

    public static class BillPayeeViewHolder extends RecyclerView.ViewHolder {

        LinearLayout addNewBill;

        RelativeLayout itemLayout;

        LinearLayout firstRow;
        LinearLayout secondRow;

        TextView name;

        TextView company;

        TextView status;

        TextView dueDate;

        TextView amount;

        TextView lastPaidLabel;

        TextView lastPaidAmount;

        TextView lastPaidDate;

        AppCompatImageView logo;

        TextView paidStatus;

        AppCompatImageView favourite;

        AppCompatImageView delete;

        View divider;

        /**
         * For view type 0, only addNewBill is looked up and every other field stays
         * null, so a holder must only be bound at a position of the type it was created for.
         */
        public BillPayeeViewHolder(View v, int viewType) {
            super(v);

            if (viewType == 0) {
                addNewBill = (LinearLayout) v.findViewById(R.id.layoutAddNewBill);
            } else {
                itemLayout = (RelativeLayout) v.findViewById(R.id.layoutBillPayeeItem);
                firstRow = (LinearLayout) v.findViewById(R.id.llFirst);
                secondRow = (LinearLayout) v.findViewById(R.id.llSecond);
                name = (TextView) v.findViewById(R.id.tvName);
                company = (TextView) v.findViewById(R.id.tvComapny);
                status = (TextView) v.findViewById(R.id.tvFirst);
                dueDate = (TextView) v.findViewById(R.id.tvThird);
                amount = (TextView) v.findViewById(R.id.tvSec);
                lastPaidLabel = (TextView) v.findViewById(R.id.tvFour);
                lastPaidAmount = (TextView) v.findViewById(R.id.tvFive);
                lastPaidDate = (TextView) v.findViewById(R.id.tvTSix);
                logo = (AppCompatImageView) v.findViewById(R.id.ivLogo);
                paidStatus = (TextView) v.findViewById(R.id.ivPaid);
                favourite = (AppCompatImageView) v.findViewById(R.id.ivFavourite);
                delete = (AppCompatImageView) v.findViewById(R.id.ivDelete);
                divider = v.findViewById(R.id.viewLine);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BillPayeeViewHolder) holder, position);
    }

    /**
     * Picks the layout by view type: 0 gets the add-biller layout and any other type gets the
     * payee row layout. The view is not attached here, because RecyclerView attaches it itself.
     */
    public BillPayeeViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_add_biller, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_bill_payees, parent, false);
        }
        return new BillPayeeViewHolder(view, viewType);
    }

    /**
     * Reads the model with bills.get(position) directly, since the placeholder at index 0 keeps
     * list indexes equal to adapter positions. The click listeners capture position and look the
     * model up again when tapped.
     */
    public void bindItem(BillPayeeViewHolder holder, final int position) {
        if (getItemViewType(position) == 0) {

            // The add row only opens the biller selection screen; its placeholder model is never
            // read.
            holder.addNewBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent nextActivityIntent = new Intent(context, SelectBillerActivity.class);
                    context.startActivity(nextActivityIntent);
                }
            });

        } else {
            currentBill = bills.get(position);

            try {
                // Both rows are made visible first because a recycled holder may have had one
                // hidden by an earlier bind. Each branch below then hides only what it does not
                // need.
                holder.firstRow.setVisibility(View.VISIBLE);
                holder.secondRow.setVisibility(View.VISIBLE);

                holder.name.setText(bills.get(position).getName());
                holder.company.setText(bills.get(position).getCompanyName() + " - " + bills.get(position).getConsumerNumber());
                // The logo address is a fixed image base URL followed by the model's logo file
                // name.
                AppUtils.loadImage(holder.logo, "https://mobile.bank.example:4090/app/images/utility/" + bills.get(position).getLogoName(), context);

                // Only the exact value "1" counts as a favourite; null or any other value shows
                // the normal icon.
                if (bills.get(position).getIsFavourite() != null && bills.get(position).getIsFavourite().equals("1")) {
                    holder.favourite.setImageResource(R.drawable.favorite_icon_pressed);
                } else {
                    holder.favourite.setImageResource(R.drawable.favorite_icon_normal);
                }

                // The cast runs when the icon is tapped, outside the surrounding try, so the host
                // must be a BillPayeeSummaryActivity by then.
                holder.favourite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BillPayeeSummaryActivity) context).onToggleFavorite(bills.get(position), position);
                    }
                });

                // The flags are tested in priority order, so a bill marked paid shows as paid even
                // if its due-date-passed or bill-due flag is also "1".
                if (bills.get(position).getPaymentStatus() != null && bills.get(position).getPaymentStatus().equals("P")) {
                    holder.status.setText("Paid      ");
                    // Amount and due date are cleared because a recycled holder may still show
                    // values from a due row.
                    holder.amount.setText("");
                    holder.dueDate.setText("");
                    holder.status.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.text_green));
                    holder.paidStatus.setText("Paid");
                    holder.paidStatus.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.text_green));

                    if (bills.get(position).getLastPaidAmount() != null && !bills.get(position).getLastPaidAmount().equals("")) {
                        // StringUtils.left drops the last three characters of the amount, so
                        // "1500.00" is shown as "  Rs.1500". A value shorter than three characters
                        // gives a negative length, for which left returns an empty string, so only
                        // "  Rs." is shown.
                        holder.lastPaidAmount.setText("  Rs." + org.apache.commons.lang3.StringUtils.left(bills.get(position).getLastPaidAmount(), bills.get(position).getLastPaidAmount().length() - 3));
                        holder.lastPaidDate.setText("  " + bills.get(position).getLastPaidDate());
                        holder.lastPaidLabel.setText("Last Paid");

                    } else {
                        // Without a last-paid amount the whole second row is hidden rather than
                        // left with stale or empty text.
                        holder.secondRow.setVisibility(View.GONE);
                    }

                } else if (bills.get(position).getIsDueDatePassed() != null && bills.get(position).getIsDueDatePassed().equals("1")) {

                    // A bill whose due date has passed shows a golden status and a red "Un-Paid"
                    // mark, with no amount or due date.
                    holder.status.setText("Due Date Passed    ");
                    holder.amount.setText("");
                    holder.dueDate.setText("");
                    holder.status.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.golden));
                    holder.paidStatus.setText("Un-Paid");
                    holder.paidStatus.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.header_bg_red));

                    if (bills.get(position).getLastPaidAmount() != null && !bills.get(position).getLastPaidAmount().equals("")) {
                        holder.lastPaidAmount.setText("  Rs." + org.apache.commons.lang3.StringUtils.left(bills.get(position).getLastPaidAmount(), bills.get(position).getLastPaidAmount().length() - 3));
                        holder.lastPaidDate.setText("  " + bills.get(position).getLastPaidDate());
                        holder.lastPaidLabel.setText("Last Paid");


                    } else {
                        holder.secondRow.setVisibility(View.GONE);
                    }

                } else if (bills.get(position).getIsBillDue() != null && bills.get(position).getIsBillDue().equals("1")) {
                    // A due bill shows its amount and due date in red only when a due amount is
                    // present; otherwise the first row is hidden and only the last-paid row can
                    // remain.
                    if (bills.get(position).getDueAmount() != null && !bills.get(position).getDueAmount().equals("")) {
                        holder.status.setText("Due  ");
                        holder.status.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.header_bg_red));
                        holder.amount.setText(" Rs." + org.apache.commons.lang3.StringUtils.left(bills.get(position).getDueAmount(), bills.get(position).getDueAmount().length() - 3));
                        holder.amount.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.header_bg_red));
                        holder.dueDate.setText("      " + bills.get(position).getDueDate());
                        holder.dueDate.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.header_bg_red));
                        holder.paidStatus.setText("Un-Paid");
                        holder.paidStatus.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.header_bg_red));
                    } else {
                        holder.firstRow.setVisibility(View.GONE);
                    }
                    if (bills.get(position).getLastPaidAmount() != null && !bills.get(position).getLastPaidAmount().equals("")) {
                        holder.lastPaidAmount.setText("  Rs." + org.apache.commons.lang3.StringUtils.left(bills.get(position).getLastPaidAmount(), bills.get(position).getLastPaidAmount().length() - 3));
                        holder.lastPaidDate.setText("  " + bills.get(position).getLastPaidDate());
                        holder.lastPaidLabel.setText("Last Paid");


                    } else {
                        holder.secondRow.setVisibility(View.GONE);
                    }
                } else {
                    // With no status flag set, the first row is hidden and only the last-paid
                    // details can show.
                    holder.firstRow.setVisibility(View.GONE);
                    if (bills.get(position).getLastPaidAmount() != null && !bills.get(position).getLastPaidAmount().equals("")) {
                        holder.lastPaidAmount.setText("  Rs." + org.apache.commons.lang3.StringUtils.left(bills.get(position).getLastPaidAmount(), bills.get(position).getLastPaidAmount().length() - 3));
                        holder.lastPaidLabel.setText("Last Paid");
                        holder.lastPaidDate.setText("  " + bills.get(position).getLastPaidDate());


                    } else {
                        holder.secondRow.setVisibility(View.GONE);
                    }
                }


                // Unlike the favourite tap, this checks the host type first, so under any other
                // host the delete tap does nothing.
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (context instanceof BillPayeeSummaryActivity) {
                            ((BillPayeeSummaryActivity) context).onDeletePayee(bills.get(position), position);
                        }
                    }
                });


                // Repeats the status priority at tap time. Paid and past-due bills only raise an
                // alert through the host's alertHelper, and any other bill opens the payment input
                // screen with its model passed under "BILL_PAYMENT_MODEL".
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bills.get(position).getPaymentStatus() != null && bills.get(position).getPaymentStatus().equals("P")) {
                            ((BaseActivity) context).alertHelper.showAlertDialog("Bill has already been paid.", "Alert Notification", context, context.getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                        } else if (bills.get(position).getIsDueDatePassed() != null && bills.get(position).getIsDueDatePassed().equals("1")) {
                            ((BaseActivity) context).alertHelper.showAlertDialog("Due Date Passed.", "Alert Notification", context, context.getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false, null);
                        } else {
                            Intent intent = new Intent(context, BillPaymentInputActivity.class);
                            intent.putExtra("BILL_PAYMENT_MODEL", bills.get(position));
                            context.startActivity(intent);
                        }
                    }
                });

            } catch (Exception ex) {
                // Any failure while binding is only printed, leaving the row as far as binding had
                // reached.
                ex.printStackTrace();
            }
        }
    }




    /**
     * Only position 0 is the add row; this depends on the placeholder always being at index 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder, so it is one more than the number of payees.
        if (bills != null) {
            return bills.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces the copy, re-adds the placeholder at index 0 and redraws every row. Unlike the
     * constructor there is no null check, so a null list makes addAll throw.
     */
    public void setBills(ArrayList<BillPaymentModel> bills) {
        this.bills = new ArrayList<>();
        this.bills.addAll(bills);
        this.bills.add(0, new BillPaymentModel("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
        notifyDataSetChanged();
    }


}
