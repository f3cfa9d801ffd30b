/*
 * Writes the parameter map of a designer request to the debug log under the function key, with
 * the config line of its ConfigLogger. kind 2 is the create request's parameters, the only kind
 * the request builder (AidRequestUtil.submitDecorationTask) creates; it runs before the local-only
 * keys are removed, so the line shows the map as the builder made it.
 */
package app.logging

import android.util.Log

class ParamsLogger(
    private val kind: Int,
    private val params: Map<String, Any?>,
    private val configLogger: ConfigLogger,
) : (String) -> Unit {
    override fun invoke(functionKey: String) {
        Log.d(functionKey, "params(kind=$kind): $params; ${configLogger()}")
    }
}
