/*
 * Posted by WebLinkLayoutListener, this moves the dialog's scroll view toward horizontal offset 0
 * and vertical offset targetHeight, which is the visible window height measured when the runnable
 * was posted.
 */
package app.ui.listener;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.WebLinkBinding;

import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;

public final class WebLinkScrollRunnable implements Runnable {
    public final WebLinkBottomDialog dialog;
    public final int targetHeight;

    public WebLinkScrollRunnable(WebLinkBottomDialog dialog, int layoutHeight) {
        this.dialog = dialog;
        this.targetHeight = layoutHeight;
    }

    @Override
    public final void run() {
        WebLinkBottomDialog dialog = this.dialog;
        NestedScrollView scrollView = dialog.getBinding().scrollView;
        int currentScrollX = scrollView.getScrollX();
        int currentScrollY = scrollView.getScrollY();

        // Both values are differences from the current scroll. For example, scrollX 40 and scrollY
        // 300 with targetHeight 1200 give deltaX -40 and deltaY 900.
        int scrollDeltaX = 0 - currentScrollX;
        int scrollDeltaY = this.targetHeight - currentScrollY;
        scrollView.smoothScrollBy(scrollDeltaX, scrollDeltaY);
    }
}
