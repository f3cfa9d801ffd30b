/*
 * No-argument callback that passes its stored TableInvalidationObserver to the controller's c()
 * method and returns kotlin.Unit.INSTANCE. Both objects are fixed at construction, so every call uses the
 * same pair.
 */
package app.history.dispatch;

import com.lansalix.ai.chat.ui.history.type.TableInvalidationObserver;

public final class ChatStateCallback implements kotlin.jvm.functions.Function0 {
    public final androidx.room.InvalidationTracker controller;
    public final TableInvalidationObserver owner;

    public ChatStateCallback(androidx.room.InvalidationTracker controller, TableInvalidationObserver tableInvalidationObserver) {
        this.controller = controller;
        this.owner = tableInvalidationObserver;
    }

    @Override
    public final Object invoke() {
        this.controller.c(this.owner);
        return kotlin.Unit.INSTANCE;
    }
}
