/*
 * Emits one of two pieces of content, fixed by which constructor built the object. The
 * LanguageSelectionState constructor sets kind 0, which forwards the state and callback to
 * PhotoComposablesKt.DeletableImage. The AidResultContent constructor sets kind 1. That kind
 * builds a layout node with boxMeasurePolicy, padded at the top by the status bar height, and
 * places a TitleBar inside it. The TitleBar shows the content's title text and calls the back
 * callback.
 */
package image2video.ui;

import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.ui.binding.LanguageSelectionState;
import app.ui.callbacks.AidResultContent;
import app.ui.callbacks.ResultComposables;
import app.ui.compose.ComposeExtKt;

import c2.k2_2;
import c2.m4;
import c2.u2_2;

import et.i0_2;

import j1.i1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import o3.p1_2;

import ut.n_2;

public final class ComposeContentLambda implements tt.p_2 {
    public final int kind;

    public final Object first;

    public final et.g_2 second;

    public ComposeContentLambda(LanguageSelectionState state, tt.l_2 model, int changed) {
        this.kind = 0;
        this.first = state;
        this.second = model;
    }

    public ComposeContentLambda(AidResultContent content, tt.a_2 onBack) {
        this.kind = 1;
        this.first = content;
        this.second = onBack;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LanguageSelectionState state = (LanguageSelectionState) this.first;
                tt.l_2 model = (tt.l_2) this.second;
                final c2.j_2 composer = (c2.j_2) obj;
                ((Number) obj2).intValue();
                // The flags here are always u2_2.d(1), whatever changed value the constructor
                // received.
                PhotoComposablesKt.DeletableImage(state, model, composer, u2_2.d(1));
                break;
            default:
                AidResultContent state2 = (AidResultContent) this.first;
                tt.a_2 model2 = (tt.a_2) this.second;
                c2.j_2 it2 = (c2.j_2) obj;
                // Unlike kind 0, kind 1 uses the second argument as flags.
                final int changed = ((Number) obj2).intValue();
                // The second test is false only when the low two bits equal 2, so changed 6
                // (binary 110) gives false and 7 gives true. When s returns false, only H() runs
                // and nothing is emitted.
                if (it2.s(changed & 1, (changed & 3) != 2)) {
                    // Box padded at the top by the status bar height
                    it2.O(-1323525528);
                    // The status bar height in pixels is passed through P0 on the k4.e_2 value
                    // read from it2. This read is wrapped between O(-1323525528) and I().
                    float topPadding = ((k4.e_2) it2.d(p1_2.f_4))
                            .P0(((ComposeProvider) it2.d(ComposeProviderHost.LocalProvider)).statusBarHeightPx);
                    it2.I();
                    androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.d_2.a_2.a,
                            0.0F, topPadding, 0.0F, 0.0F, 13);
                    l3.i0_2 boxMeasurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
                    int compositeKeyHash = it2.J();
                    k2_2 localMap = it2.q();
                    androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(modifier, it2);
                    n3.g_2.Y7.getClass();
                    f0_2$a nodeFactory = n3.g_2.a_2.b_4;
                    // A null l() result leads to c2.g_2.f() and an explicit throw, so nothing
                    // below it runs.
                    if (it2.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    it2.F();
                    // When h() is true, a node is created from nodeFactory; otherwise r() is
                    // called instead.
                    if (it2.h()) {
                        it2.G(nodeFactory);
                    } else {
                        it2.r();
                    }
                    m4.a(it2, boxMeasurePolicy, n3.g_2.a_2.f);
                    m4.a(it2, localMap, n3.g_2.a_2.e_4);
                    g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                    // The composite key hash is written when h() is true or when A() differs from
                    // it, so an unchanged value is not written again.
                    if (it2.h() || !n_2.a(it2.A(), Integer.valueOf(compositeKeyHash))) {
                        i1_2.b(compositeKeyHash, it2, compositeKeyHash, setCompositeKeyHash);
                    }
                    m4.a(it2, materialized, n3.g_2.a_2.d_4);
                    String title = a1.c_2.d(state2.titleRes, it2);
                    ComposeExtKt.TitleBar(title, model2, ResultComposables.titleBarActions, it2, 384, 0);
                    it2.u();
                } else {
                    it2.H();
                }
                break;
        }
        return i0_2.a;
    }
}
