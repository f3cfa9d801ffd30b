/*
 * Holds a PromptCreateActivity reference and adds no behaviour of its own.
 */
package app.ui.callbacks2

import com.lansalix.ai.chat.ui.activity.PromptCreateActivity

class PromptCreateHolder(@JvmField val activity: PromptCreateActivity)
