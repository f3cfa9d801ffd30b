/*
 * Reacts to a loading flag for a history tab. tvStart is updated on every call. The loading view,
 * the adapter refresh and the parent notice run only when the flag differs from the stored
 * isLoaded.
 */
package app.history.dispatch;

import android.view.View;

import databinding.FragmentHistoryFilterBinding;

import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

public final class HistoryLoadingCallback implements kotlin.jvm.functions.Function1<Object,kotlin.Unit> {
    public final HistoryTypeBaseFragment fragment;

    public HistoryLoadingCallback(HistoryTypeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        Boolean loading = (Boolean) o;
        HistoryTypeBaseFragment historyTypeBaseFragment = this.fragment;
        androidx.viewbinding.ViewBinding viewBinding = historyTypeBaseFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        View tvStart = ((FragmentHistoryFilterBinding) viewBinding).tvStart;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvStart, "tvStart");
        kotlin.jvm.internal.Intrinsics.checkNotNull(loading);
        // While loading, tvStart is View.INVISIBLE, so it keeps its space in the layout.
        // Otherwise it is View.VISIBLE.
        tvStart.setVisibility(loading.booleanValue() ? View.INVISIBLE : View.VISIBLE);
        // For example, if isLoaded is false and loading is false, the method returns after only
        // the tvStart update. If loading then arrives as true, it is stored, the loading view is
        // shown, the adapter is redrawn and the parent is notified.
        if (Boolean.valueOf(historyTypeBaseFragment.isLoaded).equals(loading)) {
            return kotlin.Unit.INSTANCE;
        }
        historyTypeBaseFragment.isLoaded = loading;
        historyTypeBaseFragment.setLoadingVisible(loading);
        historyTypeBaseFragment.getAdapter().notifyDataSetChanged();
        // The parent is notified only when loading starts, never when it ends.
        if (loading.booleanValue()) {
            historyTypeBaseFragment.notifyParent();
        }
        return kotlin.Unit.INSTANCE;
    }
}
