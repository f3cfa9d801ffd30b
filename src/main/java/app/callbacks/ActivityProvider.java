/*
 * Supplies a value on demand by kind: kind 0 returns the activity of the held chat fragment, and
 * any other kind calls b(Boolean.FALSE) on the held callback and returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ActivityProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ActivityProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return ((ChatFragment)this.target).getActivity();
            }
            default: {
                ((kotlin.jvm.functions.Function1)this.target).invoke(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
