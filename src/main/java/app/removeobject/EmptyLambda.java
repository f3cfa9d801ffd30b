/*
 * No-argument callback that does nothing and always returns et.i0_2.a.
 */
package app.removeobject;

public final class EmptyLambda implements tt.a_2 {
    public EmptyLambda() {
    }

    @Override
    public final Object c() {
        return et.i0_2.a;
    }
}
