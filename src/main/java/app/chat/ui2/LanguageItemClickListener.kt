/*
 * Passes a row's fixed position and language to the adapter's item listener, if one is set,
 * whenever that row's view is clicked.
 */
package app.chat.ui2

import android.view.View

class LanguageItemClickListener(
    private val owner: ChoiceSheet.ChoiceAdapter,
    private val position: Int,
    private val language: String
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.listener?.onItemClicked(position, language)
    }
}
