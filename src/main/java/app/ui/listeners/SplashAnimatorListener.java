/*
 * Drives the splash sequence from a value animator's progress. Once progress reaches 80% it plays
 * the logo and title animations and schedules navigation through SplashNavigateListener. At 95% it
 * stops the animator and bounces the inner logo. The splash's animationStarted flag is shared
 * state that keeps the first stage from running more than once.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zenvenor.screen.mirroring.Activity.Splash;

public class SplashAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final Splash splash;
    public final ValueAnimator animator;

    /**
     * Ctor.
     * @param splash The splash screen.
     * @param animator An animator.
     */
    public SplashAnimatorListener(final Splash splash, final ValueAnimator animator) {
        this.splash = splash;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        final double fraction = animation.getAnimatedFraction();

        // Update callbacks arrive many times per run, so the flag set below is what limits this
        // stage to one pass. The return means the 95% stage waits for a later update, even when
        // this one is already past it.
        if (fraction >= 0.80 && !splash.animationStarted) {
            splash.animationStarted = true;

            YoYo.with(Techniques.RubberBand)
                    .duration(1000)
                    .playOn(splash.logoOuterImage);

            YoYo.with(Techniques.FadeIn)
                    .duration(1000)
                    .playOn(splash.appNameText);

            // open the main screen after the delay, on the UI thread, unless the splash is destroyed first
            splash.navigateTimer = Observable
                    .timer(4500, TimeUnit.MILLISECONDS, Schedulers.io())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SplashNavigateListener(splash));
            return;
        }

        if (fraction >= 0.95) {
            animator.cancel();

            YoYo.with(Techniques.Bounce)
                    .duration(1000)
                    .playOn(splash.logoInnerImage);
        }
    }
}
