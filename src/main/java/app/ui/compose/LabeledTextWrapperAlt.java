/*
 * Captures the complete argument set of `ComposeExtKt.LoadingButton`, including two change
 * words and a flags value, and repeats that call whenever `n` runs. All fields are final, so every
 * call draws the button with the values fixed at construction. Changing a value means creating a
 * new instance.
 */
package app.ui.compose;

public final class LabeledTextWrapperAlt implements kotlin.jvm.functions.Function2 {
    public final String text;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final boolean readOnly;

    public final long textColor;

    public final long background;

    public final kotlin.jvm.functions.Function3 leadingIcon;

    public final kotlin.jvm.functions.Function0 onClick;

    public final long disabledColor;

    public final float elevation;

    public final kotlin.jvm.functions.Function0 onLongClick;

    public final int changed;

    public final int changed2;

    public final int flags;

    public LabeledTextWrapperAlt(String text, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, long textColor, long background, kotlin.jvm.functions.Function3 leadingIcon, kotlin.jvm.functions.Function0 onClick, long disabledColor, float elevation, kotlin.jvm.functions.Function0 onLongClick, int changed, int changed2, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textColor = textColor;
        this.background = background;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
        this.disabledColor = disabledColor;
        this.elevation = elevation;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // `changed` gets bit 1 ORed in before `RecomposeScopeImplKt.updateChangedFlags`, but `changed2` is converted without it.
        // For example, a stored 0 yields 1 for the first word and the conversion of 0 for the
        // second.
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        ComposeExtKt.LoadingButton(this.text, this.modifier, this.enabled, this.readOnly, this.textColor, this.background, this.leadingIcon, this.onClick, this.disabledColor, this.elevation, this.onLongClick, composer, updatedFlags, updatedFlags2, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
