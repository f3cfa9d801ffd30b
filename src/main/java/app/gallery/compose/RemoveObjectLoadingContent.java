/*
 * Composable body that draws a full-width row holding a loading indicator and the
 * remove_object_loading text over the background colour of the AppColors held in $state. Before
 * laying out, it finds the hosting window through the parent of the current view, remembers a
 * WindowAction built from that window, and hands the action to composer.p. The row node is emitted
 * in a fixed order: F, then G or r, then the row policy, the locals map, the composite key and the
 * modifier, and u() once both children are drawn.
 */
package app.gallery.compose;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c2.k2_2;
import c2.m4;
import c2.t0_2;
import c2.w0_2;

import com.lansalix.ai.chat.assistant.robot.R$string;

import et.i0_2;

import j1.i1_2;
import j1.r_2;
import j1.t_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import o4.f0_2;

import v2.h1_2;

import w3.g0_2;

import z1.b6_2;
import z1.e3_2;

import app.common.WindowAction;

import app.theme.AppColors;
import app.theme.Typography;

import tt.p_2;

public final class RemoveObjectLoadingContent implements p_2 {
    /**
     * Holds a colour set despite its name. It supplies the row background and the content colour
     * shared by the indicator and the text.
     */
    public final AppColors $state;

    public RemoveObjectLoadingContent(AppColors appColors) {
        this.$state = appColors;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        // The low flag bits decide the second argument. For flags 2, (2 & 3) == 2 gives false,
        // while 0 or 3 give true. When s returns false, only H() runs and none of the row is
        // emitted here.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // The window is only available when hosted inside a dialog window provider
            ViewParent parent = ((View) composer.d(AndroidCompositionLocals_androidKt.f_4)).getParent();
            f0_2 windowProvider;
            // Any other parent leaves windowProvider, and so window, null, and the WindowAction
            // below is then built with a null window.
            if (parent instanceof f0_2) {
                windowProvider = (f0_2) parent;
            } else {
                windowProvider = null;
            }
            Window window;
            if (windowProvider != null) {
                window = windowProvider.getWindow_2();
            } else {
                window = null;
            }
            // The WindowAction is rebuilt only when C reports that the window changed or nothing
            // has been remembered yet. Otherwise the stored instance is reused on later passes.
            boolean changed = composer.C(window);
            Object rememberedValue = composer.A();
            if (changed || rememberedValue == c2.j_2.a_2.a) {
                rememberedValue = new WindowAction(window, 1);
                composer.t(rememberedValue);
            }
            tt.a_2 windowAction = (tt.a_2) rememberedValue;
            t0_2 sideEffectMarker = w0_2.a;
            composer.p(windowAction);
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 fillMaxWidth = androidx.compose.foundation.layout.g_2.c(companion, 1.0F);
            AppColors appColors = this.$state;
            androidx.compose.ui.d_2 background = androidx.compose.foundation.a_2.b(fillMaxWidth, appColors.backgroundColor, h1_2.a);
            t_2 rowPolicy = r_2.a(j1.d_2.d, o2.b_2.a_2.n, composer, 54);
            int compositeKey = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(background, composer);
            f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
            // When l() is null, the code calls c2.g_2.f() and then throws null, so the node code
            // below always runs with a non-null l().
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
            m4.a(composer, rowPolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
            // The composite key is always written when h() is true. Otherwise it is written only
            // when the value from A() differs from compositeKey.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKey)) {
                i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            // The indicator and the text below both take contentColor, so they follow the same
            // AppColors entry.
            long indicatorColor = appColors.contentColor;
            e3_2.a(androidx.compose.foundation.layout.g_2.k(androidx.compose.foundation.layout.f_2.j(companion, 0.0F, 0.0F,
                    0.0F, 8, 7), 32), indicatorColor, 3, 0L, 0, composer, 390, 24);
            // The label comes from the remove_object_loading string resource and is styled with
            // Typography.labelSemibold.
            String text = a1.c_2.d(R$string.remove_object_loading, composer);
            long textColor = appColors.contentColor;
            g0_2 textStyle = Typography.labelSemibold;
            b6_2.b(text, null, textColor, 0L, null, null, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864,
                    65018);
            composer.u();
        } else {
            composer.H();
        }
        return i0_2.a;
    }
}
