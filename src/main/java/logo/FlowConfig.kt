/*
 * The style settings of the logo maker's flows as the Java flow pieces read them
 * (TattooFlowContent): the style category a tab's list shows by default, see
 * creation.defaultStyleCategory.
 */
package logo

import app.logo.ui.ChatFile
import creation.defaultStyleCategory

object FlowConfig {
    @JvmStatic
    fun columnsFor(mode: ChatFile): Int? = defaultStyleCategory(mode)
}
