/*
 * Writes each parameter of a designer create request to the debug log under the function key, one
 * line a key, after the config line of the request's ConfigLogger (AidRequestUtil builds both
 * loggers over the same map before its local-only keys are removed).
 */
package aid.generate

import android.util.Log
import app.logging.ConfigLogger

class RequestParamsLogger(
    private val params: Map<String, Any?>,
    private val configLogger: ConfigLogger,
) : (String) -> Unit {
    override fun invoke(functionKey: String) {
        Log.d(functionKey, configLogger())
        params.forEach { (key, value) -> Log.d(functionKey, "$key=$value") }
    }
}
