package com.normenex.meezanmb.network;

import android.os.AsyncTask;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.model.ServerMessage;
import com.normenex.meezanmb.model.ServiceRequest;
import com.normenex.meezanmb.model.ServiceResponse;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.ApplicationData;
import com.normenex.meezanmb.util.ErrorLogger;
import com.normenex.meezanmb.xmlparse.MessageParser;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Sends one ServiceRequest to the gateway off the main thread and hands the parsed reply to the
 * presenter registered on the screen (the screen itself, or its LoginController/LoginPresenter).
 */
public class ServiceCallTask extends AsyncTask<ServiceRequest, Void, Hashtable<String, Object>> {

    private final BaseActivity activity;
    private final ResultListener listener;

    public ServiceCallTask(BaseActivity activity) {
        this.activity = activity;
        // The presenter is read once, here. setPresenter must therefore be called before the task
        // is built, because a later change is not seen by this task.
        this.listener = activity.getPresenter();
    }

    @Override
    protected void onPreExecute() {
        listener.onRequestStarted();
    }

    @Override
    protected Hashtable<String, Object> doInBackground(ServiceRequest... requests) {
        try {
            // create connects and checks the pin; it returns null when that fails.
            PinnedHttpClient client = PinnedHttpClient.create(activity);
            if (client == null) {
                // certFailed decides which text the user sees: the secure-connection text or the
                // network text.
                return connectionError(PinnedHttpClient.certFailed
                        ? "A secure connection to the server could not be established. Please try again later."
                        : "There is no or poor internet connection. Please connect to stable internet connection and try again.");
            }
            // Only the first request is sent. Any further requests passed to execute are ignored.
            ServiceResponse response = client.sendRequest(requests[0]);
            // The raw reply is kept for LoginController (catalog) and FaqsActivity (FAQs), which
            // cut parts of it out in onResult.
            ApplicationData.result = response;
            // Both fields get the reply of every request, not just the login reply. They always
            // hold the most recent reply.
            AppState.catalogStore = response;
            return new MessageParser().parse(response.getXmlResponse());
        } catch (Exception e) {
            ErrorLogger.log(e);
            return connectionError("There is no or poor internet connection. Please connect to stable internet connection and try again.");
        }
    }

    @Override
    protected void onPostExecute(Hashtable<String, Object> result) {
        // This runs on the main thread. A failed connection always arrives here as the "404" reply
        // built below, not as null.
        listener.onResult(result);
    }

    /**
     * The reply a screen gets when the gateway could not be reached: error "404", which the list
     * screens offer to refresh and the others show as an alert.
     */
    private Hashtable<String, Object> connectionError(String text) {
        ArrayList<ServerMessage> errors = new ArrayList<ServerMessage>(1);
        errors.add(new ServerMessage("404", "1", text));
        Hashtable<String, Object> result = new Hashtable<String, Object>();
        // The command "-1" and an empty track id mark a reply that the gateway did not produce.
        result.put("cmdRcvd", "-1");
        result.put("trackid", "");
        result.put("list_errs", errors);
        return result;
    }
}
