/*
 * No-argument callback that passes its stored TableInvalidationObserver to the controller's c()
 * method and returns et.i0_2.a. Both objects are fixed at construction, so every call uses the
 * same pair.
 */
package app.history.dispatch;

import com.lansalix.ai.chat.ui.history.type.TableInvalidationObserver;

public final class ChatStateCallback implements tt.a_2 {
    public final c9.j_2 controller;
    public final TableInvalidationObserver owner;

    public ChatStateCallback(c9.j_2 controller, TableInvalidationObserver tableInvalidationObserver) {
        this.controller = controller;
        this.owner = tableInvalidationObserver;
    }

    @Override
    public final Object c() {
        this.controller.c(this.owner);
        return et.i0_2.a;
    }
}
