// Stand-in for a shrunk name: androidx.fragment.app.FragmentTransaction, with the members the app calls.
package b.l.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class k0 {
    public final FragmentTransaction transaction;

    public k0(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** replace. */
    public k0 e(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** commit. */
    public int c() {
        return transaction.commit();
    }
}
