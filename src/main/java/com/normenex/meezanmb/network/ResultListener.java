package com.normenex.meezanmb.network;

import java.util.Hashtable;

/**
 * Receives the outcome of a ServiceCallTask. A screen or controller registers itself with
 * BaseActivity.setPresenter before it starts a task; both calls arrive on the main thread.
 */
public interface ResultListener {

    /**
     * Called before the request goes out; the screens show their progress here.
     */
    default void onRequestStarted() {
    }

    /**
     * The parsed reply, or null when the reply was not a msg element. A connection that could not
     * be made arrives as a "404" error in list_errs.
     */
    void onResult(Hashtable<String, Object> result);
}
