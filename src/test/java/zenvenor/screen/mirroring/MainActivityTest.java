/*
 * Robolectric tests of the main screen. They cover the Wi-Fi status following broadcasts, buttons
 * and menu items starting the expected intents, a stored or device language choosing the strings,
 * the receiver being dropped on destroy, the stub native ad filling its container, and the rating
 * prompt appearing on the second start.
 */
package zenvenor.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenvenor.screen.mirroring.Activity.MainActivity;
import zenvenor.screen.mirroring.Activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Takes the next started intent off the shadow's queue, or returns null when nothing was
     * started.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void setWifi(MainActivity activity, boolean enabled) {
        ((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(enabled);
        // The shadow only changes the stored Wi-Fi state, so the change broadcast is sent by hand;
        // idle then delivers it on the main looper.
        activity.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wifiIconAndTextFollowEachStateChange() {
        MainActivity activity = start();
        ImageView icon = activity.findViewById(R.id.wifi_status);
        TextView text = activity.findViewById(R.id.wifi_txt);

        setWifi(activity, false);
        // getCreatedFromResId tells which mipmap the icon's drawable came from.
        assertEquals(R.mipmap.wifi_status_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.case_2), text.getText().toString());

        setWifi(activity, true);
        assertEquals(R.mipmap.wifi_status_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.case_1), text.getText().toString());
    }

    @Test
    public void connectOpensCastSettings() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_connect).performClick();
        assertEquals("android.settings.CAST_SETTINGS", next(activity).getAction());
    }

    @Test
    public void connectToastsWhenNothingTakesCastSettings() {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. The test expects the click to end in this toast instead of a
        // crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity activity = start();
        activity.findViewById(R.id.btn_connect).performClick();
        assertEquals("ERROR! No device found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void supportedOpensSupportedDevices() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_supported).performClick();
        // The screen is built from the started intent, so the title check also proves the button
        // targets SupportedDevices.
        SupportedDevices devices = Robolectric.buildActivity(SupportedDevices.class, next(activity)).setup().get();
        assertEquals(devices.getString(R.string.supported_head), devices.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void howToUseOpensTheGuide() {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_how_to_use).performClick();
        assertEquals(How_To_Use.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void shareOpensChooserWithShareText() {
        MainActivity activity = start();
        // The menu handler is called directly with a fake item, without inflating or tapping the
        // menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=zenvenor.screen.mirroring"));
    }

    @Test
    public void homeButtonOpensSettings() {
        MainActivity activity = start();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void storedLanguageShowsTranslatedText() {
        // commit writes synchronously, so the key is in place before the activity reads it during
        // creation.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("language_code", "fr").commit();
        MainActivity activity = start();
        assertEquals("Connecter", ((Button) activity.findViewById(R.id.btn_connect)).getText().toString());
    }

    @Test
    @Config(qualifiers = "fr")
    public void noStoredLanguageKeepsDeviceLanguage() {
        assertEquals("Connecter", ((Button) start().findViewById(R.id.btn_connect)).getText().toString());
    }

    @Test
    public void wifiReceiverIsUnregisteredOnDestroy() {
        // setup followed by destroy runs the full lifecycle, after which no receiver for the Wi-Fi
        // state action may remain.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)).isEmpty());
    }

    @Test
    public void nativeAdLandsInNativeContainer() {
        // The stub AdLoader calls back synchronously during setup, so the native ad is already in
        // place when this runs.
        FrameLayout container = start().findViewById(R.id.native_container);
        assertTrue(container.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void ratingPromptShowsOnSecondSessionAndHighRatingOpensStorePage() {
        // Preferences start empty in each test, so this first start counts as the first session
        // and shows no prompt; the second start must show the rating dialog.
        start();
        assertNull(ShadowDialog.getLatestDialog());
        MainActivity activity = start();
        RatingDialog prompt = (RatingDialog) ShadowDialog.getLatestDialog();
        // The dialog applies its own threshold: a rating of 3 opens the market page and closes the
        // dialog, while the next test's rating of 2 only closes it.
        prompt.getRatingBarView().setRating(3);
        assertFalse(prompt.isShowing());
        assertEquals("market://details?id=zenvenor.screen.mirroring", next(activity).getDataString());
    }

    @Test
    public void lowRatingOnlyDismisses() {
        start();
        MainActivity activity = start();
        RatingDialog prompt = (RatingDialog) ShadowDialog.getLatestDialog();
        prompt.getRatingBarView().setRating(2);
        assertFalse(prompt.isShowing());
        // A low rating must not start any intent at all.
        assertNull(next(activity));
    }
}
