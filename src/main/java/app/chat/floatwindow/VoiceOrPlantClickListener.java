/*
 * Routes clicks by type. Type 0 runs a logo entry action, and type 1 selects the identify feature
 * on a plant capture screen. Other types treat the target as an exit dialog: they close the chat
 * fragment's current dialog and may schedule a follow-up runnable.
 */
package app.chat.floatwindow;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.ChatFragmentBinding;
import app.ui.binding.AidResultImageClient;
import app.callbacks.FragmentFlag;
import app.callbacks.FragmentRunnable;
import app.callbacks.LogoEntryAction;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dialog.remind.EnsureExitDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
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
            action.c();
            return;
         }
         case 1: {
            PlantCaptureActivity activity = (PlantCaptureActivity) this.target;
            // Sets plantType and swaps the two buttons' backgrounds so identify shows as
            // selected and diagnose as normal.
            activity.plantType = "17";
            ((AidResultImageClient) activity.getBinding()).layoutPlantIdentify.setBackgroundResource(R.drawable.bg_plant_feature_selected);
            ((AidResultImageClient) activity.getBinding()).layoutPlantDiagnose.setBackgroundResource(R.drawable.bg_plant_feature_normal);
            return;
         }
         default: {
            // A null exitCallback makes the click do nothing.
            FragmentFlag exitCallback = ((EnsureExitDialog) this.target).exitCallback;
            if (exitCallback != null) {
               ChatFragment fragment = exitCallback.fragment;
               DialogFragment currentDialog = fragment.currentDialog;
               if (currentDialog != null) {
                  // dismissNow closes the current dialog synchronously, before any delayed
                  // runnable is posted.
                  currentDialog.dismissNow();
               }
               if (exitCallback.showAfterDismiss) {
                  // Only with showAfterDismiss set is FragmentRunnable posted on the fragment's
                  // root view, to run after 300 ms.
                  View root = ((ChatFragmentBinding) fragment.binding).root;
                  root.postDelayed(new FragmentRunnable(fragment), 300L);
               }
            }
            return;
         }
      }
   }
}
