/*
 * Converts a chat item's stored JSON request into maps, regenerate requests and analytics track
 * models, and starts generation work on a LogoGenerateTask. parseRequestMap is the shared parser.
 * parseLogoRequest, parseAnswerMap and the track-model builders all work from its output. Track
 * titles are looked up in template and style lists cached as JSON in MMKV. The launch and result
 * methods run task calls on the IO dispatcher inside one MainScope, the same scope that createApi
 * hands to every new task.
 */
package com.lansalix.ai.chat.ui.dorratra.generation

import app.callbacks.ChatActionCallable
import app.chat.generate.TrackModel
import app.logo.generate.LogoGenerateTask
import app.logo.generate.LogoRegenerateRequest as RegenerateRequest
import app.dorratra.template.TemplateListResponse
import chat.ChatItem
import chat.ModelType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.tencent.mmkv.MMKV
import content.catalog.MediaResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logo.style.StyleListLogoResponse

/**
 * Utility object for logo request operations.
 */
object LogoRequestUtil {
    // 独立协程作用域
    private val scope = MainScope()

    // 加载状态
    val loadingState =
        MutableStateFlow(false)

    // 历史列表刷新：每次保存结果都会翻转 loadingState，收集者据此重新加载
    val resultFlow get() = loadingState

    // 创建生成任务
    fun createApi(): LogoGenerateTask {
        // Each call returns a new task, but all of them get the object's single scope, so their
        // work shares the lifetime of that scope.
        return LogoGenerateTask(AiChatApplication.getInstance(), scope)
    }

    /**
     * Parse logo request data from ChatItem into RegenerateRequest.
     */
    fun parseLogoRequest(chatItem: ChatItem?): RegenerateRequest? {
        // Returns null when the item or its content is missing.
        val content = chatItem?.content ?: return null
        // The original request is preferred, and the answer text is used only when no original
        // request was stored.
        val requestJson = content.logoOriginalRequest ?: content.answer
        // Both malformed JSON and an empty object come back from parseRequestMap as an empty map,
        // and this line turns either case into null.
        val map = parseRequestMap(requestJson).takeIf { it.isNotEmpty() } ?: return null

        // 跳过特定 func
        if (isChangeFunc(map)) return null

        // 清理元数据
        map.remove("request_id")
        // The parsed map is a fresh object, so removing keys here changes only the copy used for
        // regeneration and not the chat item's stored JSON.
        map.remove("last_time")
        map.remove("last_prompt")

        // For func "logo" or "signature" any pic_url is dropped and an empty MediaResource is
        // used. For example, {"func":"image","pic_url":"x"} keeps "x" alongside the local image.
        // hasValidPicUrl applies the same func rule.
        val mediaResource = if (map["func"] in listOf("logo", "signature")) {
            map.remove("pic_url")
            MediaResource(null, null)
        } else {
            MediaResource.ResourceFactory.create(
                content.localImage,
                map["pic_url"] as? String
            )
        }
        // The map passed on is the same cleaned map that was parsed above.
        return RegenerateRequest(HashMap<String, Any?>(map), mediaResource)
    }

    /**
     * Parse answer map from ChatItem.
     */
    fun parseAnswerMap(chatItem: ChatItem?): HashMap<String, Any> {
        // Reads only the answer field and ignores logoOriginalRequest, and returns an empty map
        // when the item, content or answer is null.
        val answer = chatItem?.content?.answer
        return parseRequestMap(answer)
    }

    fun buildTrackModelWithDefaults(
        answerMap: HashMap<String, Any>,
        resTitle: String? = null,
    ): TrackModel {
        // Category is always null here, so the final override in buildTrackModel fires only when
        // resTitle is non-empty.
        val category: String? = null
        val hasPicUrl = hasValidPicUrl(answerMap)
        return buildTrackModel(answerMap, resTitle, category, hasPicUrl)
    }

    /**
     * Launch image generation task.
     */
    fun launchImageTask(
        task: LogoGenerateTask,
        requestMap: HashMap<String, Any>,
        model: ModelType,
        func: String? = null,
        prompt: String? = null,
        jobId: Long = -1L,
        jobCallback: ChatActionCallable? = null,
        regenerateRequest: RegenerateRequest? = null
    ) {
        // Returns at once; requestGenImage runs later on an IO thread.
        scope.launch(Dispatchers.IO) {
            task.requestGenImage(
                requestMap,
                model,
                func,
                prompt,
                jobId,
                jobCallback,
                regenerateRequest,
            )
        }
    }

    /**
     * Launch text generation task.
     */
    fun launchTextTask(
        task: LogoGenerateTask,
        body: HashMap<String, Any>,
        resolutionMode: String,
        model: ModelType,
        prompt: String? = null,
        preFunc: String? = null,
        jobId: Long = -1L,
        resendFunc: String? = null,
        textToImage: Boolean,
        jobCallback: ChatActionCallable? = null,
    ) {
        // The arguments are passed on in the callee's own order, which differs from this method's
        // order, since textToImage comes before jobId.
        scope.launch(Dispatchers.IO) {
            task.requestTaskGenImage(
                body,
                resolutionMode,
                model,
                prompt,
                preFunc,
                textToImage,
                jobId,
                resendFunc,
                jobCallback
            )
        }
    }

    /**
     * Launch text generation task from the logo maker screen's parameter map; null values are not
     * sent. taskId, the request id of the screen's previous run, goes out as request_id, and the
     * local reference file is uploaded only when useImage is set. resId is the style's track title,
     * "0" when no style is chosen.
     */
    fun launchTextTask(
        task: LogoGenerateTask,
        parameters: HashMap<String, Any?>,
        referenceImageUrl: String?,
        modelType: ModelType,
        resId: String,
        taskId: String?,
        useImage: Boolean,
    ) {
        val body = HashMap<String, Any>()
        parameters.forEach { (key, value) -> if (value != null) body[key] = value }
        taskId?.let { body["request_id"] = it }
        resId.takeIf { it != "0" }?.let { body.putIfAbsent("track_res_title", it) }
        scope.launch(Dispatchers.IO) {
            task.requestTaskGenImage(
                body,
                body["proportion"] as? String ?: "1:1",
                modelType,
                body["prompt"] as? String,
                body["func"] as? String,
                !useImage,
                -1L,
                null,
                null,
                referenceImageUrl.takeIf { useImage },
            )
        }
    }

    /**
     * Get image task result.
     */
    fun getImageServeResult(
        task: LogoGenerateTask,
        requestId: String,
        trackModel: TrackModel,
        model: ModelType,
        textToImage: Boolean,
    ) {
        scope.launch(Dispatchers.IO) {
            // The fail count is taken from the task's retryCounts for this requestId, or 0 when
            // the map has no entry yet.
            val failCount = task.retryCounts[requestId] ?: 0L
            task.requestLogo(
                requestId,
                failCount,
                trackModel,
                model,
                textToImage,
            )
        }
    }

    /**
     * Check if the request should be skipped (change operations).
     */
    private fun isChangeFunc(map: HashMap<String, Any>): Boolean {
        // Only these two exact func strings match; any other value, or a missing func, keeps the
        // request.
        return map["func"] == "changeText"
                || map["func"] == "changeOptimize"
    }

    /**
     * Check if picUrl is valid for the current request.
     */
    private fun hasValidPicUrl(answerMap: HashMap<String, Any>): Boolean {
        if (answerMap["func"] in listOf("logo", "signature")) {
            return false
        }
        // A pic_url that is not a String is treated the same as an absent one.
        return !(answerMap["pic_url"] as? String).isNullOrEmpty()
    }

    /**
     * Parse request JSON to a mutable map.
     */
    private fun parseRequestMap(json: String?): HashMap<String, Any> {
        // runCatching is inline, so the returns below leave parseRequestMap itself. A null input
        // becomes "" and Gson yields null, which gives an empty map. A parse exception also gives
        // an empty map.
        return runCatching {
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            // With a HashMap<String, Any> target, Gson reads JSON numbers as Double. The lines
            // below narrow style and temp_logo_id to Int and last_time to Long, so a style of 1001
            // becomes the Int 1001 and can match the Int comparisons in buildTrackModel.
            val parsedMap =
                Gson().fromJson<HashMap<String, Any>?>(json.orEmpty(), type)
                    ?: return HashMap()
            (parsedMap["style"] as? Double)?.let { parsedMap["style"] = it.toInt() }
            (parsedMap["temp_logo_id"] as? Double)?.let { parsedMap["temp_logo_id"] = it.toInt() }
            (parsedMap["last_time"] as? Double)?.let { parsedMap["last_time"] = it.toLong() }
            parsedMap
        }.getOrElse {
            return HashMap()
        }
    }

    /**
     * Build TrackModel for tracking analytics.
     */
    private fun buildTrackModel(
        answerMap: HashMap<String, Any>,
        resourceTitle: String?,
        category: String?,
        hasPicUrl: Boolean
    ): TrackModel {
        // A usable pic_url selects the image-to-image model. Otherwise text-to-image is used.
        var trackModel = when {
            hasPicUrl -> TrackModel.logoImageToImage
            else -> TrackModel.logoTextToImage
        }

        // temp_logo_id wins over style when both keys are present.
        var styleId = answerMap["temp_logo_id"] ?: answerMap["style"]
        var resTitle: String? = null
        when {
            // The branch is chosen by whether the key exists, so a temp_logo_id with a null value
            // still takes the template branch and skips the style lookup.
            answerMap.containsKey("temp_logo_id") -> {
                // Get template name (from templates)
                val styleIdStr = styleId?.toString()
                if (!styleIdStr.isNullOrEmpty()) {
                    // Any parse or cache failure is swallowed, and the default track model is
                    // kept. Ids are compared as strings, so the Int 12 matches a style id whose
                    // toString is "12". The first match sets category and title and ends the
                    // search.
                    runCatching {
                        val templateCacheJson = MMKV.defaultMMKV()
                            .decodeString("pref_logo_maker_template_cache_json", "")
                        if (!templateCacheJson.isNullOrEmpty()) {
                            val templateListResponse =
                                Gson().fromJson(templateCacheJson, TemplateListResponse::class.java)
                            templateListResponse.templates.takeIf { it.isNotEmpty() }
                                ?.forEach { category ->
                                    category.styles.forEach { style ->
                                        if (style.id.toString() == styleIdStr) {
                                            trackModel =
                                                trackModel.copy(category = category.name, resTitle = style.name)
                                            return@runCatching
                                        }
                                    }
                                }
                        }
                    }
                }
            }

            !styleId?.toString().isNullOrEmpty() -> {
                // Get style name (from styles)
                val styleIdStr = styleId?.toString()
                if (!styleIdStr.isNullOrEmpty()) {
                    // This mirrors the template lookup but sets only resTitle, because the style
                    // cache has no categories.
                    runCatching {
                        val styleCacheJson = MMKV.defaultMMKV().decodeString("pref_logo_maker_style_cache_json", "")
                        if (!styleCacheJson.isNullOrEmpty()) {
                            val styleResponse =
                                Gson().fromJson(styleCacheJson, StyleListLogoResponse::class.java)
                            styleResponse.styles.takeIf { it.isNotEmpty() }
                                ?.forEach { style ->
                                    if (style.id.toString() == styleIdStr) {
                                        trackModel =
                                            trackModel.copy(resTitle = style.name)
                                        return@runCatching
                                    }
                                }
                        }
                    }
                }
            }
        }
        // These fixed ids set a title that is also written back into the caller's answerMap. The
        // comparison relies on parseRequestMap having turned Double into Int, since a boxed 1001.0
        // is not equal to 1001.
        if (styleId == 1001) {
            resTitle = "Standard Signature"
            answerMap["track_res_title"] = resTitle
        } else if (styleId == 1002) {
            resTitle = "Artistic Signature"
            answerMap["track_res_title"] = resTitle
        } else if (styleId == 1003) {
            resTitle = "Business card"
            answerMap["track_res_title"] = resTitle
        } else if (styleId == 1004) {
            resTitle = "Invitation card"
            answerMap["track_res_title"] = resTitle
        }
        // When the override fires, a fixed-id title takes precedence over the passed title, which
        // takes precedence over the cached one. When neither argument is given, the fixed-id title
        // is stored only in answerMap and never reaches the track model.
        if (resourceTitle.isNullOrEmpty().not() || category.isNullOrEmpty().not()) {
            trackModel = TrackModel(
                trackModel.aiModel,
                trackModel.chatType,
                category?.takeIf { it.isNotEmpty() } ?: trackModel.category,
                resTitle ?: resourceTitle?.takeIf { it.isNotEmpty() } ?: trackModel.resTitle
            )
        }
        return trackModel
    }
}
