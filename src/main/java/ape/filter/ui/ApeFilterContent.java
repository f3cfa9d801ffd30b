/*
 * Builds the colour-filter screen inside the padding it is given. A vertical layout holds a title
 * bar with a back action and a confirm button, then a 16-unit spacer. While `isBusy` is true it
 * also shows the preview bitmap drawn with the selected filter. The row of filter options comes
 * last. All state lives in the ApeFilterActivity passed to the constructor, and
 * FinishActivityAction, ConfirmButtonContent, MultiActionCallback and FilterSelectHandler each
 * hold that same activity. Each callback is kept in a composer slot and rebuilt only when
 * `composer.C` reports that the activity reference changed.
 */
package ape.filter.ui;

import android.graphics.Bitmap;

import app.removeobject.MultiActionCallback;

import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import app.ui.compose.ComposeExtKt;

import kotlin.Unit;

import j1.i1_2;
import j1.s0_2;

import layouts.ResultBottomBar;

import store.ValueState;

public final class ApeFilterContent implements kotlin.jvm.functions.Function3 {
    public final ApeFilterActivity activity;

    public ApeFilterContent(ApeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object padding, Object obj, Object obj2) {
        s0_2 padding2 = (s0_2) padding;
        c2.j_2 composer = (c2.j_2) obj;
        int i = (Integer) obj2;
        int i2 = ApeFilterActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding2, "padding");
        // When the caller has not already set the padding bits (`i & 6` is 0), padding is compared
        // here: 4 marks it as changed and 2 as unchanged. Later checks read these bits.
        if ((i & 6) == 0) {
            i |= composer.N(padding2) ? 4 : 2;
        }
        // Content is emitted only when `composer.s` returns true; otherwise `composer.H()` in the
        // else branch runs instead and nothing below is built.
        if (composer.s(i & 1, (i & 19) != 18)) {
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            // The root modifier is inset by padding2, so every child of the column sits inside the
            // area the caller reserved.
            androidx.compose.ui.d_2 padding3 = androidx.compose.foundation.layout.f_2.e(modifier, padding2);
            j1.t_2 a = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int a2 = composer.J();
            k2_2 b = composer.q();
            androidx.compose.ui.d_2 b2 = androidx.compose.ui.c_2.c(padding3, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            // The node is built only when `composer.l()` is non-null; the other branch calls
            // `c2.g_2.f()` and then throws.
            if (composer.l() != null) {
                composer.F();
                // On a fresh node (`composer.h()` true) the node is made from constructor;
                // otherwise `composer.r()` reuses the existing one before its properties are
                // passed in below.
                if (composer.h()) {
                    composer.G(constructor);
                } else {
                    composer.r();
                }
                m4.a(composer, a, n3.g_2.a_2.f);
                m4.a(composer, b, n3.g_2.a_2.e_4);
                n3.g_2.a_2.a updateBlock = n3.g_2.a_2.g;
                // The i1_2.b update runs for a new node, or when the value stored in the slot is
                // not the current hash a2. For example, a stored 17 against a current 42 triggers
                // it.
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), (Object) Integer.valueOf(a2))) {
                    i1_2.b(a2, composer, a2, updateBlock);
                }
                m4.a(composer, b2, n3.g_2.a_2.d_4);
                ApeFilterActivity apeFilterActivity = this.activity;
                String string = a1.c_2.d(R.string.color_filters, composer);
                // The back action is created once and cached; a different activity instance, or an
                // empty slot (`c2.j_2.a_2.a`), forces a new FinishActivityAction.
                boolean changed = composer.C(apeFilterActivity);
                Object composerValue = composer.A();
                if (changed || composerValue == c2.j_2.a_2.a) {
                    composerValue = new FinishActivityAction(apeFilterActivity);
                    composer.t(composerValue);
                }
                // The title text comes from `R.string.color_filters`, the back arrow finishes the
                // activity, and ConfirmButtonContent supplies the trailing content.
                ComposeExtKt.TitleBarWithBack(string, (kotlin.jvm.functions.Function0) composerValue, k2.g_2.c(-667956603, new ConfirmButtonContent(apeFilterActivity), composer), composer, 384, 0);
                ResultBottomBar.Spacer(androidx.compose.foundation.layout.g_2.d(modifier, 16), composer);
                // Each branch opens a group with its own key, so the slots drawFilterItem uses
                // never line up with the empty branch. `composer.I()` after the if closes
                // whichever group was opened.
                if ((Boolean) apeFilterActivity.isBusy.getValue()) {
                    composer.O(-1120764112);
                    Bitmap b3 = apeFilterActivity.getPreviewBitmap();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(b3);
                    apeFilterActivity.drawFilterItem(b3, (FilterSelection) apeFilterActivity.getFilterState().value, composer, 6);
                } else {
                    composer.O(-1133027991);
                }
                composer.I();
                // The row reads the same filter ValueState that drawFilterItem and
                // ConfirmButtonContent read, so a selection shows up in all three.
                ValueState<FilterSelection> options = apeFilterActivity.getFilterState();
                boolean changed2 = composer.C(apeFilterActivity);
                Object composerValue2 = composer.A();
                if (changed2 || composerValue2 == c2.j_2.a_2.a) {
                    // MultiActionCallback with action 3 becomes the row's second argument;
                    // FilterSelectHandler, cached the same way below, becomes its third.
                    composerValue2 = new MultiActionCallback(apeFilterActivity, 3);
                    composer.t(composerValue2);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) composerValue2;
                boolean changed3 = composer.C(apeFilterActivity);
                Object composerValue3 = composer.A();
                if (changed3 || composerValue3 == c2.j_2.a_2.a) {
                    composerValue3 = new FilterSelectHandler(apeFilterActivity);
                    composer.t(composerValue3);
                }
                apeFilterActivity.drawFilterRow(options, onSelect, (kotlin.jvm.functions.Function1) composerValue3, composer, 6 | 64);
                // Closes the node block opened by `composer.F()`; every node property must be
                // passed before this call.
                composer.u();
            } else {
                c2.g_2.f();
                throw null;
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
