/*
 * Small helpers used by ServerConfig and others. It detects the user's country from telephony
 * data, gives the date and epoch seconds, and reads and writes Java-serialized objects in
 * app-private files.
 */
package com.garvonor.vpnmaster.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * Prefers the SIM country and falls back to the network country except on CDMA phones. Returns
     * a lower-case two-letter code, or null when neither is usable or any exception occurs.
     */
    public static String getUserCountry(Context context) {
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // skip CDMA devices
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        }
        catch (Exception e) { }
        return null;
    }

    public static String getCurrentDate() {
        return (new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
    }

    /**
     * Seconds since the epoch; the blacklist window compares times in this unit.
     */
    public static long getCurrentUnixTime() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Replaces the file's contents. Errors are only logged.
     */
    public static void serialize(Context context, String fileName, Serializable object) {
        try (ObjectOutputStream oos = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            oos.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing, unreadable or holds an unknown class. The caller
     * casts the result.
     */
    public static Object unserialize(Context context, String fileName) {
        try (ObjectInputStream ois = new ObjectInputStream(context.openFileInput(fileName))) {
            return ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * False only when the detected country is "cn". An unknown country (null) returns true.
     */
    public static boolean isLocalAvailable(Context context) {
        String[] availableCountry = new String[] {
                "cn"
        };

        String countryCode = getUserCountry(context);

        for (int i = 0; i < availableCountry.length; i++) {
            if (availableCountry[i].equals(countryCode)) {
                return false;
            }
        }

        return true;
    }


}
