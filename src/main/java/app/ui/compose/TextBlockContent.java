/*
 * Replays a PhotoScreens.ActionButton call with the captured float, int, text and click action
 * against the composer given to invoke.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) lambda
public final class  TextBlockContent implements Function2 {
    public final float spacing;
    public final int flags;
    public final String text;
    public final Function0 onClick;
    public final int changedBits;

    public TextBlockContent(float f, int i, String str, Function0 function0, int i2) {
        this.spacing = f;
        this.flags = i;
        this.text = str;
        this.onClick = function0;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The changed word comes from changedBits with bit 0 forced on, then updateChangedFlags.
        // flags is passed as the ordinary second argument, and the incoming int is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        PhotoScreens.ActionButton(this.spacing, this.flags, this.text, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
