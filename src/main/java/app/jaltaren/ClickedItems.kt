/*
 * The record of catalogue items a user has tapped, per storage key: loadClickedItems reads the
 * comma-joined ids from MMKV into a remembered state list, saveClickedItem adds one and writes the
 * list back. The selectors (SelectorComponents.kt) and the reference browser
 * (aid/designer/compose/DesignComponents.kt) hide an item's "new" dot once its id is recorded.
 * Moved here unchanged from SelectorComponents.kt, whose other pieces are not built yet; the Java
 * pieces call them as SelectorComponents.saveClickedItem.
 */
@file:JvmName("SelectorComponents")
@file:JvmMultifileClass

package app.jaltaren

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.tencent.mmkv.MMKV

/**
 * Adds the id to the shared list and persists the whole list as one comma-joined string; a
 * duplicate id changes nothing and skips the write. Example: ["12","40"] plus "7" stores
 * "12,40,7".
 */
fun saveClickedItem(key: String, clickedItems: SnapshotStateList<String>, itemId: String) {
    if (!clickedItems.contains(itemId)) {
        clickedItems.add(itemId)
        // Converting to a set keeps list order while dropping any repeated entries before joining.
        val step1 = clickedItems.toSet()
        MMKV.defaultMMKV().encode(key, step1.joinToString(","))
    }
}

/**
 * Returns a state list remembered per key, filled from MMKV on first use; an empty key yields an
 * empty list and reads nothing.
 */
@Composable
fun loadClickedItems(key: String): SnapshotStateList<String> =
    remember(key) {
        mutableStateListOf<String>()
            .also { list ->
                if (key.isNotEmpty()) {
                    val set = LinkedHashSet<String>()
                    // A missing key decodes to null, which leaves the list empty.
                    val raw = MMKV.defaultMMKV().decodeString(key)
                    if (raw != null) {
                        // Only numeric ids are restored.
                        for (part in raw.split(",")) {
                            // Parts that are not all digits are dropped, for example "12,ab,40"
                            // restores ["12","40"]; the LinkedHashSet removes repeats and keeps
                            // order.
                            if (TextUtils.isDigitsOnly(part)) set.add(part)
                        }
                    }
                    list.addAll(set)
                }
            }
    }
