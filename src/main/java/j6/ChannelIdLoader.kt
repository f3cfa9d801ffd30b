/*
 * The minifier's lambda class that ChannelState is built with (PipelineFactory kind 0 passes
 * ChannelIdLoader(1)): it reads the stored install channel id back from the channel store,
 * LazyServices.firstLazy, where ChatInputChannelUpdater(1) writes it. Null when no store or no id.
 */
package j6

import app.chat.support.LazyServices
import com.tencent.mmkv.MMKV

class ChannelIdLoader(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (LazyServices.firstLazy.value as MMKV?)?.decodeString("channel")
}
