/*
 * Sets up an 800-long keyframe animation. It starts at 0 with a CosineInterpolator attached to
 * that first keyframe, reaches 1 at 400 and holds 1 until 800.
 */
package app.removeobject;

public final class AnimationKeyframes implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object configArg) {
        d1.s0_2.b_2 config = (d1.s0_2.b_2) configArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$this$keyframes");
        config.a = 800;
        config.a(0, 0.0f).b = new CosineInterpolator(0);
        Float f = 1.0f;
        config.a(400, f);
        config.a(800, f);
        return kotlin.Unit.INSTANCE;
    }
}
