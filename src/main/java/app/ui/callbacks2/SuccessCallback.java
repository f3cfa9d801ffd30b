/*
 * Adapts a Play services task success callback to an UpdateHandler: the result object goes
 * unchanged to handleSuccess, so any cast or use of the result is up to the handler.
 */
package app.ui.callbacks2;

import app.ui.compose.UpdateHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lansalix.ai.chat.ui.activity.MainActivity;

public final class SuccessCallback implements OnSuccessListener {
   public final UpdateHandler callback;

   public SuccessCallback(UpdateHandler callback) {
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      boolean keyboardAdjustEnabled = MainActivity.keyboardAdjustEnabled;
      this.callback.invoke(result);
   }
}
