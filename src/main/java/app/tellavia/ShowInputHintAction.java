/*
 * Shows a toast that names what the current step still needs. Step 0 asks for a room image, step 1
 * for a style reference, and any other step for a prompt.
 */
package app.tellavia;

import android.content.Context;

import app.chat.support.ToastUtils;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ShowInputHintAction implements kotlin.jvm.functions.Function0 {
    public final TellaViaState viewModel;
    public final Context context;

    public ShowInputHintAction(TellaViaState viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int step = viewModel.step;
        // The step is read when the action runs, not when it is built, so a reused instance still
        // follows the current step.
        int messageRes = step != 0 ? step != 1 ? R.string.aid_input_prompt_toast
                : R.string.aid_select_style_reference_toast : R.string.aid_select_room_image_toast;
        ToastUtils.show(this.context, messageRes, 0);
        return kotlin.Unit.INSTANCE;
    }
}
