/*
 * Unchecked exception that carries only a message string.
 */
package aid.generate

class AidTaskException(message: String) : RuntimeException(message)
