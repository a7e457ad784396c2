/*
 * Picks an ad unit by size, hides the container, then asks AdLoader for one native ad. On success
 * the container is refilled with a single TextView holding the headline and made visible; on
 * failure it stays hidden.
 */
package com.garvonor.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Native ads: "big" uses the stored native unit, "small" the middle one. The container stays
 * hidden until an ad has loaded into it, and with no unit id stored.
 */
public class NativeAds {

    public static void ShowNativeAds(Activity activity, ViewGroup container, String size) {
        AdsDataPrefs prefs = new AdsDataPrefs();
        // Any size other than exactly big, null included, selects the middle unit.
        String unitId = "big".equals(size) ? prefs.getGgl_native() : prefs.getGgl_native_middle();
        // Hidden before loading, so an ad from an earlier call disappears while the next one
        // loads.
        container.setVisibility(View.GONE);
        if (unitId.isEmpty()) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, unitId)
                .forNativeAd(nativeAd -> {
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    // Clearing first keeps the container to one headline even when it is filled
                    // more than once.
                    container.removeAllViews();
                    container.addView(headline);
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
