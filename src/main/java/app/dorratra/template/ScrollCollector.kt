/*
 * Forwards every collected Int unchanged to listState.g as it arrives.
 */
package app.dorratra.template

import kotlinx.coroutines.flow.FlowCollector

class ScrollCollector(
    private val listState: androidx.compose.runtime.MutableIntState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        listState.intValue = value
    }
}
