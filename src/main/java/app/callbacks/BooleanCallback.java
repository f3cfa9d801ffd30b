/*
 * Accepts one argument and acts by kind. Kind 0 takes a success flag for a ChatFragment and, on
 * failure, returns the chat UI to an idle, editable state and schedules the try-again prompt. Any
 * other kind passes a value derived from an l3.s_2 result to the held function.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragment.ShowTryAgainRunnable;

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
            case 0:
                ChatFragment this$0 = (ChatFragment) obj2;
                Boolean success = (Boolean) obj;
                // A true result does nothing. Only a failure resets scrolling, streaming, input
                // and back navigation.
                if (!success.booleanValue()) {
                    this$0.getScrollState().scrollPending = true;
                    this$0.setStreaming(false);
                    this$0.resetInput();
                    this$0.setInputEnabled(true);
                    this$0.setBackEnabled(true);
                    androidx.viewbinding.ViewBinding viewBinding = this$0.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((ChatFragmentBinding)viewBinding).contentView.postDelayed(new ShowTryAgainRunnable(this$0), 100L);
                }
                return Unit.INSTANCE;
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
