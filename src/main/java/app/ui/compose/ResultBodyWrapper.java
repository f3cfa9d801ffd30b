/*
 * Captures every argument of one InputComposablesKt.textField call so the call can be replayed
 * later with a fresh composer. n casts its first argument to the composer and ignores the second.
 * It passes the captured values through in the order they were received, followed by the composer
 * and three int masks. Nothing is recomputed from the captured values, so a replay always shows
 * the same label, callbacks, colors and flags as the original call.
 */
package app.ui.compose;

import app.theme.BackgroundStyle;

public final class ResultBodyWrapper implements kotlin.jvm.functions.Function2 {
    public final w3.g0_2 $textStyle;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final j1.s0_2 $colors;
    public final BackgroundStyle $dimens;
    public final boolean $enabled;
    public final int $icon;
    public final androidx.compose.ui.d_2 $modifier;
    public final int $maxLines;
    public final String $label;
    public final boolean $singleLine;
    public final boolean $readOnly;
    public final s1.x1_2 $hint;
    public final kotlin.jvm.functions.Function0 $onClickTrailingIcon;
    public final kotlin.jvm.functions.Function2 $content;
    public final kotlin.jvm.functions.Function3 $trailingIconView;
    public final c4.y0_2 $focusRequester;
    public final kotlin.jvm.functions.Function3 $leadingIcon;
    public final kotlin.jvm.functions.Function1 $onValueChange;

    public ResultBodyWrapper(androidx.compose.ui.d_2 modifier, String label, kotlin.jvm.functions.Function1 onValueChange, w3.g0_2 textStyle, j1.s0_2 colors, BackgroundStyle dimens, boolean enabled, int maxLines, int icon, boolean singleLine, boolean readOnly, s1.x1_2 hint, kotlin.jvm.functions.Function0 onClickTrailingIcon, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function3 trailingIconView, c4.y0_2 focusRequester, kotlin.jvm.functions.Function3 leadingIcon, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$textStyle = textStyle;
        this.$colors = colors;
        this.$dimens = dimens;
        this.$enabled = enabled;
        this.$maxLines = maxLines;
        this.$icon = icon;
        this.$singleLine = singleLine;
        this.$readOnly = readOnly;
        this.$hint = hint;
        this.$onClickTrailingIcon = onClickTrailingIcon;
        this.$content = content;
        this.$trailingIconView = trailingIconView;
        this.$focusRequester = focusRequester;
        this.$leadingIcon = leadingIcon;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        // Only the first changed mask has its lowest bit forced on before it reaches c2.u2_2.d;
        // for example a stored mask of 4 is passed as 5, while a mask of 5 stays 5.
        int updateChangedFlags = c2.u2_2.d(this.$$changed | 1);
        // The second mask goes to c2.u2_2.d without the OR, and the defaults mask is handed to
        // textField unchanged.
        int updateChangedFlags2 = c2.u2_2.d(this.$$changed1);
        InputComposablesKt.textField(this.$modifier, this.$label, this.$onValueChange, this.$textStyle, this.$colors, this.$dimens, this.$enabled, this.$maxLines, this.$icon, this.$singleLine, this.$readOnly, this.$hint, this.$onClickTrailingIcon, this.$content, this.$trailingIconView, this.$focusRequester, this.$leadingIcon, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
