/*
 * A zero-argument callback whose invocation has no visible effect and returns Unit.
 */
package aid.resultchat;


public final class ResultChatNoOp implements kotlin.jvm.functions.Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        return kotlin.Unit.INSTANCE;
    }
}
