/*
 * Fills a LazyRow with one item per entry in the activity's localPreviewImageList. Every item is
 * drawn by a PreviewImageItem that shares this activity and label.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class PreviewImageRow implements kotlin.jvm.functions.Function1 {
    public final LogoResultActivity activity;
    public final String label;

    public PreviewImageRow(LogoResultActivity logoResultActivity, String str) {
        this.activity = logoResultActivity;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        k1.e0_2 lazyRowScope = (k1.e0_2) obj;
        int defaultValue = LogoResultActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        LogoResultActivity logoResultActivity = this.activity;
        kotlin.collections.AbstractMutableList previewImages = logoResultActivity.localPreviewImageList;
        // The list must be assigned before this row runs. A null list goes to kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException with the
        // field name and then throws.
        if (previewImages == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
            throw null;
        }
        int count = previewImages.getSize();
        PreviewImageItem itemContent = new PreviewImageItem(logoResultActivity, this.label);
        // The item count comes from previewImages.getSize(), so an empty list adds no items. The item
        // lambda is wrapped in k2.f_2 with key -1513174332.
        a0.d_2.c(lazyRowScope, count, null, new k2.f_2(-1513174332, true, itemContent), 6);
        return kotlin.Unit.INSTANCE;
    }
}
