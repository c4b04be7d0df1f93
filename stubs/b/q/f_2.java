// Stand-in for a shrunk name: androidx.preference.PreferenceFragmentCompat, with the members the app calls.
package b.q;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

public abstract class f_2 extends PreferenceFragmentCompat {

    /** onCreatePreferences. */
    public abstract void B0(Bundle savedInstanceState, String rootKey);

    /** onPreferenceTreeClick. */
    public boolean d(Preference preference) {
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        B0(savedInstanceState, rootKey);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        return d(preference);
    }

    /** getContext. */
    public Context l() {
        return getContext();
    }

    /** getResources. */
    public Resources z() {
        return getResources();
    }

    /** startActivity. */
    public void z0(Intent intent) {
        startActivity(intent);
    }

    /** getString. */
    public String D(int resId) {
        return getString(resId);
    }

    /** getActivity. */
    public FragmentActivity i() {
        return getActivity();
    }
}
