/*
 * Runnable that passes a captured Boolean to ExploreCategoryFragment.onToggle when it runs, so the
 * toggle can be posted for later.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ExploreCategoryFragment;

public final class ExploreToggleTask implements Runnable {
    public final ExploreCategoryFragment fragment;
    public final Boolean value;

    public ExploreToggleTask(ExploreCategoryFragment fragment, Boolean value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final void run() {
        Boolean value = this.value;
        // Unboxing throws NullPointerException if the captured value is null.
        boolean booleanValue = value;
        this.fragment.onToggle(booleanValue);
    }
}
