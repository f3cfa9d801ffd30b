/*
 * Handles clicks for three unrelated targets, chosen by the type given at construction and cast
 * from the untyped target. Type 0 resets a chat input layout's voice icon and fires its
 * onInputFocus callback. Type 1 toggles a category drop-down popup on the prompt creation screen,
 * building it the first time. Every other type clears a rename dialog's name field. The caller
 * must pair each type with the matching target class, because a mismatch fails with
 * ClassCastException only when the click happens.
 */
package app.chat.floatwindow;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityPromptCreateBinding;
import app.ui.binding.RecentRenameBinding;
import app.chat.support.ExtensionsKt;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivityHolder;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog;

public final class ActionClickListener5 implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0, 1, or any other value for the rename dialog.
    */
   public final int type;
   public final Object target;

   public ActionClickListener5(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View it) {
      switch (this.type) {
         // Type 0 (a chat input layout of another version, with ivVoice and onInputFocus) stands in
         // ActionClickListener5OtherVersionKinds.java, out of the build; no file builds it.
         case 1: {
            PromptCreateActivity activity = (PromptCreateActivity) this.target;
            // Both the toggle path and the first-show path place the popup 5 dp below the
            // selector, converted to pixels by dpToPx.
            Integer offset = 5;
            if (activity.categoryPopup != null) {
               // Toggle the already created category popup
               if (activity.categoryPopup.isShowing()) {
                  activity.categoryPopup.dismiss();
               } else {
                  activity.categoryPopup.showAsDropDown(activity.getBinding().categoryNameTv, 0, ExtensionsKt.dpToPx(offset));
               }
            } else {
               // The first click builds the popup once and stores it on the activity, and later
               // clicks only toggle it. The adapter's selectedId is therefore read from
               // currentCategoryId only at creation time.
               long selectedId = activity.getCurrentCategoryId();
               View contentView = activity.getLayoutInflater().inflate(R.layout.popub_prompt_category_seletor, null);
               PopupWindow window = new PopupWindow(activity);
               // The popup matches the selector's width at the moment of this first click, and -2
               // is WRAP_CONTENT, so the height follows the category list.
               window.setWidth(activity.getBinding().categoryNameTv.getWidth());
               window.setHeight(-2);
               window.setContentView(contentView);
               window.setOutsideTouchable(true);
               Resources resources = activity.getResources();
               window.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_main_example_item, null));
               window.setElevation(10.0F);
               // With focusable and outside-touchable both set, a tap outside dismisses the popup,
               // and the toggle branch then sees it as not showing.
               window.setFocusable(true);
               activity.categoryPopup = window;
               LinearLayoutManager manager = new LinearLayoutManager(activity);
               PromptCreateActivity.CategoryAdapter categoryAdapter = new PromptCreateActivity.CategoryAdapter(new PromptCreateActivity.CategoryAdapter.DiffCallback());
               categoryAdapter.selectedId = selectedId;
               // The adapter is stored on the activity before it is wired up, and its click
               // callback and list are set through that stored reference.
               activity.categoryAdapter = categoryAdapter;
               RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
               recyclerView.setLayoutManager(manager);
               recyclerView.setAdapter(activity.getAdapter());
               PromptCreateActivity.CategoryAdapter adapter = activity.getAdapter();
               adapter.holder = new PromptCreateActivityHolder(activity);
               adapter.submitList(activity.categories);
               activity.categoryPopup.showAsDropDown(activity.getBinding().categoryNameTv, 0, ExtensionsKt.dpToPx(offset));
            }
            return;
         }
         default: {
            RecentRenameDialog dialog = (RecentRenameDialog) this.target;
            // Clears the name input
            dialog.getBinding().etContent.setText("");
            return;
         }
      }
   }
}
