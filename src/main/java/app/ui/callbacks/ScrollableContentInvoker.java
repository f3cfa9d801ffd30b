/*
 * Lays out a padded box that holds the result view drawn by AidResultKt.render, and gives that
 * view a weight derived from two values of the constraints scope. It also gives render a
 * remembered ValueSetterAction that writes into selectionState, and passes the three actions on
 * unchanged.
 */
package app.ui.callbacks;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class ScrollableContentInvoker implements kotlin.jvm.functions.Function3 {
    public final ResultState state;
    public final c2.v1_2 selectionState;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 tertiaryAction;

    public ScrollableContentInvoker(ResultState state, c2.v1_2 selectionState, kotlin.jvm.functions.Function0 primaryAction,
            kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction) {
        this.state = state;
        this.selectionState = selectionState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        k4.k_2 constraintsScope = (k4.k_2) scopeObj;
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = (Integer) changedObj;
        // When the bits of changed valued 2 and 4 are both clear, one is set from composer.g on
        // constraintsScope.a: 4 if it returns true, else 2. For example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(constraintsScope.a) ? 4 : 2;
        }
        // With changed 18 the second argument is false; when composer.s returns false, composer.H
        // runs instead of the body.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            // ratio takes 32 from k4.k_2.b and 4 from k4.k_2.a of the same value, then divides.
            // For example, b 432 and a 104 give 400 / 100 = 4.
            float ratio = (k4.k_2.b(constraintsScope.a) - 32) / (k4.k_2.a(constraintsScope.a) - 4);
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.a,
                    16, 0.0F, 2);
            l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.e, false);
            int compositeKey = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(padded, composer);
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, boxPolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), compositeKey)) {
                j1.i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }
            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
            c2.v1_2 selection = selectionState;
            boolean selectionChanged = composer.N(selection);
            Object remembered = composer.A();
            // A new ValueSetterAction is built when composer.N reports selection as changed or
            // nothing is stored yet, so a replaced selectionState never keeps a setter bound to
            // the old one.
            if (selectionChanged || remembered == c2.j_2.a_2.a) {
                remembered = new ValueSetterAction(selection, 0);
                composer.t(remembered);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
            // Weight never drops below 1
            float weight = ratio < 1.0F ? 1.0F : ratio;
            androidx.compose.ui.d_2 weighted = androidx.compose.foundation.layout.a_2.a(androidx.compose.ui.d_2.a_2.a, weight,
                    false);
            AidResultKt.render(state, onValueChange, primaryAction, secondaryAction, tertiaryAction, weighted, composer, 8);
            // A single u closes the box opened above, because render is emitted inside it.
            composer.u();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
