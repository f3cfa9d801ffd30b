/*
 * Trailing content for a TitleActionBar that draws nothing. When the flag test with masks 1 and 17
 * fails, it only calls H().
 */
package aid.resultchat;

public final class TitleBarContent implements tt.q_2 {
    @Override
    public final Object j(Object o, Object o1, Object o2) {
        j1.f1_2 titleBarScope = (j1.f1_2) o;
        c2.j_2 composer = (c2.j_2) o1;
        int flags = (Integer) o2;
        ut.n_2.e(titleBarScope, "$this$TitleActionBar");
        if (!composer.s(flags & 1, (flags & 17) != 16)) {
            composer.H();
        }
        return et.i0_2.a;
    }
}
