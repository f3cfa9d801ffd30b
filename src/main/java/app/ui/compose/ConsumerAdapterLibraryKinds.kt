/*
 * The kind of ConsumerAdapter that ran Compose UI's own popup internals (a popup layout told its
 * parent's layout coordinates), merged into the app's adapter by the minifier. It is kept here as
 * it stood, out of the build (see README): the served library runs its own copy, and no file of
 * the app builds this adapter.
 */
package app.ui.compose

import o4.i0_2

internal fun runConsumerAdapterLibraryKind(target: Any?, kind: Int, value: Any?): Any? = when (kind) {
        else -> {
            val parent = (value as androidx.compose.ui.layout.LayoutCoordinates).parentLayoutCoordinates!!
            (target as i0_2).m(parent)
            Unit
        }
    }
