/*
 * Returns the TurnTracker held by ChatTurnHelper's lazy, which is the same instance on every call.
 */
package app.chat.support;

import kotlin.jvm.functions.Function0;

public final class TurnTrackerFactory implements Function0 {
    @Override
    public final Object invoke() {
        ChatTurnHelper.INSTANCE.getClass();
        return (TurnTracker2) ChatTurnHelper.featureLazy.getValue();
    }
}
