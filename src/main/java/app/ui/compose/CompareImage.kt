/*
 * Holds the two image URLs to compare; the CompareImage composable skips any URL that is empty.
 */
package app.ui.compose

data class CompareImage(
        val originalImage: String = "",
        val newImage: String = "",
)
