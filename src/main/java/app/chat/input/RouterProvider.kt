/*
 * Every call creates a fresh KeyboardHelper for the stored context rather than returning a shared
 * one.
 */
package app.chat.input

import android.content.Context
import app.chat.support.KeyboardHelper

class RouterProvider(
    private val context: Context
) : Function0<KeyboardHelper> {

    override fun invoke(): KeyboardHelper = KeyboardHelper(context)
}
