/*
 * Sends chat analytics to a shared tracker obtained through getService, turning app-level inputs
 * such as files, permission strings and stream outputs into the fields each tracker call expects.
 * Every report method wraps its whole body, including the getService lookup, in a try that catches
 * Throwable. A tracker failure is therefore swallowed and never reaches the caller. No call order
 * is required, and the object keeps no state besides the two holders built when it initializes.
 */
package app.chat.support

import android.app.Activity
import androidx.core.app.ActivityCompat
import app.chat.feature.ChatStateFactory
import com.lansalix.ai.chat.ChatDefaults
import java.io.File

/**
 * Thin wrapper around the shared analytics tracker plus file metric extraction.
 */
object EventTracker {
        private val lazyAnalytics = ChatStateFactory.lazyValue(TurnStoreFactory())
        private val lazyService = ChatStateFactory.lazyValue { ServiceFactory(0).invoke() as AnalyticsTracker }

        /**
         * Reads lazyService.value on every call, and callers invoke it inside their try blocks, so
         * a failure to produce the tracker is caught like a tracking failure.
         */
        @JvmStatic fun getService(): AnalyticsTracker = lazyService.value
        /**
         * Size is null when file is null, does not exist, or length() throws. For example, a
         * missing path gives SceneReporter(scene, resultName, null).
         */
        fun createFileRecord(scene: String, resultName: String?, file: File?): SceneReporter {
                val size = runCatching { file?.takeIf { it.exists() }?.length() }.getOrNull()
                return SceneReporter(scene, resultName, size)
        }

        /**
         * Passes context, scene and result straight to trackResultAction, and a null scene or
         * result is forwarded as it is.
         */
        /** The form the Java listeners call, with the tracker passed first (as a receiver). */
        @JvmStatic
        fun reportEvent(
                tracker: EventTracker,
                context: ThinkingInteractionContext,
                scene: String?,
                result: String?
        ) = tracker.reportEvent(context, scene, result)

        @JvmStatic
        fun reportEvent(
                context: ThinkingInteractionContext,
                scene: String?,
                result: String?
        ) {
                try {
                        getService().trackResultAction(context, scene ?: return, result)
                } catch (e: Throwable) {
                        ChatDefaults.DEFAULT_VALUE
                        e.message
                }
        }

        fun reportDuration(
                scene: String,
                action: String?,
                startTimeMs: Long,
                durationMs: Long
        ) {
                try {
                        getService().trackInputState(scene, action, startTimeMs, durationMs)
                } catch (e: Throwable) {
                        ChatDefaults.DEFAULT_VALUE
                        e.message
                }
        }

        /**
         * meta goes through as the extra argument of trackParamChange, and every argument may be
         * null.
         */
        fun reportEventWithMeta(
                interaction: ThinkingInteractionContext?,
                scene: String?,
                result: String?,
                meta: String?
        ) {
                try {
                        getService().trackParamChange(interaction ?: return, scene ?: return, result, meta)
                } catch (e: Throwable) {
                        ChatDefaults.DEFAULT_VALUE
                        e.message
                }
        }

        /**
         * A setting the user changed on a feature screen: the key with its new and previous value,
         * reported like reportEventWithMeta (the logo maker's style and reference image).
         */
        fun trackChange(
                eventName: ThinkingInteractionContext?,
                key: String?,
                currentValue: String?,
                previousValue: String?
        ) = reportEventWithMeta(eventName, key, currentValue, previousValue)

        /** The chat screen's style switch (StyleSelectionUpdater): the new and the previous value, as trackChange reports them. */
        @JvmStatic
        fun trackSwitch(
                eventName: ThinkingInteractionContext?,
                key: String?,
                currentValue: String?,
                previousValue: String?
        ) = trackChange(eventName, key, currentValue, previousValue)

        fun reportPermissionRequest(
                activity: Activity?,
                permission: String,
                granted: Boolean,
                scene: String
        ) {
                try {
                        // The first matching branch wins. STORAGE and READ_MEDIA match both the
                        // external-storage permissions and the READ_MEDIA_ family. Any other
                        // permission returns here, inside the try, and nothing is tracked.
                        val permissionType = when {
                                permission.endsWith("RECORD_AUDIO") -> "microphone"
                                permission.endsWith("CAMERA") -> "camera"
                                permission.endsWith("POST_NOTIFICATIONS") ->
                                        "notification"
                                permission.contains("STORAGE") || permission.contains("READ_MEDIA") ->
                                        "storage"
                                else -> return
                        }

                        // With a null activity the flag is false, because comparing a null result
                        // with true gives false.
                        val shouldShowRationale = activity?.let {
                                ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
                        } == true

                        getService().trackPermissionResult(
                                scene,
                                permissionType,
                                granted,
                                shouldShowRationale
                        )
                } catch (e: Throwable) {
                        ChatDefaults.DEFAULT_VALUE
                        e.message
                }
        }

        @JvmStatic
        fun reportFileEvent(
                interaction: ThinkingInteractionContext?,
                scene: String?,
                attachmentType: String?,
                count: Int,
                isUpdate: Boolean,
                file: File?
        ) {
                try {
                        // The extension is read from the name even when the file is missing; the size only when it exists.
                        fun getFileExtensionAndSize(file: File?): Pair<String?, Long?> {
                                val ext = file?.extension?.takeIf {
                                        it.isNotBlank()
                                }
                                val size = file?.takeIf { it.exists() }?.length()
                                return ext to size
                        }

                        // fileFormat is null for a blank extension, such as a file named notes
                        // with no dot, and fileSize stays null when the file is absent.
                        val (fileFormat, fileSize) = getFileExtensionAndSize(file)

                        getService().trackAttachmentAdd(
                                interaction ?: return,
                                scene ?: return,
                                attachmentType ?: return,
                                count,
                                isUpdate,
                                fileFormat,
                                fileSize
                        )
                } catch (e: Throwable) {
                        ChatDefaults.DEFAULT_VALUE
                        e.message
                }
        }

        /**
         * Defaults to one attachment, not an update and no file, so the tracked format and size
         * are both null unless a file is given.
         */
        fun reportFileEventWithDefaults(
                interaction: ThinkingInteractionContext?,
                scene: String?,
                attachmentType: String?,
                count: Int = 1,
                isUpdate: Boolean = false,
                file: File? = null
        ) {
                reportFileEvent(interaction, scene, attachmentType, count, isUpdate, file)
        }

        /**
         * Reports a regenerated turn for the given interaction, and a null interaction is passed
         * through unchanged.
         */
        @JvmStatic
        fun submitEvent(interaction: ThinkingInteractionContext?) {
                try {
                        getService().trackTurnRegenerate(interaction ?: return)
                } catch (e: Throwable) {
                        ChatDefaults.DEFAULT_VALUE
                        e.message
                }
        }

        /**
         * Builds the interaction snapshot for the stream's chatId. Any failure, including reading
         * featureLazy, yields null, so callers must handle a missing context.
         */
        @JvmStatic
        fun decodeEvent(output: ChatStreamHandler): ThinkingInteractionContext? =
                try {
                        lazyAnalytics.value.buildSnapshot(output.chatId)
                } catch (_: Throwable) {
                        null
                }

        /** A one-parameter analytics event (the chat screen's name for EventLogger.logEvent). */
        @JvmStatic
        fun logEvent(eventName: String, key: String?, value: String) = EventLogger.logEvent(eventName, key, value)
}
