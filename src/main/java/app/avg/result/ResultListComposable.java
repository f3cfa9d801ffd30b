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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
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
                androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, startPadding, 0.0f, endPadding, 0.0f);
                long background;
                // Selected entries use paletteColor01 with 0.2f passed to androidx.compose.ui.graphics.Color.b. Other entries
                // read itemBackground from the AppColors in ProviderTheme.localAppColors, so they
                // follow the theme.
                if (selected) {
                    composer.startReplaceGroup(-350856635);
                    composer.endReplaceGroup();
                    background = app.ui.compose.JvmCompose.copyAlpha(ColorPalette.paletteColor01, 0.2f);
                } else {
                    composer.startReplaceGroup(-350855319);
                    background = ((AppColors) composer.consume(ProviderTheme.localAppColors)).itemBackground;
                    composer.endReplaceGroup();
                }
                androidx.compose.ui.Modifier backgroundModifier = app.ui.compose.JvmCompose.background(paddedModifier, background,
                        androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                Function1 onItemClick = this.onItemClick;
                // The invoker is rebuilt when onItemClick or index differs from the last pass, or
                // when the stored value is Composer.Companion.a. Otherwise the stored one is
                // reused, so the click modifier receives the same function object again.
                boolean callbackChanged = composer.changedInstance(onItemClick) | composer.changed(index);
                Object remembered = composer.rememberedValue();
                if (callbackChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new IntCallbackInvoker(index, onItemClick);
                    composer.updateRememberedValue(remembered);
                }
                androidx.compose.ui.Modifier itemModifier = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.height(ModifierExtKt.clickable(backgroundModifier, false, null, (Function0) remembered,
                                        7), 32), 14, 0.0f);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int compoundKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // Guard: if composer.l() returns null, c2.g_2.f() is called and a null throw
                // follows, so no node is built.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is set on the h() path or when the stored value differs from
                // compoundKey. When the two already match, the set is not repeated.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                    composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                String sectionLocalizedName = section.localizedName(this.language);
                long textColor;
                // Text color follows the same selection rule as the background: paletteColor01
                // when selected, the theme's textColor otherwise.
                if (selected) {
                    composer.startReplaceGroup(-1930670022);
                    composer.endReplaceGroup();
                    textColor = ColorPalette.paletteColor01;
                } else {
                    composer.startReplaceGroup(-1930668865);
                    textColor = ((AppColors) composer.consume(ProviderTheme.localAppColors)).textColor;
                    composer.endReplaceGroup();
                }
                app.ui.compose.JvmCompose.Text(sectionLocalizedName,
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        Typography.mediumTextStyle(textColor, androidx.compose.ui.unit.TextUnitKt.getSp(14), 0, composer, 4),
                        composer, 0, 0, 65534);
                // Everything drawn for one entry lies between composer.F() and this call, so any
                // extra content for an entry belongs before it.
                composer.endNode();
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
