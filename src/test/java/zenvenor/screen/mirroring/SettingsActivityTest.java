/*
 * Robolectric tests of the settings screen. They check that the preference list shows six entries
 * and that each action starts its share, store, mail or web intent. They check that missing apps
 * lead to a store-page fallback or a toast. They also check that the language dialog keeps one row
 * checked and saves or discards the choice.
 */
package zenvenor.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zenvenor.screen.mirroring.Activity.MainActivity;
import zenvenor.screen.mirroring.Activity.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The order must match the preferences on screen, because tap picks a list child by its index
     * here.
     */
    private static final String[] KEYS = {"lang", "share", "rate", "feedback", "pp", "moreapps"};

    private SettingsActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idling lets the fragment transaction and the list layout finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        SettingsActivity.SettingsFragment fragment = (SettingsActivity.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        list = fragment.getListView();
    }

    private Intent tap(String key) {
        // getChildAt sees only rows that are laid out, so all six preferences must fit on the
        // screen.
        list.getChildAt(java.util.Arrays.asList(KEYS).indexOf(key)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each call consumes one started intent; null means nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void showsSixPreferencesAndUpCloses() {
        assertEquals(KEYS.length, list.getChildCount());
        // Reuses HowToUseTest's first-ImageButton lookup for this screen's toolbar.
        HowToUseTest.tapUp((Toolbar) activity.findViewById(R.id.custom_toolbar));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachActionStartsItsIntent() {
        // Share and feedback are checked through the intent their chooser wraps; rate, pp and
        // moreapps start direct view intents.
        Intent share = tap("share");
        assertEquals("Share App", share.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.app_name), chosen(share).getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("market://details?id=zenvenor.screen.mirroring", tap("rate").getDataString());
        Intent feedback = tap("feedback");
        assertEquals("Send mail...", feedback.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("message/rfc822", chosen(feedback).getType());
        assertEquals("https://policy.example/privacy", tap("pp").getDataString());
        assertTrue(tap("moreapps").getDataString().startsWith("https://play.google.com/store/apps/developer"));
    }

    @Test
    public void rateFallsBackToStorePageAndFeedbackToastsWithoutApps() {
        // Only the https store page resolves here, so the market link must fail and rate falls
        // back to that page. No app takes the mail intent, so feedback shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=zenvenor.screen.mirroring")),
                new android.content.pm.ResolveInfo());
        assertEquals("https://play.google.com/store/apps/details?id=zenvenor.screen.mirroring", tap("rate").getDataString());
        tap("feedback");
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    private RecyclerView openLanguageDialog() {
        tap("lang");
        return ShadowDialog.getLatestDialog().findViewById(R.id.languageRecyclerView);
    }

    private static boolean checked(RecyclerView languages, int position) {
        return ((CheckedTextView) languages.getChildAt(position)).isChecked();
    }

    @Test
    public void languageDialogSelectsAndSavesOneLanguage() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // A stored cs code makes row 0 the checked row when the dialog opens, and the list has 13
        // entries.
        prefs.edit().putString("language_code", "cs").commit();
        RecyclerView languages = openLanguageDialog();
        assertEquals(13, languages.getAdapter().getItemCount());
        assertTrue(checked(languages, 0));

        // Tapping row 4 moves the single check; idling lets the rebinding from
        // notifyDataSetChanged lay the rows out again.
        languages.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(checked(languages, 0));
        assertTrue(checked(languages, 4));

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_save).performClick();
        // Save stores the tapped row's code, which is de for row 4, closes the dialog and starts
        // MainActivity.
        assertEquals("de", prefs.getString("language_code", ""));
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageDialogCancelClosesWithoutStoring() {
        RecyclerView languages = openLanguageDialog();
        languages.getChildAt(4).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must leave the key unset, so the default of null comes back.
        assertNull(PreferenceManager.getDefaultSharedPreferences(activity).getString("language_code", null));
    }
}
