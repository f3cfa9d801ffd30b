/*
 * The retry action that a media loader hands to its failure slot (ExpandableContent remembers one
 * per retry counter): it raises the loader's retry counter, which rebuilds the request so a new
 * load starts, as the loaders of GenerationContent.kt do with `failure { retryToken++ }`.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState

class ImageLoaderHelper(
    private val retryToken: MutableIntState,
    // The decompiled call passes the kind of the merged action; 0, the retry, is the only one built.
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        retryToken.intValue++
    }
}
