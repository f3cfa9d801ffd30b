/*
 * The other role of MemberLiveDataHandler, which ran Compose's Recomposer effect-job completion
 * (the runtime's own handler that moves the recomposer to ShuttingDown or ShutDown, under the
 * short name c2.a3_2; an internal of the served Compose runtime, merged in by the minifier). Kept
 * here as it stood, out of the build (see README): the served Compose runtime runs its own copy,
 * and no code of the app builds the handler with a kind other than 0.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

final class MemberLiveDataHandlerLibraryPieces implements Function1 {
    public final Object target;

    MemberLiveDataHandlerLibraryPieces(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
                c2.a3_2 recomposer = (c2.a3_2) this.target;
                Throwable cause = (Throwable) value;
                // The Throwable is set as the cause, so the original failure travels with the
                // cancellation.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // Every read and write of c, t, q and d here happens while holding b.
                synchronized (recomposer.b) {
                    kotlinx.coroutines.Job job = recomposer.c;
                    if (job != null) {
                        kotlinx.coroutines.flow.MutableStateFlow state = recomposer.t;
                        c2.a3_2.d_2 shuttingDown = c2.a3_2.d_2.ShuttingDown;
                        // The state is set before job.a gets the cancellation, and q is cleared
                        // after it. The handler given to job.K gets the target and the original
                        // cause.
                        state.setValue(shuttingDown);
                        job.cancel(cancellation);
                        recomposer.q = null;
                        job.invokeOnCompletion(new c2.y2_2(recomposer, cause));
                    } else {
                        // With no job, the cancellation is kept in d and the state goes straight
                        // to ShutDown.
                        recomposer.d = cancellation;
                        kotlinx.coroutines.flow.MutableStateFlow state = recomposer.t;
                        c2.a3_2.d_2 shutDown = c2.a3_2.d_2.ShutDown;
                        state.setValue(shutDown);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
    }
}
