/*
 * Creates the empty Bundle that screen launchers fill with their extras.
 */
package helpers

import android.os.Bundle

object BundleUtils {
    @JvmStatic
    fun create(): Bundle = Bundle()

    @JvmStatic
    fun newBundle(): Bundle = create()
}
