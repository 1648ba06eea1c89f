/*
 * Stand-in for Google's Mobile Ads SDK (an ad service that can't be had here): only the members
 * that the app calls. No ad ever loads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
