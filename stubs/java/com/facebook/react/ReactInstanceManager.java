// Stand-in for React Native's ReactInstanceManager (not served): no JavaScript runtime is started here.
package com.facebook.react;

public class ReactInstanceManager {

    /**
     * Called when the hosting screen is gone. No React Native instance runs in this build, so
     * there is nothing to tear down.
     */
    public void onHostDestroy() {
    }
}
