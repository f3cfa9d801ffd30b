/*
 * Base fragment whose subclasses supply inflateBinding. The final onCreateView stores that binding
 * in _binding and returns its root, and nothing here sets _binding back to null.
 */
package app.chat.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BindingFragment<VB : ViewBinding> : Fragment() {
    var _binding: VB? = null

    /** The binding of the created view; reading it before onCreateView throws. */
    val binding: VB
        get() = _binding!!

    abstract fun inflateBinding(): VB

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = inflateBinding()
        return _binding!!.root
    }
}
