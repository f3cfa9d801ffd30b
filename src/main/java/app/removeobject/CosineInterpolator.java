/*
 * a(f) eases with (cos(pi * (f + 1)) + 1) / 2, so 0 maps to 0, 0.5 to 0.5 and 1 to 1, slow at both
 * ends. apply_2 is independent of it and, based on kind, routes a y4_2 to one of two static calls.
 */
package app.removeobject;

import com.applovin.impl.y4_2;

public final class CosineInterpolator implements androidx.compose.animation.core.Easing, t.a_2 {
    // Selects which behaviour apply_2 uses
    public final int kind;

    public CosineInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float f) {
        return (float)((Math.cos(3.141592653589793 * (f + 1.0f)) + 1.0) / 2.0);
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
