/*
 * Shows the user's debit cards in a swipeable pager with a switch that activates or deactivates
 * the card on the current page. The card list is cached in AppState.debitCards and fetched with
 * command 24 only when that cache is null. Toggling the switch sends command 25 with the card
 * number and requested status; onResult then either updates the labels and the cached status, or
 * flips the switch back on an error. A status of "001" counts as active and any other value as
 * inactive; a successful change stores "001" or "002".
 */
package com.normenex.meezanmb.activities.mycards;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.card.CardFragment;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.model.TransferRecord;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;

import invo8.meezan.mb.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DebitCardsActivity extends BaseActivity implements ResultListener {
    private ViewPager viewPager;
    private TextView headingText, statusText;
    private Switch cardSwitch;
    private RelativeLayout cardChangeLayout;
    /**
     * Card on the current page; read by the switch listener and by command 25, so it must be set
     * before either runs.
     */
    private TransferRecord selectedCard;
    /**
     * Status code sent by command 25, set from the switch just before sending.
     */
    private String cardStatus;
    /**
     * Index into AppState.debitCards whose cached status is updated after a successful command 25.
     */
    private int currentPage = 0;
    private boolean initialLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debit_cards);
        setPresenter(this);
        setupHeader(getString(R.string.menu_item_debit_card_switch), null, false);
        // A cached list skips the network call; bindCards then reads it directly.
        if (AppState.debitCards == null)
            sendCommand(24);
        else
            bindCards(null);
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    // 24 loads the card list, 25 updates the selected card's status
    public void sendCommand(int cmd) {
        switch (cmd) {
            case 24:
                new ServiceCallTask(this).execute(new ServiceRequest(cmd, null, null));
                break;
            case 25:
                // Keys and values pair by position: PAN gets the selected card's number, STATUS
                // gets the requested code.
                requestKeys = new String[]{"PAN", "STATUS"};
                requestValues = new String[]{selectedCard.getCardNumber(), cardStatus};
                // Commands other than 24 and 25 fall through and send nothing.
                new ServiceCallTask(this).execute(new ServiceRequest(cmd, requestKeys, requestValues));
        }
    }

    @Override
    public void onResult(Hashtable<String, Object> data) {
        ServerMessage message;
        try {
            // Responses take one of three shapes: an error list, a message list, or otherwise a
            // card list. Codes 9999 and 9066 lead back to login, and 9018 closes the screen once
            // OK is pressed.
            if (data != null && data.containsKey("list_errs")) {
                message = ((List<ServerMessage>) data.get("list_errs")).get(0);

                if (message.getCode().equals("9999"))
                    showAlertThenLogin(message.getMessage(), DialogHelper.DialogType.ERROR);
                else if (message.getCode().equals("9018"))
                    alertHelper.showAlertDialog(
                            message.getMessage(), "Alert Notification", this, getString(R.string.ok),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }, false, DialogHelper.DialogType.ERROR, false, null
                    );
                else if (message.getCode().equals("9066"))
                    showAlertThenLogin(message.getMessage(), DialogHelper.DialogType.ERROR);
                else {
                    // Errors arrive with id -1, never 25. Once the switch is bound, only status
                    // changes are sent, so the refused change is undone on the switch.
                    if (cardSwitch != null) {
                        // Flipping fires the switch listener, but the cached status was never
                        // changed, so its guard returns early. Example: cached "001", user turns
                        // the switch off, the request fails, the switch goes back on, and "001"
                        // matches checked, so no second request goes out.
                        if (cardSwitch.isChecked())
                            cardSwitch.setChecked(false);
                        else cardSwitch.setChecked(true);

                    }
                    alertHelper.showAlertDialog(
                            message.getMessage(), "Alert Notification", this, getString(R.string.ok),
                            null, true, DialogHelper.DialogType.ERROR, false,
                            null
                    );
                }
            } else if (data != null && data.containsKey("list_msgs")) {
                message = ((List<ServerMessage>) data.get("list_msgs")).get(0);

                // On success the cached status of the current page is updated so that it agrees
                // with the switch; the listener guard relies on this agreement.
                if (data.get("cmdRcvd").equals("25")) {
                    if (cardSwitch.isChecked()) {
                        headingText.setText("Card is active");
                        statusText.setText("De-activate your card");
                        AppState.debitCards.get(currentPage).setCardStatus("001");
                    } else {
                        statusText.setText("Activate your card");
                        headingText.setText("Card is inactive");
                        AppState.debitCards.get(currentPage).setCardStatus("002");
                    }
                }
                alertHelper.showAlertDialog(
                        message.getMessage(), "Alert Notification", this,
                        getString(R.string.ok), null, true,
                        DialogHelper.DialogType.SUCCESS,
                        false, null
                );
            } else {
                // Any other response is taken as the card list; null data throws here and ends in
                // the generic error dialog below.
                AppState.debitCards = (ArrayList<TransferRecord>) data.get("list_cards");
                bindCards(null);
            }
            hideProgress();
        } catch (final Exception ex) {
            // The dialog is posted to the UI thread; hideProgress is also called again after the
            // try on both paths.
            runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            alertHelper.showAlertDialog(
                                    "We are unable to process your request at the moment. " +
                                            "Please try again later.", "Alert Notification",
                                    DebitCardsActivity.this, getString(R.string.ok),
                                    null, true, DialogHelper.DialogType.ERROR, false, null
                            );
                        }
                    }
            );
            ErrorLogger.log(ex);
        }
        hideProgress();
    }

    /**
     * The argument is ignored: cards always come from AppState, and the first one is selected. An
     * empty list makes get(0) throw.
     */
    public void bindCards(ArrayList<Object> cards) {
        selectedCard = AppState.debitCards.get(0);
        cardStatus = selectedCard.getCardStatus();
        initViews();
    }

    private void initViews() {
        headingText = (TextView) findViewById(R.id.tvHeading);
        statusText = (TextView) findViewById(R.id.tvSwitch);
        cardSwitch = (Switch) findViewById(R.id.switchCard);
        cardChangeLayout = (RelativeLayout) findViewById(R.id.llCardChange);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new CardPagerAdapter(getSupportFragmentManager()));
        viewPager.setClipToPadding(false);

        selectedCard = AppState.debitCards.get(0);

        // Only "001" shows the card as active.
        if (selectedCard.getCardStatus().equals("001")) {
            headingText.setText("Card is active");
            statusText.setText("De-activate your card");
            // The checked state is set before the listener is attached below, so the initial state
            // sends no command.
            cardSwitch.setChecked(true);
        } else {
            headingText.setText("Card is inactive");
            statusText.setText("Activate your card");
            cardSwitch.setChecked(false);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(
                                int position, float positionOffset,
                                int positionOffsetPixels
                        ) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            currentPage = position;
                            // selectedCard must be updated before setChecked so that the listener
                            // compares against the new card's status and returns without sending.
                            selectedCard = AppState.debitCards.get(position);
                            initialLoad = false;
                            if (selectedCard.getCardStatus().equals("001")) {
                                headingText.setText("Card is active");
                                statusText.setText("De-activate your card");
                                cardSwitch.setChecked(true);
                            } else {
                                headingText.setText("Card is inactive");
                                statusText.setText("Activate your card");
                                cardSwitch.setChecked(false);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    }
        );
        cardSwitch.setOnCheckedChangeListener(
                        new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(
                                    CompoundButton buttonView,
                                    boolean isChecked
                            ) {

                                // Programmatic setChecked calls leave the switch matching the
                                // cached status and stop here; only a real change by the user gets
                                // past. Example: cached "002", user turns it on, false != true, so
                                // cardStatus becomes "001".
                                if (selectedCard.getCardStatus().equals("001") == isChecked)
                                    return;

                                if (cardSwitch.isChecked())
                                    cardStatus = "001";
                                else cardStatus = "002";
                                sendCommand(25);

                            }
                        }
                );
    }

    /**
     * Supplies one CardFragment per cached card; the page count follows AppState.debitCards.
     */
    class CardPagerAdapter extends FragmentPagerAdapter {
        public CardPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return new CardFragment(AppState.debitCards.get(position));
        }

        @Override
        public int getCount() {
            return AppState.debitCards.size();
        }

        @Override
        public float getPageWidth(int position) {
            // Each page takes 96% of the pager width, so a sliver of the next card shows, helped
            // by setClipToPadding(false) in initViews.
            return 0.96f;
        }
    }

}
