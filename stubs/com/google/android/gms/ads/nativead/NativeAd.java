package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served here): only the members that
 * the app calls. A load with a non-empty unit id answers loaded, an empty one answers failed,
 * later on the main looper, as the real SDK answers after the network.
 */
public class NativeAd {
    private final String headline;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
