/*
 * Emits one box node that wraps the scrim slot, following the same setup sequence ScaffoldContent
 * uses: measure policy, local map, J value, then the materialized modifier. A cached
 * ResultVisibilityListener for sizeState is attached to an otherwise empty modifier, and scrim is
 * invoked inside the node before the closing u. ScaffoldContent passes its topBarContent in as
 * scrim.
 */
package app.ui.scaffold;

import c2.k2_2;
import c2.m4;

import j1.i1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import app.avg.result.ResultVisibilityListener;

public final class OverlayContent implements tt.p_2 {
    public final ScaleSlideState sizeState;
    public final k2.f_2 scrim;

    public OverlayContent(ScaleSlideState sizeState, k2.f_2 scrim) {
        this.sizeState = sizeState;
        this.scrim = scrim;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        int changed = (Integer) p1;

        // The skip test is bit 1 with (changed & 3) != 2; when it fails, only H is called.
        if (composer.s(changed & 1, (changed & 3) != 2)) {

            ScaleSlideState state = sizeState;
            boolean stateChanged = composer.N(state);
            Object callback = composer.A();

            // A new ResultVisibilityListener(state, 2) is created and stored through t only when N
            // returns true for state or A returns c2.j_2.a_2.a; otherwise the earlier object is
            // reused.
            if (stateChanged || callback == c2.j_2.a_2.a) {
                callback = new ResultVisibilityListener(state, 2);
                composer.t(callback);
            }

            tt.l_2 onSized = (tt.l_2) callback;
            androidx.compose.ui.d_2 scrimPaddingModifier =
                    androidx.compose.ui.layout.d_2.a(androidx.compose.ui.d_2.a_2.a, onSized);

            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int density = composer.J();

            k2_2 localCompositionLocalMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(scrimPaddingModifier, composer);

            n3.g_2.Y7.getClass();

            f0_2$a applierFactory = n3.g_2.a_2.b_4;
            // With a null l(), c2.g_2.f() runs and throw null follows, so the node setup is never
            // reached.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }

            composer.F();

            if (composer.h()) {
                composer.G(applierFactory);

            } else {
                composer.r();
            }

            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localCompositionLocalMap, n3.g_2.a_2.e_4);

            g_2$a_2$a intrinsicMinWidth = n3.g_2.a_2.g;

            // i1_2.b runs only when h() is true or ut.n_2.a of A() and the J value returns false.
            if ((composer.h() || !ut.n_2.a(composer.A(), density))) {

                i1_2.b(density, composer, density, intrinsicMinWidth);
            }

            m4.a(composer, materialized, n3.g_2.a_2.d_4);

            this.scrim.n(composer, 0);

            composer.u();

        } else {
            composer.H();
        }

        return et.i0_2.a;
    }

}
