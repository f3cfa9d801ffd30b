/*
 * Renders an add tile as a lazy list item: an 80-unit box with the theme background, 12-unit
 * rounded corners and a dashed border, holding a 24-unit add icon with a localized content
 * description. Clicking runs a DeferredAction built from onAdd and referenceState. That action is
 * remembered in the composer and rebuilt only when onAdd changes. The box node is emitted directly
 * through the runtime's create-or-reuse sequence, which must keep its order from startReusableNode
 * to endNode.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.assistant.robot.R;

import app.callbacks.DeferredAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.compose.ModifierExtKt;
import app.theme.AppColors;

public final class ReferenceAddItemContent implements Function3 {
    public final AppColors colors;
    public final Function2 onAdd;
    public final androidx.compose.runtime.State referenceState;

    public ReferenceAddItemContent(androidx.compose.runtime.State stateHolder, AppColors appColors, Function2 function2) {
        this.colors = appColors;
        this.onAdd = function2;
        this.referenceState = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Masking with 17 checks bit 0 and the scope's bit. A value of 16 means unchanged, and the
        // item keeps its previous output when skipping is allowed.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier size = app.ui.compose.JvmCompose.size(companion, 80);
        AppColors appColors = this.colors;
        Modifier background = app.ui.compose.JvmCompose.background(size, appColors.background, app.ui.compose.JvmCompose.RoundedCornerShape(12));
        long j = appColors.dashedColor;
        // The dashed border is drawn over the background with the same 12-unit corner shape, so
        // both outlines follow one curve.
        Modifier dashedBorder = ModifierExtKt.dashedBorder(background, 1, j, 3, 3, app.ui.compose.JvmCompose.RoundedCornerShape(12));
        Function2 function2 = this.onAdd;
        // Only onAdd is a remember key. A different referenceState instance alone keeps the
        // earlier DeferredAction, which still holds the state it was built with.
        boolean changed = composer.changed(function2);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new DeferredAction(function2, this.referenceState, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        // clickable wraps the sized, filled and bordered modifier, so the whole tile, border
        // included, responds to taps.
        Modifier clickable = ModifierExtKt.clickable(dashedBorder, false, null, (Function0) rememberedValue, 7);
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = composer.getCompoundKeyHash();
        // The key hash, local map and materialized modifier are read before the node starts, so
        // they belong to this item.
        androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
        kotlin.jvm.functions.Function0 composeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // Without an applier, no node can be attached, so composition stops here.
        if (composer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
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
        app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value no longer matches
        // the current hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
        }
        app.ui.compose.JvmCompose.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        // The icon is the Box's only child. Its tint comes from appColors.tint and its description
        // from the style_fusion_add_reference string.
        app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_add, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_add_reference, composer, 0), app.ui.compose.JvmCompose.size(companion, 24), appColors.tint, composer, 384, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
