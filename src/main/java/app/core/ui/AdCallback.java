/*
 * Contract for code that waits on an ad step: onComplete runs once that step is over.
 */
package app.core.ui;

/**
 * Runs once the ad flow has finished, whether an ad was shown or not.
 */
public interface AdCallback {
    void onComplete();
}
