/*
 * Drives the account screens under Robolectric the way a user would. Each test logs in through
 * AppDriver against a gateway that is started before it and stopped after it. Tests tap views,
 * then idle the main looper so posted work runs before they check texts, drawables and dialogs.
 * Helpers find the pager's current card through ViewPager's private position field and find
 * calendar day cells by date. They read dialog text from the latest showing dialog, so "Please
 * Wait" there means a request is in flight.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.assertSecure;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.touch;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static com.normenex.meezanmb.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Switch;

import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.myaccounts.AccountStatementActivity;
import com.normenex.meezanmb.activities.myaccounts.MyAccountsStatementActivity;
import com.normenex.meezanmb.activities.myaccounts.SelectMyAccountsActivity;
import com.normenex.meezanmb.activities.myaccounts.TransactionsByDateActivity;
import com.normenex.meezanmb.activities.settings.SettingsActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.util.AppState;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.DateGridFragment;

import hirondelle.date4j.DateTime;

import invo8.meezan.mb.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The customer's accounts and statements, run as a user runs them against the stand-in gateway. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    @Before
    public void gateway() throws Exception {
        AppDriver.startGateway();
    }

    @After
    public void stop() {
        // JUnit runs this after every test, failed ones included, so no gateway outlives its test.
        AppDriver.stopGateway();
    }

    @Test
    public void theMenuCardsShowEachAccountsBalanceAndNumberAsTheUserSwipes() throws Exception {
        MenuActivity menu = logIn();
        ViewPager pager = menu.findViewById(R.id.viewpager_my_accounts);

        // the gateway sends the numbers encrypted; the cards show them decrypted
        assertShows(card(pager), "CURRENT ACCOUNT - 01010101234567", "Main Branch Karachi", "Rs. ", "125000", ".00");
        // ivNext moves the pager one card forward. Each check calls card(pager) again, because
        // after the move a different child view is shown.
        tap(card(pager), R.id.ivNext);
        assertShows(card(pager), "SAVINGS ACCOUNT - 01010107654321", "Rs. ", "350000", ".00");
        tap(card(pager), R.id.ivNext);
        assertShows(card(pager), "FOREIGN CURRENCY ACCOUNT - 01010109876543", "USD ", "2500", ".00");
        // ivPre goes back one card, from the third card to the second.
        tap(card(pager), R.id.ivPre);
        assertShows(card(pager), "SAVINGS ACCOUNT - 01010107654321");
    }

    @Test
    public void hiddenBalancesStayHiddenAcrossScreens() throws Exception {
        MenuActivity menu = logIn();
        ViewPager pager = menu.findViewById(R.id.viewpager_my_accounts);

        // the card's own toggle hides this account's balance; the menu keeps it hidden after the statement
        tap(card(pager), R.id.tvShowBal);
        // Once the balance is hidden, the toggle reads "Show Balance" and the amount is gone from
        // the card.
        assertShows(card(pager), "Show Balance");
        assertFalse(texts(card(pager)).contains("125000"));
        // rlView opens this account's statement. Waiting for the progress dialog to close makes
        // sure the statement reply has arrived before going back.
        tap(card(pager), R.id.rlView);
        AccountStatementActivity statement = next(menu, AccountStatementActivity.class, 10_000);
        assertSecure(statement);
        waitUntil(() -> !progressShowing(), 20_000);
        press(statement, R.id.btnBack);
        // The pager is read again from the menu that next returns, and the balance must still be
        // hidden there.
        menu = next(statement, MenuActivity.class, 10_000);
        pager = menu.findViewById(R.id.viewpager_my_accounts);
        assertFalse(texts(card(pager)).contains("125000"));
        // tvBalanceHide shows the balance again, and the toggle then reads "Hide Balance".
        tap(card(pager), R.id.tvBalanceHide);
        assertShows(card(pager), "125000", "Hide Balance");

        // Settings' switch hides every account's balance; the menu applies it on return
        SettingsActivity settings = openSettings(menu);
        // The switch starts off, so hiding one card does not turn on the Settings option.
        assertFalse(hideBalanceSwitch(settings).isChecked());
        hideBalanceSwitch(settings).performClick();
        settings.onBackPressed();
        menu = next(settings, MenuActivity.class, 10_000);
        pager = menu.findViewById(R.id.viewpager_my_accounts);
        assertShows(card(pager), "CURRENT ACCOUNT - 01010101234567", "Show Balance");
        assertFalse(texts(card(pager)).contains("125000"));
        // The second card is hidden as well, so the setting reaches every account and not only the
        // one toggled before.
        tap(card(pager), R.id.ivNext);
        assertFalse(texts(card(pager)).contains("350000"));

        settings = openSettings(menu);
        // The switch reopens checked, so the setting was kept. Clicking it again turns hiding off,
        // and the amount comes back.
        assertTrue(hideBalanceSwitch(settings).isChecked());
        hideBalanceSwitch(settings).performClick();
        settings.onBackPressed();
        pager = next(settings, MenuActivity.class, 10_000).findViewById(R.id.viewpager_my_accounts);
        assertShows(card(pager), "125000");
    }

    @Test
    public void theDefaultAccountChosenInMyAccountsIsMarkedOnTheMenu() throws Exception {
        AccountStatementActivity statement = openStatement();
        press(statement, R.id.btnShare);
        // btnShare on the statement leads to the list of the customer's accounts, where each row
        // has a favourite star.
        SelectMyAccountsActivity accounts = next(statement, SelectMyAccountsActivity.class, 10_000);
        assertSecure(accounts);
        // account and IBAN numbers decrypted
        assertShows(accounts.findViewById(R.id.rvMyAccounts), "CURRENT ACCOUNT - 01010101234567",
                "IBAN: PK36EXMP0001010101234567", "SAVINGS ACCOUNT - 01010107654321", "IBAN: PK12EXMP0001010107654321");
        RecyclerView list = accounts.findViewById(R.id.rvMyAccounts);

        // the star of the account already marked sends nothing
        Dialog before = ShadowDialog.getLatestDialog();
        tap(list.getChildAt(0), R.id.ivFavourite);
        // A fixed wait followed by idling gives any request time to show its dialog before the
        // identity check.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == before);

        // Row 1 is the savings account. Marking it waits for the gateway's confirmation.
        tap(list.getChildAt(1), R.id.ivFavourite);
        waitUntil(() -> dialogText().contains("Default account marked successfully."), 20_000);
        pressIn(ShadowDialog.getLatestDialog(), R.id.btnOK);
        // The list is read again after the dialog, so the icons are checked as rebound.
        list = accounts.findViewById(R.id.rvMyAccounts);
        // Only the newly marked row has the pressed star, and the current account's star goes back
        // to normal.
        assertEquals(R.drawable.favorite_icon_normal, icon(list.getChildAt(0), R.id.ivFavourite));
        assertEquals(R.drawable.favorite_icon_pressed, icon(list.getChildAt(1), R.id.ivFavourite));

        // back to the menu, which fetches the accounts again: the savings card is now the marked one
        accounts.onBackPressed();
        press(statement, R.id.btnBack);
        MenuActivity menu = next(statement, MenuActivity.class, 10_000);
        waitUntil(() -> !menu.findViewById(R.id.progressBar).isShown(), 20_000);
        ViewPager pager = menu.findViewById(R.id.viewpager_my_accounts);
        // The pager still opens on card 0, the current account, whose check icon is now the normal
        // one.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.drawable.favorite_icon_normal, icon(card(pager), R.id.ivCheck));
        tap(card(pager), R.id.ivNext);
        assertShows(card(pager), "SAVINGS ACCOUNT - 01010107654321");
        // On the menu card, the marked account uses a pressed drawable of its own.
        assertEquals(R.drawable.favorite_icon_pressed_mian, icon(card(pager), R.id.ivCheck));
    }

    @Test
    public void anAccountWithoutADefaultFlagCanBeMarkedAndAReusedRowShowsItsOwnCurrency() throws Exception {
        AccountStatementActivity statement = openStatement();
        press(statement, R.id.btnShare);
        SelectMyAccountsActivity accounts = next(statement, SelectMyAccountsActivity.class, 10_000);
        RecyclerView list = accounts.findViewById(R.id.rvMyAccounts);

        // the savings account as a reply without its DEFAULTACC attribute gives it
        Account savings = AppState.coreAccounts.get(1);
        // Every other field is copied from the savings entry, with nulls in three positions and
        // "CR" in one.
        AppState.coreAccounts.set(1, new Account(null, savings.getBranchName(), savings.getAccountNumber(),
                savings.getAccountTitle(), savings.getCurrency(), savings.getBalance(), savings.getFormattedBalance(),
                "CR", savings.getAccountType(), savings.getStatusCode(), null, savings.getBankImd(),
                savings.getBankLogo(), null, savings.getIban()));
        // Tells the adapter that row 1 changed, and idles so the row is rebound from the replaced
        // entry before its star is tapped.
        list.getAdapter().notifyItemChanged(1);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns the rebound row. Marking it must still end in
        // the success dialog.
        tap(list.findViewHolderForAdapterPosition(1).itemView, R.id.ivFavourite);
        waitUntil(() -> dialogText().contains("Default account marked successfully."), 20_000);
        pressIn(ShadowDialog.getLatestDialog(), R.id.btnOK);

        // the dollar account's row reused, as scrolling does, for the current account
        RecyclerView rows = accounts.findViewById(R.id.rvMyAccounts);
        // Scrolling to position 2 lays out the dollar account's row, so it has a holder.
        rows.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(2);
        assertShows(row.itemView, "USD");
        // Binding position 0 into the dollar row imitates recycling. The row must then show "Rs."
        // and lose the "USD" left from its earlier binding.
        rows.getAdapter().onBindViewHolder(row, 0);
        assertShows(row.itemView, "CURRENT ACCOUNT - 01010101234567", "Rs.");
        assertFalse(texts(row.itemView).contains("USD"));
    }

    @Test
    public void theStatementShowsTheRangesTransactionsInAListAndOnTheCalendar() throws Exception {
        AccountStatementActivity statement = openStatement();
        // the last two weeks, newest first
        assertShows(statement, "18-7-2020", "1-8-2020", "29 Jul 2020", "CHEQUE DEPOSIT 100245", "15,000", ".00");
        RecyclerView rows = statement.findViewById(R.id.rvAccountStatement);
        // There are three rows in this range. The refresh test narrows the range to start on the
        // 20th and expects two, which leaves out the debit on the 18th.
        assertEquals(3, rows.getAdapter().getItemCount());

        // layoutItem of the first row, the newest, opens the detail screen with the same date,
        // description and amount.
        rows.getChildAt(0).findViewById(R.id.layoutItem).performClick();
        MyAccountsStatementActivity detail = next(statement, MyAccountsStatementActivity.class, 10_000);
        assertShows(detail, "Transaction Detail", "29 Jul 2020", "CHEQUE DEPOSIT 100245", "15,000", ".00");

        // the calendar opens on this month; July has the marked days (red debit, green credit)
        press(statement, R.id.layoutCalenderViewTab);
        CaldroidFragment calendar = (CaldroidFragment) statement.getSupportFragmentManager().findFragmentById(R.id.calendar1);
        assertEquals("AUGUST 2020", calendar.getMonthTitleTextView().getText().toString());
        // The left arrow moves back one month. Idling lets the new page draw before its cells are
        // read.
        calendar.getLeftArrowButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("JULY 2020", calendar.getMonthTitleTextView().getText().toString());
        assertEquals(R.drawable.red_circle, mark(dayCell(calendar, 18)));
        assertEquals(R.drawable.red_circle, mark(dayCell(calendar, 25)));
        assertEquals(R.drawable.green_circle, mark(dayCell(calendar, 29)));
        // The 17th lies before the range's start on the 18th, so it has neither the debit mark nor
        // the credit mark.
        assertTrue(mark(dayCell(calendar, 17)) != R.drawable.red_circle && mark(dayCell(calendar, 17)) != R.drawable.green_circle);

        View day18 = dayCell(calendar, 18);
        GridView grid = (GridView) day18.getParent();
        // performItemClick needs the adapter position: the child index plus the first visible
        // position, the reverse of the mapping in dayCell.
        grid.performItemClick(day18, grid.indexOfChild(day18) + grid.getFirstVisiblePosition(), 0);
        TransactionsByDateActivity byDate = next(statement, TransactionsByDateActivity.class, 10_000);
        // The by-date screen lists the transaction of the 18th with its amount formatted.
        assertShows(byDate, "18 Jul 2020", "BILL PAYMENT CES 04012345678901", "Rs. 3,980.00");
        assertSecure(byDate);
    }

    @Test
    public void theRefreshAfterANetworkDropAsksForTheChosenRange() throws Exception {
        AccountStatementActivity statement = openStatement();
        // llStartDate opens a date picker. Picking 20 July leaves the range dialog showing.
        press(statement, R.id.llStartDate);
        pickDate(2020, 7, 20);
        Dialog range = ShadowDialog.getLatestDialog();
        // With no network, confirming must end in a dialog that offers Refresh. Its OK is pressed
        // only after the network is back.
        AppDriver.withoutNetwork(() -> {
            pressIn(range, R.id.btnOK);
            waitUntil(() -> dialogTexts().contains("Refresh"), 20_000);
        });
        pressIn(ShadowDialog.getLatestDialog(), R.id.btnOK);
        waitUntil(() -> !progressShowing(), 20_000);
        // 20-07-2020 to 01-08-2020: the two transactions after the 18th
        assertEquals(2, ((RecyclerView) statement.findViewById(R.id.rvAccountStatement)).getAdapter().getItemCount());
    }

    @Test
    public void aRangeWithoutTransactionsShowsTheGatewaysMessage() throws Exception {
        AccountStatementActivity statement = openStatement();
        press(statement, R.id.llStartDate);
        // June 2020 lies wholly before the transactions in the default range. The end date is set
        // inside the range dialog through llEndDateD.
        pickDate(2020, 6, 1);
        Dialog range = ShadowDialog.getLatestDialog();
        pressIn(range, R.id.llEndDateD);
        pickDate(2020, 6, 30);
        pressIn(range, R.id.btnOK);
        waitUntil(() -> dialogText().contains("There are no transactions in the selected period."), 20_000);
        // The list is emptied rather than left showing the earlier range's rows.
        assertEquals(0, ((RecyclerView) statement.findViewById(R.id.rvAccountStatement)).getAdapter().getItemCount());
    }

    @Test
    public void aStartDateAfterTheEndDateIsRefused() throws Exception {
        AccountStatementActivity statement = openStatement();
        String refused = "Start date should not be greater than end date.";
        // picking an end date before the start: refused, no range dialog
        press(statement, R.id.llEndDate);
        // 10 July comes before the default start of 18 July, so the end pick is refused and no
        // range dialog opens.
        pickDate(2020, 7, 10);
        assertTrue(dialogText().contains(refused));
        pressIn(ShadowDialog.getLatestDialog(), R.id.btnOK);

        // in the range dialog: the pick is refused, and GO checks again and sends nothing
        press(statement, R.id.llStartDate);
        pickDate(2020, 7, 1);
        Dialog range = ShadowDialog.getLatestDialog();
        // Checks the dialog title and both dates before the pick that breaks the order.
        assertShows(range.getWindow().getDecorView(), "Search by date", "01-07-2020", "10-07-2020");
        pressIn(range, R.id.llStartDateD);
        pickDate(2020, 7, 20);
        assertTrue(dialogText().contains(refused));
        pressIn(ShadowDialog.getLatestDialog(), R.id.btnOK);
        // GO checks the order again: the refusal comes up as a new dialog, and the range dialog
        // stays open.
        pressIn(range, R.id.btnOK);
        assertTrue(ShadowDialog.getLatestDialog() != range && dialogText().contains(refused));
        assertTrue(range.isShowing());
        // The earlier transaction is still listed, so no statement was fetched for the refused
        // range.
        assertShows(statement, "20-07-2020", "10-07-2020", "CHEQUE DEPOSIT 100245");
    }

    @Test
    public void theStatementDownloadAsksForStorageThenEndsInThePinFailure() throws Exception {
        AccountStatementActivity statement = openStatement();
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        press(statement, R.id.btnDownloadStatement);
        // The download first asks for WRITE_EXTERNAL_STORAGE, read back from the shadow activity.
        assertEquals(storage, shadowOf(statement).getLastRequestedPermission().requestedPermissions[0]);

        // refused once: the screen explains and asks again
        shadowOf(statement.getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
        // A denial with the rationale flag set makes the screen explain before asking again.
        statement.onRequestPermissionsResult(123, new String[]{storage}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogText().contains("You need to allow Storage access"));
        pressIn(ShadowDialog.getLatestDialog(), R.id.btnOK);
        assertEquals(storage, shadowOf(statement).getLastRequestedPermission().requestedPermissions[0]);

        // granted: PinnedDownloader reaches the stand-in, which its pin of the real gateway's key refuses;
        // the file stays empty and the screen does not open it
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // System.err is replaced so the pinning failure can be read from it, and it is restored in
        // finally so later tests write to the usual stream.
        PrintStream stderr = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
            statement.onRequestPermissionsResult(123, new String[]{storage}, new int[]{PackageManager.PERMISSION_GRANTED});
            // Allows up to 60 seconds for the failure text to appear and for the progress dialog
            // to close.
            waitUntil(() -> err.toString().contains("Certificate pinning failure") && !progressShowing(), 60_000);
        } finally {
            System.setErr(stderr);
        }
        // Drains every activity started so far, so an ACTION_VIEW anywhere in the queue fails the
        // test.
        for (Intent i = shadowOf(statement).getNextStartedActivity(); i != null; i = shadowOf(statement).getNextStartedActivity()) {
            assertFalse(i.toString(), Intent.ACTION_VIEW.equals(i.getAction()));
        }
        // The file name joins the account number with the range's start and end dates in yyyyMMdd
        // form.
        File file = new File(android.os.Environment.getExternalStorageDirectory(), "MEEZAN/01010101234567_20200718_20200801.pdf");
        assertEquals(0, file.length());
    }

    @Test
    public void aCustomerWithoutAccountsStaysOnTheMenuAndTheLoginFlagOpensLoginOnce() throws Exception {
        // the gateway holds no account of alikhan's
        AppDriver.stopGateway();
        // (?m) makes ^ match at each line start. Every seed line of digits, a PK code, 627873 and
        // 1001 is removed together with its newline.
        AppDriver.startGatewayWith(seed -> seed.replaceAll("(?m)^\\d+ +\\| PK\\w+ +\\| 627873 +\\| 1001 .*\\n", ""));
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "alikhan", "Ali@12345");
        MenuActivity menu = AppDriver.enterPasscode(login, "03001234567", MenuActivity.class);
        // Waits until the account list is known to be empty and the progress dialog is closed
        // before tapping.
        waitUntil(() -> AppState.accountList.isEmpty() && !progressShowing(), 20_000);
        // With no account, touching each of these tiles must start no activity.
        for (int tile : new int[] {R.id.LayoutFundsTransfer, R.id.LayoutBillPayment, R.id.LayoutZakatAndDonations}) {
            touch(menu, tile);
        }
        assertEquals(null, shadowOf(menu).getNextStartedActivity());

        // A menu created with FLAG_TRANSITION set to FLAG_LOGIN finishes at once and starts
        // LoginActivity. The second read returning null shows that login is started only once.
        Intent flagged = new Intent(menu, MenuActivity.class).putExtra("FLAG_TRANSITION", "FLAG_LOGIN");
        MenuActivity closing = Robolectric.buildActivity(MenuActivity.class, flagged).create().get();
        assertTrue(closing.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(closing).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(closing).getNextStartedActivity());
    }

    /** Logs alikhan in from the launcher on a new device, with the passcode the gateway sent. */
    private static MenuActivity logIn() throws Exception {
        // Goes from launch to the menu with the given user name, password and mobile number. The
        // customer's name on the menu shows that the login reply has arrived.
        MenuActivity menu = AppDriver.login("alikhan", "Ali@12345", "03001234567");
        waitUntil(() -> texts(menu).contains("ALI KHAN"), 20_000);
        return menu;
    }

    /** The current account's statement, opened from its menu card; waits for the gateway's reply. */
    private static AccountStatementActivity openStatement() throws Exception {
        MenuActivity menu = logIn();
        tap(card(menu.findViewById(R.id.viewpager_my_accounts)), R.id.rlView);
        AccountStatementActivity statement = next(menu, AccountStatementActivity.class, 10_000);
        // At least one statement row means the first statement reply has been shown.
        waitUntil(() -> ((RecyclerView) statement.findViewById(R.id.rvAccountStatement)).getChildCount() > 0, 20_000);
        return statement;
    }

    private static void tap(View root, int viewId) {
        root.findViewById(viewId).performClick();
        // Idling runs the work the click posted, so callers can check results straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressIn(Dialog dialog, int viewId) {
        dialog.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date in the date picker that is showing and presses its OK. */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the month is lowered by one: July is passed
        // as 6.
        picker.updateDate(year, month - 1, day);
        // The positive button confirms the pick, the same way the user's OK would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Switch hideBalanceSwitch(SettingsActivity settings) {
        RecyclerView rows = settings.findViewById(R.id.recycler_view_settings);
        // The hide-balance switch is in the third settings row, so this helper depends on the row
        // order.
        return rows.getChildAt(2).findViewById(R.id.setting_menu_item_switch);
    }

    private static boolean progressShowing() {
        return dialogText().contains("Please Wait");
    }

    private static String dialogText() {
        return dialogTexts().toString();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An absent or dismissed dialog gives an empty list, so "Please Wait" counts only while
        // its dialog is showing.
        if (dialog == null || !dialog.isShowing()) {
            return java.util.Collections.emptyList();
        }
        return texts(dialog.getWindow().getDecorView());
    }

    private static SettingsActivity openSettings(MenuActivity menu) {
        touch(menu, R.id.LayoutSettings);
        return next(menu, SettingsActivity.class, 10_000);
    }

    private static void assertShows(Activity activity, String... expected) {
        assertShows(activity.getWindow().getDecorView(), expected);
    }

    private static void assertShows(View view, String... expected) {
        List<String> shown = texts(view);
        for (String text : expected) {
            // The failure message lists every text found, showing what was on screen when an
            // expected text is missing.
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }

    /** The drawable resource an image shows. */
    private static int icon(View root, int imageId) {
        ImageView image = root.findViewById(imageId);
        // The image must be visible before its drawable is read, so a hidden icon fails here.
        assertEquals(View.VISIBLE, image.getVisibility());
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The drawable resource a calendar day is marked with (0: none). */
    private static int mark(View cell) {
        // 0 marks a cell with no background, which differs from both circle drawables.
        return cell.getBackground() == null ? 0 : shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    /** The cell of a day of July 2020 in the calendar's July page. */
    private static View dayCell(CaldroidFragment calendar, int day) {
        int year = 2020;
        int month = 7;
        for (DateGridFragment page : calendar.getFragments()) {
            GridView grid = page.getGridView();
            List<DateTime> days = page.getGridAdapter().getDatetimeList();
            // Caldroid keeps several month pages. A page is used when its cell at index 15,
            // mid-grid, is in July, because the leading and trailing cells belong to the
            // neighbouring months.
            if (grid == null || days.get(15).getMonth() != month) {
                continue;
            }
            for (int i = 0; i < days.size(); i++) {
                DateTime d = days.get(i);
                if (d.getYear() == year && d.getMonth() == month && d.getDay() == day) {
                    // Turns adapter position i into a child index by subtracting the first visible
                    // position.
                    return grid.getChildAt(i - grid.getFirstVisiblePosition());
                }
            }
        }
        throw new AssertionError("no cell for " + day + "/" + month + "/" + year);
    }

    /** The account card the pager shows now. */
    private static View card(ViewPager pager) throws Exception {
        // ViewPager keeps each child's page index in the private LayoutParams field position. It
        // is read by reflection because the pager also holds the neighbouring cards as children.
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (position.getInt(child.getLayoutParams()) == pager.getCurrentItem()) {
                return child;
            }
        }
        throw new AssertionError("no card at " + pager.getCurrentItem());
    }
}
