/*
 * Builds a bottom dialog body that shows DorraTraScreenKt2.PromptInputField. The text comes from
 * the screen state in promptState, the hint depends on the activity's selected tab, and the
 * expanded flag comes from the sheet state. Four callbacks are kept in composer slots and rebuilt
 * only when their own inputs change. Those slots must be read in the same order on every
 * composition.
 */
package app.logo.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.callbacks.ActivityLaunchAction;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenKt2;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* Bottom dialog content holding the prompt input field of the selected tab. */
public final class PromptInputDialogContent implements Function3 {
    public final DorraTraMultiTabActivity activity;
    public final androidx.compose.material3.SheetState sheetState;
    public final String prompt;
    public final State promptState;
    public final ChatFile mode;
    public final MutableState visibleState;

    public PromptInputDialogContent(DorraTraMultiTabActivity dorraTraMultiTabActivity, androidx.compose.material3.SheetState sheetState, String str, MutableState mutableState, ChatFile chatFile, MutableState mutableBooleanState) {
        this.activity = dorraTraMultiTabActivity;
        this.sheetState = sheetState;
        this.prompt = str;
        this.promptState = mutableState;
        this.mode = chatFile;
        this.visibleState = mutableBooleanState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope BottomDialog = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        DorraTraMultiTabActivity.ActivityLauncher activityLauncher = DorraTraMultiTabActivity.Companion;
        Intrinsics.checkNotNullParameter(BottomDialog, "$this$BottomDialog");
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(app.ui.compose.JvmCompose.padding(Modifier.Companion, 16, 12), 1.0f);
            final State generateInput = this.promptState;
            // The field shows the prompt stored in the screen state, while the captured prompt
            // string only goes to the actions below.
            String str = ((DorraTraScreenUiState) generateInput.getValue()).prompt;
            final DorraTraMultiTabActivity multiTabActivity = this.activity;
            // The Tattoo tab gets its own hint and every other tab uses the logo maker hint. The
            // hint follows getSelectedTab(), not the mode field.
            String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(multiTabActivity.getSelectedTab() == ChatFile.Tattoo ? R.string.tattoo_prompt_hint : R.string.logo_maker_prompt_hint, composer, 0);
            // Only the Expanded value gives true; every other sheet value passes false.
            boolean z = this.sheetState.getCurrentValue() == androidx.compose.material3.SheetValue.Expanded;
            final String str2 = this.prompt;
            // Non-short-circuit | makes every changed call run. Each call reads a composer slot,
            // so skipping one would shift the slots read by later checks.
            boolean changed = composer.changed(str2) | composer.changed(generateInput) | composer.changedInstance(multiTabActivity);
            final ChatFile chatFile = this.mode;
            // The mode is compared through its int ordinal.
            boolean changedMode = changed | composer.changed(chatFile.ordinal());
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The action is rebuilt when the prompt, the state, the activity or the mode changed.
            // It is also built on first composition, when the slot still holds the empty marker.
            if (changedMode || rememberedValue == empty) {
                rememberedValue = new RandomizeTextAction(str2, multiTabActivity, chatFile, generateInput);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            // Only the empty marker is checked, so this action is built once and kept. A later,
            // different visibleState would not replace it.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ActivityLaunchAction(this.visibleState, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            // This action is rebuilt only when the prompt or the state changed.
            boolean changed3 = composer.changed(str2) | composer.changed(generateInput);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new com.lansalix.ai.chat.ui.dorratra.screen.ArrangeAnalyticsAction(str2, generateInput);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            // The text handler depends only on the activity instance and the mode ordinal.
            boolean changed4 = composer.changedInstance(multiTabActivity) | composer.changed(chatFile.ordinal());
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new PromptSelectedHandler(multiTabActivity, chatFile);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The hand-off to PromptInputField comes after all four remembered reads, which keeps
            // their slot order fixed between compositions.
            DorraTraScreenKt2.PromptInputField(fillMaxWidth, str, hint, function0, true, z, function02, function03, (Function1) rememberedValue4, composer, 1597446, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
