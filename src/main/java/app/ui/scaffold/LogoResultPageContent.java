/*
 * Emits one node around ComposeFunctions.PageContent whose modifier is given a SizeRecorder for
 * the owner, and that recorder writes measured heights into the owner's contentHeight. The
 * recorder is cached as in BottomSheetScaffoldContent and rebuilt only when N reports a change or
 * A yields c2.j_2.a_2.a. Node emission follows the same order as LogoResultBody: check l(), call
 * F, call G or r, write the policy, locals, key hash and modifier, run the content, then call u.
 */
package app.ui.scaffold;

import c2.k2_2;
import c2.m4;

import kotlin.Unit;

import j1.i1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uikit.ComposeFunctions;

import kotlin.jvm.internal.Intrinsics;

public final class LogoResultPageContent implements Function2 {
    public final SheetAnimationState owner;

    public LogoResultPageContent(SheetAnimationState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            SheetAnimationState owner = this.owner;
            boolean ownerChanged = composer.N(owner);
            Object callback = composer.A();
            if (ownerChanged || callback == c2.j_2.a_2.a) {
                callback = new SizeRecorder(owner);
                composer.t(callback);
            }
            Function1 onSizeChanged = (Function1) callback;
            androidx.compose.ui.d_2 modifier = androidx.compose.ui.layout.d_2.a(androidx.compose.ui.d_2.a_2.a, onSizeChanged);
            // The measure policy uses o2.b_2.a_2.a where LogoResultBody uses o2.b_2.a_2.e; both
            // pass false.
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int compositeKeyHash = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(modifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // l() must be non-null; otherwise c2.g_2.f() runs and null is thrown before any node
            // work.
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
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a keyHashSetter = n3.g_2.a_2.g;
            // The key hash is rewritten only when h() is true or when A() returns a different
            // value.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            // PageContent is invoked with 0 after the modifier is written and before u.
            ComposeFunctions.PageContent(0, composer);
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
