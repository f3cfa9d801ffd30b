/*
 * Confirms a new or renamed prompt category from the add dialog and writes it back into
 * PromptCreateActivity through the dialog's holder. The trimmed input is applied only when it is
 * non-empty. On the first confirm, a new ExploreCategory is put at the front of the activity's
 * list and selected; on later confirms, the front entry is renamed in place. The holder's dialog
 * is dismissed whether or not a name was entered.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.bean.ExploreCategory;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.lansalix.ai.chat.ui.activity.PromptCreateDialogHolder;
import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureAddDialog;

import app.binding.ActivityPromptCreateBinding;
import app.ui.binding.PromptCreateEnsureAddBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.chat.support.PromptRepository;

public final class PromptCreateEnsureAddClickListener implements View.OnClickListener {
    public final PromptCreateEnsureAddDialog dialog;

    public PromptCreateEnsureAddClickListener(PromptCreateEnsureAddDialog promptCreateEnsureAddDialog) {
        this.dialog = promptCreateEnsureAddDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PromptCreateEnsureAddDialog dialog = this.dialog;
        PromptCreateDialogHolder promptCreateDialogHolder = dialog.listener;
        // Without a holder there is no activity to update, so the click does nothing, not even
        // dismiss.
        if (promptCreateDialogHolder == null) {
            return;
        }
        String trimmed = StringsKt.trim(dialog.getBinding().etContent.getText()).toString();
        String name = trimmed == null ? "" : trimmed;
        PromptCreateActivity promptCreateActivity = promptCreateDialogHolder.getActivity();
        ArrayList<ExploreCategory> categories = promptCreateActivity.categories;
        // An empty name leaves the activity untouched but still reaches the dismiss at the end.
        if (name.length() > 0) {
            promptCreateActivity.setCategoryText(name);
        }
        if (name.length() > 0) {
            PromptCreateActivity.CategoryAdapter categoryAdapter = promptCreateActivity.getAdapter();
            if (categoryAdapter != null) {
                // isCategoryCreated marks the front entry as the user's own category, so a second
                // confirm renames it instead of adding another.
                if (promptCreateActivity.isCategoryCreated) {
                    // The adapter's current list and the activity's categories list are renamed
                    // separately at index 0; get(0) throws if either is empty.
                    ExploreCategory firstCategory = categoryAdapter.getCurrentList().get(0);
                    Intrinsics.checkNotNullExpressionValue(firstCategory, "get(...)");
                    ExploreCategory category = firstCategory;
                    category.setCategoryName(name);
                    categories.get(0).setCategoryName(name);
                    categories.get(0).setCategoryEventName(name);
                    promptCreateActivity.setCategoryId(category.getId());
                    PromptCreateActivity.CategoryAdapter currentAdapter = promptCreateActivity.getAdapter();
                    if (currentAdapter != null) {
                        currentAdapter.selectedId = category.getId();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    PromptRepository promptRepository = PromptRepository.INSTANCE;
                    List<ExploreCategory> currentList = categoryAdapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    promptRepository.getClass();
                    // If maxCategoryId returns 7 for the current list, the new category gets id 8
                    // and is both selected and inserted at index 0.
                    long newId = PromptRepository.maxCategoryId(currentList) + 1L;
                    ExploreCategory newCategory = new ExploreCategory(newId, name, false, -100L);
                    newCategory.setCategoryEventName(name);
                    promptCreateActivity.setCategoryId(newId);
                    PromptCreateActivity.CategoryAdapter currentAdapter = promptCreateActivity.getAdapter();
                    if (currentAdapter != null) {
                        currentAdapter.selectedId = newId;
                        categories.add(0, newCategory);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                // A full refresh is needed because both the rename and the insert change rows as
                // well as the selected id.
                categoryAdapter.notifyDataSetChanged();
            } else {
                // With no adapter yet, the id comes from the activity's own list, and the category
                // is only added there, with no adapter to notify.
                PromptRepository promptRepository = PromptRepository.INSTANCE;
                promptRepository.getClass();
                long newId = PromptRepository.maxCategoryId(categories) + 1L;
                ExploreCategory newCategory = new ExploreCategory(newId, name, false, -100L);
                newCategory.setCategoryEventName(name);
                promptCreateActivity.setCategoryId(newId);
                categories.add(0, newCategory);
            }
            // Set in every non-empty branch, so a later confirm takes the rename path.
            promptCreateActivity.isCategoryCreated = true;
            promptCreateActivity.getBinding().categoryNameTv.setText(name);
        }
        // dismissNow closes the holder's dialog synchronously, including for empty input.
        promptCreateDialogHolder.getDialog().dismissNow();
    }
}
