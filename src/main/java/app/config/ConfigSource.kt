/*
 * Exposes a Config that may be null, so callers must handle absence.
 */
package app.config

interface ConfigSource {
    val config: Config?
}
