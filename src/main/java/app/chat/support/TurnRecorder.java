/*
 * Starts a turn on ChatTurnHelper's shared TurnTracker with the given turn and input. Any
 * throwable from the tracker lookup or from startTurn is caught, so it does not reach the caller.
 */
package app.chat.support;

import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TurnRecorder implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        ThinkingAnalyticsTurn turn = (ThinkingAnalyticsTurn) first;
        ThinkingAnalyticsTurnInput turnInput = (ThinkingAnalyticsTurnInput) second;

        Intrinsics.checkNotNullParameter(turn, "turn");
        Intrinsics.checkNotNullParameter(turnInput, "input");

        Object result;
        try {
            ChatTurnHelper.INSTANCE.getClass();
            ChatTurnHelper.featureLazy.getValue().startTurn(turn, turnInput);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }

        // On failure only the message is read and then dropped. Since Unit is returned either way,
        // a caller cannot tell a failed start from a successful one.
        Throwable exception = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (exception != null) {
            try {

                exception.getMessage();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
