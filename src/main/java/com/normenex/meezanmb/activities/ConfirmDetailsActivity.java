/*
 * The shared confirmation screen that transaction flows extend. onCreate inflates the confirm
 * layout and binds the heading, info text, terms checkbox and the two buttons. Subclasses supply
 * onConfirm to carry out the transaction. The confirm button hides the keyboard before handing off
 * to onConfirm. Cancel and back both branch on the inherited isLoggedIn flag, so a user without a
 * session is sent to login instead of staying in the menu flow.
 */
package com.normenex.meezanmb.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;

import invo8.meezan.mb.R;

/****************************************************************************************
 * Description Base confirm screen for transactions<br>
 * <br>
 *
 ****************************************************************************************/
public abstract class ConfirmDetailsActivity extends BaseActivity {

    protected String[] fieldLabels;
    protected String[] fieldValues;
    protected Button confirmButton;
    protected Button cancelButton;
    protected TextView infoView;
    protected TextView headingView;
    protected CheckBox termsCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_details);

        headingView = (TextView) findViewById(R.id.tvHeading);
        infoView = (TextView) findViewById(R.id.lblConfirmInfo);
        termsCheckBox = (CheckBox) findViewById(R.id.checkTermsAndConditions);

        confirmButton = (Button) findViewById(R.id.btnConfirm);
        // The keyboard is hidden before onConfirm so that any dialog or screen opened by onConfirm
        // is not covered by the soft keyboard.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(v, ConfirmDetailsActivity.this);
                onConfirm();
            }
        });

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn) {
                    goToMenu();
                } else {
                    goToLogin();
                }
            }
        };

        cancelButton = (Button) findViewById(R.id.btnCancel);
        // When logged in, cancel only finishes this screen, which returns to the activity beneath
        // it. Without a session it goes to login instead.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn) {
                    finish();
                } else {
                    goToLogin();
                }
            }
        });
    }

    public abstract void onConfirm();

    /**
     * When shouldFinish is set, back rebuilds extras so the menu reopens the parent submenu.
     * MENU_ITEM_POS_PARENT must be read before extras.clear() wipes it, then written back as both
     * positions. For example, a parent position of 3 gives MENU_ITEM_POS=3 and
     * MENU_ITEM_POS_PARENT=3, plus the catalog list and SUBMENU=true. The flag is reset first, so
     * a later back press takes the plain super path.
     */
    public void onBackPressed() {
        if (isLoggedIn) {
            if (shouldFinish) {
                shouldFinish = false;

                int position = extras.getInt("MENU_ITEM_POS_PARENT");

                extras.clear();
                extras.putInt("MENU_ITEM_POS", position);
                extras.putInt("MENU_ITEM_POS_PARENT", position);
                extras.putSerializable("LIST_CATEGORIES", AppState.catalogList);
                extras.putBoolean("SUBMENU", true);

                goToMenuWithExtras(extras);

                finish();
            } else {
                super.onBackPressed();
            }
        } else {
            finish();
        }
    }

}
