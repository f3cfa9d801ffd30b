/*
 * Content block for a SubcomposeAsyncImage scope. It maps the image's current state to Success,
 * Failure or Loading and hands that to ImageStateLayout. With it go the failed placeholder, a
 * block built from $content, $retry and $visible, and a block built from the scope itself.
 */
package app.ui.compose;

public final class SubcomposeImageLambda implements tt.q_2 {
    public final tt.p_2 $failedPlaceholder;
    public final tt.q_2 $content;
    public final c2.t1_2 $retry;
    public final c2.v1_2 $visible;

    public SubcomposeImageLambda(tt.p_2 failedPlaceholder, tt.q_2 content, c2.t1_2 retry, c2.v1_2 visible) {
        this.$failedPlaceholder = failedPlaceholder;
        this.$content = content;
        this.$retry = retry;
        this.$visible = visible;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2) {
        ia.c0_2 SubcomposeAsyncImage = (ia.c0_2) o;
        c2.j_2 composer = (c2.j_2) o1;
        int changed = (Integer) o2;
        ImageLoadState loadState;
        ut.n_2.e(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        // When the caller supplied no flags for the scope, they are computed here: 4 if composer.N
        // returns true for it, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(SubcomposeAsyncImage) ? 4 : 2;
        }

        // composer.s decides from the flags whether the body must run. When it returns false,
        // composer.H() skips the group instead.
        if (composer.s(changed & 1, (changed & 19) != 18)) {
            ia.f_2.b_2 state = (ia.f_2.b_2) SubcomposeAsyncImage.n().r.getValue();
            if (state instanceof ia.f_2.b_2.d_2) {
                loadState = ImageLoadState.Success;
            } else if (state instanceof ia.f_2.b_2.b_3) {
                loadState = ImageLoadState.Failure;
            } else {
                // Any state type other than the four handled here throws et.n_2, so a new state
                // class needs its own mapping.
                if (!(state instanceof ia.f_2.b_2.a_2) && !(state instanceof ia.f_2.b_2.c_2)) {
                    throw new et.n_2();
                }
                loadState = ImageLoadState.Loading;
            }
            ImageStateLayoutKt.ImageStateLayout(loadState, this.$failedPlaceholder, k2.g_2.c(-88010336, new ImageRetryLambda(this.$content, this.$retry, this.$visible), composer), k2.g_2.c(324895871, new ImageBlockContent(SubcomposeAsyncImage), composer), composer, 3456);
            return et.i0_2.a;
        }
        composer.H();
        return et.i0_2.a;
    }
}
