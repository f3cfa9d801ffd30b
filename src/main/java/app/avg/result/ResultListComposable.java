/*
 * Composable body that draws one entry per Section in items and highlights the entry whose
 * position equals selectedIndex. For each entry it builds a modifier chain of padding, background
 * and click handling, opens a layout node with the composer, and places a text with the section's
 * name localized for language. A click goes through a remembered IntCallbackInvoker that holds the
 * entry's position and onItemClick. When composer.s rejects the incoming flags, the whole loop is
 * skipped and composer.H is called instead.
 */
package app.avg.result;

import app.avg.compose.Section;

import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ProviderTheme;
import app.theme.Typography;

import app.ui.compose.ModifierExtKt;

import c2.Composer;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ResultListComposable implements Function2 {
    public final List items;
    public final String language;
    public final Function1 onItemClick;
    /**
     * Position to highlight. A value outside 0 to items.size() - 1 leaves every entry
     * unhighlighted.
     */
    public final int selectedIndex;

    public ResultListComposable(List list, int selectedIndex, Function1 function1, String language) {
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.onItemClick = function1;
        this.language = language;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            List list = this.items;
            int index = 0;
            for (Object item : list) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow past Integer.MAX_VALUE entries. In
                // that case the code calls kotlin.collections.CollectionsKt.throwIndexOverflow and throws.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Section section = (Section) item;
                boolean selected = index == this.selectedIndex;
                // Neighbouring entries share the gap: the first entry gets no start padding and
                // every other one gets 6, while the entry at position kotlin.collections.CollectionsKt.getLastIndex(list) gets no end
                // padding.
                float startPadding = index == 0 ? 0 : 6;
                float endPadding = index == kotlin.collections.CollectionsKt.getLastIndex(list) ? 0 : 6;
                androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.d_2.a_2.a,
                        startPadding, 0.0f, endPadding, 0.0f, 10);
                long background;
                // Selected entries use paletteColor01 with 0.2f passed to v2.c0_2.b. Other entries
                // read itemBackground from the AppColors in ProviderTheme.localAppColors, so they
                // follow the theme.
                if (selected) {
                    composer.O(-350856635);
                    composer.I();
                    background = v2.c0_2.b(ColorPalette.paletteColor01, 0.2f);
                } else {
                    composer.O(-350855319);
                    background = ((AppColors) composer.d(ProviderTheme.localAppColors)).itemBackground;
                    composer.I();
                }
                androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, background,
                        r1.f_2.a);
                Function1 onItemClick = this.onItemClick;
                // The invoker is rebuilt when onItemClick or index differs from the last pass, or
                // when the stored value is Composer.Companion.a. Otherwise the stored one is
                // reused, so the click modifier receives the same function object again.
                boolean callbackChanged = composer.N(onItemClick) | composer.f(index);
                Object remembered = composer.A();
                if (callbackChanged || remembered == Composer.Companion.a) {
                    remembered = new IntCallbackInvoker(index, onItemClick);
                    composer.t(remembered);
                }
                androidx.compose.ui.d_2 itemModifier = androidx.compose.foundation.layout.f_2.h(
                        androidx.compose.foundation.layout.g_2.d(
                                ModifierExtKt.clickable(backgroundModifier, false, null, (Function0) remembered,
                                        7),
                                32),
                        14, 0.0f, 2);
                l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
                int compoundKey = composer.J();
                c2.k2_2 localMap = composer.q();
                androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(itemModifier, composer);
                n3.g_2.Y7.getClass();
                n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
                // Guard: if composer.l() returns null, c2.g_2.f() is called and a null throw
                // follows, so no node is built.
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(nodeFactory);
                } else {
                    composer.r();
                }
                c2.m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
                n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
                // The key hash is set on the h() path or when the stored value differs from
                // compoundKey. When the two already match, the set is not repeated.
                if (composer.h() || !Intrinsics.areEqual(composer.A(), Integer.valueOf(compoundKey))) {
                    j1.i1_2.b(compoundKey, composer, compoundKey, setKeyHash);
                }
                c2.m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
                String sectionLocalizedName = section.localizedName(this.language);
                long textColor;
                // Text color follows the same selection rule as the background: paletteColor01
                // when selected, the theme's textColor otherwise.
                if (selected) {
                    composer.O(-1930670022);
                    composer.I();
                    textColor = ColorPalette.paletteColor01;
                } else {
                    composer.O(-1930668865);
                    textColor = ((AppColors) composer.d(ProviderTheme.localAppColors)).textColor;
                    composer.I();
                }
                z1.b6_2.b(sectionLocalizedName,
                        null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        Typography.mediumTextStyle(textColor, k4.s_2.c(14), 0, composer, 4),
                        composer, 0, 0, 65534);
                // Everything drawn for one entry lies between composer.F() and this call, so any
                // extra content for an entry belongs before it.
                composer.u();
                index = nextIndex;
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
