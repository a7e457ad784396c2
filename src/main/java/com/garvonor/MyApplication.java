/*
 * Keeps the running Application in a static field so code without a Context can reach it;
 * getInstance and getContext both return that one object, typed two different ways.
 */
package com.garvonor;

import android.app.Application;
import android.content.Context;

/**
 * The running application, reachable from code that has no Context of its own (AdsDataPrefs,
 * ServerConfig). Set when the application is created.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
