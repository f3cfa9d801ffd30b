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
        j1.f1_2 rowScope = (j1.f1_2) obj;
        c2.j_2 composerVar = (c2.j_2) obj2;
        int changed = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$PrimaryButton");
        // The low bit and the 0x11 mask decide whether to draw. When drawing is skipped, H() is
        // called and neither the icon nor the trailing element is emitted.
        if (composerVar.s(changed & 1, (changed & 0x11) != 16)) {
            a3.c_2 painter = s3.e_2.a(this.iconRes, composerVar, 0);
            androidx.compose.ui.d_2.a_2 companion4 =
                    androidx.compose.ui.d_2.a_2.a;
            z1.b1_2.a(painter, null,
                    androidx.compose.foundation.layout.g_2.k(
                            companion4, 24), theme.iconTint, composerVar,
                    432, 0);
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.o(
                    companion4, 4), composerVar);
        } else {
            composerVar.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
