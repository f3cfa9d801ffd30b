/*
 * Where AidResultViewModel loads the result screen's state from: the stored history message the
 * launch arguments name, rebuilt into an ImageResultState (Content, or Unavailable with a reason).
 * resultId is the id of the result last shown, null on the first load, so a reload finds the same
 * result again. Called on the IO dispatcher.
 */
package files

import app.ui.callbacks.AidResultArgs
import com.lansalix.ai.chat.ui.image.result.ImageResultState

fun interface FileRepository {
    suspend fun loadHistory(args: AidResultArgs, resultId: String?): ImageResultState
}
