/*
 * The stream controller field of the chat fragment of another app version: the fragment keeps one and
 * nothing reads it (this version's streamed answer pieces go through the fragment's chunk queue).
 */
package stream

class StreamController
