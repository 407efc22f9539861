/*
 * Shows detail pairs in a RecyclerView, taking each row's label and value from two parallel lists
 * at the same index. The row count comes from labels alone, so values must hold at least as many
 * entries. Rows are styled by position: row 1 gets a highlighted value, row 2 is bold, and the
 * last row drops its divider.
 */
package com.normenex.meezanmb.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class TransferDetailsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Parallel to values: index i in each list forms row i.
     */
    private ArrayList<String> labels;
    private ArrayList<String> values;

    public TransferDetailsAdapter(Context context, ArrayList<String> labels, ArrayList<String> values) {
        this.context = context;
        this.labels = labels;
        this.values = values;
    }

    public static class InfoViewHolder extends RecyclerView.ViewHolder {

        TextView label;

        TextView value;

        private View divider;


        public InfoViewHolder(View v) {
            super(v);

            label = (TextView) v.findViewById(R.id.tvLabel);
            value = (TextView) v.findViewById(R.id.txtData);
            divider = v.findViewById(R.id.viewLine);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((InfoViewHolder) holder, position);
    }

    public InfoViewHolder newViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_my, parent, false);
        return new InfoViewHolder(view);
    }

    public void bindItem(InfoViewHolder holder, final int position) {

        try {
            // If values is shorter than labels, this throws for the extra rows; the failure is
            // only printed and the row keeps its label and any recycled value.
            holder.label.setText(labels.get(position));
            holder.value.setText(values.get(position));
            // The value in row 1 gets a highlight colour. In row 2, label and value are bold and
            // the divider is hidden. Other rows get the plain style back, as holders are recycled;
            // the label's colour is never changed, so it is the plain one.
            if (position == 1) {
                holder.value.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.top_bar_pressed));
            } else {
                holder.value.setTextColor(holder.label.getTextColors());
            }
            if(position == 2){
                holder.value.setTypeface(holder.value.getTypeface(), Typeface.BOLD);
                // The label takes the value's typeface after that has just been made bold.
                holder.label.setTypeface(holder.value.getTypeface(), Typeface.BOLD);
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.value.setTypeface(null, Typeface.NORMAL);
                holder.label.setTypeface(null, Typeface.NORMAL);
                holder.divider.setVisibility(View.VISIBLE);
            }
            // Runs after the row-2 check, so the last row always loses its divider. With three
            // labels, row 2 is both the bold row and the last one.
            if(position == labels.size() - 1){
                holder.divider.setVisibility(View.GONE);
            }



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
        // A null labels list counts as empty; values is not consulted for the count.
        if (labels != null) {
            return labels.size();
        } else {
            return 0;
        }
    }



}
