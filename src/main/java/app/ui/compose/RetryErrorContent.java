/*
 * Renders GenerationContentKt.RetryContent with the given onRetry callback, and calls composer.skipToGroupEnd()
 * instead when composer.shouldExecute says the body should not run.
 */
package app.ui.compose;

public final class RetryErrorContent implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        // When the bits under mask 6 are unset, they are filled from composer.changed(onRetry): 4 when
        // it returns true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(onRetry) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            GenerationContentJavaForms.RetryContent(0L, onRetry, composer, (intValue << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
