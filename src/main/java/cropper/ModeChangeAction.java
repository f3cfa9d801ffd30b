/*
 * Each invoke() call writes Option.withValue(current getModeState(), mode) into the activity's
 * modeState, with no check for whether mode is already selected.
 */
package cropper;

import choice.Option;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;

public final class ModeChangeAction implements kotlin.jvm.functions.Function0 {
    public final BaseCropActivity activity;
    public final CropMode mode;

    public ModeChangeAction(BaseCropActivity baseCropActivity, CropMode cropMode) {
        this.activity = baseCropActivity;
        this.mode = cropMode;
    }

    @Override
    public final Object invoke() {
        BaseCropActivity activity = this.activity;
        Option value = Option.withValue(activity.getModeState(), mode);
        activity.modeState.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
