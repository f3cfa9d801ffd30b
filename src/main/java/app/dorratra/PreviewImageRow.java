/*
 * Fills a LazyRow with one item per entry in the activity's localPreviewImageList. Every item is
 * drawn by a PreviewImageItem that shares this activity and label.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

public final class PreviewImageRow implements tt.l_2 {
    public final LogoResultActivity activity;
    public final String label;

    public PreviewImageRow(LogoResultActivity logoResultActivity, String str) {
        this.activity = logoResultActivity;
        this.label = str;
    }

    @Override
    public final Object b(Object obj) {
        k1.e0_2 lazyRowScope = (k1.e0_2) obj;
        int defaultValue = LogoResultActivity.DEFAULT_VALUE;
        ut.n_2.e(lazyRowScope, "$this$LazyRow");
        LogoResultActivity logoResultActivity = this.activity;
        ft.f_2 previewImages = logoResultActivity.localPreviewImageList;
        // The list must be assigned before this row runs. A null list goes to ut.n_2.m with the
        // field name and then throws.
        if (previewImages == null) {
            ut.n_2.m("localPreviewImageList");
            throw null;
        }
        int count = previewImages.a();
        PreviewImageItem itemContent = new PreviewImageItem(logoResultActivity, this.label);
        // The item count comes from previewImages.a(), so an empty list adds no items. The item
        // lambda is wrapped in k2.f_2 with key -1513174332.
        a0.d_2.c(lazyRowScope, count, null, new k2.f_2(-1513174332, true, itemContent), 6);
        return et.i0_2.a;
    }
}
