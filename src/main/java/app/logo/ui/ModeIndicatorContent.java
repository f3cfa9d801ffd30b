/*
 * Computes a boolean from the current logo maker step, then emits a full-width box node holding
 * ComposeExtKt.BackButton with a remembered click action. On the Signature tab the step comes
 * from modeState, and on any other tab from the currentStep of the screen state in uiState. The
 * box follows the usual node sequence: check the applier, create or reuse the node, write the
 * policy, locals, key hash and modifier, add the child, then call endNode.
 */
package app.logo.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.compose.ComposeExtKt;

import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStep;
import com.lansalix.ai.chat.ui.dorratra.screen.StepIndexMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


/* Full-width box with the back button, enabled unless the current step is one of the first three mapped steps. */
public final class ModeIndicatorContent implements Function2 {
    public final DorraTraMultiTabActivity activity;
    public final State modeState;
    public final State uiState;
    public final ChatFile mode;

    public ModeIndicatorContent(DorraTraMultiTabActivity dorraTraMultiTabActivity, State state, State state2, ChatFile chatFile) {
        this.activity = dorraTraMultiTabActivity;
        this.modeState = state;
        this.uiState = state2;
        this.mode = chatFile;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // z is false when the mapped index is 1, 2 or 3 and true for any other index, including
        // the -1 used for a null step.
        boolean z;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        DorraTraMultiTabActivity.ActivityLauncher activityLauncher = DorraTraMultiTabActivity.Companion;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DorraTraMultiTabActivity dorraTraMultiTabActivity = this.activity;
            // The tab is read from the activity, not the mode field. That choice picks which state
            // supplies the step.
            if (dorraTraMultiTabActivity.getSelectedTab() == ChatFile.Signature) {
                DorraTraStep dorraTraStep = (DorraTraStep) this.modeState.getValue();
                // A null step maps to -1 and so gives true. Example: a step whose mapped index is
                // 2 gives false.
                int i = dorraTraStep == null ? -1 : StepIndexMap.WhenMappings.$SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep[dorraTraStep.ordinal()];
                if (i == 1 || i == 2 || i == 3) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                DorraTraStep dorraTraStep3 = ((DorraTraScreenUiState) this.uiState.getValue()).currentStep;
                int i2 = dorraTraStep3 == null ? -1 : StepIndexMap.WhenMappings.$SwitchMap$com$mlink$ai$chat$ui$dorratra$screen$DorraTraStep[dorraTraStep3.ordinal()];
                // The same mapping and range are used as in the Signature branch, here applied to
                // the screen state's step.
                if (i2 == 1 || i2 == 2 || i2 == 3) {
                    z = false;
                } else {
                    z = true;
                }
            }
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be emitted, so the call throws before
            // startReusableNode.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing one is reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, rememberBoxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 function2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten for a new node or when the stored hash no longer equals
            // the current one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, function2);
            }
            app.ui.compose.JvmCompose.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            boolean changedInstance = composer.changedInstance(dorraTraMultiTabActivity);
            ChatFile chatFile = this.mode;
            // The click action is rebuilt when the activity instance or the mode ordinal changed,
            // or when the slot is empty on first composition.
            boolean changedInt = changedInstance | composer.changed(chatFile.ordinal());
            Object rememberedValue = composer.rememberedValue();
            if (changedInt || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ModeBackAction(dorraTraMultiTabActivity, chatFile);
                composer.updateRememberedValue(rememberedValue);
            }
            // z goes in as the last argument. Because the call sits between the node start and
            // endNode, the button becomes the box's child.
            ComposeExtKt.BackButton(z, (Function0) rememberedValue, composer, 0, 0);
            // This closes the box node opened by startReusableNode and must stay paired with it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
