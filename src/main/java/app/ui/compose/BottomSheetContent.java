/*
 * Content slot of a bottom-sheet scaffold that draws `PhotoScreens.BottomSheetPeek` with the
 * stored data source, click handler, background color and shape. A visibility callback bound to
 * `sheetVisible` is remembered and passed along so the sheet can update that state.
 */
package app.ui.compose;

public final class BottomSheetContent implements kotlin.jvm.functions.Function3 {
    public final GalleryMediaDataSource sheetState;

    public final GalleryPickerClick sheetSettings;

    public final long backgroundColor;

    public final androidx.compose.foundation.shape.RoundedCornerShape shape;

    public final androidx.compose.runtime.MutableState sheetVisible;

    public BottomSheetContent(GalleryMediaDataSource sheetState, GalleryPickerClick sheetSettings, long backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape shape, androidx.compose.runtime.MutableState sheetVisible) {
        this.sheetState = sheetState;
        this.sheetSettings = sheetSettings;
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.ColumnScope scaffoldScope = (androidx.compose.foundation.layout.ColumnScope) p0;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = (Integer) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scaffoldScope, "$this$BottomSheetScaffold");
        // Here the mask is 0x11 against 16, and the test is inverted, so the `H` branch comes
        // first when `composer.shouldExecute` returns false.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object remembered = composer.rememberedValue();
            // Unlike the other remembered slots, this one has no change test. It is built only
            // when the slot holds the empty marker, so later compositions keep the first instance
            // even if `sheetVisible` differs.
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DrawingOrMapActionLambda(this.sheetVisible, 0);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onVisibilityChange = (kotlin.jvm.functions.Function1) remembered;
            // Three optional arguments are null. The content is the shared
            // `ComposableSingletons.bottomSheetContent`, and the flag values 113246208 and 100 are
            // passed as is.
            PhotoScreens.BottomSheetPeek(this.sheetState, this.sheetSettings, null, this.backgroundColor, this.shape, null, null, ComposableSingletons.bottomSheetContent, onVisibilityChange, composer, 113246208, 100);
        }
        return kotlin.Unit.INSTANCE;
    }
}
