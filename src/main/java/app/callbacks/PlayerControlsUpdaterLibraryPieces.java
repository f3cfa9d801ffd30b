/*
 * The other kind of PlayerControlsUpdater, which ran media3's own player-controls layout update
 * (PlayerControlViewLayoutManager's minimal-mode runnable, here read through a
 * ControlsVisibilityHolder, and DefaultTimeBar's private scrubber fields; an internal of the served
 * media3 UI, merged in by the minifier). Kept here as it stood, out of the build (see README): the
 * served media3 runs its own copy, and the app posts only kind 0 (TtsProgressListener).
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.R;

import player.ControlsVisibilityHolder;

import java.util.ArrayList;

final class PlayerControlsUpdaterLibraryPieces implements Runnable {
    public final Object target;

    PlayerControlsUpdaterLibraryPieces(Object target) {
        this.target = target;
    }

    @Override
    public final void run() {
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
