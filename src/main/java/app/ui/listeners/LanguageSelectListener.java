package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import zenvenor.screen.mirroring.Activity.MainActivity;
import zenvenor.screen.mirroring.Activity.SettingsActivity;

/**
 * Saves the chosen language and reopens the main screen, which applies the stored code as its
 * locale.
 */
public class LanguageSelectListener implements View.OnClickListener {
    public final SettingsActivity.SettingsFragment settingsFragment;
    public final Dialog dialog;

    /**
     * Ctor.
     * @param settingsFragment Reference to the settings fragment.
     * @param dialog A popup dialog.
     */
    public LanguageSelectListener(final SettingsActivity.SettingsFragment settingsFragment, final Dialog dialog) {
        this.settingsFragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {

        // Uses the first entry flagged as selected. At least one entry must be flagged, or the
        // index runs past the list and get throws.
        int selectedLangIdx = 0;
        for (; !SettingsActivity.languages.get(selectedLangIdx).selected; selectedLangIdx++) ;


        // store the changes as default preferences so they are available at a next run also
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(settingsFragment.getContext());
        final SharedPreferences.Editor editor = sp.edit();
        editor.putString("language_code", SettingsActivity.languages.get(selectedLangIdx).code);
        // commit writes synchronously, so the new code is stored before MainActivity reads it in
        // onCreate.
        editor.commit();

        // we have to restart the activity
        final Intent i = new Intent(SettingsActivity.appContext, MainActivity.class);

        // The dialog is closed before the fragment hands the intent on.
        dialog.dismiss();
        settingsFragment.startActivity(i);
    }
}
