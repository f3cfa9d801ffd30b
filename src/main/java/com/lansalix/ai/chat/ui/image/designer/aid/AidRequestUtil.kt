/*
 * Validates an image-generation request, builds its request parameters and starts the
 * upload-and-result work in the background, while also loading two settings objects once at
 * startup. submitDecorationTask first cleans the config with sanitizeConfig, gathers the names of
 * missing or bad fields according to the AidFunction, and returns InvalidState without starting
 * anything if any were found. Otherwise it builds a parameter map, logs it, wraps the files and
 * parameters in a CreateImageAidCoroutine, and launches a CreateAndResultCoroutine on the task's
 * scope. The launched job is stored on the task, and its completion is reported through the same
 * one-shot callback given to the coroutine, so the caller gets ValidState back before any result
 * arrives.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import aid.generate.CreateAndResultCoroutine
import aid.generate.CreateImageAidCoroutine
import app.ui.callbacks.FileExistsCheck
import aid.generate.RequestParamsLogger
import aid.generate.checkFileField
import aid.generate.checkPromptField
import aid.generate.reportCreateValidationFailure
import aid.generate.sanitizeConfig
import app.callbacks.ChatActionCallable
import app.ui.compose.MultiDispatchLambda
import app.chat.generate.OneShotCallback
import app.chat.generate.TrackModel
import app.chat.support.DeviceInfo
import app.chat.support.LanguageUtils
import app.design.AidFunction
import app.design.code
import app.logging.ConfigLogger
import app.logging.ParamsLogger
import app.network.CachedConfig
import app.jaltaren.AidRequestConfig
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID

object AidRequestUtil {

    /**
     * Null until the startup load in init finishes, and still null if that load throws, so readers
     * must handle null.
     */
    var spaceSettings: AidSettingResponseDto? = null
    var gardenSettings: AidSettingResponseDto? = null

    val loadingState = MutableStateFlow(false)

    /**
     * What history lists collect to reload: loadingState, which the task flips each time it saves
     * a result.
     */
    val resultFlow: MutableStateFlow<Boolean> get() = loadingState
    val scope = MainScope()

    /**
     * Both loads run inside one runCatching, in order, so a failure loading the space settings
     * also skips the garden settings, and any error is dropped without a report.
     */
    init {
        scope.launch(Dispatchers.IO) {
            runCatching {
                val invoke = CachedConfig.load(
                    AidSettingResponseDto::class.java,
                    "config/space_config.json",
                    "key_settings_config_json"
                )
                spaceSettings = invoke
                val invoke2 = CachedConfig.load(
                    AidSettingResponseDto::class.java,
                    "config/outside_config.json",
                    "key_garden_settings_config"
                )
                gardenSettings = invoke2
            }
        }
    }

    /**
     * Each call builds a new task tied to the shared MainScope, so its work lives as long as that
     * scope.
     */
    fun createRequestContext(): AidGenerateTask {
        return AidGenerateTask(
            AiChatApplication.getInstance(),
            scope,
            TrackModel.imageEdit
        )
    }

    fun submitDecorationTask(
        task: AidGenerateTask,
        request: AidRequestConfig,
        requestId: String?,
        startTime: Long?,
        callbackTxt2Img: ChatActionCallable?
    ): ValidationState {

        // Collects the names of failed fields instead of stopping at the first one, so the caller
        // and the failure report see every problem at once.
        val validation = mutableListOf<String>()
        val validateRequest = FileExistsCheck()

        val aidRequestConfig = request.sanitizeConfig()
        val requestPrompt = aidRequestConfig.prompt
        val requestFile = aidRequestConfig.file
        // Blank mask and object paths become null here, so the checks below only have to tell
        // "absent" from "present".
        val requestMaskFile = aidRequestConfig.maskFile?.takeIf { it.isNotBlank() }
        val requestObjectFile = aidRequestConfig.objectFile?.takeIf { it.isNotBlank() }
        val aidFunction = aidRequestConfig.aidFunction
        val requestModel = aidRequestConfig.model
        val requestStyleId = aidRequestConfig.styleId
        val requestRoomId = aidRequestConfig.roomId
        val requestFloorPlanOriginalFile = aidRequestConfig.floorPlanOriginalFile
        val requestReferenceSources = aidRequestConfig.referenceImages

        // The main input file is checked for every function, before the function-specific rules.
        validation.checkFileField("file", requestFile, validateRequest)
        when (aidFunction) {
            AidFunction.SPACE_DESIGNER -> {
                if (requestRoomId == null) {
                    validation += "roomId"
                }
                if (requestStyleId == null) {
                    validation += "styleId"
                }
                if (requestModel == null) {
                    validation += "model"
                }
            }

            AidFunction.GARDEN_DESIGNER,
            AidFunction.POOL_DESIGNER -> {
                if (requestStyleId == null) {
                    validation += "styleId"
                }
            }

            AidFunction.EXTERIOR_DESIGN,
            AidFunction.FURNISH_EMPTY_ROOM,
            AidFunction.ROOM_RESTYLE -> {
                if (requestRoomId == null) {
                    validation += "roomId"
                }
                if (requestStyleId == null) {
                    validation += "styleId"
                }
            }

            AidFunction.STYLE_TRANSFER_INDOOR,
            AidFunction.STYLE_TRANSFER_OUTDOOR -> {
                if (requestRoomId == null) {
                    validation += "roomId"
                }
                // An http-prefixed mask is taken as remote and skips the local existence check;
                // for example, "  /a/m.png " is trimmed and then must exist on disk.
                val maskPath = requestMaskFile?.trim()?.takeIf { it.isNotEmpty() }
                if (maskPath == null) {
                    validation += "maskFile"
                } else if (maskPath.startsWith("http").not() && validateRequest(maskPath).not()) {
                    validation += "maskFile does not exist"
                }
            }

            AidFunction.ERASURE -> {
                validation.checkPromptField(requestPrompt)
                if (requestMaskFile != null && requestMaskFile.isEmpty().not()) {
                    validation.checkFileField("maskFile", requestMaskFile, validateRequest)
                }
                if (requestObjectFile != null && requestObjectFile.isEmpty().not()) {
                    validation.checkFileField("objectFile", requestObjectFile, validateRequest)
                }
            }

            AidFunction.REPLACEMENT,
            AidFunction.REPLACEMENT_TARGET -> {
                validation.checkPromptField(requestPrompt)
                if (requestObjectFile != null && requestObjectFile.isEmpty().not()) {
                    validation.checkFileField("objectFile", requestObjectFile, validateRequest)
                }
            }

            AidFunction.FLOOR_SWAP,
            AidFunction.WALL_SWAP -> {
                // prompt 和 styleId 至少传其一
                if (requestStyleId == null && (requestPrompt == null || requestPrompt.isBlank())) {
                    validation += "styleId or prompt"
                }
                if (requestObjectFile != null && requestObjectFile.isEmpty().not()) {
                    validation.checkFileField("objectFile", requestObjectFile, validateRequest)
                }
            }

            AidFunction.FLOOR_PLAN -> {
                validation.checkPromptField(requestPrompt)
            }

            AidFunction.STYLE_FUSION -> {
                validation.checkPromptField(requestPrompt)
                val refSources = requestReferenceSources
                val maxReferenceImages = 10
                // The count must be between 1 and 10, so 0 or 11 images fail. Every image path is
                // still checked one by one below, even when the count is wrong.
                if (refSources.size !in 1..maxReferenceImages) {
                    validation += "reference_images[] count"
                }
                refSources.forEachIndexed { index, source ->
                    validation.checkFileField("reference_images[$index]", source.localPath, validateRequest)
                }
            }

            AidFunction.CHRISTMAS_DECOR,
            AidFunction.BIRTHDAY_DECOR,
            AidFunction.ROMANTIC_DECOR,
            AidFunction.KIDS_ROOM_DECOR,
            AidFunction.HALLOWEEN_DECOR -> {
                // No additional validation
            }

            AidFunction.ROOM_DECLUTTER,
            AidFunction.FURNITURE_LAYOUT -> {
                // No additional validation for declutter and furniture layout
            }
        }

        // A snapshot of the error list goes into both the report and the returned InvalidState.
        val request = validation.toList()
        if (request.isNotEmpty()) {
            reportCreateValidationFailure("AidRequestUtil.createTask", aidRequestConfig, request, requestId)
            return ValidationState.InvalidState(aidRequestConfig, request)
        }

        // 统一的请求体构造
        val uid = DeviceInfo.getDeviceId()
        val language = LanguageUtils.getLanguageCode()
        val inputConfig = aidRequestConfig.sanitizeConfig()
        val prompt = inputConfig.prompt
        val inputFunction = inputConfig.aidFunction
        val toolCode = inputFunction.code
        // When requestId is null or blank, request_id gets a fresh random UUID, so each call
        // without an id counts as a separate request.
        val params = hashMapOf<String, Any?>(
            Pair("uid", uid),
            Pair("tool", toolCode),
            Pair("language", language),
            Pair("request_id",
                requestId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()),
        ).apply {
            // Optional fields are added only when they are present, so the server never gets
            // explicit nulls for them. Note that the model is sent under the key "mode".
            inputConfig.styleId?.let { put("styleId", it) }
            inputConfig.roomId?.let { put("roomId", it) }
            inputConfig.hueId?.let { put("hueId", it) }
            inputConfig.model?.let { put("mode", it) }
            if (prompt?.isNotBlank() == true) {
                put("prompts", prompt)
            }
            inputConfig.color?.takeIf { it.isNotBlank() }?.let { put("color", it) }

            // FLOOR_PLAN 专用：rewrite / regenerate 参数
            if (inputFunction == AidFunction.FLOOR_PLAN) {
                // rewrite=1 表示 prompt 与 floorPlanRefinedPrompt 一致，否则为 0
                val requestFloorPlanRefinedPrompt = inputConfig.floorPlanRefinedPrompt
                // For example, prompt " loft " and refined prompt "loft" match after trimming,
                // giving rewrite=1; a null or blank refined prompt always gives 0.
                val isRefined = requestFloorPlanRefinedPrompt != null &&
                    requestFloorPlanRefinedPrompt.isNotBlank() &&
                    prompt?.trim() == requestFloorPlanRefinedPrompt.trim()
                put("rewrite", if (isRefined) 1 else 0)

                // regenerate=1 表示重新生成，regenerate=0 表示首次生成
                put("regenerate", if (inputConfig.floorPlanRegenerate) 1 else 0)
            }
        }

        // File objects are built from the validated config; mask and object stay null when their
        // paths were blank.
        val inputFile = File(aidRequestConfig.file)
        val maskFile = requestMaskFile?.let { File(it) }
        val objectFile = requestObjectFile?.let { File(it) }

        val functionKey = aidRequestConfig.aidFunction.key
        val configLogger = ConfigLogger(1, aidRequestConfig, functionKey)
        // Both loggers share the same ConfigLogger and run before the key removals below, so they
        // see the map as it stands at this point.
        val paramsLogger = ParamsLogger(2, params, configLogger)
        val requestParamsLogger = RequestParamsLogger(params, configLogger)
        paramsLogger(functionKey)
        requestParamsLogger(functionKey)

        // Reference sources with no local file are dropped from the upload list, but the full list
        // still goes to the result coroutine.
        val referenceFiles = requestReferenceSources.mapNotNull { it.localFile }
        // These keys are cleared from the shared map before it is handed to the create and result
        // coroutines.
        params.remove("reference_image_sources")
        params.remove("floor_plan_original_file")
        params.remove("mask_file_path")
        params.remove("object_file_path")
        val maskPath = maskFile?.absolutePath
        val objectPath = objectFile?.absolutePath

        // The trailing null fills the constructor's last positional parameter.
        val requestFiles = CreateImageAidCoroutine(
            params = params,
            inputFile = inputFile,
            maskFile = maskFile,
            objectFile = objectFile,
            referenceFiles = referenceFiles,
            null
        )

        val createUrl = "https://api.example/" + "api/v1/decoration/create"
        // listOfNotNull leaves out the object path when there is no object file; the mask path is
        // never part of this list.
        val extraFiles = listOfNotNull(inputFile.absolutePath, objectPath)
        // The prompt message is built before launch, so it reflects the final parameter map.
        val msgParams = task.generatePromptMsg(params, extraFiles, startTime)

        val chatMessage = task.chatMessage
        // The same one-shot wrapper goes to the coroutine and to the completion notifier.
        val callable = OneShotCallback(callbackTxt2Img)
        // The work runs on Dispatchers.IO within the task's own scope.
        val job = task.scope.launch(
            Dispatchers.IO,
            block = CreateAndResultCoroutine(
                task, callable, inputFile, requestFiles, chatMessage, createUrl, params,
                maskPath, objectPath, requestFloorPlanOriginalFile, requestReferenceSources,
                startTime, msgParams, null
            )
        )
        // Storing the job on the task lets code holding the task reach the running work.
        task.job = job
        // The completion handler runs whether the job succeeds, fails or is cancelled.
        job.invokeOnCompletion { MultiDispatchLambda(callable, 2).invoke(it) }
        return ValidationState.ValidState
    }

}
