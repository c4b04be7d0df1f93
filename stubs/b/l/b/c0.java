// Stand-in for a shrunk name: androidx.fragment.app.FragmentManager, as the app passes it on.
package b.l.b;

import androidx.fragment.app.FragmentManager;

public class c0 {
    public final FragmentManager manager;

    public c0(FragmentManager manager) {
        this.manager = manager;
    }
}
