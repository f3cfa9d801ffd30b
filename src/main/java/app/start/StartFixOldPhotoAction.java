/*
 * Implements two no-argument actions behind kotlin.jvm.functions.Function0 and selects one by type. Case 0 drives the
 * old-photo start flow. When startStepState.s() returns 1, it opens either the main screen or a
 * billing screen, runs the get-started MMKV call and finishes the activity; otherwise it passes
 * s()+1 to g. The other case builds and returns a KeyboardHelper for a
 * PromptReplaceContentActivity.
 */
package app.start;

import android.content.Context;
import android.content.Intent;


import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.constants.ConstantsKt;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;
import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import app.chat.support.KeyboardHelper;
import content.catalog.EntityNamesKt;

public final class StartFixOldPhotoAction implements kotlin.jvm.functions.Function0 {

   // selects which of the merged actions this instance runs
   public final int type;
   public final BaseAnalyticsActivity activity;

   public StartFixOldPhotoAction(BaseAnalyticsActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0: {
            StartFixOldPhotoActivity activity = (StartFixOldPhotoActivity) this.activity;
            androidx.compose.runtime.MutableIntState step = activity.startStepState;
            if (step.getIntValue() == 1) {
               // When EntityNamesKt.isFeatureEnabled() is true, the billing screen is skipped and
               // MainActivity opens directly.
               if (EntityNamesKt.isFeatureEnabled()) {
                  StartFixOldPhotoAction.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, new Intent(activity, MainActivity.class));
               } else {
                  // The year-promotion flag is true whenever the current DDL value is not none.
                  boolean shouldOpenYearPromotion = !DDL.Companion.getCurrent().isNone();
                  // The billing intent carries extras that ask for the language step next and
                  // report whether this is the first app open.
                  Intent billingIntent = Constants.INSTANCE.getBillingIntent(activity, "FirstopenApp");
                  billingIntent.putExtra("should_start_language", true);
                  billingIntent.putExtra("is_first_start", ConstantsKt.isFirstOpenApp());
                  billingIntent.putExtra("key_should_open_year_promotion", shouldOpenYearPromotion);
                  StartFixOldPhotoAction.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, billingIntent);
               }

               // Runs after either launch branch and before finish, under the key
               // is_clicked_get_started_btn_new.
               MMKV.j().n("is_clicked_get_started_btn_new", true);
               activity.finish();
            } else {
               // Any s() value other than 1 lands here; with s() at 0, for example, g receives 1.
               step.setIntValue(step.getIntValue() + 1);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            PromptReplaceContentActivity activity = (PromptReplaceContentActivity) this.activity;
            // Returns the new helper rather than kotlin.Unit.INSTANCE, so callers using this type receive an
            // object.
            return new KeyboardHelper(activity);
         }
      }
   }

   /**
    * Starts the activity only for a non-null intent, after logging a fixed tag line; a null intent
    * is dropped without an error.
    */
   public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context ctx, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent != null) {
         ctx.startActivity(intent);
      }
   }
}
