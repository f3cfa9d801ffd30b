/*
 * Shows a full-screen list of named voice styles, lets the user pick one, and passes the final
 * pick to onStyleSelected when the dialog is dismissed. The dialog owns an ExoPlayer that release
 * creates and onDismiss tears down. The player's listener calls VoiceStyleAdapter.markSelected
 * when playback ends or fails. The adapter holds its own selected style and a Boolean for each
 * entry, which decides whether the selected row shows a check icon or a loading animation.
 * VoiceStyleItem.fromStyleName turns a style name into a string resource and name pair, for both
 * the list and the default.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.billing.listeners2.AgreementOrDismissClickListener
import com.lansalix.ai.chat.assistant.robot.R
import app.ui.binding.DialogFullVoiceStyleBinding
import app.ui.binding.ItemVoiceStyleBinding
import image2video.ui.ActivityDialogHandler
import app.ui.listener.VoiceStyleClickListener
import app.voice.VoiceJob

class VoiceStyleBottomDialog() : com.lansalix.ai.chat.ui.dialog.BaseDialog<ViewBinding>() {
    @JvmField
    var player: ExoPlayer? = null
    /**
     * release reads this field to seed the adapter, so set it before the view is set up; after
     * that, only the adapter's copy is reported on dismiss.
     */
    @JvmField
    var selectedStyle: VoiceStyleItem = VoiceStyleItem.DEFAULT
    /**
     * Built at construction with the value selectedStyle has at that moment, which is DEFAULT;
     * release later copies the current selectedStyle into it.
     */
    val adapter = VoiceStyleAdapter(selectedStyle, ActivityDialogHandler(this, 1))

    @JvmField
    var onStyleSelected: ((VoiceStyleItem) -> Unit)? = null

    /** The activity that opened the dialog through the constructor below; show() shows it there. */
    private var hostActivity: androidx.fragment.app.FragmentActivity? = null

    /**
     * A dialog for [activity] with [style] preselected (the voice chat screen opens it through ClickHandler). The
     * no-argument constructor stays, so the fragment can be recreated.
     */
    constructor(activity: androidx.fragment.app.FragmentActivity, style: VoiceStyleItem) : this() {
        hostActivity = activity
        selectedStyle = style
    }

    /** Shows the dialog on the activity it was built for; does nothing when the activity's state is saved. */
    fun show() {
        val manager = hostActivity?.supportFragmentManager ?: return
        if (!manager.isStateSaved && !manager.isDestroyed) {
            show(manager, "VoiceStyleBottomDialog")
        }
    }
    @JvmField
    var job: VoiceJob? = null

    override fun release() {
        // Returns early when the dialog is not attached, because requireContext below would throw.
        context ?: return
        // The player is built from the application context, so it holds no reference to the
        // dialog's context; each call builds a new player, and onDismiss releases it.
        player = ExoPlayer.Builder(requireContext().applicationContext).build()
        player!!.addListener(playerListener)
        adapter.selectedStyle = selectedStyle
        // The binding is cast to the type that inflate2 produces, so the two must stay in step.
        with (binding as DialogFullVoiceStyleBinding) {
            ivBack.setOnClickListener(AgreementOrDismissClickListener(this@VoiceStyleBottomDialog, 1))
            rvStyle.setAdapter(adapter)
            rvStyle.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    override fun inflate2(inflater: LayoutInflater): ViewBinding {
        return DialogFullVoiceStyleBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullDialogTheme)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is removed first so that no playback callback reaches the adapter after
        // dismissal; the player is then released and set to null, so the next release builds a
        // fresh one.
        player?.removeListener(playerListener)
        player?.stop()
        player?.release()
        player = null
        // Reports the adapter's selection, which can differ from the selectedStyle field.
        onStyleSelected?.invoke(adapter.selectedStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.main_bg_color)))
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                // Without this flag, the window ignores the statusBarColor set on the next line.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = resources.getColor(R.color.status_bar_color)
                var systemUiVisibility = decorView.systemUiVisibility
                // Dark status bar icons (light status bar) outside night mode
                systemUiVisibility = if (!com.lansalix.ai.chat.constants.Constants.isAppNightMode(context)) {
                    systemUiVisibility.or(8192)
                } else {
                    systemUiVisibility
                }
                decorView.systemUiVisibility = systemUiVisibility
            }
        }
    }

    // Marks the selected style as done once its playback ends or fails
    private val playerListener = object : Player.Listener {

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only STATE_ENDED is handled; buffering, ready and idle transitions leave the list
            // unchanged.
            when (playbackState) {
                Player.STATE_ENDED -> {
                    adapter.markSelected()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            adapter.markSelected()
        }
    }

    data class VoiceStyleItem(
        @JvmField
        @StringRes val resId: Int,
        @JvmField
        val style: String
    ) {
        companion object VoiceStyleLookup {
            /**
             * The "alloy" branch in fromStyleName must stay, because while DEFAULT is still being
             * initialized, the fallback return DEFAULT would yield null.
             */
            @JvmField
            val DEFAULT = fromStyleName("alloy")

            // Unknown style names fall back to the default style
            @JvmStatic
            fun fromStyleName(style: String): VoiceStyleItem {
                // Matching is case-sensitive: "nova" gives
                // VoiceStyleItem(R.string.voice_style_nova, "nova"), while "Nova" matches no
                // branch and returns DEFAULT.
                val resId = when (style) {
                    "ballad" -> R.string.voice_style_ballad
                    "ash" -> R.string.voice_style_ash
                    "echo" -> R.string.voice_style_echo
                    "nova" -> R.string.voice_style_nova
                    "onyx" -> R.string.voice_style_onyx
                    "sage" -> R.string.voice_style_sage
                    "alloy" -> R.string.voice_style_alloy
                    "coral" -> R.string.voice_style_coral
                    "fable" -> R.string.voice_style_fable
                    "shimmer" -> R.string.voice_style_shimmer
                    else -> null
                } ?: return DEFAULT
                return VoiceStyleItem(resId, style)
            }
        }
    }

    class VoiceStyleAdapter(var selectedStyle: VoiceStyleItem, val onItemClick: ActivityDialogHandler) :
        RecyclerView.Adapter<VoiceStyleAdapter.VoiceStyleViewHolder>() {

        /**
         * Each entry pairs a style with a done flag; all flags start as true, so the selected row
         * shows the check icon until some flag is set to false.
         */
        val items = arrayListOf<Pair<VoiceStyleItem, Boolean>>().apply {
            add(VoiceStyleItem.DEFAULT to true)
            add(VoiceStyleItem.fromStyleName("ash") to true)
            add(VoiceStyleItem.fromStyleName("ballad") to true)
            add(VoiceStyleItem.fromStyleName("coral") to true)
            add(VoiceStyleItem.fromStyleName("echo") to true)
            add(VoiceStyleItem.fromStyleName("fable") to true)
            add(VoiceStyleItem.fromStyleName("onyx") to true)
            add(VoiceStyleItem.fromStyleName("nova") to true)
            add(VoiceStyleItem.fromStyleName("sage") to true)
            add(VoiceStyleItem.fromStyleName("shimmer") to true)
        }

        fun markSelected() {
            // Matches by data-class equality on resId and style, so selectedStyle must equal one
            // of the ten entries.
            var index = items.indexOfFirst { it.first == selectedStyle }
            items[index] = items[index].first to true
            // Rebinds only that row, which swaps its loading animation for the check icon.
            notifyItemChanged(index)
        }

        class VoiceStyleViewHolder(val binding: ItemVoiceStyleBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceStyleViewHolder {
            return VoiceStyleViewHolder(ItemVoiceStyleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: VoiceStyleViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                tvStyle.setText(item.first.resId)
                // Only the row equal to selectedStyle gets the selected background and a visible
                // status view; every other row hides the status view.
                val selected = selectedStyle == item.first
                llRoot.isClickable = selected
                llRoot.setBackgroundResource(if (selected) R.drawable.shape_bg_item_voice_style_select else R.drawable.shape_bg_item_voice_style_unselect)
                animState.visibility = if(selected) View.VISIBLE else View.GONE
                if (selected) {
                    // When the flag is true, the row shows a static check at normal scale; when it
                    // is false, it shows the loading animation at double scale.
                    if (item.second) {
                        animState.cancelAnimation()
                        animState.setImageResource(R.drawable.ic_list_selected)
                        animState.scaleX = 1f
                        animState.scaleY = 1f
                    } else {
                        animState.apply {
                            playAnimation()
                            setAnimation("lottie/share_loading.json")
                            scaleX = 2f
                            scaleY = 2f
                        }
                    }
                }
                // A new listener is attached on every bind, carrying the pair as it stands at that
                // moment.
                llRoot.setOnClickListener(VoiceStyleClickListener(this@VoiceStyleAdapter, item))
            }
        }
    }
}
