/*
 * Toggles one feedback category in and out of the adapter's shared selectedQuestions list and
 * restyles that row's title to match. The list is the record of what is selected, and the row's
 * color and background are only switched here, at the moment the list changes.
 */
package app.adapter;

import android.view.View;

import app.ui.binding.TextRowBinding;

import com.lansalix.ai.chat.assistant.robot.R$color;
import com.lansalix.ai.chat.assistant.robot.R$drawable;

import java.util.ArrayList;

public final class CategoryToggleListener implements View.OnClickListener {
    public final FeedbackCategoryAdapter adapter;
    public final String category;
    public final TextRowBinding binding;

    public CategoryToggleListener(FeedbackCategoryAdapter feedbackCategoryAdapter, String str, TextRowBinding textRowBinding) {
        this.adapter = feedbackCategoryAdapter;
        this.category = str;
        this.binding = textRowBinding;
    }

    @Override
    public final void onClick(View view) {
        ArrayList itemsSelectorList = this.adapter.selectedQuestions;
        String str = this.category;
        // Membership decides the direction: a listed category becomes unselected and is removed,
        // and an unlisted one becomes selected and is appended.
        boolean contains = itemsSelectorList.contains(str);
        TextRowBinding binding = this.binding;
        if (contains) {
            binding.titleView.setTextColor(binding.root.getContext().getResources().getColor(R$color.feedback_category_item_text_unselect));
            binding.titleView.setBackgroundResource(R$drawable.shape_bg_feedback_question_category_unselect);
            // ArrayList.remove(Object) drops only the first equal string, so a category listed
            // twice would stay in the list once.
            itemsSelectorList.remove(str);
        } else {
            binding.titleView.setTextColor(binding.root.getContext().getResources().getColor(R$color.feedback_category_item_select));
            binding.titleView.setBackgroundResource(R$drawable.shape_bg_feedback_question_category_select);
            itemsSelectorList.add(str);
        }
    }
}
