/*
 * Entry-set base that casts itself to EntrySetView and hands membership checks and removal to the
 * backing map.
 */
package util.map

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override operator fun contains(element: E): Boolean {
        return (this as EntrySetView<K, V>).map.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        val map = (this as EntrySetView<K, V>).map
        map.ensureMutable()
        val index = map.indexOf(element.key)
        // Removes only when the key exists and its stored value equals the entry's value.
        if (index >= 0 && map.values!![index] == element.value) {
            map.removeAt(index)
            return true
        }
        return false
    }

}
