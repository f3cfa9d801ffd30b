/*
 * Callback with two behaviours chosen by kind. Kind 0 starts a back gesture on an
 * AidResultDraftState: it picks the last enabled BackCallback, cancels any gesture already in
 * progress, records the new callback and notifies it. Any other kind hands a FilterBridge to an
 * ApeFilterActivity, keeping only the first one received.
 */
package chatui;

import bridge.FilterBridge;

import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import kotlin.collections.ArrayDeque;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackEventHandler implements Function1 {
    public final int kind;
    public final Object owner;

    public BackEventHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                AidResultDraftState controller = (AidResultDraftState) owner;
                BackEvent backEvent = (BackEvent) o;
                Intrinsics.checkNotNullParameter(backEvent, "backEvent");
                ArrayDeque<BackCallback> callbacks = controller.callbacks;
                // Walk from the end to find the last enabled callback.
                ListIterator<BackCallback> iterator = callbacks.listIterator(callbacks.size());
                Object candidate;
                do {
                    if (!iterator.hasPrevious()) {
                        // No enabled callback at all leaves candidate null, so no callback is
                        // started.
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                } while (!((BackCallback) candidate).enabled);
                BackCallback callback = (BackCallback) candidate;
                // A previous gesture is cancelled before it is replaced, so at most one callback
                // is in progress at a time.
                if (controller.inProgressCallback != null) {
                    controller.cancelBack();
                }
                // Set even when null, which clears any earlier in-progress callback.
                controller.inProgressCallback = callback;
                if (callback != null) {
                    callback.onBackStarted(backEvent);
                }
                return Unit.INSTANCE;
            }
            default: {
                ApeFilterActivity activity = (ApeFilterActivity) owner;
                FilterBridge filterBridge = (FilterBridge) o;
                int index = ApeFilterActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(filterBridge, "it");
                // Later bridges are ignored once one has been stored.
                if (activity.bridge == null) {
                    activity.bridge = filterBridge;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
