/*
 * Handles a tap on the keyboard row in settings. It logs an analytics event, then opens one of two
 * screens depending on whether this app's input method is the current one. The static helper
 * launches an intent only when it is non-null.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.chat.support.AnalyticsUtils;
import com.alvatra.keyboard.Util.InputMethodUtils;
import com.lansalix.ai.chat.ui.activity.KeyboardEnabledActivity;
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class SettingsKeyboardClick implements View.OnClickListener {
   public final SettingsActivity activity;

   public SettingsKeyboardClick(SettingsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AnalyticsUtils.logEventWithCommonParams(null, "ac_settings_kb_click");
      List<String> keyboardIds = InputMethodUtils.voiceInputImeIds;
      // The check runs against the application context. If this IME is not current,
      // KeyboardSetupActivity opens; otherwise KeyboardEnabledActivity opens.
      if (!InputMethodUtils.isImeCurrent(this.activity.getApplicationContext())) {
         Intent intent = new Intent(this.activity, KeyboardSetupActivity.class);
         startActivity(this.activity, intent);
      } else {
         Intent intent = new Intent(this.activity, KeyboardEnabledActivity.class);
         startActivity(this.activity, intent);
      }
   }

   /**
    * Static, so any Context can use it. A log line is always written, while a null intent is
    * ignored rather than passed to startActivity.
    */
   public static void startActivity(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if(intent != null) {
         context.startActivity(intent);
      }
   }
}
