/*
 * Carries the message of a failure while copying a document's content into the app's file
 * (DocumentImporter.copyUriToFile); getOrCopyDocument passes it on as a FileAccessException.
 */
package documents

class CopyException(message: String?) : Exception(message)
