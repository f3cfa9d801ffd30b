/*
 * Kind 0 writes payload into state only when Intrinsics.a reports that they differ, so an equal
 * value causes no write. Any other kind sets state to false first and then runs payload as an
 * action, so that action already sees false.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateSyncAction implements Function0 {

    public final int kind;
    public final Object payload;
    public final androidx.compose.runtime.MutableState state;

    public StateSyncAction(Object payload, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                androidx.compose.ui.text.input.TextFieldValue fileSelection = (androidx.compose.ui.text.input.TextFieldValue) payload;
                androidx.compose.runtime.MutableState currentValue = state;
                if (!Intrinsics.areEqual((androidx.compose.ui.text.input.TextFieldValue) currentValue.getValue(), fileSelection)) {
                    currentValue.setValue(fileSelection);
                }
                return Unit.INSTANCE;
            default:
                Function0 internalAction = (Function0) payload;
                state.setValue(false);
                internalAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
