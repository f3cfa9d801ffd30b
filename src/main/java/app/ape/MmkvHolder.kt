/*
 * Holds one default MMKV instance, created on first access.
 */
package app.ape

import com.tencent.mmkv.MMKV

object MmkvHolder {
    val kv: MMKV = MMKV.defaultMMKV()
}
