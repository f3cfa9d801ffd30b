/*
 * Kind 0 of BooleanCallback, kept here as it stood, out of the build (see README): it resets the
 * chat of another app version's ChatFragment after a failed send, through getScrollState()
 * .scrollPending, a nested ShowTryAgainRunnable and a contentView on ChatFragmentBinding; this
 * version's ChatFragment and ChatFragmentBinding have none of them. No file builds the callback
 * with kind 0 (aid/resultchat/BriefEditor builds kind 1).
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragment.ShowTryAgainRunnable;
import app.ui.binding.ChatFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class BooleanCallbackOtherVersionKinds {
    static Object invoke(int i10, Object obj2, Object obj) {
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
        }
        return Unit.INSTANCE;
    }
}
