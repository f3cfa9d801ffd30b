/*
 * Keeps the web-link dialog's content above a shrinking window. On each global layout it compares
 * the visible window height with the baseline kept in inputState. When the height drops by more
 * than 200 pixels, it pads the root's bottom by the difference and schedules a scroll; when the
 * height rises by more than 200, it removes the padding.
 */
package app.ui.listener;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.WebLinkBinding;

import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;

public final class WebLinkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WebLinkBottomDialog dialog;

    public WebLinkLayoutListener(WebLinkBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        WebLinkBottomDialog linkDialog = this.dialog;
        linkDialog.getBinding().getRoot().getWindowVisibleDisplayFrame(rect);
        int currentHeight = rect.height();

        // An inputState of 0 means there is no baseline yet, so the first layout only records the
        // height.
        if (linkDialog.inputState == 0) {
            linkDialog.inputState = currentHeight;
        }

        // Example: a baseline of 2000 and a current height of 1200 give a padding of 800 and a
        // scroll toward 1200 after 100 ms, and inputState becomes 1200. A later height of 2000
        // then differs by 800 and clears the padding. Changes of 200 or less leave inputState
        // unchanged.
        if (linkDialog.inputState - currentHeight > 200) {
            linkDialog.getBinding().getRoot().setPadding(0, 0, 0, linkDialog.inputState - currentHeight);

            NestedScrollView scrollView = linkDialog.getBinding().scrollView;
            scrollView.postDelayed(new WebLinkScrollRunnable(linkDialog, currentHeight), 100L);

            linkDialog.inputState = currentHeight;
        }

        if (currentHeight - linkDialog.inputState > 200) {
            linkDialog.getBinding().getRoot().setPadding(0, 0, 0, 0);
            linkDialog.inputState = currentHeight;
        }
    }
}
