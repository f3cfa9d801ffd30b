/*
 * Holds the key-value store that AnalyticsTracker keeps its per-turn and per-task flags and
 * counters in (read through ValueMapper(0), written through MmkvStringWriter). It is the
 * "thinking_turns" MMKV store that ChatTurnHelper opens; the tracker's keys ("action:", "regenerate:"
 * and the like) do not meet the turn keys. Null when the store cannot be opened, and then the
 * reads and writes are skipped.
 */
package app.chat.support

import app.chat.feature.ChatStateFactory
import com.tencent.mmkv.MMKV

object ClipboardHelper {

    @JvmField
    val kvStoreLazy: Lazy<MMKV?> = ChatStateFactory.lazyValue { ChatTurnHelper.getMmkv() }
}
