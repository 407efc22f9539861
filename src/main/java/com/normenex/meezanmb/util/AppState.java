package com.normenex.meezanmb.util;

import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.model.BillCompany;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.model.OneLinkBank;
import com.normenex.meezanmb.model.PaymentReason;
import com.normenex.meezanmb.model.ServiceResponse;
import com.normenex.meezanmb.model.TransferDetails;
import com.normenex.meezanmb.model.TransferRecord;

import java.util.ArrayList;

/**
 * State shared by the screens for the life of the process. initialize() clears what belongs to a
 * login session; the device facts (splash shown, rooted, fingerprint hardware) stay.
 */
public class AppState {

    // Device and start-up
    public static boolean splashShown;
    /**
     * StartupChecker sets this when the splash screen has not run in this process. initialize
     * leaves it alone.
     */
    public static boolean needsRestart;
    /** 1 when the user chose to go on from the rooted-device warning; sent as IS_ROOTED. */
    public static int deviceStatus;
    public static boolean fingerprintSupported;
    public static boolean extraMenuEnabled;
    public static String faqVersion;
    public static int colorPalette;

    // Login profile
    public static String mobileNumber;
    public static String userType;
    public static String firstName;
    public static String lastName;
    public static String userEmail;
    public static String cnic;
    public static String usageLevel;
    public static String appVersion;
    public static int adType;
    public static String videoLink;
    public static String oathToken;
    public static int customerType;
    public static String encryptedUserId;
    public static String userHash;
    public static boolean isSessionExpired;
    public static Object currentSession;

    // Lists fetched during the session
    public static ArrayList<Account> accountList;
    public static ArrayList<Account> coreAccounts;
    public static ArrayList<Beneficiary> savedBeneficiaries;
    public static ArrayList<Beneficiary> zakatDonationBeneficiaries;
    /**
     * This is a raw ArrayList, so its element type is not checked at compile time; readers must
     * cast each element.
     */
    public static ArrayList beneficiaryList;
    public static ArrayList<BillPaymentModel> billPayees;
    public static ArrayList<BillCompany> billCompanies;
    public static ArrayList<TransferRecord> debitCards;
    public static ArrayList<OneLinkBank> oneLinkBanks;
    public static ArrayList<PaymentReason> paymentPurposes;
    public static ArrayList<TransferDetails> notificationList;
    public static ArrayList<Object> catalogList;
    /** The login reply, whose raw XML holds the catalog. */
    public static ServiceResponse catalogStore;

    // Screens asking others to reload
    public static boolean refreshAccounts;
    public static boolean refreshAccountStates;
    public static boolean refreshPayees;

    // Screen state
    public static boolean isNavigating;
    public static int selectedPosition;
    public static boolean selectionActive;
    public static String webViewUrl;
    public static boolean webViewOpen;
    /**
     * The count lasts for the session only; initialize sets it back to 0.
     */
    public static int failedAttempts;
    public static int otpAttemptCount;
    public static String errorDetail;
    public static Credentials savedCredentials;
    public static Object pendingAction;
    public static Object pendingResponse;
    public static Object pendingResult;

    /**
     * Clears the session: profile, fetched lists and screen state, so a new login starts from
     * nothing.
     */
    public static void initialize() {
        // splashShown, needsRestart, deviceStatus, fingerprintSupported, extraMenuEnabled,
        // faqVersion and colorPalette are deliberately left out of this reset. They keep their
        // values across logins.
        mobileNumber = null;
        userType = null;
        firstName = null;
        lastName = null;
        userEmail = null;
        cnic = null;
        usageLevel = null;
        appVersion = null;
        adType = 0;
        videoLink = null;
        oathToken = null;
        customerType = 0;
        encryptedUserId = null;
        userHash = null;
        isSessionExpired = false;
        currentSession = null;

        accountList = null;
        coreAccounts = null;
        savedBeneficiaries = null;
        zakatDonationBeneficiaries = null;
        beneficiaryList = null;
        billPayees = null;
        billCompanies = null;
        debitCards = null;
        oneLinkBanks = null;
        paymentPurposes = null;
        notificationList = null;
        catalogList = null;
        // The stored login reply is dropped too. ServiceCallTask sets it again on the next reply.
        catalogStore = null;

        refreshAccounts = false;
        refreshAccountStates = false;
        refreshPayees = false;

        isNavigating = false;
        selectedPosition = 0;
        selectionActive = false;
        webViewUrl = null;
        webViewOpen = false;
        failedAttempts = 0;
        otpAttemptCount = 0;
        errorDetail = null;
        // This also drops the password that was kept for the registration fields.
        savedCredentials = null;
        pendingAction = null;
        pendingResponse = null;
        pendingResult = null;
    }

    /**
     * A user name and password kept to fill in the registration fields.
     */
    public static class Credentials {
        /**
         * Both fields are final, so a Credentials never changes; a different pair needs a new
         * object.
         */
        private final String username;
        private final String password;

        public Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
