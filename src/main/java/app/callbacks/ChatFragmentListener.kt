/*
 * The fragment listener field of the chat fragment of another app version: the fragment keeps one and
 * nothing reads it.
 */
package app.callbacks

class ChatFragmentListener
