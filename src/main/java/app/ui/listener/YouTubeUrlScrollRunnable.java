/*
 * Posted by YouTubeUrlLayoutListener, this moves the dialog's scroll view toward horizontal offset
 * 0 and vertical offset targetHeight, which is the window height measured when the runnable was
 * posted.
 */
package app.ui.listener;

import androidx.core.widget.NestedScrollView;

import binding.DialogBottomYoutubeUrlBinding;

import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;

public final class YouTubeUrlScrollRunnable implements Runnable {
    public final YouTubeUrlBottomDialog dialog;
    public final int targetHeight;

    public YouTubeUrlScrollRunnable(YouTubeUrlBottomDialog dialog, int layoutHeight) {
        this.dialog = dialog;
        this.targetHeight = layoutHeight;
    }

    @Override
    public final void run() {
        YouTubeUrlBottomDialog youTubeDialog = this.dialog;
        NestedScrollView scrollView = ((DialogBottomYoutubeUrlBinding) youTubeDialog.getBinding()).scrollView;

        // Both values are differences from the current scroll. For example, scrollY 250 with
        // targetHeight 1100 gives deltaY 850.
        int deltaX = 0 - scrollView.getScrollX();
        int deltaY = this.targetHeight - scrollView.getScrollY();

        scrollView.smoothScrollBy(deltaX, deltaY);
    }
}
