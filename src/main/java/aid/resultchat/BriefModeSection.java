/*
 * Composable body of the brief section. It lays out a row with spacing 8 and then, for each mode
 * in the fixed list [1, 2], emits a SelectableCard that shows a ModeLabelSection for that mode.
 * Each card's click is a BriefModeClick built from the selection, mode, modifier, view model and
 * onSelect. That click is kept in the composer and rebuilt only when one of those inputs changes.
 */
package aid.resultchat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Row with one equally weighted option per brief mode; the option matching the selection is marked.
public final class BriefModeSection implements Function3 {
    public final AidDesignBriefSelection selection;
    public final androidx.compose.ui.focus.FocusManager modifier;
    public final Function1 onSelect;
    public final androidx.compose.ui.platform.SoftwareKeyboardController viewModel;

    public BriefModeSection(
            androidx.compose.ui.platform.SoftwareKeyboardController viewModel, AidDesignBriefSelection selection
            , androidx.compose.ui.focus.FocusManager modifier, Function1 onSelect) {
        this.selection = selection;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int intValue = (Integer) object3;
        Intrinsics.checkNotNullParameter(scope, "$this$BriefSection");

        // Same flag mask as the other items: flags 16 make the second argument false and 17 make
        // it true. When the call returns false, composer.H() runs and nothing is laid out.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.IntrinsicKt.height(androidx.compose.ui.Modifier.Companion, androidx.compose.foundation.layout.IntrinsicSize.Min);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(8), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l() is null, c2.g_2.f() is called, and the throw that follows ends the
            // method if that call ever returns.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.h() decides whether composer.G(nodeFactory) or composer.r() runs for the
            // row node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when composer.h() is true or when the stored value differs
            // from compositeKeyHash, so an unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, keyHashSetter);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-617612525);
            // Modes are always 1 then 2. A selection whose modelId is null or any other number
            // leaves both cards unselected.
            for (Iterator iterator = ((Iterable) kotlin.collections.CollectionsKt.listOf(new Integer[]{1, 2})).iterator(); iterator.hasNext();) {
                Number number = (Number) iterator.next();
                int mode = number.intValue();
                AidDesignBriefSelection currentSelection = this.selection;
                Integer selectedMode = currentSelection.modelId;
                // Example: a modelId of 2 gives false for mode 1 and true for mode 2.
                boolean selected = selectedMode != null && selectedMode.intValue() == mode;
                // The weight is the constant 1.0, so this check never throws, and the clamp
                // against Float.MAX_VALUE below always keeps 1.0.
                if (!(1.0F > 0.0)) {
                    String message = b3.g_2.c("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                androidx.compose.ui.Modifier itemModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(new LayoutWeightElement(!(1.0F
                        > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 1.0F);
                androidx.compose.ui.focus.FocusManager currentModifier = this.modifier;
                boolean changed = composer.changed(currentModifier);
                androidx.compose.ui.platform.SoftwareKeyboardController currentViewModel = this.viewModel;
                boolean changed2 = changed | composer.changedInstance(currentViewModel);
                Function1 currentOnSelect = this.onSelect;
                // A change to the modifier, view model, onSelect, selection or this pass's mode
                // invalidates the stored click.
                boolean invalid = changed2 | composer.changedInstance(currentOnSelect) | composer.changedInstance(currentSelection) | composer.changed(mode);
                Object remembered = composer.rememberedValue();
                // A new BriefModeClick is created and stored with composer.t when the inputs
                // changed or nothing has been stored yet. Otherwise the stored object becomes the
                // card's click unchanged.
                if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    BriefModeClick click = new BriefModeClick(currentSelection, mode, currentModifier, currentViewModel, currentOnSelect);
                    composer.updateRememberedValue(click);
                    remembered = click;
                }
                ChatComposablesKt.SelectableCard(selected, itemModifier, null, null, (Function0) remembered,
                        (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(489519018, true, new ModeLabelSection(mode), composer, 54), composer, 196608, 12);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
