/*
 * Explore-screen helpers that turn explore categories into display items, pick a background and
 * icon for each, and build the Intent a tap should open. toItems matches each sub-category to a
 * known Assistant; createItemBackground and assistantIconRes style the item; openItem picks a
 * target activity from the category type and the matched assistant. openItem also sets the shared
 * isExplorePromptsItemClicked flag and logs analytics before handing the Intent back through its
 * callback.
 */
package app.chat.support

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import androidx.core.os.bundleOf
import app.adapter.Assistant
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.bean.PromptReplaceType
import com.lansalix.ai.chat.bean.isMath
import com.lansalix.ai.chat.constants.isExplorePromptsItemClicked
import com.lansalix.ai.chat.constants.socialMediaAssistantMaps
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MathMasterActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity

/**
 * A missing or unparseable colour string falls back to 0, which is fully transparent in ARGB, so
 * the oval still builds and draws nothing.
 */
fun ExploreCategoryItem.createItemBackground(): GradientDrawable {
    val color = try {
        category.background?.let { Color.parseColor(it) } ?: 0
    } catch (e: Exception) {
        0
    }
    return GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }
}

/**
 * Matches by equality against each predefined Assistant value; any assistant outside this table,
 * including one built by toAssistant, gets 0.
 */
fun Assistant.assistantIconRes(): Int = when (this) {
    Assistant.AssistantKind01.value -> R.drawable.img_assistants01_new
    Assistant.AssistantKind03.value -> R.drawable.img_assistants03_new
    Assistant.AssistantKind04.value -> R.drawable.img_assistants04_new
    Assistant.AssistantKind05.value -> R.drawable.img_assistants05_new
    Assistant.AssistantKind06.value -> R.drawable.img_assistants06_new
    Assistant.AssistantKind07.value -> R.drawable.img_assistants07_new
    Assistant.AssistantKind08.value -> R.drawable.img_assistants08_new
    Assistant.AssistantKind09.value -> R.drawable.img_assistants09_new
    Assistant.AssistantKind10.value -> R.drawable.img_assistants10_new
    Assistant.AssistantKind11.value -> R.drawable.img_assistants11_new
    Assistant.AssistantKind12.value -> R.drawable.img_assistants12_new
    Assistant.AssistantKind13.value -> R.drawable.img_assistants13_new

    Assistant.TikTokKind.value -> R.drawable.ic_explore_tiktok_new
    Assistant.InstagramKind.value -> R.drawable.ic_explore_instagram_new
    Assistant.FacebookKind.value -> R.drawable.ic_explore_facebook_new
    Assistant.XtremeKind.value -> R.drawable.ic_explore_xtreme_new
    Assistant.LinkedInKind.value -> R.drawable.ic_explore_linkedln_new

    Assistant.ChristmasKind.value -> R.drawable.img_title_assistants_christmas_greetings
    Assistant.RedKind.value -> R.drawable.img_title_assistants_red
    else -> 0
}

/**
 * The branch order decides the screen. Categories of type NONE always open ChatActivity; otherwise
 * math, or an extra equal to AssistantKind12, opens MathMasterActivity. Next comes
 * PromptReplaceContentActivity when the extra has prompt replacement, then ChatActivity for a
 * plain extra. With no extra at all, it also opens PromptReplaceContentActivity with a converted
 * assistant. The caller's onIntent decides how the Intent is launched.
 */
fun ExploreCategoryItem.openItem(
    context: Context,
    trackClick: Boolean,
    onIntent: (Intent) -> Unit,
) {
    val subCategory = this.extra
    // Set before any Intent is built, so the global flag is already true even when the caller does
    // not launch the result.
    isExplorePromptsItemClicked = true
    val intent = if (category.type == PromptReplaceType.NONE.code) {
        // Social-media categories reuse their mapped Assistant and log its English title, which
        // keeps the event value the same in every locale.
        if (socialMediaAssistantMaps.containsKey(category.id)) {
            val assistant = socialMediaAssistantMaps[category.id]
            assistant?.let { a ->
                val title = getEnglishString(a.nameRes, context)
                bundleOf("title" to title).logEventWithCommonParams("ac_assistants_click")
            }
            Intent(context, ChatActivity::class.java).putExtra("key_assistant", assistant as Parcelable)
        } else {
            // Without a mapped assistant, the prompt and system prompt travel as extras beside a
            // converted Assistant.
            Intent(context, ChatActivity::class.java)
                .putExtra("key_assistant", category.toAssistant())
                .putExtra("chat_prompt", category.prompt)
                .putExtra("chat_sys_prompt", category.sysPrompt)
        }
    } else if (category.isMath() || subCategory == Assistant.AssistantKind12.value) {
        Intent(context, MathMasterActivity::class.java)
            .putExtra("key_assistant", Assistant.AssistantKind12.value)
    } else {
        if (subCategory != null && subCategory.hasPromptReplace()) {
            Intent(context, PromptReplaceContentActivity::class.java)
                .putExtra("key_assistant", subCategory)
                .putExtra("key_explore_sub_category", category)
        } else if (subCategory != null) {
            Intent(context, ChatActivity::class.java).putExtra("key_assistant", subCategory)
        } else {
            Intent(context, PromptReplaceContentActivity::class.java)
                .putExtra("key_assistant", category.toAssistant())
                .putExtra("key_explore_sub_category", category)
        }
    }
    // The click event is logged before onIntent runs, and the category and title fields come from
    // the item's own categoryEventName and the category's.
    if (trackClick) {
        bundleOf(
            "category" to categoryEventName,
            "title" to category.categoryEventName,
            "type" to if (category.isCustom) "custom" else "preset",
        ).logEventWithCommonParams("ac_assts_asst_click")
    }
    onIntent(intent)
}

/**
 * parentCategoryId and id must be numeric strings, since toInt throws otherwise; exploreId keeps
 * the raw id so toItems can match it later.
 */
fun ExploreSubCategory.toAssistant() = Assistant(
    id = parentCategoryId.toInt(),
    subId = id.toInt(),
    iconRes = -1,
    titleRes = 0,
    descriptionRes = 0,
    exploreId = id,
    promptType = type,
)

/**
 * The candidate list is rebuilt for every element. Its order settles ties in find, because the
 * first assistant matching on exploreId or remoteId wins.
 */
fun List<ExploreSubCategory>.toItems() = map {
    val assistants = buildList {
        add(Assistant.AssistantKind07.value)
        add(Assistant.AssistantKind08.value)
        add(Assistant.AssistantKind09.value)
        add(Assistant.AssistantKind06.value)
        add(Assistant.TikTokKind.value)
        add(Assistant.InstagramKind.value)
        add(Assistant.FacebookKind.value)
        add(Assistant.XtremeKind.value)
        add(Assistant.LinkedInKind.value)

        add(Assistant.AssistantKind01.value)
        add(Assistant.AssistantKind05.value)
        add(Assistant.AssistantKind04.value)
        add(Assistant.AssistantKind03.value)
        add(Assistant.AssistantKind10.value)
        add(Assistant.AssistantKind11.value)
        add(Assistant.AssistantKind13.value)
        add(Assistant.AssistantKind12.value)

        add(Assistant.ChristmasKind.value)
        add(Assistant.RedKind.value)
    }
    val kind = when {
        // A social-media mapping takes priority over the list search. When neither finds a match,
        // the item's assistant is null.
        socialMediaAssistantMaps.containsKey(it.id) -> {
            socialMediaAssistantMaps[it.id]
        }
        else -> {
            assistants.find { a -> a.exploreId == it.id || a.remoteId == it.remoteId }
        }
    }
    ExploreCategoryItem(it, kind)
}

/** The click events above log their bundle with the common parameters. */
fun android.os.Bundle.logEventWithCommonParams(eventValue: String) =
    AnalyticsUtils.logEventWithCommonParams(this, eventValue)

/**
 * Whether the assistant's prompt has parts the user fills in first (a PromptReplaceType other
 * than NONE), which PromptReplaceContentActivity asks for.
 */
fun Assistant.hasPromptReplace(): Boolean =
    promptType != null && promptType != PromptReplaceType.NONE.code

/** The assistant's name resource, as openItem logs it. */
val Assistant.nameRes: Int
    get() = getNameRes()

/** openItem and toItems under the names the explore sub-category page imports. */
fun openExploreItem(item: ExploreCategoryItem, context: Context, trackClick: Boolean, onIntent: (Intent) -> Unit) =
    item.openItem(context, trackClick, onIntent)

fun List<ExploreSubCategory>.toExploreItems(): List<ExploreCategoryItem> = toItems()

/** The helpers above under the names the explore lists and search screens call them by. */
object ExploreUtils {
    @JvmStatic
    fun assistantIconRes(assistant: Assistant): Int = assistant.assistantIconRes()

    @JvmStatic
    fun getAssistantIconRes(assistant: Assistant): Int = assistant.assistantIconRes()

    @JvmStatic
    fun getIconRes(assistant: Assistant): Int = assistant.assistantIconRes()

    @JvmStatic
    fun createItemBackground(item: ExploreCategoryItem): GradientDrawable = item.createItemBackground()

    @JvmStatic
    fun makeBackgroundDrawable(item: ExploreCategoryItem): GradientDrawable = item.createItemBackground()

    @JvmStatic
    fun openItem(item: ExploreCategoryItem, context: Context, trackClick: Boolean, onIntent: (Intent) -> Unit) =
        item.openItem(context, trackClick, onIntent)

    @JvmStatic
    fun openExploreItem(item: ExploreCategoryItem, context: Context, trackClick: Boolean, onIntent: (Intent) -> Unit) =
        item.openItem(context, trackClick, onIntent)

    @JvmStatic
    fun toItems(subCategories: List<ExploreSubCategory>): List<ExploreCategoryItem> = subCategories.toItems()

    @JvmStatic
    fun toExploreItems(subCategories: List<ExploreSubCategory>): List<ExploreCategoryItem> = subCategories.toItems()

    @JvmStatic
    fun resolveEntry(assistant: Assistant): Assistant = app.adapter.AssistantUtils.resolveEntry(assistant)
}
