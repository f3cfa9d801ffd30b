/*
 * Builds the click handler for a Discover element: each click computes a label by calling the
 * action, then hands the view, the element, that label and a DeferredAction wrapping the callback
 * and view to the fragment's trackClick.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class DiscoverClickListener implements View.OnClickListener {
    public final DiscoverFragment fragment;
    public final DiscoverElement anchor;
    public final kotlin.jvm.functions.Function0 action;
    public final kotlin.jvm.functions.Function1 callback;

    public DiscoverClickListener(DiscoverFragment discoverFragment, DiscoverElement discoverElement, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1) {
        this.fragment = discoverFragment;
        this.anchor = discoverElement;
        this.action = function0;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 function0 = this.action;
        List<Integer> list = DiscoverFragment.discoverSections;
        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        Object result;
        // Any Throwable from the action is caught and passed to kotlin.ResultKt.createFailure, so an exception in the
        // label lookup never escapes onClick and trackClick still runs.
        try {
            result = function0.invoke();
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // A failed label lookup falls back to a fixed text
        String label = (String) (result instanceof kotlin.Result.Failure ? "无响应" : result);
        DeferredAction deferredAction = new DeferredAction(this.callback, view, 0);
        this.fragment.trackClick(view, this.anchor, label, deferredAction);
    }
}
