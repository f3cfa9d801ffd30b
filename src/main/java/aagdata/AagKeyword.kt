package aagdata

/**
 * One line of the bundled AAG suggestion list, "size *** keyword *** category": a keyword with its
 * weight and the category it belongs to.
 */
data class AagKeyword(
    val keyword: String,
    val size: Int,
    val category: String,
)
