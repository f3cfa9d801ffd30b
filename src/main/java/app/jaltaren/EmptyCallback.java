/*
 * Accepts any value, null included, and always returns Unit.a.
 */
package app.jaltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
