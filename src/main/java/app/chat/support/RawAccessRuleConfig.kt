/*
 * Pairs a list of black AccessRule entries with a list of white ones.
 */
package app.chat.support

data class RawAccessRuleConfig(
    val blackRules: List<AccessRule2>,
    val whiteRules: List<AccessRule2>
)
