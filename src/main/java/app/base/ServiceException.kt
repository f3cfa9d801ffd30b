/*
 * Exception subtype of AppException built from an optional message alone.
 */
package app.base

class ServiceException : AppException {

    constructor(message: String?) : super(message) {}

    companion object {

        const val serialVersionUID = 1L
    }
}
