/*
 * The forms ApeFilterActivity uses its helpers in: the activity as a Context, a filter's thumbnail,
 * the analytics reporter's function name and session call, and the image view's operations (view
 * model, image history, reset, operation listener, the surface and the shown photo).
 */
package com.lansalix.ai.chat.ui.ape.filter

import android.view.View
import apefilter.FilterItem
import app.chat.generate.ChatTrackReporter
import app.image.UiStateViewModel
import app.ui.binding.ImageOperationBinding
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.image.ImageOperationView
import com.luck.picture.lib.photoview.PhotoView

/** The activity itself, as a Context. */
internal val BaseComposeActivity.activity: BaseComposeActivity
    get() = selfActivity

/** The filter's preview image, null until one is drawn. */
internal val FilterItem.thumbnail
    get() = bitmap

/** The function key the reporter tracks under. */
internal var ChatTrackReporter.funcName: String?
    get() = funcKey
    set(value) {
        funcKey = value
    }

/** Logs that a function was added, under the given title (the reporter's onSessionRefresh). */
internal fun ChatTrackReporter.setSessionId(title: String) = onSessionRefresh(title)

/** Gives the view the model its save, undo and redo flags are written to. */
internal fun ImageOperationView.setViewModel(model: UiStateViewModel) {
    viewModel = model
}

/** Puts the image path into the view's history (the bitmap itself is set with setBitmap). */
internal fun ImageOperationView.loadImage(path: String) = pushPath(path)

/** Drops the brush strokes and refits the image, as on a fresh view. */
internal fun ImageOperationView.reset() = clearBrushStrokes()

/** listener gets true while the user works on the image and false when that ends. */
internal fun ImageOperationView.addOperationListener(listener: (Boolean) -> Unit) = setBrushDrawListener(listener)

/** The view the image is drawn over: the layout's root. */
internal val ImageOperationBinding.surfaceView: View
    get() = root

/** The photo the user sees and zooms (the result side). */
internal val ImageOperationBinding.photoView: PhotoView
    get() = ivAfter
