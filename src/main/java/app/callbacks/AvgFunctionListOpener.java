/*
 * A zero-argument callback that starts AvgFunctionListActivity from the activity hosting the given
 * DiscoverFragment and returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class AvgFunctionListOpener implements kotlin.jvm.functions.Function0 {
    public final DiscoverFragment fragment;

    public AvgFunctionListOpener(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke() {
        List<Integer> list = DiscoverFragment.discoverSections;
        // requireActivity throws if the fragment is not attached to an activity when the callback
        // runs.
        AvgFunctionListActivity.Companion.start(this.fragment.requireActivity());
        return kotlin.Unit.INSTANCE;
    }
}
