/*
 * Accepts one argument and acts by kind. Kind 0 takes a success flag for a ChatFragment and, on
 * failure, returns the chat UI to an idle, editable state and schedules the try-again prompt. Any
 * other kind passes a value derived from a LayoutCoordinates result to the held function.
 * (Kind 0 was written against another version's ChatFragment; it stands in
 * BooleanCallbackOtherVersionKinds.java, out of the build.)
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.ui.binding.ChatFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanCallback implements Function1 {
    public final int kind;
    public final Object target;

    public BooleanCallback(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i10 = this.kind;
        Object obj2 = this.target;
        switch (i10) {
            // Kind 0 (the failure reset of another version's ChatFragment: getScrollState,
            // ShowTryAgainRunnable and the binding's contentView, which this version's ChatFragment
            // does not have) stands in BooleanCallbackOtherVersionKinds.java, out of the build; no file builds it.
            default:
                Function1 tmp0 = (Function1) obj2;
                androidx.compose.ui.layout.LayoutCoordinates result = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                // A null result throws here, before the held function runs.
                Intrinsics.checkNotNullParameter(result, "it");
                tmp0.invoke(androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(result).localBoundingBoxOf(result, true));
                return Unit.INSTANCE;
        }
    }
}
