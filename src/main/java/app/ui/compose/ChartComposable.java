/*
 * Composable lambda that calls PhotoScreens.BottomSheetPeek with the stored data source, click
 * handler, modifier, duration, range, start and end values, header and click callback.
 */
package app.ui.compose;

public final class ChartComposable implements kotlin.jvm.functions.Function2 {
    public final GalleryMediaDataSource config;
    public final GalleryPickerClick style;
    public final androidx.compose.ui.Modifier modifier;
    public final long duration;
    public final androidx.compose.foundation.shape.RoundedCornerShape range;
    public final androidx.compose.foundation.layout.WindowInsets startValue;
    public final androidx.compose.foundation.layout.WindowInsets endValue;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int flags;

    /**
     * Of the two trailing ints only the second is kept, as flags; the first is accepted and
     * discarded.
     */
    public ChartComposable(GalleryMediaDataSource galleryMediaDataSource, GalleryPickerClick galleryPickerClick, androidx.compose.ui.Modifier modifier, long j, androidx.compose.foundation.shape.RoundedCornerShape range, androidx.compose.foundation.layout.WindowInsets startValue, androidx.compose.foundation.layout.WindowInsets endValue, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function1 onClick, int i, int i2) {
        this.config = galleryMediaDataSource;
        this.style = galleryPickerClick;
        this.modifier = modifier;
        this.duration = j;
        this.range = range;
        this.startValue = startValue;
        this.endValue = endValue;
        this.header = header;
        this.onClick = onClick;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value passed through RecomposeScopeImplKt.updateChangedFlags is a fixed constant rather than a stored field, flags
        // goes to the final parameter, and the second argument of n is unused.
        PhotoScreens.BottomSheetPeek(this.config, this.style, this.modifier, this.duration, this.range, this.startValue, this.endValue, this.header, this.onClick, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(113246209), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
