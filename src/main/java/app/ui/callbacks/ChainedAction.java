/*
 * Runs one action, then reports the id of a held HueEntity to a listener.
 */
package app.ui.callbacks;

import content.catalog.HueEntity;

public final class ChainedAction implements tt.a_2 {
    public final tt.a_2 action;
    public final tt.l_2 onValue;
    public final HueEntity valueHolder;

    public ChainedAction(tt.a_2 action, tt.l_2 onValue, HueEntity valueHolder) {
        this.action = action;
        this.onValue = onValue;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object c() {
        // id is read only after action.c() returns, and a null id is passed on as it is.
        action.c();
        Integer id = valueHolder.id;
        onValue.b(id);
        return et.i0_2.a;
    }
}
