/*
 * Holds the one banner view shared by screens, and puts an interstitial before a screen change
 * when IronSource has one ready.
 */
package shared.ads.support.util;

import android.app.Activity;

import app.core.ui.AdCallback;

import com.ironsource.mediationsdk.IronSource;

import com.google.android.gms.ads.AdView;

/**
 * Shared ad state: the medium-rectangle banner, and the interstitial shown before a screen opens.
 */
public class REC_id {
    /**
     * An Android view can have only one parent at a time, so this banner can sit in only one
     * container at once.
     */
    public static AdView adView;

    /**
     * Shows an interstitial when one is ready and runs the callback when it closes; otherwise runs
     * the callback at once.
     */
    public static void runAfterAd(final Activity activity, final AdCallback callback) {
        if (IronSource.isInterstitialReady()) {
            IronSource.setInterstitialListener(callback::onComplete);
            IronSource.showInterstitial();
        } else {
            callback.onComplete();
        }
    }
}
