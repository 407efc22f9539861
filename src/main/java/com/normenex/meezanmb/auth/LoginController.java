/*
 * Runs the login flow for a screen. It builds keyed request arrays for a password login, a token
 * login or a new-token request and hands them to ServiceCallTask. As ResultListener it gets the
 * parsed reply in onResult, which handles the first server error, else the first server message,
 * else success. On success it copies reply fields into AppState, refreshes or restores the catalog
 * and runs the version check; navigateAfterLogin then picks the next screen. With
 * registerFingerprint set, that path goes through showFingerprintDialog and
 * FingerprintAuthenticator, which calls back onFingerprintAuthenticated. Fields such as username,
 * password, loginAction and invalidAttempts carry state from startLogin to these later callbacks.
 */
package com.normenex.meezanmb.auth;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.activities.LoginPasscodeVerificationActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.TPINActivity;
import com.normenex.meezanmb.activities.fingerprint.FingerprintRegisterActivity;
import com.normenex.meezanmb.activities.settings.ChangePasswordActivity;
import com.normenex.meezanmb.callback.FingerprintSuccessListener;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppConfig;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.RsaEncryptor;
import com.normenex.meezanmb.util.SharedPrefs;
import com.normenex.meezanmb.xmlparse.MessageParser;

import invo8.meezan.mb.R;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Serves as the login screen's presenter, registered through setPresenter in the constructor, and
 * as the listener for both service replies and fingerprint success.
 */
public class LoginController implements FingerprintSuccessListener, ResultListener {


    /**
     * When true, a finished login shows the fingerprint prompt instead of opening the next screen,
     * and a token-login reply saves an empty USER_NAME.
     */
    boolean registerFingerprint = false;
    /**
     * Decides whether the USER_NAME preference gets the typed user name or an empty string once
     * login moves on.
     */
    boolean rememberUserName = false;
    private Intent intent;
    private String catalogVersion;
    private String type;
    /**
     * smsToken is only ever sent as its hash, in the token-login request. passcode takes the PIN
     * typed into the PIN dialog.
     */
    private String smsToken, oathToken, passcode;
    private Dialog alertDialog;
    /**
     * Action last passed to startLogin. onResult reads it to tell a 9014/9017 reply to a new-token
     * request (6) from one that follows a login.
     */
    private int loginAction;
    /**
     * Filled once by initDeviceInfo from Build and TelephonyManager, then sent with every password
     * and token login request.
     */
    private String osVersion, manufacturer, deviceModel, networkOperator;
    /**
     * The Settings.Secure ANDROID_ID value, sent under the UDID key.
     */
    private String deviceId;
    private String password, username;
    private BaseActivity loginScreen;
    private Context context;
    private FingerprintAuthenticator fingerprintHelper;
    /**
     * Parallel arrays: the key at index i goes with the value at index i. Each request builds
     * fresh arrays, so adding a key means adding its value at the same position.
     */
    protected String[] requestKeys;
    protected String[] requestValues;

    /**
     * invalidAttempts is sent as OTP_COUNT; it is reset on a password login and on a 9010 reply,
     * and raised when a 9011 alert is dismissed. passwordChangeRequired comes from IPCR, and 1
     * sends the user to the change-password screen. tpinRequired equal to 1 opens the TPIN screen
     * instead of the menu.
     */
    private int invalidAttempts = 0, passwordChangeRequired = 0, tpinRequired = 0;
    /**
     * Sent as IS_ACC_REQ with both password and token logins.
     */
    private String accountsRequired = "0";


    /**
     * Stores the collaborators, makes this controller the screen's presenter and reads device info
     * at once. The device fields and catalogVersion therefore stay fixed for this controller's
     * lifetime.
     */
    public LoginController(Context context, BaseActivity screen, FingerprintAuthenticator helper,
                           boolean registerFingerprint, boolean rememberUserName) {
        this.oathToken = "";
        this.context = context;
        this.loginScreen = screen;
        this.fingerprintHelper = helper;
        this.registerFingerprint = registerFingerprint;
        this.rememberUserName = rememberUserName;
        loginScreen.setPresenter(this);
        // Must follow the context assignment, because reading ANDROID_ID, the carrier and the
        // saved catalog version all go through context.
        initDeviceInfo();

        // Without a supplied helper, an authenticator is built with this controller as its success
        // listener. This keeps fingerprintHelper non-null for navigateAfterLogin and the dialogs
        // that call it.
        if (helper == null)
            fingerprintHelper = new FingerprintAuthenticator(context, loginScreen, this, true);


    }

    /**
     * Records the credentials and token that onResult, navigateAfterLogin and the fingerprint
     * callback read later, shows progress, then sends the request. Progress is hidden again at the
     * end of onResult.
     */
    public void startLogin(int action, String name, String pass, String token, boolean rememberUserName) {
        this.username = name;
        this.password = pass;
        this.smsToken = token;
        this.rememberUserName = rememberUserName;
        loginScreen.showDefaultProgress();
        // Set before the request goes out, so the reply handler sees which action it answers.
        this.loginAction = action;
        submitRequest(action);
    }


    /**
     * Action 4 sends a password login, 5 a token login and 6 a new-token request. Any other value
     * sends nothing.
     */
    public void submitRequest(int action) {
        Log.i("@@@@@@@", "LOGIN");
        if (action == 4) {
            // login with user name and password
            CookieHandler.setDefault(new CookieManager());

            // Before the request is built, this sets login mode 2, restarts OTP_COUNT from zero
            // for a fresh login, points RsaEncryptor at the configured public key and stores a
            // hash of the lower-cased user name. For example, "UserA" and "usera" give the same
            // hash.
            AppConfig.loginMode = 2;
            invalidAttempts = 0;
            RsaEncryptor.publicKey = AppConfig.publicKey;
            AppState.userHash = CryptoUtils.hash(username.toLowerCase());

            // 15 keys, matched by position with the 15 values below; for example PASSWORD at index
            // 7 pairs with password.
            requestKeys = new String[]{"ENCT", "APPID", "APPV",
                    "CVNO",
                    "USTY", "UID", "UDID",
                    "PASSWORD", "VENDOR", "MODEL",
                    "OS", "OSVERSION", "NETWORK", "IS_ROOTED", "IS_ACC_REQ"};
            // catalogVersion is "-1" when no catalog was ever saved. deviceStatus becomes text
            // through the "" + concatenation.
            requestValues = new String[]{"1", "1", "1.0.0.0", catalogVersion,
                    "2", username, deviceId, password,
                    manufacturer, deviceModel,
                    "Android", osVersion, networkOperator, "" + AppState.deviceStatus, accountsRequired};

            // The action number travels with the request alongside the two parallel arrays.
            new ServiceCallTask(loginScreen).execute(new ServiceRequest(action, requestKeys,
                    requestValues));
        } else if (action == 5) {
            // login with the SMS token
            requestKeys = new String[]{"ENCT", "ACTION", "APPID", "APPV",
                    "CVNO",
                    "USTY", "UDID", "SMS_TOKEN", "TYPE",
                    "VENDOR", "MODEL",
                    "OS", "OSVERSION", "NETWORK",
                    "PASSWORD",
                    "OATH_TOKEN", "OTP_COUNT", "IS_ROOTED", "IS_ACC_REQ"};
            // 19 values for the 19 keys above. ACTION is "3", OATH_TOKEN is the value a previous
            // 9014/9017 reply stored in AppState, and OTP_COUNT is invalidAttempts as text, e.g.
            // "2" after two dismissed 9011 alerts.
            requestValues = new String[]{"1", "3", "1", "1.0.0.0", catalogVersion,
                    "2", deviceId, CryptoUtils.hash(smsToken), type,
                    manufacturer, deviceModel,
                    "Android", osVersion, networkOperator,
                    password, AppState.oathToken, "" + invalidAttempts,
                    "" + AppState.deviceStatus, accountsRequired};

            new ServiceCallTask(loginScreen).execute(new ServiceRequest(action, requestKeys,
                    requestValues));
        } else if (action == 6) {
            // request a new token
            requestKeys = new String[]{"ENCT", "OTPIN", "ACTION"};

            // Only ACTION "2" carries meaning here; OTPIN is sent empty.
            requestValues = new String[]{"1", "", "2"};

            new ServiceCallTask(loginScreen).execute(new ServiceRequest(action, requestKeys,
                    requestValues));

        }
    }


    /**
     * No work is needed at request start, because startLogin has already shown the progress
     * indicator.
     */
    @Override
    public void onRequestStarted() {

    }

    /**
     * Errors win over messages, and a reply with neither list counts as success. Only the first
     * entry of either list is acted on. A null result does nothing except hide progress, and any
     * exception shows a generic alert and is logged.
     */
    @Override
    public void onResult(Hashtable<String, Object> result) {
        try {
            if (result != null) {
                if (result.containsKey("list_errs")) {
                    List<ServerMessage> errs =
                            (List<ServerMessage>) result.get("list_errs");

                    ServerMessage error = errs.get(0);

                    // Dismisses the screen's dialog and asks the server for a fresh token through
                    // action 6.
                    android.view.View.OnClickListener resendListener = new android.view.View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            loginScreen.alertDialog.dismiss();
                            submitRequest(6);
                        }
                    };
                    // Stores the typed PIN in passcode, sets the test-mode mock code and then
                    // sends the token login.
                    DialogHelper.PinSubmitListener pinListener = new DialogHelper.PinSubmitListener() {
                        @Override
                        public void onSubmit(View view, Object pin) {

                            passcode = (String) pin;
                            // In test mode the entered PIN picks mockResultCode directly: "1111"
                            // gives 1, "2222" gives 3, and otherwise every third attempt, counting
                            // from zero, gives 2 and the rest 0.
                            if (AppConfig.testMode) {
                                if (passcode.equals("1111")) {
                                    AppConfig2.mockResultCode = 1;
                                } else if (passcode.equals("2222")) {
                                    AppConfig2.mockResultCode = 3;
                                } else {
                                    if (AppConfig2.attemptCount % 3 == 0) {
                                        AppConfig2.mockResultCode = 2;
                                    } else {
                                        AppConfig2.mockResultCode = 0;
                                    }
                                }
                            }

                            submitRequest(5);
                            // The counter rises after the request is sent, so the first submission
                            // sees attemptCount as it stood before, e.g. 0, which is divisible by
                            // 3.
                            AppConfig2.attemptCount++;
                        }
                    };

                    // Must come before the plain 9009 branch. A 9009 error at level 2 saves usage
                    // level 2 and the server text, so showVersionAlert takes its level-2 case and
                    // shows that text. A non-numeric level throws and ends in the generic alert.
                    if (error.getCode().equals("9009") && Integer.parseInt(error.getLevel()) == 2) {
                        SharedPrefs.saveInt(context, "VERSION_USAGE_LEVEL", 2);
                        SharedPrefs.saveString(context, "APP_BLOCK_MESSAGE", error.getMessage());
                        showVersionAlert(error.getMessage());
                    } else if (error.getCode().equals("9014") || error.getCode().equals("9017")) {
                        // Saved so the next token login (action 5) sends it as OATH_TOKEN.
                        AppState.oathToken = error.getOathToken();

                        // After a new-token request the user is already on the passcode screen, so
                        // its timer restarts and the message appears there instead of opening
                        // another verification screen.
                        if (loginAction == 6) {
                            if (context instanceof LoginPasscodeVerificationActivity)
                                ((LoginPasscodeVerificationActivity) context).restartTimer();

                            loginScreen.alertHelper.showAlertDialog(error.getMessage(), "Alert Notification",
                                    context, context.getString(R.string.ok),
                                    null, true, DialogHelper.DialogType.ERROR, false, null);
                        } else {

                            // The name is kept only when it should be remembered and no
                            // fingerprint registration is pending.
                            if (registerFingerprint || !rememberUserName) {
                                SharedPrefs.saveString(context, "USER_NAME", "");
                            } else {
                                SharedPrefs.saveString(context, "USER_NAME", username);
                            }
                            // Passes the credentials, code, token and flags so the verification
                            // screen can carry on the same login.
                            Intent intent = new Intent(context, LoginPasscodeVerificationActivity.class);
                            intent.putExtra("MESSAGE", error.getMessage());
                            intent.putExtra("USERNAME", username);
                            intent.putExtra("PASSWORD", password);
                            intent.putExtra("ERROR_CODE", error.getCode());
                            intent.putExtra("BOOL_FLAG", registerFingerprint);
                            intent.putExtra("OATH_TOKEN", AppState.oathToken);
                            intent.putExtra("IS_USER_NAME", rememberUserName);
                            context.startActivity(intent);
                        }
                    } else if (error.getCode().equals("9008")) {
                        // On OK, if fingerprint credentials are saved, both stored entries are
                        // wiped and fingerprint registration opens; otherwise the dialog just
                        // closes.
                        loginScreen.alertHelper.showAlertDialog(error.getMessage(), "Alert Notification",
                                context, context.getString(R.string.ok),
                                new android.view.View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (fingerprintHelper.hasSavedCredentials()) {
                                            clearFingerprintData();
                                            loginScreen.alertHelper.dismissDialog();
                                            intent = new Intent(context, FingerprintRegisterActivity.class);
                                            context.startActivity(intent);
                                        } else {
                                            loginScreen.alertHelper.dismissDialog();
                                        }
                                    }
                                }, false, DialogHelper.DialogType.ERROR, false, null);
                    } else if (error.getCode().equals("9011")) {
                        // Dismissing this alert adds one failed attempt, which the next token
                        // login reports as OTP_COUNT.
                        alertDialog = loginScreen.alertHelper.showAlertDialog(error.getMessage(), "Alert " +
                                        "Notification",
                                loginScreen, loginScreen.getString(R.string.ok),
                                new android.view.View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        invalidAttempts++;
                                        alertDialog.dismiss();

                                    }
                                }, true, DialogHelper.DialogType.ERROR, false, null);

                    } else if (error.getCode().equals("9010")) {
                        // Dismissing resets the attempt count and, when shown on the passcode
                        // screen, sends the user back to the login screen.
                        alertDialog = loginScreen.alertHelper.showAlertDialog(error.getMessage(), "Alert " +
                                        "Notification",
                                loginScreen, loginScreen.getString(R.string.ok),
                                new android.view.View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        invalidAttempts = 0;
                                        if (context instanceof LoginPasscodeVerificationActivity) {
                                            loginScreen.goToLogin();
                                        }
                                        alertDialog.dismiss();

                                    }
                                }, true, DialogHelper.DialogType.ERROR, false, null);

                    } else if (error.getCode().equals("9009")) {
                        // A 9009 error at any level other than 2 lands here; OK opens the app's
                        // store page in a browser.
                        android.view.View.OnClickListener downloadListener = new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                loginScreen.openUrlInBrowser("https://play.google" +
                                        ".com/store/apps/details?id=invo8.meezan.mb");
                                alertDialog.dismiss();
                            }
                        };
                        alertDialog = loginScreen.alertHelper.showAlertDialog(error.getMessage(), "Alert " +
                                        "Notification",
                                context, context.getString(R.string.ok),
                                downloadListener, false, DialogHelper.DialogType.ERROR, false, null);
                    } else {
                        // Any other error code only shows its message, with no further action.
                        loginScreen.alertHelper.showAlertDialog(error.getMessage(), "Alert Notification",
                                context, context.getString(R.string.ok),
                                null, false, DialogHelper.DialogType.ERROR, false, null);
                    }

                }/**
                 * Server Messages**/
                else if (result != null && result.containsKey("list_msgs")) {
                    // A server message is shown as an alert, and login does not move on.
                    List<ServerMessage> msgs =
                            (List<ServerMessage>) result.get("list_msgs");

                    ServerMessage message = msgs.get(0);

                    loginScreen.alertHelper.showAlertDialog(message.getMessage(), "Alert Notification",
                            context, context.getString(R.string.ok), null, true, DialogHelper.DialogType.ALERT, false,
                            null);

                }/**
                 * Server Success**/
                else {

                    // Set before the reply fields are copied, so the flag is already on while the
                    // fields are processed.
                    BaseActivity.isLoggedIn = true;


                    // Each field is copied only when present, so a missing key leaves the earlier
                    // AppState value in place.
                    if (result.get("MOBN") != null)
                        AppState.mobileNumber = result.get("MOBN").toString();

                    if (result.get("USTY") != null)
                        AppState.userType = result.get("USTY").toString();

                    if (result.get("FNAME") != null)
                        AppState.firstName = result.get("FNAME").toString();

                    if (result.get("LNAME") != null)
                        AppState.lastName = result.get("LNAME").toString();

                    // A non-numeric IPCR throws and falls into the generic failure alert.
                    if (result.get("IPCR") != null)
                        passwordChangeRequired = Integer.parseInt(result.get("IPCR").toString());

                    // The e-mail is read only when the reply also carries ITPCR.
                    if (result.get("ITPCR") != null) {
                        if (result.get("EMAIL") != null)
                            AppState.userEmail = result.get("EMAIL").toString();
                    }

                    if (result.get("CNIC") != null)
                        AppState.cnic = result.get("CNIC").toString();

                    if (result.get("APUL") != null)
                        AppState.usageLevel = result.get("APUL").toString();

                    if (result.get("APPV") != null)
                        AppState.appVersion = result.get("APPV").toString();

                    if (result.get("ADTYPE") != null)
                        AppState.adType = Integer.parseInt(result.get("ADTYPE").toString());

                    if (result.get("VIDEOLINK") != null)
                        AppState.videoLink = result.get("VIDEOLINK").toString();

                    if (result.get("OATH_TOKEN") != null) {
                        AppState.oathToken = result.get("OATH_TOKEN").toString();
                    }

                    // A non-empty catalog in the reply replaces the cached one: the cache
                    // directory is cleared, catalogList is rebuilt and the categories XML is saved
                    // with its CVNO, so the next login sends that version. Otherwise the list is
                    // rebuilt from the saved XML.
                    ArrayList<Object> catalog = (ArrayList<Object>) result.get("list_catalog");
                    if (catalog != null && catalog.size() > 0) {
                        clearAppCache(context);

                        AppState.catalogList = new ArrayList<Object>();
                        AppState.catalogList.addAll(catalog);

                        // Takes the text from "<categories" through the end of "</categories>"; 13
                        // is the closing tag's length. For "<x><categories a/></categories></x>",
                        // the start is 3 and the end is 18 + 13 = 31, giving "<categories
                        // a/></categories>".
                        String data = AppState.catalogStore.getXml().substring(
                                AppState.catalogStore.getXml().indexOf("<categories"),
                                AppState.catalogStore.getXml().indexOf("</categories>") + 13);

                        if (data != null) {
                            SharedPrefs.saveString(context, "CATALOG_VERSION", result.get("CVNO").toString());
                            SharedPrefs.saveString(context, "CATALOG_DATA", data);
                        }
                    } else {
                        // The empty-string default is returned when no catalog was ever saved.
                        String cacheData = SharedPrefs.getString(context, "CATALOG_DATA", "");

                        if (cacheData != null) {
                            AppState.catalogList = new ArrayList<Object>();
                            MessageParser parser = new MessageParser();
                            AppState.catalogList.addAll(parser.parseCategories(cacheData));
                        }
                    }

                    if (result.get("list_core_accounts") != null) {
                        ArrayList<Object> coreList = (ArrayList<Object>) result.get("list_core_accounts");

                        AppState.coreAccounts = new ArrayList<>();
                        AppState.coreAccounts.addAll((ArrayList) coreList);
                    }

                    // A bad CTYPE is only logged, and login still goes on.
                    try {
                        if (result.get("CTYPE") != null)
                            AppState.customerType = Integer.parseInt(result.get("CTYPE").toString
                                    ());
                    } catch (Exception e) {
                        ErrorLogger.log(e);
                    }

                    // checkVersion returns true only for usage level 0. For level 1, its dialog's
                    // OK button calls navigateAfterLogin itself; for level 2 or 3 login stops at
                    // the download dialog.
                    if (checkVersion()) {
                        reset();
                        loginScreen.hideProgress();
                        navigateAfterLogin(null);
                    } else {
                        loginScreen.hideProgress();
                        return;
                    }

                }

            }
        } catch (final Exception e) {

            // Posted to the UI thread so the progress view and dialog are changed there, whichever
            // thread raised the exception.
            loginScreen.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loginScreen.hideProgress();
                    loginScreen.alertHelper.showAlertDialog("We are unable to process your request" +
                                    " at the moment. Please try again later.",
                            "Alert Notification", context,
                            context.getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
                }
            });
            reset();
            ErrorLogger.log(e);
        }
        // Runs after every branch except the version-check return, which hides progress itself.
        loginScreen.hideProgress();
    }

    /**
     * Reads the APUL usage level, treating an absent value as 0, stores it as VERSION_USAGE_LEVEL
     * and shows the matching dialog. It returns true only for 0; 1 offers an optional update whose
     * OK continues login, while 2 and 3 show a download dialog and stop. Any other value returns
     * false with no dialog.
     */
    private boolean checkVersion() {
        int usageLevel = 0;
        BaseActivity.shouldFinish = true;

        if (AppState.usageLevel != null) {

            // A non-numeric level throws NumberFormatException, which onResult's catch turns into
            // the generic alert.
            usageLevel = Integer.parseInt(AppState.usageLevel);
        }

        // Saved before the switch, so a level-0 login overwrites a level 2 stored by an earlier
        // blocked attempt.
        SharedPrefs.saveInt(context, "VERSION_USAGE_LEVEL", usageLevel);
        switch (usageLevel) {
            case 0:
                loginScreen.hideProgress();
                return true;
            case 1:
                loginScreen.alertHelper.showConfirmDialog("A new version of Northwind Mobile Banking Application is now available. For enhanced usability and feature please download new Northwind Mobile Banking Application from https://play.google.com/store/apps/details?id=invo8.meezan.mb .", "Alert Notification",
                        context, "DOWNLOAD", "OK",
                        new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                loginScreen.hideProgress();
                                loginScreen.openUrlInBrowser("https://play.google" +
                                        ".com/store/apps/details?id=invo8.meezan.mb");

                            }
                        },
                        new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                navigateAfterLogin(null);
                            }
                        }, false, DialogHelper.DialogType.ALERT);
                // Falls to the final return false, so onResult does not navigate as well; the
                // dialog's OK button does that.
                break;
            case 2:
                loginScreen.alertHelper.showConfirmDialog("Please download the new Northwind Mobile " +
                                "Banking Application from https://play" +
                                ".google.com/store/apps/details?id=invo8.meezan.mb . The older " +
                                "version is now obsolete and will not work.", "Alert Notification",
                        context, context.getString(R.string.downloacd),
                        context.getString(R.string.cancel),
                        new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                loginScreen.hideProgress();
                                loginScreen.openUrlInBrowser("https://play.google" +
                                        ".com/store/apps/details?id=invo8.meezan.mb");

                            }
                        },
                        null,//cancel Listener
                        true, DialogHelper.DialogType.ALERT);
                return false;
            case 3:
                loginScreen.alertHelper.showConfirmDialog("Please download the new Northwind " +
                                "Mobile Banking " +
                                "Application from https://play" +
                                ".google.com/store/apps/details?id=invo8.meezan.mb . The older " +
                                "version is now obsolete and will not work.",
                        "Alert Notification",
                        context, context.getString(R.string.downloacd),
                        context.getString(R.string.cancel), new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                loginScreen.hideProgress();
                                loginScreen.openUrlInBrowser("https://play.google" +
                                        ".com/store/apps/details?id=invo8.meezan.mb");

                            }
                        },
                        null,//cancel Listener
                        true, DialogHelper.DialogType.ALERT);
                return false;
        }
        return false;
    }

    /**
     * Picks the dialog from the stored usage level, not from the message. Only levels 2 and 3 show
     * anything: level 2 uses the server message when it is non-null, and level 3 always uses the
     * built-in text.
     */
    private void showVersionAlert(String message) {
        BaseActivity.shouldFinish = true;
        int usageLevel = SharedPrefs.getInt(context, "VERSION_USAGE_LEVEL", 0);
        switch (usageLevel) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                loginScreen.alertHelper.showConfirmDialog(
                        message == null ? "Please download the new Northwind Mobile " +
                                "Banking Application from https://play" +
                                ".google.com/store/apps/details?id=invo8.meezan.mb . The older " +
                                "version is now obsolete and will not work." : message,
                        "Alert Notification",
                        context, context.getString(R.string.downloacd),
                        context.getString(R.string.cancel),
                        new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                loginScreen.hideProgress();
                                loginScreen.openUrlInBrowser("https://play.google" +
                                        ".com/store/apps/details?id=invo8.meezan.mb");
                            }
                        }, null, true, DialogHelper.DialogType.ALERT);
                break;
            case 3:
                loginScreen.alertHelper.showConfirmDialog("Please download the new Northwind Mobile " +
                                "Banking Application from https://play" +
                                ".google.com/store/apps/details?id=invo8.meezan.mb . The older " +
                                "version is now obsolete and will not work.", "Alert Notification",
                        context, context.getString(R.string.downloacd),
                        context.getString(R.string.cancel),
                        new android.view.View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                loginScreen.hideProgress();
                                loginScreen.openUrlInBrowser("https://play.google" +
                                        ".com/store/apps/details?id=invo8.meezan.mb");

                            }
                        },
                        null,//cancel Listener

                        true, DialogHelper.DialogType.ALERT);
                break;
        }
    }

    /**
     * First drops saved fingerprint credentials if they belong to another user. Then a required
     * password change wins; otherwise the route goes to the fingerprint prompt, the TPIN screen or
     * the menu, in that order of checks. The accounts argument is not read.
     */
    public void navigateAfterLogin(ArrayList<Object> accounts) {

        // data1_1 holds the user name saved by onFingerprintAuthenticated, so a different login
        // name clears the stored credentials.
        if (!username.equals(SharedPrefs.getString(context, "data1_1", ""))) {
            fingerprintHelper.clearSavedCredentials();
        }

        if (passwordChangeRequired != 1) {
            AppConfig.navStep = 0;

            // With registerFingerprint set, navigation waits for the fingerprint prompt; the menu or
            // TPIN screen is opened from onFingerprintAuthenticated instead of here.
            if (registerFingerprint) {
                AppConfig.navStep = 0;

                showFingerprintDialog();
            } else {
                if (tpinRequired == 1) {
                    BaseActivity.isLoggedIn = false;

                    intent = new Intent(context, TPINActivity.class);
                    context.startActivity(intent);
                    loginScreen.finish();
                } else {
                    BaseActivity.isLoggedIn = true;

                    // Done here because this path opens the menu directly; the token-login reply
                    // handler sets USER_NAME on its own.
                    if (rememberUserName) {
                        SharedPrefs.saveString(context, "USER_NAME", username);
                    } else {
                        SharedPrefs.saveString(context, "USER_NAME", "");
                    }

                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the menu
                    // cannot return to the login screens.
                    intent = new Intent(context, MenuActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                            .FLAG_ACTIVITY_CLEAR_TASK);
                    AppState.userHash = CryptoUtils.hash(username.toLowerCase());
                    context.startActivity(intent);
                    loginScreen.finish();
                }
            }

        } else {
            // The login screen is not finished on this path, so it stays under the change-password
            // screen.
            BaseActivity.isLoggedIn = false;

            intent = new Intent(context, ChangePasswordActivity.class);
            context.startActivity(intent);


        }


    }


    /**
     * Runs once from the constructor; catalogVersion falls back to "-1" when no catalog version
     * was saved.
     */
    private void initDeviceInfo() {
        osVersion = Build.VERSION.RELEASE;
        manufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        networkOperator = getCarrierName();

        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        catalogVersion = SharedPrefs.getString(context, "CATALOG_VERSION", "-1");
    }


    /**
     * Returns the network operator's display name from TelephonyManager.
     */
    private String getCarrierName() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = manager.getNetworkOperator();
        carrierName = manager.getNetworkOperatorName();
        return carrierName;
    }

    /**
     * Has an empty body, so the reset calls in onResult change no state.
     */
    private void reset() {


    }

    /**
     * Blanks the user name (data1_1) and Base64 encrypted password (data2_1) that
     * onFingerprintAuthenticated stores.
     */
    private void clearFingerprintData() {
        SharedPrefs.saveString(context, "data2_1", "");
        SharedPrefs.saveString(context, "data1_1", "");
    }

    /**
     * Deletes the app's cache directory and everything under it; any exception is ignored, so
     * failure leaves the cache as it was.
     */
    public static void clearAppCache(final Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteRecursive(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Depth first: children go before their directory, since File.delete fails on a non-empty one,
     * and the first failure stops the walk with false. For cache/a/b.txt it deletes b.txt, then a,
     * then cache. A plain file is deleted directly.
     */
    public static boolean deleteRecursive(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }


    /**
     * Shows the fingerprint dialog with its OK button hidden; either of its buttons closes it and
     * stops a running scan. The scan starts only on API 23 (M) and above, where FingerprintManager
     * exists, so on older devices the dialog shows without a scan.
     */
    public void showFingerprintDialog() {
        loginScreen.alertDialog = loginScreen.alertHelper.showAlertDialog("Place your finger on your phones fingerprint sensor.",
                "Fingerprint", context, context.getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginScreen.alertDialog.dismiss();
                        loginScreen.alertHelper.dismissDialog();
                        if (fingerprintHelper.isAuthenticating())
                            fingerprintHelper.stopAuthentication();
                    }
                }, false, DialogHelper.DialogType.FINGERPRINT, true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginScreen.alertDialog.dismiss();
                        loginScreen.alertHelper.dismissDialog();
                        if (fingerprintHelper.isAuthenticating())
                            fingerprintHelper.stopAuthentication();
                    }
                });
        loginScreen.alertDialog.findViewById(R.id.btnOK).setVisibility(View.GONE);
        // Set before the scan starts, so the flag is on while the prompt is open.
        BaseActivity.isLoggedIn = true;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            fingerprintHelper.beginAuthentication();
    }

    /**
     * Stores the login user name and the password encrypted with the sensor-unlocked cipher, then
     * opens the TPIN screen or the menu. The storedUsername and storedPassword arguments are not
     * read.
     */
    @Override
    public void onFingerprintAuthenticated(String storedUsername, String storedPassword,
                                           FingerprintManager.AuthenticationResult result) {
        loginScreen.alertHelper.dismissDialog();
        // Written first so navigateAfterLogin can later match this user name against the stored
        // credentials.
        SharedPrefs.saveString(context, "data1_1", username);
        byte[] encryptedPassword = new byte[0];
        try {
            // The cipher comes from the fingerprint result's crypto object, so encryption only
            // succeeds after the sensor unlocks the key; if doFinal throws, encryptedPassword stays
            // an empty array.
            encryptedPassword = result.getCryptoObject().getCipher().doFinal(
                    password.getBytes());
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();

        }
        // NO_WRAP keeps the encoded text on one line. The password field now holds this encoded
        // form; for instance, an empty array from a failed doFinal encodes to "".
        password = Base64.encodeToString(encryptedPassword, Base64.NO_WRAP);

        SharedPrefs.saveString(context, "data2_1", password);
        BaseActivity.isLoggedIn = true;

        if (tpinRequired == 1) {
            BaseActivity.isLoggedIn = false;
            intent = new Intent(context, TPINActivity.class);
            // CLEAR_TOP removes activities above an existing TPIN screen in the task instead of
            // stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            loginScreen.finish();
        } else {
            // Same flags as the menu path in navigateAfterLogin, so the back stack is cleared here
            // too.
            intent = new Intent(context, MenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                    .FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            loginScreen.finish();
        }

    }


}
