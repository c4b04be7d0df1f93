/*
 * Hosts the settings screen: the activity places a preference fragment in its layout, and the
 * fragment turns taps on keyed preferences into actions. A tap on "lang" rebuilds a static list of
 * language entries and shows it in a dialog. In that list, the entry whose code matches the stored
 * "language_code" preference is marked as selected. The dialog's cancel and save buttons and its
 * list adapter are wired to listeners. The other keys start share, rating, feedback mail and
 * web-page intents. createLanguageItem reads preferences through the static appContext, which
 * onCreate sets, so entries can only be built after the activity has been created.
 */
package zenvenor.screen.mirroring.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.LanguageAdapter;
import app.ui.main.LanguageItem;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.EmptySettingsListener;
import app.ui.listeners.LanguageSelectListener;

import java.util.ArrayList;
import java.util.List;

import zenvenor.screen.mirroring.R;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Refilled from scratch on every "lang" tap; the adapter built for the dialog is given this
     * same list object.
     */
    public static List<LanguageItem> languages = new ArrayList<>();
    /**
     * Replaced with a new adapter each time the language dialog opens.
     */
    public static LanguageAdapter languageAdapter;
    /**
     * The application context rather than the activity, so it is not tied to this screen's
     * lifetime; it is null until onCreate runs.
     */
    public static Context appContext;

    /**
     * Builds one list entry and marks it selected only when its code equals the saved
     * "language_code" preference. The preference is reread on every call.
     */
    public static LanguageItem createLanguageItem(String code, String name, String firstChar) {

        LanguageItem languageItem = new LanguageItem();
        languageItem.code = code;
        languageItem.name = name;

        SharedPreferences defaultSharedPreferences = PreferenceManager.
                getDefaultSharedPreferences(appContext);
        // For example, if "de" was saved, only the "de" entry comes back with selected set to true
        // and every other entry with false.
        String language_code = defaultSharedPreferences.getString("language_code", "");

        if (language_code.equals(code)) {
            languageItem.selected = true;
        } else {
            languageItem.selected = false;
        }

        return languageItem;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        setSupportActionBar(findViewById(R.id.custom_toolbar));
        getSupportActionBar().setTitle(R.string.title_activity_settings);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace rather than add, so a fragment already in the settings container is swapped out
        // instead of stacked on top.
        fragmentTransaction.replace(R.id.settings, new SettingsFragment());
        // The commit is asynchronous, so the fragment's preferences are inflated after onCreate
        // has returned.
        fragmentTransaction.commit();
        setSupportActionBar(findViewById(R.id.custom_toolbar));
        // Needed before any language entry is built and for the feedback toast.
        appContext = getApplicationContext();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home; finishing closes this screen, and the
        // item is still passed on to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {

        // Inflates root_preferences (or the sub-screen for rootKey) and shows it in this fragment.
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }

        @Override
        public boolean onPreferenceTreeClick(Preference preference) {
            String key = preference.getKey();
            // Keys with no case here do nothing extra, and every key, handled or not, still
            // reaches super below.
            switch (key) {
                case "lang":
                    // Cleared first so that repeated taps do not append a second copy of the
                    // thirteen entries.
                    languages.clear();
                    languages.add(createLanguageItem("cs", getResources().getString(R.string.str_czech), ""));
                    languages.add(createLanguageItem("nl", getResources().getString(R.string.str_dutch), ""));
                    languages.add(createLanguageItem("en", getResources().getString(R.string.str_english), ""));
                    languages.add(createLanguageItem("fr", getResources().getString(R.string.str_french), ""));
                    languages.add(createLanguageItem("de", getResources().getString(R.string.str_german), ""));
                    languages.add(createLanguageItem("in", getResources().getString(R.string.str_indonesian), ""));
                    languages.add(createLanguageItem("it", getResources().getString(R.string.str_italian), ""));
                    languages.add(createLanguageItem("ms", getResources().getString(R.string.str_malaysian), ""));
                    languages.add(createLanguageItem("pt", getResources().getString(R.string.str_portugues), ""));
                    languages.add(createLanguageItem("ru", getResources().getString(R.string.str_russian), ""));
                    languages.add(createLanguageItem("es", getResources().getString(R.string.str_spanish), ""));
                    languages.add(createLanguageItem("th", getResources().getString(R.string.str_thai), ""));
                    languages.add(createLanguageItem("tr", getResources().getString(R.string.str_turkish), ""));
                    Context context = getContext();
                    // A plain Dialog with no title bar, a custom background, the DialogAnimation
                    // style and resize-on-keyboard mode, built fresh on each tap.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawableResource(R.drawable.drawable_background_tra);
                    dialog.getWindow().getAttributes().windowAnimations =
                            R.style.DialogAnimation;
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    // Inflated without a parent because the dialog takes the view when
                    // setContentView runs below; the matching lint warning is suppressed.
                    @SuppressLint("InflateParams") View dialogView =
                            inflater.inflate(R.layout.dialog_language_pick, null, false);
                    // Both buttons get listeners built from this fragment and this dialog
                    // instance.
                    dialogView.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(this, dialog));
                    dialogView.findViewById(R.id.btn_save).setOnClickListener(new LanguageSelectListener(this, dialog));
                    RecyclerView languageRecyclerView = dialogView.findViewById(R.id.languageRecyclerView);
                    // The adapter receives the static languages list that was just filled, plus
                    // its own listener built from this fragment.
                    languageAdapter = new LanguageAdapter(getContext(), languages, new EmptySettingsListener(this));
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    languageRecyclerView.setLayoutManager(layoutManager);
                    languageRecyclerView.setAdapter(languageAdapter);
                    dialog.setContentView(dialogView);
                    dialog.show();
                    break;
                case "share":
                    // The app's store page, which is embedded in the shared text.
                    String link = "https://play.google.com/store/apps/details?id=zenvenor.screen.mirroring";
                    try {
                        Intent myIntent = new Intent(Intent.ACTION_SEND);
                        myIntent.setType("text/plain");
                        String shareBody = "\nLet me recommend you this application\n\n" + link + "\n\n";
                        String shareSubject = getString(R.string.app_name);
                        myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                        myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        // The chooser lets the user pick the target app; any exception from
                        // starting it is caught, and the tap then has no visible effect.
                        startActivity(Intent.createChooser(myIntent, "Share App"));
                    } catch (Exception e) {
                    }
                    break;
                case "rate":
                    // Taken from the running package, so the rating link follows whatever
                    // application id the build uses.
                    String packageName = getActivity().getPackageName();

                    try {
                        // Tries the store's market: scheme first; if no installed app handles it,
                        // the same details page is opened over https instead.
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + packageName)
                        ));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                        ));
                    }
                    break;
                case "feedback":
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.setData(Uri.parse("mailto:"));
                    // The rfc822 type limits the chooser to apps that handle mail messages; the
                    // recipient array holds one address, and the subject and body start empty.
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@example.com"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    } catch (android.content.ActivityNotFoundException ex) {
                        // With no mail app installed, a short toast is shown through the
                        // application context.
                        Toast.makeText(appContext, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "pp":
                    String url2 = "https://policy.example/privacy";
                    Uri uri2 = Uri.parse(url2);
                    // Opens the privacy policy page in whichever app handles the https link.
                    Intent i2 = new Intent(Intent.ACTION_VIEW, uri2);
                    startActivity(i2);
                    break;
                case "moreapps":
                    String url = "https://play.google.com/store/apps/developer?id=sample-developer";
                    // If no app handles the view intent, the same URI is retried through a chooser
                    // with no title.
                    try {
                        Uri uri = Uri.parse(url);
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Uri uri = Uri.parse(url);
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(Intent.createChooser(i, null));
                    }
                    break;
            }
            // Returning super's result for every key keeps the standard preference handling in
            // place after the custom action has run.
            return super.onPreferenceTreeClick(preference);
        }
    }

}
