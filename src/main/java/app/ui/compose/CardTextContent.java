/*
 * Replays one ComposeExtKt.CardText call with the stored text, inline content map, text style,
 * span style, width, height and click handler. The first flag word, changed, gets its low bit
 * forced on and passes through RecomposeScopeImplKt.updateChangedFlags. The second, changedFlags, is passed untouched.
 */
package app.ui.compose;

import java.util.Map;

public final class CardTextContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final Map inlineContent;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.text.SpanStyle spanStyle;
    /**
     * width and height are raw long values and are handed to CardText as they are.
     */
    public final long width;
    public final long height;
    public final kotlin.jvm.functions.Function1 onClick;
    public final int changed;
    public final int changedFlags;

    public CardTextContent(String text, Map inlineContent, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.SpanStyle spanStyle, long width, long height, kotlin.jvm.functions.Function1 onClick, int changed, int changedFlags) {
        this.text = text;
        this.inlineContent = inlineContent;
        this.textStyle = textStyle;
        this.spanStyle = spanStyle;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // Example: a stored changed of 6 becomes 7 before RecomposeScopeImplKt.updateChangedFlags, while changedFlags is
        // forwarded unchanged.
        int changedValue = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposeExtKt.CardText(this.text, this.inlineContent, this.textStyle, this.spanStyle, this.width, this.height, this.onClick, composer, changedValue, this.changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
