// Stand-in for the IronSource SDK's interstitial listener (not served), with the event the app uses.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
    /**
     * Only this event exists here; the real interface declares several more.
     */
    void onInterstitialAdClosed();
}
