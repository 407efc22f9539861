/*
 * Feeds an ExpandableListView with FAQ entries: each group is a question string, and its children
 * are the answer strings stored in childrenMap under that same question. Group views show the
 * question in bold with an up or down arrow that follows the expanded state. Child views show one
 * answer each. Every question in groups must be a key in childrenMap, because getChild and
 * getChildrenCount call methods on the map's result without a null check.
 */
package com.normenex.meezanmb.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import invo8.meezan.mb.R;

import java.util.List;
import java.util.Map;

/**
 * The Expandable Adapter for FAQ
 */
public class FaqExpandableListAdapter extends BaseExpandableListAdapter {
    private Activity activity;
    /**
     * Maps each question string to its answers; the key must equal the group string exactly.
     */
    private Map<String, List<String>> childrenMap;
    private List<String> groups;

    public FaqExpandableListAdapter(Activity activity, List<String> groups,
                                    Map<String, List<String>> childrenMap) {
        this.activity = activity;
        this.childrenMap = childrenMap;
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Finds the answers by the group's question text, then picks the child by index; a missing
        // key makes this throw.
        return childrenMap.get(groups.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the child's index within its group.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        String child = (String) getChild(groupPosition, childPosition);
        LayoutInflater inflater = activity.getLayoutInflater();

        // A recycled view is reused as is and only its text is replaced, so all child rows must
        // share this layout.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.child_item, null);
        }

        TextView childTxt = (TextView) convertView.findViewById(R.id.lblAnswer);
        childTxt.setText(child);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childrenMap.get(groups.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String group = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout's root parameters are not applied from a
            // parent.
            convertView = inflater.inflate(R.layout.group_item, null);

        }
        TextView txt = (TextView) convertView.findViewById(R.id.lblQuestion);
        // Setting bold on every bind keeps recycled group views consistent.
        txt.setTypeface(null, Typeface.BOLD);
        txt.setText(group);

        ImageView imageViewindicator = (ImageView) convertView.findViewById(R.id.imageViewindicator);
        RelativeLayout layoutGroupItem = (RelativeLayout) convertView.findViewById(R.id.layoutGroupItem);

        // The arrow is reset on every bind because a recycled view may carry the other state's
        // arrow.
        if (isExpanded)
            imageViewindicator.setBackgroundResource(R.drawable.faq_up_arrow);
        else
            imageViewindicator.setBackgroundResource(R.drawable.faq_down_arrow);


        return convertView;


    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Returning true lets the list report taps on answer rows.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
