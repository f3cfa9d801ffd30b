/*
 * Cache key, JSON file and filter type for one settings config.
 */
package app.jaltaren

data class DecorationConfigSource(val cacheKey: String, val jsonFile: String, val type: Int)
