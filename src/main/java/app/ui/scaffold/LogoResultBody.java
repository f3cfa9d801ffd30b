/*
 * Builds one of two composable callbacks, chosen by kind. The content constructor sets kind 0 and
 * wraps a two-argument function inside a node that it emits itself. The activity constructor sets
 * kind 1 and forwards to renderSaveFormats. The kind 0 path follows a fixed order: check that l()
 * is non-null, call F, then call either G with the node factory or r, then write the measure
 * policy, local map, key hash and modifier, invoke the content, and end with u.
 */
package app.ui.scaffold;

import c2.k2_2;
import c2.m4;
import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import et.Unit;

import j1.i1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import tt.Function2;

import ut.Intrinsics;

public final class LogoResultBody implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The flags argument is not stored; only the activity is kept.
     */
    public LogoResultBody(LogoResultActivity activity, int flags) {
        this.kind = 1;
        this.target = activity;
    }

    public LogoResultBody(Function2 content) {
        this.kind = 0;
        this.target = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function2 content = (Function2) target;
                    c2.j_2 composer = (c2.j_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
                        int compositeKeyHash = composer.J();
                        k2_2 localMap = composer.q();
                        androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.c(androidx.compose.ui.d_2.a_2.a, composer);
                        n3.g_2.Y7.getClass();
                        f0_2$a nodeFactory = n3.g_2.a_2.b_4;
                        // If l() returns null, c2.g_2.f() is called and null is thrown, so none of
                        // the node work below runs.
                        if (composer.l() == null) {
                            c2.g_2.f();
                            throw null;
                        }
                        composer.F();
                        // h() picks between G with the node factory and r; only one of the two
                        // runs on each call.
                        if (composer.h()) {
                            composer.G(nodeFactory);
                        } else {
                            composer.r();
                        }
                        m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                        m4.a(composer, localMap, n3.g_2.a_2.e_4);
                        g_2$a_2$a keyHashSetter = n3.g_2.a_2.g;
                        // The key hash is written through i1_2.b when h() is true or when the
                        // value from A() differs from compositeKeyHash, so an unchanged hash is
                        // not written again.
                        if (composer.h() || !Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                            i1_2.b(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                        }
                        m4.a(composer, modifier, n3.g_2.a_2.d_4);
                        // The wrapped content is invoked with 0 flags after the modifier is
                        // written and before the closing u call.
                        content.invoke(composer, 0);
                        composer.u();
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LogoResultActivity activity = (LogoResultActivity) target;
                    c2.j_2 composer = (c2.j_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int defaultValue = LogoResultActivity.DEFAULT_VALUE;
                    // The flags for renderSaveFormats come from u2_2.d(1), in the same way that
                    // OverlayStackContent derives its flags from this.flags | 1.
                    activity.renderSaveFormats(u2_2.d(1), composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
