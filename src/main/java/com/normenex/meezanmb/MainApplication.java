/*
 * Sets up the process: after the parent setup it enables vector drawables from resources for
 * compat widgets and installs an in-memory cookie store for java.net connections. MultiDex is
 * installed when the base context attaches.
 */
package com.normenex.meezanmb;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;

import com.cyrodex.PeekabooApplication;

import java.net.CookieHandler;
import java.net.CookieManager;

public class MainApplication extends PeekabooApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        CookieHandler.setDefault(new CookieManager());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


}
