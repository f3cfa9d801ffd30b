/*
 * Draws one tab per TemplateCategory in the response, in list order. A tab's background is
 * primaryColor from LocalTranscodeFrame when its index equals currentPage.s(), and
 * AppColors.unselectedColor otherwise. Each tab shows the category name in 14-size medium text.
 * Clicking it runs a LaunchActivityJob bound to that tab's index on the captured scope and pager.
 * At most one tab is drawn as selected, and none is if currentPage.s() matches no index.
 */
package app.dorratra.template;

import c2.k2_2;
import c2.m4;
import c2.t1_2;

import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

import app.ui.compose.ModifierExtKt;

import j1.i1_2;

import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.ProviderTheme;
import app.theme.Typography;

import z1.b6_2;

public final class StyleListContent implements tt.p_2 {

    public final TemplateListResponse response;

    public final fu.k0_2 scope;

    public final o1.s0_2 pagerState;

    public final t1_2 currentPage;

    public StyleListContent(TemplateListResponse response, fu.k0_2 scope, o1.s0_2 pagerState, t1_2 currentPage) {
        this.response = response;
        this.scope = scope;
        this.pagerState = pagerState;
        this.currentPage = currentPage;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        int i = (Integer) p1;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // Tabs are emitted only when composer.s accepts the flags; otherwise composer.H runs and
        // nothing is drawn.
        if (composer.s(i & 1, (i & 3) != 2)) {
            TemplateListResponse response = this.response;
            int idx = 0;
            for (Object item : response.getTemplates()) {
                int currentIdx = idx + 1;
                // idx starts at 0 and only ever grows by one, so this branch is reached only after
                // an int overflow past Integer.MAX_VALUE.
                if (idx < 0) {
                    ft.p_2.m();
                    throw null;
                }
                TemplateCategory template = (TemplateCategory) item;
                // The first and last tabs get no horizontal padding.
                int half = idx != 0 && idx != ft.p_2.f(response.getTemplates()) ? 0 : 1;
                // selected is 1 only for the tab whose index equals currentPage.s(). For example,
                // with currentPage.s() = 2 the third tab is selected.
                int selected;
                if (idx == currentPage.s()) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                long bgColor;
                if (selected != 0) {
                    // Each colour branch opens its own composer.O group, and the single composer.I
                    // after the if closes whichever one ran.
                    composer.O(1406084443);
                    bgColor = ((ComposeProvider) composer.d(ComposeProviderHost.LocalTranscodeFrame)).primaryColor;
                } else {
                    composer.O(1406085573);
                    bgColor = ((AppColors) composer.d(ProviderTheme.reference)).unselectedColor;
                }
                composer.I();
                // Index 0 gets padding 0, and any index that is neither 0 nor ft.p_2.f of the list
                // gets 5. So index 1 of a long list gets 5.
                float padding = half != 0 ? (float) 0 : 5;
                androidx.compose.ui.d_2 modifierBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.d_2.a_2.a, padding, 0.0F, 2),
                        bgColor, r1.f_2.a);
                fu.k0_2 coroutineScope = scope;
                boolean changed = composer.C(coroutineScope);
                o1.s0_2 pager = pagerState;
                // The LaunchActivityJob is reused unless the scope, the pager or idx changed, or
                // the slot holds c2.j_2.a_2.a. Because idx is part of that check, each tab keeps a
                // job bound to its own index.
                boolean changed2 = changed | composer.N(pager) | composer.f(idx);
                Object obj = composer.A();
                if (changed2 || obj == c2.j_2.a_2.a) {
                    obj = new LaunchActivityJob(coroutineScope, pager, idx);
                    composer.t(obj);
                }
                // clickable is applied to the padded, coloured modifier, and then g_2.d with 32
                // and f_2.h with 14 are chained after it.
                androidx.compose.ui.d_2 m2 = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.d(
                        ModifierExtKt.clickable(modifierBackground, false, null, (tt.a_2) obj, 7), 32), 14, 0.0F, 2);
                l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
                int currentCompositeKeyHash = composer.J();
                k2_2 compositionLocalMap = composer.q();
                androidx.compose.ui.d_2 modifierMaterialize = androidx.compose.ui.c_2.c(m2, composer);
                n3.f0_2.a factory = n3.g_2.a_2.b_4;
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(factory);
                } else {
                    composer.r();
                }
                m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                m4.a(composer, compositionLocalMap, n3.g_2.a_2.e_4);
                n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
                if (composer.h() || !ut.n_2.a(composer.A(), currentCompositeKeyHash)) {
                    i1_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
                }
                m4.a(composer, modifierMaterialize, n3.g_2.a_2.d_4);
                String name = template.getName();
                long textColor;

                // Selected tabs use ColorPalette.paletteColor15 and the others
                // AppColors.textColor. The selected branch closes its composer.O group before
                // assigning; the other closes it after reading the theme.
                if (selected != 0) {
                    composer.O(1391577359);
                    composer.I();
                    textColor = ColorPalette.paletteColor15;
                } else {
                    composer.O(1391578299);
                    textColor = ((AppColors) composer.d(ProviderTheme.reference)).textColor;
                    composer.I();
                }
                b6_2.b(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.mediumTextStyle(textColor, k4.s_2.c(14), 0, composer, 4), composer, 0, 0, 65534);
                // This composer.u() pairs with the composer.F() call above and runs once per tab,
                // before idx moves to the next tab.
                composer.u();
                idx = currentIdx;
            }
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
