/*
 * Sets up an 800-long keyframe animation. It starts at 0 with a CosineInterpolator attached to
 * that first keyframe, reaches 1 at 400 and holds 1 until 800.
 */
package app.removeobject;

public final class AnimationKeyframes implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object configArg) {
        androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig config = (androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig) configArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$this$keyframes");
        config.setDurationMillis(800);
        config.using(config.at(0.0f, 0), new CosineInterpolator(0));
        Float f = 1.0f;
        config.at(f, 400);
        config.at(f, 800);
        return kotlin.Unit.INSTANCE;
    }
}
