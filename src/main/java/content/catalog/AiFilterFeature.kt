/*
 * Whether the AI filter can run without opening the paywall: the same subscription flag that
 * isFeatureEnabled reads.
 */
package content.catalog

fun isAiFilterFeatureEnabled(): Boolean = isFeatureEnabled()
