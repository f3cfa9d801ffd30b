/*
 * Function0 that does nothing and always returns Unit.
 */
package app.chat.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoopFactory implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
