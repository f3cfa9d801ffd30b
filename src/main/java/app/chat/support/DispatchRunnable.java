/*
 * Runs one of two deferred tasks chosen by kind. Kind 0 takes a PageTracker.ActivityState and its
 * Activity. If that state is still the current one, it reports a page view for each app fragment
 * that is visible through its whole parent chain and untracks every other fragment. Any other kind
 * takes an e_2 player and a g_2.d_2 update. It subtracts the update's c from H and, once H reaches
 * zero, applies the update's timeline and position through x0.
 */
package app.chat.support;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {

    // Selects which task runs.
    public final int kind;
    // First object the task works on.
    public final Object target;
    // Second object the task works on.
    public final Object extra;

    public DispatchRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Tracks the visible app fragments of a still-resumed activity; failures are swallowed.
                final PageTracker.ActivityState activityState = (PageTracker.ActivityState) target;
                final Activity activity = (Activity) extra;
                PageTracker pageTracker = PageTracker.INSTANCE;
                Object outcome;
                try {
                    // Reset before any check, so the flag ends up false even when the activity is
                    // stale or finishing.
                    activityState.reported = false;
                    // The state is compared by identity with the one currently in the map. A
                    // replaced state, a paused activity or a finishing activity skips all work and
                    // leaves pageId unchanged.
                    if (PageTracker.activityStates.get(activity) == activityState && activityState.resumed && !activity.isFinishing()) {
                        for (androidx.fragment.app.Fragment fragment : PageTracker.findFragments(activity)) {
                            Object fragmentOutcome;
                            // Each fragment has its own catch, so one failing fragment does not
                            // stop the remaining fragments from being handled.
                            try {
                                tracked: {
                                    // A fragment failing the kotlin.text.StringsKt.startsWith check of its class name
                                    // against com.lansalix.ai.chat. goes straight to untrackOwner.
                                    if (kotlin.text.StringsKt.startsWith(fragment.getClass().getName(), "com.lansalix.ai.chat.", false)) {
                                        androidx.fragment.app.Fragment current = fragment;
                                        // Walks from the fragment up through its parents. Reaching
                                        // null means every level was added, not hidden, resumed
                                        // and not a q_2, and only then is the fragment's own view
                                        // checked. For example, a resumed child inside a hidden
                                        // parent breaks out and is untracked.
                                        while (true) {
                                            if (current == null) {
                                                View view = fragment.getView();
                                                if (view != null && view.isShown()) {
                                                    PageTracker.trackPageView(fragment.getArguments(), activityState.pageId, fragment);
                                                    // Leaving the labeled block skips untrackOwner, so a
                                                    // fragment tracked here is not also untracked in the
                                                    // same pass.
                                                    break tracked;
                                                }
                                                break;
                                            }
                                            if (current instanceof androidx.fragment.app.DialogFragment || !current.isAdded()
                                                    || current.isHidden() || !current.isResumed()) {
                                                break;
                                            }
                                            current = current.getParentFragment();
                                        }
                                    }
                                    // Reached by every fragment not tracked above: one with the
                                    // wrong name, a failing ancestor, or a null or hidden view.
                                    PageTracker.untrackOwner(fragment);
                                }
                                fragmentOutcome = Unit.INSTANCE;
                            } catch (Throwable exception) {
                                fragmentOutcome = kotlin.ResultKt.createFailure(exception);
                            }
                            Throwable fragmentFailure = (fragmentOutcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) fragmentOutcome).exception : null);
                            if (fragmentFailure != null) {
                                try {
                                    int logLevel = com.lansalix.ai.chat.Logging.level;
                                    fragmentFailure.getMessage();
                                } catch (Throwable exception) {
                                    kotlin.ResultKt.createFailure(exception);
                                }
                            }
                        }
                        // Cleared only after the loop, so every fragment in this pass is tracked
                        // with the same pageId.
                        activityState.pageId = null;
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable exception) {
                    outcome = kotlin.ResultKt.createFailure(exception);
                }
                Throwable failure = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
                if (failure != null) {
                    try {
                        int logLevel = com.lansalix.ai.chat.Logging.level;
                        failure.getMessage();
                    } catch (Throwable exception) {
                        kotlin.ResultKt.createFailure(exception);
                    }
                }
                return;
            }
            // Any other kind ran media3's ExoPlayer playback-info update (a library internal merged
            // in by the minifier): kept in DispatchRunnableLibraryPieces.java, out of the build.
        }
    }
}
