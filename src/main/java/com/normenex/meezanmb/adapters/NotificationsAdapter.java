/*
 * Binds a list of TransferDetails into notification rows. onCreateViewHolder and onBindViewHolder
 * delegate to inflateViewHolder and bindViewHolder. After each bind, a posted task checks the
 * laid-out line count of the description to decide whether the read-more toggle appears. The
 * toggle switches the description between its full line count and one line, choosing the direction
 * by comparing its own label with the read_more string.
 */
package com.normenex.meezanmb.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.meezanmb.model.TransferDetails;
import com.normenex.meezanmb.util.AppUtils;

import invo8.meezan.mb.R;

import java.util.ArrayList;

/**
 * Shows the notifications (TransferDetails): image, title, text, age in days and expiry flag.
 */
public class NotificationsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference; its last index decides which row gets the extra bottom margin.
     */
    private ArrayList<TransferDetails> notifications;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder only ever returns NotificationViewHolder.
        bindViewHolder((NotificationViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public NotificationsAdapter(Context context, ArrayList<TransferDetails> notifications) {
        this.context = context;
        this.notifications = notifications;
    }


    public NotificationViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_notification, parent, false);
        return new NotificationViewHolder(view);
    }


    public void bindViewHolder(final NotificationViewHolder holder, int position) {
        // Read outside the try, so a position out of range throws to RecyclerView instead of being
        // printed.
        TransferDetails notification = notifications.get(position);
        try {
            // The last item gets a 10dp margin above and below; other rows keep the layout's top
            // margin only.
            if (position == notifications.size() - 1) {
                // A new params object replaces the one from the layout, so this row keeps only
                // these margins and the size values set here.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The dp value is converted to pixels for the current screen: 10dp at density 3.0
                // gives 30 px.
                int margin = (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());

                param.setMargins(0, margin, 0, margin);
                holder.layout.setLayoutParams(param);
            } else {
                // Reuses the row's current params, which must be LinearLayout.LayoutParams, and
                // clears only the bottom margin that a recycled last row may carry.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.layout.getLayoutParams();
                param.bottomMargin = 0;
                holder.layout.setLayoutParams(param);
            }

            if (notification.getImageName() != null && !notification.getImageName().equals("")) {
                holder.image.setVisibility(View.VISIBLE);
                // The image name is appended to a fixed notification image path, and
                // AppUtils.loadImage loads it into the view.
                AppUtils.loadImage(holder.image, "https://app-server.example:4090/portal/images/notification/" + notification.getImageName(), context);
            } else {
                // The image is hidden when there is no path; a row rebound for a path shows it again.
                holder.image.setVisibility(View.GONE);
            }

            holder.description.setText(notification.getDescription());
            holder.title.setText(notification.getTitle());
            // A getDaysCreated of 3 gives "3d ago".
            holder.days.setText(notification.getDaysCreated() + "d ago");

            // An offer value of "0" shows the expiry label, any other hides it. A null offer
            // throws and skips the rest of this bind.
            if (notification.getOffer().equals("0")) {
                holder.expiryStatus.setVisibility(View.VISIBLE);

            } else {
                holder.expiryStatus.setVisibility(View.GONE);
            }

            // Posted so that getLineCount is read after the text has been laid out; before layout
            // it can return 0.
            holder.description.post(new Runnable() {
                @Override
                public void run() {
                    // Text that takes fewer than two lines needs no toggle.
                    if (holder.description.getLineCount() < 2) {
                        holder.readMore.setVisibility(View.GONE);
                    } else {
                        holder.readMore.setVisibility(View.VISIBLE);
                    }
                }
            });


            holder.readMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state comes from the toggle's own label, so the first tap expands only
                    // if the label reads read_more.
                    if (holder.readMore.getText().toString().equals(context.getString(R.string.read_more))) {
                        // Expands to as many lines as the text layout currently reports.
                        holder.description.setLines(holder.description.getLineCount());
                        holder.readMore.setText(R.string.read_less);
                    } else {
                        holder.description.setLines(1);
                        holder.readMore.setText(R.string.read_more);
                    }
                }
            });

        } catch (Exception ex) {
            // Failures inside the try, such as a null offer or a params cast, leave the row partly
            // bound.
            ex.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        if (notifications != null)
            return notifications.size();
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when items before it are inserted or
        // removed.
        return position;
    }


    /**
     * Looks up the row's views once per inflation for bindViewHolder to fill.
     */
    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        TextView title, expiryStatus, description, readMore, days;
        AppCompatImageView image;
        FrameLayout layout;

        public NotificationViewHolder(View view) {
            super(view);
            layout = (FrameLayout) view.findViewById(R.id.layoutNotification);
            image = (AppCompatImageView) view.findViewById(R.id.ivNotificationImg);
            description = (TextView) view.findViewById(R.id.tvDescription);
            readMore = (TextView) view.findViewById(R.id.tvReadMore);
            expiryStatus = (TextView) view.findViewById(R.id.tvExpiryStatus);
            title = (TextView) view.findViewById(R.id.tvTitle);
            days = (TextView) view.findViewById(R.id.tvDays);
        }
    }


}
