/*
 * Gson model of the template list. JSON "tempList" maps to the categories, and "hashcode" supplies
 * the string that hashCode returns and that the hash check compares to skip unchanged lists.
 */
package app.dorratra.template

import com.google.gson.annotations.SerializedName
import app.network.HashableCache

data class TemplateListResponse(
    @field:SerializedName("tempList")
    val templates: List<TemplateCategory>,

    @field:SerializedName("hashcode")
    private val hashCodeKey: String,
) : HashableCache {
    override val hashCode: String get() = hashCodeKey

    /** The template categories under the name the Java readers use (ActionLambda's count). */
    val items: List<TemplateCategory> get() = templates

    override fun toString(): String =
        "DorraTraTemplateList(templates=$templates, hashCode=$hashCodeKey)"
}
