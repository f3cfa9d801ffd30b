/*
 * Supplies two composable bodies behind one Function3, chosen by kind, with owner holding the
 * object each body reads. Kind 0 is a lazy-list item that shows a gallery action button, and any
 * other kind fills a bottom dialog by delegating to a BottomDialogContent. Owner is cast without
 * checking, so it must match the kind.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.dialog.BottomDialogContent;
import com.lansalix.ai.chat.assistant.robot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSheetContent implements Function3 {
    public final int kind;
    public final Object owner;

    public ActionSheetContent(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj4 = this.owner;
        switch (i) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Both branches use mask 17 with 16 as the skippable value, because neither reads
                // its scope and so none of the scope bits are tracked.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Reads the click handler from the GalleryPickerClick owner at composition
                    // time, so a handler changed later is seen only after recomposition.
                    PhotoScreens.ActionButton(0, R.drawable.ic_pop_gallery, StringResources_androidKt.stringResource(R.string.history_type_gallery, composer, 0), ((GalleryPickerClick) obj4).onGalleryClick, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Every kind other than 0 lands here, so the owner must be a BottomDialogContent.
            default:
                ColumnScope bottomDialogScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(bottomDialogScope, "$this$BottomDialog");
                // Skips to the group end when the flags allow, leaving the dialog content from the
                // previous composition in place.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ((BottomDialogContent) obj4).Content(composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
