/*
 * Send-button click that hides the keyboard and starts generation on the modify activity.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;

import app.ui.compose.KeyboardHider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SendClickAction implements Function0 {
    public final boolean enabled;
    public final KeyboardHider controller;
    public final DorraTraModifyActivity activity;

    public SendClickAction(boolean z, KeyboardHider keyboardHider, DorraTraModifyActivity dorraTraModifyActivity) {
        this.enabled = z;
        this.controller = keyboardHider;
        this.activity = dorraTraModifyActivity;
    }

    @Override
    public final Object invoke() {
        int i = DorraTraModifyActivity.DEFAULT_VALUE;
        // The enabled flag is fixed when the action is built, so a disabled button does nothing;
        // the keyboard is hidden before onStartGeneration runs.
        if (this.enabled) {
            this.controller.hideKeyboard();
            this.activity.onStartGeneration();
        }
        return Unit.INSTANCE;
    }
}
