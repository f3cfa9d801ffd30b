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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
            androidx.compose.runtime.MutableState offsetState = (androidx.compose.runtime.MutableState)this.target;
            androidx.compose.ui.layout.LayoutCoordinates it = (androidx.compose.ui.layout.LayoutCoordinates)p;
            Intrinsics.checkNotNullParameter(it, "it");
            // The argument is queried with 0L and only the long it returns is kept; the argument
            // itself is not stored.
            long offset = app.ui.compose.JvmCompose.localToRoot(it, 0L);
            offsetState.setValue(app.ui.compose.JvmCompose.boxOffset(offset));
            return Unit.INSTANCE;
         }
         case 1: {
            ChatFragment fragment = (ChatFragment)this.target;
            ChatInputLayout.State inputState = (ChatInputLayout.State)p;
            Intrinsics.checkNotNullParameter(inputState, "$this$updateChatInput");
            // selectedFile is read when the lambda runs, not when it is built, so a selection made
            // later is still seen.
            File file = fragment.selectedFile;
            Intrinsics.checkNotNull(file);
            // Only the file-type code is computed here: the first element of the pair from
            // getFileTypeInfo, unboxed to int. The rest of the state comes from inputState through
            // copy$default.
            return ChatInputLayout.State.copy$default(inputState, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, ((Number)FileTypeUtils.getFileTypeInfo(kotlin.io.FilesKt.getExtension(file)).getFirst()).intValue(), false, false, -1, 43);
         }
         default: {
            AidResultActivity activity = (AidResultActivity)this.target;
            String source = (String)p;
            int noValue = AidResultActivity.NO_VALUE;
            Intrinsics.checkNotNullParameter(source, "it");
            // The pending selection is read when the source arrives; with none pending the source
            // is dropped and Unit is returned.
            AidFunction selection = activity.pendingPhotoSelection;
            Unit result;
            if (selection == null) {
               result = Unit.INSTANCE;
            } else {
               // Only local non-mask images are completed directly; the rest go to the view model
               if (!Intrinsics.areEqual(selection.type, "MASK") && !kotlin.text.StringsKt.startsWith(source, "http", false)) {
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
