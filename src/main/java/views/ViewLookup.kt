/*
 * Looks up a child view by id under a root view for the view bindings that callers build by hand:
 * each required view is looked up in turn, and a null result means the layout lacks it.
 * findChildViewById hands the view back typed as the caller asks; the other forms give a View.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChild(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildById(id: Int, root: View): View? = findChild(id, root)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = findChild(id, root)

    @JvmStatic
    fun find(id: Int, root: View): View? = findChild(id, root)
}
