/*
 * Stand-in for the Google Mobile Ads interstitial (not served by any registry here): an ad service
 * that never has an ad to show. Each load request is logged and ends with no ad loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "load requested for " + adUnitId + ": no ad");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.i("InterstitialAd", "show: no ad is loaded");
    }
}
