/*
 * Loads and shows full-screen interstitial ads from Google Mobile Ads and the Facebook Audience
 * Network, keeping loaded ads in static fields shared by every AdManager and every activity.
 * Creating an AdManager starts a load on the network named by the stored priority. Each load
 * failure moves to the next step of the chain: Google primary, Google secondary, Facebook, second
 * Facebook, then back to Google primary. interstitialShow counts its calls and tries to show an ad
 * only on every adscount-th call, preferring a loaded Google ad, then each Facebook slot, and
 * otherwise starting new loads.
 */
package com.garvonor.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
    /**
     * Holds the last loaded Google ad until it is shown; null means none is ready.
     */
    private static com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    private static InterstitialAd fbinterstitialAd;
    /**
     * Second Facebook slot, filled by fbInterstitial1 with the same fb_interstitial id.
     */
    private static InterstitialAd fbinterstitialAd1;
    /**
     * Set by interstitialShow on a threshold hit and read by the Facebook dismiss and error paths.
     */
    static AdsCallBack callBack;
    /**
     * Counts interstitialShow calls since the last threshold hit, across all callers.
     */
    static int adsCount = 0;

    /**
     * Only an exact "facebook" priority starts with Facebook; "google_admob", an empty value or
     * any other text starts the primary Google load.
     */
    public AdManager(Activity activity) {

        if (new AdsDataPrefs().getPriority().equals("google_admob")) {

            GoogleInterstitialAds(activity);

        } else if (new AdsDataPrefs().getPriority().equals("facebook")) {
            fbInterstitial(activity);
        } else {
            GoogleInterstitialAds(activity);
        }
    }

    /**
     * Loads the primary Google unit; the ad is stored only on success, and a load failure or a
     * thrown exception moves to the secondary unit.
     */
    public static void GoogleInterstitialAds(Activity activity) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, new AdsDataPrefs().getGgl_interstitial(), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            googleInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            GoogleInterstitialAds1(activity);
                        }
                    });

        } catch (Exception e) {
            GoogleInterstitialAds1(activity);
        }
    }

    /**
     * Same as the primary load but with the ggl_interstitial_1 unit, and a load failure moves to
     * Facebook.
     */
    public static void GoogleInterstitialAds1(Activity activity) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, new AdsDataPrefs().getGgl_interstitial_1(), adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            googleInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            fbInterstitial(activity);
                        }
                    });
        } catch (Exception e) {
            // When building or starting the secondary request throws, this goes on to Facebook,
            // as a failed load does.
            fbInterstitial(activity);
        }
    }


    /**
     * Replaces fbinterstitialAd with a new ad and starts its load; readiness is later checked
     * through isAdLoaded, so the load callback does nothing.
     */
    public static void fbInterstitial(Activity activity) {

        try {
            fbinterstitialAd = new InterstitialAd(activity, new AdsDataPrefs().getFb_interstitial());
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Load errors move to the second Facebook slot.
                    fbInterstitial1(activity);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // Dismissal returns control through the callback stored by the last threshold
                    // hit.
                    callBack.onAdsClose();

                }
            };
            fbinterstitialAd.loadAd(fbinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        } catch (Exception e) {

            // If creating or loading throws, the stored callback is called at once so that
            // caller's flow goes on.
            callBack.onAdsClose();
        }
    }

    public static void fbInterstitial1(Activity activity)
    {

        try {
            fbinterstitialAd1 = new InterstitialAd(activity, new AdsDataPrefs().getFb_interstitial());
            InterstitialAdListener interstitialAdListener1 = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // An error here restarts at the primary Google load, so repeated failures keep
                    // cycling through all four loaders.
                    GoogleInterstitialAds(activity);
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    callBack.onAdsClose();

                }
            };
            fbinterstitialAd1.loadAd(fbinterstitialAd1.buildLoadAdConfig().withAdListener(interstitialAdListener1).build());

        } catch (Exception e) {

            callBack.onAdsClose();
        }
    }




    public static void interstitialShow(Activity activity, AdsCallBack adsCallBacks) {
        try {
            // With adscount "3", calls one and two close at once and the third tries to show and
            // resets the count to 0, so every third call can show an ad. An empty or non-numeric
            // adscount makes parseInt throw, and the catch closes at once.
            adsCount++;

            if (adsCount == Integer.parseInt(new AdsDataPrefs().getAdscount())) {
                adsCount = 0;

                callBack = adsCallBacks;

                if (googleInterstitialAd != null) {
                    googleInterstitialAd.show(activity);
                    // Reports a dismissal or a failed show to this caller.
                    googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            adsCallBacks.onAdsClose();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();

                            adsCallBacks.onAdsClose();
                        }
                    });
                    // A shown ad can't be shown again: until the next one loads, a threshold hit
                    // falls through to Facebook or to a fresh load.
                    googleInterstitialAd = null;

                    // Starts loading the next Google ad right away.
                    GoogleInterstitialAds(activity);

                } else if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                    // fbInterstitial creates a new ad object for the next show; the shown ad keeps
                    // its own listener, which reports through the static callBack.
                    fbInterstitial(activity);

                } else if (fbinterstitialAd1 != null && fbinterstitialAd1.isAdLoaded()) {

                    fbinterstitialAd1.show();
                    fbInterstitial1(activity);

                } else {
                    // With nothing loaded, a new AdManager starts loads by priority and the caller
                    // goes on without an ad.
                    new AdManager(activity);
                    adsCallBacks.onAdsClose();

                }
            } else {
                adsCallBacks.onAdsClose();
            }
        } catch (Exception e) {
            adsCallBacks.onAdsClose();
        }
    }


}
