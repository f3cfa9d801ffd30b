/*
 * Wraps the default MMKV instance. getString reads through decodeString, and putString returns
 * encode's result.
 */
package aid.resultchat

import com.tencent.mmkv.MMKV

internal class KeyValueStore {

    private val store = MMKV.defaultMMKV()

    fun clear() {
        store.t()
    }

    fun getString(key: String): String? {
        return store.decodeString(key)
    }

    fun remove(key: String) {
        store.r(key)
    }

    fun putString(key: String, value: String?): Boolean {
        return store.encode(key, value)
    }
}
