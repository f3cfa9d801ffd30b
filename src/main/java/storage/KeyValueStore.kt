/*
 * Process-wide string-keyed store whose reads and writes are all synchronized on the object.
 * getTyped returns a stored value only when it matches the requested class, and it accepts
 * primitive class objects for boxed Long, Float, Boolean and Int values.
 */
package storage

object KeyValueStore {
    private val values = HashMap<String, Any?>()

    @Synchronized
    operator fun contains(key: String): Boolean {
        return values.containsKey(key)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> getTyped(type: Class<T>, key: String): T? {
        if (values.containsKey(key)) {
            val value = values[key]
            if (value == null) {
                return null
            }
            // Each nested check lets a boxed value through when the caller asked for the matching
            // primitive class, so a stored Long requested as java.lang.Long.TYPE reaches the
            // return below. Any other pairing falls through to the String check and then to an
            // exact class comparison.
            if (value !is Long || java.lang.Long.TYPE != type) {
                if (value !is Float || java.lang.Float.TYPE != type) {
                    if (value !is Boolean || java.lang.Boolean.TYPE != type) {
                        if (value !is Int || Integer.TYPE != type) {
                            if (value is String && String::class.java == type) {
                                return value as T?
                            }
                            if (value.javaClass == type) {
                                return value as T?
                            }
                            // A stored value whose class differs from the requested one, such as
                            // an Int read as String, throws instead of returning null.
                            throw IllegalArgumentException("Default and storage type are not same")
                        }
                    }
                }
            }
            return value as T?
        }
        return null
    }

    @Synchronized
    fun put(newValue: Any?, key: String) {
        // Null values are ignored, so putting null never removes or overwrites an existing entry.
        if (newValue != null) {
            values[key] = newValue
        }
    }
}
