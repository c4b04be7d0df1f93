// Stand-in for Google Mobile Ads' NativeAdView (not served): a plain frame; a blank ad has nothing
// to register, so binding one does nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the real view registers the ad.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
