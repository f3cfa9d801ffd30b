/*
 * Effect setup that checks the scope is non-null and returns a new DismissPopupAction bound to the
 * stored state, so each run of the effect gets its own action object.
 */
package aid.resultchat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DisposableEffectFactory implements Function1 {
    public final androidx.compose.runtime.MutableState state;

    public DisposableEffectFactory(androidx.compose.runtime.MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) object, "$this$DisposableEffect");
        return new ResultChatInputKt.DismissPopupAction(this.state);
    }
}
