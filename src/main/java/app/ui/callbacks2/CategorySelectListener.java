/*
 * Handles a tap on a category in the prompt-creation popup. It records the category id as the
 * adapter's selection and updates the activity's current and previous ids and its category label.
 * It then closes the popup and redraws the list.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.PopupWindow;

import app.binding.ActivityPromptCreateBinding;
import com.lansalix.ai.chat.bean.ExploreCategory;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivityHolder;

public final class CategorySelectListener implements View.OnClickListener {
    public final PromptCreateActivity.CategoryAdapter adapter;
    public final ExploreCategory category;

    public CategorySelectListener(PromptCreateActivity.CategoryAdapter adapter, ExploreCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        long id = category.getId();
        adapter.selectedId = id;

        PromptCreateActivityHolder holder = adapter.holder;
        // With no holder, only the adapter's selectedId changes and the activity is left as it
        // was.
        if (holder != null) {
            PromptCreateActivity activity = holder.getActivity();
            // The old current id moves to previousCategoryId before being replaced. For example,
            // choosing 7 while 3 is current leaves previous at 3 and current at 7.
            long nIndex = activity.getCurrentCategoryId();
            activity.setInitialCategoryId(nIndex);
            activity.setCurrentCategoryId(id);

            activity.getBinding().categoryNameTv.setText(category.getCategoryName());

            PopupWindow popup = activity.categoryPopup;
            if (popup != null) {
                PopupWindow popupWindow = popup;
                popupWindow.dismiss();
            } else {
                // A null categoryPopup calls kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException with the field's name, then throw null
                // follows.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("categoryPopup");
                throw null;
            }
        }
        // Runs whether or not a holder exists, so the rows always redraw against the new
        // selectedId.
        adapter.notifyDataSetChanged();
    }
}
