/*
 * Each c() call writes Option.withValue(current getModeState(), mode) into the activity's
 * modeState, with no check for whether mode is already selected.
 */
package cropper;

import choice.Option;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;

public final class ModeChangeAction implements tt.a_2 {
    public final BaseCropActivity activity;
    public final CropMode mode;

    public ModeChangeAction(BaseCropActivity baseCropActivity, CropMode cropMode) {
        this.activity = baseCropActivity;
        this.mode = cropMode;
    }

    @Override
    public final Object c() {
        BaseCropActivity activity = this.activity;
        Option value = Option.withValue(activity.getModeState(), mode);
        activity.modeState.setValue(value);
        return et.i0_2.a;
    }
}
