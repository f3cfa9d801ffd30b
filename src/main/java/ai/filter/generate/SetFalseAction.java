/*
 * One Function0 class serves two callers and picks its behaviour by caseIndex. Case 0 treats
 * target as a MutableState and sets it to false. Any other index treats target as an
 * ApeFunctionResultActivity and sets its checkedState (feedback) to false. The caller must pair each index
 * with a target of the matching type, or the cast throws ClassCastException.
 */
package ai.filter.generate;

import androidx.compose.runtime.MutableState;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction

implements Function0 {
    public final int caseIndex;
    public final Object target;

    public SetFalseAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // FilterPickerContent builds case 0 as the sheet's dismiss callback, so this is
                // what hides the bottom sheet again.
                MutableState state = (MutableState) this.target;

                AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;

                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                ApeFunctionResultActivity activity = (ApeFunctionResultActivity) this.target;

                activity.checkedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
