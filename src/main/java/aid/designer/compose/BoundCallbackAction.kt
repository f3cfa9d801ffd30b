/*
 * Binds one SelectPhotoBean to a callback, so calling it passes that item.
 */
package aid.designer.compose

import app.selectphoto.SelectPhotoBean

class BoundCallbackAction(
    private val callback: (SelectPhotoBean) -> Unit,
    private val item: SelectPhotoBean
) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
