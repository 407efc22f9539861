/*
 * The base receipt screen shown after a transaction completes. onCreate inflates the receipt
 * layout and exposes amountView and the label and value arrays to subclasses. Both the OK button
 * and back open the menu and then finish this screen, so the receipt does not stay on the back
 * stack.
 */
package com.normenex.meezanmb.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import invo8.meezan.mb.R;

/****************************************************************************************
 * Description Receipt screen shown on completion of a transaction<br>
 * <br>
 *
 ****************************************************************************************/
public abstract class ReceiptActivity extends BaseActivity {

    private Button okButton;
    protected TextView amountView;
    protected String[] fieldLabels;
    protected String[] fieldValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt);

        amountView = (TextView) findViewById(R.id.lblAmount);
        okButton = (Button) findViewById(R.id.btnOk);

        // For a logged-in user the amount text takes the theme's colorPrimaryDark.
        // resolveAttribute with resolveRefs set to true follows references, so typedValue.data
        // holds the final color int.
        if (isLoggedIn) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getTheme();
            theme.resolveAttribute(R.attr.colorPrimaryDark, typedValue, true);
            @ColorInt int color = typedValue.data;

            amountView.setTextColor(color);
        }

        Button ok = (Button) findViewById(R.id.btnOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMenu();
                finish();
            }
        });
    }

    /**
     * Back passes the current extras on to the menu, whereas OK calls goToMenu without them.
     */
    public void onBackPressed() {
        goToMenuWithExtras(extras);
        finish();
    }

}
