/*
 * Shows a fixed list of ten tones as selectable text chips and highlights the one in selectedTone,
 * which starts as the tone saved in MMKV under "key_tone". Each chip shows an emoji followed by
 * the localized tone name. Clicks go to a listener built with the adapter, the tone and the
 * position.
 */
package app.chat.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CaptionTextBinding
import com.tencent.mmkv.MMKV

class ToneAdapter : RecyclerView.Adapter<ToneAdapter.ToneViewHolder>() {

    /**
     * This order is the display order and is what a bound position indexes.
     */
    @JvmField
    val tones = arrayListOf(
        ToneType.Default,
        ToneType.Humorous,
        ToneType.Friendly,
        ToneType.Romantic,
        ToneType.Enthusiastic,
        ToneType.Empathetic,
        ToneType.Optimistic,
        ToneType.Pessimistic,
        ToneType.Concise,
        ToneType.Casual
    )

    @JvmField
    var selectedTone: ToneType = ToneUtils.loadSavedTone()

    var onToneSelected: ((Int, Int) -> Unit)? = null

    inner class ToneViewHolder(val binding: CaptionTextBinding) : RecyclerView.ViewHolder(binding.root)

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToneViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131624236, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val binding = CaptionTextBinding(view as TextView)
        return ToneViewHolder(binding)
    }

    override fun getItemCount(): Int = tones.size

    override fun onBindViewHolder(holder: ToneViewHolder, position: Int) {
        val tone = tones[position]
        val tv = holder.binding.root
        tv.text = ToneUtils.emojiFor(tone) + tv.context.getString(tone.textRes)
        // The selected chip uses bg_btn with dark text and all others use bg_btn2 with white text;
        // both branches set both values because holders are recycled.
        if (tone == selectedTone) {
            tv.setBackgroundResource(R.drawable.bg_btn)
            tv.setTextColor(Color.parseColor("#FF272831"))
        } else {
            tv.setBackgroundResource(R.drawable.bg_btn2)
            tv.setTextColor(Color.parseColor("#FFFFFFFF"))
        }
        tv.setOnClickListener(PositionClickListener(this, tone, position, 0))
    }

    object ToneUtils {
        /**
         * Maps the stored name back to a tone; a missing key, "Default" or any unknown string
         * gives Default.
         */
        fun loadSavedTone(): ToneType {
            val raw = MMKV.defaultMMKV().decodeString("key_tone")
            return when (raw) {
                "Humorous" -> ToneType.Humorous
                "Friendly" -> ToneType.Friendly
                "Romantic" -> ToneType.Romantic
                "Enthusiastic" -> ToneType.Enthusiastic
                "Empathetic" -> ToneType.Empathetic
                "Optimistic" -> ToneType.Optimistic
                "Pessimistic" -> ToneType.Pessimistic
                "Concise" -> ToneType.Concise
                "Casual" -> ToneType.Casual
                else -> ToneType.Default
            }
        }

        /**
         * With no else branch, the when must cover every tone, so a new tone also needs an emoji
         * here.
         */
        fun emojiFor(tone: ToneType): String = when (tone) {
            ToneType.Default -> "🤖"
            ToneType.Humorous -> "😄"
            ToneType.Friendly -> "👬"
            ToneType.Romantic -> "🌹"
            ToneType.Enthusiastic -> "🔥"
            ToneType.Empathetic -> "🥺"
            ToneType.Optimistic -> "😃"
            ToneType.Pessimistic -> "😞"
            ToneType.Concise -> "😐"
            ToneType.Casual -> "🍹"
        }

    }
}
