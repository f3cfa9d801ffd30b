/*
 * Draws nothing; only when composer.shouldExecute returns false for the packed flags is composer.skipToGroupEnd called. For
 * i = 2, the second argument is false.
 */
package app.dorratra.template;

public final class SkippableNoOpLambda implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int i = (Integer) p1;
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

}
