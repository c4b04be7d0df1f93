// Stand-in for a shrunk name: androidx.appcompat.app.AppCompatActivity, with the members the app calls.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b.l.b.c0;

public class l extends AppCompatActivity {

    /** setSupportActionBar. */
    public void v(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public a r() {
        return new a(getSupportActionBar());
    }

    /** getSupportFragmentManager. */
    public c0 m() {
        return new c0(getSupportFragmentManager());
    }
}
