/*
 * Contract for types that report an integer size through size().
 */
package app.model

interface Sized {
    fun size(): Int
}
