/*
 * One Function0 that holds three unrelated actions, picked by kind: hiding a form's secondary
 * part, opening func_outdoor_designer from the popular list, or leaving a logo result for the main
 * screen. The real type of target depends on kind.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSwitch implements Function0<kotlin.Unit> {
   // Selects which of the bundled actions this instance runs.
   public final int kind;
   /**
    * Must be a FormState for kind 0, a ChatPopularAllActivity for 1, and a LogoResultActivity
    * otherwise; a mismatch throws ClassCastException at the cast.
    */
   public final Object target;

   public ActionSwitch(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final kotlin.Unit invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((FormState) target).secondaryVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         case 1: {
            ChatPopularAllActivity activity = (ChatPopularAllActivity) target;
            activity.openFunction("func_outdoor_designer");
            return Unit.INSTANCE;
         }
         // Every kind other than 0 or 1 lands here, negative values included.
         default: {
            LogoResultActivity activity = (LogoResultActivity) target;
            activity.finish();
            MMKV.j().l(0, "key_selected_tab_new");
            safeStartActivity(activity, new Intent(activity.context, MainActivity.class));
            return Unit.INSTANCE;
         }
      }
   }

   public static void safeStartActivity(Context context, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      // A null intent is dropped after the log line, so no activity starts.
      if (intent == null) {
         return;
      }
      context.startActivity(intent);
   }
}
