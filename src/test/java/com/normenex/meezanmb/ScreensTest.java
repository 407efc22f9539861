/*
 * Starts every activity the manifest declares under Robolectric, with native graphics on a 360 by
 * 740 dp screen, and saves each drawn screen as a PNG. For every activity the test rebuilds,
 * through callersExtras, a map from activity class to the Intent extras its callers send, and that
 * method also sets the static AppState fields the screens read. bundle turns key and value pairs
 * into a Bundle, and screenshot draws the window to a file. A screen that fails is recorded with a
 * shortened stack trace rather than stopping the loop, and the single test fails at the end
 * listing every failure.
 */
package com.normenex.meezanmb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.normenex.meezanmb.activities.CategoryMenuActivity;
import com.normenex.meezanmb.activities.TransactionSuccessActivity;
import com.normenex.meezanmb.activities.WebViewActivity;
import com.normenex.meezanmb.activities.billpayment.AddBillerActivity;
import com.normenex.meezanmb.activities.billpayment.BillPaymentConfirmationActivity;
import com.normenex.meezanmb.activities.billpayment.BillPaymentInputActivity;
import com.normenex.meezanmb.activities.billpayment.BillerConfirmationActivity;
import com.normenex.meezanmb.activities.myaccounts.AccountStatementActivity;
import com.normenex.meezanmb.activities.myaccounts.MyAccountsStatementActivity;
import com.normenex.meezanmb.activities.myaccounts.TransactionsByDateActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferConfirmationActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferInputActivity;
import com.normenex.meezanmb.activities.transfer.FundsTransferReceiptActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.AddTransferBeneficiaryActivity;
import com.normenex.meezanmb.activities.transfer.beneficiarymanagement.TransferBeneficiaryConfirmationActivity;
import com.normenex.meezanmb.model.Account;
import com.normenex.meezanmb.model.AccountDetails;
import com.normenex.meezanmb.model.Beneficiary;
import com.normenex.meezanmb.model.BillCompany;
import com.normenex.meezanmb.model.BillPaymentModel;
import com.normenex.meezanmb.model.MenuItem;
import com.normenex.meezanmb.model.OneLinkBank;
import com.normenex.meezanmb.model.TransactionHistory;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.xmlparse.MessageParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Every activity of the manifest starts with its layout and views, given the extras its callers
 * put in the Intent (and the state login leaves). Each screen is drawn to target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreensTest {

    @Test
    public void everyActivityOfTheManifestStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GET_ACTIVITIES makes the package info carry the activity list, and each entry's name is
        // a full class name that Class.forName can load.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        // SignOutActivity ends the process a second after it shows; the test JVM must live on.
        AppDriver.refuseExit();
        try {
            for (ActivityInfo info : activities) {
                try {
                    // asSubclass throws if a declared class is not an Activity, which is then
                    // recorded like any other failure.
                    Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
                    Intent intent = new Intent(context, cls);
                    // made again for each screen: the login screen clears the session state
                    Map<Class<?>, Bundle> extras = callersExtras();
                    // Screens without an entry in the map get a bare Intent.
                    if (extras.containsKey(cls)) {
                        intent.putExtras(extras.get(cls));
                    }
                    // setup() creates, starts, resumes and shows the activity, so its views exist
                    // before the screenshot draws them.
                    screenshot(Robolectric.buildActivity(cls, intent).setup().get());
                } catch (Throwable t) {
                    StringWriter trace = new StringWriter();
                    t.printStackTrace(new PrintWriter(trace));
                    // Keeps at most 1500 characters of each trace; the min guards shorter traces,
                    // where substring up to 1500 would throw.
                    failures.add(info.name + ": " + trace.toString().substring(0, Math.min(1500, trace.getBuffer().length())));
                }
            }
            // Waits longer than the one second after which the sign-out screen ends the process,
            // so that attempt falls while exit is still refused.
            Thread.sleep(1500);
        } finally {
            // Removes the security manager left by refuseExit even when the loop throws, so it
            // does not outlast this test.
            System.setSecurityManager(null);
        }
        // The message lists every failure separated by blank lines, so one run reports all broken
        // screens.
        assertEquals(String.join("\n\n", failures), 0, failures.size());
    }

    /** The extras each screen's callers put in its Intent; login's state where the screen reads it. */
    private static Map<Class<?>, Bundle> callersExtras() throws Exception {
        // Must run before the encrypt calls below.
        CryptoUtils.init(); // as the splash screen does
        // as the gateway sends them: account numbers encrypted with the protocol key
        Account account = new Account("0101", "Main Branch Karachi", CryptoUtils.encrypt("01010101234567"),
                "ALI KHAN", "PKR", "125000.00", "125,000.00", "CR", "CURRENT ACCOUNT", "00", "1", "627873",
                "627873.png", "01", CryptoUtils.encrypt("PK36EXMP0001010101234567"));
        // Wrapped in an ArrayList because List.of returns an unmodifiable list.
        AppState.coreAccounts = new ArrayList<>(List.of(account));
        Beneficiary beneficiary = new Beneficiary(CryptoUtils.encrypt("02020201112223"), "SARAH MALIK", "Sarah",
                "Example Bank", "627873", "5000.00", "2020-07-15", "1", "627873.png");
        // The transfer details reuse the beneficiary's account number, which is already encrypted.
        AccountDetails transferInfo = new AccountDetails("5000", "SARAH MALIK", beneficiary.getAccountNumber(),
                "5,000.00", "0", "0.00");
        transferInfo.setSessionToken("5,000.00");
        AccountDetails receipt = new AccountDetails("01 Aug 2020", "01/08/20", "09:00 AM", "5000.00", "SARAH MALIK",
                beneficiary.getAccountNumber(), "5,000.00", "0", "0.00", "700001", "03001234567",
                account.getAccountNumber(), "2510805", "5000.00", "5,000.00", "ALI KHAN");
        AccountDetails statementRow = new AccountDetails("28/07/20", "28 Jul 2020", "28/07/20", "28 Jul 2020",
                "SALARY JULY", "50000.00", "50,000.00", "Credit", "125000.00", "");
        // One day's group holding a single statement row, the form TransactionsByDateActivity
        // receives.
        TransactionHistory day = new TransactionHistory();
        day.addTransaction(statementRow);
        day.setTitle("28/07/20");
        day.setSubtitle("28 Jul 2020");
        day.setCount(1);
        AccountDetails bill = new AccountDetails("4350.00", "4,350.00", "4350.00", "4,350.00", "4785.00",
                "4,785.00", "U", "2020-08-20", "20 Aug 2020", "0", "ALI KHAN", "0.00");
        BillPaymentModel payee = new BillPaymentModel("CES", "City Electric Supply", "ELEC", "Electricity",
                "04012345678901", "ALI KHAN", "1", "2520101", "", "1", "1", "1.00", "500000", "500,000.00", "",
                "0", "ces.png", "1", "", "", "0");
        payee.setAutoFetch("1");
        BillCompany biller = new BillCompany("1", "City Electric Supply", "Reference Number", "14", "14", "NUMERIC",
                "ces.png", "Electricity", "ELEC", "CES", "2520101", "1", "500000", "", "Electricity bills");
        OneLinkBank bank = new OneLinkBank("50102", "600648", "Habib Bank Limited", "HBL", "14", "14", "600648.png",
                "PLEASE ENTER 14 DIGIT ACCOUNT NUMBER");
        // login keeps the catalog; a submenu screen opens the next with its children (openSubMenu)
        AppState.catalogList = new ArrayList<>(new MessageParser().parseCategories("<categories>"
                + "<category cid=\"1\" name=\"Transfers\" icon=\"ic_transfer\" isProduct=\"0\" fid=\"0\">"
                + "<category cid=\"11\" name=\"Manage Beneficiaries\" icon=\"ic_beneficiary\" isProduct=\"0\" fid=\"16\"/>"
                + "</category></categories>"));

        Map<Class<?>, Bundle> extras = new HashMap<>();
        // The parsed XML holds one category with one child, so this screen gets position 0 and
        // that one-child list, stored as a Serializable.
        extras.put(CategoryMenuActivity.class, bundle("MENU_ITEM_POS", 0,
                "LIST_CATEGORIES", ((MenuItem) AppState.catalogList.get(0)).getChildren()));
        extras.put(WebViewActivity.class, bundle("WEB_URL",
                "https://mbanking.bank.example:4090/microbank/biometric-terms-and-conditions.jsp",
                "heading", "Terms and Conditions"));
        extras.put(AccountStatementActivity.class, bundle("ACCOUNT_NO", account.getAccountNumber(),
                "ACCOUNT_MODEL", account));
        extras.put(TransactionsByDateActivity.class, bundle("TRANSACTION_MODEL", day, "ACCOUNT_MODEL", account));
        extras.put(MyAccountsStatementActivity.class, bundle("statement", statementRow, "coreaccount", account));
        extras.put(AddBillerActivity.class, bundle("BILL_COMPANY_MODEL", biller));
        extras.put(BillerConfirmationActivity.class, bundle("CONSUMER_NO", "04012345678901",
                "TRANSACTION_MODEL", bill, "BILL_COMPANY_MODEL", biller));
        extras.put(BillPaymentInputActivity.class, bundle("BILL_PAYMENT_MODEL", payee));
        // no caller in the code: the extras it reads, as the bill payment flow has them
        extras.put(BillPaymentConfirmationActivity.class, bundle("FROM_ACCOUNT", account,
                "TRANSACTION_MODEL", bill, "BILL_PAYMENT_MODEL", payee, "SERVICR", "City Electric Supply",
                "SERVICR_TYPE", "Electricity", "AMOUNT", "4350.00"));
        extras.put(FundsTransferInputActivity.class, bundle("BENEFICIARY_MODEL", beneficiary));
        // Shared by the confirmation screen and, through copies, by both receipt screens; FLOW_ID
        // goes in with putInt.
        Bundle transfer = bundle("AMOUNT", "5000", "COMMENTS", "Other", "CODE", "9999", "FROM_ACCOUNT", account,
                "BENEFICIARY", beneficiary, "TRANSACTION_MODEL", transferInfo, "FLOW_ID", 25,
                "BENEFICIARY_MODEL", beneficiary);
        extras.put(FundsTransferConfirmationActivity.class, transfer);
        // Copying keeps the receipt key out of the transfer bundle, which the confirmation
        // screen's entry still points at.
        Bundle transferReceipt = new Bundle(transfer);
        transferReceipt.putSerializable("TRANSACTION_RECEIPT_MODEL", receipt);
        extras.put(TransactionSuccessActivity.class, transferReceipt);
        // no caller in the code: the transfer receipt's extras, BOOL_FLAG = to a beneficiary
        Bundle beneficiaryReceipt = new Bundle(transferReceipt);
        beneficiaryReceipt.putBoolean("BOOL_FLAG", true);
        extras.put(FundsTransferReceiptActivity.class, beneficiaryReceipt);
        extras.put(AddTransferBeneficiaryActivity.class, bundle("ONE_LINK_BANK", bank));
        extras.put(TransferBeneficiaryConfirmationActivity.class, bundle("BANK_IMD", "600648",
                "BENEFICIARY_TYPE", "4", "ACCOUNT_MODEL", new Account("Saddar Branch Karachi", "Habib Bank Limited",
                        CryptoUtils.encrypt("12345678901234"), "FATIMA ZAHRA"), "ONE_LINK_BANK", bank));
        return extras;
    }

    /**
     * Takes alternating keys and values; keys must be Strings, and an odd count throws when
     * reading past the end. Strings, Integers and Booleans use their typed put methods, and
     * anything else is stored as a Serializable, so a value that is not Serializable throws a
     * ClassCastException. For example, bundle("MENU_ITEM_POS", 0) stores 0 with putInt.
     */
    private static Bundle bundle(Object... keysAndValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value instanceof String) {
                b.putString(key, (String) value);
            } else if (value instanceof Integer) {
                b.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                b.putBoolean(key, (Boolean) value);
            } else {
                b.putSerializable(key, (Serializable) value);
            }
        }
        return b;
    }

    private static void screenshot(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a window with no size is skipped without
        // an image.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory; mkdirs does nothing when the folder already exists.
        File dir = new File("target/screens");
        dir.mkdirs();
        // Named after the activity's simple class name, so each run overwrites that screen's
        // previous image.
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
