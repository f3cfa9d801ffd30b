/*
 * Zero-argument action whose c call runs $onClick1 once, then $onClick2 once, and returns kotlin.Unit.INSTANCE.
 */
package app.ui.compose;

public final class ChainedActionLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 $onClick1;
    public final kotlin.jvm.functions.Function0 $onClick2;

    public ChainedActionLambda(kotlin.jvm.functions.Function0 onClick1, kotlin.jvm.functions.Function0 onClick2) {
        this.$onClick1 = onClick1;
        this.$onClick2 = onClick2;
    }

    @Override
    public final Object invoke() {
        this.$onClick1.invoke();
        this.$onClick2.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
