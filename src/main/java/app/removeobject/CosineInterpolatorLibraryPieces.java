/*
 * The other role of CosineInterpolator, which ran the AppLovin SDK's own function interface t.a_2
 * (apply_2, routing a com.applovin.impl.y4_2 to d3_2.i or u2_2.u; internals of the ad SDK, merged
 * in by the minifier). Kept here as it stood, out of the build (see README): the ad SDK is a
 * stand-in here, no file holds t.a_2, and the app uses CosineInterpolator only as an Easing.
 */
package app.removeobject;

import com.applovin.impl.y4_2;

final class CosineInterpolatorLibraryPieces implements t.a_2 {
    // Selects which behaviour apply_2 uses
    public final int kind;

    CosineInterpolatorLibraryPieces(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object o) {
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
