/*
 * Composable body that places a title bar with a back button inside a box built from v1_2.c on the
 * empty modifier. The title text comes from the picker config's titleRes string resource. The back
 * action is a FinishActivityAction bound to the activity's finish(), and it is remembered so that
 * it is rebuilt only when the activity instance changes. The box node is emitted in order: F, then
 * G or r, then policy, locals, composite key and modifier, with u() after the title bar.
 */
package app.gallery.compose;

import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity.FinishActivityAction;

import app.ui.compose.CommonComposables;

import j1.i1_2;
import j1.v1_2;

import l3.i0_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import kotlin.jvm.functions.Function2;

public final class FinishAlertContent implements Function2 {
    public final ApeGalleryPickerConfig $uiState;
    public final ApeGalleryPickerActivity $activity;

    public FinishAlertContent(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeGalleryPickerConfig apeGalleryPickerConfig) {
        this.$uiState = apeGalleryPickerConfig;
        this.$activity = apeGalleryPickerActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        int stable = ApeGalleryPickerActivity.$stable;
        // For flags 2, (2 & 3) == 2 makes the second argument false. When s returns false, only
        // H() runs and no title bar is emitted.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.d_2 fillModifier = v1_2.c(androidx.compose.ui.d_2.a_2.a);
            i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int compositeKey = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(fillModifier, composer);
            f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
            // A null l() leads to c2.g_2.f() and then throw null, so no node is started without
            // it.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeConstructor);
            } else {
                composer.r();
            }
            // Policy, locals and modifier are applied in this order. The composite key between
            // them is always written when h() is true, and otherwise only when A() no longer
            // matches it.
            m4.a(composer, boxPolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), compositeKey)) {
                i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            String title = a1.c_2.d(this.$uiState.titleRes, composer);
            ApeGalleryPickerActivity apeGalleryPickerActivity = this.$activity;
            // Because the action is keyed on the activity, a different activity instance gets a
            // new finish action instead of one bound to the old instance.
            boolean changed = composer.C(apeGalleryPickerActivity);
            Object rememberedValue = composer.A();
            if (changed || rememberedValue == c2.j_2.a_2.a) {
                // Back action closes the activity
                FinishActivityAction finishAction = new FinishActivityAction(0, apeGalleryPickerActivity, ApeGalleryPickerActivity.class,
                        "finish", "finish()V", 0);
                composer.t(finishAction);
                rememberedValue = finishAction;
            }
            // The cast through kotlin.reflect.KFunction to kotlin.jvm.functions.Function0 lets the remembered function reference be passed
            // as the zero-argument back callback.
            CommonComposables.TitleBarWithBack(title, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) rememberedValue, null, composer, 0, 4);
            composer.u();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
