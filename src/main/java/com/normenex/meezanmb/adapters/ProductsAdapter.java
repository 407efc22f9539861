/*
 * Shows a fixed product list built from parallel arrays of titles, image resources, URLs and
 * descriptions, one row per index. getItemCount follows the titles array, so images and
 * descriptions need at least as many entries; a shorter array throws in bindViewHolder, and the
 * exception is printed. Tapping a row starts ProductsInputActivity with that row's title and URL.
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

import com.normenex.meezanmb.activities.products.ProductsInputActivity;

import invo8.meezan.mb.R;

public class ProductsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Parallel arrays indexed by the same position; urls is read only when a row is clicked.
     */
    private String[] titles, urls, descriptions;

    private int[] images;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ProductViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public ProductsAdapter(Context context, String[] titles, int[] images, String[] urls, String[] descriptions) {
        this.context = context;
        this.titles = titles;
        this.images = images;
        this.urls = urls;
        this.descriptions = descriptions;
    }


    public ProductViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_product, parent, false);
        return new ProductViewHolder(view);
    }


    public void bindViewHolder(ProductViewHolder holder, final int position) {

        try {

            // Set as the background, so the drawable stretches to the view's bounds.
            holder.logo.setBackgroundResource(images[position]);
            holder.name.setText(titles[position]);
            holder.description.setText(descriptions[position]);

            // position is final and captured, so a click uses the index bound here; a missing URL
            // throws when clicked, outside this try.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, ProductsInputActivity.class);
                    intent.putExtra("NAME", titles[position]);
                    intent.putExtra("URL", urls[position]);
                    context.startActivity(intent);
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // A null titles array gives an empty list, whatever the other arrays hold.
        if (titles != null)
            return titles.length;
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, which is enough for a list built from fixed arrays.
        return position;
    }


    public static class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView name, description;
        AppCompatImageView logo;
        RelativeLayout layout;

        public ProductViewHolder(View view) {
            super(view);
            layout = (RelativeLayout) view.findViewById(R.id.layoutProduct);
            logo = (AppCompatImageView) view.findViewById(R.id.ivLogo);
            name = (TextView) view.findViewById(R.id.tvName);
            description = (TextView) view.findViewById(R.id.tvDep);

        }


    }


}
