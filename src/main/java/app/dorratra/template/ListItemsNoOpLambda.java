/*
 * Takes three arguments, uses none of them and returns et.i0_2.a.
 */
package app.dorratra.template;

public final class ListItemsNoOpLambda implements tt.q_2 {

    @Override
    public final Object j(Object p0, Object p1, Object p2) {
        return et.i0_2.a;
    }

}
