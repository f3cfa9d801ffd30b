/*
 * Routes reported bounds to one of two state holders, chosen by the selection mode passed with
 * them.
 */
package app.removeobject;

public final class ModeBoundsCallback implements tt.p_2 {
    public final c2.v1_2 manualBounds;
    public final c2.v1_2 autoBounds;

    public ModeBoundsCallback(c2.v1_2 mutableState, c2.v1_2 mutableState2) {
        this.manualBounds = mutableState;
        this.autoBounds = mutableState2;
    }

    @Override
    public final Object n(Object modeObj, Object obj) {
        SelectionMode mode = (SelectionMode) modeObj;
        u2.e_2 bounds = (u2.e_2) obj;

        // MANUAL bounds go to manualBounds. Every other mode, and also a null mode, writes to
        // autoBounds.
        if (mode == SelectionMode.MANUAL) {
            manualBounds.setValue(bounds);
        } else {
            autoBounds.setValue(bounds);
        }
        return et.i0_2.a;
    }
}
