/*
 * Source name of a ChatFragment permission request, reported with its result: the simple name of
 * the hosting activity, as the other screens' permission contracts report it.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class CameraPermissionAction(val fragment: ChatFragment, val kind: Int) : () -> String {
    override fun invoke(): String = fragment.requireActivity()::class.java.simpleName
}
