/*
 * Renders an add tile as a lazy list item: an 80-unit box with the theme background, 12-unit
 * rounded corners and a dashed border, holding a 24-unit add icon with a localized content
 * description. Clicking runs a DeferredAction built from onAdd and referenceState. That action is
 * remembered in the composer and rebuilt only when onAdd changes. The box node is emitted directly
 * through the runtime's create-or-reuse sequence, which must keep its order from startReusableNode
 * to endNode.
 */
package app.ui.callbacks;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.assistant.robot.R;

import app.callbacks.DeferredAction;
import alignment.AlignmentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxLayoutHelper;
import layout.ComposeNodeSetter;
import lazylist.LazyItemScope;
import material.IconKt;
import measure.MeasurePolicy;
import app.ui.compose.ModifierExtKt;
import node.ComposeNodeFactory;
import node.ComposeUi;
import node.SetCompositeKeyHash;
import resources.RememberPainter;
import runtime.Composables;
import runtime.ComposeSlot;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.StateHolder;
import shapes.RoundedCornerShapeKt;
import strings.StringResources;
import app.theme.AppColors;

public final class ReferenceAddItemContent implements Function3 {
    public final AppColors colors;
    public final Function2 onAdd;
    public final StateHolder referenceState;

    public ReferenceAddItemContent(StateHolder stateHolder, AppColors appColors, Function2 function2) {
        this.colors = appColors;
        this.onAdd = function2;
        this.referenceState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Masking with 17 checks bit 0 and the scope's bit. A value of 16 means unchanged, and the
        // item keeps its previous output when skipping is allowed.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier size = SizeKt.size(companion, 80);
        AppColors appColors = this.colors;
        Modifier background = BackgroundKt.background(size, appColors.background, RoundedCornerShapeKt.RoundedCornerShape(12));
        long j = appColors.dashedColor;
        // The dashed border is drawn over the background with the same 12-unit corner shape, so
        // both outlines follow one curve.
        Modifier dashedBorder = ModifierExtKt.dashedBorder(background, 1, j, 3, 3, RoundedCornerShapeKt.RoundedCornerShape(12));
        Function2 function2 = this.onAdd;
        // Only onAdd is a remember key. A different referenceState instance alone keeps the
        // earlier DeferredAction, which still holds the state it was built with.
        boolean changed = composer.changed(function2);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.ComposerEmpty.EMPTY) {
            rememberedValue = new DeferredAction(function2, this.referenceState, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        // clickable wraps the sized, filled and bordered modifier, so the whole tile, border
        // included, responds to taps.
        Modifier clickable = ModifierExtKt.clickable(dashedBorder, false, null, (Function0) rememberedValue, 7);
        MeasurePolicy boxMeasurePolicy = BoxLayoutHelper.boxMeasurePolicy(AlignmentFactory.Alignment.TopStart, false);
        int compositeKeyHash = composer.currentCompositeKeyHash();
        // The key hash, local map and materialized modifier are read before the node starts, so
        // they belong to this item.
        ComposeSlot currentCompositionLocalMap = composer.currentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materialize(clickable, composer);
        ComposeNodeFactory composeNodeFactory = ComposeUi.ComposeUiFactory.Constructor;
        // Without an applier, no node can be attached, so composition stops here.
        if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
        }
        // startReusableNode pairs with the endNode after the icon. A node is created only while
        // inserting and reused otherwise.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, boxMeasurePolicy, ComposeUi.ComposeUiFactory.SetMeasurePolicy);
        ComposeUpdater.set(composer, currentCompositionLocalMap, ComposeUi.ComposeUiFactory.SetLocalMap);
        SetCompositeKeyHash setCompositeKeyHash = ComposeUi.ComposeUiFactory.SetCompositeKeyHash;
        // The key hash is written only on insertion or when the remembered value no longer matches
        // the current hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeNodeSetter.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeUpdater.set(composer, materialize, ComposeUi.ComposeUiFactory.SetModifier);
        // The icon is the Box's only child. Its tint comes from appColors.tint and its description
        // from the style_fusion_add_reference string.
        IconKt.Icon(RememberPainter.painterResource(R.drawable.ic_add, composer, 0), StringResources.stringResource(R.string.style_fusion_add_reference, composer), SizeKt.size(companion, 24), appColors.tint, composer, 384, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
