/*
 * Draws nothing; only when composer.s returns false for the packed flags is composer.H called. For
 * i = 2, the second argument is false.
 */
package app.dorratra.template;

public final class SkippableNoOpLambda implements tt.p_2 {

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        int i = (Integer) p1;
        if (!composer.s(i & 1, (i & 3) != 2)) {
            composer.H();
        }
        return et.i0_2.a;
    }

}
