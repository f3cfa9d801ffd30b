/*
 * Bottom sheet for voice settings: playback speed, voice gender and an AI-voice switch.
 * onCreateView reads the stored choices from the default MMKV store to set the initial highlights,
 * then wires the taps. selectSpeed and selectGender only restyle views, while the switch listener
 * both stores key_ai_voice_enabled and notifies listener. sendVoiceSettings reads the stored
 * values back and logs them as analytics labels, so it reports what is in MMKV, not what is
 * highlighted on screen.
 */
package app.chat.ui2

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.binding.VoiceSheetBinding
import app.chat.support.logAnalyticsEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansalix.ai.chat.constants.Constants
import com.tencent.mmkv.MMKV

class VoiceSettingsSheet : BottomSheetDialogFragment() {
    /**
     * Built lazily on first access, so the first caller inflates the layout, and any view missing
     * from it throws NullPointerException naming its resource.
     */
    val binding by lazy {
        val view = layoutInflater.inflate(2131624155, null, false)

        // Finds a view the layout must contain, failing on the first one that is missing
        fun <T : View> required(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val groupAiVoice = required<Group>(2131428103)
        val femaleIcon = required<ImageView>(2131428247)
        // Views fetched without a name are only checked for presence and are not passed to
        // VoiceSheetBinding.
        required<ImageView>(2131428345)
        val maleIcon = required<ImageView>(2131428253)
        val muteIcon = required<ImageView>(2131428354)
        val aiVoiceLayout = required<LinearLayout>(2131428443)
        val femaleLayout = required<LinearLayout>(2131428445)
        val maleLayout = required<LinearLayout>(2131428448)
        required<LinearLayout>(2131428452)
        val aiVoiceSwitch = required<SwitchCompat>(2131429151)
        val tv05 = required<TextView>(2131429315)
        val tv10 = required<TextView>(2131429316)
        val tv15 = required<TextView>(2131429317)
        required<TextView>(2131429260)
        required<TextView>(2131429261)
        val tvFemale = required<TextView>(2131429279)
        required<TextView>(2131429406)
        val tvMale = required<TextView>(2131429284)
        required<TextView>(2131429296)
        required<TextView>(2131429312)
        VoiceSheetBinding(
            view as ConstraintLayout,
            groupAiVoice,
            femaleIcon,
            maleIcon,
            muteIcon,
            aiVoiceLayout,
            femaleLayout,
            maleLayout,
            aiVoiceSwitch,
            tv05,
            tv10,
            tv15,
            tvFemale,
            tvMale,
        )
    }

    var listener: VoiceSettingsCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, 2132017475)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Defaults to 1.0X when nothing is stored, so that option is highlighted on a first open.
        val speed = MMKV.defaultMMKV().decodeString("key_choose_voice_speed", "1.0X")
        if (speed != null) {
            selectSpeed(speed)
        }
        // Without a default this yields false when unset, so the female option starts selected.
        val isMale = MMKV.defaultMMKV().decodeBool("key_tts_voice_male")
        selectGender(isMale)
        val aiVoiceEnabled = MMKV.defaultMMKV().decodeBool("key_ai_voice_enabled", true)
        // Set before the change listener is attached below, so restoring the stored value neither
        // writes it back nor calls listener.
        binding.aiVoiceSwitch.isChecked = aiVoiceEnabled
        // The AI-voice group is shown only when isSpecialCountry returns true for these arguments,
        // and sendVoiceSettings also checks this visibility.
        val hasAiVoiceLang = Constants.isSpecialCountry(
            context,
            listOf("US"),
            listOf("us"),
        )
        binding.groupAiVoice.isVisible = hasAiVoiceLang
        binding.tv15.setOnClickListener { selectSpeed("1.5X") }
        binding.tv10.setOnClickListener { selectSpeed("1.0X") }
        binding.tv05.setOnClickListener { selectSpeed("0.5X") }
        binding.muteIcon.setOnClickListener { selectSpeed("mute") }
        binding.maleLayout.setOnClickListener { selectGender(true) }
        binding.femaleLayout.setOnClickListener { selectGender(false) }
        // Fires for direct switch taps and for toggle() from the row below, so each change is
        // stored and reported once.
        binding.aiVoiceSwitch.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().putBoolean("key_ai_voice_enabled", isChecked)
            listener?.onAiVoiceChanged(isChecked)
        }
        binding.aiVoiceLayout.setOnClickListener { binding.aiVoiceSwitch.toggle() }
        return binding.root
    }

    /**
     * Clears every speed option to the unselected look, then highlights only the one matching
     * speed. An unrecognised string leaves them all cleared, and nothing is stored here.
     */
    fun selectSpeed(speed: String) {
        val text2 = binding.tv10
        val text3 = binding.tv15
        val text1 = binding.tv05
        val muteIcon = binding.muteIcon
        resetTextStyle(text3)
        resetTextStyle(text2)
        resetTextStyle(text1)
        muteIcon.setBackgroundResource(0)
        muteIcon.setImageResource(2131231674)

        // The mute case restyles the icon itself and yields null, so the text highlight below is
        // skipped.
        val selectTextView = when (speed) {
            "0.5X" -> text1
            "1.0X" -> text2
            "1.5X" -> text3
            "mute" -> {
                muteIcon.setBackgroundResource(2131232327)
                muteIcon.setImageResource(2131231675)
                null
            }

            else -> null
        }

        selectTextView?.run {
            setTextColor(Color.BLACK)
            // If loading the font fails, the previous typeface stays while the color and
            // background still change.
            runCatching {
                typeface = ResourcesCompat.getFont(context, 2131296259)
            }
            setBackgroundResource(2131232327)
        }
    }

    /**
     * Both branches restyle both layouts, both labels and both icons, so switching between values
     * leaves no stale highlight.
     */
    fun selectGender(isMale: Boolean) {
        if (isMale) {
            binding.maleLayout.setBackgroundResource(2131232327)
            binding.femaleLayout.setBackgroundResource(2131232292)
            binding.tvMale.setTextColor(Color.BLACK)
            runCatching {
                binding.tvMale.typeface = ResourcesCompat.getFont(binding.tvMale.context, 2131296259)
            }
            resetTextStyle(binding.tvFemale)
            binding.maleIcon.setImageResource(2131231693)
            binding.femaleIcon.setImageResource(2131231692)
        } else {
            binding.maleLayout.setBackgroundResource(2131232292)
            binding.femaleLayout.setBackgroundResource(2131232327)
            resetTextStyle(binding.tvMale)
            binding.tvFemale.setTextColor(Color.BLACK)
            runCatching {
                binding.tvFemale.typeface = ResourcesCompat.getFont(binding.tvFemale.context, 2131296259)
            }
            binding.maleIcon.setImageResource(2131231694)
            binding.femaleIcon.setImageResource(2131231691)
        }
    }

    fun sendVoiceSettings() {
        // Maps 1.0X to 1, 1.5X to 1.5 and 0.5X to 0.5; mute, any other value, or nothing stored at
        // all is reported as muted.
        val status = when (MMKV.defaultMMKV().decodeString("key_choose_voice_speed")) {
            "1.0X" -> "1"
            "1.5X" -> "1.5"
            "0.5X" -> "0.5"
            else -> "muted"
        }
        val tone = if (MMKV.defaultMMKV().decodeBool("key_tts_voice_male", false)) "male" else "female"
        // Reported as ai only when the stored switch value is true and the group is visible. For
        // example, enabled with the group hidden gives system. If onCreateView has not run, this
        // access inflates binding with the group's visibility left as the layout sets it.
        val type = if (MMKV.defaultMMKV().decodeBool("key_ai_voice_enabled", true) &&
            binding.groupAiVoice.isVisible
        ) {
            "ai"
        } else {
            "system"
        }
        val bundle = Bundle().apply {
            putString("status", status)
            putString("tone", tone)
            putString("type", type)
        }
        logAnalyticsEvent(bundle, "ac_chatai_broadcast_set")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = super.onCreateDialog(savedInstanceState)
        result.setOnKeyListener(DialogBackKeyListener(result, 3))
        return result
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The content's parent is the bottom-sheet container, whose background is replaced
            // with this color resource.
            val bottomSheet = view?.parent as? ViewGroup
            bottomSheet?.setBackgroundResource(2131100991)
        }
    }

    interface VoiceSettingsCallback {
        fun onToneChanged(tone: String)

        fun onAiVoiceChanged(enabled: Boolean)
    }

    companion object {
        @JvmStatic
        fun resetTextStyle(textView: TextView) {
            textView.setTextColor(Color.WHITE)
            runCatching {
                textView.typeface = ResourcesCompat.getFont(textView.context, 2131296260)
            }
            textView.setBackgroundResource(0)
        }
    }
}
