/*
 * Builds the chat fragment's tone list adapter on first use (the initializer of its lazy
 * toneAdapter). The adapter reads the stored tone itself, so the fragment only supplies the
 * moment of creation.
 */
package app.callbacks

import app.adapter.ToneAdapter
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ToneAdapterFactory(val fragment: ChatFragment) : () -> ToneAdapter {
    override fun invoke(): ToneAdapter = ToneAdapter()
}
