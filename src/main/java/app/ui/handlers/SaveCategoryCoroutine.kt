/*
 * Saves a new prompt from PromptCreateActivity's inputs under the current category, then closes
 * the screen. saveCategory builds the prompt with an id one above the highest existing one. It
 * puts the prompt first in the stored custom category list, either inside the matching saved
 * category or in the selected category added at the head of the list. It then saves the list, the
 * count, the last category and the recent prompt, and logs success.
 */
package app.ui.handlers

import android.app.Activity
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.constants.createNewPrompt
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity
import com.lansalix.ai.chat.utils.PromptUtils
import com.tencent.mmkv.MMKV
import app.binding.ActivityPromptCreateBinding

class SaveCategoryCoroutine(private val activity: PromptCreateActivity) {
    suspend fun execute() {
        // A failure while saving leaves the screen open with no result, as PromptCreateActivity's
        // own save does. Otherwise the activity returns RESULT_OK and finishes.
        try {
            saveCategory()
        } catch (_: Exception) {
            return
        }
        // RESULT_OK and finish also run when saveCategory returned early because no category
        // matched.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private suspend fun saveCategory() {
        // This flag is set before any check, so it stays true even when no category matches.
        createNewPrompt = true

        val customCategoryList = PromptUtils.getCustomPromptCategoryList()

        // If currentCategoryId matches none of the activity's categories, nothing is saved or
        // logged.
        val selectedCategory = activity.categories.find { activity.currentCategoryId == it.id } ?: return


        val title = (activity.binding as ActivityPromptCreateBinding).titleInput.text?.toString() ?: ""
        // The id counts subcategories from all of the activity's categories, not only the selected
        // one. With ids 3, 7 and 5, the new id is 8.
        val newSubCategoryId = PromptUtils.findMaxSubCategoryId(
            ArrayList<ExploreSubCategory>().apply { activity.categories.forEach { addAll(it.subCategories) } }
        ) + 1


        val newSubCategory = ExploreSubCategory(
            newSubCategoryId,
            title,
            (activity.binding as ActivityPromptCreateBinding).contentInput.text?.toString() ?: "",
            (activity.binding as ActivityPromptCreateBinding).descriptionInput.text?.toString() ?: "",
            true,
            selectedCategory.id,
            title
        )


        // Put the new prompt first in every saved category with the same id
        var isExistingCategory = false

        // Every saved category with a matching id gets the prompt at index 0, so duplicate entries
        // each receive it. The cast throws for any list that is not an ArrayList, and execute then
        // catches the failure.
        for (existingCategory in customCategoryList) {
            if (selectedCategory.id == existingCategory.id) {
                (existingCategory.subCategories as ArrayList<ExploreSubCategory>).add(0, newSubCategory)
                isExistingCategory = true
            }
        }


        val presetCategoryIds = PromptUtils.getPresetPromptCategoryIds(activity)
        // A category counts as custom when its id is not among the preset ids.
        val isCustom = !presetCategoryIds.contains(selectedCategory.id)


        var newPromptCount = MMKV.i().d(0, "prompt_create_count")

        if (isExistingCategory) {

            PromptUtils.saveCustomPromptCategoryList(customCategoryList)
            MMKV.i().k(newPromptCount + 1, "prompt_create_count")
            MMKV.i().l(activity.currentCategoryId, "last_selected_category_id")
            PromptUtils.saveRecentPrompt(newSubCategory)

            PromptCreateActivity.logCreateSuccess(activity, selectedCategory, newSubCategory, isCustom)
        } else {

            // Not saved yet: store the category with the new prompt as its only entry
            selectedCategory.isCustom = isCustom
            // This changes the category object held in activity.categories in place and replaces
            // its existing subcategories with the new prompt alone.
            selectedCategory.subCategories = mutableListOf(newSubCategory)

            customCategoryList.add(0, selectedCategory)
            PromptUtils.saveCustomPromptCategoryList(customCategoryList)
            MMKV.i().k(newPromptCount + 1, "prompt_create_count")
            MMKV.i().l(activity.currentCategoryId, "last_selected_category_id")
            PromptUtils.saveRecentPrompt(newSubCategory)

            PromptCreateActivity.logCreateSuccess(activity, selectedCategory, selectedCategory.subCategories[0], isCustom)
        }
    }
}
