/*
 * Contract for inflating, fetching (nullable) and releasing a typed view binding.
 */
package app.binding

import android.view.LayoutInflater
import q9.a_2

interface ViewBindingFactory<VB : a_2> {
    fun getBinding(): VB?
    fun inflate2(inflater: LayoutInflater): VB
    fun release()
}
