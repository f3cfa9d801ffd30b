/*
 * Renders one tile of a hair-style list from the index it receives. The item at that index in
 * items becomes a fixed-size, rounded, clickable box holding its preview image, its localized
 * title, an optional retry icon and a selection overlay. Selection, demo mode and history come
 * from the shared activity, and the enabled and busy flags gate both click targets. Item taps
 * reach onItemClick through a RetryLambda, and retry taps reach onRetryClick through a
 * TapActionLambda; each is built with the tapped HairStyle.
 */
package app.hairstyle.ui;

import aid.designer.compose.TapActionLambda;

import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ProviderTheme;
import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;

import c2.j4_2;
import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;

import et.i0_2;

import j1.i1_2;

import java.util.List;

import v2.c0_2;
import v2.e0_2;
import v2.h1_2;

import z1.b1_2;
import z1.b6_2;

public final class HairStyleItemContent implements tt.r_2 {
    /**
     * Source of selectedIdState, historyMap and isDemo, all read fresh on every call to f.
     */
    public final HairStyleActivity activity;
    public final boolean busy;
    public final boolean enabled;
    public final tt.l_2 onItemClick;
    public final tt.l_2 onRetryClick;
    /**
     * Read by position; a null entry renders no tile.
     */
    public final List<HairStyle> items;

    public HairStyleItemContent(
            List<HairStyle> list,
            HairStyleActivity activity,
            boolean enabled,
            boolean busy,
            tt.l_2 onItemClick,
            tt.l_2 onRetryClick) {
        this.items = list;
        this.activity = activity;
        this.enabled = enabled;
        this.busy = busy;
        this.onItemClick = onItemClick;
        this.onRetryClick = onRetryClick;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        int defaultValue = HairStyleActivity.DEFAULT_VALUE;
        // When bits 0x30 of changed are clear, they are filled from composer.f(index): for changed
        // 0 the result is 32 if f returns true and 16 otherwise.
        if ((changed & 0x30) == 0) {
            changed |= composer.f(index) ? 32 : 16;
        }
        // The tile is built only when composer.s returns true; otherwise the else branch calls
        // composer.H() and nothing is emitted.
        if (composer.s(changed & 1, (changed & 0x91) != 144)) {
            HairStyle hairStyle = items.get(index);
            // Returns before any node is begun, so no F/u pair is left open.
            if (hairStyle == null) {
                return i0_2.a;
            }
            int hairStyleId = hairStyle.getHairstyleId();
            HairStyleActivity hairStyleActivity = activity;
            // The tile counts as selected when its hairstyle id equals the value read from the
            // activity's selectedIdState.
            boolean selected = hairStyleId == hairStyleActivity.selectedIdState.s();
            float width = 59;
            float height = 75;
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.m(modifierCompanion, width, height);
            float cornerRadius = 5;
            androidx.compose.ui.d_2 clipped = s2.h_2.b(modifier, r1.f_2.a(cornerRadius));
            j4_2 localAppColors = ProviderTheme.LocalAppColors;
            long background = ((AppColors) composer.d(localAppColors)).background;
            h1_2.a rectangleShape = h1_2.a;
            androidx.compose.ui.d_2 background2 = androidx.compose.foundation.a_2.b(clipped, background, rectangleShape);
            boolean isEnabled = this.enabled;
            boolean isBusy = this.busy;
            // Taps are accepted only when the list is enabled and not busy: enabled true with busy
            // true yields false.
            boolean clickable = isEnabled && !isBusy;
            tt.l_2 itemClick = this.onItemClick;
            // The non-short-circuit | makes both N and C run every time; with ||, C would be
            // skipped whenever N returned true.
            boolean invalid = composer.N(itemClick) | composer.C(hairStyle);
            Object onClick = composer.A();
            c2.j_2.a_2.a empty = c2.j_2.a_2.a;
            // The click lambda from A() is reused unless one of those checks reported true or the
            // stored value is the empty marker; only then is a new RetryLambda built and handed to
            // t.
            if (invalid || onClick == empty) {
                onClick = new RetryLambda(itemClick, hairStyle);
                composer.t(onClick);
            }
            androidx.compose.ui.d_2 modifier3 = ModifierExtKt.clickable(background2, clickable, null, (tt.a_2) onClick, 6);
            // Box node holding the preview, the title and the selection overlay
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int compositeKeyHash = composer.J();
            k2_2 compositionLocalMap = composer.q();
            androidx.compose.ui.d_2 modifier2 = androidx.compose.ui.c_2.c(modifier3, composer);
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            // If l() returns null the method never continues: it calls c2.g_2.f() and then throws.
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
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, compositionLocalMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setCompositeKeyHash = n3.g_2.a_2.g;
            // The composite key hash is written only when h() is true or the value from A()
            // differs from it, so an unchanged hash is not rewritten.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            m4.a(composer, modifier2, n3.g_2.a_2.d_4);
            ComposeExtKt.SubcomposeImage(hairStyle.getPreview(), androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F), 0L, 0L, null, 0, l3.h_2.a_2.a, false,
                    false, null, null, composer, 1572912, 0, 1980);
            o2.d_2 alignmentVertical = o2.b_2.a_2.h;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Both branches build the title with the same modifier and a size from k4.s_2.c(12);
            // only the text composable differs, AutoSizeText for the selected tile and b6_2.b
            // otherwise, each in its own O/I group.
            if (selected) {
                composer.O(838428121);
                String str = HairStyle.getLocalizedTitle(hairStyle);
                long c4 = k4.s_2.c(12);
                ComposeExtKt.AutoSizeText(str,
                        androidx.compose.foundation.layout.f_2.g(boxScope.d(androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.a_2.b(modifierCompanion,
                        e0_2.c(2147483648L), rectangleShape).F(androidx.compose.foundation.layout.g_2.a), 21), alignmentVertical), 4, 2), c4,
                        c0_2.e, new h4.g_2(3), 0.0F, 0, 0.0F, composer, 3456);
                composer.I();
            } else {
                composer.O(839068953);
                String str = HairStyle.getLocalizedTitle(hairStyle);
                long c5 = k4.s_2.c(12);
                b6_2.b(str,
                        androidx.compose.foundation.layout.f_2.g(boxScope.d(androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.a_2.b(modifierCompanion,
                        e0_2.c(2147483648L), rectangleShape).F(androidx.compose.foundation.layout.g_2.a), 21), alignmentVertical), 4, 2), c0_2.e,
                        c5, null, null, 0L, null, new h4.g_2(3), 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120304);
                composer.I();
            }
            List it = (List) hairStyleActivity.historyMap.get(hairStyle.getHairstyleId());
            // hasResult needs demo mode and a history list of exactly two entries; a list of size
            // 1, or any list outside demo mode, leaves it false, so a selected idle tile then
            // shows the retry icon.
            boolean hasResult = hairStyleActivity.isDemo && it != null && it.size() == 2;
            if (selected && !isBusy && !hasResult) {
                composer.O(839995977);
                a3.c_2 retryIcon = s3.e_2.a(R.drawable.ic_retry, composer, 0);
                androidx.compose.ui.d_2 align = boxScope.d(androidx.compose.foundation.layout.g_2.k(androidx.compose.foundation.layout.f_2.j(modifierCompanion,
                        0.0F, 15, 0.0F, 0.0F, 13), 24), o2.b_2.a_2.b);
                boolean retryEnabled = isEnabled && !isBusy;
                tt.l_2 retryClick = this.onRetryClick;
                boolean retryInvalid = composer.N(retryClick) | composer.C(hairStyle);
                Object onRetry = composer.A();
                if (retryInvalid || onRetry == empty) {
                    // Same reuse rule as the item click, checked against onRetryClick and the
                    // item.
                    onRetry = new TapActionLambda(1, retryClick, hairStyle);
                    composer.t(onRetry);
                }
                // A 24-size icon with an empty content description, offset 15 from the top and
                // clickable under the same enabled-and-not-busy rule.
                b1_2.a(retryIcon, "", ModifierExtKt.clickable(align, retryEnabled, null, (tt.a_2) onRetry, 6), c0_2.i, composer, 3120, 0);
            } else {
                // A separate group key keeps the no-icon case distinct; the I() below closes
                // whichever group was opened.
                composer.O(811111510);
            }
            composer.I();
            androidx.compose.ui.d_2 overlay;
            // Selected tiles get a 2-wide selectedBorder border with corner 5, inset by 2, then a
            // 1-wide primary border with corner 3; other tiles get a full-size primary background
            // whose second argument is 0.0F when idle and enabled and 0.3F otherwise.
            if (selected) {
                composer.O(840652774);
                androidx.compose.ui.d_2 fillMax = androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F);
                float borderWidth = 2;
                androidx.compose.ui.d_2 bordered = androidx.compose.foundation.layout.f_2.f(e1.m_2.a(borderWidth, ColorPalette.selectedBorder, fillMax,
                        r1.f_2.a(cornerRadius)), borderWidth);
                overlay = e1.m_2.a(1, ((AppColors) composer.d(localAppColors)).primary, bordered, r1.f_2.a(3));
                composer.I();
            } else {
                composer.O(840957907);
                overlay = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F),
                        c0_2.b(((AppColors) composer.d(localAppColors)).primary, !isBusy && isEnabled ? 0.0F : 0.3F), rectangleShape);
                composer.I();
            }
            j1.j_2.a(overlay, composer, 0);
            // Ends the node begun with F() above.
            composer.u();
        } else {
            composer.H();
        }
        return i0_2.a;
    }
}
