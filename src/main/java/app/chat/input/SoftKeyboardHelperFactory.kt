/*
 * Builds a new KeyboardHelper for the stored context each time it is invoked.
 */
package app.chat.input

import android.content.Context
import app.chat.support.KeyboardHelper

class SoftKeyboardHelperFactory(private val context: Context) : Function0<KeyboardHelper> {
    override fun invoke() = KeyboardHelper(context)
}
