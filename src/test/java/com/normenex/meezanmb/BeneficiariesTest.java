/*
 * Checks the fund-transfer beneficiary screens end to end. Each test signs in through the driver,
 * opens the beneficiary list from the menu, then types, presses and taps rows as a user would
 * while the gateway answers every request. Screens are started only from the intents the previous
 * screen fires, so each step also asserts which screen comes next. The helpers walk the add flow
 * from the list through bank search and account number to the confirmation. Dialogs are read from
 * the latest one shown, so a test dismisses or answers each before waiting for the next.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.dialogText;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.tapRow;
import static com.normenex.meezanmb.AppDriver.touch;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static com.normenex.meezanmb.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;
import android.widget.ImageView;

import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.TPINActivity;
import com.normenex.meezanmb.activities.TransactionSuccessActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.AddTransferBeneficiaryActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.BeneficiarySummaryActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.SelectBankActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.TransferBeneficiaryConfirmationActivity;

import invo8.meezan.mb.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The beneficiary list, adding, deleting and marking beneficiaries, against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiariesTest {

    /**
     * A gateway is started before each test and stopped after it, so every test signs in and works
     * against a running gateway.
     */
    @Before
    public void gateway() throws Exception {
        AppDriver.startGateway();
    }

    @After
    public void stop() {
        AppDriver.stopGateway();
    }

    @Test
    public void theListShowsTheBeneficiariesAndOwnAccountsAndSearchFindsThem() throws Exception {
        BeneficiarySummaryActivity list = openBeneficiaries();
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Own Account Transfer"));
        assertTrue(shown.toString(), shown.contains("Habib Bank Limited - 12345678901234"));
        assertTrue(shown.toString(), shown.contains("Example Bank - 02020201112223"));

        ((SearchView) list.findViewById(R.id.svBeneficiaries)).setQuery("habib", false);
        // The query filters the rows as it is set. Waiting for a beneficiary that does not match
        // to leave the list shows the filter ran before the matching one is checked.
        waitUntil(() -> !texts(list).contains("Sarah"), 5_000);
        assertTrue(texts(list).toString(), texts(list).contains("Fatima"));
    }

    @Test
    public void anAddedBeneficiaryAppearsInTheList() throws Exception {
        BeneficiarySummaryActivity list = openBeneficiaries();
        // Walks the add flow up to the confirmation, where the account title shown comes from the
        // gateway's lookup of that bank and account number.
        TransferBeneficiaryConfirmationActivity confirm = titleOf(list, "united", "United Bank Limited", "0012345678901234");
        assertTrue(texts(confirm).toString(), texts(confirm).contains("AHMED RAZA"));
        type(confirm, R.id.etNickName, "Ahmed");
        press(confirm, R.id.btnAdd);
        // Pressing Add with no TPIN stops at a field error. The local error helper trims the
        // padding the app adds to it.
        assertEquals("The field must not be empty", error(confirm, R.id.etEnterTpin));
        type(confirm, R.id.etEnterTpin, "1111");
        // No press follows the typed TPIN: the dialog appears once the TPIN is entered, and the
        // gateway refuses this one.
        assertTrue(dialogText(), dialogText().contains("The TPIN you entered is not correct."));
        // Dismissing the error dialog keeps the next dialog check from reading it again.
        ShadowDialog.getLatestDialog().dismiss();
        type(confirm, R.id.etEnterTpin, "1357");

        TransactionSuccessActivity success = next(confirm, TransactionSuccessActivity.class, 20_000);
        assertTrue(texts(success).toString(), texts(success).contains("Beneficiary Added\nSuccessfully"));
        press(success, R.id.btnSecond);
        BeneficiarySummaryActivity again = next(success, BeneficiarySummaryActivity.class, 5_000);
        RecyclerView rows = again.findViewById(R.id.rvBeneficiariesStatement);
        // Only laid-out rows appear in texts, so each poll scrolls to the last item, where the new
        // entry is expected, before looking for its nick.
        waitUntil(() -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return texts(again).contains("Ahmed");
        }, 20_000);
        assertTrue(texts(again).toString(), texts(again).contains("United Bank Limited - 0012345678901234"));
    }

    @Test
    public void accountNumbersTheScreenOrTheGatewayRefuseShowTheirMessage() throws Exception {
        BeneficiarySummaryActivity list = openBeneficiaries();
        AddTransferBeneficiaryActivity add = addScreen(list, "example", "Example Bank");
        press(add, R.id.btnNext);
        // An empty account number is caught by the screen itself. The next two numbers pass that
        // check and are refused with a dialog instead.
        assertEquals("The field must not be empty", error(add, R.id.etAccountNo));

        type(add, R.id.etAccountNo, "01010107654321");
        press(add, R.id.btnNext);
        assertTrue(dialogText(), dialogText().contains("You are not allowed to add your own account as a beneficiary."));
        ShadowDialog.getLatestDialog().dismiss();

        type(add, R.id.etAccountNo, "01010199999999");
        press(add, R.id.btnNext);
        assertTrue(dialogText(), dialogText().contains("The account number is not valid."));
        // Neither refused number leads on to the confirmation screen.
        assertTrue(shadowOf(add).getNextStartedActivity() == null);
    }

    @Test
    public void deletingOneAndMarkingAnotherFavouriteShowInTheList() throws Exception {
        BeneficiarySummaryActivity list = openBeneficiaries();
        // favourite compares the star's drawable resource, so it reads the row's state as drawn.
        assertFalse(favourite(list, "Fatima"));

        tapRow(list, "Fatima", R.id.ivFavourite);
        assertTrue(dialogText(), dialogText().contains("marked as favourite"));
        // No idle follows this click. The waitUntil below runs the looper until the reloaded list
        // shows the star pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        waitUntil(() -> favourite(list, "Fatima"), 20_000);

        tapRow(list, "Sarah", R.id.ivDelete);
        assertTrue(dialogText(), dialogText().contains("The beneficiary has been deleted."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        waitUntil(() -> !texts(list).contains("Sarah"), 20_000);
        // Deleting another beneficiary leaves the favourite mark on the one that remains.
        assertTrue(favourite(list, "Fatima"));

        // Deleting the last one leaves none: reopening the screen fetches the list again.
        tapRow(list, "Fatima", R.id.ivDelete);
        assertTrue(dialogText(), dialogText().contains("The beneficiary has been deleted."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // With the list empty, the screen goes straight to bank selection. Rebuilding it from the
        // same intent fetches the list again and, still finding none, does the same.
        next(list, SelectBankActivity.class, 20_000);
        BeneficiarySummaryActivity again = Robolectric.buildActivity(BeneficiarySummaryActivity.class, list.getIntent()).setup().get();
        next(again, SelectBankActivity.class, 20_000);
        assertFalse(texts(again).toString(), texts(again).contains("Fatima"));
    }

    @Test
    public void forgotMpinOnTheConfirmationRegeneratesTheTpin() throws Exception {
        BeneficiarySummaryActivity list = openBeneficiaries();
        TransferBeneficiaryConfirmationActivity confirm = titleOf(list, "habib", "Habib Bank Limited", "12345678901234");
        press(confirm, R.id.tvForgotMPIN);
        // Forgot MPIN opens the TPIN screen in its regenerate mode, which is checked through its
        // title string.
        TPINActivity tpin = next(confirm, TPINActivity.class, 5_000);
        assertTrue(texts(tpin).toString(), texts(tpin).contains(tpin.getString(R.string.regenerate_tpin)));

        type(tpin, R.id.etChooseTpin, "4826");
        type(tpin, R.id.etReEnterTpin, "4862");
        // The mismatch error appears as the second entry is typed, with no button pressed.
        assertEquals("New MPIN and confirm MPIN mismatch.", error(tpin, R.id.etReEnterTpin));

        type(tpin, R.id.etReEnterTpin, "4826");
        // A matching second entry submits on its own, and the gateway's confirmation dialog
        // follows.
        assertTrue(dialogText(), dialogText().contains("Your TPIN has been set."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // Pressing OK on that dialog finishes the TPIN screen.
        assertTrue(tpin.isFinishing());
    }

    static BeneficiarySummaryActivity openBeneficiaries() throws Exception {
        MenuActivity menu = AppDriver.login("alikhan", "Ali@12345", "03001234567");
        // The menu tile acts on touch events, so it is tapped with touch rather than a click.
        touch(menu, R.id.LayoutFundsTransfer);
        BeneficiarySummaryActivity list = next(menu, BeneficiarySummaryActivity.class, 5_000);
        // The list loads from the gateway after the screen starts. Both seeded beneficiaries must
        // be shown before a test acts on them.
        waitUntil(() -> texts(list).contains("Sarah") && texts(list).contains("Fatima"), 20_000);
        return list;
    }

    /** From the list: add, pick the bank found by the search, on the account number screen. */
    private static AddTransferBeneficiaryActivity addScreen(BeneficiarySummaryActivity list, String search, String bank) {
        press(list, R.id.layoutAddBeneficiary);
        SelectBankActivity banks = next(list, SelectBankActivity.class, 5_000);
        waitUntil(() -> texts(banks).contains(bank), 20_000);
        ((SearchView) banks.findViewById(R.id.svBeneficiaries)).setQuery(search, false);
        // The bank list is filled from the gateway first. After the query, a bank that does not
        // match must be gone and at least one row must be left.
        waitUntil(() -> texts(banks).size() > 0 && !texts(banks).contains("Easypaisa"), 5_000);
        // tapRow climbs from the bank's name to the row holding layoutBank and clicks that view.
        tapRow(banks, bank, R.id.layoutBank);
        return next(banks, AddTransferBeneficiaryActivity.class, 5_000);
    }

    /** Adds a beneficiary up to the confirmation, which shows the title the gateway fetched. */
    private static TransferBeneficiaryConfirmationActivity titleOf(BeneficiarySummaryActivity list, String search,
            String bank, String account) {
        AddTransferBeneficiaryActivity add = addScreen(list, search, bank);
        type(add, R.id.etAccountNo, account);
        press(add, R.id.btnNext);
        return next(add, TransferBeneficiaryConfirmationActivity.class, 20_000);
    }

    private static String error(android.app.Activity activity, int fieldId) {
        CharSequence error = ((EditText) activity.findViewById(fieldId)).getError();
        return error == null ? null : error.toString().trim();
    }

    private static boolean favourite(BeneficiarySummaryActivity list, String nick) {
        ImageView star = (ImageView) AppDriver.rowView(list, nick, R.id.ivFavourite);
        // Compares the resource the drawable was created from with the pressed star, so any other
        // drawable reads as not favourite.
        return shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.favorite_icon_pressed;
    }
}
