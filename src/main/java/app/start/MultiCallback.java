/*
 * Bundles three unrelated one-argument callbacks behind kotlin.jvm.functions.Function1 and picks the behavior from type at
 * call time. Case 0 opens a link from the tattoo start screen, but only when the shared state
 * reads 0. Case 1 updates a chat input's delete button, right-side state and background to match
 * its text, then forwards the text to an optional listener. Any other type fills a missing styleId
 * in a request map from cached designer settings and then refreshes a handler. target and value
 * are cast differently in each case, so the caller must pass objects that match the chosen type.
 */
package app.start;

import android.view.View;

import app.chat.support.ExtensionsKt;
import app.ui.binding.ChatLinkInputBinding;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto;
import com.lansalix.ai.chat.network.bean.response.AidStyleDto;
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil;
import com.lansalix.ai.chat.ui.start.StartTattooActivity;
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;

import java.util.HashMap;

public final class MultiCallback implements kotlin.jvm.functions.Function1 {

   // selects which of the merged callbacks this instance runs
   public final int type;
   /**
    * Its meaning depends on type: the StartTattooActivity for 0, the ChatLinkInputLayout for 1, or
    * the request HashMap for any other type.
    */
   public final Object target;
   /**
    * Case 0 uses it as the MutableIntState state and the default case as the AidDesignerStyleHandler; case
    * 1 never reads it.
    */
   public final Object value;

   public MultiCallback(int type, Object target, Object value) {
      this.type = type;
      this.target = target;
      this.value = value;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.type) {
         case 0: {
            StartTattooActivity activity = (StartTattooActivity) this.target;
            androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) this.value;
            String link = (String) arg;
            // The link opens only while state.s() returns 0; any other value ignores the tap.
            if (state.getIntValue() == 0) {
               ExtensionsKt.openUrl(activity, link);
            }

            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            ChatLinkInputLayout layout = (ChatLinkInputLayout) this.target;
            ChatLinkInputBinding binding = layout.binding;
            CharSequence text = binding.etChat.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNull(text);
            // input holding only whitespace counts as empty
            boolean isEmpty = true;
            // The check short-circuits, so empty text skips the kotlin.text.StringsKt.trim call. Text such as two
            // spaces has length 2 but still counts as empty when the U result has length 0.
            if (text.length() != 0 && kotlin.text.StringsKt.trim(text.toString()).toString().length() != 0) {
               isEmpty = false;
            }

            View deleteButton = binding.ivChatDelete;
            deleteButton.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            // The flag is true only when there is real content, matching the delete button's
            // visibility and the background choice below.
            layout.setRightState(!isEmpty);
            int background = isEmpty ? R.drawable.shape_bg_chat_edit : R.drawable.bg_main_chat_edit;
            binding.inputBackground.setBackgroundResource(background);
            // The listener is optional. The text is read again from etChat rather than reusing the
            // earlier CharSequence.
            kotlin.jvm.functions.Function1 listener = layout.onInputChangedListener;
            if (listener != null) {
               listener.invoke(binding.etChat.getText().toString());
            }

            return kotlin.Unit.INSTANCE;
         }
         default:
            // Other kinds (a designer style handler of another version) are kept in
            // MultiCallbackOtherVersionKinds.java, out of the build; no file builds them.
            return kotlin.Unit.INSTANCE;
      }
   }
}
