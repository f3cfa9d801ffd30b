/*
 * Draws a Lottie-style composition whose progress value comes from the composition state held in
 * `progress`. The value is animated only when `config` reports auto-play; otherwise it stays at 0.
 * The value is wrapped in a remembered provider lambda. That lambda goes to `wb.l_2.a` together
 * with the style, theme and a full-size modifier.
 */
package app.ui.compose;

public final class AlphaProgressContent implements kotlin.jvm.functions.Function2 {
    public final LottieSources.PlayableSource config;

    public final com.airbnb.lottie.RenderMode style;

    public final com.airbnb.lottie.AsyncUpdates theme;

    public final com.airbnb.lottie.compose.LottieCompositionResult progress;

    public AlphaProgressContent(LottieSources.PlayableSource config, com.airbnb.lottie.RenderMode style, com.airbnb.lottie.AsyncUpdates theme, com.airbnb.lottie.compose.LottieCompositionResult progress) {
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
            com.airbnb.lottie.compose.LottieCompositionResult progress = this.progress;
            androidx.compose.ui.Modifier fillModifier;
            kotlin.jvm.functions.Function0 progressProvider;
            if (config.isAutoPlay()) {
                composer.startReplaceGroup(-1724003463);
                // With auto-play on, the progress is read from `animateLottieCompositionAsState`. Its iteration count is
                // `Integer.MAX_VALUE` when `config.isLoop()` is true and 1 otherwise.
                alphaValue = ((Number) com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState((com.airbnb.lottie.LottieComposition) progress.getValue(), false, false, false, null, 0.0f, config.isLoop() ? Integer.MAX_VALUE : 1, null, false, false, composer, 0, 958).getValue()).floatValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1723760764);
                composer.endReplaceGroup();
                // Without auto-play the drawn progress is fixed at 0.0.
                alphaValue = 0.0F;
            }
            com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) progress.getValue();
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
            com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, progressProvider, fillModifier, false, false, false, false, this.style, false, null, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), false, false, null, this.theme, false, composer, 384, 0, 96120);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
