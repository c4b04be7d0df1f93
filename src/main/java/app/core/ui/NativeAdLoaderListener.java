package app.core.ui;

import com.google.android.gms.ads.AdListener;

/**
 * Load events of the main screen's native ad. The ad itself is placed by NativeAdPopulator, so
 * nothing more is done here.
 */
public class NativeAdLoaderListener extends AdListener {
}
