/*
 * Builds the header bar of the function list screen as a composable lambda. The isGenerating state
 * picks the background colour and the title. The bar is wrapped in a layout node whose modifier
 * reports positioning to the view model. The bar is filled with a back button and a history icon.
 * The same isGenerating state object is handed to AvgHistoryIconContent and AvgBackButtonContent,
 * so all three switch together when that state changes. The activity is only passed on to those
 * two children.
 */
package app.avg.compose;

import c2.k2_2;
import c2.m4;
import c2.t1_2;
import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import components.CommonWidgetsKt;

import j1.i1_2;

import app.avg.result.AvgResultCallback2;

import app.theme.AppColors;
import theme.AppColorsKt;

import v2.h1_2;

public final class AvgVideoGeneratorHeader implements tt.p_2 {
    public final v1_2 isGenerating;
    public final t1_2 viewModel;
    public final AvgFunctionListActivity activity;

    public AvgVideoGeneratorHeader(t1_2 viewModel, v1_2 isGenerating, AvgFunctionListActivity activity) {
        this.isGenerating = isGenerating;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        long foundationBackgroundColor;

        c2.j_2 composer = (c2.j_2) obj;
        int changed = (Integer) obj2;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // When the low bits of changed make the second argument false, the whole body is skipped
        // and only composer.H() runs; for example changed = 2 gives 2 & 3 == 2.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            v1_2 isGenerating = this.isGenerating;

            // Each branch sits in its own composer.O(...)/composer.I() pair with a distinct key.
            // While generating, the theme background from LocalAppColors is used; otherwise the
            // constant v2.c0_2.h is used.
            if ((Boolean) isGenerating.getValue()) {
                composer.O(1883921823);
                foundationBackgroundColor = ((AppColors) composer.d(AppColorsKt.LocalAppColors)).background;
                composer.I();
            } else {
                composer.O(1883922342);
                composer.I();
                foundationBackgroundColor = v2.c0_2.h;
            }

            androidx.compose.ui.d_2 background = androidx.compose.foundation.a_2.b(androidx.compose.ui.d_2.a_2.a, foundationBackgroundColor, h1_2.a);

            Object onPositioned = composer.A();

            // The positioning callback is built only when the stored value equals the c2.j_2.a_2.a
            // sentinel, so one AvgResultCallback2 bound to viewModel is reused on later passes.
            if (onPositioned == c2.j_2.a_2.a) {
                onPositioned = new AvgResultCallback2(this.viewModel, 1);
                composer.t(onPositioned);
            }

            androidx.compose.ui.d_2 modifier = j1.v1_2.c(androidx.compose.ui.layout.c_2.a(background, (tt.l_2) onPositioned));

            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);

            int compositeKeyHash = composer.J();

            k2_2 localMap = composer.q();

            androidx.compose.ui.d_2 composeModifier = androidx.compose.ui.c_2.c(modifier, composer);

            n3.g_2.Y7.getClass();
            n3.f0_2.a constructor = n3.g_2.a_2.b_4;
            // composer.l() must be non-null before the node is opened; otherwise c2.g_2.f() is
            // called and the method throws.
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
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            // The key hash is written only for a new node, or when the stored value no longer
            // matches compositeKeyHash.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            m4.a(composer, composeModifier, n3.g_2.a_2.d_4);

            String text;

            // The title is the ai_video_generator string while generating and an empty string
            // otherwise.
            if ((Boolean) isGenerating.getValue()) {
                composer.O(-1900329844);
                text = a1.c_2.d(R.string.ai_video_generator, composer);
                composer.I();
            } else {
                composer.O(1219364317);
                composer.I();
                text = "";
            }

            AvgFunctionListActivity activity = this.activity;

            CommonWidgetsKt.TopBar(text, k2.g_2.c(-1162322412, new AvgHistoryIconContent(activity, isGenerating), composer), k2.g_2.c(-235567659, new AvgBackButtonContent(activity, isGenerating, 0), composer), composer, 432, 0);
            // This pairs with composer.F() above, and the TopBar must be emitted between the two
            // calls to sit inside this node.
            composer.u();
        } else {
            composer.H();
        }

        return et.i0_2.a;
    }
}
