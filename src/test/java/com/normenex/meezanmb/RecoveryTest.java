/*
 * Drives the app's recovery screens end to end under Robolectric against a gateway that AppDriver
 * starts before and stops after each test. Two helpers chain the start most tests share.
 * openForgot presses a link on the login screen and waits for the card screen, and verifyCard
 * fills that screen and waits for the second screen, whose fields depend on which link was
 * pressed. Each test then types into views and reads alerts, field errors, and the latest SMS and
 * passcode for MOBILE through AppDriver, then checks which activity follows. The secret-question
 * test instead builds its screen directly from an Intent.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.alertMessage;
import static com.normenex.meezanmb.AppDriver.fieldError;
import static com.normenex.meezanmb.AppDriver.lastPasscode;
import static com.normenex.meezanmb.AppDriver.lastSms;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.pressAlertOk;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.normenex.meezanmb.activities.ForgotActivityFirst;
import com.normenex.meezanmb.activities.ForgotActivitySecond;
import com.normenex.meezanmb.activities.ForgotPasswordActivity;
import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.LoginPasscodeVerificationActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.settings.ChangePasswordActivity;

import invo8.meezan.mb.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Forgotten username and password from the login screen (26, 27, 6) and by secret questions (32, 15151). */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    /**
     * The number the gateway holds for the test customer; screens show it with the first four and
     * last two digits kept, so 03001234567 appears as 0300*****67.
     */
    private static final String MOBILE = "03001234567";

    /**
     * Runs before every test and pairs with stop below, so no test depends on a gateway left
     * running by another.
     */
    @Before
    public void gateway() throws Exception {
        AppDriver.startGateway();
    }

    @After
    public void stop() {
        AppDriver.stopGateway();
    }

    /** Login → the forgot link → the card screen. */
    private static ForgotActivityFirst openForgot(LoginActivity login, int link) {
        // The link id chooses the flow: tvForgotUsername and tvForgotPassword both lead to the
        // same card screen, with up to 5 seconds allowed for it to open.
        press(login, link);
        return next(login, ForgotActivityFirst.class, 5_000);
    }

    /**
     * Enters a 16-digit card and PIN the gateway accepts and allows 20 seconds for its reply; the
     * field-check test reuses this card with another PIN to get a refusal.
     */
    private static ForgotActivitySecond verifyCard(ForgotActivityFirst first) {
        type(first, R.id.etDebitCardNumber, "4123450000001234");
        type(first, R.id.etAtmPin, "1234");
        press(first, R.id.btnNext);
        return next(first, ForgotActivitySecond.class, 20_000);
    }

    @Test
    public void forgotUsernameSendsTheUsernameTheGatewayHoldsBySms() throws Exception {
        ForgotActivitySecond second = verifyCard(openForgot(AppDriver.openLogin(), R.id.tvForgotUsername));
        assertTrue(((TextView) second.findViewById(R.id.tvPasscodeMes)).getText().toString().contains("0300*****67"));

        type(second, R.id.etPasscode, lastPasscode(MOBILE)); // the fourth digit submits
        assertEquals("Your user name has been sent to your mobile number 0300*****67.", alertMessage(20_000));
        assertEquals("Your Example Bank mobile banking user name is alikhan.", lastSms(MOBILE));
        pressAlertOk();
        // OK on the success alert leads back to the login screen.
        next(second, LoginActivity.class, 5_000);
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsInWhereTheOldOneNoLongerDoes() throws Exception {
        ForgotActivitySecond second = verifyCard(openForgot(AppDriver.openLogin(), R.id.tvForgotPassword));
        assertTrue(((TextView) second.findViewById(R.id.tvHintFirst)).getText().toString().startsWith("Password must be 8 to 16"));
        type(second, R.id.etFirst, "Khan#2020");
        type(second, R.id.etSecond, "Khan#2020");
        type(second, R.id.etPasscode, lastPasscode(MOBILE));
        assertEquals("Your password has been reset. Please login with your new password.", alertMessage(20_000));
        pressAlertOk();
        LoginActivity login = next(second, LoginActivity.class, 5_000);

        // The old password is tried first to prove the reset replaced it; the same login screen
        // takes the second attempt once the alert is dismissed.
        AppDriver.submitLogin(login, "alikhan", "Ali@12345");
        assertEquals("Invalid user name or password.", alertMessage(20_000));
        pressAlertOk();

        AppDriver.submitLogin(login, "alikhan", "Khan#2020");
        // lastPasscode is read again here rather than reused from the reset, so it matches the
        // latest code for MOBILE at this point.
        LoginPasscodeVerificationActivity passcode = next(login, LoginPasscodeVerificationActivity.class, 20_000);
        type(passcode, R.id.etPasscode, lastPasscode(MOBILE));
        press(passcode, R.id.btnNext);
        MenuActivity menu = next(passcode, MenuActivity.class, 20_000);
        // Waits up to 20 seconds until the menu lists the account line, since the line need not be
        // there the moment the menu opens.
        waitUntil(() -> SignInTest.texts(menu).contains("CURRENT ACCOUNT - 01010101234567"), 20_000);
    }

    @Test
    public void theCardScreenChecksItsFieldsAndShowsTheGatewaysRefusal() {
        ForgotActivityFirst first = openForgot(AppDriver.openLogin(), R.id.tvForgotPassword);
        // A 15-digit card number fails the screen's own 16-digit check and shows as a field error,
        // not an alert.
        type(first, R.id.etDebitCardNumber, "412345000000123");
        type(first, R.id.etAtmPin, "1234");
        press(first, R.id.btnNext);
        assertEquals("Length must be of 16 digits.", fieldError(first, R.id.etDebitCardNumber));

        type(first, R.id.etDebitCardNumber, "4123450000001234");
        // A well-formed card with a wrong PIN passes the screen's checks and is refused by the
        // gateway in an alert, whose OK must be pressed before the next entry.
        type(first, R.id.etAtmPin, "4321");
        press(first, R.id.btnNext);
        assertEquals("The card number or PIN you entered is not valid.", alertMessage(20_000));
        pressAlertOk();

        // a card holder not registered for mobile banking
        type(first, R.id.etDebitCardNumber, "4123450000003456");
        type(first, R.id.etAtmPin, "1357");
        press(first, R.id.btnNext);
        assertEquals("You are not registered for mobile banking. Please sign up first.", alertMessage(20_000));
    }

    @Test
    public void theNewPasswordMustKeepThePolicyAndMatchItsConfirmation() throws Exception {
        ForgotActivitySecond second = verifyCard(openForgot(AppDriver.openLogin(), R.id.tvForgotPassword));
        // The passcode is read once and reused; the first submission fails on password length
        // before the passcode matters.
        String code = lastPasscode(MOBILE);
        type(second, R.id.etFirst, "Kh#2020");
        type(second, R.id.etSecond, "Kh#2020");
        type(second, R.id.etPasscode, code);
        // Kh#2020 has 7 characters, one short of the minimum of 8, and the error sits on the first
        // password field.
        assertEquals("Min length is 8", fieldError(second, R.id.etFirst));

        type(second, R.id.etFirst, "Khan#2020");
        // Passwords that differ only in the last digit (2020 against 2021) are caught on the
        // confirmation field.
        type(second, R.id.etSecond, "Khan#2021");
        press(second, R.id.btnOk);
        assertEquals("New password and confirm password mismatch.", fieldError(second, R.id.etSecond));

        // khan20200 passes the length check and matches its confirmation but has no capital letter
        // and no symbol, so it is refused with an alert instead of a field error.
        type(second, R.id.etFirst, "khan20200");
        type(second, R.id.etSecond, "khan20200");
        press(second, R.id.btnOk);
        assertEquals("Password is not according to the password policy.", alertMessage(5_000));
    }

    @Test
    public void wrongPasscodesAreRefusedUntilTheAttemptsAreUsedUpThenLoginShows() throws Exception {
        ForgotActivitySecond second = verifyCard(openForgot(AppDriver.openLogin(), R.id.tvForgotUsername));
        // Picks a code certain to differ from the real one: 1111 when the real code is 0000, 0000
        // otherwise.
        String wrong = lastPasscode(MOBILE).equals("0000") ? "1111" : "0000";
        // Two wrong entries each give the retry message; the third, below, gives the limit message
        // and returns to login, so the screen allows three tries in all.
        for (int attempt = 1; attempt <= 2; attempt++) {
            type(second, R.id.etPasscode, wrong);
            assertEquals("The passcode you entered is not correct. Please try again.", alertMessage(20_000));
            pressAlertOk();
        }
        type(second, R.id.etPasscode, wrong);
        assertEquals("You have entered a wrong passcode too many times. Please start again.", alertMessage(20_000));
        pressAlertOk();
        next(second, LoginActivity.class, 5_000);
    }

    /** Nothing in the app starts this screen; started as the system would start it. */
    @Test
    public void secretQuestionsSendATemporaryPasswordThatLeadsToChangePassword() throws Exception {
        LoginActivity login = AppDriver.openLogin();
        // setup() creates, starts and resumes the screen from an Intent aimed at it, as a launch
        // from outside the app would.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(login, ForgotPasswordActivity.class)).setup().get();
        TextView first = forgot.findViewById(R.id.tvSecretQuestionOne);
        // The questions are filled in after setup, so the test waits until the first one has text
        // before reading any.
        waitUntil(() -> first.getText().length() > 0, 20_000);
        assertEquals("In which city were you born?", first.getText().toString());
        assertEquals("What was the name of your first pet?",
                ((TextView) forgot.findViewById(R.id.tvSecretQuestionThree)).getText().toString());

        // Answers stay in their fields between submissions; later steps change only the login id
        // and then the second answer.
        type(forgot, R.id.etLoginId, "alik");
        type(forgot, R.id.etSecretAnswerOne, "Karachi");
        type(forgot, R.id.etSecretAnswerTwo, "Red");
        type(forgot, R.id.etSecretAnswerThree, "Tiger");
        press(forgot, R.id.btnSubmit);
        // alik has 4 characters, below the minimum of 5, so the screen stops before sending
        // anything.
        assertEquals("Min length is 5", fieldError(forgot, R.id.etLoginId));

        type(forgot, R.id.etLoginId, "alikhan");
        press(forgot, R.id.btnSubmit);
        // With a valid login id the answers reach the gateway; Red for the second is refused,
        // while Blue below is accepted with the first and third unchanged.
        assertEquals("The answers you entered do not match our records.", alertMessage(20_000));
        pressAlertOk();

        type(forgot, R.id.etSecretAnswerTwo, "Blue");
        press(forgot, R.id.btnSubmit);
        assertTrue(alertMessage(20_000).startsWith("A temporary password has been sent to your mobile number 0300*****67."));
        pressAlertOk();
        LoginActivity again = next(forgot, LoginActivity.class, 5_000);

        // Captures the run of non-space characters between "temporary password is " and the
        // following ". ", so "temporary password is Xy12ab. Please" yields Xy12ab.
        Matcher temporary = Pattern.compile("temporary password is (\\S+)\\. ").matcher(lastSms(MOBILE));
        assertTrue(temporary.find());
        AppDriver.submitLogin(again, "alikhan", temporary.group(1));
        LoginPasscodeVerificationActivity passcode = next(again, LoginPasscodeVerificationActivity.class, 20_000);
        type(passcode, R.id.etPasscode, lastPasscode(MOBILE));
        press(passcode, R.id.btnNext);
        // Logging in with the temporary password leads past the passcode screen to the
        // change-password screen instead of the menu.
        next(passcode, ChangePasswordActivity.class, 20_000);
    }
}
