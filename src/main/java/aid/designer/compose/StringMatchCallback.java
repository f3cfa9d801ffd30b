/*
 * Reports to $callback whether each incoming string equals $target exactly, using case-sensitive
 * String.equals.
 */
package aid.designer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringMatchCallback implements Function1 {
    public final Function1<? super Boolean, Unit> $callback;
    public final String $target;

    public StringMatchCallback(String str, Function1<? super Boolean, Unit> function1) {
        this.$callback = function1;
        this.$target = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // If $target is null the callback always receives false, because String.equals never
        // matches null.
        this.$callback.invoke(Boolean.valueOf(str.equals(this.$target)));
        return Unit.INSTANCE;
    }
}
