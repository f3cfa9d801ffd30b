/*
 * Restart lambda that calls SettingComposablesKt.SectionHeader again with its stored title,
 * placeholder, font size and content whenever its recompose scope is invalidated.
 */
package app.jaltaren;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时重新调用 [SettingComposablesKt.SectionHeader]。
 */
public final class TextFieldWrapper implements Function2 {
    public final String title;
    public final String placeholder;
    public final float fontSize;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int key;
    public final int index;

    public TextFieldWrapper(String title, String placeholder, float fontSize, androidx.compose.runtime.internal.ComposableLambda content, int key, int index) {
        this.title = title;
        this.placeholder = placeholder;
        this.fontSize = fontSize;
        this.content = content;
        this.key = key;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The forced low bit makes SectionHeader recompose rather than skip; index travels
        // unchanged as the final argument.
        int dirty1 = RecomposeScopeImplKt.updateChangedFlags(key | 1);
        SettingComposablesKt.SectionHeader(title, placeholder, this.fontSize, (kotlin.jvm.functions.Function3) content, composer2, dirty1, index);
        return Unit.INSTANCE;
    }
}
