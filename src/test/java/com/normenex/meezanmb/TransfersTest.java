/*
 * Covers transfers to beneficiaries, transfers between own accounts, zakat and donations, and the
 * success and receipt screens that follow, each test against a gateway started by gateway() and
 * stopped by stop(). Most tests reach the beneficiary list through
 * BeneficiariesTest.openBeneficiaries(). transfer() taps a row and hands over to pay(), which
 * types the amount and passes through confirmation to TransactionSuccessActivity. home() goes back
 * to the menu, where the tests wait for the lowered balance. The figures agree on a starting
 * balance of 125000: paying 5000 leaves 120000, 1000 leaves 124000 and 2500 leaves 122500.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v7.widget.AppCompatRatingBar;
import android.widget.EditText;

import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.TransactionSuccessActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferConfirmationActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferInputActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferReceiptActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.BeneficiarySummaryActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.ZakatDonationsActivity;
import com.normenex.meezanmb.util.AppState;

import invo8.meezan.mb.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Transfers to beneficiaries and own accounts, zakat and donations, and their receipts. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

    /**
     * Runs before every test, so each one pays from balances the gateway has just loaded.
     */
    @Before
    public void gateway() throws Exception {
        AppDriver.startGateway();
    }

    /**
     * Runs after every test, failed ones included, so the next test's start finds no gateway still
     * running.
     */
    @After
    public void stop() {
        AppDriver.stopGateway();
    }

    @Test
    public void aTransferToABeneficiaryLowersTheBalanceTheMenuShows() throws Exception {
        // Pays 5000 to the beneficiary row with that nickname; the success screen must repeat the
        // amount.
        TransactionSuccessActivity success = transfer(BeneficiariesTest.openBeneficiaries(), "Sarah", "5000");
        assertTrue(texts(success).toString(), texts(success).contains("5000"));

        MenuActivity menu = home(success);
        // 125000 less 5000 gives 120000. The wait allows for the menu reloading balances from the
        // gateway.
        waitUntil(() -> texts(menu).contains("120000"), 20_000);
    }

    @Test
    public void anEmptyAmountOrOneOverTheBalanceShowsTheScreensMessage() throws Exception {
        BeneficiarySummaryActivity list = BeneficiariesTest.openBeneficiaries();
        tapRow(list, "Sarah", R.id.layoutBeneficiaryItem);
        FundsTransferInputActivity input = next(list, FundsTransferInputActivity.class, 5_000);
        // Next with no amount must stop at the field error, not leave the screen.
        press(input, R.id.btnNext);
        assertEquals("The field must not be empty", error(input));

        type(input, R.id.etAmount, "99999999999"); // past an int: the balance line still shows
        // The second typed amount replaces the first. 200000 is more than the account holds, which
        // gives the low-balance error.
        type(input, R.id.etAmount, "200000");
        press(input, R.id.btnNext);
        assertEquals("Low Balance", error(input));
        assertTrue(texts(input).toString(), texts(input).contains("Available balance Rs.-75,000"));
        // A refused amount must not start the confirmation screen.
        assertTrue(shadowOf(input).getNextStartedActivity() == null);
    }

    @Test
    public void aTransferBetweenOwnAccountsChangesBothBalances() throws Exception {
        BeneficiarySummaryActivity list = BeneficiariesTest.openBeneficiaries();
        // The own-accounts entry opens the same input screen, with the customer's other account as
        // the destination.
        press(list, R.id.layoutOwnBeneficiary);
        FundsTransferInputActivity input = next(list, FundsTransferInputActivity.class, 5_000);
        waitUntil(() -> texts(input).contains("01010107654321 - SAVINGS ACCOUNT"), 5_000);
        TransactionSuccessActivity success = pay(input, "1000");

        MenuActivity menu = home(success);
        // The source account drops from 125000 to 124000. ivNext then switches the menu to the
        // other account, whose shown 351000 includes the 1000 received.
        waitUntil(() -> texts(menu).contains("124000"), 20_000);
        menu.findViewById(R.id.ivNext).performClick();
        waitUntil(() -> texts(menu).contains("351000"), 5_000);
    }

    @Test
    public void zakatAndDonationsPayAChosenCauseThroughTheTransferScreens() throws Exception {
        // This user is not on a bound device, so AppDriver.login is given the mobile number for
        // the SMS passcode step.
        MenuActivity menu = AppDriver.login("alikhan", "Ali@12345", "03001234567");
        touch(menu, R.id.LayoutZakatAndDonations);
        ZakatDonationsActivity causes = next(menu, ZakatDonationsActivity.class, 5_000);
        waitUntil(() -> texts(causes).contains("ZAKAT FUND"), 20_000);
        // Switches the list from zakat causes to donation causes.
        press(causes, R.id.tvDonations);
        assertTrue(texts(causes).toString(), texts(causes).contains("HEALTH FOUNDATION"));

        AppState.coreAccounts = null; // none cached: the transfer screen fetches the accounts itself
        tapRow(causes, "EDUCATION TRUST", R.id.layoutZakatDonationsItem);
        FundsTransferInputActivity input = next(causes, FundsTransferInputActivity.class, 5_000);
        // Because the cache was cleared, this text can only appear once the screen's own account
        // request has returned.
        waitUntil(() -> texts(input).contains("01010101234567 - CURRENT ACCOUNT"), 20_000);
        assertTrue(texts(input).toString(), texts(input).contains("Charity"));
        TransactionSuccessActivity success = pay(input, "2500");
        // The success screen is titled with the app's zakat and donations string and names the
        // chosen cause.
        assertTrue(texts(success).toString(), texts(success).contains(success.getString(R.string.zakat_and_donations)));
        assertTrue(texts(success).toString(), texts(success).toString().contains("EDUCATION TRUST"));

        MenuActivity after = home(success);
        waitUntil(() -> texts(after).contains("122500"), 20_000);
    }

    @Test
    public void theSuccessScreenSavesTheEReceiptOnceStorageIsAllowedAndSendsTheRating() throws Exception {
        TransactionSuccessActivity success = transfer(BeneficiariesTest.openBeneficiaries(), "Fatima", "750");
        assertTrue(texts(success).toString(), texts(success).toString().contains("12345678901234"));

        // The first press asks for storage permission instead of saving.
        press(success, R.id.btnFirst);
        ShadowActivity.PermissionsRequest asked = shadowOf(success).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Denial is simulated by calling the activity's result handler directly with
        // PERMISSION_DENIED, which must show the settings message.
        success.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(dialogText(), dialogText().contains("Please allow storage permissions from app settings to proceed further."));
        ShadowDialog.getLatestDialog().dismiss();

        // Granted at application level, so the second press saves without asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        press(success, R.id.btnFirst);
        assertEquals("E-Receipt saved successfully.", ShadowToast.getTextOfLatestToast());
        // Exactly one file must exist in DCIM/Bank_Receipt: a non-empty one whose name starts with
        // "IBFT".
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Bank_Receipt").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName(), saved[0].getName().startsWith("IBFT") && saved[0].length() > 0);

        ((AppCompatRatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.feedback_rating)).setRating(4);
        assertTrue(dialogText(), dialogText().contains("Thank you for rating."));
    }

    @Test
    public void theTransferReceiptScreenShowsTheReceiptOfATransfer() throws Exception {
        TransactionSuccessActivity success = transfer(BeneficiariesTest.openBeneficiaries(), "Fatima", "750");
        // The receipt screen is built from the success screen's own intent, retargeted by
        // setClass, so it receives the same extras.
        FundsTransferReceiptActivity receipt = Robolectric.buildActivity(FundsTransferReceiptActivity.class,
                success.getIntent().setClass(success, FundsTransferReceiptActivity.class)).setup().get();
        String shown = texts(receipt).toString();
        assertTrue(shown, shown.contains("Rs. 750.00"));
        assertTrue(shown, shown.contains("FATIMA ZAHRA"));
        assertTrue(shown, shown.contains("700001"));
    }

    /** From the beneficiary list: the beneficiary's row, the amount, the confirmation, success. */
    private static TransactionSuccessActivity transfer(BeneficiarySummaryActivity list, String nick, String amount) {
        tapRow(list, nick, R.id.layoutBeneficiaryItem);
        return pay(next(list, FundsTransferInputActivity.class, 5_000), amount);
    }

    /**
     * Types the amount, presses Next and confirms, allowing 20 seconds for each gateway round
     * trip. It returns only once the success screen is open and the confirmation is finishing.
     */
    private static TransactionSuccessActivity pay(FundsTransferInputActivity input, String amount) {
        type(input, R.id.etAmount, amount);
        press(input, R.id.btnNext);
        FundsTransferConfirmationActivity confirm = next(input, FundsTransferConfirmationActivity.class, 20_000);
        press(confirm, R.id.btnConfirm);
        TransactionSuccessActivity success = next(confirm, TransactionSuccessActivity.class, 20_000);
        assertTrue("the confirmation stays open to send the transfer again", confirm.isFinishing());
        AppDriver.assertSecure(success);
        return success;
    }

    /**
     * btnHome on the success screen must lead back to MenuActivity.
     */
    private static MenuActivity home(TransactionSuccessActivity success) {
        press(success, R.id.btnHome);
        return next(success, MenuActivity.class, 5_000);
    }

    /**
     * Gives null when the field has no error, otherwise the trimmed message, so assertEquals can
     * compare it with the plain text.
     */
    private static String error(FundsTransferInputActivity input) {
        CharSequence error = ((EditText) input.findViewById(R.id.etAmount)).getError();
        return error == null ? null : error.toString().trim();
    }
}
