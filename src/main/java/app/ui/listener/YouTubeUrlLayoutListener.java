/*
 * Keeps the YouTube URL dialog's content above a shrinking window. On each global layout it
 * compares the visible window height with the baseline kept in the dialog's mode field. When the
 * height falls by more than 200 pixels, it pads the root's bottom by the difference and schedules
 * a scroll; when the height rises by more than 200, it removes the padding.
 */
package app.ui.listener;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import binding.DialogBottomYoutubeUrlBinding;

import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;

public final class YouTubeUrlLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final YouTubeUrlBottomDialog dialog;

    public YouTubeUrlLayoutListener(YouTubeUrlBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        Rect windowFrame = new Rect();
        YouTubeUrlBottomDialog youTubeDialog = this.dialog;
        ((DialogBottomYoutubeUrlBinding) youTubeDialog.getBinding()).getRoot().getWindowVisibleDisplayFrame(windowFrame);
        int currentHeight = windowFrame.height();

        // A mode of 0 means there is no baseline yet, so the first layout stores the height and
        // changes nothing else.
        if (youTubeDialog.mode == 0) {
            youTubeDialog.mode = currentHeight;
        }

        // Example: a baseline of 1900 and a height of 1100 give a bottom padding of 800, a scroll
        // toward 1100 after 100 ms, and a mode of 1100. A return to 1900 then clears the padding.
        if (youTubeDialog.mode - currentHeight > 200) {
            ((DialogBottomYoutubeUrlBinding) youTubeDialog.getBinding()).getRoot().setPadding(0, 0, 0, youTubeDialog.mode - currentHeight);

            NestedScrollView scrollView = ((DialogBottomYoutubeUrlBinding) youTubeDialog.getBinding()).scrollView;
            scrollView.postDelayed(new YouTubeUrlScrollRunnable(youTubeDialog, currentHeight), 100L);

            youTubeDialog.mode = currentHeight;
        }

        if (currentHeight - youTubeDialog.mode > 200) {
            ((DialogBottomYoutubeUrlBinding) youTubeDialog.getBinding()).getRoot().setPadding(0, 0, 0, 0);
            youTubeDialog.mode = currentHeight;
        }
    }
}
