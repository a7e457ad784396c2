/*
 * Process-wide holder for device facts. getInstance keeps the application context from the first
 * call, so later calls ignore their argument. Each getter reads the current value, so a locale
 * change shows up on the next call.
 */
package com.garvonor.vpnmaster.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;

/**
 * The device facts that ServerConfig sends with its request. Apps can no longer read the IMEI, so
 * the device id is ANDROID_ID.
 */
public class EnvConfig {
    private static EnvConfig instance;

    private final Context context;

    private EnvConfig(Context context) {
        // The application context avoids keeping an activity alive through the static instance.
        this.context = context.getApplicationContext();
    }

    public static synchronized EnvConfig getInstance(Context context) {
        if (instance == null) {
            instance = new EnvConfig(context);
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    public String getIMEI() {
        // The result comes from secure settings and is a hex string, not a hardware number.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getCountry() {
        // Both come from the default locale; e.g. a US English device gives US here and en from
        // getLang.
        return Locale.getDefault().getCountry();
    }

    public String getLang() {
        return Locale.getDefault().getLanguage();
    }

    public String getMobile() {
        return Build.MODEL;
    }

    public String getPk() {
        return context.getPackageName();
    }

    public String getVersion() {
        try {
            // versionName can be null if the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; on failure the version is an empty string.
            return "";
        }
    }
}
