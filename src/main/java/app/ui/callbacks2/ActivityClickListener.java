/*
 * Click handler whose type would choose the action, but the switch has only a default case, so
 * every listener finishes the activity, which must be a JaltaRenCropActivity.
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.view.View;

import app.chat.support.KeyboardHelper;
import bindings.MathMasterBinding;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.MathMasterActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Kept for the switch; with only the default case, any value acts the same.
     */
    public final int type;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            // Kind 0 (another version's MathMasterActivity) is kept in ActivityClickListenerOtherVersionKinds.java.
            default:
                // Throws ClassCastException if the listener was built with another BaseActivity
                // subclass.
                JaltaRenCropActivity cropActivity = (JaltaRenCropActivity) baseActivity;
                cropActivity.finish();
                return;
        }
    }
}
