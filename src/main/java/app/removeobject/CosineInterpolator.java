/*
 * a(f) eases with (cos(pi * (f + 1)) + 1) / 2, so 0 maps to 0, 0.5 to 0.5 and 1 to 1, slow at both
 * ends. apply_2, independent of it (an ad SDK piece), is kept in CosineInterpolatorLibraryPieces.java.
 */
package app.removeobject;

public final class CosineInterpolator implements androidx.compose.animation.core.Easing {
    // Selects which behaviour apply_2 uses
    public final int kind;

    public CosineInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float f) {
        return (float)((Math.cos(3.141592653589793 * (f + 1.0f)) + 1.0) / 2.0);
    }

    // apply, androidx.arch.core's Function over AppLovin internals merged into this class, is kept in
    // CosineInterpolatorLibraryPieces.java, out of the build.
}
