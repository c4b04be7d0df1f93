package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import zenvenor.screen.mirroring.Activity.SettingsActivity;

/**
 * Closes the given dialog when clicked. The settings fragment passed to the constructor is not
 * kept.
 */
public class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    /**
     * Ctor.
     * @param settingsFragment Reference to the settings fragment.
     * @param dialog A popup dialog.
     */
    public DismissDialogListener(final SettingsActivity.SettingsFragment settingsFragment, final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {

        dialog.dismiss();

    }
}
