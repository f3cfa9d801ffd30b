/*
 * Stores the arguments of PhotoPreviewContentKt.PreviewPhotoItem and calls it again with the
 * composer passed to n.
 */
package app.ui.compose;

public final class RetryContentWrapper implements tt.p_2 {
    public final String text;
    public final int count;
    public final boolean enabled;
    public final tt.a_2 onRetry;
    public final int flags;

    public RetryContentWrapper(String str, int count, boolean enabled, tt.a_2 onRetry, int flags) {
        this.text = str;
        this.count = count;
        this.enabled = enabled;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        PhotoPreviewContentKt.PreviewPhotoItem(
                this.text,
                this.count,
                this.enabled,
                this.onRetry,
                composer,
                c2.u2_2.d(this.flags | 1));
        return et.i0_2.a;
    }
}
