/*
 * Holds a PromptCreateActivity reference and has no behaviour of its own.
 */
package com.lansalix.ai.chat.ui.activity

class PromptCreateActivityHolder(val activity: PromptCreateActivity){

}
