/*
 * Dispatches on kind as a one-argument function: kind 0 indexes the target list by a number, kind
 * 1 marks a semantics receiver as an image described by the target string, and other kinds throw.
 */
package app.ui.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ConsumerAdapter(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val list = target as List<Any?>
            // The element is dropped, so an index outside the list throws; otherwise null is
            // returned.
            list[(value as Number).toInt()]
            null
        }

        1 -> {
            val scope = value as SemanticsPropertyReceiver
            scope.contentDescription = target as String
            scope.role = Role.Image
            Unit
        }

        // The other kind ran Compose UI's popup internals; it stands in ConsumerAdapterLibraryKinds.kt,
        // out of the build.
        else -> throw IllegalArgumentException("ConsumerAdapter kind $kind")
    }
}
