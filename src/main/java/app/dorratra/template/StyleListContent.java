/*
 * Draws one tab per TemplateCategory in the response, in list order. A tab's background is
 * primaryColor from LocalTranscodeFrame when its index equals currentPage.s(), and
 * AppColors.unselectedColor otherwise. Each tab shows the category name in 14-size medium text.
 * Clicking it runs a LaunchActivityJob bound to that tab's index on the captured scope and pager.
 * At most one tab is drawn as selected, and none is if currentPage.s() matches no index.
 */
package app.dorratra.template;


import com.lansalix.ai.chat.ui.dorratra.template.DorraTraTemplateActivity;

import app.ui.compose.ModifierExtKt;


import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.ProviderTheme;
import app.theme.Typography;

import androidx.compose.material3.TextKt;

public final class StyleListContent implements kotlin.jvm.functions.Function2 {

    public final TemplateListResponse response;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.foundation.pager.PagerState pagerState;

    public final androidx.compose.runtime.MutableIntState currentPage;

    public StyleListContent(TemplateListResponse response, kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.runtime.MutableIntState currentPage) {
        this.response = response;
        this.scope = scope;
        this.pagerState = pagerState;
        this.currentPage = currentPage;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int i = (Integer) p1;

        int initFlag = DorraTraTemplateActivity.initFlag;
        // Tabs are emitted only when composer.s accepts the flags; otherwise composer.H runs and
        // nothing is drawn.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            TemplateListResponse response = this.response;
            int idx = 0;
            for (Object item : response.getTemplates()) {
                int currentIdx = idx + 1;
                // idx starts at 0 and only ever grows by one, so this branch is reached only after
                // an int overflow past Integer.MAX_VALUE.
                if (idx < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TemplateCategory template = (TemplateCategory) item;
                // The first and last tabs get no horizontal padding.
                int half = idx != 0 && idx != kotlin.collections.CollectionsKt.getLastIndex(response.getTemplates()) ? 0 : 1;
                // selected is 1 only for the tab whose index equals currentPage.s(). For example,
                // with currentPage.s() = 2 the third tab is selected.
                int selected;
                if (idx == currentPage.getIntValue()) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                long bgColor;
                if (selected != 0) {
                    // Each colour branch opens its own composer.startReplaceGroup group, and the single composer.endReplaceGroup
                    // after the if closes whichever one ran.
                    composer.startReplaceGroup(1406084443);
                    bgColor = composer.consume(ComposeProviderHost.LocalProvider).getPrimaryColorPacked();
                } else {
                    composer.startReplaceGroup(1406085573);
                    bgColor = composer.consume(ProviderTheme.reference).unselectedColor;
                }
                composer.endReplaceGroup();
                // Index 0 gets padding 0, and any index that is neither 0 nor kotlin.collections.CollectionsKt.getLastIndex of the list
                // gets 5. So index 1 of a long list gets 5.
                float padding = half != 0 ? (float) 0 : 5;
                androidx.compose.ui.Modifier modifierBackground = app.ui.compose.JvmCompose.background(
                        app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, padding, 0.0F),
                        bgColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                boolean changed = composer.changed(coroutineScope);
                androidx.compose.foundation.pager.PagerState pager = pagerState;
                // The LaunchActivityJob is reused unless the scope, the pager or idx changed, or
                // the slot holds Composer.Companion.getEmpty(). Because idx is part of that check, each tab keeps a
                // job bound to its own index.
                boolean changed2 = changed | composer.changedInstance(pager) | composer.changed(idx);
                Object obj = composer.rememberedValue();
                if (changed2 || obj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    obj = new LaunchActivityJob(coroutineScope, pager, idx);
                    composer.updateRememberedValue(obj);
                }
                // clickable is applied to the padded, coloured modifier, and then g_2.d with 32
                // and f_2.h with 14 are chained after it.
                androidx.compose.ui.Modifier m2 = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.height(ModifierExtKt.clickable(modifierBackground, false, null, (kotlin.jvm.functions.Function0) obj, 7), 32), 14, 0.0F);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int currentCompositeKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, m2);
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                    composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, modifierMaterialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                String name = template.getName();
                long textColor;

                // Selected tabs use ColorPalette.paletteColor15 and the others
                // AppColors.textColor. The selected branch closes its composer.startReplaceGroup group before
                // assigning; the other closes it after reading the theme.
                if (selected != 0) {
                    composer.startReplaceGroup(1391577359);
                    composer.endReplaceGroup();
                    textColor = ColorPalette.paletteColor15;
                } else {
                    composer.startReplaceGroup(1391578299);
                    textColor = composer.consume(ProviderTheme.reference).textColor;
                    composer.endReplaceGroup();
                }
                app.ui.compose.JvmCompose.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.mediumTextStyle(textColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), 0, composer, 4), composer, 0, 0, 65534);
                // This composer.u() pairs with the composer.F() call above and runs once per tab,
                // before idx moves to the next tab.
                composer.endNode();
                idx = currentIdx;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
