/*
 * Row content for a PrimaryButton. It draws the icon loaded from iconRes, tinted with
 * theme.iconTint and sized 24, then adds a fu.o0_2.a element with 4, so the button's following
 * content comes after both.
 */
package app.ui.callbacks;

public final class IconButtonContent implements kotlin.jvm.functions.Function3 {
    public final int iconRes;
    public final app.theme.AppColors theme;

    public IconButtonContent(int i2,
            app.theme.AppColors appColors) {
        this.iconRes = i2;
        this.theme = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2,
            Object obj3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composerVar = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$PrimaryButton");
        // The low bit and the 0x11 mask decide whether to draw. When drawing is skipped, H() is
        // called and neither the icon nor the trailing element is emitted.
        if (composerVar.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.iconRes, composerVar, 0);
            androidx.compose.ui.Modifier.Companion companion4 =
                    androidx.compose.ui.Modifier.Companion;
            app.ui.compose.JvmCompose.Icon(painter, null,
                    app.ui.compose.JvmCompose.size(companion4, 24), theme.iconTint, composerVar,
                    432, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.width(companion4, 4), composerVar, 0);
        } else {
            composerVar.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
