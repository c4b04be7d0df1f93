/*
 * Follows the launcher path from start to finish. It resolves the launcher intent and starts the
 * splash screen. It then advances both the paused main looper and real time until the splash
 * starts the next screen. Finally it builds that screen and requires it to be MainActivity.
 */
package zenvenor.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenvenor.screen.mirroring.Activity.MainActivity;

/**
 * The start: opens the app as the launcher does, under Robolectric as the host, lets the splash
 * timer run out and prints the screen it lands on. Run it with: mvn -q test -Dtest=LaunchTest
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherStartEndsOnMainScreenAfterSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent is resolved from the manifest, so the test follows whichever activity the
        // launcher entry names.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        System.out.println("Started: " + splash.getClass().getName());

        // The splash animation runs for 1 s on the main looper, then its timer waits 4.5 s on a
        // background thread before it posts the move back to the main looper.
        Intent next = null;
        // The loop runs at most 100 rounds of 100 ms, about 10 s of fake and real time. If nothing
        // starts, next stays null and start throws.
        for (long waited = 0; next == null && waited < 10_000; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // idleFor only moves the looper's fake clock; the sleep gives the background timer
            // real time to run.
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        Activity landed = start(next);
        System.out.println("Landed on: " + landed.getClass().getName());
        assertEquals(MainActivity.class, landed.getClass());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
