/*
 * Gson model of one category of the logo template list: the tab's name and the template styles
 * it holds. The template screen draws one tab per category and a grid of its styles.
 */
package app.dorratra.template

import com.google.gson.annotations.SerializedName

data class TemplateCategory(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("styles")
    val styles: List<TemplateStyle>,
)
