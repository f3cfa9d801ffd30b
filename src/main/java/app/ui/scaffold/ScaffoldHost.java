/*
 * Captures every scaffold argument and, when invoked, forwards them to ScaffoldKt.scaffold in
 * constructor order, followed by the composer and a mask from u2_2.d(805530625). The incoming
 * argument is only cast to Integer, so any other type throws ClassCastException, and its value
 * never reaches scaffold.
 */
package app.ui.scaffold;

import c2.u2_2;

import j1.u0_2;

public final class ScaffoldHost implements kotlin.jvm.functions.Function2 {
    /**
     * The fields match scaffold's parameters one for one. Several share a type (three floats, two
     * u0_2 values, six k2.f_2 slots), so a swapped pair in the constructor or in the call compiles
     * without error.
     */
    public final float topPadding;
    public final int sheetPeekHeight;
    public final boolean enabled;
    public final float contentHeight;
    public final u0_2 contentPadding;
    public final u0_2 sheetContentPadding;
    public final androidx.compose.ui.d_2 modifier;
    public final VisibilityState visibility;
    public final float sheetContentHeight;
    public final k2.f_2 topBarContent;
    public final k2.f_2 sheetContent;
    public final k2.f_2 bottomBarContent;
    public final k2.f_2 snackbarContent;
    public final k2.f_2 fabContent;
    public final k2.f_2 bodyContent;

    public ScaffoldHost(float topPadding, int sheetPeekHeight, boolean enabled, float contentHeight,
            u0_2 contentPadding, u0_2 sheetContentPadding, androidx.compose.ui.d_2 modifier,
            VisibilityState visibility, float sheetContentHeight, k2.f_2 topBarContent, k2.f_2 sheetContent,
            k2.f_2 bottomBarContent, k2.f_2 snackbarContent, k2.f_2 fabContent, k2.f_2 bodyContent, int changed) {
        this.topPadding = topPadding;
        this.sheetPeekHeight = sheetPeekHeight;
        this.enabled = enabled;
        this.contentHeight = contentHeight;
        this.contentPadding = contentPadding;
        this.sheetContentPadding = sheetContentPadding;
        this.modifier = modifier;
        this.visibility = visibility;
        this.sheetContentHeight = sheetContentHeight;
        this.topBarContent = topBarContent;
        this.sheetContent = sheetContent;
        this.bottomBarContent = bottomBarContent;
        this.snackbarContent = snackbarContent;
        this.fabContent = fabContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        ((Integer) p1).getClass();

        // The mask comes from u2_2.d on a fixed constant on every call, independent of the
        // caller's Integer.
        int changed = u2_2.d(805530625);

        ScaffoldKt.scaffold(
                topPadding,
                sheetPeekHeight,
                enabled,
                contentHeight,
                contentPadding,
                sheetContentPadding,
                modifier,
                visibility,
                sheetContentHeight,
                topBarContent,
                sheetContent,
                bottomBarContent,
                snackbarContent,
                fabContent,
                bodyContent,
                composer,
                changed);

        return kotlin.Unit.INSTANCE;
    }

}
