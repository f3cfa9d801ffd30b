/*
 * Pairs a non-null value of any type with a string name.
 */
package app.config

interface TaggedValue {
    val value: Any
    val name: String
}
