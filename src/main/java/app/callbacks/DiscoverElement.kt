/*
 * Immutable value type for one element in the explore catalog.
 */
package app.callbacks

data class DiscoverElement(val id: String, val type: String, val feature: String?, val key: String) {
    companion object {
        /**
         * copy in the form the Java click handlers call it: feature and key given, mask bit 4 set
         * keeps this element's feature (id and type are always kept).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWithKey(element: DiscoverElement, feature: String?, key: String, mask: Int): DiscoverElement =
            element.copy(feature = if (mask and 4 != 0) element.feature else feature, key = key)
    }
}
