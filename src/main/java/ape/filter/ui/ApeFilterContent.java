/*
 * Builds the colour-filter screen inside the padding it is given. A vertical layout holds a title
 * bar with a back action and a confirm button, then a 16-unit spacer. While `isBusy` is true it
 * also shows the preview bitmap drawn with the selected filter. The row of filter options comes
 * last. All state lives in the ApeFilterActivity passed to the constructor, and
 * FinishActivityAction, ConfirmButtonContent, MultiActionCallback and FilterSelectHandler each
 * hold that same activity. Each callback is kept in a composer slot and rebuilt only when
 * `composer.C` reports that the activity reference changed.
 */
package ape.filter.ui;

import android.graphics.Bitmap;

import app.removeobject.MultiActionCallback;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;

import app.ui.compose.ComposeExtKt;

import kotlin.Unit;


import layouts.ResultBottomBar;

import store.ValueState;

public final class ApeFilterContent implements kotlin.jvm.functions.Function3 {
    public final ApeFilterActivity activity;

    public ApeFilterContent(ApeFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object padding, Object obj, Object obj2) {
        androidx.compose.foundation.layout.PaddingValues padding2 = (androidx.compose.foundation.layout.PaddingValues) padding;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        int i2 = ApeFilterActivity.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding2, "padding");
        // When the caller has not already set the padding bits (`i & 6` is 0), padding is compared
        // here: 4 marks it as changed and 2 as unchanged. Later checks read these bits.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(padding2) ? 4 : 2;
        }
        // Content is emitted only when `composer.s` returns true; otherwise `composer.H()` in the
        // else branch runs instead and nothing below is built.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The root modifier is inset by padding2, so every child of the column sits inside the
            // area the caller reserved.
            androidx.compose.ui.Modifier padding3 = androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding2);
            androidx.compose.ui.layout.MeasurePolicy a = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int a2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap b = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier b2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding3);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node is built only when `composer.l()` is non-null; the other branch calls
            // `c2.g_2.f()` and then throws.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // On a fresh node (`composer.h()` true) the node is made from constructor;
                // otherwise `composer.r()` reuses the existing one before its properties are
                // passed in below.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, a, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, b, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 updateBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The i1_2.b update runs for a new node, or when the value stored in the slot is
                // not the current hash a2. For example, a stored 17 against a current 42 triggers
                // it.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), (Object) Integer.valueOf(a2))) {
                    composer.updateRememberedValue(a2); composer.apply(a2, updateBlock);
                }
                app.ui.compose.JvmCompose.set(composer, b2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                ApeFilterActivity apeFilterActivity = this.activity;
                String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.color_filters, composer, 0);
                // The back action is created once and cached; a different activity instance, or an
                // empty slot (`c2.j_2.a_2.a`), forces a new FinishActivityAction.
                boolean changed = composer.changed(apeFilterActivity);
                Object composerValue = composer.rememberedValue();
                if (changed || composerValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    composerValue = new FinishActivityAction(apeFilterActivity);
                    composer.updateRememberedValue(composerValue);
                }
                // The title text comes from `R.string.color_filters`, the back arrow finishes the
                // activity, and ConfirmButtonContent supplies the trailing content.
                ComposeExtKt.TitleBarWithBack(string, (kotlin.jvm.functions.Function0) composerValue, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-667956603, true, new ConfirmButtonContent(apeFilterActivity), composer, 54), composer, 384, 0);
                ResultBottomBar.Spacer(app.ui.compose.JvmCompose.height(modifier, 16), composer);
                // Each branch opens a group with its own key, so the slots drawFilterItem uses
                // never line up with the empty branch. `composer.I()` after the if closes
                // whichever group was opened.
                if ((Boolean) apeFilterActivity.isBusy.getValue()) {
                    composer.startReplaceGroup(-1120764112);
                    Bitmap b3 = apeFilterActivity.getPreviewBitmap();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(b3);
                    apeFilterActivity.drawFilterItem(b3, (FilterSelection) apeFilterActivity.getFilterState().value, composer, 6);
                } else {
                    composer.startReplaceGroup(-1133027991);
                }
                composer.endReplaceGroup();
                // The row reads the same filter ValueState that drawFilterItem and
                // ConfirmButtonContent read, so a selection shows up in all three.
                ValueState<FilterSelection> options = apeFilterActivity.getFilterState();
                boolean changed2 = composer.changed(apeFilterActivity);
                Object composerValue2 = composer.rememberedValue();
                if (changed2 || composerValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // MultiActionCallback with action 3 becomes the row's second argument;
                    // FilterSelectHandler, cached the same way below, becomes its third.
                    composerValue2 = new MultiActionCallback(apeFilterActivity, 3);
                    composer.updateRememberedValue(composerValue2);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) composerValue2;
                boolean changed3 = composer.changed(apeFilterActivity);
                Object composerValue3 = composer.rememberedValue();
                if (changed3 || composerValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    composerValue3 = new FilterSelectHandler(apeFilterActivity);
                    composer.updateRememberedValue(composerValue3);
                }
                apeFilterActivity.drawFilterRow(options, onSelect, (kotlin.jvm.functions.Function1) composerValue3, composer, 6 | 64);
                // Closes the node block opened by `composer.F()`; every node property must be
                // passed before this call.
                composer.endNode();
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
