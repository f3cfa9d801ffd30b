/*
 * Action that does nothing and returns Unit.
 */
package aid.resultchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Passed where a callback is required but no behaviour is wanted.
 */
public final class NoopAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
