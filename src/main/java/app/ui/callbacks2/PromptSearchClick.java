/*
 * Click listener switched on type. Type 0 puts the prompt search screen into delete mode; any
 * other type dismisses a VideoGeneratedDialog.
 */
package app.ui.callbacks2;

import android.view.View;

import app.adapter.PromptSearchHistoryAdapter;
import app.chat.support.KeyboardHelper;
import app.ui.binding.ActivityPromptSearchBinding;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.dialog.remind.VideoGeneratedDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PromptSearchClick implements View.OnClickListener {
   public final int type;
   public final Object target;

   public PromptSearchClick(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Object target = this.target;
      switch (type) {
         case 0:
            PromptSearchActivity activity = (PromptSearchActivity)target;
            Intrinsics.checkNotNull(view);
            // The tapped view is hidden, and the delete-all and done controls are
            // shown.
            view.setVisibility(View.GONE);
            activity.getBinding().tvHistoryDeleteAll.setVisibility(View.VISIBLE);
            activity.getBinding().tvHistoryDeleteDone.setVisibility(View.VISIBLE);
            // The adapter may not exist yet. When it does, delete mode is turned on and every row
            // is redrawn through notifyDataSetChanged, after which the keyboard is hidden from the
            // search input.
            PromptSearchHistoryAdapter adapter = activity.promptAdapter;
            if (adapter != null) {
               adapter.isDeleteMode = true;
               adapter.notifyDataSetChanged();
            }

            activity.getSearchKeyboardHelper().hideKeyboard(activity.getBinding().editSearch);
            break;
         default:
            ((VideoGeneratedDialog)target).dismissAllowingStateLoss();
      }

   }
}
