/*
 * Requests one native ad per call and, only once it arrives, replaces a slot's views with a banner
 * layout. The load runs asynchronously, so the method returns before the slot changes.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Fills a native banner slot: asks the ad service for a native ad of the given unit and, when one
 * loads, inflates the banner layout into the slot.
 */
public class NativeBannerIntegrations {

    /**
     * @param flag passed as true by every caller; it has no further effect here.
     */
    public void nativeAdMobCalled(final Activity activity, String unitId, final int containerId, final int layoutId, boolean flag) {
        AdLoader adLoader = new AdLoader.Builder(activity, unitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // The slot is looked up when the ad arrives, not when the request is made,
                        // so it must still be in the activity's layout at that point.
                        ViewGroup container = activity.findViewById(containerId);
                        // Clearing first means a second load into the same slot replaces the
                        // banner instead of stacking another one.
                        container.removeAllViews();
                        activity.getLayoutInflater().inflate(layoutId, container, true);
                    }
                })
                .build();
        // No failure listener is set, so when no ad loads the slot keeps whatever it already held.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
