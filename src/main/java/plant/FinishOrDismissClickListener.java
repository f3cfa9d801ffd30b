/*
 * Click listener for two screens selected by type: 0 finishes the PlantMatchActivity target, and
 * any other value dismisses the FeedbackDialog target.
 */
package plant;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog;
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity;

public final class FinishOrDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target's class has to fit the type, or onClick fails with ClassCastException.
     */
    public FinishOrDismissClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((PlantMatchActivity) this.target).finish();
                return;
            default:
                ((FeedbackDialog) this.target).dismiss();
                return;
        }
    }
}
