/*
 * Holds a screen's resource lists as one value in a state flow. Loaders either update the flow
 * directly or dispatch a mapper that takes the current value and returns the next one; the
 * mappers are the Java classes built from server responses (DesignerStyleHandler,
 * AidTextureMapper), so dispatch takes them as plain functions.
 */
package app.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class StateHolder<T>(initial: T) {
    @JvmField
    val state = MutableStateFlow(initial)

    val value: T get() = state.value

    /** Replaces the value (the details forms clear their fields with set("")). */
    fun set(value: T) {
        state.value = value
    }

    /** Replaces the value with what transform returns for the current one. */
    fun dispatch(transform: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        state.update(transform as (T) -> T)
    }
}
