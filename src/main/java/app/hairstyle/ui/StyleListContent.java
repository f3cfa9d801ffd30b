/*
 * Fills a LazyRow with one item per style. It passes the list size, an IndexCallback built from
 * the list for item keys, and a HairStyleItemContent holding the list, the activity, the loading
 * and empty flags and both callbacks. The content is wrapped in k2.f_2 before being given to
 * a0.d_2.c.
 */
package app.hairstyle.ui;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

import java.util.List;

import k1.e0_2;

import app.chat.floatwindow.IndexCallback;

public final class StyleListContent implements tt.l_2 {
    public final List styles;
    public final HairStyleActivity activity;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final tt.l_2 onSelect;
    public final tt.l_2 onRetry;

    public StyleListContent(List list, HairStyleActivity aPEHairStyleActivity, boolean z, boolean z2, tt.l_2 function1, tt.l_2 function12) {
        this.styles = list;
        this.activity = aPEHairStyleActivity;
        this.isLoading = z;
        this.isEmpty = z2;
        this.onSelect = function1;
        this.onRetry = function12;
    }

    @Override
    public final Object b(Object obj) {
        e0_2 LazyRow = (e0_2) obj;
        int i = HairStyleActivity.INITIAL_INDEX;
        ut.n_2.e(LazyRow, "$this$LazyRow");
        List list = this.styles;
        int size = list.size();
        IndexCallback key = new IndexCallback(list, 1);
        // The same list instance is given to both the key callback and the item content, so keys
        // and items refer to the same positions.
        HairStyleItemContent content = new HairStyleItemContent(list, this.activity, this.isLoading, this.isEmpty, this.onSelect, this.onRetry);
        a0.d_2.c(LazyRow, size, key, new k2.f_2(-378601178, true, content), 4);
        return i0_2.a;
    }
}
