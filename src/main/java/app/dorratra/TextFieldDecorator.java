/*
 * Decoration for a text field. It wraps innerTextField in a container padded through `f_2.h` with
 * 6 and then draws the field inside it. The container's node is built or reused with the same
 * start, pass-properties and close sequence the screens above use.
 */
package app.dorratra;

import c2.k2_2;
import c2.m4;

import j1.i1_2;

public final class TextFieldDecorator implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int i = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "innerTextField");
        // When the caller has not already set innerTextField's bits, they are computed here: 4 if
        // `composer.C` reports it changed, 2 if not.
        if ((i & 6) == 0) {
            i |= composer.C(function2) ? 4 : 2;
        }
        // When `composer.s` returns false, `composer.H()` runs instead, and neither the container
        // nor the field is emitted.
        if (composer.s(i & 1, (i & 19) != 18)) {
            androidx.compose.ui.d_2 padding = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.d_2.a_2.a, 6, 0.0F, 2);
            l3.i0_2 box = j1.j_2.e(o2.b_2.a_2.a, false);
            int a = composer.J();
            k2_2 b = composer.q();
            androidx.compose.ui.d_2 b2 = androidx.compose.ui.c_2.c(padding, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            if (composer.l() != null) {
                composer.F();
                if (composer.h()) {
                    composer.G(constructor);
                } else {
                    composer.r();
                }
                m4.a(composer, box, n3.g_2.a_2.f);
                m4.a(composer, b, n3.g_2.a_2.e_4);
                n3.g_2.a_2.a updateBlock = n3.g_2.a_2.g;
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), (Object) Integer.valueOf(a))) {
                    i1_2.b(a, composer, a, updateBlock);
                }
                m4.a(composer, b2, n3.g_2.a_2.d_4);
                // Only the bits about innerTextField are passed on. For example, i = 22 gives 22 &
                // 14 = 6.
                function2.invoke(composer, Integer.valueOf(i & 14));
                // Closes the node block opened by `composer.F()`, after the field has been drawn
                // inside it.
                composer.u();
            } else {
                c2.g_2.f();
                throw null;
            }
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
