/*
 * The delete badge on a custom explore row's blur panel (ExploreAdapter): a tap hands the row's
 * item to the list's listener to be deleted (ExploreListener.onCategoryDelete, which removes the
 * prompt and reloads the categories). Kind 2 is the badge's; it is the only kind the app creates.
 */
package com.applovin.impl

import android.view.View
import app.chat.support.ExploreCategoryItem
import app.chat.ui.ExploreAdapter

class CategoryDeleteClickListener(
    private val holder: ExploreAdapter.CategoryViewHolder,
    private val adapter: ExploreAdapter,
    private val item: ExploreCategoryItem,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.onCategoryDelete(item)
    }
}
