/*
 * Two composable bodies share this class, chosen by index, and the three Object fields hold
 * different things in each. Index 0 draws a full-size box whose bottom row fades with the sheet
 * progress and holds the like bar, a weighted element and a comparison icon whose pointer events
 * go to a cached StateCallback over the comparing state. Any other index draws a
 * BottomDialogContent filling the space, with its layout reported to a SheetSizeUpdater built from
 * sheetHeightState and sizeState. Both bodies run only when composer.s allows and otherwise call
 * composer.H.
 */
package app.avg.result;

import androidx.compose.foundation.layout.LayoutWeightElement;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import dialog.BottomDialogContent;

import gesture.GestureModifierKt;


import app.ui.scaffold.SheetAnimationState;
import sheet.SheetAnimationValue;
import sheet.SheetHeightState;
import sheet.SheetSizeUpdater;

public final class ComparisonRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the sheet row and any other value the dialog content; it also decides how the
     * three fields below are cast.
     */
    public final int index;
    /**
     * Despite the names, for index 0 these hold a SheetAnimationState, the AvgVideoResultActivity
     * and the comparing state, and otherwise a BottomDialogContent, the size state and a
     * SheetHeightState.
     */
    public final Object receiver;
    public final Object alphaFraction;
    public final Object isExpanded;

    public ComparisonRowContent(Object receiver, Object alphaFraction, Object isExpanded, int index) {
        this.index = index;
        this.receiver = receiver;
        this.alphaFraction = alphaFraction;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int index = this.index;
        // Compared with composer.A() below; a match means no value has been stored in that slot
        // yet, so one is created.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object third = isExpanded;
        Object second = alphaFraction;
        Object first = receiver;
        switch (index) {
            case 0:
                {
                    SheetAnimationState sheetState = (SheetAnimationState) first;
                    AvgVideoResultActivity activity = (AvgVideoResultActivity) second;
                    androidx.compose.runtime.State comparing = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
                    // The second argument is false only when the low two bits of changed are 2, so
                    // changed 6 skips to composer.H while changed 5 draws.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        // The box reads its own key hash and local map before its node is opened;
                        // the row repeats this with its own values after the box is set up.
                        int boxKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the box node, which stays open until the second composer.u() at
                        // the end, so the row and its contents are composed inside it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
                        kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.ui.compose.JvmCompose.set(composer, boxLocalMap, setLocalMap);
                        kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Written only for a new node or when the stored value differs from
                        // boxKeyHash; the row below makes the same check with rowKeyHash.
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
                        }
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.ui.compose.JvmCompose.set(composer, boxModifier, setModifier);
                        // The bottom row fades out as the sheet progresses
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.draw.AlphaKt.alpha(app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier,
                                androidx.compose.ui.Alignment.Companion.getBottomCenter()), 10), 1 - ((SheetAnimationValue) sheetState.progress.getValue()).fraction);
                        // The row modifier above gets 1 minus the progress fraction, so fraction
                        // 0.25 gives 0.75 and fraction 1 gives 0; the row then reuses constructor
                        // and the setters fetched for the box.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        app.ui.compose.JvmCompose.set(composer, rowPolicy, setMeasurePolicy);
                        app.ui.compose.JvmCompose.set(composer, rowLocalMap, setLocalMap);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
                        }
                        app.ui.compose.JvmCompose.set(composer, rowMaterialized, setModifier);
                        // The like bar gets 0 through the same androidx.compose.ui.draw.AlphaKt.alpha used for the row while
                        // comparing holds true, and 1 otherwise, so it stays in the composition
                        // either way.
                        activity.showLikeBar(androidx.compose.ui.draw.AlphaKt.alpha(modifier, ((Boolean) comparing.getValue()).booleanValue() ? 0.0F : 1.0F), false, composer,
                                48);
                        // The weight is the constant 1.0, so this check never throws and the clamp
                        // to Float.MAX_VALUE leaves it at 1.0.
                        if (!(1.0F > 0.0)) {
                            String message = b3.g_2.c("invalid weight ", 1.0F, "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
                        androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_result_comparison, composer, 0);
                        androidx.compose.ui.Modifier iconModifier = app.ui.compose.JvmCompose.size(modifier, 32);
                        // Created only when the slot is still empty and then stored with
                        // composer.t, so later passes reuse the same StateCallback over the
                        // comparing state captured the first time.
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new StateCallback(comparing, 0);
                            composer.updateRememberedValue(callback);
                        }
                        // Empty content description; pointer events on the icon go to the cached
                        // StateCallback.
                        androidx.compose.foundation.ImageKt.Image(painter, "", GestureModifierKt.onPointerEvent(iconModifier, (kotlin.jvm.functions.Function1) callback), null, null, 0.0F, null, composer, 48, 120);
                        // The first u() ends the row and the second ends the box, matching the two
                        // F() calls in reverse order.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    BottomDialogContent content = (BottomDialogContent) first;
                    androidx.compose.runtime.State sizeState = (androidx.compose.runtime.State) second;
                    SheetHeightState sheetHeightState = (SheetHeightState) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                        // Uses | rather than ||, so composer.N runs for both states on every pass;
                        // a change in either one, or an empty slot, rebuilds the SheetSizeUpdater.
                        boolean invalid = composer.changedInstance(sizeState) | composer.changedInstance(sheetHeightState);
                        Object onPositioned = composer.rememberedValue();
                        if (invalid || onPositioned == empty) {
                            onPositioned = new SheetSizeUpdater(0, sheetHeightState, sizeState);
                            composer.updateRememberedValue(onPositioned);
                        }
                        // The content gets fillMaxSize with the cached onPositioned attached
                        // through androidx.compose.ui.layout.c_2.a, and 0 as its flags.
                        content.content(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxSize, (kotlin.jvm.functions.Function1) onPositioned), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
