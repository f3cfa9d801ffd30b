/*
 * Composable lambda that lays out content through a BottomBarLayout measure policy, with a
 * modifier built by f_2.h from g_2.a and 16. The layout runs only when composer.s accepts the
 * change bits; otherwise composer.H is called and nothing is laid out. The policy is kept in the
 * composer slot read by A and written by t, so later recompositions reuse it unless a compared
 * input changed.
 */
package app.ui.compose;

public final class PaddedContentComposable implements tt.p_2 {
    public final tt.p_2 content;
    public final k4.e_2 density;
    public final GalleryMediaDataSource padding;
    public final GalleryPickerClick border;
    public final float elevation;
    public final float radius;
    public final c2.v1_2 stateHolder;

    public PaddedContentComposable(float elevation, float radius, c2.v1_2 stateHolder, GalleryMediaDataSource galleryMediaDataSource, GalleryPickerClick galleryPickerClick, k4.e_2 density, tt.p_2 content) {
        this.content = content;
        this.density = density;
        this.padding = galleryMediaDataSource;
        this.border = galleryPickerClick;
        this.elevation = elevation;
        this.radius = radius;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changed = (Integer) obj2;
        if (!composer.s(changed & 1, (changed & 3) != 2)) {
            composer.H();
        } else {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.a,
                    16, 0.0F, 2);
            tt.p_2 content = this.content;
            // Only content, density, padding and border are compared; elevation, radius and
            // stateHolder are not checked, so a change to only those keeps the cached policy built
            // with the old values.
            boolean invalid = composer.N(content);
            k4.e_2 density = this.density;
            invalid |= composer.N(density);
            GalleryMediaDataSource padding = this.padding;
            invalid |= composer.C(padding);
            GalleryPickerClick border = this.border;
            invalid |= composer.N(border);
            // On the first composition the slot holds the sentinel c2.j_2.a_2.a, so a policy is
            // always built and stored through t before any reuse can happen.
            Object cached = composer.A();
            BottomBarLayout measurePolicy;
            // Rebuild the measure policy only when one of its inputs changed
            if (invalid || cached == c2.j_2.a_2.a) {
                measurePolicy = new BottomBarLayout(this.elevation, this.radius, this.stateHolder, padding, border, density, content);
                composer.t(measurePolicy);
            } else {
                measurePolicy = (BottomBarLayout) cached;
            }
            l3.k1_2.a(modifier, measurePolicy, composer, 6, 0);
        }
        return et.i0_2.a;
    }
}
