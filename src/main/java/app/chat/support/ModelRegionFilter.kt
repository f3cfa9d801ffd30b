/*
 * Decides whether an AI model may be used in a given country from per-model allow and deny region
 * sets. The companion's buildRules turns raw config into a map of AccessRule keyed by model id,
 * and the filter is built around that map. isModelAllowed checks one model against one country
 * code. allModelsAllowed checks a whole list against the app's current country region. Deny rules
 * are merged before allow rules, and models left with neither list are opened to every region.
 */
package app.chat.support

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants

class ModelRegionFilter(private val modelRules: Map<String, AccessRule>) {

    fun isModelAllowed(modelId: String, country: String): Boolean {
        // A model with no rule at all is always allowed.
        val r = modelRules[modelId] ?: return true
        // With an empty white list the black list alone decides; e.g. black {"US"} and country
        // "us" uppercases to "US", matches, and returns false.
        if (r.whiteRegions.isEmpty()) {
            val code = country.uppercase()
            // No white list: deny if the black list covers all regions or this region
            return !(r.blackRegions.contains("*") || r.blackRegions.contains(code))
        }
        // Otherwise use white list: allow if contains region or "*"
        val code = country.uppercase()
        // A non-empty white list overrides the black list entirely, so white {"JP"} with black
        // {"JP"} still returns true for "jp".
        return r.whiteRegions.contains("*") || r.whiteRegions.contains(code)
    }

    companion object ModelRegionRule {
        fun buildRules(config: RawAccessRuleConfig): Map<String, AccessRule> {
            val result = mutableMapOf<String, AccessRule>()

            fun addRules(ru: AccessRule2, isDeny: Boolean) {
                val countries = ru.countries

                val regionList = when {
                    // An empty or all-blank country list means every region for an allow rule
                    // ("*") but no region for a deny rule, so a country-less deny rule blocks
                    // nothing.
                    countries.isEmpty() -> if (isDeny) emptySet() else setOf("*")
                    // all countries are blank
                    countries.all { it.isBlank() } -> if (isDeny) emptySet() else setOf("*")
                    // otherwise use the given countries
                    else -> countries.toSet()
                }
                ru.models.forEach { modelId ->
                    val mId = modelId.toString()
                    val rule =
                        result.getOrPut(mId) { AccessRule(mId) }
                    if (isDeny) rule.blackRegions.addAll(regionList)
                    else rule.whiteRegions.addAll(regionList)
                }
            }

            config.blackRules.forEach { addRules(it, isDeny = true) }
            config.whiteRules.forEach { addRules(it, isDeny = false) }

            // After building rules, models that have neither list default to fully open
            result.values.forEach { rule ->
                val black = rule.blackRegions
                val white = rule.whiteRegions
                // if black list and white list are both empty, add "*" to white list
                if (black.isEmpty() && white.isEmpty()) {
                    // A model given no regions by any rule ends up open everywhere.
                    white.add("*")
                }
                // These checks only pass conflicting combinations to DEFAULT_VALUE; they never
                // alter the rule, so isModelAllowed still resolves them through the white list.
                if (black.contains("*") && white.contains("*")) {
                    DEFAULT_VALUE("不应该出现这个问题")
                }
                if (black.contains("*") && white.isNotEmpty()) {
                    DEFAULT_VALUE("不应该给*,还在去增加其他地区")
                }
                // Regions present in both lists; because a non-empty white list wins, these
                // regions end up allowed.
                val common = black.toMutableSet().apply { retainAll(white) }
                if (common.isNotEmpty()) {
                    DEFAULT_VALUE("gray区的地区$common")
                }
            }
            DEFAULT_VALUE(result)

            return result
        }

    }
    fun allModelsAllowed(modelIds: ArrayList<String>): Boolean {
        val region = Constants.getCountryRegion(AiChatApplication.AppHolder.getInstance())
        // Returns true for an empty list; otherwise every id must pass isModelAllowed for the
        // app's current country region.
        return modelIds.none {
            !isModelAllowed(it, region)
        }
    }
}
