/*
 * Runs the login-session service request and turns its reply into one of three outcomes: a server
 * error message, a generic alert, or a call to the ConfirmationCallback with five session values.
 * The constructor registers the presenter with the activity. proceed() starts the request through
 * a ServiceCallTask bound to that activity, and onResult handles the reply. The activity's
 * isLoggedIn flag and progress indicator are shared state that both proceed() and onResult change.
 * With fingerprintRegistration set, proceed() also opens fingerprint registration at once, and
 * onResult never calls the callback.
 */
package com.normenex.meezanmb.auth;

import android.content.Context;
import android.content.Intent;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.activities.fingerprint.FingerprintRegisterActivity;
import com.normenex.meezanmb.callback.ConfirmationCallback;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.network.ResultListener;
import com.normenex.meezanmb.network.ServiceCallTask;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.util.MessageUtil;

import invo8.meezan.mb.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class LoginPresenter implements ResultListener {

    private BaseActivity activity;
    private ConfirmationCallback callback;
    private Context context;
    private String loginDate;
    private String loginTime;
    private String logoutDate;
    private String logoutTime;
    private String duration;
    private boolean fingerprintRegistration;

    public LoginPresenter(Context context, BaseActivity activity, boolean fingerprintRegistration, ConfirmationCallback callback) {
        this.context = context;
        this.callback = callback;
        this.activity = activity;
        this.fingerprintRegistration = fingerprintRegistration;
        // Gives the activity a reference to this presenter before any request can be made.
        this.activity.setPresenter(this);
    }

    /**
     * The service call runs asynchronously; the callback gets the session summary in onResult,
     * once the reply has arrived.
     */
    public void proceed() {
        // The request is only started here; nothing below waits for its reply, so the fingerprint
        // screen can open before onResult runs.
        requestService(29);

        if (fingerprintRegistration) {
            activity.isLoggedIn = false;
            Intent i = new Intent(context, FingerprintRegisterActivity.class);
            // NEW_TASK with CLEAR_TASK clears the existing task, so the current screens, this
            // activity included, are removed and registration starts a fresh task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
        }
    }

    public void requestService(int serviceId) {
        ServiceCallTask task = new ServiceCallTask(activity);
        // Both payload arguments are null, so the request carries only its service id.
        task.execute(new ServiceRequest(serviceId, null, null));
    }

    @Override
    public void onRequestStarted() {
    }

    public void onListLoaded(ArrayList<Object> list) {
    }

    @Override
    public void onResult(Hashtable<String, Object> responseData) {

        // Cleared before the reply is examined, so the flag ends up false whatever the reply
        // holds, including a null reply.
        activity.isLoggedIn = false;

        try {

            if (responseData != null) {

                if (fingerprintRegistration) {
                    onListLoaded(null);
                }else {
                    if (responseData != null
                            && responseData.containsKey("list_errs")) {

                        // Only the first message is shown; an empty list makes get(0) throw, which
                        // the catch below turns into the generic alert.
                        List<ServerMessage> errors = (List<ServerMessage>) responseData.get("list_errs");

                        ServerMessage error = errors.get(0);
                        MessageUtil.showMessage(context, error.getMessage());

                        // The screen closes after a server error is shown, and the callback is not
                        // called.
                        activity.finish();
                    } else {

                        // A missing key makes get return null and toString throw, which lands in
                        // the catch and shows the generic alert instead of calling the callback;
                        // values read before the failing key stay set in the fields.
                        loginDate = responseData.get("LOGINDATEF").toString();
                        loginTime = responseData.get("LOGINTIME").toString();
                        logoutDate = responseData.get("LOGOUTDATEF").toString();
                        logoutTime = responseData.get("LOGOUTTIME").toString();
                        duration = responseData.get("DURATION").toString();

                        onListLoaded(null);
                        if (callback != null) {
                            callback.onConfirmed(loginDate, loginTime, logoutDate, logoutTime, duration);
                        }
                    }
                }
            }
            // Skipped when an exception is thrown; in that case the catch hides the progress
            // indicator itself, on the UI thread.
            activity.hideProgress();
        } catch (Exception ex) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.hideProgress();

                    activity.alertHelper.showAlertDialog(
                            "We are unable to process your request at the moment. Please try again later.",
                            "Alert Notification",
                            context,
                            context.getString(R.string.ok),
                            null,
                            true, DialogHelper.DialogType.ERROR, false, null);
                }
            });


            // Logging runs right after the dialog is posted, without waiting for it to appear.
            ErrorLogger.log(ex);
        }
    }
}
