/*
 * Casts any value to String, giving null for null or non-String values.
 */
package app.logo.generate

fun Any?.asString(): String? = this as? String
