/*
 * Pairs a list of black AccessRule entries with a list of white ones.
 */
package app.chat.support

internal data class RawAccessRuleConfig(
    val blackRules: List<AccessRule>,
    val whiteRules: List<AccessRule>
)
