/*
 * Function1 with two modes picked by kind. Kind 0 returns a markdown block's raw text. Any other
 * kind casts the argument to Long, ignores its value and returns Unit, so a null or non-Long
 * argument throws.
 */
package app.chat.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Block it = (Block) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getRaw();
            default:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
        }
    }
}
