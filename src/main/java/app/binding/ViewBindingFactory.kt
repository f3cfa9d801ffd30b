/*
 * Contract for inflating, fetching (nullable) and releasing a typed view binding.
 */
package app.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

interface ViewBindingFactory<VB : ViewBinding> {
    fun getBinding(): VB?
    fun inflate2(inflater: LayoutInflater): VB
    fun release()
}
