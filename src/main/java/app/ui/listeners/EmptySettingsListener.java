package app.ui.listeners;

import app.ui.main.LanguageAdapter;

import zenvenor.screen.mirroring.Activity.SettingsActivity;

/**
 * Language adapter listener that does nothing. The fragment argument is accepted but not stored.
 */
public class EmptySettingsListener implements LanguageAdapter.Listener {

    /**
     * Ctor.
     * @param settingsFragment Reference to the settings fragment.
     */
    public EmptySettingsListener(final SettingsActivity.SettingsFragment settingsFragment) {
    }
}
