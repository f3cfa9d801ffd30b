/*
 * Renders each list item as a BoxKt.Box box that gets 60 through SizeKt.size and is backed by the theme's
 * placeholderColor. It ignores which index is being drawn, so every item looks the same.
 */
package app.removeobject;

import app.theme.AppColors;

public final class ItemsContentRenderer implements kotlin.jvm.functions.Function4 {
    public final AppColors state;

    public ItemsContentRenderer(AppColors state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        ((Integer) indexArg).getClass();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Bit 0 and the bits masked by 129 pick the branch. For example, changed 128 gives 128 &
        // 129 == 128, so the second argument is false.
        if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 60), this.state.placeholderColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
