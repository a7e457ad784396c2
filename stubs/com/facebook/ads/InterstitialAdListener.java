package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK (an ad service, not served here): only the
 * members that the app calls. A load with a non-empty placement id answers loaded, an empty one
 * answers an error, later on the main looper; a shown ad reports its dismissal afterwards.
 */
public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
