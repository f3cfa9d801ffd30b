/*
 * Contract for cached config types that expose a string hash code.
 */
package app.network

interface HashableCache {
    val hashCode: String
}
