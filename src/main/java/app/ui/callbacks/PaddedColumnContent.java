/*
 * Fills a slot that receives PaddingValues. It builds a modifier from full width, the given
 * padding and the two ModifierScopeHelper wrappers, and emits a top-start Box holding a 20-unit
 * circular progress indicator in the theme's accent color. The Box node is emitted by hand using
 * the runtime's create-or-reuse sequence. That sequence must keep its order: start node, create or
 * reuse, set policy, locals, key hash and modifier, emit the child, end node.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import alignment.AlignmentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxLayoutHelper;
import layout.ComposeNodeSetter;
import layout.ModifierScopeHelper;
import layout.PaddingValues;
import material.ProgressIndicator;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeUi;
import node.SetCompositeKeyHash;
import runtime.Composables;
import runtime.ComposeSlot;
import runtime.ComposeUpdater;
import runtime.Composer;
import app.theme.AppColors;
import app.theme.ProviderTheme;

public final class PaddedColumnContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // If the caller left the padding's flag bits at zero, the padding is compared here,
        // recording 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            i = (composer.changed(paddingValues) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // After masking with 19, a value of 18 means the padding is unchanged, so the composer may
        // skip the whole box.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillParent = ModifierScopeHelper.fillParent(ModifierScopeHelper.padded(PaddingKt.padding(SizeKt.c(companion, 1.0f), paddingValues)));
            MeasurePolicy boxMeasurePolicy = BoxLayoutHelper.boxMeasurePolicy(AlignmentFactory.Alignment.TopStart, false);
            // The key hash, local map and materialized modifier are read before the node starts,
            // so they belong to this call site.
            int compositeKeyHash = composer.currentCompositeKeyHash();
            ComposeSlot currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(fillParent, composer);
            ComposeNodeFactory composeNodeFactory = ComposeUi.ComposeUiFactory.Constructor;
            // Without an applier, no node can be attached, so composition stops here.
            if (composer.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            // startReusableNode pairs with endNode below. A node is created only while inserting;
            // on recomposition the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxMeasurePolicy, ComposeUi.ComposeUiFactory.SetMeasurePolicy);
            ComposeUpdater.set(composer, currentCompositionLocalMap, ComposeUi.ComposeUiFactory.SetLocalMap);
            SetCompositeKeyHash setCompositeKeyHash = ComposeUi.ComposeUiFactory.SetCompositeKeyHash;
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash, which avoids rewriting it on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeSetter.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeUpdater.set(composer, materialize, ComposeUi.ComposeUiFactory.SetModifier);
            // The indicator is emitted before endNode, which makes it the Box's only child.
            ProgressIndicator.CircularProgressIndicator(SizeKt.size(companion, 20), ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).accent, 2, 0L, 0, composer, 390, 24);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
