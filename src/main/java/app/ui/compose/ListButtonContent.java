/*
 * Composes PhotoPreviewContent for a single item. The stored item is wrapped in a list, the
 * modifier is passed through layout g_2.c with 1.0f, and ModifierExtKt.clickable is given a
 * remembered no-op handler. onClick is passed through to the preview unchanged.
 */
package app.ui.compose;

import java.util.List;

public final class ListButtonContent implements kotlin.jvm.functions.Function2 {
    public final Object items;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public ListButtonContent(Object obj, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier) {
        this.items = obj;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // When composer.shouldExecute returns false, nothing is built and composer.skipToGroupEnd() is called instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // kotlin.collections.CollectionsKt.listOf turns the single stored item into the list that PhotoPreviewContent
            // receives.
            List singletonList = kotlin.collections.CollectionsKt.listOf(this.items);
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(this.modifier, 1.0f);
            Object rememberedValue = composer.rememberedValue();
            // NoOpCallback is created once, with no key, so the clickable modifier gets the same
            // handler instance on every pass.
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new NoOpCallback();
                composer.updateRememberedValue(rememberedValue);
            }
            PhotoPreviewContentKt.PhotoPreviewContent(
                    singletonList,
                    0,
                    this.onClick,
                    ModifierExtKt.clickable(
                            fillWidth,
                            false,
                            null,
                            (kotlin.jvm.functions.Function0) rememberedValue,
                            7),
                    composer,
                    48,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
