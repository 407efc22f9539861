/*
 * Collects a star rating and a feedback message and sends them to the server, then goes back to
 * the menu when the server confirms. onCreate wires the rating bar, the message field with its
 * character counter, and the send and cancel buttons. Send checks that a rating and a message are
 * present before sendFeedback starts a ServiceCallTask with this activity as the ResultListener. A
 * rating of five also opens the app's store page.
 */
package com.normenex.meezanmb.activities.feedback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsSeekBar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.TextView;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.DialogHelper.DialogType;
import com.normenex.meezanmb.util.ErrorLogger;


import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.List;

import invo8.meezan.mb.R;

public class FeedbackActivity extends BaseActivity implements ResultListener {

    protected Button sendButton;
    protected Button cancelButton;
    private TextView charCounter;
    private EditText messageInput;

    private AppCompatRatingBar ratingBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);
        setupHeader(getString(R.string.feedback), null, false);
        setPresenter(this);
        ratingBar = (AppCompatRatingBar) findViewById(R.id.feedback_rating);
        charCounter = (TextView) findViewById(R.id.tvTextConter);
        messageInput = (EditText) findViewById(R.id.etMsg);
        // Adjust the rating bar's touch offset through reflection
        try {
            // Only the two checked exceptions are caught; if the field is missing the bar keeps
            // working with its default touch offset.
            Field touchProgressOffsetField = AbsSeekBar.class.getDeclaredField("mTouchProgressOffset");
            touchProgressOffsetField.setAccessible(true);
            touchProgressOffsetField.set(ratingBar, 0.55f);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        ratingBar.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                float ratingValue = FeedbackActivity.this.ratingBar.getRating();
                if (ratingValue == 5) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=invo8.meezan.mb&hl=e"));
                    startActivity(viewIntent);
                }
            }
        });
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            private float startX;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    startX = event.getX();
                else if (event.getAction() == MotionEvent.ACTION_MOVE)
                    return true; // do nothing. Disables movement
                else if (event.getAction() == MotionEvent.ACTION_UP) {
                    messageInput.requestFocus();
                    float delta = 0;
                    if (event.getX() < startX)
                        delta = startX - event.getX();
                    else if (event.getX() > startX)
                        delta = event.getX() - startX;
                    if (delta < 10) // Assume a click
                        return false;
                    else
                        return true; // treat like a flick
                }
                return false;
            }
        });

        messageInput.setMovementMethod(new ScrollingMovementMethod());
        sendButton = (Button) findViewById(R.id.btnSend);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rating of zero means no star was chosen, so a non-cancelable error dialog is
                // shown and nothing is sent.
                if (ratingBar.getRating() == 0f) {
                    alertHelper.showAlertDialog(getString(R.string.rating_error),
                            "Alert Notification",
                            FeedbackActivity.this, getString(R.string.ok), null, false,
                            DialogType.ERROR, false, null);
                    return;
                }
                // When validateNotEmpty returns true the send stops here, so sendFeedback runs
                // only after both checks pass.
                if (validateNotEmpty(messageInput)) {
                    return;
                }
                sendFeedback(33);
            }
        });
        cancelButton = (Button) findViewById(R.id.btnCancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMenu();
            }
        });
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(messageInput.getText()) || TextUtils.getTrimmedLength(messageInput.getText()) == 0) {
                    charCounter.setText("0/260");
                    return;
                }
                charCounter.setText(messageInput.getText().toString().length()
                        + "/" + (260 - messageInput.getText().toString().length()));
            }
        });
    }

    @Override
    public void onRequestStarted() {
        showProgress("Please Wait", "Processing...");
    }

    public void sendFeedback(int action) {
        // Labels and values are parallel inherited arrays matched by index, so both must keep this
        // five-item order.
        labels = new String[]{"EMAIL_FROM", "EMAIL_MESSAGE", "RATING", "IS_ROOTED", "IS_PRODUCT"};

        // The email and message are XML-escaped when the request is built. The rating is cut to an
        // int, and IS_PRODUCT is always "0".
        values = new String[]{AppState.userEmail, messageInput.getText().toString(),
                ((int) ratingBar.getRating()) + "", AppState.deviceStatus + "", "0"};

        new ServiceCallTask(this).execute(new ServiceRequest(action, labels, values));
    }

    @Override
    public void onResult(Hashtable<String, Object> result) {
        try {
            if (result != null) {

                List<ServerMessage> lstErrs = null;
                List<ServerMessage> lstMsgs = null;


                if (result != null && result.containsKey("list_errs")) {
                    lstErrs = (List<ServerMessage>) result.get("list_errs");
                    ServerMessage error = lstErrs.get(0);
                    if (error.getCode().equals("9999")) {
                        showErrorAlert(error.getMessage());
                    } else if (error.getCode().equals("9066")) {
                        showAlertThenLogin(error.getMessage(), DialogType.ERROR);
                    } else {
                        showFatalAlert(error.getMessage());
                    }
                } else if (result != null && result.containsKey("list_msgs")) {
                    lstMsgs = (List<ServerMessage>) result.get("list_msgs");

                    ServerMessage msg = lstMsgs.get(0);
                    alertHelper.showAlertDialog(msg.getMessage(), "Feedback Sent", FeedbackActivity.this, getString(R.string.ok), new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goToMenu();
                        }
                    }, false, DialogType.SUCCESS, false, null);

                }
            }
            hideProgress();
        } catch (final Exception ex) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    showFatalAlert("We are unable to process your request at the moment. Please try again later.");
                }
            });
            ErrorLogger.log(ex);
        }
        hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
