/*
 * Provides two string callbacks behind kotlin.jvm.functions.Function1 and chooses one by type. Case 0 forwards the string
 * unchanged to another kotlin.jvm.functions.Function1 held in key. Any other type treats the string as a source path and
 * opens RemoveObjectActivity from an ApeFunctionResultActivity.
 */
package app.start;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.safedk.android.utils.Logger;

public final class ApeResultRouter implements kotlin.jvm.functions.Function1 {

   // selects which of the merged callbacks this instance runs
   public final int type;
   /**
    * Holds the wrapped kotlin.jvm.functions.Function1 for case 0 and the result activity for any other type.
    */
   public final Object key;

   public ApeResultRouter(Object key, int type) {
      this.type = type;
      this.key = key;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.type) {
         case 0: {
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.key;
            String value = (String) arg;
            callback.invoke(value);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            BaseComposeActivity activity = (ApeFunctionResultActivity) this.key;
            String path = (String) arg;
            BaseComposeActivity selfActivity = activity.selfActivity;
            // Nothing opens when selfActivity is null or kotlin.text.StringsKt.isBlank(path) is true.
            if (selfActivity != null && !kotlin.text.StringsKt.isBlank(path)) {
               Intent intent = new Intent(selfActivity, RemoveObjectActivity.class);
               intent.putExtra("remove_object_source", path);
               // Sets remove_object_add_to_recent to false for every launch from this route.
               intent.putExtra("remove_object_add_to_recent", false);
               ApeResultRouter.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(selfActivity, intent);
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }

   public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context ctx, Intent intent) {
      Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
      if (intent != null) {
         ctx.startActivity(intent);
      }
   }
}
