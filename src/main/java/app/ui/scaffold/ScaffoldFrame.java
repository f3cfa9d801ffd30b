/*
 * Captures the arguments of ScaleSlideKt.ScaleSlideSheet and replays them when invoked, adding the
 * composer and a fixed mask from u2_2.d(100663297). The incoming argument is only cast to Integer,
 * so any other type throws ClassCastException.
 */
package app.ui.scaffold;

import c2.u2_2;

public final class ScaffoldFrame implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final float topInset;
    public final float bottomInset;
    public final float sheetPeek;
    public final float sheetFraction;
    public final float sheetCorner;
    public final float elevation;
    public final float scrimAlpha;
    public final kotlin.jvm.functions.Function2 topBarContent;
    public final kotlin.jvm.functions.Function3 bottomBarContent;
    public final kotlin.jvm.functions.Function2 fabContent;
    public final k2.f_2 snackbarContent;

    public ScaffoldFrame(androidx.compose.ui.d_2 modifier, float topInset, float bottomInset, float sheetPeek,
            float sheetFraction, float sheetCorner, float elevation, float scrimAlpha, kotlin.jvm.functions.Function2 topBarContent,
            kotlin.jvm.functions.Function3 bottomBarContent, kotlin.jvm.functions.Function2 fabContent, k2.f_2 snackbarContent, int changed) {
        this.modifier = modifier;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.sheetPeek = sheetPeek;
        this.sheetFraction = sheetFraction;
        this.sheetCorner = sheetCorner;
        this.elevation = elevation;
        this.scrimAlpha = scrimAlpha;
        this.topBarContent = topBarContent;
        this.bottomBarContent = bottomBarContent;
        this.fabContent = fabContent;
        this.snackbarContent = snackbarContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        ((Integer) p1).getClass();

        // The caller's Integer never reaches ScaleSlideSheet; the mask is always built from the
        // same constant.
        int changed = u2_2.d(100663297);

        // The arguments keep ScaleSlideSheet's order. ScaffoldContent fills the same seven float
        // positions with cornerRadius, slide offset, sheetPeek, two animatable values, scaleOffset
        // and cornerScale, so only a value's position, not its field name here, ties it to a
        // parameter.
        ScaleSlideKt.ScaleSlideSheet(
                modifier,
                topInset,
                bottomInset,
                sheetPeek,
                sheetFraction,
                sheetCorner,
                elevation,
                scrimAlpha,
                topBarContent,
                bottomBarContent,
                fabContent,
                snackbarContent,
                composer,
                changed);

        return kotlin.Unit.INSTANCE;
    }

}
