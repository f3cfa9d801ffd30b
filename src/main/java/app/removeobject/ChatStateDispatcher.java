/*
 * A single Function1 whose action is picked by kind, with an untyped target fixed at construction.
 * Kind 0 turns its argument into a long and stores the wrapped value in the target. Kind 1 copies
 * a chat input state with the file type of the fragment's selected file. Any other kind routes a
 * picked image source on a result activity. The target must have the type its kind casts to, or
 * invoke throws ClassCastException.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.aid.AidFunction;
import app.aid.result.AidResultViewModel;
import app.chat.support.FileTypeUtils;

import java.io.File;

import et.Unit;
import tt.Function1;
import ut.Intrinsics;

public final class ChatStateDispatcher implements Function1 {
   public final int kind;
   public final Object target;

   public ChatStateDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object p) {
      // Only 0 and 1 have their own branches, so kind 2 and every higher kind reach the
      // result-activity handling.
      switch (this.kind) {
         case 0: {
            c2.v1_2 offsetState = (c2.v1_2)this.target;
            l3.s_2 it = (l3.s_2)p;
            Intrinsics.e(it, "it");
            // The argument is queried with 0L and only the long it returns is kept; the argument
            // itself is not stored.
            long offset = it.Y(0L);
            offsetState.setValue(new u2.d_2(offset));
            return Unit.INSTANCE;
         }
         case 1: {
            ChatFragment fragment = (ChatFragment)this.target;
            ChatInputLayout.State inputState = (ChatInputLayout.State)p;
            Intrinsics.e(inputState, "$this$updateChatInput");
            // selectedFile is read when the lambda runs, not when it is built, so a selection made
            // later is still seen.
            File file = fragment.selectedFile;
            Intrinsics.b(file);
            // Only the file-type code is computed here: the first element of the pair from
            // getFileTypeInfo, unboxed to int. The rest of the state comes from inputState through
            // copy$default.
            return ChatInputLayout.State.copy$default(inputState, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, ((Number)FileTypeUtils.getFileTypeInfo(rt.f_2.e(file)).first).intValue(), false, false, -1, 47);
         }
         default: {
            AidResultActivity activity = (AidResultActivity)this.target;
            String source = (String)p;
            int noValue = AidResultActivity.NO_VALUE;
            Intrinsics.e(source, "it");
            // The pending selection is read when the source arrives; with none pending the source
            // is dropped and Unit is returned.
            AidFunction selection = activity.pendingPhotoSelection;
            Unit result;
            if (selection == null) {
               result = Unit.INSTANCE;
            } else {
               // Only local non-mask images are completed directly; the rest go to the view model
               if (!Intrinsics.a(selection.type, "MASK") && !cu.r_2.r(source, "http", false)) {
                  activity.completePhotoPick(source);
               } else {
                  ((AidResultViewModel)activity.resultViewModel.getValue()).pendingImage.setValue(source);
               }

               result = Unit.INSTANCE;
            }

            return result;
         }
      }
   }
}
