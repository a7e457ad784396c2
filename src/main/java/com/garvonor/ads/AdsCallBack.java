/*
 * A single callback passed to interstitialShow, run when the ad flow ends.
 */
package com.garvonor.ads;

public interface AdsCallBack {
    void onAdsClose();
}
