// Stand-in for a shrunk name: the transaction a FragmentManager begins (androidx's BackStackRecord).
package b.l.b;

public class a_2 extends k0 {
    public a_2(c0 fragmentManager) {
        super(fragmentManager.manager.beginTransaction());
    }
}
