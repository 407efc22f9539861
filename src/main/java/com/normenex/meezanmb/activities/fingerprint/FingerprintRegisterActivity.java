/*
 * Lets a user register for biometric login by entering a login ID and password, accepting the
 * terms and the Touch ID policy, and then starting a login. The login button runs its checks in a
 * fixed order: network, empty fields, ID length, the terms box, then the Touch ID box, stopping
 * with an alert at the first failure. Only when all pass is the password encrypted, the fields
 * cleared, and a LoginController started with request code 4. A global-layout listener on the root
 * view estimates whether the soft keyboard is showing and hides the footer while it is. Cancel and
 * back both return to the login screen.
 */
package com.normenex.meezanmb.activities.fingerprint;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.auth.FingerprintAuthenticator;
import com.normenex.meezanmb.auth.LoginController;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppUtils;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.MaskTransformation;
import com.normenex.meezanmb.util.SharedPrefs;

import invo8.meezan.mb.R;

/**
 * Handles its own button clicks, and each click goes through BaseActivity.onClick before the
 * checks here.
 */
public class FingerprintRegisterActivity extends BaseActivity implements View.OnClickListener {

    private CheckBox touchIdCheckBox, termsCheckBox;
    private TextView termsLink;
    private EditText userIdField, passwordField;
    private FingerprintAuthenticator fingerprintAuthenticator;
    private Button loginButton, cancelButton;
    /**
     * Hold the values from the last submit; password is overwritten with its encrypted form before
     * it is passed to the login call.
     */
    private String userId, password;
    private LinearLayout footerLayout;

    private AppCompatImageView passwordToggle;
    /**
     * True while the password is shown in plain text; it starts false to match the mask set on the
     * field in onCreate.
     */
    private boolean passwordVisible = false;
    //region OnCreate

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // ADJUST_RESIZE shrinks the window when the keyboard opens, and the keyboard listener
        // measures exactly that shrink to detect it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_fingerprint_register);

        // This must come after setContentView because it reads the content view's first child. Its
        // callback uses footerLayout, which is assigned further down, but layout passes only run
        // after onCreate returns.
        setupKeyboardListener();

        // Inherited flag, set false because this screen is used before any session exists.
        isLoggedIn = false;

        AppState.initialize();

        setupScrollTouch();

        loginButton = (Button) findViewById(R.id.btnLogin);
        cancelButton = (Button) findViewById(R.id.btnCancel);
        termsLink = (TextView) findViewById(R.id.tvTerms);
        loginButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        termsLink.setOnClickListener(this);
        touchIdCheckBox = (CheckBox) findViewById(R.id.checkTouchId);
        termsCheckBox = (CheckBox) findViewById(R.id.checkTermsAndConditions);
        userIdField = (EditText) findViewById(R.id.etUserId);
        passwordField = (EditText) findViewById(R.id.etPassword);
        footerLayout = (LinearLayout) findViewById(R.id.layoutFooter);
        passwordToggle = (AppCompatImageView) findViewById(R.id.btnViewPass);

        // Restricts what the user ID field accepts through AppUtils, using a limit of 16 and the
        // listed symbol characters.
        AppUtils.setCharacterFilter(16, "1", "1", "1", "1", "1", "@!#$%^&*()-_./?<>,.|", userIdField);
        passwordField.setTransformationMethod(new MaskTransformation());

        bindKeyboardOnTouch(userIdField);
        bindKeyboardOnTouch(passwordField);
        // setOnTouchListener keeps only one listener per view, so these calls replace any touch
        // listener set on the same fields just above.
        attachKeyboardOnTouch(userIdField);
        attachKeyboardOnTouch(passwordField);
        initBottomNav();

        // Prefills the ID saved under "USER_NAME", or leaves the field empty when nothing is
        // stored.
        userIdField.setText(SharedPrefs.getString(FingerprintRegisterActivity.this, "USER_NAME",""));

        // Flips between plain and masked text. Each branch moves the cursor back to the end,
        // because changing the transformation method can move it.
        passwordToggle.setOnClickListener(new View.OnClickListener() {
         public void onClick(View v) {
             if (!passwordVisible ){
                passwordField.setTransformationMethod(null);
                passwordVisible = true;
                passwordToggle.setImageResource(R.drawable.btn_eye_icon_normal);
                passwordField.setSelection(passwordField.getText().length());


            }
             else if (passwordVisible ){
                 passwordField.setTransformationMethod(new MaskTransformation());
                 passwordVisible = false;
                 passwordToggle.setImageResource(R.drawable.btn_eye_icon_pressed);
                 passwordField.setSelection(passwordField.getText().length());


             }

         }


    });

    }

    //endregion OnCreate

    //#############################################################################################

    //region Normal

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Drops any pending action left in shared app state each time the screen comes back to the
        // front.
        AppState.pendingAction = null;
        super.onResume();
    }

    //endregion Normal

    //#############################################################################################

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // goToLogin runs after the default back handling, so leaving this screen always leads to
        // the login screen.
        goToLogin();
    }

    //#############################################################################################

    //region Action

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The network check runs before the switch, so without a connection the terms link only
        // shows the alert. Cancel needs no network.
        if(v.getId() != R.id.btnCancel && !AppUtils.isNetworkConnected(FingerprintRegisterActivity.this)) {
            alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.", "Alert Notification",
                    FingerprintRegisterActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
            return;
        }


        switch (v.getId()) {
            case R.id.btnCancel:
                // Counts how often this screen has been cancelled. The default of 0 means the
                // first cancel stores 1.
                int fingerPrintCounter = SharedPrefs.getInt(this, "FINGER_PRINTER_COUNTER_SCREEN", 0);
                SharedPrefs.saveInt(this, "FINGER_PRINTER_COUNTER_SCREEN", fingerPrintCounter + 1);
                goToLogin();
                break;
            case R.id.btnLogin:

                // Masks the password again before submitting, whatever the eye toggle was showing.
                passwordField.setTransformationMethod(new MaskTransformation());

                if(!AppUtils.isNetworkConnected(FingerprintRegisterActivity.this)) {
                    alertHelper.showAlertDialog("There is no or poor internet connection. Please connect to stable internet connection and try again.", "Alert Notification",
                            FingerprintRegisterActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    return;
                }

                AppUtils.hideKeyboard(v, getApplicationContext());
                // A true result from validateNotEmpty stops the submit. Because || short-circuits,
                // the password is only checked once the user ID has passed.
                if (validateNotEmpty(userIdField) || validateNotEmpty(passwordField))
                    return;
                userId = userIdField.getText().toString();
                password = passwordField.getText().toString();

                // IDs shorter than five characters get the generic wrong-combination message, so a
                // 4-character ID like "abcd" fails here without any server call.
                if (userId.length() < 5) {
                    alertHelper.showAlertDialog("You have entered an incorrect Login ID / Password combination. Please try again.", "Alert Notification", FingerprintRegisterActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    return;
                }

                if (!termsCheckBox.isChecked()) {
                    alertHelper.showAlertDialog("Please agree to the Terms and Conditions.", "Alert Notification", FingerprintRegisterActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                    return;
                }

                // The Touch ID check runs only after the terms box is ticked, and it uses the
                // FINGERPRINT dialog style.
                if (!touchIdCheckBox.isChecked()) {
                    alertHelper.showAlertDialog("Please agree to the Touch ID privacy policy.", "Alert Notification", FingerprintRegisterActivity.this, getString(R.string.ok), null, true, DialogHelper.DialogType.FINGERPRINT, false, null);
                    return;
                }

                try {
                    // The fields are cleared only after encryption succeeds. If encrypt throws,
                    // the fields keep their text, no login starts, and the exception is only
                    // logged with no alert shown.
                    password = CryptoUtils.encrypt(password);
                    clearFields();
                    // fingerprintAuthenticator is never assigned in this class, so it reaches
                    // LoginController as null.
                    LoginController loginController = new LoginController(this, FingerprintRegisterActivity.this, this.fingerprintAuthenticator, true, false);
                    loginController.startLogin(4, userId, password, "", false);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case R.id.tvTerms:
                // Reached only with a connection, because the check above returns first when
                // offline.
                openWebView("https://mbanking.bank.example:4090/microbank/biometric-terms-and-conditions.jsp", getString(R.string.term_and_condition));
                break;
            default:
                break;
        }
    }

    //endregion Action

    //#############################################################################################

    //region Initialize Activity

    private void clearFields() {
        userIdField.setText("");
        passwordField.setText("");
    }

    private void setupKeyboardListener() {

        // Hides the footer while the keyboard is up, so the resized window has room for the
        // fields.
        setKeyboardVisibilityListener(new FingerprintRegisterActivity.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                ErrorLogger.log("##Visible: " + visible);
                if (visible)
                    footerLayout.setVisibility(View.GONE);
                else
                    footerLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Attaches a global-layout listener to the first child of the content view. Each call adds
     * another listener, and none is ever removed.
     */
    public final void setKeyboardVisibilityListener(final FingerprintRegisterActivity.KeyboardVisibilityListener listener) {
        final View activityRootView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int baseOffset = 100;
            // Threshold in dp: 148 on Lollipop and later, 100 before.
            private final int threshold = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0) + baseOffset;
            private final Rect visibleFrame = new Rect();
            private boolean keyboardVisible;

            @Override
            public void onGlobalLayout() {
                // Converts dp to pixels. At density 2.0, 148 dp becomes 296 px.
                float thresholdPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, threshold,
                        activityRootView.getResources().getDisplayMetrics());

                int thresholdValue = (int) thresholdPx;
                activityRootView.getWindowVisibleDisplayFrame(visibleFrame);

                // The keyboard counts as shown when the visible frame is at least the threshold shorter than the root view
                boolean isVisible = (activityRootView.getRootView().getHeight() -
                        (visibleFrame.bottom - visibleFrame.top)) >= thresholdValue;

                // Only changes are reported. keyboardVisible starts false, so a first layout with
                // no keyboard calls nothing.
                if (isVisible == keyboardVisible) {
                    ErrorLogger.log("Keyboard state Ignoring global layout change...");
                    return;
                }

                keyboardVisible = isVisible;
                listener.onVisibilityChanged(isVisible);
            }
        });
    }

    private void showKeyboardForced(Context context, EditText editText) {
        // Focus is requested first so the keyboard that appears types into this field.
        editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void attachKeyboardOnTouch(final EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showKeyboardForced(v.getContext(), editText);
                // Returning true consumes every touch event on the field (down, move, up), so the
                // EditText's own cursor handling doesn't run, and the keyboard toggle fires for
                // each event.
                return true;
            }
        });
    }
    //endregion Initialize Activity
}
