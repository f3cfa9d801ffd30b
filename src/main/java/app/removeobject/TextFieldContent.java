/*
 * Adapts PromptInputKt.PromptInput to the two-argument callback shape, forwarding the stored text,
 * flags, max line count and both handlers unchanged.
 */
package app.removeobject;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function1 onChange;

    public TextFieldContent(String text, boolean enabled, boolean z, int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 onChange, int i2) {
        this.text = text;
        this.enabled = enabled;
        this.readOnly = z;
        this.maxLines = i;
        this.onClick = function0;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The incoming changed argument is never read. The flags passed on come from c2.u2_2.d(1).
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PromptInputKt.PromptInput(text, enabled, this.readOnly, this.maxLines, onClick, onChange, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
