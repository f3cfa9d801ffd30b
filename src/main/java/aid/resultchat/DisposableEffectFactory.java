/*
 * Effect setup that checks the scope is non-null and returns a new DismissPopupAction bound to the
 * stored state, so each run of the effect gets its own action object.
 */
package aid.resultchat;

import tt.Function1;
import ut.Intrinsics;

public final class DisposableEffectFactory implements Function1 {
    public final c2.v1_2 state;

    public DisposableEffectFactory(c2.v1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        Intrinsics.checkNotNullParameter((c2.t0_2) object, "$this$DisposableEffect");
        return new ResultChatInputKt.DismissPopupAction(this.state);
    }
}
