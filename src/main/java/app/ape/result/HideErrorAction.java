/*
 * Dismiss callback for the "too many" message dialog in ResultScreenContent. It sets
 * tooManyDialogVisible to false, which hides that dialog.
 */
package app.ape.result;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideErrorAction implements Function0 {
    public final ApeFunctionResultActivity activity;

    public HideErrorAction(ApeFunctionResultActivity apeFunctionResultActivity) {
        this.activity = apeFunctionResultActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.tooManyDialogVisible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
