/*
 * Drives the sign-in screen: onCreate resets shared app state, records that the app has launched,
 * inflates the layout and wires its buttons to onClick, then decides whether fingerprint sign-in
 * is offered and whether the remembered user ID is prefilled. Typed sign-in goes through onClick,
 * which checks connectivity and input, encrypts the password and hands both values to the
 * LoginController; a fingerprint match arrives in onFingerprintAuthenticated and reaches the same
 * controller. A global layout listener on the root view estimates whether the soft keyboard is
 * open and hides the footer while it is. Preferences carry state across launches: the first-time
 * flag, the remembered user name, the remember-box flag, the version usage level and fingerprint
 * availability.
 */
package com.normenex.meezanmb.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.customerregistration.RegistrationFirstInputActivity;
import com.normenex.meezanmb.activities.fingerprint.FingerprintRegisterActivity;
import com.normenex.meezanmb.auth.FingerprintAuthenticator;
import com.normenex.meezanmb.auth.LoginController;
import com.normenex.meezanmb.callback.FingerprintSuccessListener;
import com.normenex.meezanmb.util.AppConfig;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.MaskTransformation;
import com.normenex.meezanmb.util.SharedPrefs;
import com.normenex.meezanmb.util.StartupChecker;

import java.net.CookieHandler;
import java.net.CookieManager;

import invo8.meezan.mb.R;

/**
 * Passes itself as context and as callback to both FingerprintAuthenticator and LoginController,
 * and handles clicks for its own views.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, FingerprintSuccessListener {
    /**
     * Built once in onCreate; both the typed path and the fingerprint path start logins through it
     * with 4 as the first argument.
     */
    LoginController loginService;
    boolean loginInProgress;
    private EditText userIdField, passwordField;
    private TextView forgotUsernameView, forgotPasswordView;
    private Button loginButton, registerButton;
    /**
     * Hold the last submitted credentials; on the typed path passwordText is replaced by its
     * encrypted form before login, while the fingerprint path stores whatever the authenticator
     * returned.
     */
    private String userIdText, passwordText;
    private LinearLayout footerLayout, fingerprintLayout;
    private ImageView logoView;
    private FingerprintAuthenticator fingerprintAuthenticator;
    /**
     * Value of FIRST_TIME read before onCreate overwrites it with "1", so it reads "0" only when
     * the key had never been written.
     */
    private String firstTimeValue;
    private AppCompatImageView passwordToggleButton;
    private AppCompatCheckBox rememberUserCheckBox;
    private final int fingerprintRequestCode = 123;
    /**
     * Starts false to match the MaskTransformation that onCreate installs on the password field.
     */
    private boolean passwordVisible = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a process-wide default cookie manager, so HTTP clients that consult
        // java.net.CookieHandler keep cookies between requests.
        CookieHandler.setDefault(new CookieManager());

        AppState.initialize();
        new StartupChecker(this).run();
        firstTimeValue = SharedPrefs.getString(this, "FIRST_TIME", "0");
        SharedPrefs.saveString(this, "FIRST_TIME", "1");
        // The restart flag is cleared before redirecting so the splash redirect happens once;
        // onCreate does not return here and still builds this screen.
        if (AppState.needsRestart) {
            AppState.needsRestart = false;
            goToSplash();
        }
        try {

            // Keeps the keyboard hidden when the screen opens and resizes the layout when it
            // appears.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setContentView(R.layout.activity_login);
            isLoggedIn = false;
            AppState.initialize();
            setupScrollTouch();
            Typeface.createFromAsset(getAssets(), "fonts/antoniobold.ttf");
            userIdField = (EditText) findViewById(R.id.etUserId);
            rememberUserCheckBox = findViewById(R.id.checkUserName);
            passwordToggleButton = findViewById(R.id.btnViewPass);
            passwordField = (EditText) findViewById(R.id.etPassword);
            bindKeyboardOnTouch(userIdField);
            bindKeyboardOnTouch(passwordField);
            registerButton = (Button) findViewById(R.id.btnRegister);
            forgotUsernameView = (TextView) findViewById(R.id.tvForgotUsername);
            forgotPasswordView = (TextView) findViewById(R.id.tvForgotPassword);
            loginButton = (Button) findViewById(R.id.btnLogin);
            footerLayout = (LinearLayout) findViewById(R.id.layoutFooter);
            fingerprintLayout = (LinearLayout) findViewById(R.id.layoutFingerprint);


            userIdField.setHintTextColor(getResources().getColor(R.color.text_gray_light));
            passwordField.setHintTextColor(getResources().getColor(R.color.text_gray_light));
            registerButton.setOnClickListener(this);
            forgotUsernameView.setOnClickListener(this);
            forgotPasswordView.setOnClickListener(this);
            loginButton.setOnClickListener(this);
            fingerprintLayout.setOnClickListener(this);
            AppUtils.setCharacterFilter(16, "1", "1", "1", "1", "1", "@!#$%^&*()-_./?<>,.|", userIdField);
            // Each tap flips between plain and masked text; see togglePasswordVisibility.
            passwordToggleButton.setOnClickListener(v -> togglePasswordVisibility(v));
            passwordField.setTransformationMethod(new MaskTransformation());
            // checkAppVersion must run before showVersionAlert, because it can reset
            // VERSION_USAGE_LEVEL to 0, which makes showVersionAlert show nothing.
            setupKeyboardListener();
            checkAppVersion();
            showVersionAlert(SharedPrefs.getString(this, "APP_BLOCK_MESSAGE", null));
            // The long-press IP changer on the logo is attached only when AppConfig.debugMode is
            // set.
            if (AppConfig.debugMode) {
                setupLogo();
            }
            initBottomNav();
            // Records the first tap on the remember box: USER_NAME_CHEEKED is written as "1" once
            // and never cleared here, and the final check in onCreate reads it.
            rememberUserCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SharedPrefs.getString(LoginActivity.this, "USER_NAME_CHEEKED", "").equals(""))
                        SharedPrefs.saveString(LoginActivity.this, "USER_NAME_CHEEKED", "1");
                }
            });
            // Takes the remember box state at this moment, before the saved-name logic below sets
            // it; the login button passes the current state again at call time.
            loginService = new LoginController(this, this, fingerprintAuthenticator, false,rememberUserCheckBox.isChecked());
            fingerprintAuthenticator = new FingerprintAuthenticator(this, this, this,false);
            // Fingerprint APIs exist from API 23; on older devices support is recorded as false,
            // so a tap on the fingerprint view shows the incompatibility alert.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setupFingerprint();
            } else {
                AppState.fingerprintSupported = false;
            }


            // First pass: the box follows whether a user name is stored.
            if (SharedPrefs.getString(LoginActivity.this, "USER_NAME","").equals("") ){
                rememberUserCheckBox.setChecked(false);
            }else {
                rememberUserCheckBox.setChecked(true);
            }
            // The stored user ID is prefilled only when no fingerprint credentials are saved; with
            // saved credentials setupFingerprint has already opened the fingerprint prompt.
            if (fingerprintAuthenticator.hasSavedCredentials() != true){
                userIdField.setText(SharedPrefs.getString(LoginActivity.this, "USER_NAME",""));
            }

            // Overrides the first pass: until the box has ever been tapped it is checked by
            // default, afterwards it is checked only when a user name is stored. Example:
            // USER_NAME_CHEEKED "1" with USER_NAME "" gives unchecked; USER_NAME_CHEEKED "" gives
            // checked whatever the name.
            if (SharedPrefs.getString(this, "USER_NAME_CHEEKED", "").equals("")) {
                rememberUserCheckBox.setChecked(true);
            }else if (SharedPrefs.getString(LoginActivity.this, "USER_NAME","").equals("")){
                rememberUserCheckBox.setChecked(false);
            }else {
                rememberUserCheckBox.setChecked(true);
            }
        }
        catch (Exception e){
           // Any setup failure is only printed, so the activity stays open with whatever was set
           // up before the exception.
           e.printStackTrace();}
    }

    /**
     * Removing the transformation shows plain text and re-adding MaskTransformation hides it; the
     * eye icon changes with the state and the cursor is put back at the end of the text after each
     * switch.
     */
    private void togglePasswordVisibility(View v) {
        if (!passwordVisible) {
            passwordField.setTransformationMethod(null);
            passwordVisible = true;
            passwordToggleButton.setImageResource(R.drawable.btn_eye_icon_normal);
            passwordField.setSelection(passwordField.getText().length());
        } else if (passwordVisible) {
            passwordField.setTransformationMethod(new MaskTransformation());
            passwordVisible = false;
            passwordToggleButton.setImageResource(R.drawable.btn_eye_icon_pressed);
            passwordField.setSelection(passwordField.getText().length());

        }
    }


    @Override
    protected void onPause() {
        // The password is wiped whenever the screen leaves the foreground, so returning to it
        // always needs the password typed again.
        clearPasswordField();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Clears any pending result held in AppState each time the screen comes back.
        AppState.pendingResult = null;
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Connectivity is checked before dispatch, so every view below, including register and the
        // forgot links, is refused while offline.
        if(!AppUtils.isNetworkConnected(this)){
            alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.", "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,false,null);
            return;
        }
        switch (v.getId()) {
            case R.id.btnLogin:
                getDeviceMacAddress();

                AppState.initialize();
                // Re-masks the password field before submitting, whatever the eye toggle left it
                // showing.
                passwordField.setTransformationMethod(new MaskTransformation());
                AppUtils.hideKeyboard(v, getApplicationContext());
                // validateNotEmpty returns true to signal a failure here; the user ID is checked
                // first and the || skips the password check if it already failed.
                if(validateNotEmpty(userIdField) || validateNotEmpty(passwordField)) break;
                userIdText = userIdField.getText().toString();
                passwordText = passwordField.getText().toString();
                // User IDs shorter than five characters get the same wrong-credentials message as
                // a failed sign-in, without a request. Example: "abcd" (4) stops here, "abcde" (5)
                // goes on.
                if (userIdText.length() < 5){
                        alertHelper.showAlertDialog("You have entered an incorrect Login ID / Password "+"combination. Please try again.","Alert Notification",LoginActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,false,null);
                    break;}

                try {
                    // The password is encrypted and the field cleared before the request; the user
                    // ID goes out as typed while a lower-cased encrypted copy is kept in AppState.
                    // Any exception from encryption or startLogin is logged and the click ends
                    // with no message.
                    passwordText = CryptoUtils.encrypt(passwordText);
                    clearPasswordField();
                    AppState.encryptedUserId = CryptoUtils.encrypt(userIdText.toLowerCase());
                    loginService.startLogin(4, userIdText, passwordText, "",rememberUserCheckBox.isChecked());
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case R.id.btnRegister:
                passwordField.setTransformationMethod(new MaskTransformation());
                Intent signUpIntent = new Intent(this, RegistrationFirstInputActivity.class);
                startActivity(signUpIntent);
                break;
            // Three outcomes: an unsupported device gets an alert, saved fingerprint credentials
            // open the prompt, otherwise the registration screen opens when the authenticator
            // reports it is ready; if neither holds the tap does nothing.
            case R.id.layoutFingerprint:
                passwordField.setTransformationMethod(new MaskTransformation());
                if (!AppState.fingerprintSupported) {
                    alertHelper.showAlertDialog("Your device isn't compatible for fingerprint. ","Alert Notification",LoginActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.FINGERPRINT,false,null);
                } else {
                    if (fingerprintAuthenticator.hasSavedCredentials()) {
                        fingerprintAuthenticator.showFingerprintDialog();
                    } else if (fingerprintAuthenticator.isFingerprintReady()) {
                        Intent intent = new Intent(this, FingerprintRegisterActivity.class);
                        startActivity(intent);
                    }
                }


                break;
            // Both forgot links open the same screen and differ only by FLOW_ID, 514 here and 515
            // for the password link.
            case R.id.tvForgotUsername:
                passwordField.setTransformationMethod(new MaskTransformation());
                Intent forgotUsernameIntent = new Intent(this, ForgotActivityFirst.class);
                forgotUsernameIntent.putExtra("FLOW_ID", 514);
                startActivity(forgotUsernameIntent);
                break;
            case R.id.tvForgotPassword:
                passwordField.setTransformationMethod(new MaskTransformation());
                Intent forgotPasswordIntent = new Intent(this, ForgotActivityFirst.class);
                forgotPasswordIntent.putExtra("FLOW_ID", 515);
                startActivity(forgotPasswordIntent);
                break;
        }
    }

    /**
     * Levels come from VERSION_USAGE_LEVEL: 0 and 1 show nothing, 2 shows the stored block message
     * or a default text when none is stored, 3 always shows the default text, and any other value
     * shows nothing. Both alerts offer a download button that opens the store page in a browser;
     * shouldFinish is set to true whatever the level.
     */
    private void showVersionAlert(String blockMessage) {
        shouldFinish = true;
        int versionCheckLevel = SharedPrefs.getInt(this, "VERSION_USAGE_LEVEL", 0);
        if (versionCheckLevel == 0 || versionCheckLevel == 1) {
            // levels 0 and 1 show no alert
        } else if (versionCheckLevel == 2) {
            String message = blockMessage == null ? "Please download the new Meezan Mobile Banking Application from " + "https://play.google.com/store/apps/details?id=invo8.meezan.mb" + " . The older version is now obsolete and will not work." : blockMessage;

            alertHelper.showConfirmDialog(message, "Alert Notification"
                    , this, getString(R.string.downloacd),
                    getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideProgress();
                            openUrlInBrowser("https://play.google.com/store/apps/details?id=invo8.meezan.mb");
                        }
                    }, null, true, DialogHelper.DialogType.ALERT);
        } else if (versionCheckLevel == 3) {
            String message = "Please download the new Meezan Mobile Banking Application from " + "https://play.google.com/store/apps/details?id=invo8.meezan.mb" + " . The older version is now obsolete and will not work.";

            alertHelper.showConfirmDialog(message, "Alert Notification"
                    , this, getString(R.string.downloacd),
                    getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideProgress();
                            openUrlInBrowser("https://play.google.com/store/apps/details?id=invo8.meezan.mb");
                        }
                    }, null, true, DialogHelper.DialogType.ALERT);
        }
    }

    private void checkAppVersion() {
        String prevVersion = SharedPrefs.getString(this, "APP_VERSION", "1.0.0.0");
        boolean versionChanged = !"1.0.0.0".equals(prevVersion);
        if (versionChanged) {
            SharedPrefs.saveInt(this, "VERSION_USAGE_LEVEL", 0);
            SharedPrefs.saveString(this, "APP_VERSION", "1.0.0.0");
        }
    }


    private void clearPasswordField() {
        passwordField.setText("");
    }

    private void setupKeyboardListener() {// hide footer while the keyboard is open
        setKeyboardVisibilityListener(new KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
                ErrorLogger.log("##Visible: " + keyboardVisible);
                if (keyboardVisible) {
                    footerLayout.setVisibility(View.GONE);
                } else {
                    footerLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Infers the keyboard from layout: after each global layout it measures how much of the root
     * view's height lies outside the visible window frame and treats a gap at or above the
     * threshold as an open keyboard. keyboardOpen starts false and equal states return early, so
     * the listener fires only on changes.
     */
    public final void setKeyboardVisibilityListener(final KeyboardVisibilityListener listener) {
        final View rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int baseThresholdDp = 100;
            // Threshold is 100 dp, plus 48 dp from Lollipop on. Example: at density 3.0 on API
            // 21+, 148 dp becomes 444 px, so a 1920 px root with a 1400 px visible frame gives
            // diff 520 and counts as open.
            private final int keyboardThresholdDp = baseThresholdDp + ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? 48 : 0);
            private final Rect visibleFrame = new Rect();
            private boolean keyboardOpen;

            @Override
            public void onGlobalLayout() {
                int thresholdPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, keyboardThresholdDp, rootView.getResources().getDisplayMetrics());

                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                int diff = rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
                boolean newState = diff >= thresholdPx;

                if (newState == keyboardOpen) {
                    ErrorLogger.log("Keyboard state Ignoring global layout change...");
                    return;
                }

                keyboardOpen = newState;
                listener.onKeyboardVisibilityChanged(keyboardOpen);
            }
        });
    }

    private void setupLogo() {
        logoView = (ImageView) findViewById(R.id.ivLoginLogo);
        if (AppConfig.debugMode) {
            logoView.setOnLongClickListener(v -> onLogoLongPress(v));
        }
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    private boolean onLogoLongPress(View v) {
        AppUtils.showIpChanger(this);
        return true;
    }

    @Override
    public void onFingerprintAuthenticated(String username, String password, FingerprintManager.AuthenticationResult result) {
        userIdText = username;
        passwordText = password;
        if(!AppUtils.isNetworkConnected(this)){
            alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.", "Alert Notification", this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR,false,null);
            return;
        }
        loginService.startLogin(4, userIdText, passwordText, "",false);
    }

    /**
     * With hardware present the fingerprint view is shown, support is recorded in AppState and in
     * finger_print_enabled, and the prompt opens at once if credentials are saved; without
     * hardware both flags are set false and the view keeps the visibility the layout gives it.
     */
    private void setupFingerprint() {
        if (fingerprintAuthenticator.checkHardwareAvailable()) {
            fingerprintLayout.setVisibility(View.VISIBLE);
            AppState.fingerprintSupported = true;
            SharedPrefs.saveBoolean(this, "finger_print_enabled", true);
            if (fingerprintAuthenticator.hasSavedCredentials()) {
                fingerprintAuthenticator.showFingerprintDialog();
                fingerprintLayout.setOnClickListener(this);

            } else {
                fingerprintLayout.setOnClickListener(this);
            }
        } else {
            AppState.fingerprintSupported = false;
            SharedPrefs.saveBoolean(this, "finger_print_enabled", false);
        }
    }


    @Override
    public void onBackPressed() {
            // Finishes directly without calling the superclass handler.
            finish();
    }

    /**
     * Receives only changes of keyboard state, from the layout listener in
     * setKeyboardVisibilityListener.
     */
    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean visible);
    }

   /**
    * Returns the MAC address reported by the current Wi-Fi connection info.
    */
   public String getDeviceMacAddress() {
        Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getMacAddress();

    }
}
