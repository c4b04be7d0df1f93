/*
 * Runs when the splash timer fires and opens the main screen, using the splash activity as the
 * launching context; the emitted timer value is not used.
 */
package app.ui.listeners;

import android.content.Intent;

import rx.functions.Action1;

import zenvenor.screen.mirroring.Activity.MainActivity;
import zenvenor.screen.mirroring.Activity.Splash;

public class SplashNavigateListener implements Action1<Long> {

    public final Splash splash;

    /**
     * Ctor.
     * @param splash The splash screen.
     */
    public SplashNavigateListener(final Splash splash) {
        this.splash = splash;
    }
    @Override
    public void call(final Long delay) {

            final Intent intent = new Intent(splash, MainActivity.class);
            splash.startActivity(intent);
        }
}
