/*
 * Variant 0 of BrandNameHintContent, kept here as it stood, out of the build (see README): it
 * redraws AidResultKt.SectionTitle of another app version's result screen. This version's
 * AidResultKt (app/ui/callbacks/AidResult.kt) has no SectionTitle, nor any of the other
 * composables the Java callers of that version name (PopupMenu, render, ComparisonCard,
 * ResultPanel, StatusSection). No file builds BrandNameHintContent with its String constructor;
 * TemplateSettingContent builds variant 1 only.
 */
package app.ui.callbacks;

import kotlin.Unit;

final class BrandNameHintContentOtherVersionKinds {
    static Object invoke(Object obj, Object obj2, Object obj3) {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only unboxed. SectionTitle gets flags built from 1, which
                // marks the call as forced.
                AidResultKt.SectionTitle((String) obj3, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
    }
}
