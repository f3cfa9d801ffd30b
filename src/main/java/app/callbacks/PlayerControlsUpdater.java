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
import player.ControlsVisibilityHolder;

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
                ControlsVisibilityHolder controlsVisibilityHolder = (ControlsVisibilityHolder) this.target;
                View view = controlsVisibilityHolder.minimalControls;
                if (view != null) {
                    // Minimal controls are VISIBLE (0) in minimal mode and INVISIBLE (4)
                    // otherwise, so they keep their layout space.
                    view.setVisibility(controlsVisibilityHolder.isMinimalMode ? 0 : 4);
                }
                View view2 = controlsVisibilityHolder.timeBar;
                if (view2 != null) {
                    // Minimal mode removes the bottom margin; otherwise the progress-bar margin
                    // from the media3 dimension resource is applied. The margin is reassigned
                    // through setLayoutParams so the change takes effect.
                    int dimensionPixelSize = controlsVisibilityHolder.controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = controlsVisibilityHolder.isMinimalMode ? 0 : dimensionPixelSize;
                        view2.setLayoutParams(marginLayoutParams);
                    }
                    if (view2 instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) view2;
                        Rect rect = defaultTimeBar.seekBounds;
                        ValueAnimator valueAnimator = defaultTimeBar.scrubberScalingAnimator;
                        // Each scrubber change first cancels a running scale animation so it
                        // cannot override the fixed scale, then redraws only the seek bounds.
                        if (controlsVisibilityHolder.isMinimalMode) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            defaultTimeBar.scrubberPaddingDisabled = true;
                            defaultTimeBar.scrubberScale = 0.0f;
                            defaultTimeBar.invalidate(rect);
                        } else {
                            // uxState 1 hides the scrubber but keeps its padding, state 3 leaves
                            // the time bar untouched, and any other state shows the scrubber at
                            // full scale.
                            int i = controlsVisibilityHolder.uxState;
                            if (i == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                defaultTimeBar.scrubberPaddingDisabled = false;
                                defaultTimeBar.scrubberScale = 0.0f;
                                defaultTimeBar.invalidate(rect);
                            } else if (i != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                defaultTimeBar.scrubberPaddingDisabled = false;
                                defaultTimeBar.scrubberScale = 1.0f;
                                defaultTimeBar.invalidate(rect);
                            }
                        }
                    }
                }
                // Iterates by index over a size read once, so the list must not change while this
                // runs.
                ArrayList shownButtons = controlsVisibilityHolder.shownButtons;
                int size = shownButtons.size();
                int index = 0;
                while (index < size) {
                    Object item = shownButtons.get(index);
                    index++;
                    View view3 = (View) item;
                    // A button is hidden (INVISIBLE) only in minimal mode and only when
                    // shouldHideInMinimalMode accepts it; in every other case it is made visible.
                    view3.setVisibility((controlsVisibilityHolder.isMinimalMode && ControlsVisibilityHolder.shouldHideInMinimalMode(view3)) ? 4 : 0);
                }
                return;
        }
    }
}
