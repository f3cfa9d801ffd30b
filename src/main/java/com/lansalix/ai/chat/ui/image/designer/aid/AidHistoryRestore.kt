/*
 * Rebuilds an AidRequestConfig from a history record stored as a JSON object of loosely typed
 * values. parseHistoryEntry parses the text with Gson, and toRequestResult maps each key onto
 * a config field and reports why a record cannot be used. toAidRequestConfig collapses that
 * outcome to the config or null. normalizeHistoryMap rewrites a map in place so that numeric
 * fields are Int and the mode suits its function, with every numeric read going through toInteger.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.jaltaren.AidRequestConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.design.AidFunction
import aid.generate.sanitizeConfig
import content.catalog.MediaResource

/**
 * Keys of the stored history map; "prompts" feeds the floor-plan option and, when rewrite is 1,
 * the custom editing prompt as well.
 */
private const val KEY_MAP_ROOM_ID = "roomId"
private const val KEY_MAP_STYLE_ID = "styleId"
private const val KEY_MAP_HUE_ID = "hueId"
private const val KEY_MAP_MODE = "mode"
private const val KEY_MAP_TOOL = "tool"
private const val KEY_MAP_PROMPTS = "prompts"
private const val KEY_MAP_MASK_FILE_PATH = "mask_file_path"
private const val KEY_MAP_OBJECT_FILE_PATH = "object_file_path"
private const val KEY_MAP_COLOR = "color"
private const val KEY_MAP_FLOOR_PLAN_FILE = "floor_plan_original_file"
private const val KEY_MAP_REFERENCE_IMAGE_SOURCES = "reference_image_sources"
private const val KEY_MAP_REWRITE = "rewrite"
private const val KEY_MAP_REGENERATE = "regenerate"

internal fun HashMap<String, Any>.toAidRequestConfig(imagePath: String): AidRequestConfig? =
    when (val state = toRequestResult(imagePath)) {
        is RestoreState.RestoredConfig -> state.config
        RestoreState.InvalidRestore,
        RestoreState.MissingRestore,
        is RestoreState.UnsupportedTool -> null
    }

internal fun parseHistoryEntry(rawConfig: String?, imagePath: String): RestoreState {
    // Null or blank text means nothing was saved, which is kept apart from malformed text, which
    // yields InvalidRestore.
    if (rawConfig.isNullOrBlank()) return RestoreState.MissingRestore
    val type = object : TypeToken<HashMap<String, Any>>() {}.type
    val historyMap = runCatching {
        // Gson parses untyped JSON numbers as Double, so tool 3 arrives as 3.0 and is read through
        // toInteger.
        Gson().fromJson<HashMap<String, Any>>(rawConfig, type)
    }.getOrNull() ?: return RestoreState.InvalidRestore
    return historyMap.toRequestResult(imagePath)
}

internal fun HashMap<String, Any>.toRequestResult(imagePath: String): RestoreState {
    // A missing or non-numeric tool makes the record invalid; a numeric tool with no matching
    // function is reported with its value.
    val tool = this[KEY_MAP_TOOL].toInteger() ?: return RestoreState.InvalidRestore
    val aidFunction = AidFunction.fromToolType(tool) ?: return RestoreState.UnsupportedTool(tool)
    return RestoreState.RestoredConfig(AidRequestConfig(
        aidFunction = aidFunction,
        file = imagePath,
        roomId = this[KEY_MAP_ROOM_ID].toInteger(),
        styleId = this[KEY_MAP_STYLE_ID].toInteger(),
        hueId = this[KEY_MAP_HUE_ID].toInteger(),
        model = this[KEY_MAP_MODE].toInteger(),
        prompt = this[KEY_MAP_PROMPTS] as? String,
        maskFile = this[KEY_MAP_MASK_FILE_PATH] as? String,
        objectFile = this[KEY_MAP_OBJECT_FILE_PATH] as? String,
        color = this[KEY_MAP_COLOR] as? String,
        floorPlanOriginalFile = this[KEY_MAP_FLOOR_PLAN_FILE] as? String,
        referenceImages = (this[KEY_MAP_REFERENCE_IMAGE_SOURCES] as? List<*>).orEmpty()
            .mapNotNull {
                // A bare string is a local path with no remote url, a map supplies localPath and
                // remoteUrl, and any other entry is dropped.
                when (it) {
                    is String -> MediaResource.ResourceFactory.create(it, null)
                    is Map<*, *> -> MediaResource.ResourceFactory.create(it["localPath"] as? String, it["remoteUrl"] as? String)
                    else -> null
                }
            },
        floorPlanRefinedPrompt = (this[KEY_MAP_PROMPTS] as? String)
            ?.takeIf { this[KEY_MAP_REWRITE].toInteger() == 1 },
        floorPlanRegenerate = this[KEY_MAP_REGENERATE].toInteger() == 1,
    ).sanitizeConfig())
}

internal fun HashMap<String, Any>.normalizeHistoryMap() {
    listOf(
        KEY_MAP_ROOM_ID, KEY_MAP_STYLE_ID, KEY_MAP_HUE_ID, KEY_MAP_MODE, KEY_MAP_TOOL, KEY_MAP_REWRITE, KEY_MAP_REGENERATE,
    ).forEach { key -> (this[key].toInteger())?.let { this[key] = it } }
    val tool = this[KEY_MAP_TOOL].toInteger() ?: return
    val function = AidFunction.fromToolType(tool)
    // For functions with modes, a mode that normalizeMode rejects is removed rather than kept.
    if (function != null && function.hasModes()) {
        val normalizedMode = function.normalizeMode(this[KEY_MAP_MODE].toInteger())
        if (normalizedMode == null) {
            remove(KEY_MAP_MODE)
            return
        }
        this[KEY_MAP_MODE] = normalizedMode
    }
}

/**
 * Truncates toward zero: 2.9 and "2.9" both give 2, -1.5 gives -1, and anything else, null
 * included, gives null.
 */
internal fun Any?.toInteger(): Int? = when (this) {
    is Int -> this
    is Number -> this.toInt()
    is String -> toDoubleOrNull()?.toInt()
    else -> null
}

/** Functions whose requests carry a mode: only the space designer picks a model (normalizeModel). */
private fun AidFunction.hasModes(): Boolean = this == AidFunction.SPACE_DESIGNER

/** The stored mode as this function's request would carry it, or null when it carries none. */
private fun AidFunction.normalizeMode(mode: Int?): Int? = normalizeModel(mode)
