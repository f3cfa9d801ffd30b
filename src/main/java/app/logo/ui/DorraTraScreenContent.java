/*
 * Builds the body of the logo maker screen for the given padding values. It lays out a full-width
 * column inset by the scaffold padding and window insets, holding a title bar and a content area
 * below it. The title bar carries a cancel button and a mode indicator. The content area combines
 * the generate button with the per-mode screen. The title, step, flow and list states, the tool
 * selection, the navigation controller and the tab map are passed on unchanged to those child
 * contents. The title text and the bottom inset depend on the selected tab.
 */
package app.logo.ui;

import android.view.View;

import c2.i4_2;
import c2.k2_2;
import c2.m4;
import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import app.ui.compose.ComposeFunctions;
import app.ui.compose.ComposeHelper;

import et.i0_2;

import j1.i1_2;
import j1.k1_2;
import j1.o0_2;
import j1.r1_2;
import j1.s0_2;
import j1.s1_2;
import j1.x1_2;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import l1.t0_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class DorraTraScreenContent implements kotlin.jvm.functions.Function3 {
    public final DorraTraMultiTabActivity activity;
    public final androidx.compose.runtime.State titleState;

    public final androidx.compose.runtime.State stepState;

    public final ChatFile tool;

    public final kotlin.jvm.functions.Function0 onBackClick;

    public final androidx.compose.runtime.State flowState;

    public final androidx.compose.foundation.lazy.grid.LazyGridState navController;

    public final LinkedHashMap tabs;

    public final androidx.compose.runtime.MutableState onSelectTool;

    public final androidx.compose.runtime.MutableState listState;

    public DorraTraScreenContent(DorraTraMultiTabActivity activity, androidx.compose.runtime.State titleState, androidx.compose.runtime.State stepState, ChatFile tool, kotlin.jvm.functions.Function0 onBackClick, androidx.compose.runtime.State flowState, androidx.compose.foundation.lazy.grid.LazyGridState navController, LinkedHashMap tabs, androidx.compose.runtime.MutableState onSelectTool, androidx.compose.runtime.MutableState listState) {
        this.activity = activity;
        this.titleState = titleState;
        this.stepState = stepState;
        this.tool = tool;
        this.onBackClick = onBackClick;
        this.flowState = flowState;
        this.navController = navController;
        this.tabs = tabs;
        this.onSelectTool = onSelectTool;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        s0_2 paddingValues = (s0_2) p1;
        c2.j_2 composer = (c2.j_2) p2;
        int changed = (Integer) p3;
        // The padding's change bits are worked out here only when the caller left them unset.
        if ((changed & 6) == 0) {
            changed |= composer.N(paddingValues) ? 4 : 2;
        }

        // When this check fails, none of the layout below is rebuilt and only the else branch
        // runs.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F), paddingValues);
            WeakHashMap<View, r1_2> insetsHolders = r1_2.v;
            k1_2 insets = r1_2.a_2.c(composer).k;
            int sides = 0x10 | x1_2.e;
            androidx.compose.ui.d_2 insetsModifier = s1_2.a(paddedModifier, new o0_2(insets, sides));
            DorraTraMultiTabActivity activity = this.activity;
            androidx.compose.ui.d_2 bottomModifier;
            // Only the template tab with the keyboard hidden combines two inset sets at the
            // bottom. Every other case, including any tab while the keyboard is shown, uses a
            // single inset set.
            if (!(Boolean) activity.keyboardVisible.getValue() && activity.getSelectedTab() == ChatFile.Template) {
                // Each branch opens a group under its own key, so flipping between the two cases
                // is treated as different content.
                composer.O(-1700422309);
                j1.c_2 bottomInsets = r1_2.a_2.c(composer).e;
                j1.c_2 otherInsets = r1_2.a_2.c(composer).c;
                bottomModifier = s1_2.a(modifierCompanion, new k1_2(bottomInsets, otherInsets));
                composer.I();
            } else {
                composer.O(-1700221615);
                bottomModifier = s1_2.a(modifierCompanion, r1_2.a_2.c(composer).e);
                composer.I();
            }

            androidx.compose.ui.d_2 contentModifier = insetsModifier.F(bottomModifier);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.J();
            k2_2 currentCompositionLocalMap = composer.q();
            androidx.compose.ui.d_2 materializeModifier = androidx.compose.ui.c_2.c(contentModifier, composer);
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // Without the value from composer.l(), this path always ends in a throw before any
            // node is emitted.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }

            composer.F();
            // The layout node is created from nodeFactory only on insertion; later passes reuse
            // the existing node.
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }

            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, currentCompositionLocalMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The composite key hash is written on insertion or when it differs from the stored
            // value, and skipped otherwise.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            m4.a(composer, materializeModifier, n3.g_2.a_2.d_4);
            // Ordinal 2 takes its title from the tab's own stringResId, while the other tabs use
            // fixed strings. An ordinal past 3 throws.
            int ordinal = activity.getSelectedTab().ordinal();
            int titleResId;
            if (ordinal == 0) {
                titleResId = R.string.ai_design_templates;
            } else if (ordinal == 1) {
                titleResId = R.string.ai_logo_maker;
            } else if (ordinal == 2) {
                titleResId = activity.getSelectedTab().stringResId;
            } else {
                if (ordinal != 3) {
                    throw new et.n_2();
                }
                titleResId = R.string.ai_signature_maker;
            }

            i4_2 titleState = this.titleState;
            i4_2 stepState = this.stepState;
            ChatFile tool = this.tool;
            // The mode indicator gets the same title and step states and tool that are also passed
            // to the generate button below.
            ComposeFunctions.TitleBar(a1.c_2.d(titleResId, composer), k2.g_2.c(1664610487, new CancelButtonContent(activity), composer), k2.g_2.c(1097698454, new ModeIndicatorContent(activity, titleState, stepState, tool), composer), composer, 432, 0);
            // The step state is shared by both child contents. The back callback and flow state go
            // only to the generate button, while the navigation controller, tabs, tool selection
            // and list state go only to the mode screen.
            ComposeHelper.RememberedContent(j1.u_2.a(modifierCompanion, 1.0F).F(androidx.compose.foundation.layout.g_2.a), k2.g_2.c(26990631, new GenerateButtonContent(activity, titleState, stepState, this.onBackClick, tool, this.flowState), composer), k2.g_2.c(1023073003, new ModeScreenContent(activity, this.navController, this.tabs, this.onSelectTool, this.listState, stepState), composer), composer, 432);
            composer.u();
        } else {
            composer.H();
        }

        return i0_2.a;
    }
}
