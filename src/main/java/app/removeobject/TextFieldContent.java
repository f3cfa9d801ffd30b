/*
 * Adapts PromptInputKt.PromptInput to the two-argument callback shape, forwarding the stored text,
 * flags, max line count and both handlers unchanged.
 */
package app.removeobject;

public final class TextFieldContent implements tt.p_2 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final tt.a_2 onClick;
    public final tt.l_2 onChange;

    public TextFieldContent(String text, boolean enabled, boolean z, int i, tt.a_2 function0, tt.l_2 onChange, int i2) {
        this.text = text;
        this.enabled = enabled;
        this.readOnly = z;
        this.maxLines = i;
        this.onClick = function0;
        this.onChange = onChange;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        // The incoming changed argument is never read. The flags passed on come from c2.u2_2.d(1).
        int updatedFlags = c2.u2_2.d(1);
        PromptInputKt.PromptInput(text, enabled, this.readOnly, this.maxLines, onClick, onChange, composer, updatedFlags);
        return et.i0_2.a;
    }
}
