/*
 * Supplies LazyServices.firstLazy: the MMKV store that keeps the install channel ("channel",
 * written by ChatInputChannelUpdater(1) and read back by j6.ChannelIdLoader(1)). Null while MMKV cannot be
 * opened; its readers and writers then skip the store.
 */
package app.chat.support

import com.tencent.mmkv.MMKV

class FirstServiceProvider : () -> MMKV? {
    override fun invoke(): MMKV? = runCatching { MMKV.defaultMMKV() }.getOrNull()
}
