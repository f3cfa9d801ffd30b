/*
 * Returns the same fixed label string on every call and takes no input.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LabelTask implements Function0 {
    @Override
    public final Object invoke() {
        List<Integer> list = DiscoverFragment.discoverSections;
        return "跳转";
    }
}
