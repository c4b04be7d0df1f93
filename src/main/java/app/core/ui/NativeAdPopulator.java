/*
 * Takes each loaded native ad and inflates the given NativeAdView layout for it. It copies the
 * ad's headline into ad_headline, binds the ad to the view and puts the view in the frame,
 * replacing whatever the frame showed before.
 */
package app.core.ui;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import zenvenor.screen.mirroring.R;

/**
 * Inflates the given layout for a loaded native ad, binds the ad to it and shows it in the frame.
 */
public class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final int layout;
    public final FrameLayout frameLayout;

    /**
     * Ctor.
     * @param activity The screen that shows the ad.
     * @param layout The ad's layout, a NativeAdView.
     * @param frameLayout The frame the ad goes into.
     */
    public NativeAdPopulator(final Activity activity, final int layout, final FrameLayout frameLayout) {
        this.activity = activity;
        this.layout = layout;
        this.frameLayout = frameLayout;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {
        // The view is inflated without being attached, so the frame's layout params apply to it.
        // The layout must contain ad_headline, or the setText on the next line throws.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layout, frameLayout, false);
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
        // Clearing the frame first keeps only the newest ad in it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
