/*
 * Three small no-argument callbacks share this class, and kind, fixed at construction, picks which
 * one runs. c() casts target to the type its kind expects and always returns et.i0_2.a.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

// kind = 0 -> opens the "room declutter" feature on the Discover fragment.
// kind = 1 -> passes an empty string to the captured callback.
// other kinds -> inverts a boolean state.
public final class DiscoverAction implements tt.a_2 {
    public final int kind;
    public final Object target;

    public DiscoverAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 1:
                ((tt.l_2) target).b("");
                return et.i0_2.a;
            default:
                // A target whose type does not match the kind throws ClassCastException. The state
                // must hold a non-null Boolean or the unboxing fails; for example, false becomes
                // true.
                c2.v1_2 state = (c2.v1_2) target;
                Boolean current = (Boolean) state.getValue();
                boolean next = !current;
                state.setValue(next);
                return et.i0_2.a;
            case 0:
                DiscoverFragment fragment = (DiscoverFragment) target;
                fragment.openFeature("func_room_declutter");
                return et.i0_2.a;
        }
    }
}
