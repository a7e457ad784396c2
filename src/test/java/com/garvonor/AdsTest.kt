/*
 * Robolectric tests of the interstitial ad flow. Each test stores ad settings through
 * AdsDataPrefs, calls AdManager, and counts how often the callback lets the caller continue.
 * Idling the paused main looper runs queued work, and the tests rely on that for an ad to load or
 * to be dismissed. AdManager's static state is reset before each test so loaded ads and call
 * counts don't carry over. The last two tests check the same flow through real screens: the search
 * engine screen and the VPN screen.
 */
package com.garvonor

import android.app.Activity
import android.os.Looper
import android.view.View
import com.garvonor.activity.BrowserActivity
import com.garvonor.activity.searchengineselection.SearchEngineSelectionActivity
import com.garvonor.ads.AdManager
import com.garvonor.ads.AdsCallBack
import com.garvonor.ads.AdsDataPrefs
import com.garvonor.vpnmaster.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private lateinit var activity: Activity
    /**
     * Counts how many times callBack has run, which is how many times the caller was allowed to
     * continue.
     */
    private var closes = 0
    private val callBack = AdsCallBack { closes++ }

    @Before
    fun setUp() {
        // AdManager keeps its ads and its count in static fields, which outlive a test.
        for (name in listOf("googleInterstitialAd", "fbinterstitialAd", "fbinterstitialAd1")) {
            // The names must match AdManager's static fields exactly, or getDeclaredField throws
            // NoSuchFieldException and setup fails.
            AdManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AdManager::class.java.getDeclaredField("adsCount").apply { isAccessible = true }.setInt(null, 0)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Runs everything queued on the main looper, which Robolectric keeps paused until it is told
     * to run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun everyNthCallShowsTheLoadedGoogleAdAndContinuesWhenItIsDismissed() {
        // With a count of "2", the first three calls are expected to continue at once, and the
        // fourth to wait until idling dismisses the shown ad.
        AdsDataPrefs().apply { setAdscount("2"); setGgl_interstitial("google-unit") }
        AdManager.interstitialShow(activity, callBack)
        assertEquals(1, closes)
        AdManager.interstitialShow(activity, callBack)
        assertEquals(2, closes)
        // The ad requested by earlier calls can only finish loading once the looper runs.
        idle()
        AdManager.interstitialShow(activity, callBack)
        assertEquals(3, closes)
        AdManager.interstitialShow(activity, callBack)
        assertEquals(3, closes)
        idle()
        assertEquals(4, closes)
    }

    @Test
    fun aShownGoogleAdIsNotShownAgainBeforeTheNextOneLoads() {
        AdsDataPrefs().apply { setAdscount("1"); setGgl_interstitial("google-unit") }
        // Loads the Google ad ahead of time, so the first show has an ad ready to display.
        AdManager.GoogleInterstitialAds(activity)
        idle()
        AdManager.interstitialShow(activity, callBack)
        // The ad was used up by the call before, and no new one has loaded yet, so this call
        // continues at once.
        AdManager.interstitialShow(activity, callBack)
        assertEquals(1, closes)
        idle()
        assertEquals(2, closes)
    }

    @Test
    fun aGoogleLoadThatThrowsGoesOnToFacebook() {
        AdsDataPrefs().apply { setAdscount("1"); setGgl_interstitial("google-unit"); setFb_interstitial("fb-unit") }
        var error: Throwable? = null
        // The SDK's load throws off the main thread.
        Thread { try { AdManager.GoogleInterstitialAds(activity) } catch (e: Throwable) { error = e } }.apply { start(); join() }
        // The exception has to be handled inside GoogleInterstitialAds; it must not reach the
        // caller.
        assertNull(error)
        idle()
        AdManager.interstitialShow(activity, callBack)
        // Zero here means the Facebook fallback is on screen, so the callback waits until it is
        // dismissed.
        assertEquals(0, closes)
        idle()
        assertEquals(1, closes)
    }

    @Test
    fun withoutACountEveryCallContinuesAtOnce() {
        // No ad count is stored, so every call must continue without showing an ad, even though a
        // Google unit is set.
        AdsDataPrefs().setGgl_interstitial("google-unit")
        repeat(3) { AdManager.interstitialShow(activity, callBack) }
        assertEquals(3, closes)
    }

    @Test
    fun facebookPriorityLoadsAndShowsTheFacebookAd() {
        // With Facebook priority, the first call has nothing loaded and continues. After idling,
        // the next call shows the Facebook ad and waits until it is dismissed.
        AdsDataPrefs().apply { setAdscount("1"); setPriority("facebook"); setFb_interstitial("fb-unit") }
        AdManager.interstitialShow(activity, callBack)
        assertEquals(1, closes)
        idle()
        AdManager.interstitialShow(activity, callBack)
        assertEquals(1, closes)
        idle()
        assertEquals(2, closes)
    }

    @Test
    fun getStartedOpensTheBrowserOnlyOnceTheAdIsDismissed() {
        AdsDataPrefs().apply { setAdscount("1"); setGgl_interstitial("google-unit") }
        AdManager.GoogleInterstitialAds(activity)
        idle()
        val screen = Robolectric.buildActivity(SearchEngineSelectionActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btn_google).performClick()
        screen.findViewById<View>(R.id.btn_get_start).performClick()
        // No activity has started yet, because Get Started is held back until the shown ad is
        // dismissed.
        assertNull(shadowOf(screen).nextStartedActivity)
        idle()
        assertEquals(BrowserActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theVpnScreenShowsNativeAdsOnlyWhenUnitsAreStored() {
        // No native units are stored, so both native slots must stay hidden.
        val without = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, without.findViewById<View>(R.id.SmallNative).visibility)
        assertEquals(View.GONE, without.findViewById<View>(R.id.BigNative).visibility)

        AdsDataPrefs().apply { setGgl_native("big-unit"); setGgl_native_middle("small-unit") }
        val with = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, with.findViewById<View>(R.id.SmallNative).visibility)
        assertEquals(View.VISIBLE, with.findViewById<View>(R.id.BigNative).visibility)
    }
}
