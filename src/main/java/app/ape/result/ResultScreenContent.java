/*
 * Draws the body of the result screen for a given padding. It opens an outer node sized by that
 * padding and an inner node that holds the fallback content, a fixed-size element, the top bar and
 * the action list. After both nodes close, it adds two message dialogs whose visibility comes from
 * the activity's notDetectedDialogVisible and tooManyDialogVisible states. Every callback it
 * passes on is created only when the composer reports the activity changed or holds no stored
 * value yet, and is then handed to t().
 */
package app.ape.result;

import app.actions.ActionListHandler;
import app.dialogs.DialogsKt;
import app.handlers.DialogDismissAction;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class ResultScreenContent implements Function3 {
    public final ApeFunctionResultActivity activity;

    public ResultScreenContent(ApeFunctionResultActivity apeFunctionResultActivity) {
        this.activity = apeFunctionResultActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int state = ApeFunctionResultActivity.STATE_NONE;
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When bits 1 and 2 of the flags are both clear, one of them is filled in from N(padding).
        // For example, flags 0 become 4 when N returns true and 2 when it returns false.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // s() receives bit 0 and whether bits 0, 1 and 4 differ from the pattern 18. Flags 2 give
        // 2 & 19 = 2, so the body runs; flags 18 give exactly 18, so the else branch calls H() and
        // draws nothing.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddingValues2 = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, paddingValues);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap applierStateChange = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddingValues2);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 onConstruct = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Each node needs l() to be non-null; when it is null, c2.g_2.f() runs and the method
            // throws instead of building the node.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // h() chooses between G(onConstruct) and r() before the node's properties are set.
            if (composer.getInserting()) {
                composer.createNode(onConstruct);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 block = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, block);
            kotlin.jvm.functions.Function2 block2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, applierStateChange, block2);
            kotlin.jvm.functions.Function2 block3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written through block3 only when h() is true or the value from A()
            // differs from the current J() hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, block3);
            }
            kotlin.jvm.functions.Function2 block4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, composed, block4);
            // The inner node reuses onConstruct and the same blocks as the outer one. It has its
            // own measure policy, hash and state, and takes the plain modifier because the padding
            // was already applied outside.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hashCode2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap applierStateChange2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(onConstruct);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, block);
            app.ui.compose.JvmCompose.set(composer, applierStateChange2, block2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                composer.updateRememberedValue(hashCode2); composer.apply(hashCode2, block3);
            }
            app.ui.compose.JvmCompose.set(composer, composed2, block4);
            ApeFunctionResultActivity apeFunctionResultActivity = activity;
            apeFunctionResultActivity.renderFallback(0, composer);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 14), composer, 0);
            apeFunctionResultActivity.renderTopBar(6, composer);
            // The ActionListHandler is rebuilt only when C(activity) is true or A() returns the
            // empty marker, so later passes reuse the stored instance.
            boolean changed = composer.changed(apeFunctionResultActivity);
            Object actionHandler = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || actionHandler == empty) {
                actionHandler = new ActionListHandler(apeFunctionResultActivity, 3);
                composer.updateRememberedValue(actionHandler);
            }
            apeFunctionResultActivity.renderActionList((Function1) actionHandler, composer, 6);
            // The two u() calls close the inner node and then the outer node, in that order, so
            // the dialogs below are placed outside both.
            composer.endNode();
            composer.endNode();
            // Both dialogs share the OK label but have separate dismiss handlers:
            // DialogDismissAction for the detection dialog and HideErrorAction for the too-many
            // dialog.
            boolean booleanValue = (Boolean) apeFunctionResultActivity.notDetectedDialogVisible.getValue();
            String notDetectedText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.could_not_detect, composer, 0);
            String okText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.btn_ok, composer, 0);
            boolean changed2 = composer.changed(apeFunctionResultActivity);
            Object onDismiss = composer.rememberedValue();
            if (changed2 || onDismiss == empty) {
                onDismiss = new DialogDismissAction(apeFunctionResultActivity, 1);
                composer.updateRememberedValue(onDismiss);
            }
            DialogsKt.MessageDialog(booleanValue, notDetectedText, okText, (Function0) onDismiss, composer, 0, 0);
            boolean booleanValue2 = (Boolean) apeFunctionResultActivity.tooManyDialogVisible.getValue();
            String tooManyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.there_are_too, composer, 0);
            String okText2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.btn_ok, composer, 0);
            boolean changed3 = composer.changed(apeFunctionResultActivity);
            Object onDismiss2 = composer.rememberedValue();
            if (changed3 || onDismiss2 == empty) {
                onDismiss2 = new HideErrorAction(apeFunctionResultActivity);
                composer.updateRememberedValue(onDismiss2);
            }
            DialogsKt.MessageDialog(booleanValue2, tooManyText, okText2, (Function0) onDismiss2, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
