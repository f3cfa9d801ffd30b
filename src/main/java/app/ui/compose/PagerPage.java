/*
 * Renders one page of a horizontal pager as a zoomable image. It looks up the page's URL by index
 * and gives it a full-size, clipped, clickable modifier. It attaches a remembered
 * `SelectionToggleAction` that ties that page index to `selectedState`.
 */
package app.ui.compose;

import java.util.List;

public final class PagerPage implements kotlin.jvm.functions.Function4 {
    public final List pages;

    public final kotlin.jvm.functions.Function0 onPageClick;

    public final androidx.compose.runtime.MutableState selectedState;

    public PagerPage(List pages, kotlin.jvm.functions.Function0 onPageClick, androidx.compose.runtime.MutableState selectedState) {
        this.pages = pages;
        this.onPageClick = onPageClick;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        androidx.compose.foundation.pager.PagerScope pagerScope = (androidx.compose.foundation.pager.PagerScope) p0;
        int page = (Integer) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = (Integer) p3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // `List.get` throws `IndexOutOfBoundsException` if `page` is outside `pages`.
        String url = (String) this.pages.get(page);
        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
        androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clipToBounds(fillModifier);
        androidx.compose.ui.Modifier clickModifier = ModifierExtKt.clickableSimple(clippedModifier, this.onPageClick);
        // Recreate the remembered callback when the page index changed
        boolean invalid = (changed & 0x70 ^ 0x30) > 32 && composer.changed(page) || (changed & 0x30) == 32;
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new SelectionToggleAction(page, this.selectedState);
            composer.updateRememberedValue(remembered);
        }
        kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) remembered;
        // The third argument is always true, and the flag value 384 is passed unchanged.
        ImageViewer.ZoomableImage(url, clickModifier, true, onToggle, composer, 384, 0);
        return kotlin.Unit.INSTANCE;
    }
}
