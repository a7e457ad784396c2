package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only the members that
 * the app calls. A load with a non-empty unit id answers loaded, an empty one answers failed,
 * later on the main looper, as the real SDK answers after the network.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
