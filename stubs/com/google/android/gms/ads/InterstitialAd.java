/*
 * Stand-in for Google's Mobile Ads SDK (an ad service that can't be had here): only the members
 * that the app calls. No ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** A load ends at once without an ad, so none is ever in flight. */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoading() {
        return false;
    }

    /**
     * Always false here, whereas the real ad reports true once a load succeeds.
     */
    public boolean isLoaded() {
        return false;
    }

    /** Never reached by the app, since no ad is ever loaded. */
    public void show() {
    }
}
