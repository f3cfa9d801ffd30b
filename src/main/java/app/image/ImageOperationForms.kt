/*
 * The photo of the image operation view that taps are matched against: the edited (after) photo,
 * whose displayed rectangle the view also tracks for its brush matrix.
 */
package app.image

import app.ui.binding.ImageOperationBinding
import com.luck.picture.lib.photoview.PhotoView

val ImageOperationBinding.ivPhoto: PhotoView
    get() = ivAfter
