/*
 * Looks up a child view by id under a root view, as the hand-written view bindings do before they
 * check each required view; the result is null when the layout has no such view.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun find(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findView(id: Int, root: View): View? = findChildViewById(id, root)
}
