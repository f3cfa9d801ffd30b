/*
 * Click listener that the minifier had merged with others under this name. The one kind any file
 * builds is 9, the add tile of the chat's media strip (app.chat.ui.MediaAdapter, the "#" entry):
 * it runs the adapter's onAddClick, which nothing else of the adapter invokes. No file holds the
 * other kinds.
 */
package com.android.inputmethod.latin

import android.view.View
import app.chat.ui.MediaAdapter

class SourceCloseListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            9 -> (owner as MediaAdapter).onAddClick?.invoke()
        }
    }
}
