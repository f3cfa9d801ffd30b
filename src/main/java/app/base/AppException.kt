/*
 * Base of the app's own checked failures (ServiceException and the like), built from an optional
 * message.
 */
package app.base

open class AppException(message: String?) : Exception(message) {

    companion object {

        const val serialVersionUID = 1L
    }
}
