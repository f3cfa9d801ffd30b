/*
 * The default type of VoiceOrPlantClickListener, kept here as it stood, out of the build (see
 * README): it treats the target as an exit dialog of another app version. This version's
 * EnsureExitDialog has exitListener, not exitCallback; its FragmentFlag has enabled, not
 * showAfterDismiss; ChatFragment has no currentDialog, and its responseWorker (which FragmentRunnable
 * calls) is the answer thread, not a function. No file builds the listener with such a type (only
 * PlantCaptureActivity builds it, with type 1).
 */
package app.chat.floatwindow;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.ChatFragmentBinding;
import app.callbacks.FragmentFlag;
import app.callbacks.FragmentRunnable;
import com.lansalix.ai.chat.ui.dialog.remind.EnsureExitDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

final class VoiceOrPlantClickListenerOtherVersionKinds {
   static void onClick(int type, Object target) {
      switch (type) {
         default: {
            // A null exitCallback makes the click do nothing.
            FragmentFlag exitCallback = ((EnsureExitDialog) target).exitCallback;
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
