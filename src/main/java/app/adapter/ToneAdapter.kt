/*
 * Shows a fixed list of chat tones as emoji-prefixed labels and highlights the one currently
 * chosen. init builds the list and reads the initial choice from the tone name stored in MMKV
 * under "key_tone". onBindViewHolder compares each row to selectedTone to pick its background and
 * text colour. ToneUtils holds the stored-name lookup and the emoji table.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.setTextColorSafely
import app.ui.binding.TitleTextBinding2
import app.ui.listener.ToneChangeListener
import com.lansalix.ai.chat.assistant.robot.R
import com.tencent.mmkv.MMKV

class ToneAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Display order of the rows: the tone at index n is drawn at position n.
     */
    @JvmField
    val tones = ArrayList<ChatTone>()
    /**
     * Assigning this alone redraws nothing; rows show the new highlight only once they are
     * rebound, for example after notifyDataSetChanged.
     */
    @JvmField
    var selectedTone: ChatTone

    @JvmField
    var toneListener: ToneChangeListener? = null

    init {
        tones.add(ChatTone.Default)
        tones.add(ChatTone.Humorous)
        tones.add(ChatTone.Friendly)
        tones.add(ChatTone.Romantic)
        tones.add(ChatTone.Enthusiastic)
        tones.add(ChatTone.Empathetic)
        tones.add(ChatTone.Optimistic)
        tones.add(ChatTone.Pessimistic)
        tones.add(ChatTone.Concise)
        tones.add(ChatTone.Casual)
        // Runs after the list is filled; because unknown names fall back to Default, selectedTone
        // always matches one of the listed tones.
        selectedTone = ToneUtils.getSavedTone()
    }

    override fun getItemCount(): Int {
        return tones.size
    }

    inner class ToneViewHolder(val binding: TitleTextBinding2) : RecyclerView.ViewHolder(binding.textView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val toneHolder = holder as ToneViewHolder
        val item = tones[position]
        val binding = toneHolder.binding
        val context = binding.textView.context
        /**
         * The emoji sits directly before the localized label, with no separator.
         */
        binding.textView.text = ToneUtils.toneEmoji(item) + context.getString(item.labelRes)
        if (item == selectedTone) {
            binding.textView.setBackgroundResource(R.drawable.shape_bg_tone_select)
            binding.textView.setTextColorSafely(R.color.bottom_dialog_tone_item_text_select)
        } else {
            binding.textView.setBackgroundResource(R.drawable.shape_bg_tone_unselect)
            binding.textView.setTextColorSafely(R.color.bottom_dialog_tone_item_text_unselect)
        }
        /**
         * The listener receives both the tone and its bind-time position.
         */
        binding.textView.setOnClickListener(SortSelectClickListener(this, item, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tone, parent, false)
            ?: throw NullPointerException("rootView")
        val tv = view as TextView
        val binding = TitleTextBinding2(tv)
        return ToneViewHolder(binding)
    }

    object ToneUtils {
        fun getSavedTone(): ChatTone {
            // A null or unrecognised value matches none of the names below and falls through to
            // Default.
            val saved = MMKV.defaultMMKV().decodeString("key_tone")
            // Matches against each tone's name, so a stored value must equal the name exactly,
            // case included.
            return when (saved) {
                ChatTone.Default.name -> ChatTone.Default
                ChatTone.Humorous.name -> ChatTone.Humorous
                ChatTone.Friendly.name -> ChatTone.Friendly
                ChatTone.Romantic.name -> ChatTone.Romantic
                ChatTone.Enthusiastic.name -> ChatTone.Enthusiastic
                ChatTone.Empathetic.name -> ChatTone.Empathetic
                ChatTone.Optimistic.name -> ChatTone.Optimistic
                ChatTone.Pessimistic.name -> ChatTone.Pessimistic
                ChatTone.Concise.name -> ChatTone.Concise
                ChatTone.Casual.name -> ChatTone.Casual
                else -> ChatTone.Default
            }
        }

        fun toneEmoji(tone: ChatTone): String {
            // This when has no else branch, so adding a ChatTone value needs a new branch here
            // before the code compiles.
            return when (tone) {
                ChatTone.Default -> "\uD83E\uDD16"  // 🤖
                ChatTone.Humorous -> "\uD83D\uDE04"  // 😄
                ChatTone.Friendly -> "\uD83D\uDC6C"  // 👬
                ChatTone.Romantic -> "\uD83C\uDF39"  // 🌹
                ChatTone.Enthusiastic -> "\uD83D\uDD25"  // 🔥
                ChatTone.Empathetic -> "\uD83E\uDD7A"  // 🥺
                ChatTone.Optimistic -> "\uD83D\uDE03"  // 😃
                ChatTone.Pessimistic -> "\uD83D\uDE1E"  // 😞
                ChatTone.Concise -> "\uD83D\uDE10"  // 😐
                ChatTone.Casual -> "\uD83C\uDF79"  // 🍹
            }
        }
    }

}
