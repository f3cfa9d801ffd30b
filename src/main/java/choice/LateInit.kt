/*
 * A property delegate whose read returns the held value, or throws an error naming the property
 * while that value is null.
 */
package choice

import androidx.compose.runtime.mutableStateOf
import kotlin.reflect.KProperty

internal class LateInit<T>{
    private val state = mutableStateOf<T?>(null)
    operator fun getValue(thisRef:Any?, property:KProperty<*>): T{
        return state.value ?: throw IllegalStateException("${property.name} has not been initialized")
    }
    operator fun setValue(thisRef:Any?, property:KProperty<*>, value: T){
        state.value = value
    }
}
