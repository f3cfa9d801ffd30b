/*
 * Keeps the explore prompt categories in MMKV and local files, and combines preset categories with
 * the user's custom ones. mergeCategories loads the saved custom list, fetches presets off the
 * main thread, renumbers custom sub-categories after the highest preset sub-category id, saves the
 * custom list back, and returns one ordered list. Recent use is tracked two ways: custom prompts
 * store a clickTime inside the saved custom list, while preset prompts go in a separate JSON list
 * of PresetPromptRecent. Server data can override preset titles, prompts and assistant texts
 * through JSON maps keyed by language, read by getLocalizedText.
 */
package app.chat.support

import android.content.Context
import app.adapter.Assistant
import app.adapter.LanguageCode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.bean.PresetPromptRecent
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.PromptCategoryResponse
import com.lansalix.ai.chat.network.bean.response.PromptResponse
import com.lansalix.ai.chat.network.bean.response.getRemoteIdCategoryMap
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object PromptRepository {
    private var remotePromptCategories: List<PromptCategoryResponse>? = null
    /**
     * Maps a LanguageCode to the code used as a key in the server's language JSON; any language
     * not listed here uses its own lowercase language code.
     */
    private val languageCodeMap = buildMap<LanguageCode, String> {
        put(LanguageCode.CHINESE, "zh-rCN")
        put(LanguageCode.FILIPINO, "tl")
    }

    /**
     * 远程提示词
     */
    fun saveRemotePrompts(promptHash: String?, prompts: String) {
        try {
            // An empty body returns before the stored hash is read, so neither the hash nor the
            // file changes.
            if (prompts.isEmpty()) return
            val localHash = MMKV.defaultMMKV().decodeString("key_remote_prompt_hash_code")
            // The file is rewritten only when no hash is stored yet or the incoming hash is
            // different; a null promptHash against a stored one also counts as different.
            if (localHash.isNullOrEmpty() || localHash != promptHash) {
                MMKV.defaultMMKV().encode("key_remote_prompt_hash_code", promptHash)
                val file = getOrCreateFile(AiChatApplication.getInstance(), "remote_prompts.json", "file")
                file.writeText(prompts)
            }
        } catch (e: Throwable) {
            // Failures while saving are ignored
        }
    }

    /**
     * 加载自定义分类
     */
    fun loadCustomCategories(): ArrayList<ExploreCategory> {
        // The empty default means a missing key produces an empty list instead of a parse.
        val json = MMKV.defaultMMKV().decodeString("json_custom_prompt_categories", "")
        if (json.orEmpty().isNotEmpty()) {
            val result = Gson().fromJson<ArrayList<ExploreCategory>>(json, object : TypeToken<ArrayList<ExploreCategory>>() {}.type)
            // Entries whose categoryName is null are dropped, so callers never receive a custom
            // category without a name.
            return result!!.filterTo(ArrayList()) { it.categoryName != null }
        }
        return arrayListOf()
    }

    /**
     * 保存自定义分类
     */
    fun saveCustomCategories(list: List<ExploreCategory>) {
        MMKV.defaultMMKV().encode("json_custom_prompt_categories", Gson().toJson(list))
    }

    /**
     * 合并默认分类和自定义分类
     */
    suspend fun mergeCategories(context: Context): ArrayList<ExploreCategory> {
        val oldCustomCategories = loadCustomCategories()
        val presetCategories = fetchPresetCategories(context)
        val customCategories = oldCustomCategories.filterTo(ArrayList()) { it.isCustom }
        // Non-custom entries in the saved list are additions the user made to preset categories,
        // keyed by the preset id; id 1 is excluded, so that preset never takes on user additions.
        val refPromptMap = oldCustomCategories.filter { !it.isCustom && it.id != 1L }.associate { it.id to it }
        val allOldSubCategories = presetCategories.flatMapTo(ArrayList()) { it.subCategories }
        // Example: if the largest preset sub-category id is 40, a custom category with two subs
        // gets 41 and 42, and a single user addition under preset 3 then gets 43. New ids are
        // handed out again on every call.
        var lastSubHasId = maxSubCategoryId(allOldSubCategories)

        customCategories.forEach { category ->
            category.subCategories.forEach { sub ->
                lastSubHasId += 1L
                sub.id = lastSubHasId
            }
            oldCustomCategories[oldCustomCategories.indexOf(category)] = category
        }
        // Each preset that has a saved user entry gets that entry's renumbered subs appended after
        // its own, and the entry is written back at the index it already holds.
        presetCategories.forEach { preset ->
            if (refPromptMap.containsKey(preset.id)) {
                refPromptMap[preset.id]!!.subCategories.forEach { sub ->
                    lastSubHasId += 1L
                    sub.id = lastSubHasId
                }
                // 合并
                preset.subCategories = preset.subCategories.plus(refPromptMap[preset.id]!!.subCategories).toMutableList()
                val refPromptIdx = oldCustomCategories.indexOf(refPromptMap[preset.id]!!)
                oldCustomCategories[refPromptIdx] = refPromptMap[preset.id]!!
            }
        }
        // The saved list keeps the new sub-category ids, so the next addRecentPrompt or
        // removeRecentPrompt call matches prompts by these ids.
        saveCustomCategories(oldCustomCategories)

        // Result order is fixed: the preset with id 1 comes first, then custom categories sorted
        // by CategoryIdComparator, then the remaining presets in their fetched order.
        val allCategoryList = arrayListOf<ExploreCategory>()
        allCategoryList.addAll(presetCategories.filterTo(ArrayList()) { it.id == 1L })
        allCategoryList.addAll(customCategories.sortedWith(CategoryIdComparator()))
        allCategoryList.addAll(presetCategories.filterTo(ArrayList()) { it.id != 1L })
        return allCategoryList
    }

    /**
     * 添加最近使用的提示词
     */
    suspend fun addRecentPrompt(prompt: ExploreSubCategory) {
        // Custom prompts are matched by id across all saved custom categories, so every sub
        // sharing that id gets the same timestamp.
        if (prompt.isCustom) {
            val customCategories = loadCustomCategories()
            customCategories.forEach { category ->
                category.subCategories.forEach { sub ->
                    if (sub.id == prompt.id) {
                        sub.clickTime = System.currentTimeMillis()
                    }
                }
            }
            saveCustomCategories(customCategories)
        } else {
            val presetRecent = PresetPromptRecent(prompt.id, System.currentTimeMillis())
            val recentPresetList = withContext(Dispatchers.IO) { getRecentPresetPromptList() }
            // Matching uses PresetPromptRecent's equality. A match is replaced in place, keeping
            // its position; anything else is added at the end, and the whole list is saved again.
            if (recentPresetList.contains(presetRecent)) {
                recentPresetList[recentPresetList.indexOf(presetRecent)] = presetRecent
            } else {
                recentPresetList.add(presetRecent)
            }
            MMKV.defaultMMKV().encode("recent_preset_prompt_list", Gson().toJson(recentPresetList))
        }
    }

    /**
     * 移除最近使用的提示词
     */
    suspend fun removeRecentPrompt(prompt: ExploreSubCategory) {
        if (prompt.isCustom) {
            val customCategories = loadCustomCategories()
            customCategories.forEach { category ->
                category.subCategories.forEach { sub ->
                    if (sub.id == prompt.id) {
                        // A clickTime of 0 is the same value localizeCategories gives a preset
                        // prompt that was never used.
                        sub.clickTime = 0L
                    }
                }
            }
            saveCustomCategories(customCategories)
        } else {
            val presetRecent = PresetPromptRecent(prompt.id, System.currentTimeMillis())
            val recentPresetList = withContext(Dispatchers.IO) { getRecentPresetPromptList() }
            // Removal also relies on PresetPromptRecent's equality to find the stored entry.
            recentPresetList.remove(presetRecent)
            MMKV.defaultMMKV().encode("recent_preset_prompt_list", Gson().toJson(recentPresetList))
        }
    }

    /**
     * 获取默认分类
     */
    suspend fun fetchPresetCategories(context: Context): List<ExploreCategory> = withContext(Dispatchers.IO) {
        // getPresetPromptCategoryList runs on the IO dispatcher, so callers may be on the main
        // thread.
        return@withContext getPresetPromptCategoryList(context)
    }

    /**
     * 当前语言对应的服务器端语言代码
     */
    private fun currentLanguageTag(): String {
        val curLan = LanguageUtils.getSavedLocale()
        val correctLan = languageCodeMap.map {
            // Each localeTag must hold at least two comma-separated parts, or indexing the second
            // part throws.
            val tag = it.key.localeTag.split(",")
            Locale(tag[0], tag[1]) to it.value
        }
        // Only the language part is compared. A saved language with no entry, for example "fr",
        // returns "fr" unchanged.
        return correctLan.find { it.first.language == curLan.language }?.second ?: curLan.language.lowercase()
    }

    private fun applyRemoteTitles(remoteData: List<PromptCategoryResponse>?, presetCategories: List<ExploreCategory>) {
        remoteData ?: return
        val lan = currentLanguageTag()
        presetCategories.forEach { category ->
            remoteData.find { it.id?.toLong() == getRemoteIdCategoryMap()[category.remoteId] }?.let {
                getLocalizedText(it.titleLans, lan)?.let { title -> category.categoryName = title }
            }
        }
    }

    private fun mergeRemotePrompts(context: Context, remoteData: List<PromptCategoryResponse>?, presetSubCategories: ArrayList<ExploreSubCategory>) {
        remoteData ?: return
        val assistants = buildList<Assistant> {
            add(Assistant.AssistantKind07)
            add(Assistant.AssistantKind08)
            add(Assistant.AssistantKind09)
            add(Assistant.AssistantKind06)
            add(Assistant.TikTokKind)
            add(Assistant.InstagramKind)
            add(Assistant.FacebookKind)
            add(Assistant.XtremeKind)
            add(Assistant.LinkedInKind)
            add(Assistant.AssistantKind01)
            add(Assistant.AssistantKind05)
            add(Assistant.AssistantKind04)
            add(Assistant.AssistantKind03)
            add(Assistant.AssistantKind10)
            add(Assistant.AssistantKind11)
            add(Assistant.AssistantKind12)
            add(Assistant.ChristmasKind)
            add(Assistant.RedKind)
        }
        // Prompts from all remote categories are flattened into one list, so a sub-category can
        // match a prompt filed under any remote category.
        val remoteSubData = ArrayList<PromptResponse>()
        remoteData.forEach { response ->
            response.prompt?.let { remoteSubData.addAll(it) }
        }
        presetSubCategories.forEach { category ->
            remoteSubData.forEach {
                val lan = currentLanguageTag()
                // A matching remote prompt overrides fields one after another, so later lines win:
                // emojiIos replaces url as the emoji, and the localized msgPromptLans replaces the
                // plain messagePrompt.
                if (category.remoteId == it.id?.toLong()) {
                    it.messagePrompt?.let { prompt -> category.prompt = prompt }

                    it.sysPrompt?.let { prompt -> category.sysPrompt = prompt }

                    it.url?.let { url -> category.emoji = url }

                    it.emojiIos?.let { emoji -> category.emoji = emoji }

                    getLocalizedText(it.titleLans, lan)?.let { title -> category.categoryName = title }

                    getLocalizedText(it.msgPromptLans, lan)?.let { prompt -> category.prompt = prompt }

                    getLocalizedText(it.descriptionLans, lan)?.let { desc -> category.desc = desc }

                    getLocalizedText(it.contentTitle1Lans, lan)?.let { title -> category.contentTitle1 = title }

                    getLocalizedText(it.contentTitle2Lans, lan)?.let { title -> category.contentTitle2 = title }
                } else {
                    // A remote prompt with no matching sub-category may instead match one of the
                    // assistants above by remoteId. In that case each text is set directly, so a
                    // language missing from the JSON leaves the field null.
                    assistants.find { assistant -> it.id?.toLong() == assistant.remoteId }?.let { asst ->
                        asst.url = it.url
                        asst.title = getLocalizedText(it.titleLans, lan)
                        asst.msgPrompt = getLocalizedText(it.msgPromptLans, lan)
                        asst.desc = getLocalizedText(it.descriptionLans, lan)
                        asst.contentTitle1 = getLocalizedText(it.contentTitle1Lans, lan)
                        asst.contentTitle2 = getLocalizedText(it.contentTitle2Lans, lan)
                        // Resolves the assistant's title resource
                        context.getString(asst.titleRes)
                    }
                }
            }

        }
    }

    /**
     * 获取预设分类 ID 列表
     */
    suspend fun getPresetCategoryIds(context: Context): List<Long> = fetchPresetCategories(context).map { it.id }.toList()

    /**
     * 获取大分类中最大ID
     */
    @JvmStatic
    fun maxCategoryId(categoryList: List<ExploreCategory>): Long = categoryList.maxByOrNull { it.id }?.id ?: 0L

    /**
     * 获取所有小分类中最大ID
     */
    fun maxSubCategoryId(categoryList: ArrayList<ExploreSubCategory>): Long = categoryList.maxByOrNull { it.id }?.id ?: 0L

    /**
     * 获取服务器端数据中的指定当前语言的内容
     */
    fun getLocalizedText(jsonString: String?, languageCode: String): String? = try {
        // Example: {"en":"Hi","fr":"Salut"} with "fr" gives "Salut". With "de" it falls back to
        // the "en" value. Null, empty or malformed JSON gives null.
        if (jsonString.isNullOrEmpty()) null
        else {
            val json = JSONObject(jsonString)
            Constants.safeGetString(json, languageCode) ?: Constants.safeGetString(json, "en")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    private fun localizeCategories(context: Context, presetCategories: List<ExploreCategory>, recentPresetList: List<PresetPromptRecent>, allDataList: ArrayList<ExploreSubCategory>) {
        presetCategories.forEach { category ->
            category.categoryName = category.categoryName?.let { getStringResourceByName(context, it) } ?: ""
            category.subCategories.forEach { sub ->
                sub.categoryName = getStringResourceByName(context, sub.categoryName) ?: ""
                sub.contentTitle1 = getStringResourceByName(context, sub.contentTitle1) ?: ""
                sub.contentTitle2 = getStringResourceByName(context, sub.contentTitle2) ?: ""
                sub.desc = getStringResourceByName(context, sub.desc) ?: ""
                // englishPrompt keeps the raw prompt value from before localization, so this step
                // must come before prompt is overwritten.
                sub.englishPrompt = sub.prompt
                sub.prompt = getStringResourceByName(context, sub.prompt) ?: ""
                sub.pushPrompt = getStringResourceByName(context, sub.pushPrompt) ?: ""
                // The click time comes from the separate recent-preset list, matched by sub id; 0
                // means the prompt was never used.
                sub.clickTime = recentPresetList.firstOrNull { it.id == sub.id }?.clickedTime ?: 0L
                // sysPrompt stays null when it was null, unlike the other fields, which fall back
                // to an empty string.
                sub.sysPrompt = sub.sysPrompt?.let { getStringResourceByName(context, it) }
                // Subs are appended to allDataList in category order, so the caller receives one
                // flat list of every preset prompt.
                allDataList.add(sub)
            }
        }
    }

    /**
     * The preset categories of the bundled prompts (all of them), read through PromptUtils, which
     * holds the asset loading.
     */
    private suspend fun getPresetPromptCategoryList(context: Context): List<ExploreCategory> =
        com.lansalix.ai.chat.utils.PromptUtils.getPresetPromptCategoryList(context)

    /**
     * The recently used preset prompts saved under "recent_preset_prompt_list"; a missing or corrupt
     * entry reads as an empty list.
     */
    private fun getRecentPresetPromptList(): MutableList<PresetPromptRecent> {
        val json = MMKV.defaultMMKV().decodeString("recent_preset_prompt_list", "")
        val list = ArrayList<PresetPromptRecent>()
        if (!json.isNullOrEmpty()) {
            try {
                list.addAll(Gson().fromJson<List<PresetPromptRecent>>(json, object : TypeToken<List<PresetPromptRecent>>() {}.type))
            } catch (e: Exception) {
            }
        }
        return list
    }

    /** Orders the user's categories by id, lowest first, as PromptUtils' merge does. */
    private class CategoryIdComparator : Comparator<ExploreCategory> {
        override fun compare(a: ExploreCategory, b: ExploreCategory): Int = a.id.compareTo(b.id)
    }
}
