/*
 * A list of options with the one chosen, or null while none is chosen, as the hairstyle screen
 * keeps its gender and style pickers.
 */
package choice

data class OptionGroup<T>(val selected: T?, val options: List<T>)
