/*
 * Declares a contract for types that expose an integer status code.
 */
package app.network

/**
 * 状态码
 */
interface ApiStatus {
    val status: Int
}
