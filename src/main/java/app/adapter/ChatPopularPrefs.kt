/*
 * Writes false to a per-type MMKV flag, for example KEY_CHAT_POPULAR_ITEM_14 for
 * JaltaRenType.
 */
package app.adapter

import com.tencent.mmkv.MMKV

fun ChatPopularType.resetPopularItemFlag() {
    val flagKey = "KEY_CHAT_POPULAR_ITEM_" + this.typeId
    val mmkv = MMKV.defaultMMKV()
    mmkv.encode(flagKey, false)
}
