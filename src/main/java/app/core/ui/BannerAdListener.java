/*
 * Waits for the shared banner to load, then shows REC_id.adView as the only child of the given
 * container.
 */
package app.core.ui;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

import shared.ads.support.util.REC_id;

/**
 * Puts the shared banner, REC_id.adView, into its container once it has loaded.
 */
public class BannerAdListener extends AdListener {
    public final LinearLayout container;

    /**
     * Ctor.
     * @param container The layout that shows the banner.
     */
    public BannerAdListener(final LinearLayout container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        // Clearing the container first means a repeated load still leaves one banner in it, with
        // no duplicates.
        container.removeAllViews();
        container.addView(REC_id.adView);
    }
}
