/*
 * Shows the signed-in home menu: a swipeable pager of the customer's accounts above a set of touch
 * tiles that open feature screens. On creation it either sends the user to login or binds its
 * views. If no accounts are cached in the static AppState.accountList, it requests the account
 * list (command 36) and shows a single placeholder page meanwhile. Each request sets requestState
 * first, and onResult branches on it to store beneficiaries, show server errors or messages, retry
 * the listing, or copy the accounts into AppState.accountList and rebuild the pager. Each
 * account's balance-visible flag comes from one stored preference.
 */
package com.normenex.meezanmb.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.billpayment.BillPayeeSummaryActivity;
import com.normenex.meezanmb.activities.discountvoucher.MeezanVouchActivity;
import com.normenex.meezanmb.activities.feedback.FeedbackActivity;
import com.normenex.meezanmb.activities.mycards.DebitCardsActivity;
import com.normenex.meezanmb.activities.settings.SettingsActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.BeneficiarySummaryActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.ZakatDonationsActivity;
import com.normenex.meezanmb.auth.MenuPagerController;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.SharedPrefs;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

/**
 * Touch events from the menu tiles and results from ServiceCallTask both come back to this
 * activity.
 */
public class MenuActivity extends BaseActivity implements View.OnTouchListener, ResultListener {
    ViewPager viewPagerMyAccounts;

    LinearLayout layoutFundsTransfer;
    LinearLayout layoutBillPayment;
    LinearLayout layoutDebitCardSwitch;
    LinearLayout layoutDiscountVoucher;
    LinearLayout layoutZakatAndDonations;
    LinearLayout layoutSettings;
    LinearLayout layoutFeedback;

    TextView tvFundsTransfer;
    TextView tvBillPayment;
    TextView tvDebitCardSwitch;
    TextView tvVouch365Discount;
    TextView tvZakatAndDonations;
    TextView tvSettings;
    TextView tvFeedback;
    ImageView ivNext;
    ImageView ivPre;

    RelativeLayout progressBarLayout;

    private View layoutParent;
    /**
     * The command number of the last request this screen sent (36 or 38), or 1 after an onResume
     * refresh. It is 0 before any request. onRequestStarted and onResult read it to decide how to
     * treat the reply.
     */
    private int requestState = 0;
    /**
     * The account whose number is sent with command 38. It must be set before requestData(38),
     * which reads its account number.
     */
    private Account selectedAccount;
    /**
     * A 1-based counter of account-listing retries. It is reset to 1 when the retries run out and
     * when onResume starts a refresh.
     */
    private int retryCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_weight);

        setPresenter(this);
        // A FLAG_TRANSITION of "FLAG_LOGIN" sends the user to login and finishes this screen
        // before any setup or account fetch.
        if (getIntent().getExtras() != null)
            if (getIntent().getExtras().getString("FLAG_TRANSITION") != null)
                if (getIntent().getExtras().getString("FLAG_TRANSITION").equals("FLAG_LOGIN")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    return;
                }

        // Both branches below use progressBarLayout, the arrows and the pager, so the views must
        // be bound first.
        bindViews();

        if (AppState.accountList == null) {

            // 36: account listing request
            requestState = 36;
            // requestState was set on the line above, so the reply is read as a listing and a
            // failed reply goes down the retry path.
            requestData(36);
            progressBarLayout.setVisibility(View.VISIBLE);

            // A one-entry list lets the pager draw a single page while the real list loads. The
            // touch handlers check this entry's title to refuse account-bound tiles. onResult
            // later clears and refills this same list object.
            Account placeholderAccount = new Account("", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "");

            AppState.accountList = new ArrayList<>();
            AppState.accountList.add(placeholderAccount);
            setupAccountPager();
        } else {
            // With accounts already cached, both arrows show at once; the page-change listener
            // hides them as needed once the pager scrolls.
            ivPre.setVisibility(View.VISIBLE);
            ivNext.setVisibility(View.VISIBLE);
            setupAccountPager();
        }

        if (getIntent().getExtras() != null)
            if (getIntent().getExtras().getString("FLAG_TRANSITION") != null)
                if (getIntent().getExtras().getString("FLAG_TRANSITION").equals("FLAG_LOGIN")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    finish();

                }

        // Both calls read the inherited extras bundle. openSubmenuIfRequested may clear that
        // bundle, so the SESSION_OUT check has to run first.
        redirectIfSessionOut();

        openSubmenuIfRequested();

        setupHeader(getString(R.string.meezan_bank), null, false);
        initBottomNav();
        // This is the top-level screen, so the header's back and home buttons are hidden.
        backButton.setVisibility(View.GONE);
        homeButton.setVisibility(View.GONE);
    }

    /**
     * When SESSION_OUT is set, this opens login and finishes, then resets the flag so a later read
     * of the same bundle does not redirect again. onCreate does not return after this call, so the
     * remaining setup still runs.
     */
    private void redirectIfSessionOut() {
        if (extras.getBoolean("SESSION_OUT")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
            extras.putBoolean("SESSION_OUT", false);
        }
    }

    /**
     * When a submenu is requested, SUBMENU is set to false before the bundle is copied, so
     * CategoryMenuActivity receives it as false. Otherwise the whole bundle is cleared.
     */
    private void openSubmenuIfRequested() {
        if (extras.getBoolean("SUBMENU")) {
            Intent intent = new Intent(this, CategoryMenuActivity.class);
            extras.putBoolean("SUBMENU", false);
            intent.putExtras(extras);
            startActivity(intent);
        } else {
            extras.clear();
        }
    }

    /**
     * All seven tiles share this activity as their touch listener, and onTouch tells them apart by
     * view id. The arrows are looked up here too, because setupAccountPager attaches their click
     * handlers.
     */
    public void bindViews() {

        viewPagerMyAccounts = (ViewPager) findViewById(R.id.viewpager_my_accounts);
        progressBarLayout = (RelativeLayout) findViewById(R.id.progressBar);

        layoutFundsTransfer = (LinearLayout) findViewById(R.id.LayoutFundsTransfer);
        layoutBillPayment = (LinearLayout) findViewById(R.id.LayoutBillPayment);
        layoutDebitCardSwitch = (LinearLayout) findViewById(R.id.LayoutDebitCardSwitch);
        layoutDiscountVoucher = (LinearLayout) findViewById(R.id.LayoutDiscountVoucher);
        layoutZakatAndDonations = (LinearLayout) findViewById(R.id.LayoutZakatAndDonations);
        layoutSettings = (LinearLayout) findViewById(R.id.LayoutSettings);
        layoutFeedback = (LinearLayout) findViewById(R.id.LayoutFeedback);

        tvFundsTransfer = (TextView) findViewById(R.id.tvFundsTransfer);
        tvBillPayment = (TextView) findViewById(R.id.tvBillPayment);
        tvDebitCardSwitch = (TextView) findViewById(R.id.tvDebitCardSwitch);
        tvVouch365Discount = (TextView) findViewById(R.id.tvVouch365Discount);
        tvZakatAndDonations = (TextView) findViewById(R.id.tvZakatAndDonations);
        tvSettings = (TextView) findViewById(R.id.tvSettings);
        tvFeedback = (TextView) findViewById(R.id.tvFeedback);

        layoutFundsTransfer.setOnTouchListener(this);
        layoutBillPayment.setOnTouchListener(this);
        layoutDebitCardSwitch.setOnTouchListener(this);
        layoutDiscountVoucher.setOnTouchListener(this);
        layoutZakatAndDonations.setOnTouchListener(this);
        layoutSettings.setOnTouchListener(this);
        layoutFeedback.setOnTouchListener(this);

        ivNext = (ImageView) findViewById(R.id.ivNext);
        ivPre = (ImageView) findViewById(R.id.ivPre);
    }

    /**
     * The tiles react to raw touch events rather than clicks. ACTION_DOWN tints the label in the
     * primary colour as pressed feedback, and ACTION_UP restores white and opens the screen. Other
     * actions, such as move or cancel, change nothing. Returning true consumes the gesture. For
     * account-bound tiles, returning false leaves the event unconsumed, so no screen opens. If
     * accountList is null, that guard is skipped and the tile works as normal.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        switch (v.getId()) {

            case R.id.LayoutFundsTransfer:
                // Ignore while only the empty placeholder account is loaded
                if (AppState.accountList != null) {
                    // Transfers need a real account. While only the placeholder with its empty
                    // title is loaded, or the customer has no account, the touch is refused.
                    if (AppState.accountList.isEmpty() || AppState.accountList.get(0).getAccountTitle().equals(""))
                        return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvFundsTransfer.setTextColor(ContextCompat.getColor(this, R.color.color_primary));

                        break;
                    case MotionEvent.ACTION_UP:
                        tvFundsTransfer.setTextColor(ContextCompat.getColor(this, R.color.white));
                        startActivity(new Intent(this, BeneficiarySummaryActivity.class));

                        break;
                }
                break;
            // Bill payment uses the same real-account guard as transfers.
            case R.id.LayoutBillPayment:
                if (AppState.accountList != null) {
                    if (AppState.accountList.isEmpty() || AppState.accountList.get(0).getAccountTitle().equals(""))
                        return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvBillPayment.setTextColor(ContextCompat.getColor(this, R.color.color_primary));

                        break;
                    case MotionEvent.ACTION_UP:
                        tvBillPayment.setTextColor(ContextCompat.getColor(this, R.color.white));
                        startActivity(new Intent(this, BillPayeeSummaryActivity.class));

                        break;
                }
                break;
            // Debit cards, vouchers, settings and feedback have no account guard, so they open
            // even while only the placeholder is loaded.
            case R.id.LayoutDebitCardSwitch:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvDebitCardSwitch.setTextColor(ContextCompat.getColor(this, R.color.color_primary));

                        break;
                    case MotionEvent.ACTION_UP:
                        tvDebitCardSwitch.setTextColor(ContextCompat.getColor(this, R.color.white));
                        startActivity(new Intent(this, DebitCardsActivity.class));
                        break;
                }
                break;
            case R.id.LayoutDiscountVoucher:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvVouch365Discount.setTextColor(ContextCompat.getColor(this, R.color.color_primary));

                        break;
                    case MotionEvent.ACTION_UP:
                        tvVouch365Discount.setTextColor(ContextCompat.getColor(this, R.color.white));

                        startActivity(new Intent(this, MeezanVouchActivity.class));


                        break;
                }
                break;
            // Zakat and donations use the same real-account guard as transfers.
            case R.id.LayoutZakatAndDonations:
                if (AppState.accountList != null) {
                    if (AppState.accountList.isEmpty() || AppState.accountList.get(0).getAccountTitle().equals(""))
                        return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvZakatAndDonations.setTextColor(ContextCompat.getColor(this, R.color.color_primary));

                        break;
                    case MotionEvent.ACTION_UP:
                        tvZakatAndDonations.setTextColor(ContextCompat.getColor(this, R.color.white));
                        startActivity(new Intent(this, ZakatDonationsActivity.class));

                        break;
                }
                break;
            case R.id.LayoutSettings:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvSettings.setTextColor(ContextCompat.getColor(this, R.color.color_primary));

                        break;
                    case MotionEvent.ACTION_UP:
                        tvSettings.setTextColor(ContextCompat.getColor(this, R.color.white));
                        startActivity(new Intent(this, SettingsActivity.class));

                        break;
                }
                break;
            case R.id.LayoutFeedback:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        tvFeedback.setTextColor(ContextCompat.getColor(this, R.color.color_primary));

                        break;
                    case MotionEvent.ACTION_UP:
                        tvFeedback.setTextColor(ContextCompat.getColor(this, R.color.white));

                        startActivity(new Intent(this, FeedbackActivity.class));

                        break;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The spinner shows for every request except command 17, which loads in the background without
     * it.
     */
    @Override
    public void onRequestStarted() {
        if (requestState != 17)
            progressBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Each command goes out on a new ServiceCallTask with this activity as its listener. Commands
     * 36 and 17 carry no fields, 38 carries one ACCNO field, and any other value sends nothing.
     */
    public void requestData(int cmd) {

        switch (cmd) {
            case 36: // account listing

                new ServiceCallTask(this).execute(new ServiceRequest(cmd, null, null));
                break;
            case 17: // beneficiary listing

                new ServiceCallTask(this).execute(new ServiceRequest(cmd, null, null));
                break;
            case 38: // mark default account
                // labels and values are parallel arrays held by the base class, so index 0 of each
                // forms the single ACCNO pair.
                labels = new String[]{"ACCNO",};
                values = new String[]{selectedAccount.getAccountNumber(),};

                new ServiceCallTask(this).execute(new ServiceRequest(cmd, labels, values));
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in this order: command 17 first, whatever the content; then list_errs; then
     * list_msgs; otherwise success. Only the first entry of an error or message list is shown. Any
     * exception, such as a failed cast or an empty list, is caught and turned into a generic
     * alert.
     */
    @Override
    public void onResult(Hashtable<String, Object> messageData) {

        progressBarLayout.setVisibility(View.GONE);
        try {
            if (messageData != null) {
                if (requestState == 17) {

                    // The beneficiary list is stored as given, without looking for list_errs.
                    AppState.beneficiaryList = (ArrayList) messageData.get(
                            "list_beneficiaries");

                } else if (messageData != null && messageData.containsKey("list_errs")) {

                    ServerMessage errMsg = ((List<ServerMessage>) messageData.get("list_errs")).get(0);

                    // These two codes send the user to login after the alert, whatever request
                    // failed. They are checked before the listing retry.
                    if (errMsg.getCode().equals("9999")) {
                        showAlertThenLogin(errMsg.getMessage(), DialogHelper.DialogType.ERROR);
                    } else if (errMsg.getCode().equals("9066")) {

                        showAlertThenLogin(errMsg.getMessage(), DialogHelper.DialogType.ERROR);

                    } else if (requestState == 36) {
                        // Retry the account listing a few times before giving up
                        if (retryCount <= 3) {
                            requestData(36);
                            retryCount++;
                        } else {
                            retryCount = 1;
                            alertHelper.showAlertDialog(errMsg.getMessage(),
                                    "Alert Notification",
                                    this, getString(R.string.ok),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            goToLogin();
                                        }
                                    },
                                    true,
                                    DialogHelper.DialogType.ERROR, false, null);
                        }
                    } else {
                        // Other failures, including command 38 and the onResume refresh, show an
                        // alert whose OK takes no further action.
                        alertHelper.showAlertDialog(errMsg.getMessage(),
                                "Alert Notification",
                                this, getString(R.string.ok),
                                null,
                                true,
                                DialogHelper.DialogType.ERROR, false, null);

                    }

                } else if (messageData != null && messageData.containsKey("list_msgs")) {

                    ServerMessage message = ((List<ServerMessage>) messageData.get("list_msgs")).get(0);

                    // A server message with no errors is shown as a success alert.
                    alertHelper.showAlertDialog(message.getMessage(),
                            "Alert Notification",
                            this, getString(R.string.ok),
                            null,
                            true,
                            DialogHelper.DialogType.SUCCESS, false, null);

                } else {
                    // This branch runs when the reply has neither errors nor messages. A reply to
                    // command 38 gets a fixed confirmation, and any list_core_accounts then
                    // replaces the cached accounts.
                    if (requestState == 38) {
                        alertHelper.showAlertDialog("Default account marked successfully.",
                                "Alert Notification",
                                this, getString(R.string.ok),
                                null,
                                true,
                                DialogHelper.DialogType.SUCCESS, false, null);

                    }

                    if (messageData.get("list_core_accounts") != null) {
                        @SuppressWarnings("unchecked")
                        ArrayList<Account> coreAccounts = ((ArrayList<Account>) messageData.get("list_core_accounts"));
                        for (int i = 0; i < coreAccounts.size(); i++) {

                            // Every account gets the same balance-visible flag from one stored
                            // preference. A stored "1" hides all their balances, and any other
                            // value, including the default "0", shows them.
                            if (SharedPrefs.getString(this, "0", "0").equals("1")) {

                                coreAccounts.get(i).setBalanceVisible(false);
                            } else {
                                coreAccounts.get(i).setBalanceVisible(true);

                            }

                        }
                        // The existing list is cleared and refilled in place, so the placeholder
                        // list created in onCreate is reused and any holder of the same reference
                        // sees the new contents.
                        if (AppState.accountList != null) {
                            AppState.accountList.clear();
                            AppState.accountList.addAll(coreAccounts);
                        } else {
                            AppState.accountList = new ArrayList<>();
                            AppState.accountList.addAll(coreAccounts);
                        }
                    }
                    // This runs for every successful reply, including command 38, which carries no
                    // accounts, so the pager is rebuilt from whatever is cached.
                    ivPre.setVisibility(View.VISIBLE);
                    ivNext.setVisibility(View.VISIBLE);
                    reloadPager(null);
                }
            }
            hideProgress();
        } catch (Exception e) {
            // The alert is posted with runOnUiThread, so it shows on the main thread whatever
            // thread onResult ran on. The exception is logged after the alert is posted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    alertHelper.showAlertDialog("We are unable to process your request at the moment. Please try again later.",
                            "Alert Notification",
                            MenuActivity.this, getString(R.string.ok),
                            null,
                            true,
                            DialogHelper.DialogType.ERROR, false, null);
                }
            });
            ErrorLogger.log(e);
        }
        hideProgress();
    }

    /**
     * Clears refreshAccounts so onResume does not fetch again, re-runs the pager setup, removes
     * the existing page views and attaches a new MenuPagerController. The list argument is never
     * read.
     */
    public void reloadPager(ArrayList<Object> list) {

        AppState.refreshAccounts = false;
        setupAccountPager();
        viewPagerMyAccounts.removeAllViews();
        new MenuPagerController(this, viewPagerMyAccounts);

    }

    /**
     * Records the account and asks the server to mark it as the default (command 38). requestState
     * is set before the request so the reply gets the confirmation text.
     */
    public void setSelectedAccount(Account account) {
        selectedAccount = account;
        requestState = 38;
        requestData(38);
    }

    /**
     * Only updates the local balance-visible flag and redraws the pager, then returns to the
     * given position. requestState becomes 38, but no request is sent.
     */
    public void setBalanceVisible(Account account, int position, boolean balanceVisible) {
        selectedAccount = account;
        requestState = 38;
        // position indexes AppState.accountList directly, so it must be within 0 to size - 1.
        AppState.accountList.get(position).setBalanceVisible(balanceVisible);
        reloadPager(null);

        // reloadPager rebuilds the pager, so the current page is set back to position afterwards.
        viewPagerMyAccounts.setCurrentItem(position);
    }

    /**
     * Applies the stored hide-balance preference to every cached account, as onResult does.
     * accountList must not be null here.
     */
    public void refreshBalanceVisibility() {

        for (int i = 0; i < AppState.accountList.size(); i++) {


            if (SharedPrefs.getString(this, "0", "0").equals("1")) {

                AppState.accountList.get(i).setBalanceVisible(false);
            } else {
                AppState.accountList.get(i).setBalanceVisible(true);

            }

        }
        reloadPager(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Accounts are fetched again when AppState.refreshAccounts is set. requestState is 1, so
        // the reply is handled as a plain success or error without the retry. The flag itself is
        // cleared by reloadPager on success, not here.
        if (AppState.refreshAccounts) {
            requestState = 1;
            retryCount = 1;
            progressBarLayout.setVisibility(View.VISIBLE);
            requestData(36);
        }
        if (AppState.refreshAccountStates) {
            // The flag is cleared before the preference is applied, so each request to refresh
            // runs only once.
            AppState.refreshAccountStates = false;

            refreshBalanceVisibility();
        }
    }

    /**
     * Attaches a MenuPagerController and sets up the peeking layout, the arrow clicks and the
     * arrow visibility. It also sets the inherited isLoggedIn to true and shouldFinish to false.
     */
    private void setupAccountPager() {

        new MenuPagerController(this, viewPagerMyAccounts);
        // The cast applies to density alone, before the multiplication. With a density of 2.75 the
        // margin is 2 * 25 = 50 px and the side padding 110 px; with 1.5 it is 25 px and 85 px.
        int margin = (int) getResources().getDisplayMetrics().density * 25;
        int sidePadding = margin + 60;
        // With clipToPadding off, neighbouring pages draw inside the side padding, so the adjacent
        // accounts peek in at the edges.
        viewPagerMyAccounts.setClipToPadding(false);
        viewPagerMyAccounts.setPadding(sidePadding, 0, sidePadding, 0);

        viewPagerMyAccounts.setPageMargin(margin);
        isLoggedIn = true;
        shouldFinish = false;
        layoutParent = findViewById(R.id.layoutParent);


        ivNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each arrow moves one page. ViewPager clamps an index that falls outside the
                // pages.
                viewPagerMyAccounts.setCurrentItem(viewPagerMyAccounts.getCurrentItem() + 1);

            }
        });

        ivPre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewPagerMyAccounts.setCurrentItem(viewPagerMyAccounts.getCurrentItem() - 1);

            }
        });

        // Page change listener that shows or hides the navigation arrows.
        viewPagerMyAccounts.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            // The arrows are updated on every scroll callback from the current item and the size
            // of AppState.accountList. Worked example with 4 accounts: item 0 hides the previous
            // arrow, item 3 hides the next arrow, and items 1 and 2 show both.
            @Override
            public void onPageScrolled(int pos, float positionOffset, int posOffsetPixels) {

                // Single page
                if (AppState.accountList.size() == 1) {
                    ivPre.setVisibility(View.GONE);
                    ivNext.setVisibility(View.GONE);
                    // Two pages
                } else if (AppState.accountList.size() == 2) {
                    if (viewPagerMyAccounts.getCurrentItem() == 0) {
                        ivPre.setVisibility(View.GONE);
                        ivNext.setVisibility(View.VISIBLE);
                    } else if (viewPagerMyAccounts.getCurrentItem() == 1) {
                        ivPre.setVisibility(View.VISIBLE);
                        ivNext.setVisibility(View.GONE);
                    }
                    // More than two pages
                } else {
                    if (viewPagerMyAccounts.getCurrentItem() == 0) {

                        ivPre.setVisibility(View.GONE);
                    } else if (viewPagerMyAccounts.getCurrentItem() == AppState.accountList.size() - 1) {

                        ivNext.setVisibility(View.GONE);
                    } else {
                        ivPre.setVisibility(View.VISIBLE);
                        ivNext.setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }

    /**
     * Back is swallowed, so the back key neither leaves the home menu nor returns to login.
     */
    @Override
    public void onBackPressed() {
        // Do Nothing

    }
}
