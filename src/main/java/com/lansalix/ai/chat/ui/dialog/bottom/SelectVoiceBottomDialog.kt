/*
 * Shows the voice style and lets the user adjust playback speed in a bottom sheet. Both values
 * come from MMKV: the style name stored under "key_voice_style", which defaults to "alloy", and
 * the speed string stored under "key_choose_voice_speed". release shows the style's label, opens
 * style switching when its row is tapped, and feeds speed changes from the ticks view into
 * voiceSpeed. Save closes the dialog.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.DialogBottomSelectVoiceBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import com.lansalix.ai.chat.ui.view.VoiceSpeedTicksView
import com.tencent.mmkv.MMKV
import views.ViewLookup
class SelectVoiceBottomDialog : BaseBottomDialog<DialogBottomSelectVoiceBinding>() {

    override fun inflate2(inflater: LayoutInflater): DialogBottomSelectVoiceBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_select_voice, null, false)
        // Seven child views are checked in order; id names the first missing one, and only four of
        // them plus the root go into the binding.
        var id = R.id.iv_line
        if (ViewLookup.findChildViewById<ImageView>(id, view) != null) {
            id = R.id.layoutStyle
            val layoutStyle = ViewLookup.findChildViewById<LinearLayout>(id, view)
            if (layoutStyle != null) {
                id = R.id.tv_languages
                if (ViewLookup.findChildViewById<TextView>(id, view) != null) {
                    id = R.id.tvPlaybackSpeed
                    if (ViewLookup.findChildViewById<TextView>(id, view) != null) {
                        id = R.id.tvSave
                        val tvSave = ViewLookup.findChildViewById<TextView>(id, view)
                        if (tvSave != null) {
                            id = R.id.tvStyle
                            if (ViewLookup.findChildViewById<TextView>(id, view) != null) {
                                id = R.id.tvVoiceStyle
                                val tvVoiceStyle = ViewLookup.findChildViewById<TextView>(id, view)
                                if (tvVoiceStyle != null) {
                                    id = R.id.voiceSpeedTicksView
                                    val voiceSpeedTicksView = ViewLookup.findChildViewById<VoiceSpeedTicksView>(id, view)
                                    if (voiceSpeedTicksView != null) {
                                        return DialogBottomSelectVoiceBinding(
                                            view as ConstraintLayout,
                                            layoutStyle,
                                            tvSave,
                                            tvVoiceStyle,
                                            voiceSpeedTicksView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Read once when the dialog object is constructed, so a style stored later is not seen by this
     * instance.
     */
    private var selectedStyle: VoiceStyleBottomDialog.VoiceStyleItem =
        MMKV.defaultMMKV().decodeString("key_voice_style").let {
            VoiceStyleBottomDialog.VoiceStyleItem.fromStyleName(it ?: "alloy")
        }

    /**
     * The X is stripped, so "1.5X" parses to 1.5; "mute", an absent key or an unparsable string
     * gives 1.
     */
    private var voiceSpeed: Float = MMKV.defaultMMKV().decodeString("key_choose_voice_speed").run {
        if (this == "mute" || this == null) 1f
        else replace("X", "").toFloatOrNull() ?: 1f
    }

    override fun release() {
        // The same key is parsed again at bind time with the same rules as voiceSpeed.
        val storedSpeed = MMKV.defaultMMKV().decodeString("key_choose_voice_speed").run {
            if (this == "mute" || this == null) 1f
            else replace("X", "").toFloatOrNull() ?: 1f
        }
        binding.voiceSpeedTicksView.setValue(storedSpeed)

        binding.layoutStyle.setOnClickListener {
            // requireContext throws if the dialog is no longer attached when the row is tapped.
            StyleManager.openStyleSwitchBottomDialog.invoke(requireContext())
        }
        // resId is passed to setText as a string resource, which becomes the style's label.
        binding.tvVoiceStyle.setText(selectedStyle.resId)

        // This call replaces storedSpeed from above, so the ticks view ends up showing voiceSpeed
        // as read at construction or as last changed.
        binding.voiceSpeedTicksView.setValue(voiceSpeed)
        binding.voiceSpeedTicksView.setOnValueChangedListener { voiceSpeed = it }
        binding.tvSave.setOnClickListener {
            MMKV.defaultMMKV().encode("key_choose_voice_speed", "${voiceSpeed}X")
            dismiss()
        }
    }

}
