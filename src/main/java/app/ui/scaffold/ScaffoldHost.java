/*
 * Captures every scaffold argument and, when invoked, forwards them to ScaffoldKt.scaffold in
 * constructor order, followed by the composer and a mask from u2_2.d(805530625). The incoming
 * argument is only cast to Integer, so any other type throws ClassCastException, and its value
 * never reaches scaffold.
 */
package app.ui.scaffold;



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
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final androidx.compose.foundation.layout.PaddingValues sheetContentPadding;
    public final androidx.compose.ui.Modifier modifier;
    public final VisibilityState visibility;
    public final float sheetContentHeight;
    public final androidx.compose.runtime.internal.ComposableLambda topBarContent;
    public final androidx.compose.runtime.internal.ComposableLambda sheetContent;
    public final androidx.compose.runtime.internal.ComposableLambda bottomBarContent;
    public final androidx.compose.runtime.internal.ComposableLambda snackbarContent;
    public final androidx.compose.runtime.internal.ComposableLambda fabContent;
    public final androidx.compose.runtime.internal.ComposableLambda bodyContent;

    public ScaffoldHost(float topPadding, int sheetPeekHeight, boolean enabled, float contentHeight,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.PaddingValues sheetContentPadding, androidx.compose.ui.Modifier modifier,
            VisibilityState visibility, float sheetContentHeight, androidx.compose.runtime.internal.ComposableLambda topBarContent, androidx.compose.runtime.internal.ComposableLambda sheetContent,
            androidx.compose.runtime.internal.ComposableLambda bottomBarContent, androidx.compose.runtime.internal.ComposableLambda snackbarContent, androidx.compose.runtime.internal.ComposableLambda fabContent, androidx.compose.runtime.internal.ComposableLambda bodyContent, int changed) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).getClass();

        // The mask comes from u2_2.d on a fixed constant on every call, independent of the
        // caller's Integer.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805530625);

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
