/*
 * Zero-argument callback that passes the HairStyle captured at construction to the onRetry
 * function. This lets a caller bind one specific style to a one-argument retry action.
 */
package app.hairstyle.ui;


import kotlin.Unit;

public final class RetryLambda implements kotlin.jvm.functions.Function0 {
    public final HairStyle viewModelAction;
    public final kotlin.jvm.functions.Function1 onRetry;

    public RetryLambda(kotlin.jvm.functions.Function1 function1, HairStyle viewModelHairStyle) {
        this.onRetry = function1;
        this.viewModelAction = viewModelHairStyle;
    }

    @Override
    public final Object invoke() {
        this.onRetry.invoke(this.viewModelAction);
        return Unit.INSTANCE;
    }
}
