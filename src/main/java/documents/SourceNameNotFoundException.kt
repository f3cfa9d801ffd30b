/*
 * Signals that no usable file name could be resolved for a document source.
 */
package documents

class SourceNameNotFoundException : Exception("Source file name not found")
