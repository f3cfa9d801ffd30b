/*
 * Click handler whose classId picks the target: with 0 it forwards the tap to a ChatInputLayout's
 * add callback, and with any other value it finishes a PlantDiagnoseResultActivity.
 */
package app.chat.floatwindow;

import android.view.KeyEvent;
import android.view.View;

import com.lansalix.ai.chat.ui.plant.result.PlantDiagnoseResultActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatInputClickListener implements View.OnClickListener {
    public final int classId;
    public final KeyEvent.Callback target;

    public ChatInputClickListener(KeyEvent.Callback callback, int i) {
        this.classId = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The callback is read on every click, so one assigned after this listener was
                // attached still takes effect; while it is null the tap does nothing.
                Function0<Unit> function0 = ((ChatInputLayout) this.target).onAddRequested;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                PlantDiagnoseResultActivity activity = (PlantDiagnoseResultActivity) this.target;
                int i = PlantDiagnoseResultActivity.DEFAULT_ID;
                activity.finish();
                break;
        }
    }
}
