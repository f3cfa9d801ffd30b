/*
 * Opens the prompt creation screen for the category that the adapter's categoryClick carries,
 * starting it from the fragment of its owner's listHolder, and then logs an analytics event with
 * the category's event name.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.callbacks.ExploreListHolder;
import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.bean.ExploreCategory;
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity;
import com.safedk.android.utils.Logger;

public final class CreatePromptClickListener implements View.OnClickListener {
    public final ExploreSubCategoryAdapter adapter;

    public CreatePromptClickListener(ExploreSubCategoryAdapter exploreSubCategoryAdapter) {
        this.adapter = exploreSubCategoryAdapter;
    }

    @Override
    public final void onClick(View view) {
        CategoryClick categoryClick = this.adapter.categoryClick;
        // Nothing happens, not even the log, unless both a categoryClick and its owner's
        // listHolder are present.
        if (categoryClick != null) {
            ExploreListHolder exploreListHolder = categoryClick.owner.listHolder;
            if (exploreListHolder != null) {
                ExploreCategory category = categoryClick.category;
                Fragment fragment = exploreListHolder.fragment;
                // requireContext throws if the fragment is not attached, and it runs before
                // anything is started or logged.
                android.content.Intent intent = new android.content.Intent(fragment.requireContext(), PromptCreateActivity.class);
                // The category id goes into the category_id extra for the new activity.
                intent.putExtra("category_id", category.getId());
                safedkFragmentStartActivity(fragment, intent);
                Bundle bundle = new Bundle();
                bundle.putString("category", category.getCategoryEventName());
                AnalyticsUtils.logEvent(bundle, "ac_assts_asst_create_click");
            }
        }
    }

    /**
     * Logs the call, then starts the activity from the fragment; a null intent is logged but
     * nothing is started.
     */
    public static void safedkFragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
