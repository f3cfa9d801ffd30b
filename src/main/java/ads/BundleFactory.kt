/*
 * Starts an analytics parameter Bundle with its first key already set, for events the caller then
 * fills with more values (for example "type" of an add-photo action).
 */
package ads

import android.os.Bundle

object BundleFactory {
    @JvmStatic
    fun create(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

    /** create under the name the chat screen's switch events call it by. */
    @JvmStatic
    fun of(key: String, value: String?): Bundle = create(key, value)
}
