/*
 * One filter of the colour filter screen (ApeFilterActivity): its id (0 is the unfiltered
 * original), its title, the GPUImage filter, the thumbnail shown in the list (null until made)
 * and the intensity in percent.
 */
package apefilter

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

data class FilterItem(
    val id: Int,
    val title: String,
    val filter: GPUImageFilter,
    val bitmap: Bitmap?,
    val intensity: Int,
)
