/*
 * Stores the arguments of PhotoPreviewContentKt.PreviewPhotoItem and calls it again with the
 * composer passed to n.
 */
package app.ui.compose;

public final class RetryContentWrapper implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int count;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final int flags;

    public RetryContentWrapper(String str, int count, boolean enabled, kotlin.jvm.functions.Function0 onRetry, int flags) {
        this.text = str;
        this.count = count;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        PhotoPreviewContentKt.PreviewPhotoItem(
                this.text,
                this.count,
                this.enabled,
                this.onRetry,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
