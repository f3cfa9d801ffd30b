/*
 * Opens the result screen with the original image path, the history paths and the function title
 * when a result exists, then always finishes this activity.
 */
package ape.filter.ui

import chat.ChatItem
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity

internal suspend fun ApeFilterActivity.routeNext(result: ChatItem?) {
    when {
        result != null -> ApeFunctionResultActivity.Launcher.startWithHistory(
            context = selfActivity,
            imagePath = originalPath,
            result = result,
            localImagePaths = historyPaths,
            functionTitle = funcName,
            null
        )
    }
    finish()
}
