/*
 * Activity source of a ChatFragment permission request contract: the activity the fragment is
 * attached to (the contract reads it when the result is reported).
 */
package app.callbacks

import android.app.Activity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class StoragePermissionHost(val fragment: ChatFragment, val kind: Int) : () -> Activity {
    override fun invoke(): Activity = fragment.requireActivity()
}
