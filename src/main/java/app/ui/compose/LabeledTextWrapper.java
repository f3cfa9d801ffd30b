/*
 * Holds the full argument list of `ComposeExtKt.LoadingButton`, including the colors,
 * elevation, icon, click and long-click callbacks and two change words. Each call to `n` repeats
 * that invocation with the composer it is given. The text, enabled and read-only state, and both
 * callbacks are fixed when the instance is built, so a new value means building a new instance.
 */
package app.ui.compose;

public final class LabeledTextWrapper implements kotlin.jvm.functions.Function2 {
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

    public LabeledTextWrapper(String text, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, long textColor, long background, kotlin.jvm.functions.Function3 leadingIcon, kotlin.jvm.functions.Function0 onClick, long disabledColor, float elevation, kotlin.jvm.functions.Function0 onLongClick, int changed, int changed2, int flags) {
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
        // Only the first change word gets bit 1 ORed in. `changed2` goes through `RecomposeScopeImplKt.updateChangedFlags` as
        // stored, and `flags` is passed unchanged as the last argument.
        int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        ComposeExtKt.LoadingButton(this.text, this.modifier, this.enabled, this.readOnly, this.textColor, this.background, this.leadingIcon, this.onClick, this.disabledColor, this.elevation, this.onLongClick, composer, updatedFlags, updatedFlags2, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
