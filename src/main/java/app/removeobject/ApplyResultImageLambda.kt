/*
 * Loads the answer image from its returned path, then resizes it to the document bitmap's width
 * and height so the result's dimensions match the document being edited.
 */
package app.removeobject

import android.app.Application
import android.graphics.Bitmap
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectViewModel

/** Loads the result image and scales it to the size of the document's bitmap. */
internal suspend fun loadResultImage(
    viewModel: RemoveObjectViewModel,
    response: GetAnswerResponse,
    document: RemoveObjectDocument
): Bitmap {
    val bitmap = BitmapLoader.load(viewModel.getApplication<Application>(), response.imagePath, 1920)
    return BitmapLoader.resize(bitmap, document.bitmap.width, document.bitmap.height)
}
