/*
 * Callback that resets its state holder to null every time it runs.
 */
package app.removeobject;

public final class ClearStateAction implements tt.a_2 {
    public final c2.v1_2 state;

    public ClearStateAction(c2.v1_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object c() {
        state.setValue(null);
        return et.i0_2.a;
    }
}
