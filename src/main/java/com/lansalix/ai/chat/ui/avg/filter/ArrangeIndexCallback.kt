/*
 * Passes the tapped slot index on to openPhotoPicker, which fills that slot.
 */
package com.lansalix.ai.chat.ui.avg.filter

internal class ArrangeIndexCallback(private val activity: Filter2ImageActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.openPhotoPicker(index)
    }
}
