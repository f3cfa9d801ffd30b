/*
 * Renders the footer of the video result screen inside a box scope. When a ResultMeta is present
 * it emits a column. The column holds either a rounded, clickable "animate photo" button or the
 * activity's like bar followed by its tips text, chosen by the activity's current function.
 * activity.currentFunc and contentState are read on every composition, so a change to either one
 * switches what is drawn. Every layout node is emitted by the same steps: start the node, create
 * or reuse it, then write the measure policy, local map, key hash and modifier in that order
 * before closing it.
 */
package app.avg.result;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.ui.compose.ModifierExtKt;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import app.theme.AppColors;
import app.theme.AppColorsKt;
import app.theme.AppFonts;
import app.theme.ColorPalette;

import androidx.compose.material3.TextKt;

public final class AvgResultContent implements Function3 {
    public final AvgVideoResultActivity activity;
    public final ResultMeta viewModel;
    /**
     * Read only through f(), whose sign decides whether the tips text is flagged on.
     */
    public final androidx.compose.runtime.MutableFloatState contentState;

    public AvgResultContent(ResultMeta resultMeta, AvgVideoResultActivity avgVideoResultActivity, androidx.compose.runtime.MutableFloatState offsetState) {
        this.viewModel = resultMeta;
        this.activity = avgVideoResultActivity;
        this.contentState = offsetState;
    }

    /**
     * Called by the composition with the box scope, the composer and a changed-bit mask, and
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.foundation.layout.PaddingValues boxScope = (androidx.compose.foundation.layout.PaddingValues) scope;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int flags = (Integer) changed;
        AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.launcher;
        Intrinsics.checkNotNullParameter(boxScope, "scaleSlideContentAlignPadding");
        // The scope is checked here only when the caller left bits 1–2 unset: 4 is set if
        // composer2.N reports it changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer2.changedInstance(boxScope) ? 4 : 2;
        }
        // When s() returns false nothing is emitted, and the else branch calls H() instead.
        if (composer2.shouldExecute((flags & 19) != 18, flags & 1)) {
            // A null viewModel emits nothing, yet the body still counts as executed.
            if (this.viewModel != null) {
                // The like-bar branch reuses this value as its second padding argument, so both
                // branches share it.
                float verticalPadding = 10;
                androidx.compose.ui.Modifier padded = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0F, verticalPadding, 0.0F, 30);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                int currentCompositeKeyHash = composer2.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap currentSlot = composer2.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier then = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded);
                kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

                // A null l() stops composition at this point: c2.g_2.f() runs and the method
                // throws, so no node is started without it.
                if (composer2.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }

                // On insertion (h() true) a new node is built from nodeFactory, and otherwise r()
                // reuses the current one. In both cases the four setters below must run before u()
                // closes the node.
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }

                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.ui.compose.JvmCompose.set(composer2, measurePolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.ui.compose.JvmCompose.set(composer2, currentSlot, setLocalMap);

                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written on insertion, or when the remembered value differs from
                // the current hash, so an unchanged hash is not rewritten on each recomposition.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash)) {
                    composer2.updateRememberedValue(currentCompositeKeyHash); composer2.apply(currentCompositeKeyHash, setCompositeKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.ui.compose.JvmCompose.set(composer2, then, setModifier);

                AvgVideoResultActivity activity = this.activity;
                // Exact string match; any other value, null included, takes the like-bar branch.
                if (Intrinsics.areEqual(activity.currentFunc, "func_avg_filter")) {
                    // Each branch opens its own group under a distinct key, so switching
                    // currentFunc never makes one branch reuse the other's slots.
                    composer2.startReplaceGroup(-991188940);

                    androidx.compose.ui.Modifier m = app.ui.compose.JvmCompose.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 55);

                    long paletteColor01 = ColorPalette.paletteColor01;
                    float cornerRadius = 14;
                    androidx.compose.ui.Modifier background = app.ui.compose.JvmCompose.background(
                            app.ui.compose.JvmCompose.border(1, paletteColor01, m, app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius)),
                            androidx.compose.ui.graphics.ColorKt.Color(1297595800), app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius));

                    // The click action is cached in the slot and rebuilt only when activity
                    // changed or the slot still holds the empty marker. The same Function0
                    // therefore survives recompositions.
                    boolean consumer = composer2.changed(activity);
                    Object rememberedValue = composer2.rememberedValue();
                    if (consumer || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new AvgResultAction(activity, 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }

                    androidx.compose.ui.Modifier clickable = ModifierExtKt.clickable(background, false, null, (Function0) rememberedValue, 7);
                    // The inner box repeats the node steps of the outer column with its own key
                    // hash and local map, but reuses the same setters.
                    androidx.compose.ui.layout.MeasurePolicy b2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int currentCompositeKeyHash2 = composer2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentSlot2 = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier then2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, clickable);

                    if (composer2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer2, b2, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer2, currentSlot2, setLocalMap);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), currentCompositeKeyHash2)) {
                        composer2.updateRememberedValue(currentCompositeKeyHash2); composer2.apply(currentCompositeKeyHash2, setCompositeKeyHash);
                    }

                    app.ui.compose.JvmCompose.set(composer2, then2, setModifier);

                    app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.animate_photo, composer2, 0), null,
                            ((AppColors) composer2.consume(AppColorsKt.LocalAppColors)).textColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null,
                            null, AppFonts.poppinsBold, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 130482);
                    // Closes the inner box node and then its group; the outer column node is
                    // closed after the branch.
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-989923613);
                    activity.showLikeBar(app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.PaddingKt.padding(
                            new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getEnd()), boxScope), 0.0F, verticalPadding, 0.0F, 20),
                            true, composer2, 48);
                    // Example: f() returning 0 passes false, and 12.5 passes true.
                    activity.showTipsText(this.contentState.getFloatValue() > 0.0F, composer2, 0);
                    composer2.endReplaceGroup();
                }
                // Closes the outer column node for both branches.
                composer2.endNode();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
