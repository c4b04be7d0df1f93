// Stand-in for the IronSource mediation SDK (not served): there is no ad network here, so init
// does nothing and no interstitial is ever ready.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static InterstitialListener interstitialListener;

    public enum AD_UNIT { BANNER, INTERSTITIAL, REWARDED_VIDEO }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static boolean isInterstitialReady() {
        // Always false here; the real SDK reports whether an interstitial has loaded.
        return false;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Nothing is ever ready to show, so the ad closes at once. */
    public static void showInterstitial() {
        interstitialListener.onInterstitialAdClosed();
    }
}
