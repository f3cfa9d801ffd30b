/*
 * Wraps a deferred call whose variant decides how source and target are used: variant 0 passes a
 * view to a one-argument callback, and the other variant reports the free room in a list to a
 * two-argument callback.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class DeferredAction implements tt.a_2 {
    public final int variant;
    public final et.g_2 source;
    public final Object target;

    public DeferredAction(et.g_2 source, Object target, int variant) {
        this.variant = variant;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                tt.l_2 callback = (tt.l_2) this.source;
                View view = (View) this.target;
                List<Integer> list = DiscoverFragment.discoverSections;
                ut.n_2.b(view);
                callback.b(view);
                return et.i0_2.a;
            default:
                // Passes the remaining room out of 10 entries
                ((tt.p_2) this.source).n(Integer.valueOf(10 - ((List) ((c2.v1_2) this.target).getValue()).size()), Boolean.FALSE);
                return et.i0_2.a;
        }
    }
}
