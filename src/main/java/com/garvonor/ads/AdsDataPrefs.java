/*
 * Stores ad settings as strings in the private shared preferences file "ADS_PREFS", with one
 * getter and setter pair per key. Each instance opens the file through the application object and
 * creates one editor that all of its setters reuse. Each setter puts its value and commits it at
 * once, so any later AdsDataPrefs reads it. Getters return an empty string for a key that was
 * never set. AdManager makes a new instance for each read, so a changed value takes effect on its
 * next load or show.
 */
package com.garvonor.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvonor.MyApplication;

public class AdsDataPrefs {

   public SharedPreferences prefs;
    /**
     * commit() writes synchronously and returns whether it succeeded; every setter here ignores
     * that result.
     */
    public SharedPreferences.Editor editor;

    public AdsDataPrefs() {
        prefs = MyApplication.getInstance().getSharedPreferences("ADS_PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Kept as text; AdManager parses it with Integer.parseInt, so it must hold a whole number for
     * interstitialShow to count against.
     */
    public String getAdscount() {
        return prefs.getString("adscount", "");
    }

    /**
     * Sets how many interstitialShow calls make up one show attempt: "1" tries on every call, "3"
     * on every third.
     */
    public void setAdscount(String adscount) {
        editor.putString("adscount", adscount).commit();
    }


    public String getGgl_banner() {
        return prefs.getString("ggl_banner", "");
    }

    public void setGgl_banner(String ggl_banner) {
        editor.putString("ggl_banner", ggl_banner).commit();
    }


    public String getGgl_banner_1() {
        return prefs.getString("ggl_banner_1", "");
    }

    public void setGgl_banner_1(String ggl_banner_1) {
        editor.putString("ggl_banner_1", ggl_banner_1).commit();
    }


    public String getGgl_native() {
        return prefs.getString("ggl_native", "");
    }

    public void setGgl_native(String ggl_native) {
        editor.putString("ggl_native", ggl_native).commit();
    }


    public String getGgl_native_1() {
        return prefs.getString("ggl_native_1", "");
    }

    public void setGgl_native_1(String ggl_native_1) {
        editor.putString("ggl_native_1", ggl_native_1).commit();
    }


    public String getGgl_native_middle() {
        return prefs.getString("ggl_native_middle", "");
    }

    public void setGgl_native_middle(String ggl_native_middle) {
        editor.putString("ggl_native_middle", ggl_native_middle).commit();
    }



  /**
   * Unit id for the primary Google interstitial load; the _1 key below is the secondary unit,
   * tried after this one fails.
   */
  public   String getGgl_interstitial() {
        return prefs.getString("ggl_interstitial", "");
    }

    public void setGgl_interstitial(String ggl_interstitial) {
        editor.putString("ggl_interstitial", ggl_interstitial).commit();
    }


    /**
     * Read only after the primary unit fails to load or throws.
     */
    public String getGgl_interstitial_1() {
        return prefs.getString("ggl_interstitial_1", "");
    }

    public void setGgl_interstitial_1(String ggl_interstitial_1) {
        editor.putString("ggl_interstitial_1", ggl_interstitial_1).commit();
    }


    public String getGgl_splash_interstitial() {
        return prefs.getString("ggl_splash_interstitial", "");
    }

    public void setGgl_splash_interstitial(String ggl_splash_interstitial) {
        editor.putString("ggl_splash_interstitial", ggl_splash_interstitial).commit();
    }


    public String getGgl_appopen() {
        return prefs.getString("ggl_appopen", "");
    }

    public void setGgl_appopen(String ggl_appopen) {
        editor.putString("ggl_appopen", ggl_appopen).commit();
    }


    public String getGgl_appopen_1() {
        return prefs.getString("ggl_appopen_1", "");
    }

    public void setGgl_appopen_1(String ggl_appopen_1) {
        editor.putString("ggl_appopen_1", ggl_appopen_1).commit();
    }


    public String getGgl_rewarded() {
        return prefs.getString("ggl_rewarded", "");
    }

    public void setGgl_rewarded(String ggl_rewarded) {
        editor.putString("ggl_rewarded", ggl_rewarded).commit();
    }


    public String getGgl_rewarded_1() {
        return prefs.getString("ggl_rewarded_1", "");
    }

    public void  setGgl_rewarded_1(String ggl_rewarded_1) {
        editor.putString("ggl_rewarded_1", ggl_rewarded_1).commit();
    }



   public String getFb_banner() {
        return prefs.getString("fb_banner", "");
    }

   public  void setFb_banner(String fb_banner) {
        editor.putString("fb_banner", fb_banner).commit();
    }


    public String getFb_native_banner() {
        return prefs.getString("fb_native_banner", "");
    }

    public void setFb_native_banner(String fb_native_banner) {
        editor.putString("fb_native_banner", fb_native_banner).commit();
    }


    public String getFb_native() {
        return prefs.getString("fb_native", "");
    }

    public void setFb_native(String fb_native) {
        editor.putString("fb_native", fb_native).commit();
    }


   /**
    * Both Facebook loaders in AdManager read this same key, so the two Facebook slots load the
    * same id.
    */
   public String getFb_interstitial() {
        return prefs.getString("fb_interstitial", "");
    }

    public void setFb_interstitial(String fb_interstitial) {
        editor.putString("fb_interstitial", fb_interstitial).commit();
    }


    public String getFb_rewarded() {
        return prefs.getString("fb_rewarded", "");
    }

    public void setFb_rewarded(String fb_rewarded) {
        editor.putString("fb_rewarded", fb_rewarded).commit();
    }



    public String getApplovin_interstitial() {
        return prefs.getString("applovin_interstitial", "");
    }

    public void setApplovin_interstitial(String applovin_interstitial) {
        editor.putString("applovin_interstitial", applovin_interstitial).commit();
    }



    public String getApplovin_banner() {
        return prefs.getString("applovin_banner", "");
    }

    public void setApplovin_banner(String applovin_banner) {
        editor.putString("applovin_banner", applovin_banner).commit();
    }


    public String getApplovin_mrec() {
        return prefs.getString("applovin_mrec", "");
    }

    public void setApplovin_mrec(String applovin_mrec) {
        editor.putString("applovin_mrec", applovin_mrec).commit();
    }


    public String getApplovin_native_med() {
        return prefs.getString("applovin_native_med", "");
    }

    public void setApplovin_native_med(String applovin_native_med) {
        editor.putString("applovin_native_med", applovin_native_med).commit();
    }


    /**
     * The key has a double underscore, so it must be written and read with exactly that spelling.
     */
    public String getApplovin__native_small() {
        return prefs.getString("applovin__native_small", "");
    }

    public void setApplovin__native_small(String applovin__native_small) {
        editor.putString("applovin__native_small", applovin__native_small).commit();
    }

    public String getApplovin_interstitial_1() {
        return prefs.getString("applovin_interstitial_1", "");
    }

    public void setApplovin_interstitial_1(String applovin_interstitial_1) {
        editor.putString("applovin_interstitial_1", applovin_interstitial_1).commit();
    }



    /**
     * Like the ad keys, these values are stored as given, with no check of their format.
     */
    public String getVkey() {
        return prefs.getString("vkey", "");
    }

    public void setVkey(String vkey) {
        editor.putString("vkey", vkey).commit();
    }


    public String getUrl() {
        return prefs.getString("url", "");
    }

    public void setUrl(String url) {
        editor.putString("url", url).commit();
    }

    public String getVlist() {
        return prefs.getString("vlist", "");
    }

    public void setVlist(String vlist) {
        editor.putString("vlist", vlist).commit();
    }


    public String getQuereka() {
        return prefs.getString("quereka", "");
    }

    public void setQuereka(String quereka) {
        editor.putString("quereka", quereka).commit();
    }


    /**
     * AdManager compares this exactly against "google_admob" and "facebook"; any difference in
     * case or spacing starts with Google.
     */
    public String getPriority() {
        return prefs.getString("priority", "");
    }

    /**
     * Takes effect the next time an AdManager is constructed, not for loads already running.
     */
    public void setPriority(String priority) {
        editor.putString("priority", priority).commit();
    }


}
