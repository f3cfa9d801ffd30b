/*
 * Composable body that calls RemoveObjectPanel with the mode, rect, content and modifier fixed at
 * construction. The composer it receives is passed through as the first argument.
 */
package app.removeobject;

import c2.Composer;
import c2.ComposeKeyUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u2.Rect;

public final class ComposeContentAction implements Function2 {
    public final Rect color;
    public final AssistantMode mode;
    public final androidx.compose.ui.d_2 modifier;
    public final Function0 content;

    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer before drawing, so a null or non-Integer value
        // throws here and the panel is never drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        RemoveObjectComposablesKt.RemoveObjectPanel(this.mode, this.color, this.content, this.modifier, composer, ComposeKeyUtils.d(1));
        return Unit.INSTANCE;
    }

    public ComposeContentAction(AssistantMode assistantMode, Rect color, Function0 function0, androidx.compose.ui.d_2 modifier, int flags) {
        this.mode = assistantMode;
        this.color = color;
        this.content = function0;
        this.modifier = modifier;
    }
}
