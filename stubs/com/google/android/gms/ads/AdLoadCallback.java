package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only the members that
 * the app calls. A load with a non-empty unit id answers loaded, an empty one answers failed,
 * later on the main looper, as the real SDK answers after the network.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Answers a load of adUnitId on the main looper: ad when the unit id is set, failed otherwise. */
    public static <AdT> void answer(String adUnitId, AdT ad, AdLoadCallback<AdT> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }
}
