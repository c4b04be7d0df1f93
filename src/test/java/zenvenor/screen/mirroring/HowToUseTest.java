/*
 * Robolectric test that reaches the guide screen through MainActivity's how-to-use button. It
 * checks the guide's title, its text and its banner, and checks that the up arrow finishes the
 * screen.
 */
package zenvenor.screen.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.ads.support.util.REC_id;
import zenvenor.screen.mirroring.Activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HowToUseTest {

    /** Taps the toolbar's up arrow, which must be showing. */
    static void tapUp(Toolbar toolbar) {
        // The first ImageButton child is taken to be the navigation button; if no up arrow is
        // showing, there is none and the helper fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no up arrow");
    }

    @Test
    public void guideShowsTitleTextAndBannerAndUpCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_how_to_use).performClick();
        // The guide is built from the intent MainActivity actually started, so a button that
        // targets the wrong screen fails here.
        How_To_Use activity = Robolectric.buildActivity(How_To_Use.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals(activity.getString(R.string.tour_head), activity.toolbar.getTitle().toString());
        ArrayList<View> guide = new ArrayList<>();
        // This matches any view in the window whose text contains how_to_text, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(guide, activity.getString(R.string.how_to_text), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(guide.isEmpty());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        // assertSame checks that the shared REC_id.adView instance itself is the container's first
        // child.
        assertSame(REC_id.adView, banner.getChildAt(0));

        tapUp(activity.toolbar);
        assertTrue(activity.isFinishing());
    }
}
