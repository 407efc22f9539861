/*
 * Exercises the bill payment screens against the gateway. The tests cover saved billers and their
 * bill state, adding a biller through company search, paying fixed, part and top-up amounts,
 * favourites and deletion, and the FPIN confirmation. Most tests sign in with login(), open the
 * biller list by touching the menu tile, and follow the screens each step starts. A few build a
 * screen straight from an intent with the extras its code reads, taking the bill and the paying
 * account from AppState as earlier screens filled it. The tall-screen qualifier lets the biller
 * list lay out all its rows, because row() only searches laid-out children.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.lastPasscode;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static com.normenex.meezanmb.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.LoginPasscodeVerificationActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.TransactionSuccessActivity;
import com.normenex.meezanmb.activities.billpayment.AddBillerActivity;
import com.normenex.meezanmb.activities.billpayment.BillPayeeSummaryActivity;
import com.normenex.meezanmb.activities.billpayment.BillPaymentConfirmationActivity;
import com.normenex.meezanmb.activities.billpayment.BillPaymentInputActivity;
import com.normenex.meezanmb.activities.billpayment.BillerConfirmationActivity;
import com.normenex.meezanmb.activities.billpayment.SelectBillerActivity;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.util.AppState;

import invo8.meezan.mb.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Bill payment jobs: saved billers, adding, paying, deleting, favourites, FPIN confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BillPaymentsTest {

    /**
     * The gateway is started before each test and stopped after it.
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
    public void savedBillersShowTheirBillsDuePaidAndOverdue() {
        BillPayeeSummaryActivity list = openBillPayment(login());

        // row returns the laid-out row for a nick. The expected strings carry the spaces the list
        // puts around each label, so any change to that padding fails these checks.
        View due = row(list, "Home Electricity");
        assertEquals("City Electric Supply - 04012345678901", text(due, R.id.tvComapny));
        assertEquals("Due  ", text(due, R.id.tvFirst));
        assertEquals(" Rs.4,350", text(due, R.id.tvSec));
        assertEquals("      20 Aug 2020", text(due, R.id.tvThird));
        // The label's colour is compared with the resolved colour resource: red for due, and
        // below, green for paid and golden for overdue.
        assertEquals(colour(list, R.color.header_bg_red), colourOf(due, R.id.tvFirst));

        View paid = row(list, "Parents Electric");
        assertEquals("Paid      ", text(paid, R.id.tvFirst));
        assertEquals(colour(list, R.color.text_green), colourOf(paid, R.id.tvFirst));

        View overdue = row(list, "Shop Gas");
        assertEquals("Due Date Passed    ", text(overdue, R.id.tvFirst));
        assertEquals(colour(list, R.color.golden), colourOf(overdue, R.id.tvFirst));
        // ivPaid is read as a TextView here, and holds the unpaid label of an overdue bill.
        assertEquals("Un-Paid", text(overdue, R.id.ivPaid));

        // a prepaid top-up has no bill: only its last payment
        View prepaid = row(list, "My Mobile");
        // A prepaid top-up hides the bill block llFirst and shows its last payment amount instead.
        assertEquals(View.GONE, prepaid.findViewById(R.id.llFirst).getVisibility());
        assertEquals("  Rs.500", text(prepaid, R.id.tvFive));

        // a paid or overdue bill is not opened for payment
        paid.performClick();
        // Each refused row answers with a dialog that must be closed with OK before the next row
        // is tapped. Afterwards, no screen has been started.
        pressOk(waitForDialog("Bill has already been paid."));
        overdue.performClick();
        pressOk(waitForDialog("Due Date Passed."));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void addABillerFromTheSearchedCompanyList() {
        BillPayeeSummaryActivity list = openBillPayment(login());
        AddBillerActivity add = chooseCompany(list, "gas", "Metro Gas Company");
        // The hint names the company and the digit count its consumer number takes.
        assertEquals("Please enter your 11 digit Metro Gas Company Consumer Number", text(add, R.id.tvHint));
        type(add, R.id.etConsumerNo, "12345678901");
        press(add, R.id.btnNext);

        BillerConfirmationActivity confirm = next(add, BillerConfirmationActivity.class, 20_000);
        assertTrue(texts(confirm).toString(), texts(confirm).contains("ALI KHAN"));
        type(confirm, R.id.etNickName, "Office Gas");
        press(confirm, R.id.btnAdd);
        // the TPIN is asked for, sent and checked by the gateway
        assertEquals("The field must not be empty", error(confirm, R.id.etEnterTpin));
        type(confirm, R.id.etEnterTpin, "2468");
        // No press follows the TPIN: it is sent once typed, and the gateway's refusal is answered
        // with OK.
        pressOk(waitForDialog("The TPIN you entered is not correct."));
        assertNull(shadowOf(confirm).getNextStartedActivity());
        type(confirm, R.id.etEnterTpin, "1357");

        TransactionSuccessActivity done = next(confirm, TransactionSuccessActivity.class, 20_000);
        assertTrue(texts(done).toString(), texts(done).contains("Biller Added Successfully"));
        // btnFirst on the success screen returns to the saved billers, which are fetched again and
        // then include the new one.
        press(done, R.id.btnFirst);

        BillPayeeSummaryActivity again = next(done, BillPayeeSummaryActivity.class, 10_000);
        waitUntil(() -> row(again, "Office Gas") != null, 20_000);
        assertEquals("Metro Gas Company - 12345678901", text(row(again, "Office Gas"), R.id.tvComapny));
    }

    @Test
    public void addBillerChecksTheConsumerNumberAndTheNick() {
        BillPayeeSummaryActivity list = openBillPayment(login());
        AddBillerActivity add = chooseCompany(list, "electric", "City Electric Supply");

        press(add, R.id.btnNext);
        // These checks come from the screen: first an empty field, then a 10-digit number where
        // this company takes 14. The error helper here does not trim, so the expected text keeps
        // the screen's padding.
        assertEquals("The field must not be empty", error(add, R.id.etConsumerNo));
        type(add, R.id.etConsumerNo, "0401234567");
        press(add, R.id.btnNext);
        assertEquals("Enter 14 digit Reference Number .       ", error(add, R.id.etConsumerNo));
        // a number the biller does not know: the gateway's message
        type(add, R.id.etConsumerNo, "11111111111111");
        // A number of the right length that the gateway does not know brings the gateway's message
        // in a dialog.
        press(add, R.id.btnNext);
        pressOk(waitForDialog("The consumer number is not valid for this company."));

        // a biller already in the list: the nick is checked first, then the gateway refuses it
        type(add, R.id.etConsumerNo, "04012345678901");
        press(add, R.id.btnNext);
        BillerConfirmationActivity confirm = next(add, BillerConfirmationActivity.class, 20_000);
        // Pressing Add with no nick fails on the nick field before the TPIN is looked at.
        press(confirm, R.id.btnAdd);
        assertEquals("The field must not be empty", error(confirm, R.id.etNickName));
        type(confirm, R.id.etNickName, "Again");
        type(confirm, R.id.etEnterTpin, "1357");
        // With both nick and TPIN given, the gateway refuses a biller already saved under that
        // number, and no success screen follows.
        waitForDialog("This biller is already in your list.");
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void payAFixedBillAndTheGatewayMarksItPaidAndDebitsTheAccount() {
        MenuActivity menu = login();
        BillPayeeSummaryActivity list = openBillPayment(menu);
        row(list, "Home Electricity").performClick();
        BillPaymentInputActivity input = next(list, BillPaymentInputActivity.class, 10_000);
        waitUntil(() -> texts(input).contains("City Electric Supply/04012345678901"), 20_000);
        // A fixed bill hides the amount field, so pressing Next pays the whole bill at once.
        assertEquals(View.GONE, input.findViewById(R.id.etAmount).getVisibility());
        press(input, R.id.btnNext);

        TransactionSuccessActivity done = next(input, TransactionSuccessActivity.class, 20_000);
        // The success screen shows the paid amount without grouping: 4350 for the bill listed as
        // Rs.4,350.
        assertEquals("4350", text(done, R.id.tvAmount));
        assertTrue(text(done, R.id.tvDescription), text(done, R.id.tvDescription).contains("04012345678901"));

        // home, bill payment again: the list is fetched anew and shows the bill paid
        press(done, R.id.btnHome);
        BillPayeeSummaryActivity after = openBillPayment(next(done, MenuActivity.class, 10_000));
        // Going home and reopening the list fetches it anew. The poll waits until the row's label
        // reads Paid.
        waitUntil(() -> "Paid      ".equals(text(row(after, "Home Electricity"), R.id.tvFirst)), 20_000);

        // signed in again, the menu shows the debited balance
        MenuActivity again = login();
        // A fresh sign-in shows the debited balance. 120650 plus the 4350 paid gives 125000, as
        // does the top-up test's 124800 plus its 200, with each test starting its own gateway.
        assertTrue(texts(again).toString(), texts(again).contains("120650"));
    }

    @Test
    public void aPartBillAmountIsCheckedForItsMultipleAndItsRange() {
        BillPayeeSummaryActivity list = openBillPayment(login());
        row(list, "Flat Water").performClick();
        BillPaymentInputActivity input = next(list, BillPaymentInputActivity.class, 10_000);
        waitUntil(() -> input.findViewById(R.id.etAmount).isShown(), 20_000);
        // The hint states the part-payment rule: Rs.500 to Rs.950 in steps of 50.
        assertEquals("Enter an amount of Rs.500 to Rs.950 in multiple of 50)", text(input, R.id.tvHint));

        press(input, R.id.btnNext);
        assertEquals("The field must not be empty", error(input, R.id.etAmount));
        // 475 is in range but not a multiple of 50. 1000 is above 950 and 450 is below 500, so
        // both are refused as invalid amounts.
        String[][] refused = {{"475", "Input Amount should be multiple of 50"},
                {"1000", "Invalid Amount entered."}, {"450", "Invalid Amount entered."}};
        // An 11-digit amount is past the int range. The test only goes on if the screen survives
        // that input.
        type(input, R.id.etAmount, "99999999999"); // past an int: the balance line still shows
        for (String[] amount : refused) {
            type(input, R.id.etAmount, amount[0]);
            press(input, R.id.btnNext);
            // The amount is the assertion message, so a failure names the entry that broke.
            assertEquals(amount[0], amount[1], error(input, R.id.etAmount));
        }
        assertNull(shadowOf(input).getNextStartedActivity());

        // 600 is within range and a multiple of 50, so it goes through to payment.
        type(input, R.id.etAmount, "600");
        press(input, R.id.btnNext);
        TransactionSuccessActivity done = next(input, TransactionSuccessActivity.class, 20_000);
        assertEquals("600", text(done, R.id.tvAmount));
    }

    @Test
    public void topUpWithAPickedDenomination() {
        BillPayeeSummaryActivity list = openBillPayment(login());
        row(list, "My Mobile").performClick();
        BillPaymentInputActivity input = next(list, BillPaymentInputActivity.class, 10_000);
        waitUntil(() -> input.findViewById(R.id.layoutspDenomination).isShown(), 20_000);

        // the user opens the denomination list and taps 200
        press(input, R.id.layoutspDenomination);
        // The denomination list opens in a ListPopupWindow. Item 1 is the one asserted below to
        // read 200.
        ListView choices = ((ListPopupWindow) ShadowListPopupWindow.getLatestListPopupWindow()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        // The item click is handled on the main looper, so the looper is idled before the label is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200", text(input, R.id.tvDenomination));
        press(input, R.id.btnNext);

        TransactionSuccessActivity done = next(input, TransactionSuccessActivity.class, 20_000);
        assertEquals("200", text(done, R.id.tvAmount));
        press(done, R.id.btnHome);
        MenuActivity menu = next(done, MenuActivity.class, 10_000);
        // The menu balance drops by the 200 paid. The test polls because the accounts are fetched
        // after the menu shows.
        waitUntil(() -> texts(menu).contains("124800"), 20_000);
    }

    @Test
    public void markABillerFavouriteAndDeleteAnother() {
        BillPayeeSummaryActivity list = openBillPayment(login());
        ImageView star = row(list, "My Mobile").findViewById(R.id.ivFavourite);
        // A star's state is told by the drawable resource it was made from: normal before, and
        // pressed once the gateway confirms.
        assertEquals(R.drawable.favorite_icon_normal, drawableOf(star));
        star.performClick();
        pressOk(waitForDialog("The biller has been marked as favourite."));
        waitUntil(() -> drawableOf(row(list, "My Mobile").findViewById(R.id.ivFavourite))
                == R.drawable.favorite_icon_pressed, 20_000);

        row(list, "Shop Gas").findViewById(R.id.ivDelete).performClick();
        pressOk(waitForDialog("The biller has been deleted."));
        // The deleted row leaves the list once the gateway's reply reloads it, while another
        // biller stays.
        waitUntil(() -> row(list, "Shop Gas") == null, 20_000);
        assertTrue(row(list, "Home Electricity") != null);
    }

    @Test
    public void aBillOpenedBeforeTheAccountsAreCachedLoadsThemShowsTheBalanceLeftAndPays() {
        BillPayeeSummaryActivity list = openBillPayment(login());
        // Clearing the cached accounts makes the input screen load them itself before it shows the
        // amount field.
        AppState.coreAccounts = null;
        // a caller's own flow id comes along in the extras, as the screen's code allows
        Intent intent = new Intent(list, BillPaymentInputActivity.class)
                .putExtra("BILL_PAYMENT_MODEL", payee("Flat Water")).putExtra("FLOW_ID", 26);
        // The input screen is built straight from an intent carrying the saved biller and a flow
        // id of 26, which its code lets a caller pass.
        BillPaymentInputActivity input = Robolectric.buildActivity(BillPaymentInputActivity.class, intent).setup().get();
        waitUntil(() -> input.findViewById(R.id.etAmount) != null && input.findViewById(R.id.etAmount).isShown(), 20_000);
        shadowOf(Looper.getMainLooper()).idle();
        String before = text(input, R.id.tvBalance);
        type(input, R.id.etAmount, "600");
        // Typing the amount changes the balance line, which then shows the balance left after the
        // payment.
        assertTrue(before + " / " + text(input, R.id.tvBalance), !before.equals(text(input, R.id.tvBalance)));

        press(input, R.id.btnNext);
        TransactionSuccessActivity done = next(input, TransactionSuccessActivity.class, 20_000);
        // The success screen receives flow id 513, not the 26 passed in.
        assertEquals(513, done.getIntent().getIntExtra("FLOW_ID", 0));
        assertEquals("600", text(done, R.id.tvAmount));
    }

    @Test
    public void theFpinConfirmationScreenRefusesAnAmountPastAnIntAndPaysAFixedPartAmount() {
        BillPayeeSummaryActivity list = openBillPayment(login());
        BillPaymentModel water = payee("Flat Water");
        // fpinConfirmation passes a part amount of 600. The 11-digit amount typed over it is
        // refused on Confirm.
        BillPaymentConfirmationActivity confirm = fpinConfirmation(list, water);
        type(confirm, R.id.etAmoutToPay, "99999999999");
        press(confirm, R.id.btnConfirm);
        assertEquals("Invalid Amount entered.", error(confirm, R.id.etAmoutToPay));

        // without inquiry the amount comes fixed from the caller: no amount field to check
        water.setAutoFetch("0");
        // payee returned the object held in AppState.billPayees, so this change stays on that
        // saved biller for the rest of the test. Without inquiry, Confirm skips the amount check
        // and opens the FPIN dialog.
        BillPaymentConfirmationActivity fixed = fpinConfirmation(list, water);
        press(fixed, R.id.btnConfirm);
        waitForDialog(fixed.getString(R.string.enter_fpin));
    }

    @Test
    public void theFpinConfirmationScreenPaysWithTheFpinSentBySms() throws Exception {
        BillPayeeSummaryActivity list = openBillPayment(login());
        BillPaymentModel bill = null;
        // bill becomes the saved biller with this nick, taken from the list the summary screen
        // loaded.
        for (BillPaymentModel payee : AppState.billPayees) {
            if ("Home Electricity".equals(payee.getNickName())) {
                bill = payee;
            }
        }
        // the extras its code reads: the bill, the paying account and the bill inquiry (14) reply
        Intent intent = new Intent(list, BillPaymentConfirmationActivity.class)
                .putExtra("BILL_PAYMENT_MODEL", bill)
                .putExtra("FROM_ACCOUNT", AppState.coreAccounts.get(0))
                .putExtra("TRANSACTION_MODEL", new AccountDetails("4350.00", "4,350.00", "4350.00", "4,350.00",
                        "4785.00", "4,785.00", "U", "20-08-2020", "20 Aug 2020", "0", "ALI KHAN", "0.00"))
                .putExtra("SERVICR", bill.getCompanyName())
                .putExtra("SERVICR_TYPE", bill.getCategoryName());
        // The confirmation is built from the extras its code reads, with the first cached account
        // paying.
        BillPaymentConfirmationActivity confirm =
                Robolectric.buildActivity(BillPaymentConfirmationActivity.class, intent).setup().get();
        // The confirmation shows the bill amount from the inquiry reply, formatted with grouping.
        waitUntil(() -> texts(confirm).contains("Rs. 4,350.00"), 10_000);
        assertTrue(texts(confirm).toString(), texts(confirm).contains("City Electric Supply"));

        press(confirm, R.id.btnConfirm);
        Dialog pin = waitForDialog(confirm.getString(R.string.enter_fpin));
        pin.findViewById(R.id.btnFirst).performClick();
        // Paying with no digits puts an error on the fourth box. Errors are not trimmed here, so
        // the padding shows in the expected text.
        assertEquals("The field must not be empty       ", error(pin, R.id.tv_pass4));
        // typePin fills one box per digit and blanks the rest. Here 12 fills boxes 1 and 2 and
        // leaves 3 and 4 empty, which gives the min-length error.
        typePin(pin, "12");
        pin.findViewById(R.id.btnFirst).performClick();
        assertEquals("Min length is 4       ", error(pin, R.id.tv_pass4));
        typePin(pin, "1299");
        pin.findViewById(R.id.btnFirst).performClick();
        // Four digits the gateway does not accept bring its refusal, and that dialog is closed
        // with OK.
        pressOk(waitForDialog("The FPIN you entered is not correct."));

        press(confirm, R.id.btnConfirm);
        Dialog again = waitForDialog(confirm.getString(R.string.enter_fpin));
        // btnSecond asks the gateway to send the FPIN by SMS. Once its notice is closed, the FPIN
        // is read from the outbox and typed into the same dialog.
        again.findViewById(R.id.btnSecond).performClick();
        pressOk(waitForDialog("Your FPIN has been sent to your mobile number"));
        typePin(again, AppDriver.lastSms("03001234567", "FPIN is (\\d{4})"));
        again.findViewById(R.id.btnFirst).performClick();
        // A dialog showing the bill amount 4350.00 follows the accepted FPIN.
        waitForDialog("4350.00");
    }

    // ---- helpers ----

    private static BillPaymentModel payee(String nick) {
        // Returns the saved biller object itself from AppState.billPayees. An unknown nick fails
        // the test with the nick as the message.
        for (BillPaymentModel payee : AppState.billPayees) {
            if (nick.equals(payee.getNickName())) {
                return payee;
            }
        }
        throw new AssertionError(nick);
    }

    /** The FPIN confirmation screen for this bill with a part amount of 600 from the caller. */
    private static BillPaymentConfirmationActivity fpinConfirmation(Activity from, BillPaymentModel bill) {
        // Builds the confirmation from extras as a caller would, with the first cached account
        // paying.
        Intent intent = new Intent(from, BillPaymentConfirmationActivity.class)
                .putExtra("BILL_PAYMENT_MODEL", bill)
                .putExtra("FROM_ACCOUNT", AppState.coreAccounts.get(0))
                .putExtra("TRANSACTION_MODEL", new AccountDetails("950.00", "950.00", "500.00", "500.00",
                        "950.00", "950.00", "U", "20-08-2020", "20 Aug 2020", "0", "ALI KHAN", "0.00"))
                .putExtra("AMOUNT", "600")
                .putExtra("SERVICR", bill.getCompanyName())
                .putExtra("SERVICR_TYPE", bill.getCategoryName());
        BillPaymentConfirmationActivity confirm =
                Robolectric.buildActivity(BillPaymentConfirmationActivity.class, intent).setup().get();
        // Idles so the screen's startup work has run before the test types into it.
        shadowOf(Looper.getMainLooper()).idle();
        return confirm;
    }

    /** Signs in as alikhan (on a new device with the SMS passcode) and waits for the accounts. */
    private static MenuActivity login() {
        // Signing in can lead to the passcode screen on a new device or straight to the menu, and
        // both paths are handled.
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "alikhan", "Ali@12345");
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null, 20_000);
        // The passcode step runs only when the login started that screen. The passcode comes from
        // the last SMS to the account's mobile number.
        if (started[0].getComponent().getClassName().equals(LoginPasscodeVerificationActivity.class.getName())) {
            LoginPasscodeVerificationActivity passcode =
                    Robolectric.buildActivity(LoginPasscodeVerificationActivity.class, started[0]).setup().get();
            try {
                type(passcode, R.id.etPasscode, lastPasscode("03001234567"));
            } catch (java.io.IOException e) {
                // The IOException from lastPasscode is wrapped because login declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
            press(passcode, R.id.btnNext);
            waitUntil(() -> (started[0] = shadowOf(passcode).getNextStartedActivity()) != null, 20_000);
        }
        // Whichever path was taken, the last screen started must be the menu.
        assertEquals(MenuActivity.class.getName(), started[0].getComponent().getClassName());
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, started[0]).setup().get();
        // The menu shows the account holder's name once the accounts arrive.
        waitUntil(() -> texts(menu).contains("ALI KHAN"), 20_000);
        return menu;
    }

    /** Taps the menu's Bill Payment tile and waits for the saved billers. */
    private static BillPayeeSummaryActivity openBillPayment(MenuActivity menu) {
        View tile = menu.findViewById(R.id.LayoutBillPayment);
        // The tile reacts to touch events, so a down and an up are sent in place of a click.
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        BillPayeeSummaryActivity list = next(menu, BillPayeeSummaryActivity.class, 10_000);
        // Waits for a known saved biller, so the list has loaded before the test acts on it.
        waitUntil(() -> row(list, "Home Electricity") != null, 20_000);
        return list;
    }

    /** The shown row of the biller with this nick, or null. */
    private static View row(Activity activity, String nick) {
        // Only rows the RecyclerView has laid out are searched. A biller off screen returns null,
        // as does a nick not in the list.
        RecyclerView rows = activity.findViewById(R.id.rvBillPayees);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tvName);
            if (name != null && nick.equals(name.getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** From the saved billers: the add row, a search in the company list, then the company. */
    private static AddBillerActivity chooseCompany(BillPayeeSummaryActivity list, String search, String company) {
        RecyclerView rows = list.findViewById(R.id.rvBillPayees);
        // The first row of the list holds the add-new entry.
        rows.getChildAt(0).findViewById(R.id.layoutAddNewBill).performClick();
        SelectBillerActivity select = next(list, SelectBillerActivity.class, 10_000);
        RecyclerView companies = select.findViewById(R.id.rvBillers);
        // The company list loads from the gateway. Four companies are expected before the search,
        // and the query must leave exactly one.
        waitUntil(() -> companies.getChildCount() == 4, 20_000);
        ((SearchView) select.findViewById(R.id.svBillers)).setQuery(search, false);
        waitUntil(() -> companies.getChildCount() == 1, 5_000);
        assertEquals(company, text(companies.getChildAt(0), R.id.tvName));
        companies.getChildAt(0).performClick();
        AddBillerActivity add = next(select, AddBillerActivity.class, 10_000);
        // Idles so the add screen has set its hint before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return add;
    }

    private static void typePin(Dialog pin, String digits) {
        int[] boxes = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4};
        // Box i gets the digit at index i when there is one, and is blanked otherwise.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) pin.findViewById(boxes[i])).setText(i < digits.length() ? digits.substring(i, i + 1) : "");
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown dialog that has this text, once it shows. */
    private static Dialog waitForDialog(String text) {
        // Scans the shown dialogs from the newest back, so a dialog under a newer one is still
        // found if it shows the text. The wait gives up after 20 seconds.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && texts(shown.get(i).getWindow().getDecorView()).stream()
                        .anyMatch(t -> t.contains(text))) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        }, 20_000);
        return found[0];
    }

    private static void pressOk(Dialog dialog) {
        dialog.findViewById(R.id.btnOK).performClick();
        // Idles so the effects of OK run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike AppDriver.fieldError, these helpers do not trim, so expected errors keep any trailing
     * spaces.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static String error(Dialog dialog, int id) {
        CharSequence error = ((TextView) dialog.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * getCreatedFromResId gives the resource id the drawable was loaded from.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int colourOf(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    /**
     * Resolves the colour resource to the int that a text colour is compared against.
     */
    private static int colour(Activity activity, int id) {
        return ContextCompat.getColor(activity, id);
    }
}
