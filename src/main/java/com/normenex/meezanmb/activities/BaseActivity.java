/*
 * Shared base screen that the app's activities extend. It reads header text from the launching
 * intent, builds the common header and a two-page bottom navigation bar, and offers helpers for
 * progress dialogs, alerts, navigation, keyboard handling, account filtering and a resend
 * countdown. Process-wide static flags, chiefly isLoggedIn, decide which header buttons show,
 * which theme getTheme applies and whether the idle-session check runs. That check works across
 * the lifecycle: onPause stamps the idle time in SharedPrefs, onResume compares it with a
 * one-minute limit, and onDestroy clears it. The view-binding helpers look up views by id, so a
 * subclass must set its content view before calling them.
 */
package com.normenex.meezanmb.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.normenex.meezanmb.activities.faqs.FaqsActivity;
import com.normenex.meezanmb.activities.products.ProductsActivity;
import com.normenex.meezanmb.activities.qibladirection.QiblaDirection;
import com.normenex.meezanmb.activities.settings.SettingsActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.ui.components.ListViewExpanded;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.SharedPrefs;
import com.cyrodex.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import invo8.meezan.mb.R;

/**
 * Acts as its own touch listener for every bottom-navigation item, so all of them are handled by
 * the single onTouch switch below and share one repeat-press clock.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Static, so the value is shared by every screen in the process rather than held per activity.
     */
    public static boolean isSessionLocked = false;
    /**
     * Static and process-wide. It gates the idle check in onPause and onResume, the home,
     * notification and logout buttons in setupHeader, and the themed styles in getTheme.
     */
    public static boolean isLoggedIn = false;
    protected TextView headerHeading, headerSubHeading;
    protected AppCompatImageButton backButton, homeButton, notificationButton, logoutButton;
    protected Dialog dialog;
    /**
     * Built in onCreate and used by every alert helper here, so those helpers must not run before
     * onCreate.
     */
    public DialogHelper alertHelper;
    RelativeLayout mainLayout;
    /**
     * Never null after onCreate: a launch without extras gets an empty Bundle, so subclasses can
     * read keys without a null check.
     */
    public Bundle extras;
    protected String heading, subHeading;
    /**
     * Static and process-wide. showFatalAlert sets it to true, and nothing in this class sets it
     * back.
     */
    public static boolean shouldFinish = false;
    protected String[] labels;
    protected String[] values;
    protected String[] requestKeys;
    protected String[] requestValues;
    private ResultListener presenter;
    private LinearLayout backLayout;
    private LinearLayout productsLayout;
    private LinearLayout locatorLayout;
    private LinearLayout discountsLayout;
    private LinearLayout qiblaLayout;
    private LinearLayout contactLayout;
    private LinearLayout faqsLayout;
    private LinearLayout nextLayout;
    private TextView backLabel;
    private TextView productsLabel;
    private TextView locatorLabel;
    private TextView discountsLabel;
    private TextView qiblaLabel;
    private TextView nextLabel;
    private TextView contactLabel;
    private TextView faqsLabel;
    private AppCompatImageView backIcon;
    private AppCompatImageView productsIcon;
    private AppCompatImageView locatorIcon;
    private AppCompatImageView discountsIcon;
    private AppCompatImageView qiblaIcon;
    private AppCompatImageView nextIcon;
    private AppCompatImageView contactIcon;
    private AppCompatImageView faqsIcon;
    /**
     * Set by setupScrollTouch and null until that method runs.
     */
    public View scrollView;
    /**
     * Touch position at ACTION_DOWN, used by the scroll listener to decide whether the gesture is
     * still a tap.
     */
    private float touchStartX;
    /**
     * Event time of the last accepted tap on the scroll view. Events within 250 ms of it are
     * consumed.
     */
    private long lastTouchTime = 0;
    private float touchStartY = 0;
    /**
     * True from ACTION_DOWN until a move of more than 6 pixels on either axis. Only while it stays
     * true does a release hide the keyboard.
     */
    private boolean isTapCandidate = false;
    /**
     * Request code for both map screens opened from the bottom bar. onActivityResult reacts only
     * to this value.
     */
    private int requestCode = 72;
    private int tapCount = 0;
    public Dialog alertDialog;
    /**
     * Holds the most recent timer from startCountdown so onDestroy can cancel it.
     */
    private CountDownTimer countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turned on before any layout is inflated, so vector drawables referenced from resources
        // load through the compat path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        alertHelper = new DialogHelper(BaseActivity.this);
        // The header keys below are read from this bundle. Each is null when the launching intent
        // did not supply it.
        extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        heading = extras.getString("HEADER_HEADING");
        subHeading = extras.getString("HEADER_SUB_HEADING");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The idle time is stamped only for a logged-in user. When logged out, onResume skips the
        // check as well.
        if (isLoggedIn) {
            SharedPrefs.saveLong(this, "APP_IDLE_TIME", System.currentTimeMillis());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoggedIn) {
            // Wall-clock time is used on both sides, so the stamp from onPause and this reading
            // share a time base.
            long now = System.currentTimeMillis();
            long lastTimeWhenIdle = SharedPrefs.getLong(this, "APP_IDLE_TIME", 0L);
            // A stored value of 0 means no pending stamp, either because onDestroy cleared it or
            // because none was ever saved. Then no expiry is checked.
            if (lastTimeWhenIdle != 0) {
                // The limit is 60,000 ms. For example, a pause at 100,000 and a resume at 170,000
                // give 70,000, which is over the limit, so the expiry alert shows. A resume at
                // 150,000 gives 50,000 and passes silently.
                if (now - lastTimeWhenIdle > 1 * 60 * 1000) {
                    // Setting this global flag makes showAlertThenLogin suppress its own alert, so
                    // a second dialog is not stacked on this one.
                    AppState.isSessionExpired = true;
                    View.OnClickListener onLoginRequestListener = new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // Offline, the user goes straight to the login screen. Online, the
                            // sign-out screen runs instead, and it is told through the
                            // isSessionExp extra that the session expired.
                            if (!AppUtils.isNetworkConnected(BaseActivity.this)) {
                                goToLogin();
                            } else {
                                Intent intent = new Intent(BaseActivity.this, SignOutActivity.class);
                                // Every activity in the task is finished first, and the new-task
                                // and clear-task flags then start the sign-out screen as the only
                                // entry in a fresh task.
                                ActivityCompat.finishAffinity(BaseActivity.this);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.putExtra("isSessionExp", true);
                                startActivity(intent);
                                BaseActivity.this.finish();
                            }
                        }
                    };
                    alertHelper.showAlertDialog("Application session has expired. Please login again.", "Alert Notification",
                            this, getString(R.string.ok),
                            onLoginRequestListener, false, DialogHelper.DialogType.ERROR, false, null);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroying any screen clears the stamp. Until the next onPause saves a new one, the idle
        // check in onResume has nothing to compare.
        SharedPrefs.saveLong(this, "APP_IDLE_TIME", 0L);
        // The passcode countdown ends with the screen that shows it.
        if (countdown != null) {
            countdown.cancel();
        }
    }

    /**
     * Looks up views by id, so it must run after the content view is set, and the layout must
     * contain every header id used here. The heading and subHeading parameters shadow the fields
     * of the same name, and only the parameters are used.
     */
    public void setupHeader(final String heading, final String subHeading, boolean isHome) {
        mainLayout = findViewById(R.id.main_layout);
        headerHeading = findViewById(R.id.tvHeaderHeading);
        headerSubHeading = findViewById(R.id.tvHeaderSubHeading);
        ImageView logo = findViewById(R.id.ivHeaderLogo);
        LinearLayout headingsLayout = findViewById(R.id.layoutHeaderHeadings);
        backButton = findViewById(R.id.btnBack);
        homeButton = findViewById(R.id.btnHome);
        notificationButton = findViewById(R.id.btnNotification);
        logoutButton = findViewById(R.id.btnLogout);
        int colorPaletteId = SharedPrefs.getInt(this, "COLOR_PALETTE", 0);
        // The home variant shows the logo in place of the heading block.
        if (isHome) {
            logo.setVisibility(View.VISIBLE);
            headingsLayout.setVisibility(View.GONE);
        } else {
            logo.setVisibility(View.GONE);
            headingsLayout.setVisibility(View.VISIBLE);
        }
        // An empty or null heading hides its TextView completely, so the layout does not keep an
        // empty line for it.
        if (!TextUtils.isEmpty(heading)) {
            headerHeading.setText(heading);
        } else {
            headerHeading.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(subHeading)) {
            headerSubHeading.setText(subHeading);
        } else {
            headerSubHeading.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before going back, so it is not left open over the
                // previous screen.
                AppUtils.hideKeyboard(v, BaseActivity.this);
                onBackPressed();
            }
        });
        // The home, notification and logout buttons exist only for a logged-in user. Otherwise
        // they are removed from the layout.
        if (isLoggedIn) {
            homeButton.setVisibility(View.VISIBLE);
            notificationButton.setVisibility(View.VISIBLE);
            logoutButton.setVisibility(View.VISIBLE);
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToMenu();
                }
            });

            notificationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BaseActivity.this, NotificationActivity.class);
                    startActivity(intent);

                }
            });

            logoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            });
        } else {
            logoutButton.setVisibility(View.GONE);
            homeButton.setVisibility(View.GONE);
            notificationButton.setVisibility(View.GONE);
        }

    }

    /**
     * Binds the two-page bottom bar and routes every item to this class's onTouch. On page one,
     * back is hidden while products, locator and next are visible. The next and back items swap
     * pages. Discounts and qibla are not toggled, so they show on both pages.
     */
    public void initBottomNav() {
        backLayout = findViewById(R.id.layoutBack);
        productsLayout = findViewById(R.id.layoutProducts);
        locatorLayout = findViewById(R.id.layoutLocator);
        discountsLayout = findViewById(R.id.layoutDiscounts);
        qiblaLayout = findViewById(R.id.layoutQiblaDirection);
        contactLayout = findViewById(R.id.layoutContactUs);
        faqsLayout = findViewById(R.id.layoutFaqs);
        nextLayout = findViewById(R.id.layoutNext);
        backLabel = findViewById(R.id.tv_back);
        nextLabel = findViewById(R.id.tv_next);
        productsLabel = findViewById(R.id.tv_produts);
        locatorLabel = findViewById(R.id.tv_locate);
        discountsLabel = findViewById(R.id.tv_discounts);
        qiblaLabel = findViewById(R.id.tv_qibla);
        contactLabel = findViewById(R.id.tv_contact);
        faqsLabel = findViewById(R.id.tv_faqs);
        backIcon = findViewById(R.id.ivBack);
        nextIcon = findViewById(R.id.btnNext);
        productsIcon = findViewById(R.id.btnproducts);
        locatorIcon = findViewById(R.id.btnLocator);
        discountsIcon = findViewById(R.id.btnDiscounts);
        qiblaIcon = findViewById(R.id.btnQiblaDirection);
        contactIcon = findViewById(R.id.btnContactUs);
        faqsIcon = findViewById(R.id.btnFaqs);
        // Page one is the starting state, so its back item starts hidden.
        backLayout.setVisibility(View.GONE);

        backLayout.setOnTouchListener(this);
        productsLayout.setOnTouchListener(this);
        locatorLayout.setOnTouchListener(this);
        discountsLayout.setOnTouchListener(this);
        qiblaLayout.setOnTouchListener(this);
        contactLayout.setOnTouchListener(this);
        faqsLayout.setOnTouchListener(this);
        nextLayout.setOnTouchListener(this);
    }

    public void openWebView(String url, String heading) {
        // The screen opens unless the URL equals AppState.webViewUrl, so asking for a page that
        // is already shown does nothing. url must be non-null, or equals throws.
        if (AppState.webViewUrl == null || !url.equals(AppState.webViewUrl)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("WEB_URL", url);
            intent.putExtra("heading", heading);
            startActivity(intent);
        }
    }

    /**
     * Offline, this only returns to the login screen. Online, it clears the whole task and lets
     * the sign-out screen run alone.
     */
    public void logout() {
        if (!AppUtils.isNetworkConnected(BaseActivity.this)) {
            goToLogin();
        } else {
            Intent intent = new Intent(this, SignOutActivity.class);
            ActivityCompat.finishAffinity(this);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * One dialog is reused for the life of the activity. The show methods create it on first use,
     * and hideProgress dismisses it but keeps the instance.
     */
    public ProgressDialog progressDialog;

    /**
     * The title and message apply only when the dialog is first created. Later calls reuse the
     * existing dialog with its first text, whether it came from here or from showDefaultProgress.
     */
    public void showProgress(String title, String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(BaseActivity.this);
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
        }
        // The isShowing guard lets callers call this repeatedly without stacking show calls.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showDefaultProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(BaseActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Processing...");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Safe to call before any show method, since a null dialog is skipped.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }

    }

    /**
     * Any touch on the parent layout hides the keyboard. Returning false lets the touch continue
     * to the view's normal handling.
     */
    public void setupKeyboardHide() {
        View parent = findViewById(R.id.parent_layout);

        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                AppUtils.hideKeyboard(v, getApplicationContext());
                return false;
            }
        });
    }

    /**
     * Also installs the parent-layout keyboard hiding. The scroll listener hides the keyboard only
     * on a release that counts as a tap, so scrolling leaves it open. Every path returns false
     * except the 250 ms guard, so scrolling still works.
     */
    public void setupScrollTouch() {
        setupKeyboardHide();
        scrollView = findViewById(R.id.scView);
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Consumes any event within 250 ms of the last accepted tap. For example, with a
                // tap accepted at event time 5,000, an event at 5,200 returns true and is dropped,
                // while one at 5,300 goes on.
                if (Math.abs(lastTouchTime - event.getEventTime()) < 250)
                    return true;

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isTapCandidate = true;
                    touchStartX = event.getX();
                    touchStartY = event.getY();
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (Math.abs(touchStartX - event.getX()) > 6 || Math.abs(touchStartY - event.getY()) > 6) {
                        isTapCandidate = false;
                    }
                }

                int y = Math.round(event.getY());
                int x = Math.round(event.getX());
                // The first historical sample in the batched event, or the current point when
                // there is none, is used as a reference point for the release check below.
                int cy = (event.getHistorySize() > 0) ? Math.round(event.getHistoricalY(0)) : y;
                int cx = (event.getHistorySize() > 0) ? Math.round(event.getHistoricalX(0)) : x;

                // A release counts only if it lies within 3 pixels of that reference point on both
                // axes.
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(x - cx) < 3 && Math.abs(y - cy) < 3) {
                    // Once a tap has been accepted for a gesture that started earlier, a later
                    // release of the same gesture is ignored.
                    if (lastTouchTime > event.getDownTime())
                        return false;

                    if (isTapCandidate)
                        AppUtils.hideKeyboard(v, getApplicationContext());

                    lastTouchTime = event.getEventTime();
                }
                return false;
            }
        });

    }

    public void goToMenu() {
        Intent i = new Intent(getApplicationContext(), MenuActivity.class);
        // The current screen finishes before the menu starts, so it is not left behind the menu.
        finish();
        startActivity(i);
    }

    public void openSettings() {
        Intent i = new Intent(getApplicationContext(), SettingsActivity.class);
        // The clear-task flag removes every screen in the task, so settings becomes the only
        // screen.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);

    }

    /**
     * The caller's bundle is copied onto the intent as-is, so extras must be non-null.
     */
    public void goToMenuWithExtras(Bundle extras) {
        Intent i = new Intent(getApplicationContext(), MenuActivity.class);
        i.putExtras(extras);
        startActivity(i);
        finish();
    }

    /**
     * The clear-task flag puts login at the root of a fresh task, removing every other screen.
     */
    public void goToLogin() {
        finish();
        Intent i = new Intent(getApplicationContext(), LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    public void goToSplash() {
        finish();
        Intent i = new Intent(BaseActivity.this, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * When AppState.isSessionExpired is set, nothing is shown at all. Otherwise, OK opens login in
     * a fresh task.
     */
    public void showAlertThenLogin(String msg, DialogHelper.DialogType dialogType) {
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        };
        if (!AppState.isSessionExpired) {
            alertHelper.showAlertDialog(msg,
                    "Alert Notification",
                    this,
                    getString(R.string.ok),
                    onClickListener,
                    false, dialogType, false, null);
        }
    }

    /**
     * OK from this error alert always leads to the menu, closing the current screen through
     * goToMenu.
     */
    public void showErrorAlert(String msg) {

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToMenu();
            }
        };
        alertHelper.showAlertDialog(msg,
                "Alert Notification",
                this,
                getString(R.string.ok),
                onClickListener,
                false, DialogHelper.DialogType.ERROR, false, null);
    }

    /**
     * The global flag is set before the dialog shows. OK finishes only this screen.
     */
    public void showFatalAlert(String msg) {

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        };
        shouldFinish = true;
        alertHelper.showAlertDialog(msg,
                "Alert Notification",
                this,
                getString(R.string.ok),
                onClickListener,
                false, DialogHelper.DialogType.ERROR, false, null);
    }

    @Override
    public void onClick(View v) {
    }

    public ResultListener getPresenter() {
        return presenter;
    }

    public void setPresenter(ResultListener presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds one row per entry of values, pairing labels[i] with values[i]. labels must be at
     * least as long as values or the loop throws. Extra labels are ignored, and an empty values
     * array yields an empty list.
     */
    public void populateList(ListViewExpanded listView, String[] labels, String[] values) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        for (int i = 0; i < values.length; i++) {
            Map<String, String> m = new HashMap<String, String>();
            m.put("label", labels[i]);
            m.put("data", values[i]);
            list.add(m);
        }
        String[] from = {"label", "data"};
        int[] to = {R.id.tvLabel, R.id.txtData};
        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), list, R.layout.list_item, from, to);
        listView.setAdapter(adapter);
    }

    /**
     * Returns true when the field is invalid, meaning empty or only whitespace. In that case it
     * also sets an error message on the field and focuses it. A field holding "  " passes the
     * first test but has a trimmed length of 0, so it is invalid.
     */
    public boolean validateNotEmpty(EditText editText) {
        boolean isInvalid = false;
        if (TextUtils.isEmpty(editText.getText())) {
            isInvalid = true;
        } else if (TextUtils.getTrimmedLength(editText.getText()) == 0) {
            isInvalid = true;
        }
        if (isInvalid) {
            editText.setError("The field must not be empty");
            editText.requestFocus();
        }
        return isInvalid;
    }

    public void openUrlInBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Runs on every theme request and layers a style over the base theme, with later applyStyle
     * calls overriding the attributes they set. When logged in, customerType 1 takes priority.
     * Otherwise the palette id picks the style: 2 is lime green, 3 is dark gray, 4 is bright
     * orange, and 1, 0 or any other value gets the default style. Logged-out screens always use
     * the default.
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        if (BaseActivity.isLoggedIn) {
            if (AppState.customerType == 1) {
                theme.applyStyle(R.style.AppThemePrivateBanking, true);
            } else {
                int paletteId = SharedPrefs.getInt(this, "COLOR_PALETTE", 0);
                if (paletteId == 1) {
                    theme.applyStyle(R.style.MyMaterialTheme, true);
                } else if (paletteId == 2) {
                    theme.applyStyle(R.style.AppThemeLimeGreen, true);
                } else if (paletteId == 3) {
                    theme.applyStyle(R.style.AppThemeDarkGray, true);
                } else if (paletteId == 4) {
                    theme.applyStyle(R.style.AppThemeBrightOrange, true);
                } else {
                    theme.applyStyle(R.style.MyMaterialTheme, true);
                }
            }
        } else {
            theme.applyStyle(R.style.MyMaterialTheme, true);
        }
        return theme;
    }

    /**
     * Builds HTML markup with the currency and amount in bold. The caller must render it as HTML
     * for the tags to take effect. For "1,500" the result is "Your transaction of <b>PKR 1,500</b>
     * has been processed successfully".
     */
    protected String buildTransactionMessage(String transactionAmount) {
        StringBuilder message = new StringBuilder();
        message.append("Your transaction of ").
                append("<b>").
                append("PKR").
                append(" ").
                append(transactionAmount).
                append("</b>").
                append(" has been processed successfully");
        return message.toString();
    }

    /**
     * Keeps the accounts whose status code equals "00", in their original order. An account that
     * throws, such as one with a null status code, is logged and skipped. If none remain, an error
     * alert shows, its OK finishes the screen, and the empty list is still returned.
     */
    protected ArrayList<Account> filterActiveAccounts(ArrayList<Account> accounts) {
        ArrayList<Account> activeAccounts = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            try {
                if (accounts.get(i).getStatusCode().equals("00")) {
                    activeAccounts.add(accounts.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (activeAccounts.size() <= 0) {
            alertHelper.showAlertDialog("No active account exists.", "Alert Notification",
                    this,
                    getString(R.string.ok),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, false, DialogHelper.DialogType.ERROR, false, null);
        }

        return activeAccounts;
    }

    /**
     * Keeps PKR accounts whose product name, compared in upper case, contains none of the listed
     * markers. An account whose currency or product name throws is skipped. An empty result shows
     * the same finishing alert as filterActiveAccounts.
     */
    public ArrayList<Account> filterPkrAccounts(ArrayList<Account> accounts) {
        ArrayList<Account> pkrAccounts = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            try {
                if (accounts.get(i).getCurrency().equals("PKR") && !accounts.get(i).getProductName().toUpperCase().contains("MEEZAN KAFALAH") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC PKR - 12 MONTHS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC USD - 12 MONTHS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC PKR - 3 MONTHS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC USD - 3 MONTHS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC PKR - 3 YEARS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC USD - 3 YEARS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC PKR - 5 YEARS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC USD - 5 YEARS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC PKR - 6 MONTHS") &&
                        !accounts.get(i).getProductName().toUpperCase().contains("INPC USD - 6 MONTHS")) {
                    pkrAccounts.add(accounts.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pkrAccounts.size() <= 0) {
            alertHelper.showAlertDialog("No active account exists.", "Alert Notification",
                    this,
                    getString(R.string.ok),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, false, DialogHelper.DialogType.ERROR, false, null);
        }
        return pkrAccounts;
    }

    /**
     * One clock is shared by every bottom-bar item, so a release on any item within 2000 ms of an
     * accepted release on another is also ignored.
     */
    private long lastClickTime = 0;

    /**
     * Returning true for a handled item keeps the later events of the gesture coming here. Only
     * ACTION_DOWN and ACTION_UP change anything. Other actions fall through with no effect, and
     * unknown view ids return false.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.layoutProducts:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The pressed look is shown on touch-down and restored on release, before
                        // any navigation decision is made.
                        productsLayout.setPressed(true);
                        productsIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_icon_pressed));
                        productsLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        productsLayout.setPressed(false);
                        productsIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_primary));
                        productsLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        // A second release within 2000 ms is ignored and resets the clock to 0, so
                        // the next release always opens. Releases at 10,000, 11,500 and 11,800 ms
                        // open, are ignored, and open again, in that order.
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            lastClickTime = 0;
                            return false;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();
                        Log.i("@@@@@@@", SystemClock.elapsedRealtime() + "");
                        Intent productsIntent = new Intent(this, ProductsActivity.class);
                        startActivity(productsIntent);
                        break;
                }
                return true;
            case R.id.layoutLocator:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        locatorLayout.setPressed(true);
                        locatorIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_icon_pressed));
                        locatorLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        locatorLayout.setPressed(false);
                        locatorIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_primary));
                        locatorLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        // Offline, the map screen does not open and the repeat clock is left
                        // unchanged. This alert passes no listener.
                        if (!AppUtils.isNetworkConnected(this)) {
                            alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.",
                                    "Alert Notification",
                                    this,
                                    getString(R.string.ok),
                                    null,
                                    true, DialogHelper.DialogType.ERROR, false, null);
                            return true;
                        } else {
                            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                                lastClickTime = 0;
                                return false;
                            }
                            lastClickTime = SystemClock.elapsedRealtime();
                            Intent locatorIntent = new Intent(this, MainActivity.class);
                            // The map screen gets the fixed bundle from createMapBundle with type
                            // "locator". The result comes back through onActivityResult under
                            // requestCode.
                            locatorIntent.putExtras(createMapBundle("locator"));
                            startActivityForResult(locatorIntent, requestCode);
                        }

                        break;
                }
                return true;
            case R.id.layoutDiscounts:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        discountsLayout.setPressed(true);
                        discountsIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_icon_pressed));
                        discountsLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        discountsLayout.setPressed(false);
                        discountsIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_primary));
                        discountsLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        if (!AppUtils.isNetworkConnected(this)) {
                            alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.",
                                    "Alert Notification",
                                    this,
                                    getString(R.string.ok),
                                    null,
                                    true, DialogHelper.DialogType.ERROR, false, null);
                            return true;
                        } else {
                            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                                lastClickTime = 0;
                                return false;
                            }
                            lastClickTime = SystemClock.elapsedRealtime();
                            Intent discountsIntent = new Intent(this, MainActivity.class);
                            // Same path as the locator item, with type "deals".
                            discountsIntent.putExtras(createMapBundle("deals"));
                            startActivityForResult(discountsIntent, requestCode);
                        }
                        break;
                }
                return true;
            case R.id.layoutQiblaDirection:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        qiblaLayout.setPressed(true);
                        qiblaIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_icon_pressed));
                        qiblaLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        qiblaLayout.setPressed(false);
                        qiblaIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_primary));
                        qiblaLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            lastClickTime = 0;
                            return false;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();
                        Intent qiblaIntent = new Intent(this, QiblaDirection.class);
                        startActivity(qiblaIntent);
                        break;
                }
                return true;
            case R.id.layoutContactUs:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        contactLayout.setPressed(true);
                        contactIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_icon_pressed));
                        contactLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        contactLayout.setPressed(false);
                        contactIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_primary));
                        contactLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            lastClickTime = 0;
                            return false;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();
                        // All non-digits are stripped from the phone string and a "+" is added.
                        // For example, "(012) 345" becomes "tel:+012345". ACTION_DIAL only opens
                        // the dialer with the number filled in.
                        String number = getString(R.string.phone_value);
                        number = number.replaceAll("\\D+", "");
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + "+".concat(number)));
                        startActivity(callIntent);
                        break;
                }
                return true;
            case R.id.layoutFaqs:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        faqsLayout.setPressed(true);
                        faqsIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_icon_pressed));
                        faqsLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        faqsLayout.setPressed(false);
                        faqsIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_primary));
                        faqsLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            lastClickTime = 0;
                            ErrorLogger.log("Jordan1 " + SystemClock.elapsedRealtime());
                            return false;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();
                        ErrorLogger.log("Jordan " + SystemClock.elapsedRealtime());
                        Intent faqsIntent = new Intent(this, FaqsActivity.class);
                        startActivity(faqsIntent);
                        break;
                }
                return true;
            case R.id.layoutNext:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        nextLayout.setPressed(true);
                        nextIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_icon_pressed));
                        nextLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        nextLayout.setPressed(false);
                        nextIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_primary));
                        nextLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        // Switches to page two: back, contact and faqs become visible, while next,
                        // products and locator are removed.
                        backLayout.setVisibility(View.VISIBLE);
                        contactLayout.setVisibility(View.VISIBLE);
                        faqsLayout.setVisibility(View.VISIBLE);
                        nextLayout.setVisibility(View.GONE);
                        productsLayout.setVisibility(View.GONE);
                        locatorLayout.setVisibility(View.GONE);
                        break;
                }
                return true;
            case R.id.layoutBack:
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        backLayout.setPressed(true);
                        backIcon.setColorFilter(ContextCompat.getColor(this, R.color.bottom_icon_pressed));
                        backLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        backLayout.setPressed(false);
                        backIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_primary));
                        backLabel.setTextColor(ContextCompat.getColor(this, R.color.black));
                        // Returns to page one, reversing the visibility changes made by the next
                        // item.
                        backLayout.setVisibility(View.GONE);
                        contactLayout.setVisibility(View.GONE);
                        faqsLayout.setVisibility(View.GONE);
                        nextLayout.setVisibility(View.VISIBLE);
                        productsLayout.setVisibility(View.VISIBLE);
                        locatorLayout.setVisibility(View.VISIBLE);
                        break;
                }
                return true;
        }
        return false;
    }

    /**
     * Only the type differs between calls. The other three values are constants handed to the map
     * screen.
     */
    public Bundle createMapBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("environment", "production");
        bundle.putString("pkbc", "invo8.meezan.mb"); // package name of application
        bundle.putString("country", "Pakistan");
        bundle.putString("type", type);

        return bundle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            // The application object must implement ReactApplication or this cast throws. When the
            // map screen returns, the React instance is told its host was destroyed.
            ReactApplication reactApplication = (ReactApplication) getApplication();
            reactApplication.getReactNativeHost().getReactInstanceManager().onHostDestroy();
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    data.hasExtra("type");
                }
            }
        }
    }

    /**
     * Moves the caret to the end of the existing text before asking the input method to show the
     * keyboard.
     */
    protected void showKeyboard(Context context, EditText editText) {
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Returning true consumes every touch on the field, so its default touch handling does not
     * run. Each event of a touch calls showKeyboard.
     */
    protected void bindKeyboardOnTouch(final EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboard(v.getContext(), editText);
                return true;
            }
        });
    }

    /**
     * Disables the refresh control and starts a countdown stored in the countdown field. When
     * resetValues is false, the control stays disabled after the timer ends. millisInFuture and
     * countDownInterval go straight to CountDownTimer.
     */
    protected void startCountdown(long millisInFuture, long countDownInterval, final TextView refreshBtn, final TextView resendOtpTimerCountDown, final boolean resetValues) {
        refreshBtn.setEnabled(false);
        refreshBtn.setBackgroundResource(R.drawable.btn_resend_disable);
        countdown = new CountDownTimer(millisInFuture, countDownInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds are split into minutes and seconds. For example, 125,000 ms left
                // gives 125 s, shown as "02:05". A remainder under a second is dropped, so 999 ms
                // shows "00:00".
                int minutes = (int) (millisUntilFinished / 1000) / 60;
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                String time = String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
                resendOtpTimerCountDown.setText(time);
            }

            @Override
            public void onFinish() {
                // The finish handler changes the views only when resetValues is true.
                if (resetValues) {
                    resendOtpTimerCountDown.setText("00.00");
                    refreshBtn.setEnabled(true);
                    refreshBtn.setBackgroundResource(R.drawable.btn_resend);
                }
            }
        }.start();
    }
}
