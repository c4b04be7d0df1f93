// Stand-in for Google Mobile Ads' NativeAd (not served): a blank ad, with no assets.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public String getHeadline() {
        // Always null here; the real ad returns its headline.
        return null;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
