/*
 * When invoked with no arguments, it passes Boolean.FALSE to the tt.l_2 callback given at
 * construction and returns et.i0_2.a.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;

public final class ResetFlagAction implements tt.a_2 {
    public final tt.l_2 callback;

    public ResetFlagAction(tt.l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final Object c() {
        AIFilterImageOperationActivity.IntentFactory factory = AIFilterImageOperationActivity.intentFactory;

        callback.b(Boolean.FALSE);
        return et.i0_2.a;
    }
}
