/*
 * Sends a click on an assistant row to the matching screen and logs analytics. For the NONE
 * replace type, a social media id found in the map opens ChatActivity with the mapped assistant,
 * and any other id opens it with the item's prompt and system prompt. Otherwise math
 * sub-categories open MathMasterActivity, items that carry an assistant open ChatActivity, and all
 * others open PromptReplaceContentActivity. Every path then logs ac_assts_asst_click with the
 * category, the title and custom or preset.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.ExploreListHolder;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ExploreCategoryItem;
import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.bean.ExploreCategory;
import com.lansalix.ai.chat.bean.ExploreCategoryKt;
import com.lansalix.ai.chat.bean.ExploreSubCategory;
import com.lansalix.ai.chat.bean.PromptReplaceType;
import com.lansalix.ai.chat.constants.ConstantsKt;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.MathMasterActivity;
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity;
import com.lansalix.ai.chat.ui.adapter.ChatAssistant;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantClickListener implements View.OnClickListener {
    public final ExploreSubCategoryAdapter adapter;

    public final ExploreCategoryItem item;

    public AssistantClickListener(ExploreSubCategoryAdapter exploreSubCategoryAdapter, ExploreCategoryItem exploreCategoryItem) {
        this.adapter = exploreSubCategoryAdapter;
        this.item = exploreCategoryItem;
    }

    @Override
    public final void onClick(View view) {
        CategoryClick categoryClick = this.adapter.categoryClick;
        // Both a categoryClick and its owner's listHolder are required; otherwise the click does
        // nothing, not even the log.
        if (categoryClick != null) {
            ExploreListHolder exploreListHolder = categoryClick.owner.listHolder;
            if (exploreListHolder != null) {
                ExploreCategory category = categoryClick.category;
                Fragment fragment = exploreListHolder.fragment;
                ExploreCategoryItem exploreCategoryItem = this.item;
                app.adapter.Assistant assistant = exploreCategoryItem.assistant;
                long id = exploreCategoryItem.id;
                ExploreSubCategory exploreSubCategory = exploreCategoryItem.subCategory;
                // This branch ignores the item's assistant field and chooses by id only.
                if (exploreCategoryItem.replaceType == PromptReplaceType.NONE.getCode()) {
                    if (ConstantsKt.getSocialMediaAssistantMaps().containsKey(Long.valueOf(id))) {
                        // A map entry can hold null even after containsKey succeeds, so the check
                        // below stays; in that case nothing is started, but the final log still
                        // runs.
                        ChatAssistant assistant2 = ConstantsKt.getSocialMediaAssistantMaps().get(Long.valueOf(id));
                        if (assistant2 != null) {
                            Context contextRequireContext = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                            // The title for the ac_assistants_click event comes from
                            // getEnglishString on the mapped assistant's name resource.
                            String englishString = ExtensionsKt.getEnglishString(assistant2.getTextRes(), contextRequireContext);
                            Bundle bundle = new Bundle();
                            bundle.putString("title", englishString);
                            AnalyticsUtils.logEvent(bundle, "ac_assistants_click");
                            android.content.Intent intent = new android.content.Intent(fragment.requireContext(), ChatActivity.class);
                            intent.putExtra("key_assistant", assistant2);
                            safedkFragmentStartActivity(fragment, intent);
                        }
                    } else {
                        android.content.Intent intent2 = new android.content.Intent(fragment.requireContext(), ChatActivity.class);
                        intent2.putExtra("chat_prompt", exploreCategoryItem.getPrompt());
                        intent2.putExtra("chat_sys_prompt", exploreCategoryItem.systemPrompt);
                        safedkFragmentStartActivity(fragment, intent2);
                    }
                } else if (ExploreCategoryKt.isMath(exploreSubCategory)) {
                    // Unlike the other branches, this one starts the activity from the host
                    // activity rather than the fragment, and it always passes the MathMaster assistant.
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    android.content.Intent intentPutExtra = new android.content.Intent(activity, MathMasterActivity.class).putExtra("key_assistant", ChatAssistant.MathMaster.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                    safedkContextStartActivity(activity, intentPutExtra);
                } else {
                    // A non-null assistant takes priority; only without one is the sub-category
                    // sent to PromptReplaceContentActivity.
                    if (assistant != null) {
                        android.content.Intent intent3 = new android.content.Intent(fragment.requireContext(), ChatActivity.class);
                        intent3.putExtra("key_assistant", assistant);
                        safedkFragmentStartActivity(fragment, intent3);
                    } else {
                        android.content.Intent intent4 = new android.content.Intent(fragment.requireContext(), PromptReplaceContentActivity.class);
                        intent4.putExtra("key_explore_sub_category", exploreSubCategory);
                        safedkFragmentStartActivity(fragment, intent4);
                    }
                }
                // This event is logged after every branch, even when no activity was started.
                Bundle bundle2 = new Bundle();
                bundle2.putString("category", category.getCategoryEventName());
                bundle2.putString("title", exploreCategoryItem.title);
                // exploreSubCategory must be non-null here, or isCustom throws.
                bundle2.putString("type", exploreSubCategory.isCustom() ? "custom" : "preset");
                AnalyticsUtils.logEvent(bundle2, "ac_assts_asst_click");
            }
        }
    }

    /**
     * Logs the call, skips a null intent, and otherwise starts the activity from the given
     * context.
     */
    public static void safedkContextStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Fragment version of the helper above; Fragment.startActivity throws if the fragment is not
     * attached.
     */
    public static void safedkFragmentStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
