// Stand-in for the vendor locator/deals SDK's screen (not served): shows what was asked for, then returns.
package com.cyrodex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Opened with the extras environment, pkbc, country and type ("locator" or "deals"). The caller
 * gets RESULT_OK with the type back, whether the screen is left by its button or by back.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        String country = getIntent().getStringExtra("country");

        TextView titleText = new TextView(this);
        titleText.setTextSize(22);
        titleText.setGravity(Gravity.CENTER);
        titleText.setText("deals".equals(type) ? "Deals" : "Locator");

        TextView countryText = new TextView(this);
        countryText.setTextSize(16);
        countryText.setGravity(Gravity.CENTER);
        countryText.setText(country);

        Button backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(titleText);
        layout.addView(countryText);
        layout.addView(backButton);
        setContentView(layout);

        setResult(RESULT_OK, new Intent().putExtra("type", type));
    }
}
