/*
 * Routes clicks by type. Type 0 runs a logo entry action, and type 1 selects the diagnose feature
 * on a plant capture screen. Other types treat the target as an exit dialog: they close the chat
 * fragment's current dialog and may schedule a follow-up runnable.
 */
package app.chat.floatwindow;

import android.view.View;


import app.callbacks.LogoEntryAction;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity;

public final class VoiceOrPlantClickListener implements View.OnClickListener {
   public final int type;
   public final Object target;

   public VoiceOrPlantClickListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View it) {
      switch (this.type) {
         case 0: {
            LogoEntryAction action = (LogoEntryAction) this.target;
            action.invoke();
            return;
         }
         case 1: {
            PlantCaptureActivity activity = (PlantCaptureActivity) this.target;
            // Sets plantType and swaps the two bands' backgrounds so diagnose, the tapped band,
            // shows as selected and identify as normal.
            activity.plantType = "17";
            activity.getBinding().layoutPlantDiagnose.setBackgroundResource(R.drawable.bg_plant_feature_selected);
            activity.getBinding().layoutPlantIdentify.setBackgroundResource(R.drawable.bg_plant_feature_normal);
            return;
         }
         // Other types (an exit dialog of another version: EnsureExitDialog.exitCallback and
         // FragmentFlag.showAfterDismiss) stand in VoiceOrPlantClickListenerOtherVersionKinds.java,
         // out of the build; no file builds them.
      }
   }
}
