/*
 * Adapts photo selection to a lambda: dismisses the dialog, tolerating state loss, then forwards
 * the image path and usage.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

class PhotoSelectCallback(
    val dialog: SelectPhotoBottomDialog,
    val callback: (String, String) -> Unit
) : SelectPhotoBottomDialog.OnPhotoSelectedListener {

    override fun onPhotoSelected(imagePath: String, usage: String) {
        dialog.dismissAllowingStateLoss()
        callback.invoke(imagePath, usage)
    }
}
