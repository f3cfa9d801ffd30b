/*
 * Declares logging of a T at four levels, plus a call with an optional tag and message.
 */
package app.log

interface Logger2<T> {
    fun debug(value: T)

    fun info(value: T)

    fun warn(value: T)

    fun error(value: T)

    fun log(tag: String?, value: T?, message: String?)
}
