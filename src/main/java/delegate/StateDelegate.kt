/*
 * A property kept in Compose state, so composables that read it recompose when it is set
 * (image2video.ui.ResourceState holds its resource list and current resource this way). Like a
 * lateinit property it has no value until the first set, and reading it before then throws.
 */
package delegate

import androidx.compose.runtime.mutableStateOf
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StateDelegate<T> : ReadWriteProperty<Any?, T> {
    private val state = mutableStateOf<Any?>(Unset)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val value = state.value
        if (value === Unset) throw UninitializedPropertyAccessException("property ${property.name} has not been initialized")
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        state.value = value
    }

    private object Unset
}
