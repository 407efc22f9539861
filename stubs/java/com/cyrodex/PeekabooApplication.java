// Stand-in for the vendor locator/deals SDK's Application (not served): hosts its React Native screens.
package com.cyrodex;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;

public class PeekabooApplication extends Application implements ReactApplication {

    private final ReactNativeHost reactNativeHost = new ReactNativeHost();

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
