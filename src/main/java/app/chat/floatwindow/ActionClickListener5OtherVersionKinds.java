/*
 * Type 0 of ActionClickListener5, kept here as it stood, out of the build (see README): it resets the
 * voice icon of a chat input layout of another app version and fires its onInputFocus. This
 * version's ChatDefaultInputLayout has no ivVoice (its binding has ivLeft and ivMicrophone) and no
 * onInputFocus. No file builds the listener with type 0 (RecentRenameDialog builds type 2).
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

final class ActionClickListener5OtherVersionKinds {
   static void onClick(int type, Object target) {
      switch (type) {
         case 0: {
            // The voice icon is restored before notifying, and a null onInputFocus only skips the
            // notification.
            ChatDefaultInputLayout layout = (ChatDefaultInputLayout) target;
            layout.binding.ivVoice.setImageResource(R.drawable.ic_chat_voice);
            kotlin.jvm.functions.Function0<kotlin.Unit> onInputFocus = layout.onInputFocus;
            if (onInputFocus != null) {
               onInputFocus.invoke();
            }
            return;
         }
      }
   }
}
