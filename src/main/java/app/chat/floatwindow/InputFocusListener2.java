/*
 * Reacts to the chat input gaining focus by restoring the voice icon and invoking the layout's
 * onInputFocus callback, the same steps as type 0 of ActionClickListener5.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

public final class InputFocusListener2 implements View.OnFocusChangeListener {
   public final ChatDefaultInputLayout inputLayout;

   public InputFocusListener2(ChatDefaultInputLayout inputLayout) {
      this.inputLayout = inputLayout;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // Losing focus does nothing, and a null onInputFocus skips only the callback, not the icon
      // change.
      if (hasFocus) {
         ChatDefaultInputLayout layout = this.inputLayout;
         layout.binding.ivMicrophone.setImageResource(R.drawable.ic_chat_voice);
         kotlin.jvm.functions.Function0<kotlin.Unit> onInputFocus = layout.getOnShowKeyboardPreListener();
         if (onInputFocus != null) {
            onInputFocus.invoke();
         }
      }
   }
}
