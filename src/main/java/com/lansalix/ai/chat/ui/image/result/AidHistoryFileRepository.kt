/*
 * The result view model's FileRepository backed by the chat database: each load runs
 * LoadAidHistoryCoroutine for the launch arguments, looking for the result shown last (resultId)
 * first.
 */
package com.lansalix.ai.chat.ui.image.result

import app.ui.callbacks.AidResultArgs
import files.FileRepository
import history.FileChecker

class AidHistoryFileRepository(
    private val fileChecker: FileChecker = FileChecker(),
) : FileRepository {
    override suspend fun loadHistory(args: AidResultArgs, resultId: String?): ImageResultState =
        LoadAidHistoryCoroutine(args, fileChecker, resultId.orEmpty())()
}
