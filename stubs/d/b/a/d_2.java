// Stand-in for a shrunk name: com.codemybrainsout.ratingdialog.RatingDialog and its Builder, whose
// fields the app sets under shrunk names; each is handed on to the served library.
package d.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.codemybrainsout.ratingdialog.RatingDialog;

public class d_2 extends RatingDialog {

    public d_2(Context context, a_2 b) {
        super(context, new RatingDialog.Builder(context)
                .title(b.b)
                .positiveButtonText(b.c)
                .negativeButtonText(b.d_4)
                .playstoreUrl(b.e)
                .positiveButtonTextColor(b.j)
                .negativeButtonTextColor(b.k)
                .titleTextColor(b.l)
                .ratingBarColor(b.m)
                .onThresholdCleared(b.n == null ? null
                        : (dialog, rating, cleared) -> b.n.a((d_2) dialog, rating, cleared))
                .onThresholdFailed(b.o == null ? null
                        : (dialog, rating, cleared) -> b.o.a((d_2) dialog, rating, cleared))
                .icon(b.p)
                .session(b.q)
                .threshold(b.r));
    }

    /** RatingDialog.Builder. */
    public static class a_2 {
        public final Context a;
        public String b;
        public String c;
        public String d_4;
        public String e;
        public int j;
        public int k;
        public int l;
        public int m;
        public a_3 n;
        public b_2 o;
        public Drawable p;
        public int q;
        public float r;

        public a_2(Context context) {
            a = context;
        }

        /** RatingThresholdClearedListener. */
        public interface a_3 {
            void a(d_2 dialog, float rating, boolean thresholdCleared);
        }

        /** RatingThresholdFailedListener. */
        public interface b_2 {
            void a(d_2 dialog, float rating, boolean thresholdCleared);
        }
    }
}
