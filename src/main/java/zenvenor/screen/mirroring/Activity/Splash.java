/*
 * Shows the launch screen. It starts the ad SDK for banner, interstitial and rewarded units, then
 * binds the logo and app-name views. It then slides the inner logo in and runs a one-second
 * animator whose updates go to SplashAnimatorListener. navigateTimer is a subscription field that
 * onDestroy cancels whenever it has been set.
 */
package zenvenor.screen.mirroring.Activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.SplashAnimatorListener;

import butterknife.ButterKnife;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import rx.Subscription;

import zenvenor.screen.mirroring.R;

public class Splash extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;

    public boolean animationStarted = false;
    public ImageView logoOuterImage;
    public ImageView logoInnerImage;
    public TextView appNameText;
    public Subscription navigateTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Initialised once per ad unit type, each time with the same app key, before any views are
        // bound.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.REWARDED_VIDEO);
        IntegrationHelper.validateIntegration(this);

        d.c.b.b.a_2.o(this);
        ButterKnife.bind(this);
        logoOuterImage = findViewById(R.id.logo_outer_iv);
        logoInnerImage = findViewById(R.id.logo_inner_iv);
        appNameText = findViewById(R.id.appName);
        Animation mylogo = AnimationUtils.loadAnimation(this, R.anim.anim_top_in);
        logoInnerImage.startAnimation(mylogo);
        // Runs from 0 to 1 over 1000 ms, so each update carries the elapsed fraction; the listener
        // is also handed the animator itself.
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        int mDuration = 1000; //in millis
        va.setDuration(mDuration);
        va.addUpdateListener(new SplashAnimatorListener(this, va));
        va.start();
    }

    @Override
    protected void onDestroy() {
        // A splash closed before the timer fires does not open the main screen.
        if (navigateTimer != null) {
            navigateTimer.unsubscribe();
        }
        super.onDestroy();
    }

}
