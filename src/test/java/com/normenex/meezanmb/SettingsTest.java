/*
 * Robolectric tests that drive the logged-in customer's screens end to end against a gateway that
 * AppDriver starts before each test and stops after it. Each test logs in through logIn, which
 * submits the credentials, enters the SMS passcode and, when the menu is reached, waits for the
 * customer's name to appear. Small helpers then open screens, read settings rows, theme colours
 * and field errors. Tests that need other seed data stop the default gateway and restart it with a
 * rewritten seed before logging in. Screen text is read through SignInTest.texts, so assertions
 * see only visible TextViews.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.dialogTexts;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.pressInDialog;
import static com.normenex.meezanmb.AppDriver.touch;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static com.normenex.meezanmb.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.activities.CategoryMenuActivity;
import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.NotificationActivity;
import com.normenex.meezanmb.activities.SignOutActivity;
import com.normenex.meezanmb.activities.discountvoucher.MeezanVouchActivity;
import com.normenex.meezanmb.activities.feedback.FeedbackActivity;
import com.normenex.meezanmb.activities.fingerprint.FingerprintRegisterActivity;
import com.normenex.meezanmb.activities.mycards.DebitCardsActivity;
import com.normenex.meezanmb.activities.settings.ChangePasswordActivity;
import com.normenex.meezanmb.activities.settings.SettingsActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferConfirmationActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferInputActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.BeneficiarySummaryActivity;

import invo8.meezan.mb.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** The logged-in customer's own screens: settings, password, feedback, cards, vouchers, notifications. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Every test starts with a fresh gateway; a test that needs other data stops this one and
     * starts its own.
     */
    @Before
    public void gateway() throws Exception {
        AppDriver.startGateway();
    }

    /**
     * Runs after each test, pass or fail, so the gateway started last, including one restarted
     * inside a test, is always stopped.
     */
    @After
    public void stop() {
        AppDriver.stopGateway();
    }

    /** Logs in as a user does; returns the screen the login leads to. */
    private static <T extends Activity> T logIn(String password, Class<T> then) throws Exception {
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "alikhan", password);
        // enterPasscode returns the opened screen as type then, so the caller chooses where the
        // login should land, for example ChangePasswordActivity when the gateway demands a new
        // password.
        T screen = AppDriver.enterPasscode(login, "03001234567", then);
        // Only the menu loads the customer's name; any other landing screen is returned as soon as
        // it opens, without waiting.
        if (screen instanceof MenuActivity) {
            waitUntil(() -> texts(screen).contains("ALI KHAN"), 20_000);
        }
        return screen;
    }

    private static MenuActivity logIn() throws Exception {
        // Uses the seeded password and expects the menu, the path for a customer with no pending
        // password change.
        return logIn("Ali@12345", MenuActivity.class);
    }

    private static MenuActivity logInWithAFingerprintEnrolled() throws Exception {
        // The shadow is set before logIn, so every screen opened afterwards finds fingerprint
        // hardware with one enrolled fingerprint.
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        return logIn();
    }

    private static SettingsActivity openSettings(MenuActivity menu) {
        touch(menu, R.id.LayoutSettings);
        // next waits up to 10 seconds for the SettingsActivity started from the menu and returns
        // it.
        return next(menu, SettingsActivity.class, 10_000);
    }

    private static RecyclerView.ViewHolder settingsRow(SettingsActivity settings, int row) {
        // Row 0 opens the password change, row 1 the colour palette dialog, row 2 the
        // hide-balances switch and row 3 the fingerprint switch.
        RecyclerView rows = settings.findViewById(R.id.recycler_view_settings);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // callers dereference the result at once, so the row must be on screen.
        return rows.findViewHolderForAdapterPosition(row);
    }

    private static int primaryColour(Activity screen) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so value.data holds the final colour of the screen's own theme
        // rather than a reference to it.
        screen.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static int primaryColourOf(int style) {
        // Reads colorPrimary straight from a style resource, giving the expected value to compare
        // with primaryColour.
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(style, new int[] {R.attr.colorPrimary});
        // Falls back to 0 when the style has no colorPrimary.
        int colour = a.getColor(0, 0);
        a.recycle();
        return colour;
    }

    private static String error(Activity screen, int field) {
        CharSequence error = ((EditText) screen.findViewById(field)).getError();
        // Returns null when no error is set; otherwise the text is trimmed so it can be compared
        // with the bare message.
        return error == null ? null : error.toString().trim();
    }

    @Test
    public void aChosenColourPaletteColoursTheScreensAndStays() throws Exception {
        // a customer of the bank's ordinary (not private) banking
        AppDriver.stopGateway();
        // Group 1 keeps user 1001's line up to its last "| ", and the trailing 1 plus any spaces
        // or tabs becomes 0. "$10" is read as group 1 followed by a literal 0, because there is no
        // group 10. (?m) makes ^ and $ match at each seed line.
        AppDriver.startGatewayWith(seed -> seed.replaceFirst("(?m)^(1001 \\| alikhan.*\\| )1[ \\t]*$", "$10"));
        MenuActivity menu = logIn();
        // Before any choice is made, this customer's screens use MyMaterialTheme.
        assertEquals(primaryColourOf(R.style.MyMaterialTheme), primaryColour(menu));

        SettingsActivity settings = openSettings(menu);
        // choices and themes are parallel, so choice i must produce themes[i]. The order ends on
        // llSecond so that lime green is the theme checked after going back.
        int[] choices = {R.id.llFirst, R.id.llThird, R.id.llForth, R.id.llSecond};
        int[] themes = {R.style.MyMaterialTheme, R.style.AppThemeBrightOrange, R.style.AppThemeDarkGray, R.style.AppThemeLimeGreen};
        for (int i = 0; i < choices.length; i++) {
            // Picking a colour recreates the settings screen, so each round clicks on the
            // SettingsActivity returned by next, not on the one from the previous round.
            settingsRow(settings, 1).itemView.performClick();
            pressInDialog(choices[i]);
            settings = next(settings, SettingsActivity.class, 10_000);
            assertEquals(primaryColourOf(themes[i]), primaryColour(settings));
        }
        // The menu shown after going back must keep the last choice, which proves it outlives the
        // settings screen.
        settings.onBackPressed();
        MenuActivity again = next(settings, MenuActivity.class, 10_000);
        assertEquals(primaryColourOf(R.style.AppThemeLimeGreen), primaryColour(again));
    }

    @Test
    public void privateBankingKeepsItsThemeAndHiddenBalancesStayHidden() throws Exception {
        MenuActivity menu = logIn();
        // With the unmodified seed, this customer gets the private banking theme.
        assertEquals(primaryColourOf(R.style.AppThemePrivateBanking), primaryColour(menu));
        SettingsActivity settings = openSettings(menu);
        settingsRow(settings, 1).itemView.performClick();
        // Choosing lime green still recreates the screen, yet the colour asserted next stays the
        // private banking one.
        pressInDialog(R.id.llSecond);
        settings = next(settings, SettingsActivity.class, 10_000);
        assertEquals(primaryColourOf(R.style.AppThemePrivateBanking), primaryColour(settings));

        Switch hideBalances = settingsRow(settings, 2).itemView.findViewById(R.id.setting_menu_item_switch);
        // The hide-balances switch starts off.
        assertFalse(hideBalances.isChecked());
        hideBalances.performClick();
        settings.onBackPressed();
        MenuActivity again = next(settings, MenuActivity.class, 10_000);
        // Waiting for the name makes sure the account data has loaded before checking that the
        // balance 125000, which SignInTest sees on a normal login, is absent.
        waitUntil(() -> texts(again).contains("ALI KHAN"), 20_000);
        assertFalse(texts(again).toString(), texts(again).contains("125000"));
        SettingsActivity reopened = openSettings(again);
        // A newly opened settings screen reads the stored choice, so the switch is still on.
        assertTrue(((Switch) settingsRow(reopened, 2).itemView.findViewById(R.id.setting_menu_item_switch)).isChecked());
    }

    @Test
    public void enablingFingerprintLoginInSettingsSignsOutToTheFingerprintRegistration() throws Exception {
        SettingsActivity settings = openSettings(logInWithAFingerprintEnrolled());
        // This row offers fingerprint login because logInWithAFingerprintEnrolled reported
        // hardware and an enrolled fingerprint.
        Switch fingerprint = settingsRow(settings, 3).itemView.findViewById(R.id.setting_menu_item_switch);
        assertFalse(fingerprint.isChecked());
        fingerprint.performClick();
        // dialogTexts waits up to 5 seconds for a dialog and returns the texts it shows.
        List<String> shown = dialogTexts(5_000);
        assertTrue(shown.toString(), shown.contains("If you Enable Fingerprint, you will be returned to the username and password login process"));
        pressInDialog(R.id.btnOK);
        // Confirming leaves settings for the fingerprint registration screen; up to 20 seconds are
        // allowed for the sign-out.
        next(settings, FingerprintRegisterActivity.class, 20_000);
    }

    @Test
    public void aCancelledFingerprintEnableLeavesTheSwitchOffWithoutTheDisablePrompt() throws Exception {
        SettingsActivity settings = openSettings(logInWithAFingerprintEnrolled());
        Switch fingerprint = settingsRow(settings, 3).itemView.findViewById(R.id.setting_menu_item_switch);
        fingerprint.performClick();
        assertTrue(dialogTexts(5_000).contains("If you Enable Fingerprint, you will be returned to the username and password login process"));
        pressInDialog(R.id.btnCancel);
        // Cancelling must leave the switch unchecked.
        assertFalse(fingerprint.isChecked());
        // Every dialog shown during the test is checked, so a disable prompt shown at any point
        // fails the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView message = shown.findViewById(R.id.tvMessage);
            // message is null for dialogs without a tvMessage view.
            assertFalse(message != null && message.getText().toString().equals("Are you sure you want to disable biometric login?"));
        }
    }

    @Test
    public void aPasswordChangeTheGatewayAsksForAtLoginThenLogsInWithTheNewPassword() throws Exception {
        AppDriver.stopGateway();
        // Group 1 keeps the line up to "| " and group 2 keeps the spaces and the "| Karachi"
        // column; the 0 between them becomes 1. "$11$2" is read as group 1, a literal 1, then
        // group 2, because there are only two groups. Per the test's name, this makes the gateway
        // ask for a new password at login.
        AppDriver.startGatewayWith(seed -> seed.replaceFirst("(?m)^(1001 \\| alikhan.*\\| )0( +\\| Karachi)", "$11$2"));
        ChangePasswordActivity change = logIn("Ali@12345", ChangePasswordActivity.class);
        // Waits for the policy hint, which shows that the screen is ready for input.
        waitUntil(() -> texts(change).contains(
                "Password must be 8 to 16 characters with at least one capital letter, one small letter, one digit and one of @#$_!"), 20_000);
        type(change, R.id.et_old, "Ali@12345");
        type(change, R.id.et_new, "Khan@2020x");
        type(change, R.id.et_re_enter, "Khan@2020x");
        press(change, R.id.btn_forget_password_next);
        List<String> shown = dialogTexts(20_000);
        assertTrue(shown.toString(), shown.contains("Your password has been changed. Please login with your new password."));
        pressInDialog(R.id.btnOK);

        // After a change forced at login, the app goes back to the login screen.
        LoginActivity login = next(change, LoginActivity.class, 10_000);
        AppDriver.submitLogin(login, "alikhan", "Khan@2020x");
        // The device was registered by the first login, so the menu follows without a passcode.
        MenuActivity menu = next(login, MenuActivity.class, 20_000);
        waitUntil(() -> texts(menu).contains("ALI KHAN"), 20_000);
    }

    @Test
    public void changePasswordFromSettingsChecksThePolicyAndTheGatewayThenSignsOut() throws Exception {
        SettingsActivity settings = openSettings(logIn());
        // Row 0 opens the password change screen.
        settingsRow(settings, 0).itemView.performClick();
        ChangePasswordActivity change = next(settings, ChangePasswordActivity.class, 10_000);
        waitUntil(() -> change.findViewById(R.id.tvHint) != null && texts(change).stream().anyMatch(t -> t.startsWith("Password must be")), 20_000);

        // With every field empty, the error is reported on the old password field.
        press(change, R.id.btn_forget_password_next);
        assertEquals("The field must not be empty", error(change, R.id.et_old));
        type(change, R.id.et_old, "Ali@12345");
        // "Ab@1" has 4 characters, below the 8 the error names.
        type(change, R.id.et_new, "Ab@1");
        type(change, R.id.et_re_enter, "Ab@1");
        press(change, R.id.btn_forget_password_next);
        assertEquals("Min length is 8", error(change, R.id.et_new));
        type(change, R.id.et_new, "Khan@2020x");
        // The two new entries differ only in their last character, which gives the mismatch error
        // on the confirm field.
        type(change, R.id.et_re_enter, "Khan@2020y");
        press(change, R.id.btn_forget_password_next);
        assertEquals("New password and confirm password mismatch.", error(change, R.id.et_re_enter));
        // A new password equal to the old one is refused before the gateway is asked.
        type(change, R.id.et_new, "Ali@12345");
        type(change, R.id.et_re_enter, "Ali@12345");
        press(change, R.id.btn_forget_password_next);
        assertEquals("Old password and new password should not be same.", error(change, R.id.et_new));
        // "khan2020ab" has 10 characters but no capital letter and none of @#$_!, so it passes the
        // length and match checks and fails only the policy, shown in a dialog.
        type(change, R.id.et_new, "khan2020ab");
        type(change, R.id.et_re_enter, "khan2020ab");
        press(change, R.id.btn_forget_password_next);
        assertTrue(dialogTexts(5_000).contains("Password is not according to the password policy."));
        pressInDialog(R.id.btnOK);

        // the gateway refuses a wrong current password
        type(change, R.id.et_old, "Ali@99999");
        // The new password is valid here, so the only refusal can come from the gateway's check of
        // the old one.
        type(change, R.id.et_new, "Khan@2020x");
        type(change, R.id.et_re_enter, "Khan@2020x");
        press(change, R.id.btn_forget_password_next);
        assertTrue(dialogTexts(20_000).contains("Your current password is not correct."));
        pressInDialog(R.id.btnOK);

        // Only the old password is retyped; the new and confirm fields still hold "Khan@2020x".
        type(change, R.id.et_old, "Ali@12345");
        press(change, R.id.btn_forget_password_next);
        assertTrue(dialogTexts(20_000).contains("Your password has been changed. Please login with your new password."));
        pressInDialog(R.id.btnOK);
        // logged in, so the app signs out (SignOutActivity ends the process: it is not started here)
        Intent signOut = shadowOf(change).getNextStartedActivity();
        // Unlike a change forced at login, which returns to LoginActivity, a change made from
        // settings starts SignOutActivity.
        assertEquals(SignOutActivity.class.getName(), signOut.getComponent().getClassName());
    }

    @Test
    public void feedbackSendsTheRatingAndTextAndRefusesAnEmptyComment() throws Exception {
        MenuActivity menu = logIn();
        touch(menu, R.id.LayoutFeedback);
        FeedbackActivity feedback = next(menu, FeedbackActivity.class, 10_000);

        // With neither a rating nor a comment, the rating is asked for first.
        press(feedback, R.id.btnSend);
        assertTrue(dialogTexts(5_000).contains("Please select a rating before submitting your feedback."));
        pressInDialog(R.id.btnOK);
        ((RatingBar) feedback.findViewById(R.id.feedback_rating)).setRating(4f);
        press(feedback, R.id.btnSend);
        assertEquals("The field must not be empty", error(feedback, R.id.etMsg));

        type(feedback, R.id.etMsg, "Quick transfers, thank you.");
        // The gateway reports the feedback it receives on System.out. The stream is swapped for a
        // buffer while sending, and finally restores it even if dialogTexts times out.
        PrintStream out = System.out;
        ByteArrayOutputStream gatewayLog = new ByteArrayOutputStream();
        System.setOut(new PrintStream(gatewayLog, true));
        List<String> shown;
        try {
            press(feedback, R.id.btnSend);
            shown = dialogTexts(20_000);
        } finally {
            System.setOut(out);
        }
        assertTrue(shown.toString(), shown.contains("Feedback Sent") && shown.contains("Thank you for your feedback."));
        // The logged line carries the rating 4 from setRating(4f) and the typed comment.
        assertTrue(gatewayLog.toString(), gatewayLog.toString().contains("feedback, rating 4: Quick transfers, thank you."));
        pressInDialog(R.id.btnOK);
        // After OK the app returns to the menu.
        next(feedback, MenuActivity.class, 10_000);
    }

    @Test
    public void theDiscountVoucherShowsItsActivationCodeAndLinksTheVoucherApp() throws Exception {
        MenuActivity menu = logIn();
        touch(menu, R.id.LayoutDiscountVoucher);
        MeezanVouchActivity vouch = next(menu, MeezanVouchActivity.class, 10_000);
        // The activation code comes from the gateway, so the test waits for it.
        waitUntil(() -> texts(vouch).contains("ACTIVATION CODE:VX20-7KQM-3A9D"), 20_000);

        // no store app on the device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        vouch.findViewById(R.id.layoutDownloadVouchApp).performClick();
        assertEquals("Application is not available on market.", ShadowToast.getTextOfLatestToast());
        // With checks off, the intent is only recorded, and getNextStartedActivity returns it for
        // inspection.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        vouch.findViewById(R.id.layoutDownloadVouchApp).performClick();
        Intent store = shadowOf(vouch).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.entertainerasia.vouch365mbl", store.getDataString());
    }

    @Test
    public void aDebitCardIsSwitchedOffAndOnAtTheGateway() throws Exception {
        DebitCardsActivity cards = openCards(logIn());
        waitUntil(() -> texts(cards).contains("Card is active"), 20_000);
        ((Switch) cards.findViewById(R.id.switchCard)).performClick();
        // Turning the switch off deactivates the card at the gateway, which confirms in a dialog.
        assertTrue(dialogTexts(20_000).contains("Your debit card has been deactivated."));
        pressInDialog(R.id.btnOK);
        assertTrue(texts(cards).contains("Card is inactive"));
        assertTrue(texts(cards).contains("Activate your card"));

        // the app started again (this device is now registered): the gateway kept the status
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "alikhan", "Ali@12345");
        // Login goes straight to the menu, so the second card screen must get the inactive status
        // from the gateway.
        MenuActivity menu = next(login, MenuActivity.class, 20_000);
        DebitCardsActivity again = openCards(menu);
        waitUntil(() -> texts(again).contains("Card is inactive"), 20_000);
        ((Switch) again.findViewById(R.id.switchCard)).performClick();
        assertTrue(dialogTexts(20_000).contains("Your debit card has been activated."));
        pressInDialog(R.id.btnOK);
        assertTrue(texts(again).contains("Card is active"));

        // with the network down the change fails: the switch goes back to the card's status
        Switch status = again.findViewById(R.id.switchCard);
        // withoutNetwork runs the block with the network cut, so the change fails with the
        // connection dialog.
        AppDriver.withoutNetwork(() -> {
            status.performClick();
            assertTrue(dialogTexts(20_000).toString().contains("There is no or poor internet connection."));
        });
        // After the failure the switch is back on, matching the card's active status.
        assertTrue(status.isChecked());
        // the screen restored from its saved state, as after the process was ended in the background
        Bundle state = new Bundle();
        // A fresh screen built from the same intent saves its state into the bundle; a second one
        // built with setup(state) restores from it and must still show the card as active.
        Robolectric.buildActivity(DebitCardsActivity.class, again.getIntent()).setup().saveInstanceState(state);
        DebitCardsActivity restored = Robolectric.buildActivity(DebitCardsActivity.class, again.getIntent()).setup(state).get();
        assertTrue(texts(restored).contains("Card is active"));
    }

    private static DebitCardsActivity openCards(MenuActivity menu) {
        touch(menu, R.id.LayoutDebitCardSwitch);
        return next(menu, DebitCardsActivity.class, 10_000);
    }

    @Test
    public void theHeaderBellShowsTheGatewaysNotifications() throws Exception {
        MenuActivity menu = logIn();
        // The bell button in the header opens the notifications.
        press(menu, R.id.btnNotification);
        NotificationActivity notifications = next(menu, NotificationActivity.class, 10_000);
        // Waiting for one seeded notification and then checking another proves the list came from
        // the gateway.
        waitUntil(() -> texts(notifications).contains("Eid Offer"), 20_000);
        assertTrue(texts(notifications).contains("Salary Credited"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is broken into lines as on a device
    public void aReusedNotificationRowShowsTheImageExpiryAndReadMoreOfItsOwnNotification() throws Exception {
        // an older notification with an image and a one-line text
        AppDriver.stopGateway();
        // Inserts a notification for customer 1001 just before the "[faqs]" section, keeping that
        // header after a blank line.
        AppDriver.startGatewayWith(seed -> seed.replace("[faqs]",
                "1001 | 2020-06-15 | New Branch | Now open in Clifton. | branch.png | 1\n\n[faqs]"));
        MenuActivity menu = logIn();
        press(menu, R.id.btnNotification);
        NotificationActivity notifications = next(menu, NotificationActivity.class, 10_000);
        waitUntil(() -> texts(notifications).contains("New Branch"), 20_000);
        RecyclerView list = notifications.findViewById(R.id.rvNotifications);
        RecyclerView.ViewHolder offer = list.findViewHolderForAdapterPosition(0);
        // Position 0 is the offer, which shows an expiry status; position 2 is the inserted
        // notification, whose one-line text needs no read-more.
        RecyclerView.ViewHolder branch = list.findViewHolderForAdapterPosition(2);
        assertEquals(View.VISIBLE, offer.itemView.findViewById(R.id.tvExpiryStatus).getVisibility());
        assertEquals(View.GONE, branch.itemView.findViewById(R.id.tvReadMore).getVisibility());

        // each row reused for the other one, as scrolling does
        rebind(list, offer, 2);
        // Bound to position 2, the offer's holder must show the inserted notification's image and
        // hide the expiry status the offer had left visible.
        assertTrue(texts(offer.itemView).contains("New Branch"));
        assertEquals(View.VISIBLE, offer.itemView.findViewById(R.id.ivNotificationImg).getVisibility());
        assertEquals(View.GONE, offer.itemView.findViewById(R.id.tvExpiryStatus).getVisibility());
        // Bound to position 0, the branch holder must show the read-more it had hidden.
        rebind(list, branch, 0);
        assertTrue(texts(branch.itemView).contains("Eid Offer"));
        assertEquals(View.VISIBLE, branch.itemView.findViewById(R.id.tvReadMore).getVisibility());
    }

    /** Binds the row's holder to another position and lays it out at the list's width. */
    private static void rebind(RecyclerView list, RecyclerView.ViewHolder row, int position) {
        // Calls the adapter directly, as recycling would, without scrolling.
        list.getAdapter().onBindViewHolder(row, position);
        // The width is exact and the height unspecified, so the row grows to fit its text, which
        // the native graphics mode wraps into lines as a device would.
        row.itemView.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.itemView.layout(0, 0, list.getWidth(), row.itemView.getMeasuredHeight());
        // Runs the tasks posted to the main looper during binding and layout before the test reads
        // visibility.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backFromATransferConfirmationOpensTheGatewaysCategoryMenu() throws Exception {
        MenuActivity menu = logIn();
        touch(menu, R.id.LayoutFundsTransfer);
        BeneficiarySummaryActivity beneficiaries = next(menu, BeneficiarySummaryActivity.class, 10_000);
        String sarah = "02020201112223";
        waitUntil(() -> texts(beneficiaries).toString().contains(sarah), 20_000);
        RecyclerView rows = beneficiaries.findViewById(R.id.rvBeneficiariesStatement);
        // Clicks each laid-out row whose text contains the account number; rows off screen are not
        // children and cannot match.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).toString().contains(sarah)) {
                rows.getChildAt(i).findViewById(R.id.layoutBeneficiaryItem).performClick();
            }
        }
        FundsTransferInputActivity input = next(beneficiaries, FundsTransferInputActivity.class, 10_000);
        type(input, R.id.etAmount, "1000");
        press(input, R.id.btnNext);
        FundsTransferConfirmationActivity confirm = next(input, FundsTransferConfirmationActivity.class, 20_000);

        // the flag a fatal alert earlier in the session leaves set (BaseActivity.showFatalAlert)
        BaseActivity.shouldFinish = true;
        // With the flag set, back goes through the menu to the transfer category menu.
        confirm.onBackPressed();
        MenuActivity again = next(confirm, MenuActivity.class, 10_000);
        // The menu itself opens CategoryMenuActivity, which the test awaits as the next screen.
        CategoryMenuActivity transfers = next(again, CategoryMenuActivity.class, 10_000);
        assertTrue(texts(transfers).toString(), texts(transfers).containsAll(
                java.util.Arrays.asList("Transfers", "Manage Beneficiaries", "Example Bank Account", "Other Bank Account")));
        ListView categories = transfers.findViewById(R.id.listView);
        // The first entry opens a nested category menu, which in turn opens the beneficiary list.
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        CategoryMenuActivity manage = next(transfers, CategoryMenuActivity.class, 10_000);
        next(manage, BeneficiarySummaryActivity.class, 10_000);
    }
}
