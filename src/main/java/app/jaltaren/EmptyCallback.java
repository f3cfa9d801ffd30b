/*
 * Accepts any value, null included, and always returns Unit.a.
 */
package app.jaltaren;

import et.Unit;
import tt.Function1;

public final class EmptyCallback implements Function1 {
    @Override
    public final Object b(Object value) {
        return Unit.a;
    }
}
