/*
 * The coroutine body the save button starts for a photo (type_photo) on the signature save screen:
 * savePhoto composites the signature over the photo and asks for storage permission before saving.
 * completion is the continuation slot of the decompiled lambda; the button passes null, and launch
 * supplies the real one.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveImageTask(
    private val activity: LogoSignatureSaveActivity,
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.savePhoto()
    }
}
