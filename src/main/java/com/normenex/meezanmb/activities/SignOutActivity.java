/*
 * Shows the end-of-session screen. On creation it reads whether the session expired, runs a
 * LoginPresenter with this screen as its ConfirmationCallback, and wires the login button; any
 * exception there goes straight to login. When onConfirmed delivers the session times, they are
 * shown. After about a second, a background thread then opens login for an expired session, or
 * removes the task and exits the process. onPause and onResume mark the user logged out, and
 * onResume also drops AppState.currentSession.
 */
package com.normenex.meezanmb.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenex.meezanmb.auth.LoginPresenter;
import com.normenex.meezanmb.callback.ConfirmationCallback;
import com.normenex.meezanmb.util.AppState;

import invo8.meezan.mb.R;


public class SignOutActivity extends ConfirmDetailsActivity implements ConfirmationCallback {

    private LinearLayout layoutSignOutDetails;
    /**
     * Read from the isSessionExp extra, false when absent. It decides whether the timer ends at
     * login or exits the app.
     */
    private boolean sessionExpired = false;
    private Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signout);
        setupScrollTouch();

        try {
            sessionExpired = getIntent().getBooleanExtra("isSessionExp", false);
            new LoginPresenter(this, this, false, this).proceed();

            btnLogin = (Button) findViewById(R.id.btnLogin);
            btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToLogin();
                }
            });
        } catch (Exception e) {
            goToLogin();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isLoggedIn = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppState.currentSession = null;
        isLoggedIn = false;
    }

    @Override
    public void onConfirmed(String loginDate, String loginTime, String logoutDate,
                            String logoutTime, String duration) {
        layoutSignOutDetails = (LinearLayout) findViewById(R.id.layoutSignOutDetails);
        // The gateway's session summary: login date and time, logout date and time, duration.
        ((TextView) findViewById(R.id.tvLoginTime)).setText("Login: " + loginDate + " " + loginTime);
        ((TextView) findViewById(R.id.tvLogoutTime)).setText("Logout: " + logoutDate + " " + logoutTime);
        ((TextView) findViewById(R.id.tvDuration)).setText("Duration: " + duration);

        // Wait a second, then go to login or close the app
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        // Waiting on the thread's own monitor gives a one-second pause. An
                        // interrupt ends it early and falls through to the same exit.
                        wait(1000);
                    }
                } catch (InterruptedException e) {
                    // Nothing
                }
                if (sessionExpired) {
                    goToLogin();
                } else {
                    // finishAndRemoveTask exists from API 21 on, so older devices skip it and go
                    // straight to System.exit.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        finishAndRemoveTask();
                    }
                    System.exit(0);
                }
            }
        };

        thread.start();
    }

    @Override
    public void onConfirm() {
        // Nothing
    }

    /**
     * Back is ignored, leaving the login button or the timer as the only ways off this screen.
     */
    @Override
    public void onBackPressed() {
        // Do Nothing

    }

}
