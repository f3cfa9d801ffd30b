/*
 * Zero-argument action that binds one UserCustomPhoto to a one-argument callback; every call to c
 * passes that same photo object to the callback and returns et.i0_2.a.
 */
package app.ui.compose;

import app.selectphoto.UserCustomPhoto;

public final class InvokeWithEventLambda implements tt.a_2 {
    public final tt.l_2 $callback;
    public final UserCustomPhoto $event;

    public InvokeWithEventLambda(tt.l_2 callback, UserCustomPhoto event) {
        this.$callback = callback;
        this.$event = event;
    }

    @Override
    public final Object c() {
        this.$callback.b(this.$event);
        return et.i0_2.a;
    }
}
