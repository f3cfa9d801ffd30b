/*
 * Opens the voice style picker from the voice settings dialog's style row: the full-screen
 * VoiceStyleBottomDialog over the given activity, with the style saved under key_voice_style
 * preselected ("alloy" when none is saved). The chosen style is saved under the same key, which is
 * where SelectVoiceBottomDialog and the voice chat read it from.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV

object StyleManager {
    @JvmField
    val openStyleSwitchBottomDialog: (Context) -> Unit = { context ->
        var base: Context? = context
        while (base !is FragmentActivity && base is ContextWrapper) base = base.baseContext
        // Without an activity there is no fragment manager to show the dialog in.
        if (base is FragmentActivity) {
            val saved = MMKV.defaultMMKV().decodeString("key_voice_style") ?: "alloy"
            val dialog = VoiceStyleBottomDialog(base, VoiceStyleBottomDialog.VoiceStyleItem.fromStyleName(saved))
            dialog.onStyleSelected = { item -> MMKV.defaultMMKV().encode("key_voice_style", item.style) }
            dialog.show()
        }
    }
}
