/*
 * A single function object whose behavior depends on kind. Kind 0 indexes the receiver list and
 * returns null. Any other kind cancels the receiver signal when it gets a non-null throwable and
 * returns Unit.
 */
package app.tellavia

import android.os.CancellationSignal

class CancellationLambda(
    private val receiver: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Item content type: looks the item up and has no type.
        0 -> {
            val index = (value as Number).toInt()
            @Suppress("UNCHECKED_CAST")
            (receiver as ArrayList<Any?>)[index]
            null
        }
        // Completion handler: cancels the signal when finished with an error.
        else -> {
            if ((value as Throwable?) != null) {
                (receiver as CancellationSignal).cancel()
            }
            Unit
        }
    }
}
