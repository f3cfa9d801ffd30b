/*
 * Maps a list index to whatever itemProvider returns for the item at that index.
 */
package aid.resultchat

import app.ui.compose.SelectPhotoNameLambda

private class ItemContentLambda (
    private val itemProvider: SelectPhotoNameLambda,
    private val items: ArrayList<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemProvider(items[index])
}
