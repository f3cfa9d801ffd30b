/*
 * Renders one page of a horizontal pager as a zoomable image. It looks up the page's URL by index
 * and gives it a full-size, clipped, clickable modifier. It attaches a remembered
 * `SelectionToggleAction` that ties that page index to `selectedState`.
 */
package app.ui.compose;

import java.util.List;

public final class PagerPage implements tt.r_2 {
    public final List pages;

    public final tt.a_2 onPageClick;

    public final c2.v1_2 selectedState;

    public PagerPage(List pages, tt.a_2 onPageClick, c2.v1_2 selectedState) {
        this.pages = pages;
        this.onPageClick = onPageClick;
        this.selectedState = selectedState;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2, Object p3) {
        o1.l0_2 pagerScope = (o1.l0_2) p0;
        int page = (Integer) p1;
        c2.j_2 composer = (c2.j_2) p2;
        int changed = (Integer) p3;
        ut.n_2.e(pagerScope, "$this$HorizontalPager");
        // `List.get` throws `IndexOutOfBoundsException` if `page` is outside `pages`.
        String url = (String) this.pages.get(page);
        androidx.compose.ui.d_2 fillModifier = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.a, 1.0F);
        androidx.compose.ui.d_2 clippedModifier = s2.h_2.c(fillModifier);
        androidx.compose.ui.d_2 clickModifier = ModifierExtKt.clickableSimple(clippedModifier, this.onPageClick);
        // Recreate the remembered callback when the page index changed
        boolean invalid = (changed & 0x70 ^ 0x30) > 32 && composer.f(page) || (changed & 0x30) == 32;
        Object remembered = composer.A();
        if (invalid || remembered == c2.j_2.a_2.a) {
            remembered = new SelectionToggleAction(page, this.selectedState);
            composer.t(remembered);
        }
        tt.l_2 onToggle = (tt.l_2) remembered;
        // The third argument is always true, and the flag value 384 is passed unchanged.
        ImageViewer.ZoomableImage(url, clickModifier, true, onToggle, composer, 384, 0);
        return et.i0_2.a;
    }
}
