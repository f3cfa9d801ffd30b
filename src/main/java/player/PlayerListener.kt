/*
 * The attachment player listener field of the chat fragment of another app version: declared there and
 * never set or read.
 */
package player

class PlayerListener
