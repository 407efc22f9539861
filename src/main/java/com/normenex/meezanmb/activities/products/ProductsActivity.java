package com.normenex.meezanmb.activities.products;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.adapters.ProductsAdapter;

import invo8.meezan.mb.R;

/**
 * The Products screen of the bottom bar: the bank's products from the resource arrays, each
 * opening ProductsInputActivity for an enquiry.
 */
public class ProductsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header and a single list, the same layout as the notifications screen.
        setContentView(R.layout.activity_notification);
        setupHeader(getString(R.string.products), null, false);

        // The four arrays are parallel: item i of each describes one product.
        Resources res = getResources();
        TypedArray icons = res.obtainTypedArray(R.array.product_images);
        // The length comes from product_images. The other three arrays must be at least this long.
        int[] images = new int[icons.length()];
        for (int i = 0; i < images.length; i++) {
            // An entry that is not a resource gives 0.
            images[i] = icons.getResourceId(i, 0);
        }
        // The ids are copied out first, because the TypedArray must not be used after recycle.
        icons.recycle();

        RecyclerView productList = (RecyclerView) findViewById(R.id.rvNotifications);
        productList.setLayoutManager(new LinearLayoutManager(this));
        productList.setAdapter(new ProductsAdapter(this, res.getStringArray(R.array.product_titles), images,
                res.getStringArray(R.array.product_urls), res.getStringArray(R.array.product_descriptions)));
    }
}
