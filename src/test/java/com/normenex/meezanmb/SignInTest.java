/*
 * Robolectric tests of signing in against a gateway that is started before and stopped after each
 * test. A first login on a new device goes through the SMS passcode screen to the menu with the
 * customer's accounts. A wrong password must end in the gateway's error dialog. The texts helpers
 * that collect visible screen text are shared with other tests.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.lastPasscode;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.LoginPasscodeVerificationActivity;
import com.normenex.meezanmb.activities.MenuActivity;

import invo8.meezan.mb.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void gateway() throws Exception {
        AppDriver.startGateway();
    }

    @After
    public void stop() {
        AppDriver.stopGateway();
    }

    @Test
    public void firstLoginOnANewDeviceAsksForTheSmsPasscodeThenShowsTheAccounts() throws Exception {
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "alikhan", "Ali@12345");

        // A device that has not logged in before is sent to the passcode screen.
        LoginPasscodeVerificationActivity passcode = next(login, LoginPasscodeVerificationActivity.class, 20_000);
        // lastPasscode gives the latest code sent to that number, which is typed as the customer
        // would.
        type(passcode, R.id.etPasscode, lastPasscode("03001234567"));
        press(passcode, R.id.btnNext);

        MenuActivity menu = next(passcode, MenuActivity.class, 20_000);
        // The name shows once the account data has loaded, so the texts read next are complete.
        waitUntil(() -> texts(menu).contains("ALI KHAN"), 20_000);
        List<String> shown = texts(menu);
        // the gateway's accounts of this customer, their numbers decrypted, and their balances
        assertTrue(shown.toString(), shown.contains("CURRENT ACCOUNT - 01010101234567"));
        assertTrue(shown.toString(), shown.contains("125000"));
        assertTrue(shown.toString(), shown.contains("350000"));
    }

    @Test
    public void aWrongPasswordShowsTheGatewaysError() {
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "sarahmalik", "wrong-password");

        // The progress dialog showing "Please Wait" is skipped, so the wait ends on the error
        // dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("Please Wait"), 20_000);
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Only checks that some text mentions a password, ignoring case, not the exact gateway
        // wording.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.toLowerCase().contains("password")));
    }

    static List<String> texts(Activity activity) {
        // The decor view also holds the toolbar, so its texts are included.
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first, each view before its children in child order. isShown excludes
     * views that are hidden themselves or under a hidden ancestor, so a layout with a visible "A"
     * and a gone "B" gives ["A"].
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
