/*
 * Draws one page of the banner pager. The page index selects an AvgFunction from the banner list,
 * and the page is a node holding the remote image and a gradient strip, with click and tracking
 * modifiers. A click goes through AvgBannerClick with a section built on the fly from the whole
 * banner list, so the click handler sees the banners as a section of their own.
 */
package app.avg.compose;


import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import androidx.compose.ui.Modifier;

import widget.ClickModifierKt;
import app.ui.compose.ImageSource;
import widget.RemoteImageKt;
import widget.TrackModifierKt;

import app.theme.AppColors;
import app.theme.AppColorsKt;


import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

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
        androidx.compose.foundation.pager.PagerScope HorizontalPager = (androidx.compose.foundation.pager.PagerScope) obj;
        int intValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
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
        Modifier tracked = TrackModifierKt.track(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), "avg", "banner",
                avgFunction.getToolType());
        AvgFunctionListActivity avgFunctionListActivity = this.activity;
        // The bitwise | makes all three C calls run every time instead of stopping at the first
        // true.
        boolean changed = composer.changed(avgFunctionListActivity) | composer.changed(avgFunction) | composer.changed(avgSection);
        Object onClick = composer.rememberedValue();
        // A new AvgBannerClick is built and stored with t only when a C call reported true or A
        // returned c2.j_2.a_2.a. Otherwise the stored instance is reused.
        if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            onClick = new AvgBannerClick(avgFunctionListActivity, avgFunction, avgSection);
            composer.updateRememberedValue(onClick);
        }
        Modifier clickable = ClickModifierKt.clickable(tracked, false, null, (Function0) onClick, 7);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int keyHash = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // When l() returns null, c2.g_2.f() runs and the method then throws instead of building
        // the node.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // h() decides whether G or r runs; only G receives the node factory.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written through i1_2.b when h() is true or when the value from A differs
        // from keyHash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
        }
        app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        // The image is emitted first, then the gradient box, both inside the node opened above.
        RemoteImageKt.remoteImage(new ImageSource.Url(avgFunction.getImageUrl()), androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                null, null, null, null, composer, 3120, 0, 2036);
        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
        Modifier shade = app.ui.compose.JvmCompose.height(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion,
                alignment).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)), 68);
        androidx.compose.runtime.ProvidableCompositionLocal localAppColors = AppColorsKt.LocalAppColors;
        // The start color is the theme background passed through androidx.compose.ui.graphics.Color.b with 0.0F, and the end
        // color is the same background unchanged. Both are read from LocalAppColors on each call.
        long transparent = app.ui.compose.JvmCompose.copyAlpha(((AppColors) composer.consume(localAppColors)).background, 0.0F);
        androidx.compose.ui.graphics.Color startColor = app.ui.compose.JvmCompose.boxColor(transparent);
        long endColor = ((AppColors) composer.consume(localAppColors)).background;
        // gradient from transparent to the background color over the bottom of the page
        androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(shade, app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{startColor, app.ui.compose.JvmCompose.boxColor(endColor)})),
                null, 6), composer, 0);
        // u() is the last composer call, made after every child of the page has been emitted.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
