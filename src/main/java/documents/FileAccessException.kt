/*
 * Carries the message of a failure while resolving or copying a document.
 */
package documents

class FileAccessException(message: String?) : Exception(message)
