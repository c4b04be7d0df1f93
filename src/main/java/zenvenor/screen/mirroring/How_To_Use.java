/*
 * Shows the help screen with a toolbar title and a medium-rectangle banner ad held in the static
 * REC_id.adView field, which onDestroy releases; the toolbar's home item closes the screen.
 */
package zenvenor.screen.mirroring;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.ui.BannerAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import shared.ads.support.util.REC_id;

public class How_To_Use extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to);

        toolbar = findViewById(R.id.custom_toolhow);


        setSupportActionBar(toolbar);
        // The title comes from a string resource and replaces the app label on the action bar.
        getSupportActionBar().setTitle(R.string.tour_head);


        LinearLayout banner_REC = findViewById(R.id.banner_container);
        // Each onCreate replaces the shared field with a new AdView bound to this activity, and
        // BannerAdListener receives the banner_REC container.
        REC_id.adView = new AdView(this);
        REC_id.adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        String REC_id_admob = getResources().getString(R.string.banner_REC_id_admob);
        REC_id.adView.setAdUnitId(REC_id_admob);
        AdRequest adRequest = new AdRequest.Builder().build();
        REC_id.adView.setAdListener(new BannerAdListener(banner_REC));
        REC_id.adView.loadAd(adRequest);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finish() returns to the previous screen, and the call still reaches the superclass
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Only this screen's banner is released; a newer help screen may already hold the field.
        if (REC_id.adView != null && REC_id.adView.getContext() == this) {
            REC_id.adView.destroy();
            REC_id.adView = null;
        }
        super.onDestroy();
    }


}
