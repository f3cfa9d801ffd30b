/*
 * The other role of CosineInterpolator, which ran androidx.arch.core's Function
 * (apply, routing a com.applovin.impl.y4_2 to d3_2.i or u2_2.u; internals of the ad SDK, merged
 * in by the minifier). Kept here as it stood, out of the build (see README): the ad SDK is a
 * stand-in here, and the app uses CosineInterpolator only as an Easing.
 */
package app.removeobject;

import com.applovin.impl.y4_2;

final class CosineInterpolatorLibraryPieces implements androidx.arch.core.util.Function {
    // Selects which behaviour apply uses
    public final int kind;

    CosineInterpolatorLibraryPieces(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        // kind 1 uses d3_2.i; every other value, including 0, uses u2_2.u.
        switch(this.kind) {
            case 1:
                y4_2 first = (y4_2) o;
                return com.applovin.impl.d3_2.i(first);
            default:
                y4_2 other = (y4_2) o;
                return com.applovin.impl.u2_2.u(other);
        }
    }
}
