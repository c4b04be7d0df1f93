// Stand-in for a shrunk name: the start-up call of an SDK that cannot be named. It does nothing.
package d.c.b.b;

import android.content.Context;

public class a_2 {
    public static void o(Context context) {
    }
}
