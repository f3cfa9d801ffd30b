/*
 * Restart lambda that calls SelectorComponents.ImageWithCaption again with the stored title, text
 * and content scale.
 */
package app.jaltaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时重新调用 [SelectorComponents.ImageWithCaption]。
 */
public final class ImageWrapper implements Function2 {
    public final String title;
    public final String text;
    public final ContentScale style;
    public final int key;
    public final int changed;

    public ImageWrapper(String title, String text, ContentScale style, int key, int changed) {
        this.title = title;
        this.text = text;
        this.style = style;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        // The stored key flag word with the forced low bit is passed as the first flag word; the
        // stored changed value goes through as the last argument.
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
        SelectorComponents.ImageWithCaption(this.title, this.text, this.style, composer2, dirty1, this.changed);
        return Unit.INSTANCE;
    }
}
