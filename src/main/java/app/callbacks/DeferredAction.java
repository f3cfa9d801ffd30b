/*
 * Wraps a deferred call whose variant decides how source and target are used: variant 0 passes a
 * view to a one-argument callback, and the other variant reports the free room in a list to a
 * two-argument callback.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.Function source;
    public final Object target;

    public DeferredAction(kotlin.Function source, Object target, int variant) {
        this.variant = variant;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.source;
                View view = (View) this.target;
                List<Integer> list = DiscoverFragment.discoverSections;
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                callback.invoke(view);
                return kotlin.Unit.INSTANCE;
            default:
                // Passes the remaining room out of 10 entries
                ((kotlin.jvm.functions.Function2) this.source).invoke(Integer.valueOf(10 - ((List) ((androidx.compose.runtime.MutableState) this.target).getValue()).size()), Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
