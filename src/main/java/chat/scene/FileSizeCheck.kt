/*
 * Screens a picked file by size before handing it to the scene view model, which only receives
 * files under the limit; larger files raise upload error -1 instead.
 */
package chat.scene

import android.content.Context
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout
import java.io.File

class FileSizeCheck(
    private val scene: SceneChatController,
    private val inputLayout: ChatSceneInputLayout
) : (File?) -> Unit {
    override fun invoke(file: File?) {
        if (file == null) return
        // Integer division floors, so a 5.9 MB file counts as 5 and passes.
        val sizeMb = (file?.length() ?: 0L) / (1024 * 1024)
        if (sizeMb > 5) {
            scene.showUploadError(-1)
        } else {
            scene.hasError = false
            val context: Context = inputLayout.context
            scene.sceneViewModel.handleFile(context, file!!)
        }
    }
}
