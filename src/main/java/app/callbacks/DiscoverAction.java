/*
 * Three small no-argument callbacks share this class, and kind, fixed at construction, picks which
 * one runs. c() casts target to the type its kind expects and always returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

// kind = 0 -> opens the "room declutter" feature on the Discover fragment.
// kind = 1 -> passes an empty string to the captured callback.
// other kinds -> inverts a boolean state.
public final class DiscoverAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public DiscoverAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                ((kotlin.jvm.functions.Function1) target).invoke("");
                return kotlin.Unit.INSTANCE;
            default:
                // A target whose type does not match the kind throws ClassCastException. The state
                // must hold a non-null Boolean or the unboxing fails; for example, false becomes
                // true.
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) target;
                Boolean current = (Boolean) state.getValue();
                boolean next = !current;
                state.setValue(next);
                return kotlin.Unit.INSTANCE;
            case 0:
                DiscoverFragment fragment = (DiscoverFragment) target;
                fragment.openFeature("func_room_declutter");
                return kotlin.Unit.INSTANCE;
        }
    }
}
