/*
 * Stand-in for the PhotoView library's zoomable image view, which no registry here serves. The
 * served PictureSelector library carries the same view; this class hands on to it.
 */
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : com.luck.picture.lib.photoview.PhotoView(context, attrs, defStyle)
