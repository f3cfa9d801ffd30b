/*
 * Draws the status card for a request as a two-argument body of composer and change flags. Nothing
 * is drawn when dismissed is true, or when the status is REQUEST and the mode is SUPPORT_PREPARE.
 * Otherwise one box holds UpgradeScreens.selectableCard. The card receives animated, a flag that
 * is true for every status except REQUEST, and a ResultChatCallback made from the two callbacks,
 * which is rebuilt only when a check reports either callback changed.
 */
package app.avg;

import c2.k2_2;
import c2.m4;

import kotlin.Unit;

import j1.v1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class RequestStatusBar implements kotlin.jvm.functions.Function2 {

    /**
     * When true the body creates no node and returns Unit.
     */
    public final boolean dismissed;
    public final GenerationStatus requestType;
    /**
     * Dereferenced only when requestType is REQUEST.
     */
    public final RequestMode mode;
    public final boolean animated;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;

    public RequestStatusBar(
        boolean dismissed,
        GenerationStatus requestType,
        RequestMode mode,
        boolean animated,
        kotlin.jvm.functions.Function0 onPrimary,
        kotlin.jvm.functions.Function0 onSecondary
    ) {
        this.dismissed = dismissed;
        this.requestType = requestType;
        this.mode = mode;
        this.animated = animated;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int intValue = (Integer) changedArg;
        // (flags & 3) != 2 is false for flags such as 2 or 6, whose low two bits are binary 10;
        // H() then runs instead of the body.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            if (!dismissed) {
                if (requestType == GenerationStatus.REQUEST) {
                    mode.getClass();
                    // This return comes before J(), q() or F() are called, so no node is left
                    // open.
                    if (mode == RequestMode.SUPPORT_PREPARE) {
                        return Unit.INSTANCE;
                    }
                }

                androidx.compose.ui.d_2 modifier =
                    v1_2.b(
                        androidx.compose.ui.d_2.a_2.a
                    );
                l3.i0_2 measure =
                    j1.j_2.e(
                        o2.b_2.a_2.a,
                        false
                    );
                // The box node uses the same F, then G or r, then m4.a sequence as the nodes in
                // GeneratingPanel, keyed by the value from J().
                int effective = composer.J();
                k2_2 slot = composer.q();
                    androidx.compose.ui.d_2 fullModifier =
                    androidx.compose.ui.c_2.c(
                        modifier,
                        composer
                    );
                n3.g_2.Y7.getClass();
                f0_2$a factory = n3.g_2.a_2.b_4;
                if (composer.l() != null) {
                    composer.F();
                    if (composer.h()) {
                        composer.G(factory);
                    } else {
                        composer.r();
                    }
                    m4.a(
                        composer,
                        measure,
                        n3.g_2.a_2.f
                    );
                    m4.a(
                        composer,
                        slot,
                        n3.g_2.a_2.e_4
                    );
                    g_2$a_2$a setKey =
                        n3.g_2.a_2.g;
                    if (composer.h()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), effective)
                    ) {
                        j1.i1_2.b(effective, composer, effective, setKey);
                    }
                    m4.a(
                        composer,
                        fullModifier,
                        n3.g_2.a_2.d_4
                    );
                    // True for every status other than REQUEST, and passed to selectableCard as
                    // its second argument.
                    boolean generating =
                        requestType != GenerationStatus.REQUEST;
                    // The | keeps both N checks running on every pass. The callback is rebuilt
                    // when either check reports true or when the read returns the sentinel, and
                    // the new one is stored with t.
                    boolean changed = composer.N(onPrimary)
                            | composer.N(onSecondary);
                    Object fn = composer.A();
                    if (changed || fn == c2.j_2.a_2.a) {
                        fn = new ResultChatCallback(
                            0,
                            onPrimary,
                            onSecondary
                        );
                        composer.t(fn);
                    }
                    // The stored value must be a Function1 for this cast to succeed.
                    // ResultChatCallback is built with 0 as its first argument.
                    kotlin.jvm.functions.Function1 onClickAction = (kotlin.jvm.functions.Function1) fn;
                    UpgradeScreens.selectableCard(
                        animated,
                        generating,
                        onClickAction,
                        composer,
                        0
                    );
                    // Closes the box opened with F().
                    composer.u();
                } else {
                    // Handles a null composer.l(). c2.g_2.f() runs, and throw null raises a
                    // NullPointerException if f returns.
                    c2.g_2.f();
                    throw null;
                }
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
