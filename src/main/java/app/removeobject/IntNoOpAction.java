/*
 * Unboxes an Integer, ignores it and returns et.i0_2.a. A null argument throws on unboxing.
 */
package app.removeobject;

public final class IntNoOpAction implements tt.l_2 {
    @Override
    public final Object b(Object value) {
        ((Integer) value).intValue();
        return et.i0_2.a;
    }
}
