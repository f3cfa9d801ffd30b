/*
 * Trailing content for a TitleActionBar that draws nothing. When the flag test with masks 1 and 17
 * fails, it only calls H().
 */
package aid.resultchat;

public final class TitleBarContent implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.foundation.layout.RowScope titleBarScope = (androidx.compose.foundation.layout.RowScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int flags = (Integer) o2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleBarScope, "$this$TitleActionBar");
        if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
