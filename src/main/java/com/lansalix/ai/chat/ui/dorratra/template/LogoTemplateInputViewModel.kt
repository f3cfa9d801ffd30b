/*
 * The text inputs of the template settings screen (LogoTemplateSettingActivity.viewModel2). No
 * file held this class; it is written from its callers. The prompt field's change handler
 * (ResultFunction) writes inputText and calls onInputChanged; the brand name field's
 * (PromptTextChangeHandler) writes promptState and calls applyPrompt. Each field thus keeps the
 * text as typed and the value applied from it: prompt, which the generate bar checks and
 * generateLogo sends, and brandName, which the brand field shows and generateLogo sends.
 */
package com.lansalix.ai.chat.ui.dorratra.template

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LogoTemplateInputViewModel : ViewModel() {

    /** The prompt field's text as typed. */
    @JvmField
    val inputText = MutableStateFlow("")

    /** The prompt applied from inputText. */
    @JvmField
    val prompt = MutableStateFlow("")

    /** The brand name field's text as typed. */
    @JvmField
    val promptState = MutableStateFlow("")

    /** The brand name applied from promptState. */
    @JvmField
    val brandName = MutableStateFlow("")

    fun onInputChanged() {
        prompt.value = inputText.value
    }

    fun applyPrompt() {
        brandName.value = promptState.value
    }
}
