// Stand-in for React Native's ReactNativeHost (not served): holds the application's instance manager.
package com.facebook.react;

/**
 * Unlike React Native's, this host is not abstract and takes no Application.
 */
public class ReactNativeHost {
    private ReactInstanceManager reactInstanceManager;

    public ReactInstanceManager getReactInstanceManager() {
        if (reactInstanceManager == null) {
            reactInstanceManager = new ReactInstanceManager();
        }
        return reactInstanceManager;
    }
}
