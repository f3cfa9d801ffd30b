/*
 * The log line of a designer request's config, which the request builder
 * (AidRequestUtil.submitDecorationTask) builds once and hands to the loggers of the request
 * parameters, so every line of one request names the same config. kind 1 is the request config
 * (an AidRequestConfig), the only kind the builder creates.
 */
package app.logging

class ConfigLogger(
    private val kind: Int,
    private val config: Any?,
    private val functionKey: String,
) : () -> String {
    override fun invoke(): String = "func=$functionKey kind=$kind config=$config"
}
