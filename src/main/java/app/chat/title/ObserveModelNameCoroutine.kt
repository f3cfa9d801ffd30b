/*
 * Keeps the chat title view in step with viewModel.selectedModel. For each selected ModelType it
 * sets binding.m's text to a model label, adjusts the visibility of binding.b and binding.k, sets
 * binding.l's text, and then recomputes the title text size. Every pass rewrites both texts and
 * binding.k from scratch. binding.b, by contrast, is only ever hidden here and never made visible
 * again.
 */
package app.chat.title

import android.view.View
import app.chat.support.getStringOrEmpty
import app.picker.ImageListViewModel
import chat.ModelType
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView

/**
 * Does not return until the selectedModel flow completes or the calling coroutine is cancelled.
 */
suspend fun ObserveModelNameCoroutine(
viewModel: ImageListViewModel,
view: ChatTitleView
) {
        // The whole block below runs again for each emitted type, so the title always reflects the
        // latest selection.
        viewModel.selectedModel.collect { selectedType ->
            val binding = view.binding
            // Update model name
            binding.tvTitleModel.text = when (selectedType) {
                // Types without a branch here fall to the else branch and show the model_gpt
                // label; TYPE_GROK_3, TYPE_GPT_4O_MINI_AUDIO and TYPE_GEMINI_2_5_IMAGE are among
                // them.
                ModelType.TYPE_GPT -> getStringOrEmpty(R.string.model_gpt, view.context)
                ModelType.TYPE_GPT_4_VISION -> getStringOrEmpty(R.string.model_gpt_4, view.context)
                ModelType.TYPE_GPT_4O -> getStringOrEmpty(R.string.model_gpt_4o, view.context)
                ModelType.TYPE_GPT_4_1 -> getStringOrEmpty(R.string.model_gpt_4_1, view.context)
                ModelType.TYPE_GPT_4_1_MINI -> getStringOrEmpty(R.string.model_gpt_4_1_mini, view.context)
                ModelType.TYPE_GPT_4_1_NANO -> getStringOrEmpty(R.string.model_gpt_4_1_nano, view.context)
                // TYPE_GPT_5_2 reuses the plain model_gpt_5 string.
                ModelType.TYPE_GPT_5_2 -> getStringOrEmpty(R.string.model_gpt_5, view.context)
                ModelType.TYPE_GPT_5_MINI -> getStringOrEmpty(R.string.model_gpt_5_mini, view.context)
                ModelType.TYPE_GPT_5_NANO -> getStringOrEmpty(R.string.model_gpt_5_nano, view.context)
                ModelType.TYPE_GPT_5_6_LUNA -> getStringOrEmpty(R.string.model_gpt_5_6_luna, view.context)
                ModelType.TYPE_GPT_5_6_TERRA -> getStringOrEmpty(R.string.model_gpt_5_6_terra, view.context)
                ModelType.TYPE_GPT_5_6_SOL -> getStringOrEmpty(R.string.model_gpt_5_6_sol, view.context)
                ModelType.TYPE_CLAUDE_4_5 -> getStringOrEmpty(R.string.model_claude_4_5, view.context)
                ModelType.TYPE_CLAUDE_4_6_SONNET -> getStringOrEmpty(R.string.model_claude_4_6_sonnet, view.context)
                ModelType.TYPE_CLAUDE_4 -> getStringOrEmpty(R.string.model_claude_4, view.context)
                ModelType.TYPE_CLAUDE_3_7 -> getStringOrEmpty(R.string.model_claude_3_7, view.context)
                ModelType.TYPE_GEMINI_2_5 -> getStringOrEmpty(R.string.model_gemini_2_5, view.context)
                ModelType.TYPE_GEMINI_3_1_LITE -> getStringOrEmpty(R.string.model_gemini_3_1_lite, view.context)
                ModelType.TYPE_GEMINI_3_1_PRO -> getStringOrEmpty(R.string.model_gemini_3_1_pro, view.context)
                ModelType.TYPE_GEMINI_3_6_FLASH -> getStringOrEmpty(R.string.model_gemini_3_6_flash, view.context)
                ModelType.TYPE_LLAMA_3_2 -> getStringOrEmpty(R.string.model_llama_3_2, view.context)
                ModelType.TYPE_LLAMA_3_3 -> getStringOrEmpty(R.string.model_llama_3_3, view.context)
                // TYPE_GEMINI_2 uses the generic model_gemini string, unlike the versioned Gemini
                // types above.
                ModelType.TYPE_GEMINI_2 -> getStringOrEmpty(R.string.model_gemini, view.context)
                ModelType.TYPE_DEEPSEEK_V4_PRO -> getStringOrEmpty(R.string.model_deepseek_v4_pro, view.context)
                ModelType.TYPE_DEEPSEEK_V4_FLASH -> getStringOrEmpty(R.string.model_deepseek_v4_flash, view.context)
                ModelType.TYPE_DEEPSEEK -> getStringOrEmpty(R.string.model_deep_seek, view.context)
                ModelType.TYPE_GROK -> getStringOrEmpty(R.string.model_grok, view.context)
                ModelType.TYPE_GROK_4_3 -> getStringOrEmpty(R.string.model_grok_4_3, view.context)
                // TYPE_AAG shows ai_image here, and binding.l below gets a separate
                // ai_image_generator text.
                ModelType.TYPE_AAG -> getStringOrEmpty(R.string.ai_image, view.context)
                ModelType.TYPE_AUTO -> getStringOrEmpty(R.string.model_agent_auto, view.context)
                ModelType.TYPE_REAL_TIME_AI_SEARCH -> getStringOrEmpty(R.string.realtime_search_title, view.context)
                else -> getStringOrEmpty(R.string.model_gpt, view.context)
            }

            // Visibility adjustments
            if (selectedType != ModelType.TYPE_REAL_TIME_AI_SEARCH) {
                // For every type except real-time search, binding.b is hidden only when
                // isHiddenModel returns true. Otherwise its visibility is left as it was, so a
                // hide from an earlier emission persists.
                if (ModelType.isHiddenModel(selectedType)) binding.clTitleModel.visibility = View.GONE
            } else {
                // Real-time search always hides binding.b, whatever isHiddenModel would return.
                binding.clTitleModel.visibility = View.GONE
            }

            // This is checked after the branch above, so the audio type hides binding.b even if
            // isHiddenModel returns false for it.
            if (selectedType == ModelType.TYPE_GPT_4O_MINI_AUDIO) {
                binding.clTitleModel.visibility = View.GONE
            }

            // Custom UI for specific model types
            binding.tvDesc.visibility = View.GONE
            // binding.k was reset to GONE just above, so a Grok or Llama label disappears when
            // another type is picked. For example, TYPE_GROK_3 shows written_with_grok while its
            // model name falls back to model_gpt.
            when (selectedType) {
                ModelType.TYPE_GROK, ModelType.TYPE_GROK_3 -> {
                    binding.tvDesc.visibility = View.VISIBLE
                    binding.tvDesc.setText(R.string.written_with_grok)
                }
                ModelType.TYPE_LLAMA_3_2, ModelType.TYPE_LLAMA_3_3 -> {
                    binding.tvDesc.visibility = View.VISIBLE
                    binding.tvDesc.setText(R.string.written_with_llama)
                }
                else -> {}
            }

            // Special handling for AI Image / Gemini 2.5
            binding.tvTitle.text = when {
                // Branch order matters here: the two image types are checked before isChatScreen,
                // so they keep their own labels even on the chat screen.
                selectedType == ModelType.TYPE_AAG -> {
                    getStringOrEmpty(R.string.ai_image_generator, view.context)
                }
                selectedType == ModelType.TYPE_GEMINI_2_5_IMAGE -> {
                    getStringOrEmpty(R.string.nano_banana_image_creator, view.context)
                }
                // Only non-image types reach this branch, and they get ModelType.getDisplayName on
                // the chat screen.
                view.isChatScreen -> {
                    ModelType.getDisplayName(selectedType, view.context)
                }
                else -> {
                    // Off the chat screen, every remaining type shows title_chat.
                    getStringOrEmpty(R.string.title_chat, view.context)
                }
            }

            // This runs last so the size is computed from the texts just set.
            view.updateTitleTextSize()
        }
}
