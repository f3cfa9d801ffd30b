/*
 * Content slot of a bottom-sheet scaffold that draws `PhotoScreens.BottomSheetPeek` with the
 * stored data source, click handler, background color and shape. A visibility callback bound to
 * `sheetVisible` is remembered and passed along so the sheet can update that state.
 */
package app.ui.compose;

public final class BottomSheetContent implements tt.q_2 {
    public final GalleryMediaDataSource sheetState;

    public final GalleryPickerClick sheetSettings;

    public final long backgroundColor;

    public final r1.e_2 shape;

    public final c2.v1_2 sheetVisible;

    public BottomSheetContent(GalleryMediaDataSource sheetState, GalleryPickerClick sheetSettings, long backgroundColor, r1.e_2 shape, c2.v1_2 sheetVisible) {
        this.sheetState = sheetState;
        this.sheetSettings = sheetSettings;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object j(Object p0, Object p1, Object p2) {
        j1.v_2 scaffoldScope = (j1.v_2) p0;
        c2.j_2 composer = (c2.j_2) p1;
        int changed = (Integer) p2;
        ut.n_2.e(scaffoldScope, "$this$BottomSheetScaffold");
        // Here the mask is 0x11 against 16, and the test is inverted, so the `H` branch comes
        // first when `composer.s` returns false.
        if (!composer.s(changed & 1, (changed & 0x11) != 16)) {
            composer.H();
        } else {
            Object remembered = composer.A();
            // Unlike the other remembered slots, this one has no change test. It is built only
            // when the slot holds the empty marker, so later compositions keep the first instance
            // even if `sheetVisible` differs.
            if (remembered == c2.j_2.a_2.a) {
                remembered = new DrawingOrMapActionLambda(this.sheetVisible, 0);
                composer.t(remembered);
            }
            tt.l_2 onVisibilityChange = (tt.l_2) remembered;
            // Three optional arguments are null. The content is the shared
            // `ComposableSingletons.bottomSheetContent`, and the flag values 113246208 and 100 are
            // passed as is.
            PhotoScreens.BottomSheetPeek(this.sheetState, this.sheetSettings, null, this.backgroundColor, this.shape, null, null, ComposableSingletons.bottomSheetContent, onVisibilityChange, composer, 113246208, 100);
        }
        return et.i0_2.a;
    }
}
