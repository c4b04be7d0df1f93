/*
 * Builds the home screen: it applies the saved interface language, loads a native ad, sets up the
 * toolbar and a rating prompt, and tracks the Wi‑Fi on/off state through a broadcast receiver that
 * updates an icon and a label. The button handlers open the system cast settings, the
 * supported-devices screen or the help screen, each from inside a REC_id.runAfterAd callback. The
 * toolbar's home button opens settings instead of going back. The receiver registered in onCreate
 * is released in onDestroy.
 */
package zenvenor.screen.mirroring.Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.ui.AdCallback;
import app.core.ui.NativeAdLoaderListener;
import app.core.ui.NativeAdPopulator;

import com.codemybrainsout.ratingdialog.RatingDialog;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.Locale;

import shared.ads.support.util.REC_id;

import zenvenor.screen.mirroring.How_To_Use;
import zenvenor.screen.mirroring.R;
import zenvenor.screen.mirroring.SupportedDevices;

public class MainActivity extends AppCompatActivity {
    /**
     * Filled in onCreate before the receiver is registered; the receiver writes to both views, so
     * they must be set first.
     */
    public ImageView wifiIcon = null;
    public TextView wifiText = null;
    /**
     * Kept as a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private BroadcastReceiver broadcastReceiver;


    /**
     * Opens the system cast settings screen once REC_id.runAfterAd calls back;
     * FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
     */
    public void connect(View view) {


        @SuppressLint("WrongConstant") final Intent a = new Intent("android.settings.CAST_SETTINGS");
        a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            REC_id.runAfterAd(this, new AdCallback() {
                @Override
                public void onComplete() {
                    startActivity(a);

                }
            });

        } catch (ActivityNotFoundException e) {

            Toast toast = Toast.makeText(getApplicationContext(), "ERROR! No device found", Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the code saved by LanguageSelectListener. An empty string comes back when no
        // language has been chosen, and the device language is kept.
        final String lang = sp.getString("language_code", "");



        // Example: a saved "fr" gives new Locale("fr"), while an empty value keeps
        // Locale.getDefault(), the process default as it already stands.
        Locale myLocale = lang.isEmpty() ? Locale.getDefault() : new Locale(lang);
        // Setting both the process default and the resources' configuration before setContentView
        // lets the layout inflated below pick the strings for the chosen language.
        Locale.setDefault(myLocale);

        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        setContentView(R.layout.activity_main);

        final FrameLayout frameLayout =
                findViewById(R.id.native_container);
        // The ad unit id comes from resources, and NativeAdPopulator receives the ad layout and
        // native_container so the loaded ad can be placed there.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_id_admob));
        builder.forNativeAd(
                new NativeAdPopulator(this, R.layout.ad_unified_med, frameLayout));

        AdLoader adLoader = builder.withAdListener(new NativeAdLoaderListener()).build();
        // One request is made per onCreate, so a recreated activity loads a fresh ad.
        adLoader.loadAd(new AdRequest.Builder().build());






        wifiIcon = findViewById(R.id.wifi_status);
        wifiText = findViewById(R.id.wifi_txt);

// Toolbar
    Toolbar mtoolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mtoolbar);

        // The home-as-up slot shows a menu icon. A tap on it reaches onOptionsItemSelected as
        // android.R.id.home and opens settings.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);

// AppRater
        RatingDialog.Builder ratingBuilder = new RatingDialog.Builder(this);
        // Ratings below 3 go to onThresholdFailed and the rest go to onThresholdCleared;
        // session(2) is the session count the library uses to decide when the prompt appears.
        ratingBuilder.threshold(3.0F);
        ratingBuilder.session(2);
        ratingBuilder.icon(getResources().getDrawable(R.drawable.rating_icon));
        ratingBuilder.title(getString(R.string.ratin_body));
        ratingBuilder.titleTextColor(R.color.dark);
        ratingBuilder.positiveButtonText(getString(R.string.r_later));
        ratingBuilder.negativeButtonText(getString(R.string.r_close));
        ratingBuilder.positiveButtonTextColor(R.color.colorPrimaryDark);
        ratingBuilder.negativeButtonTextColor(R.color.colorPrimaryDark);
        ratingBuilder.ratingBarColor(R.color.colorPrimaryDark);
        ratingBuilder.playstoreUrl("market://details?id=" + getPackageName());
        ratingBuilder.onThresholdFailed(new RatingDialog.Builder.RatingThresholdFailedListener() {
                    @Override
                    public void onThresholdFailed(RatingDialog dialog, float rating, boolean thresholdCleared) {
                        dialog.dismiss();

                    }
                });
        ratingBuilder.onThresholdCleared(new RatingDialog.Builder.RatingThresholdClearedListener() {
                    @Override
                    public void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared) {

                        dialog.dismiss();

                        String appPackageName = getPackageName();
                        try {
                            // The market: URI needs a store app to handle it. If none does,
                            // ActivityNotFoundException falls back to the web page for the same
                            // package.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }

                    }
                });
        ratingBuilder.build().show();




        broadcastReceiver = new BroadcastReceiver() {
            @SuppressLint("WrongConstant")
            @Override
            public void onReceive(Context context, Intent intent) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);
                // Only the Wi‑Fi on/off state is checked, not whether a network is connected; the
                // icon is looked up by name among the mipmap resources.
                if (wifiManager.isWifiEnabled()) {
                    wifiIcon.setImageResource(getResources().getIdentifier("wifi_status_on", "mipmap", getPackageName()));
                    wifiText.setText(R.string.case_1);
                } else {
                    wifiIcon.setImageResource(getResources().getIdentifier("wifi_status_off", "mipmap", getPackageName()));
                    wifiText.setText(R.string.case_2);
                }
            }
        };
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        // WIFI_STATE_CHANGED is a sticky broadcast, so the receiver also gets the current state
        // right after registration, and the label is set without waiting for a change.
        registerReceiver(broadcastReceiver, intentFilter);
    }

    public void supported(View view) {

        REC_id.runAfterAd(this, new AdCallback() {
            @Override
            public void onComplete() {
                startActivity(new Intent(MainActivity.this, SupportedDevices.class));
            }
        });
    }


    public void howToUse(View view) {

        REC_id.runAfterAd(this, new AdCallback() {
            @Override
            public void onComplete() {
                startActivity(new Intent(MainActivity.this, How_To_Use.class));
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);


        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent main = null;

        int id = item.getItemId();

        if (id == R.id.share) {
            final Intent sendIntent = new Intent(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Screen Mirroring");

            // The shared text links to the store listing with a fixed package id rather than
            // getPackageName().
            final String sendMessage = "\nI found an amazing screen mirroring app For Vizio TV! Download it here:\n\n" + "https://play.google.com/store/apps/details?id=zenvenor.screen.mirroring" + "\n\n";

            sendIntent.putExtra(Intent.EXTRA_TEXT, sendMessage);

            // createChooser lets the user pick the target app each time instead of using a
            // remembered default.
            main = Intent.createChooser(sendIntent, "Share via");
            startActivity(main);

        } else if (id == android.R.id.home) {

            // Settings is opened rather than navigating up, which matches the menu icon set in
            // onCreate.
            main = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(main);

        }

        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with registerReceiver in onCreate; leaving it
        // registered would leak the receiver along with this activity.
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }


}
