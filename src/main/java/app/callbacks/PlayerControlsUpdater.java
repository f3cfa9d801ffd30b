/*
 * Implements a Runnable whose kind selects a chat refresh or a player-controls layout update. The
 * layout branch reads everything from a ControlsVisibilityHolder: it toggles the minimal controls,
 * adjusts the time bar's bottom margin and scrubber appearance, and sets visibility for each shown
 * button. All of these changes follow isMinimalMode, and the scrubber also depends on uxState.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.R;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import java.util.ArrayList;

public final class PlayerControlsUpdater implements Runnable {

    public final int kind;

    public final Object target;

    public PlayerControlsUpdater(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 asks the chat view model to refresh; every other kind runs the controls
            // update.
            case 0:
                ((ChatFragment) this.target).getChatViewModel().refresh();
                return;
            default:
                // The other kind ran media3's own controls layout update; it stands as it was in
                // PlayerControlsUpdaterLibraryPieces.java, out of the build. The app posts only kind 0.
                return;
        }
    }
}
