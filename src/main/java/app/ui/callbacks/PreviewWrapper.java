/*
 * Replays a DraftEditor call with the ScreenState, the four callbacks and the modifier captured at
 * construction, so the editor can be recomposed on its own. The changed argument is flags with its
 * lowest bit set, passed through updateChangedFlags. The Integer given to invoke is only
 * null-checked and otherwise ignored.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewWrapper implements Function2 {
    public final ScreenState state;
    public final Function1 onAction;
    public final Function0 onRetry;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final Modifier modifier;
    /**
     * Changed flags of the original call; unlike ContentWrapper2, there is no separate default
     * mask.
     */
    public final int flags;

    public PreviewWrapper(ScreenState state, Function1 onAction, Function0 onRetry, Function0 onCancel, Function0 onClose,
            Modifier modifier, int i) {
        this.state = state;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.modifier = modifier;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AidDesignerComposablesKt.DraftEditor(state, onAction, onRetry, onCancel, onClose, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
