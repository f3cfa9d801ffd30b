/*
 * Forwards every collected Int unchanged to listState.g as it arrives.
 */
package app.dorratra.template

import c2.t1_2
import iu.g_2

class ScrollCollector(
    private val listState: t1_2
) : g_2<Int> {

    override suspend fun a(value: Int) {
        listState.g(value)
    }
}
