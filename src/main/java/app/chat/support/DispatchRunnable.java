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
                        for (androidx.fragment.app.Fragment fragment : (List<androidx.fragment.app.Fragment>) PageTracker.findFragments(activity)) {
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
            default: {
                final androidx.media3.exoplayer.e_2 player = (androidx.media3.exoplayer.e_2) target;
                final androidx.media3.exoplayer.g_2.d_2 update = (androidx.media3.exoplayer.g_2.d_2) extra;
                // The new H is kept, and the main work waits until it reaches exactly 0. For
                // example, H of 2 with c of 1 leaves 1, and nothing more happens on this run.
                int pendingAcks = player.H -= update.c;
                // This runs even when H is not yet zero, so the update that finally brings H to
                // zero still sees J and I.
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (pendingAcks == 0) {
                    p6.a0_2 timeline = update.b.a;
                    // When p() on the player's current i0.a is false and p() on the new timeline
                    // is true, j0 and k0 are reset to -1 and 0.
                    if (!player.i0.a.p() && timeline.p()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.p()) {
                        // The timeline must be a y6.z0_2. The size equality between its i array
                        // and player.o is passed to ye.b_2.h, and each entry is then copied into
                        // the b field of the o element at the same index.
                        List list = Arrays.asList(((y6.z0_2) timeline).i);
                        ye.b_2.h(list.size() == player.o.size());
                        for (int index = 0; index < list.size(); index++) {
                            ((androidx.media3.exoplayer.e_2.d_2) player.o.get(index)).b = (p6.a0_2) list.get(index);
                        }
                    }
                    // discontinuity starts true and positionUs starts at -9223372036854775807;
                    // both keep these values only on the J path.
                    boolean discontinuity = true;
                    long positionUs = -9223372036854775807L;
                    if (player.J) {
                        // Matching b and d against i0's b and s means the position did not move,
                        // so no discontinuity is reported.
                        if (update.b.b.equals(player.i0.b) && update.b.d == player.i0.s) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // timeline.g fills the shared player.n for the period uid, and the
                            // position is startUs plus that period's e. For example, startUs 5000
                            // with e 1000 gives 6000. When p() or b.b() is true, d is used as it
                            // is.
                            if (!timeline.p() && !update.b.b.b()) {
                                y6.x0_2 info = update.b;
                                f7.v_2.b_2 periodId = info.b;
                                long startUs = info.d;
                                Object uid = periodId.a;
                                p6.a0_2.b_2 period = player.n;
                                timeline.g(uid, period);
                                positionUs = startUs + period.e;
                            } else {
                                positionUs = update.b.d;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // Cleared before x0, so a later update must raise J again.
                    player.J = false;
                    player.x0(update.b, 1, discontinuity, player.I, positionUs, -1, false);
                }
                return;
            }
        }
    }
}
