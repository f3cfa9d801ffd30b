/*
 * Zero-argument supplier whose kind picks the result. Kind 0 returns the ChatFragment's activity.
 * Kind 1 returns e.q_2.C applied to the captured e.q_2. Any other kind calls
 * toggleSelectPhoto(true) on AidResultActivity and returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class ProviderSupplier2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ProviderSupplier2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                // getActivity() returns null when the fragment is not attached, so callers may
                // receive null.
                return ((ChatFragment) captured).getActivity();
            case 1:
                return e.q_2.C((e.q_2) captured);
            default:
                AidResultActivity activity = (AidResultActivity) captured;
                int noValue = AidResultActivity.NO_VALUE;
                activity.toggleSelectPhoto(true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
