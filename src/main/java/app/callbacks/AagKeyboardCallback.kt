/*
 * The AAG input's keyboard callback field of the chat fragment of another app version: declared there
 * and never set or read (this version's AAG input reports the keyboard through AagInputLayout itself).
 */
package app.callbacks

class AagKeyboardCallback
