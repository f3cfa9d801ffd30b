/*
 * Smoothly scrolls the assistant fragment's tab strip so that the given tab sits in the middle of
 * the visible width.
 */
package app.callbacks;

import android.view.View;

import app.ui.binding.FragmentAssistantBinding;
import com.google.android.material.tabs.TabLayout;
import com.lansalix.ai.chat.ui.fragment.AssistantFragment;
import com.lansalix.ai.chat.ui.fragment.BaseFragment;

public final class TabScrollRunnable implements Runnable {
    public final AssistantFragment fragment;
    public final TabLayout.Tab tab;

    public TabScrollRunnable(AssistantFragment assistantFragment, TabLayout.Tab tab) {
        this.fragment = assistantFragment;
        this.tab = tab;
    }

    @Override
    public final void run() {
        BaseFragment fragment = this.fragment;
        androidx.viewbinding.ViewBinding binding = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        int width = ((FragmentAssistantBinding) binding).tabLayout.getWidth();
        TabLayout.Tab tab = this.tab;
        // A null tab, or a null tab.view, acts as a zero-width view at 0; the position then goes
        // negative and the strip scrolls to the start.
        View view = tab != null ? tab.view : null;
        int tabWidth = view != null ? view.getWidth() : 0;
        int left = (view != null ? view.getLeft() : 0) - (width / 2);
        // Scroll so the selected tab ends up centred
        int scrollX = left + (tabWidth / 2);
        // For a 400-wide strip and a tab at left 500 with width 100, scrollX is 500-200+50=350,
        // which puts the tab's centre at 550 in the middle of the strip. Negative results clamp to
        // 0.
        if (scrollX < 0) {
            scrollX = 0;
        }
        androidx.viewbinding.ViewBinding binding2 = fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
        ((FragmentAssistantBinding) binding2).tabLayout.smoothScrollTo(scrollX, 0);
    }
}
