/*
 * Resets a state holder's value to null when run and returns et.i0_2.a.
 */
package app.ui.callbacks;

public final class ClearValueAction implements tt.a_2 {
    public final c2.v1_2 stateHolder;

    public ClearValueAction(c2.v1_2 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object c() {
        stateHolder.setValue(null);
        return et.i0_2.a;
    }
}
