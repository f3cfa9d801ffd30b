/*
 * The explore list's tip row (the "create your own prompt" entry, categoryId 0): a tap asks the
 * list's listener to open the prompt creator (ExploreListener.onRefresh, which the explore pages
 * answer by starting PromptCreateActivity for the category). Kind 8 is that row's; it is the only
 * kind the app creates.
 */
package app.common

import android.view.View
import app.chat.ui.ExploreAdapter

class AdapterClickListener(
    private val adapter: ExploreAdapter,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.onRefresh()
    }
}
