/*
 * Immutable value type for one element in the explore catalog.
 */
package app.callbacks

data class DiscoverElement(val id: String, val type: String, val feature: String?, val key: String)
