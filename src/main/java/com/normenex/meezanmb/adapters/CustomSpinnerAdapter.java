/*
 * Adapts a list of strings for a spinner. The closed spinner uses ArrayAdapter's standard view
 * built from the given resource. Each dropdown row is inflated from a custom layout and gets its
 * text from the same list that was passed to the super constructor.
 */
package com.normenex.meezanmb.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import invo8.meezan.mb.R;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    private Activity activity;
    /**
     * This is the same list object given to the super constructor, and getDropDownView indexes it
     * directly by position.
     */
    ArrayList<String> items = null;
    /**
     * Compared with position in getDropDownView; nothing in this class assigns it, so it stays 0
     * here.
     */
    int selectedPosition = 0;

    public CustomSpinnerAdapter(Activity context, int resource,
                                ArrayList<String> objects) {
        super(context, resource, objects);

        activity = context;
        this.items = objects;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when there is no recycled view; a recycled row keeps its
        // layout and only gets new text.
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(
                    R.layout.spinner_dropdown_item_custom, parent, false);
        }

        String item = items.get(position);

        // A null entry leaves the row showing whatever text a recycled view already had.
        if (item != null) {

            TextView lblName = (TextView) convertView
                    .findViewById(R.id.txtSpinner);

            if (lblName != null) {
                lblName.setText(item);

                // Both branches set black text, so the row at selectedPosition looks the same as
                // every other row.
                if (position == selectedPosition)
                    lblName.setTextColor(activity.getResources().getColor(
                            android.R.color.black));
                else
                    lblName.setTextColor(activity.getResources().getColor(
                            android.R.color.black));
            }
        }

        return convertView;
    }

}
