/*
 * Each invoke builds a new KeyboardHelper on the held context; no instance is kept between calls.
 */
package app.chat.input

import android.content.Context
import app.chat.support.KeyboardHelper

class RouterFactory(
    private val context: Context
) : Function0<KeyboardHelper> {

    override fun invoke(): KeyboardHelper = KeyboardHelper(context)
}
