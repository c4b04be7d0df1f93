// Stand-in for a shrunk name: androidx.appcompat.app.ActionBar, with the members the app calls.
package b.b.c;

import androidx.appcompat.app.ActionBar;

public class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setTitle. */
    public void p(int resId) {
        actionBar.setTitle(resId);
    }
}
