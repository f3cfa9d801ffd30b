/*
 * Kind 0 throws IllegalStateException with a message saying LocalLogEventTitleProvider was not
 * provided. Every other kind returns Unit with no effect.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogEventTitleProvider implements Function0 {

    public final int kind;

    public LogEventTitleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                throw new IllegalStateException("LocalLogEventTitleProvider not provided");
            default:
                return Unit.INSTANCE;
        }
    }
}
