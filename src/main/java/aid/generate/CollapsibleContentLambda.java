/*
 * Draws the stored content inside one wrapping node while collapsed is false. The node's modifier
 * comes from v1_2.b over layout.g_2.a, and its measure policy from j1.j_2.e. When collapsed is
 * true, the only call is composer.O with another key. The whole body runs only when composer.s
 * accepts the flags; otherwise composer.H is called.
 */
package aid.generate;

import c2.k2_2;
import c2.m4;

import j1.v1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class CollapsibleContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean collapsed;
    public final k2.f_2 content;

    public CollapsibleContentLambda(boolean collapsed, k2.f_2 content) {
        this.collapsed = collapsed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed 2 gives false and changed 0 gives true. Bit 0 is passed as the first argument.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            if (!collapsed) {
                composer.O(961034908);
                androidx.compose.ui.d_2 modifier = v1_2.b(androidx.compose.foundation.layout.g_2.a);
                l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
                int compositeKeyHash = composer.J();
                k2_2 localMap = composer.q();
                androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(modifier, composer);
                n3.g_2.Y7.getClass();
                f0_2$a constructor = n3.g_2.a_2.b_4;
                // A null composer.l() ends the method through c2.g_2.f() and a thrown exception,
                // so nothing is emitted.
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                // Emit the layout node wrapping the content
                composer.F();
                if (composer.h()) {
                    composer.G(constructor);
                } else {
                    composer.r();
                }
                m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                m4.a(composer, localMap, n3.g_2.a_2.e_4);
                g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                // The hash is written when composer.h() is true or when the value from
                // composer.A() differs from compositeKeyHash.
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                    j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                m4.a(composer, materialized, n3.g_2.a_2.d_4);
                // content runs with flags 6 only after the policy, locals, hash and modifier are
                // set, and before composer.u.
                content.n(composer, 6);
                composer.u();
            } else {
                composer.O(933444660);
            }
            composer.I();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
