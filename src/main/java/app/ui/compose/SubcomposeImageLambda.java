/*
 * Content block for a SubcomposeAsyncImage scope. It maps the image's current state to Success,
 * Failure or Loading and hands that to ImageStateLayout. With it go the failed placeholder, a
 * block built from $content, $retry and $visible, and a block built from the scope itself.
 */
package app.ui.compose;

public final class SubcomposeImageLambda implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function2 $failedPlaceholder;
    public final kotlin.jvm.functions.Function3 $content;
    public final androidx.compose.runtime.MutableIntState $retry;
    public final androidx.compose.runtime.MutableState $visible;

    public SubcomposeImageLambda(kotlin.jvm.functions.Function2 failedPlaceholder, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.MutableIntState retry, androidx.compose.runtime.MutableState visible) {
        this.$failedPlaceholder = failedPlaceholder;
        this.$content = content;
        this.$retry = retry;
        this.$visible = visible;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        coil.compose.SubcomposeAsyncImageScope SubcomposeAsyncImage = (coil.compose.SubcomposeAsyncImageScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        ImageLoadState loadState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        // When the caller supplied no flags for the scope, they are computed here: 4 if composer.N
        // returns true for it, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(SubcomposeAsyncImage) ? 4 : 2;
        }

        // composer.s decides from the flags whether the body must run. When it returns false,
        // composer.H() skips the group instead.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            coil.compose.AsyncImagePainter.State state = (coil.compose.AsyncImagePainter.State) SubcomposeAsyncImage.getPainter().getState();
            if (state instanceof coil.compose.AsyncImagePainter.State.Success) {
                loadState = ImageLoadState.Success;
            } else if (state instanceof coil.compose.AsyncImagePainter.State.Error) {
                loadState = ImageLoadState.Failure;
            } else {
                // Any state type other than the four handled here throws kotlin.NoWhenBranchMatchedException, so a new state
                // class needs its own mapping.
                if (!(state instanceof coil.compose.AsyncImagePainter.State.Empty) && !(state instanceof coil.compose.AsyncImagePainter.State.Loading)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                loadState = ImageLoadState.Loading;
            }
            ImageStateLayoutKt.ImageStateLayout(loadState, this.$failedPlaceholder, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-88010336, true, new ImageRetryLambda(this.$content, this.$retry, this.$visible), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(324895871, true, new ImageBlockContent(SubcomposeAsyncImage), composer, 54), composer, 3456);
            return kotlin.Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
