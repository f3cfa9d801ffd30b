/*
 * Holds the two lambdas that touchable invokes on press and release. Both must be set before use,
 * or lateinit access throws.
 */
package app.press

class ResultCallbacks {
    lateinit var onPrimaryAction: () -> Unit
    lateinit var onSecondaryAction: () -> Unit
}
