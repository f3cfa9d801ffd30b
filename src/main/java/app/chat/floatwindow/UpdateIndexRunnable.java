/*
 * Runnable that stores a clamped selected index in an AagInputLayout, shows or hides its style
 * list, and schedules a refresh when the list ends up visible.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.AagInputLayout;
import app.ui.binding.AagInputLayoutBinding;
import java.util.ArrayList;
import android.view.View;

public final class UpdateIndexRunnable implements Runnable {
    public final AagInputLayout layout;
    public final ArrayList items;
    public final int index;

    public UpdateIndexRunnable(AagInputLayout layout, ArrayList items, int index) {
        this.layout = layout;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void run() {
        // The index is capped at the last item: with 3 items and index 5, selectedIndex becomes 2.
        // An empty list gives -1, and a negative index is kept as it is.
        int min = Math.min(this.items.size() - 1, this.index);
        AagInputLayout aagInputLayout = this.layout;
        aagInputLayout.selectedIndex = min;
        AagInputLayoutBinding aagInputLayoutBinding = aagInputLayout.binding;
        // The list is shown when the keyboard is up or the input bar is expanded; otherwise it is
        // hidden.
        boolean z = true;
        if (!aagInputLayout.isKeyboardShown()) {
            if (!aagInputLayoutBinding.root.getExpanded()) {
                z = false;
            }
        }
        aagInputLayout.updateStyleListVisibility(z, false);
        // The check runs after the visibility update, so it sees the new state.
        if (aagInputLayoutBinding.rvAagStyle.getVisibility() == View.VISIBLE) {
            aagInputLayout.scheduleRefresh();
        }
    }
}
