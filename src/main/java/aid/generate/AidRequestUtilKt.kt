/*
 * Prepares and checks AidRequestConfig values before a generate request: sanitizeConfig chooses
 * which fields survive for each AidFunction, the check helpers collect problem names into a list,
 * and reportCreateValidationFailure sends a summary of them in the background.
 */
@file:JvmName("AidRequestUtilKt")

package aid.generate

import app.design.AidFunction
import app.design.isPaintMode
import app.jaltaren.AidRequestConfig
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Builds a fresh config from the floor plan fields only, and every other field takes the
 * constructor defaults. A null floorPlanOriginalFile is filled from file, so file = "a.jpg" with
 * no original gives floorPlanOriginalFile = "a.jpg".
 */
internal fun normalizeConfig(config: AidRequestConfig): AidRequestConfig {
    val resolvedOriginalFile = config.floorPlanOriginalFile ?: config.file
    return AidRequestConfig(
        aidFunction = config.aidFunction,
        file = config.file,
        prompt = config.prompt,
        floorPlanOriginalFile = resolvedOriginalFile,
        floorPlanRefinedPrompt = config.floorPlanRefinedPrompt,
        floorPlanRegenerate = config.floorPlanRegenerate,
    )
}

internal fun AidRequestConfig.sanitizeConfig(): AidRequestConfig {
    // Branches are tried in order, so STYLE_FUSION keeps its trimmed prompt and references even if
    // isPaintMode held for it. Only the else branch keeps every other field, through copy, where
    // it swaps in the resolved model and clears referenceImages.
    return when {
        aidFunction == AidFunction.STYLE_FUSION -> AidRequestConfig(
            aidFunction = aidFunction,
            file = file,
            prompt = prompt?.trim(),
            referenceImages = referenceImages,
        )

        aidFunction.isPaintMode() -> AidRequestConfig(
            aidFunction = aidFunction,
            file = file,
        )

        aidFunction == AidFunction.FLOOR_PLAN -> {
            normalizeConfig(this)
        }

        else -> copy(
            model = aidFunction.resolveModel(model),
            referenceImages = emptyList(),
        )
    }
}

internal fun reportCreateValidationFailure(
    source: String,
    config: AidRequestConfig?,
    missingFields: List<String>,
    serverRequestId: String?,
) {
    // Runs on AidRequestUtil.scope with kotlinx.coroutines.Dispatchers.getIO(), so the caller does not wait for the report.
    AidRequestUtil.scope.launch(kotlinx.coroutines.Dispatchers.IO) {
        try {
            val message = buildString {
                append("source=")
                append(source)
                append(", aidFunc=")
                append(config?.aidFunction)
                append(", imageFunc=")
                append(config?.aidFunction?.key)
                append(", missingFields=")
                // joinToString separates with ", ", so ["file", "prompt"] gives
                // missingFields=file, prompt. A null config gives aidFunc=null and makes every
                // file flag false.
                append(missingFields.joinToString())
                append(", hasRequestId=")
                append(!serverRequestId.isNullOrBlank())
                append(", hasFile=")
                append(!config?.file.isNullOrBlank())
                append(", hasMaskFile=")
                append(!config?.maskFile.isNullOrBlank())
                append(", hasObjectFile=")
                append(!config?.objectFile.isNullOrBlank())
            }
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
                .recordException(AidTaskException(message))
        } catch (exception: Throwable) {
            if (exception is CancellationException) {
                throw exception
            }
            ChatDefaults.DEFAULT_VALUE
            exception.message
        }
    }
}

internal fun MutableList<String>.checkFileField(
    fieldName: String,
    value: String?,
    exists: (String) -> Boolean,
) {
    // A value of "  " counts as missing and adds the bare field name. " /a.png " is checked as
    // "/a.png", and a false result from exists adds "<name> does not exist".
    val normalized = value?.trim()?.takeIf { it.isNotEmpty() }
    if (normalized == null) {
        this.add(fieldName)
        return
    }
    if (!exists(normalized)) {
        this.add("$fieldName does not exist")
    }
}

internal fun MutableList<String>.checkPromptField(prompt: String?) {
    if (prompt.isNullOrBlank()) {
        this.add("prompt")
    }
}

/** The value, or null when it is null or blank. */
internal fun blankToNull(value: String?): String? = value?.takeIf { it.isNotBlank() }
