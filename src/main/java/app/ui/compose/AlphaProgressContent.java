/*
 * Draws a Lottie-style composition whose progress value comes from the composition state held in
 * `progress`. The value is animated only when `config` reports auto-play; otherwise it stays at 0.
 * The value is wrapped in a remembered provider lambda. That lambda goes to `wb.l_2.a` together
 * with the style, theme and a full-size modifier.
 */
package app.ui.compose;

public final class AlphaProgressContent implements kotlin.jvm.functions.Function2 {
    public final LottieSources.PlayableSource config;

    public final sb.s0_2 style;

    public final sb.a_2 theme;

    public final wb.q_2 progress;

    public AlphaProgressContent(LottieSources.PlayableSource config, sb.s0_2 style, sb.a_2 theme, wb.q_2 progress) {
        this.config = config;
        this.style = style;
        this.theme = theme;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        float alphaValue;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LottieSources.PlayableSource config = this.config;
            wb.q_2 progress = this.progress;
            androidx.compose.ui.Modifier fillModifier;
            kotlin.jvm.functions.Function0 progressProvider;
            if (config.isAutoPlay()) {
                composer.startReplaceGroup(-1724003463);
                // With auto-play on, the progress is read from `wb.b_2.a`. Its iteration count is
                // `Integer.MAX_VALUE` when `config.isLoop()` is true and 1 otherwise.
                alphaValue = ((Number) wb.b_2.a((sb.i_2) progress.getValue(), config.isLoop() ? Integer.MAX_VALUE : 1, composer, 958).getValue()).floatValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1723760764);
                composer.endReplaceGroup();
                // Without auto-play the drawn progress is fixed at 0.0.
                alphaValue = 0.0F;
            }
            sb.i_2 composition = (sb.i_2) progress.getValue();
            fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            boolean alphaChanged = composer.changed(alphaValue);
            Object remembered = composer.rememberedValue();
            // The provider is rebuilt only when `composer.e(alphaValue)` reports a change or the
            // slot still holds the `c2.j_2.a_2.a` marker. The float is copied into `value` first
            // because a Java lambda may only capture an effectively final local.
            if (alphaChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                float value = alphaValue;
                remembered = (kotlin.jvm.functions.Function0<Float>) () -> value;
                composer.updateRememberedValue(remembered);
            }
            progressProvider = (kotlin.jvm.functions.Function0) remembered;
            wb.l_2.a(composition, progressProvider, fillModifier, this.style, l3.h_2.a_2.a, this.theme, composer, 384, 0, 96120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
