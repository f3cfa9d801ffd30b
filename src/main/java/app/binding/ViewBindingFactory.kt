/*
 * Contract of the dialog bases: inflate2 builds the typed view binding, binding holds it, and
 * release sets the dialog up once binding is there.
 */
package app.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

interface ViewBindingFactory<VB : ViewBinding> {
    val binding: VB
    fun inflate2(inflater: LayoutInflater): VB
    fun release()
}
