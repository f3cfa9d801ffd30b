/*
 * Builds the prompt category lists for the chat screens and keeps their state in MMKV. Preset
 * categories are parsed from a bundled JSON asset; their text fields are resolved through string
 * resources and their click times are merged in from the "recent_preset_prompt_list" key. If
 * getGlobalPrompt has already filled globalPromptCategories from cached server data, remote
 * prompts override them. Custom categories are stored as JSON under
 * "json_custom_prompt_categories". mergePromptCategories renumbers their subcategories past the
 * highest preset id, saves them back, and returns favourites, then custom, then the other presets.
 * saveRecentPrompt and removeRecentPrompt update click times in whichever store holds the
 * subcategory.
 */
package com.lansalix.ai.chat.utils

import android.content.Context
import app.chat.support.getLocalizedString
import app.chat.support.getStringResourceByName
import com.alvatra.keyboard.Util.ResourceLookup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.bean.PresetPromptRecent
import com.lansalix.ai.chat.network.bean.response.KeyboardPromptResponse
import com.lansalix.ai.chat.network.bean.response.PromptCategoryResponse
import com.lansalix.ai.chat.network.bean.response.PromptResponse
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import com.tencent.mmkv.MMKV
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PromptUtils {

    /**
     * Set by getGlobalPrompt from a coroutine launched in a caller-supplied scope, and read by
     * getPresetPromptCategoryList. While it is still null, no remote prompt overrides happen, so
     * overrides depend on that coroutine having finished before the preset list is built.
     */
    var globalPromptCategories: List<PromptCategoryResponse>? = null

    // 获取自定义指令列表
    fun getCustomPromptCategoryList(): ArrayList<ExploreCategory> {
        var categoryList = ArrayList<ExploreCategory>()
        val listJson = MMKV.defaultMMKV().decodeString("json_custom_prompt_categories", "")
        // An absent or empty stored value means nothing has been saved yet, so an empty list is
        // returned without calling Gson.
        if (listJson.isNullOrEmpty()) return categoryList
        // The anonymous TypeToken subclass keeps the generic List<ExploreCategory> type available
        // to Gson at runtime.
        val categories: Type = object : TypeToken<List<ExploreCategory>>() {}.getType()
        // Parse exceptions are not caught here, so stored JSON that cannot be parsed reaches the
        // caller as an exception.
        val fromJson: List<ExploreCategory> = Gson().fromJson<List<ExploreCategory>>(
            listJson,
            categories
        )
        // Entries whose categoryName is null are dropped. For example, stored [A named "Work", B
        // with null name] returns only [A].
        fromJson.forEach {
            if (it.categoryName != null) {
                categoryList.add(it)
            }

        }
        return categoryList
    }

    // 保存自定义指令列表
    fun saveCustomPromptCategoryList(categoryList: List<ExploreCategory>) {
        // Replaces the whole stored list, so callers follow a pattern of reading the full list,
        // changing it, and passing all of it back.
        MMKV.defaultMMKV().encode(
            "json_custom_prompt_categories",
            Gson().toJson(categoryList)
        )
    }

    // 获取预设指令数据 id列表
    suspend fun getPresetPromptCategoryIds(context: PromptCreateActivity): List<Long> {
        // Uses the default categoryId of 0, so every preset category is loaded; only the ids are
        // kept, in asset order.
        return getPresetPromptCategoryList(context).map { it.id }.toList()
    }

    // 获取预设指令数据
    suspend fun getPresetPromptCategoryList(
        context: Context,
        categoryId: Long = 0L
    ): List<ExploreCategory> {
        // The asset read, the MMKV reads and the resource lookups all run on the IO dispatcher;
        // only the finished list returns to the caller's context.
        val list = withContext(Dispatchers.IO) {
            val result = ArrayList<ExploreCategory>()
            // A failed read leaves json null. The parse below then fails as well and lands in the
            // catch, so the method returns an empty list.
            val json = try {
                val inputStream = context.assets.open("prompts/Prompts.json")
                val reader = BufferedReader(InputStreamReader(inputStream))
                val stringBuilder = StringBuilder()
                var line: String? = null
                // The also block stores each line before the null test, and the loop ends at end
                // of stream. Lines are joined with no separator, so "[" and "{\"id\":1}]" become
                // "[{\"id\":1}]".
                while ((reader.readLine().also { line = it }) != null) {
                    stringBuilder.append(line)
                }
                reader.close()
                inputStream.close()
                stringBuilder.toString()
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            try {

                val categories: Type = object : TypeToken<List<ExploreCategory>>() {}.getType()
                val gson = Gson().fromJson<List<ExploreCategory>>(
                    json,
                    categories
                )
                // A categoryId of 0 means all categories. Any other value keeps only the category
                // with that id; for example, 3 keeps category 3, or nothing if no category has
                // that id.
                val filterList = gson.filter {
                    categoryId == 0L || it.id == categoryId
                }

                // Stored recents that cannot be parsed are silently ignored, which leaves every
                // clickTime at 0.
                val recentPresetPromptList: MutableList<PresetPromptRecent> =
                    withContext(Dispatchers.IO) {
                        val recentPresetPromptListJson =
                            MMKV.defaultMMKV().decodeString("recent_preset_prompt_list", "")
                        val list = ArrayList<PresetPromptRecent>()
                        if (!recentPresetPromptListJson.isNullOrEmpty()) {
                            try {
                                val type: Type =
                                    object : TypeToken<List<PresetPromptRecent>>() {}.getType()
                                val temp: List<PresetPromptRecent> =
                                    Gson().fromJson(recentPresetPromptListJson, type)
                                list.addAll(temp)
                            } catch (e: java.lang.Exception) {
                            }
                        }
                        return@withContext list
                    }

                // Collects every subcategory of the filtered categories into one flat list, used
                // only by the remote override pass below.
                val subCategoryList = ArrayList<ExploreSubCategory>()

                filterList.forEach { category ->
                    category.categoryName = category.categoryName?.let {
                        getStringResourceByName(context, it) // 主题名称
                    } ?: ""
                    category.subCategories.forEach { subCategory ->
                        subCategory.categoryName = subCategory.categoryName?.let {
                            getStringResourceByName(context, it) ?: ""
                        } ?: ""

                        subCategory.contentTitle1 = subCategory.contentTitle1?.let {
                            getStringResourceByName(context, it) ?: ""
                        } ?: ""

                        subCategory.contentTitle2 = subCategory.contentTitle2?.let {
                            getStringResourceByName(context, it) ?: ""
                        } ?: ""

                        subCategory.desc =
                            subCategory.desc?.let { getStringResourceByName(context, it) ?: "" } ?: ""
                        // Copies the resource name into englishPrompt before prompt is overwritten
                        // with localized text, because the override pass below needs the resource
                        // name again.
                        subCategory.englishPrompt = subCategory.prompt
                        subCategory.prompt =
                            subCategory.prompt?.let { getStringResourceByName(context, it) ?: "" } ?: ""
                        subCategory.pushPrompt = subCategory.pushPrompt?.let {
                            getStringResourceByName(context, it) ?: ""
                        } ?: ""
                        // Looks up the click time by subcategory id; a subcategory that has never
                        // been clicked gets 0.
                        subCategory.clickTime =
                            recentPresetPromptList.find { it.id == subCategory.id }?.clickedTime ?: 0L
                        // Unlike the other fields, sysPrompt has no "" fallback, so it can end up
                        // null.
                        subCategory.sysPrompt =
                            subCategory.sysPrompt?.let { getStringResourceByName(context, it) }

                        subCategoryList.add(subCategory)
                    }

                }

                // 刷新 指令
                globalPromptCategories?.let {
                    // Gathers the prompts of every remote category into one list.
                    val pList = ArrayList<PromptResponse>()

                    for (i in it) {
                        i.prompt?.let { promptResponse ->
                            pList.addAll(promptResponse)
                        }
                    }

                    // Every subcategory is compared with every remote prompt, so the work grows
                    // with subcategory count times prompt count.
                    for (subCategory in subCategoryList) {
                        for (promptResponse in pList) {
                            // A remote prompt matches when the subcategory's remoteId equals the
                            // remote id as a Long. A blank messagePrompt never overrides anything.
                            if (promptResponse.id != null && subCategory.remoteId == promptResponse.id.toLong() && !promptResponse.messagePrompt.isNullOrEmpty()) {
                                // 替换指令

                                val localPrompt = if (subCategory.englishPrompt.isNotEmpty()) {
                                    // The resource name is resolved again and localized. If no
                                    // string resource has that name, the identifier is 0 and
                                    // localPrompt is null; an empty englishPrompt gives "".
                                    val promptResName = subCategory.englishPrompt
                                    val identifier =
                                        context.resources.getIdentifier(
                                            promptResName,
                                            "string",
                                            context.packageName
                                        )

                                    if (identifier != 0) {
                                        getLocalizedString(identifier, context)
                                    } else {
                                        null
                                    }

                                } else {
                                    subCategory.englishPrompt
                                }

                                // Spaces, newlines, hyphens, and straight and curly double quotes
                                // are removed from both sides before comparing. For example,
                                // "Write a short-story" and "Write a shortstory" both become
                                // "Writeashortstory", so no replacement happens.
                                val localPromptTemp = localPrompt?.let {
                                    it.replace(" ", "").replace("\n", "")
                                        .replace("\"", "")
                                        .replace("-", "")
                                        .replace("\u201c", "")
                                        .replace("\u201d", "")
                                }

                                val remotePrompt =
                                    promptResponse.messagePrompt.replace(" ", "")
                                        .replace("\n", "")
                                        .replace("\"", "")
                                        .replace("-", "")
                                        .replace("\u201c", "")
                                        .replace("\u201d", "")

                                // Only a real difference in content replaces the localized prompt.
                                // A null localPromptTemp never equals the remote string, so the
                                // remote prompt always wins in that case.
                                if (localPromptTemp != remotePrompt) {
                                    subCategory.prompt = promptResponse.messagePrompt
                                }
                            }

                            // These three assistant checks do not depend on the current
                            // subCategory; they repeat the same assignment once per subcategory.
                            // They never run when the filtered categories contain no
                            // subcategories.
                            if (promptResponse.id?.toLong() == ChatAssistant.EmailWriter.key && !promptResponse.messagePrompt.isNullOrEmpty()) {
                                ChatAssistant.EmailWriter.prompt = promptResponse.messagePrompt
                            }

                            if (promptResponse.id?.toLong() == ChatAssistant.EssayWriter.key && !promptResponse.messagePrompt.isNullOrEmpty()) {
                                ChatAssistant.EssayWriter.prompt = promptResponse.messagePrompt
                            }

                            if (promptResponse.id?.toLong() == ChatAssistant.HumanizerAI.key && !promptResponse.messagePrompt.isNullOrEmpty()) {
                                ChatAssistant.HumanizerAI.prompt = promptResponse.messagePrompt
                            }
                        }
                    }

                }

                // filterList holds the same objects that were changed above, so the localized
                // text, click times and overrides all reach the result.
                result.addAll(filterList)

            } catch (e: java.lang.Exception) {
                // unreadable or malformed data leaves the list empty
            }

            // This list is empty whenever parsing or any step in the try block threw.
            result
        }
        return list
    }

    /**
     * 根据 id 获取指令分类信息
     * @param context
     * @param categoryId 指令分类 id
     */
    suspend fun getPromptCategoryListByCategory(context: Context, categoryId: Long): ExploreCategory? {
        // Passing 0 to the loader would return every category, so 0 is rejected here.
        if (categoryId == 0L) return null

        // The loader has already filtered by id; the loop returns the first category with that id.
        getPresetPromptCategoryList(context, categoryId).forEach {
            if (it.id == categoryId) {
                return it
            }
        }

        return null
    }

    /** getPromptCategoryListByCategory under the name the chat menu's category loader calls. */
    suspend fun getPromptCategoryById(context: Context, categoryId: Long): ExploreCategory? =
        getPromptCategoryListByCategory(context, categoryId)

    /**
     * Returns the highest id, or 0 when the list is empty; for example, ids 2, 7, 5 give 7.
     */
    fun findMaxCategoryId(categoryList: List<ExploreCategory>): Long {
        return categoryList.maxByOrNull { it.id }?.id ?: 0L
    }

    fun findMaxSubCategoryId(subCategoryList: List<ExploreSubCategory>): Long {
        // Returns the highest subcategory id, or 0 when the list is empty; mergePromptCategories
        // uses this as the starting point for renumbering.
        return subCategoryList.maxByOrNull { it.id }?.id ?: 0L
    }

    // 合并分类数据
    suspend fun mergePromptCategories(context: Context): ArrayList<ExploreCategory> {
        var customCategoryList = getCustomPromptCategoryList()
        val presetCategoryList = getPresetPromptCategoryList(context)
        val mergeCategoryList = ArrayList<ExploreCategory>()
        // Non-custom entries in the custom store hold user additions to preset categories, keyed
        // by category id. When two entries share an id, the later one replaces the earlier.
        val sameCategoryMap = LinkedHashMap<Long, ExploreCategory>()
        for (customCategory in customCategoryList) {
            if (customCategory.isCustom) {
                mergeCategoryList.add(customCategory)
            } else {

                // Stored entries with id 1 are neither listed nor merged; id 1 is the category
                // placed first in the result.
                if (customCategory.id == 1L) {
                    continue
                }
                sameCategoryMap[customCategory.id] = customCategory
            }
        }
        // Numbering starts after the highest preset subcategory id. For example, with a preset
        // maximum of 40, two custom subcategories become 41 and 42.
        var maxSubCategoryId = findMaxSubCategoryId(presetCategoryList.flatMap { it.subCategories })

        // Ids are reassigned on every call in stored list order, so a custom subcategory's id can
        // change between merges.
        mergeCategoryList.forEach { category ->
            category.subCategories.forEach { subCategory ->
                subCategory.id = maxSubCategoryId + 1
                maxSubCategoryId = subCategory.id
            }
            customCategoryList[customCategoryList.indexOf(category)] = category
        }


        // A stored addition continues the same counter and is appended after the preset
        // subcategories. For example, preset category 5 with subcategories 10 and 11, plus one
        // stored addition with the counter at 42, lists 10, 11, 43.
        presetCategoryList.forEach { category ->
            if (sameCategoryMap.containsKey(category.id)) {
                sameCategoryMap[category.id]!!.subCategories.forEach { subCategory ->
                    subCategory.id = maxSubCategoryId + 1
                    maxSubCategoryId = subCategory.id
                }
                category.subCategories =
                    (category.subCategories + sameCategoryMap[category.id]!!.subCategories).toMutableList()

                customCategoryList[customCategoryList.indexOf(sameCategoryMap[category.id]!!)] =
                    sameCategoryMap[category.id]!!
            }
        }

        // Saves the renumbered ids so that later id matching in saveRecentPrompt and
        // removeRecentPrompt uses the same numbers.
        saveCustomPromptCategoryList(customCategoryList)

        val mergeCat = ArrayList<ExploreCategory>()

        val favoriteList = ArrayList<ExploreCategory>()
        // The result order is category 1 first, then custom categories by ascending id, then the
        // other presets in asset order. For example, presets [1, 2, 3] and custom [9, 7] give [1,
        // 7, 9, 2, 3].
        presetCategoryList.forEach {
            if (it.id == 1L) {
                favoriteList.add(it)
            }
        }

        mergeCat.addAll(favoriteList)
        mergeCat.addAll(mergeCategoryList.sortedBy { it.id })
        presetCategoryList.forEach {
            if (it.id != 1L) {
                mergeCat.add(it)
            }
        }

        return mergeCat
    }

    suspend fun removeRecentPrompt(subCategory: ExploreSubCategory) {
        // Custom subcategories keep their click time inside the custom store, and clearing it
        // means setting it to 0.
        if (subCategory.isCustom) {
            val customCategoryList = getCustomPromptCategoryList()

            customCategoryList.forEach {
                it.subCategories.forEach { subCategory1 ->
                    if (subCategory1.id == subCategory.id) {
                        // Every stored custom subcategory with a matching id is reset, not only
                        // the first one found.
                        subCategory1.clickTime = 0L
                    }
                }
            }

            saveCustomPromptCategoryList(customCategoryList)

        } else {
            // Preset recents are stored separately as pairs of id and click time.
            val recentPresetPrompt = PresetPromptRecent(subCategory.id, System.currentTimeMillis())

            val recentPresetPromptList: MutableList<PresetPromptRecent> =
                withContext(Dispatchers.IO) {
                    val recentPresetPromptListJson =
                        MMKV.defaultMMKV().decodeString("recent_preset_prompt_list", "")
                    val list = ArrayList<PresetPromptRecent>()
                    if (!recentPresetPromptListJson.isNullOrEmpty()) {
                        try {
                            val type: Type =
                                object : TypeToken<List<PresetPromptRecent>>() {}.getType()
                            val temp: List<PresetPromptRecent> =
                                Gson().fromJson(recentPresetPromptListJson, type)
                            list.addAll(temp)
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    return@withContext list
                }

            // Removes the first element equal to recentPresetPrompt and then rewrites the whole
            // list, even when nothing was removed.
            recentPresetPromptList.remove(recentPresetPrompt)
            MMKV.defaultMMKV().encode(
                "recent_preset_prompt_list",
                Gson().toJson(recentPresetPromptList)
            )
        }
    }

    // 保存最近使用数据
    suspend fun saveRecentPrompt(subCategory: ExploreSubCategory) {
        if (subCategory.isCustom) {
            val customCategoryList = getCustomPromptCategoryList()

            customCategoryList.forEach {
                it.subCategories.forEach { subCategory1 ->
                    if (subCategory1.id == subCategory.id) {
                        // Every custom subcategory with a matching id gets the same current
                        // timestamp.
                        subCategory1.clickTime = System.currentTimeMillis()
                    }
                }
            }

            saveCustomPromptCategoryList(customCategoryList)

        } else {

            val recentPresetPrompt = PresetPromptRecent(subCategory.id, System.currentTimeMillis())

            val recentPresetPromptList: MutableList<PresetPromptRecent> =
                withContext(Dispatchers.IO) {
                    val recentPresetPromptListJson =
                        MMKV.defaultMMKV().decodeString("recent_preset_prompt_list", "")
                    val list = ArrayList<PresetPromptRecent>()
                    if (!recentPresetPromptListJson.isNullOrEmpty()) {
                        try {
                            val type: Type =
                                object : TypeToken<List<PresetPromptRecent>>() {}.getType()
                            val temp: List<PresetPromptRecent> =
                                Gson().fromJson(recentPresetPromptListJson, type)
                            list.addAll(temp)
                        } catch (e: java.lang.Exception) {
                        }
                    }
                    return@withContext list
                }

            // An equal entry is replaced at its position with the new one; otherwise the new entry
            // is appended.
            if (recentPresetPromptList.contains(recentPresetPrompt)) {
                recentPresetPromptList[recentPresetPromptList.indexOf(recentPresetPrompt)] =
                    recentPresetPrompt
            } else {
                recentPresetPromptList.add(recentPresetPrompt)
            }
            MMKV.defaultMMKV().encode(
                "recent_preset_prompt_list",
                Gson().toJson(recentPresetPromptList)
            )

        }

    }

    /**
     * Runs asynchronously in the caller's scope. Without a default, a missing key reads as null
     * and nothing changes. Parse errors are swallowed by runCatching, which leaves
     * ResourceLookup.promptList as it was.
     */
    fun getGlobalKeyboardPrompt(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            runCatching {
                val recentPresetPromptListJson =
                    MMKV.defaultMMKV().decodeString("key_global_keyboard_prompt_response")
                if (recentPresetPromptListJson.isNullOrEmpty()) return@runCatching
                val type: Type = object : TypeToken<List<KeyboardPromptResponse>>() {}.getType()
                val temp =
                    Gson().fromJson<List<KeyboardPromptResponse>>(recentPresetPromptListJson, type)
                ResourceLookup.promptList= temp
            }
        }
    }

    /**
     * Also runs asynchronously. The preset loader sees globalPromptCategories only after this
     * coroutine has finished, and a failed parse leaves the earlier value in place.
     */
    fun getGlobalPrompt(coroutineScope: CoroutineScope) {

        coroutineScope.launch {
            runCatching {
                val recentPresetPromptListJson =
                    MMKV.defaultMMKV().decodeString("key_global_prompt_response")
                if (recentPresetPromptListJson.isNullOrEmpty()) return@runCatching
                val type: Type = object : TypeToken<List<PromptCategoryResponse>>() {}.getType()
                val temp: List<PromptCategoryResponse>? =
                    Gson().fromJson(recentPresetPromptListJson, type)
                globalPromptCategories = temp
            }
        }
    }
}
