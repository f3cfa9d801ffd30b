/*
 * Composable lambda that lays out content through a BottomBarLayout measure policy, with a
 * modifier built by f_2.h from g_2.a and 16. The layout runs only when composer.s accepts the
 * change bits; otherwise composer.H is called and nothing is laid out. The policy is kept in the
 * composer slot read by A and written by t, so later recompositions reuse it unless a compared
 * input changed.
 */
package app.ui.compose;

public final class PaddedContentComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 content;
    public final androidx.compose.ui.unit.Density density;
    public final GalleryMediaDataSource padding;
    public final GalleryPickerClick border;
    public final float elevation;
    public final float radius;
    public final androidx.compose.runtime.MutableState stateHolder;

    public PaddedContentComposable(float elevation, float radius, androidx.compose.runtime.MutableState stateHolder, GalleryMediaDataSource galleryMediaDataSource, GalleryPickerClick galleryPickerClick, androidx.compose.ui.unit.Density density, kotlin.jvm.functions.Function2 content) {
        this.content = content;
        this.density = density;
        this.padding = galleryMediaDataSource;
        this.border = galleryPickerClick;
        this.elevation = elevation;
        this.radius = radius;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 0.0F);
            kotlin.jvm.functions.Function2 content = this.content;
            // Only content, density, padding and border are compared; elevation, radius and
            // stateHolder are not checked, so a change to only those keeps the cached policy built
            // with the old values.
            boolean invalid = composer.changedInstance(content);
            androidx.compose.ui.unit.Density density = this.density;
            invalid |= composer.changedInstance(density);
            GalleryMediaDataSource padding = this.padding;
            invalid |= composer.changed(padding);
            GalleryPickerClick border = this.border;
            invalid |= composer.changedInstance(border);
            // On the first composition the slot holds the sentinel c2.j_2.a_2.a, so a policy is
            // always built and stored through t before any reuse can happen.
            Object cached = composer.rememberedValue();
            BottomBarLayout measurePolicy;
            // Rebuild the measure policy only when one of its inputs changed
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                measurePolicy = new BottomBarLayout(this.elevation, this.radius, this.stateHolder, padding, border, density, content);
                composer.updateRememberedValue(measurePolicy);
            } else {
                measurePolicy = (BottomBarLayout) cached;
            }
            androidx.compose.ui.layout.LayoutKt.Layout(modifier, measurePolicy, composer, 6, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
