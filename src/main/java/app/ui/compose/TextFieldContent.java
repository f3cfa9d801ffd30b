/*
 * Captures the arguments of a TitleBar call, with its title text, trailing content and dialog
 * actions, so the bar can be restarted through a Function2 taking a composer and flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.dialog.BottomDialogContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final BottomDialogContent actions;
    public final int flags;
    public final String text;
    public final int sizeFlags;
    public final Function2 trailingContent;

    public TextFieldContent(String str, Function2 function2, BottomDialogContent bottomDialogContent, int i, int i2) {
        this.text = str;
        this.trailingContent = function2;
        this.actions = bottomDialogContent;
        this.flags = i;
        this.sizeFlags = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored; the stored flags with bit 1 set become the changed flags
        // for the restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // sizeFlags is passed last, in the position TitleBar takes after its changed flags.
        ComposeExtKt.TitleBar(this.text, this.trailingContent, this.actions, composer, updateChangedFlags, this.sizeFlags);
        return Unit.INSTANCE;
    }
}
