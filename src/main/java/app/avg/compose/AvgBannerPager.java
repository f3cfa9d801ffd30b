/*
 * Draws one page of the banner pager. The page index selects an AvgFunction from the banner list,
 * and the page is a node holding the remote image and a gradient strip, with click and tracking
 * modifiers. A click goes through AvgBannerClick with a section built on the fly from the whole
 * banner list, so the click handler sees the banners as a section of their own.
 */
package app.avg.compose;

import c2.j4_2;
import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import androidx.compose.ui.Modifier;

import widget.ClickModifierKt;
import app.ui.compose.ImageSource;
import widget.RemoteImageKt;
import widget.TrackModifierKt;

import app.theme.AppColors;
import theme.AppColorsKt;

import j1.i1_2;

import java.util.List;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import tt.Function0;
import tt.Function4;
import et.Unit;
import ut.Intrinsics;

/** Banner pager page passed to HorizontalPager. */
public final class AvgBannerPager implements Function4 {
    public final AvgFunctionListActivity activity;
    public final List items;

    public AvgBannerPager(List list, AvgFunctionListActivity avgFunctionListActivity) {
        this.items = list;
        this.activity = avgFunctionListActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        o1.l0_2 HorizontalPager = (o1.l0_2) obj;
        int intValue = (Integer) obj2;
        c2.j_2 composer = (c2.j_2) obj3;
        ((Integer) obj4).getClass();
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
        List items = this.items;
        // intValue must be a valid index into items, or List.get throws IndexOutOfBoundsException.
        AvgFunction avgFunction = (AvgFunction) items.get(intValue);
        // A new section is built on every call from 0, the string banner and the full items list,
        // not just this page's item.
        AvgSection avgSection = new AvgSection(0, "banner", items, "", 0);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Tracking uses the fixed strings avg and banner plus this item's tool type.
        Modifier tracked = TrackModifierKt.track(androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F), "avg", "banner",
                avgFunction.getToolType());
        AvgFunctionListActivity avgFunctionListActivity = this.activity;
        // The bitwise | makes all three C calls run every time instead of stopping at the first
        // true.
        boolean changed = composer.C(avgFunctionListActivity) | composer.C(avgFunction) | composer.C(avgSection);
        Object onClick = composer.A();
        // A new AvgBannerClick is built and stored with t only when a C call reported true or A
        // returned c2.j_2.a_2.a. Otherwise the stored instance is reused.
        if (changed || onClick == c2.j_2.a_2.a) {
            onClick = new AvgBannerClick(avgFunctionListActivity, avgFunction, avgSection);
            composer.t(onClick);
        }
        Modifier clickable = ClickModifierKt.clickable(tracked, false, null, (Function0) onClick, 7);
        l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
        int keyHash = composer.J();
        k2_2 localMap = composer.q();
        Modifier materialized = androidx.compose.ui.c_2.c(clickable, composer);
        n3.g_2.Y7.getClass();
        f0_2$a nodeFactory = n3.g_2.a_2.b_4;
        // When l() returns null, c2.g_2.f() runs and the method then throws instead of building
        // the node.
        if (composer.l() == null) {
            c2.g_2.f();
            throw null;
        }
        composer.F();
        // h() decides whether G or r runs; only G receives the node factory.
        if (composer.h()) {
            composer.G(nodeFactory);
        } else {
            composer.r();
        }
        m4.a(composer, measurePolicy, n3.g_2.a_2.f);
        m4.a(composer, localMap, n3.g_2.a_2.e_4);
        g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
        // The key hash is written through i1_2.b when h() is true or when the value from A differs
        // from keyHash.
        if (composer.h() || !Intrinsics.areEqual(composer.A(), keyHash)) {
            i1_2.b(keyHash, composer, keyHash, setKeyHash);
        }
        m4.a(composer, materialized, n3.g_2.a_2.d_4);
        // The image is emitted first, then the gradient box, both inside the node opened above.
        RemoteImageKt.remoteImage(new ImageSource.Url(avgFunction.getImageUrl()), androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F),
                null, null, null, null, composer, 3120, 0, 2036);
        o2.d_2 alignment = o2.b_2.a_2.h;
        Modifier shade = androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.layout.b_2.a.d(modifierCompanion,
                alignment).then(androidx.compose.foundation.layout.g_2.a), 68);
        j4_2 localAppColors = AppColorsKt.LocalAppColors;
        // The start color is the theme background passed through v2.c0_2.b with 0.0F, and the end
        // color is the same background unchanged. Both are read from LocalAppColors on each call.
        long transparent = v2.c0_2.b(((AppColors) composer.d(localAppColors)).background, 0.0F);
        v2.c0_2 startColor = new v2.c0_2(transparent);
        long endColor = ((AppColors) composer.d(localAppColors)).background;
        // gradient from transparent to the background color over the bottom of the page
        j1.j_2.a(androidx.compose.foundation.a_2.a(shade, v2.w_2.a_2.a(ft.p_2.h(new v2.c0_2[]{startColor, new v2.c0_2(endColor)})),
                null, 6), composer, 0);
        // u() is the last composer call, made after every child of the page has been emitted.
        composer.u();
        return Unit.INSTANCE;
    }
}
