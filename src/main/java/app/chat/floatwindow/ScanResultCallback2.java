/*
 * Receives the scan screen's result and, on RESULT_OK, logs a successful scan and appends the
 * returned text to the scene input. It then fires onInputChanged and schedules a refocus of the
 * field 300 ms later.
 */
package app.chat.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import app.ui.callbacks2.AnalyticsLogger;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;

public final class ScanResultCallback2 implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
   public final ChatSceneInputLayout inputLayout;
   public final Context context;

   public ScanResultCallback2(ChatSceneInputLayout inputLayout, Context context) {
      this.inputLayout = inputLayout;
      this.context = context;
   }

   @Override
   public final void onActivityResult(androidx.activity.result.ActivityResult it) {
      androidx.activity.result.ActivityResult result = it;
      // Any other result code, such as RESULT_CANCELED, leaves the input untouched and logs
      // nothing.
      if (result.getResultCode() == Activity.RESULT_OK) {
         AnalyticsLogger.logEvent("type", "scan", "ac_chatai_add_suc");
         Intent data = result.getData();
         // Text recognised by the scan screen, appended to the input
         String scannedText;
         if (data == null || (scannedText = data.getStringExtra("key_data")) == null) {
            scannedText = "";
         }
         ChatSceneInputLayout layout = this.inputLayout;
         EditText editText = layout.getEditText();
         if (editText != null) {
            // The text is appended, not replaced: an existing "Hi " plus scanned "abc" gives "Hi
            // abc", and a missing extra appends nothing.
            editText.setText(editText.getText() + scannedText);
            kotlin.jvm.functions.Function0<kotlin.Unit> onInputChanged = layout.getOnShowKeyboardPreListener();
            if (onInputChanged != null) {
               onInputChanged.invoke();
            }
            editText.postDelayed(new InputRefocusRunnable(this.context, layout, editText), 300L);
         }
      }
   }
}
