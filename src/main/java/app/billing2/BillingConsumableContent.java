/*
 * Lays out the body of the consumable billing screen from the padding values it is given. It opens
 * an outer layout node that fills the width and takes padding from paddingValues.a(), then calls
 * the activity's renderHeader. Next it opens an inner node padded by paddingValues and by 16 on
 * the sides, holding a clickable close icon. It closes that inner node, calls renderFooter and
 * closes the outer node. Both nodes go through the same sequence of composer calls, and the close
 * action is remembered so that later passes reuse it.
 */
package app.billing2;

import app.callbacks.SimpleActionCallable;
import app.ui.compose.ModifierExtKt;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;

public final class BillingConsumableContent implements tt.q_2 {
    /**
     * Activity whose header, footer and close action this content uses; set once at construction.
     */
    public final BillingConsumableActivity activity;

    public BillingConsumableContent(BillingConsumableActivity billingConsumableActivity) {
        this.activity = billingConsumableActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.s0_2 paddingValues = (j1.s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int defaultFlag = BillingConsumableActivity.DEFAULT_FLAG;
        ut.n_2.e(paddingValues, "paddingValues");
        // When bits 2 and 4 (mask 6) are both clear, no change state for paddingValues was passed
        // in, so bit 4 is set if composer.N(paddingValues) returns true and bit 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // Content is emitted only when s returns true; otherwise only H() runs. For an incoming
        // value of 18, (18 & 19) equals 18, so s gets false as its second argument.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 padding = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.c(modifierCompanion,
                    1.0f), 0.0f, 0.0f, 0.0f, paddingValues.a(), 7);
            l3.i0_2 boxMeasurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int keyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(padding, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            // If l() returns null, c2.g_2.f() is called and null is thrown, so the node setup
            // below only runs with a non-null l().
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // When h() is true the shared constructor is passed to G, otherwise r() is called; the
            // setter calls that follow run in both cases.
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            n3.g_2.a_2.b setMeasurePolicy = n3.g_2.a_2.f;
            c2.m4.a(composer, boxMeasurePolicy, setMeasurePolicy);
            n3.g_2.a_2.d setLocalMap = n3.g_2.a_2.e_4;
            c2.m4.a(composer, localMap, setLocalMap);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            // The key hash is written only when h() is true or ut.n_2.a on A() and keyHash returns
            // false.
            if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            c2.m4.a(composer, materialized, setModifier);
            BillingConsumableActivity billingConsumableActivity = this.activity;
            billingConsumableActivity.renderHeader(0, composer);
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.e(modifierCompanion,
                    paddingValues), 16, 0.0f, 2);
            // The inner node repeats the outer node's setup sequence and reuses the same
            // constructor and setter objects.
            j1.e1_2 rowMeasurePolicy = j1.c1_2.a(j1.d_2.a, o2.b_2.a_2.j, composer, 0);
            int rowKeyHash = composer.J();
            c2.k2_2 rowLocalMap = composer.q();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            c2.m4.a(composer, rowMeasurePolicy, setMeasurePolicy);
            c2.m4.a(composer, rowLocalMap, setLocalMap);
            if (composer.h() || !ut.n_2.a(composer.A(), rowKeyHash)) {
                j1.i1_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            c2.m4.a(composer, rowMaterialized, setModifier);
            a3.c_2 closePainter = s3.e_2.a(R.drawable.ic_plant_close, composer, 0);
            // A new SimpleActionCallable is built only when C reports a change for the activity or
            // A() returns the sentinel c2.j_2.a_2.a; it is then stored with t, so later passes
            // reuse the stored callback.
            boolean changed = composer.C(billingConsumableActivity);
            Object rememberedValue = composer.A();
            if (changed || rememberedValue == c2.j_2.a_2.a) {
                rememberedValue = new SimpleActionCallable(billingConsumableActivity, 1);
                composer.t(rememberedValue);
            }
            e1.t0_2.a(closePainter, null, ModifierExtKt.clickable(modifierCompanion, false, null, (tt.a_2) rememberedValue, 7), null, null, 0.0f, null, composer, 48, 120);
            // This u() closes the inner node before renderFooter runs, so the footer is emitted
            // after the inner node rather than inside it; the second u() closes the outer node.
            composer.u();
            billingConsumableActivity.renderFooter(6, composer);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
