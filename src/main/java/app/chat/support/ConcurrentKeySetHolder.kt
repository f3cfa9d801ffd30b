/*
 * Holds one thread-safe set of strings, backed by ConcurrentHashMap and exposed as a plain Java
 * field.
 */
package app.chat.support

import java.util.concurrent.ConcurrentHashMap

class ConcurrentKeySetHolder {

    @JvmField
    val keys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
}
