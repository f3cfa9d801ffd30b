/*
 * Forwards the index it receives to openPhotoPicker, the same call ArrangeIndexCallback makes.
 */
package com.lansalix.ai.chat.ui.avg.filter

internal class FilterIndexCallback(private val activity: Filter2ImageActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        activity.openPhotoPicker(index)
    }
}
