/*
 * Drives sign-up end to end under Robolectric against a gateway that AppDriver starts before and
 * stops after each test. openSecondStep passes through the login screen and the card-holder step
 * with its gateway check to reach step two. There the username, password and passcode are entered,
 * and the terms screen then sends the registration. availability checks one username through step
 * two's link and returns the label the screen shows. The card used is the one RecoveryTest treats
 * as not yet registered for mobile banking.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.alertMessage;
import static com.normenex.meezanmb.AppDriver.fieldError;
import static com.normenex.meezanmb.AppDriver.lastPasscode;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.pressAlertOk;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.customerregistration.RegistrationFirstInputActivity;
import com.normenex.meezanmb.activities.customerregistration.RegistrationSecondInputActivity;
import com.normenex.meezanmb.activities.customerregistration.RegistrationTermsActivity;

import invo8.meezan.mb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-up from the login screen (requests 1, 2, 6, 3) and the username availability check. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Shown on screen with the first four and last two digits kept, so 03335556677 appears as
     * 0333*****77.
     */
    private static final String MOBILE = "03335556677";

    @Before
    public void gateway() throws Exception {
        AppDriver.startGateway();
    }

    @After
    public void stop() {
        AppDriver.stopGateway();
    }

    /** Login → Register → step one with the card holder's details. */
    private static RegistrationFirstInputActivity openFirstStep(LoginActivity login) {
        press(login, R.id.btnRegister);
        return next(login, RegistrationFirstInputActivity.class, 5_000);
    }

    /**
     * PIN and account are parameters so the same card and CNIC can be sent with wrong values.
     */
    private static void typeCardDetails(RegistrationFirstInputActivity first, String pin, String account) {
        type(first, R.id.etDebitCardNumber, "4123450000003456");
        type(first, R.id.etAtmPin, pin);
        type(first, R.id.etCNIC, "6110154321098");
        type(first, R.id.etAccountNumber, account);
    }

    /**
     * PIN 1357 and a 14-digit account are the values the gateway accepts for this card; 20 seconds
     * are allowed for its check.
     */
    private static RegistrationSecondInputActivity openSecondStep() {
        RegistrationFirstInputActivity first = openFirstStep(AppDriver.openLogin());
        typeCardDetails(first, "1357", "03030303334445");
        press(first, R.id.btnNext);
        return next(first, RegistrationSecondInputActivity.class, 20_000);
    }

    private static String availability(RegistrationSecondInputActivity second, String username) {
        TextView shown = second.findViewById(R.id.tvUserNameNotAvailable);
        // Cleared first so the wait below sees only the reply to this request; otherwise a second
        // call, such as usman.tariq after alikhan, could return the previous text at once.
        shown.setText("");
        type(second, R.id.etUsername, username);
        press(second, R.id.tvcheckUserName);
        // Waits up to 20 seconds for the label to be both visible and non-empty.
        waitUntil(() -> shown.getVisibility() == View.VISIBLE && shown.getText().length() > 0, 20_000);
        return shown.getText().toString();
    }

    @Test
    public void aNewCustomerRegistersFromTheLoginScreenAndThenLogsIn() throws Exception {
        RegistrationSecondInputActivity second = openSecondStep();
        // the mobile number the gateway holds, masked, and its policies as hints
        assertTrue(((TextView) second.findViewById(R.id.tvPasscodeMes)).getText().toString().contains("0333*****77"));
        assertTrue(((TextView) second.findViewById(R.id.tvPasswordHint)).getText().toString().startsWith("Password must be 8 to 16"));
        assertEquals("This user name is available.", availability(second, "usman.tariq"));

        type(second, R.id.etPassword, "Usman@2020");
        type(second, R.id.etConfirmPassword, "Usman@2020");
        type(second, R.id.etPasscode, lastPasscode(MOBILE)); // the fourth digit submits
        // The correct fourth digit opens the terms screen; the registration itself is only sent
        // when the terms are accepted.
        RegistrationTermsActivity terms = next(second, RegistrationTermsActivity.class, 5_000);

        press(terms, R.id.btnAccept);
        assertEquals("You have been registered for mobile banking. Please login with your user name and password.",
                alertMessage(20_000));
        pressAlertOk();
        LoginActivity login = next(terms, LoginActivity.class, 5_000);

        AppDriver.submitLogin(login, "usman.tariq", "Usman@2020");
        // The test expects the new customer's login to reach the menu directly, without the
        // passcode screen that RecoveryTest's logins pass through.
        MenuActivity menu = next(login, MenuActivity.class, 20_000);
        waitUntil(() -> SignInTest.texts(menu).contains("CURRENT ACCOUNT - 03030303334445"), 20_000);
    }

    @Test
    public void usernameAvailabilityShowsTakenAndFree() {
        RegistrationSecondInputActivity second = openSecondStep();
        // alikhan is the username RecoveryTest's customer logs in with, so it is reported as
        // taken.
        assertEquals("This user name is not available. Please choose another.", availability(second, "alikhan"));
        assertEquals("This user name is available.", availability(second, "usman.tariq"));
        // the screen's own minimum, before any request
        type(second, R.id.etUsername, "usm");
        press(second, R.id.tvcheckUserName);
        // usm has 3 characters, below the minimum of 5, so the error appears without a request.
        assertEquals("Min length is 5", fieldError(second, R.id.etUsername));
    }

    @Test
    public void firstStepChecksFieldsAndShowsTheGatewaysRefusal() {
        RegistrationFirstInputActivity first = openFirstStep(AppDriver.openLogin());
        // The account number has 13 digits, one short of 14, so the screen shows a field error and
        // sends nothing.
        typeCardDetails(first, "1357", "0303030333444");
        press(first, R.id.btnNext);
        assertEquals("Length must be of 14 digits.", fieldError(first, R.id.etAccountNumber));

        // PIN 9999 with otherwise valid details passes the screen's checks and is refused by the
        // gateway in an alert.
        typeCardDetails(first, "9999", "03030303334445");
        press(first, R.id.btnNext);
        assertEquals("The card number, PIN or account number you entered is not valid.", alertMessage(20_000));
    }

    @Test
    public void secondStepRefusesAPasswordOutsideThePolicyAndTheTermsAWrongPasscode() throws Exception {
        RegistrationSecondInputActivity second = openSecondStep();
        type(second, R.id.etUsername, "usman.tariq");
        // usman2020x is long enough but has no capital letter and no symbol; the policy alert
        // appears when the fourth passcode digit is typed.
        type(second, R.id.etPassword, "usman2020x");
        type(second, R.id.etConfirmPassword, "usman2020x");
        type(second, R.id.etPasscode, lastPasscode(MOBILE));
        assertEquals("Password is not according to the password policy.", alertMessage(5_000));
        pressAlertOk();

        String wrong = lastPasscode(MOBILE).equals("0000") ? "1111" : "0000";
        type(second, R.id.etPassword, "Usman@2020");
        type(second, R.id.etConfirmPassword, "Usman@2020");
        type(second, R.id.etPasscode, wrong);
        // The terms screen opens even with a wrong passcode, because the passcode is only checked
        // when the terms are accepted.
        RegistrationTermsActivity terms = next(second, RegistrationTermsActivity.class, 5_000);
        press(terms, R.id.btnAccept);
        assertEquals("The passcode you entered is not correct. Please try again.", alertMessage(20_000));
        pressAlertOk();
        assertTrue(terms.isFinishing()); // back to step two to enter it again
    }
}
