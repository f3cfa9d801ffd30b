/*
 * Every chat model and tool the app can answer with, stored by its enum name (ModelTypeConverter
 * reads it back with valueOf). The companion groups the chat models that the model picker lists
 * (SelectModelBottomDialog walks the groups in order) and answers what each type supports. The
 * name sent to the server is the enum name without "TYPE_", lower-cased and without underscores
 * (TYPE_GPT_5_MINI gives "gpt5mini"); tool types send none.
 *
 * The order matters: code outside this file reads these ordinals as numbers (the chat guide, link
 * kinds, the model name kept for the next chat, the model code sent, history budgets, logo business
 * types and the saved design's room and style, among others), so a constant must not move.
 */
package chat

import android.content.Context
import app.design.toAidFunction
import com.lansalix.ai.chat.assistant.robot.R

enum class ModelType(val titleRes: Int = 0) {
    TYPE_GPT_3(R.string.model_gpt),
    TYPE_GPT_4,
    TYPE_MINI_GPT,
    TYPE_BARD(R.string.model_gemini),
    TYPE_AAG(R.string.ai_image),
    TYPE_GPT_4O(R.string.model_gpt_4o),
    TYPE_REAL_TIME_AI_SEARCH,
    TYPE_PDF,
    TYPE_YOUTUBE,
    TYPE_WEBLINK,
    TYPE_GPT_5_2,
    TYPE_GPT_4O_MINI_AUDIO,
    TYPE_GPT_4_VISION,
    TYPE_DEEP_SEEK(R.string.model_deep_seek),
    TYPE_GROK(R.string.model_grok),
    TYPE_CLAUDE_4_5(R.string.model_claude_4_5),
    TYPE_CLAUDE_3_7(R.string.model_claude_3_7),
    TYPE_LLAMA_3_2,
    TYPE_LLAMA_3_3(R.string.model_llama_3_3),
    TYPE_GROK_3(R.string.model_grok_4_3),
    TYPE_GPT,
    TYPE_SPACE_DESIGNER,
    TYPE_GARDEN_DESIGNER,
    TYPE_GPT_4_1(R.string.model_gpt_4_1),
    TYPE_GPT_4_1_MINI(R.string.model_gpt_4_1_mini),
    TYPE_GPT_4_1_NANO(R.string.model_gpt_4_1_nano),
    TYPE_GPT_5(R.string.model_gpt_5),
    TYPE_GPT_5_MINI(R.string.model_gpt_5_mini),
    TYPE_GPT_5_NANO(R.string.model_gpt_5_nano),
    TYPE_GPT4,
    TYPE_EXTERIOR_DESIGN,
    TYPE_GPT4O,
    TYPE_GEMINI_2,
    TYPE_NANO_BANANA,
    TYPE_DEEPSEEK,
    TYPE_GROK_4_3,
    TYPE_GEMINI_2_5(R.string.model_gemini_2_5),
    TYPE_GEMINI_3_1_LITE(R.string.model_gemini_3_1_lite),
    TYPE_GEMINI_3_1_PRO(R.string.model_gemini_3_1_pro),
    TYPE_CLAUDE_4_6_SONNET(R.string.model_claude_4_6_sonnet),
    TYPE_CLAUDE_4(R.string.model_claude_4),
    TYPE_GEMINI_2_5_IMAGE,
    TYPE_LOGO_MAKER,
    TYPE_AIG,
    TYPE_AUTO,
    TYPE_ASSISTANT,
    TYPE_VOICE,
    TYPE_MIND_MAP,
    TYPE_MATH_MASTER,
    TYPE_PDF_CHAT,
    TYPE_AGENT_AUTO(R.string.model_agent_auto),
    TYPE_LOGO_MAKER_TATTOO,
    TYPE_WEB_LINK,
    TYPE_LOGO,
    TYPE_LOGO_MAKER_SIGNATURE,
    TYPE_AI_SIGNATURE,
    TYPE_FURNISH_EMPTY_ROOM,
    TYPE_ROOM_RESTYLE,
    TYPE_GPT_5_6_LUNA(R.string.model_gpt_5_6_luna),
    TYPE_GPT_5_6_TERRA(R.string.model_gpt_5_6_terra),
    TYPE_GPT_5_6_SOL(R.string.model_gpt_5_6_sol),
    TYPE_GEMINI_3_6_FLASH(R.string.model_gemini_3_6_flash),
    TYPE_DEEPSEEK_V4_PRO(R.string.model_deepseek_v4_pro),
    TYPE_DEEPSEEK_V4_FLASH(R.string.model_deepseek_v4_flash),
    TYPE_AI_TATTOO_DESIGN,
    TYPE_POOL_DESIGNER,
    TYPE_AI_FILTER,
    TYPE_FILTER_LIST,
    TYPE_HAIR,
    TYPE_PHOTO_ENHANCE,
    TYPE_APE_FILTER,
    TYPE_APE_FILTERS,
    TYPE_APE_FIX_OLD_PHOTO,
    TYPE_APE_HAIR_STYLE,
    TYPE_APE_IMAGE_ENHANCE,
    TYPE_APE_REMOVE_OBJECT,
    TYPE_APG_ANIMATE,
    TYPE_ANIMATE_PHOTO,
    TYPE_AVG_ANIMATE,
    TYPE_AVG_ANIMATE_PHOTO,
    TYPE_AVG_FILTER,
    TYPE_AVG_IMAGE2VIDEO,
    TYPE_AVG_TV_NEWS,
    TYPE_AVG_XMAS,
    TYPE_PERSONALIZED_DESIGN,
    TYPE_FLOOR_PLAN,
    TYPE_FLOOR_SWAP,
    TYPE_WALL_SWAP,
    TYPE_FURNITURE_LAYOUT,
    TYPE_ROOM_DECLUTTER,
    TYPE_STYLE_MATCHING,
    TYPE_REPLACEMENT,
    TYPE_ERASURE,
    TYPE_CHRISTMAS_DECOR,
    TYPE_BIRTHDAY_DECOR,
    TYPE_ROMANTIC_DECOR,
    TYPE_KIDS_ROOM_DECOR,
    TYPE_HALLOWEEN_DECOR,
    LINK_SPARKL_YOUTUBE_MODE,
    LINK_SPARKL_PDF_MODE,
    VEO_VIDEO,
    VEO_VIDEO_IMAGE,
    AvgStyleTransfer,
    AvgOpenAIGenImagePro,
    // Older context-window classes that ChatContextBuilder budgets tokens for.
    GPT_3_5,
    GPT_3_5_16K,
    GPT_4,
    GPT_4_1106VisionPreview,
    GPT_4_ASSISTANT,
    GPT_4_ALL,
    PLUGIN;

    companion object ChatModelTypeCompanion {
        /** The companion under the name the Java callers read it by (ModelType.Companion). */
        @JvmField
        val Companion: ChatModelTypeCompanion = this

        /** Chat models in the order the picker shows them. */
        val textModels: List<ModelType> = listOf(
            TYPE_GPT_5_6_SOL, TYPE_GPT_5_6_LUNA, TYPE_GPT_5_6_TERRA, TYPE_GPT_5, TYPE_GPT_5_MINI,
            TYPE_GPT_5_NANO, TYPE_GPT_4_1, TYPE_GPT_4_1_MINI, TYPE_GPT_4_1_NANO, TYPE_GPT_4O, TYPE_GPT_3,
            TYPE_GEMINI_3_1_PRO, TYPE_GEMINI_3_6_FLASH, TYPE_GEMINI_3_1_LITE, TYPE_GEMINI_2_5, TYPE_BARD,
            TYPE_CLAUDE_4_6_SONNET, TYPE_CLAUDE_4_5, TYPE_CLAUDE_4, TYPE_CLAUDE_3_7,
            TYPE_DEEPSEEK_V4_PRO, TYPE_DEEPSEEK_V4_FLASH, TYPE_DEEP_SEEK, TYPE_GROK_3, TYPE_GROK,
            TYPE_LLAMA_3_3,
        )
        val imageModels: List<ModelType> = listOf(TYPE_GEMINI_2_5_IMAGE)
        val extraModels: List<ModelType> = listOf(TYPE_GPT_4, TYPE_LLAMA_3_2)
        val agentModels: List<ModelType> = listOf(TYPE_AGENT_AUTO)
        val visionModels: List<ModelType> = listOf(TYPE_GPT_4_VISION)
        val searchModels: List<ModelType> = listOf(TYPE_REAL_TIME_AI_SEARCH)

        private val reasoningModels = setOf(
            TYPE_GPT_5, TYPE_GPT_5_6_SOL, TYPE_GPT_5_6_LUNA, TYPE_GPT_5_6_TERRA, TYPE_CLAUDE_3_7,
            TYPE_CLAUDE_4, TYPE_CLAUDE_4_5, TYPE_CLAUDE_4_6_SONNET, TYPE_GEMINI_3_1_PRO,
            TYPE_DEEP_SEEK, TYPE_DEEPSEEK, TYPE_DEEPSEEK_V4_PRO, TYPE_GROK_3,
        )

        /** The lighter models that stay open when the daily limit (10212) is reached. */
        private val lightModels = setOf(
            TYPE_GPT_5_MINI, TYPE_GPT_5_NANO, TYPE_GPT_4_1_MINI, TYPE_GPT_4_1_NANO, TYPE_MINI_GPT,
            TYPE_DEEPSEEK_V4_FLASH, TYPE_LLAMA_3_2, TYPE_LLAMA_3_3,
        )

        /** Tools that answer in the chat but are not picked as a chat model. */
        private val specialTypes = setOf(
            TYPE_MIND_MAP, TYPE_MATH_MASTER, TYPE_PDF, TYPE_PDF_CHAT, TYPE_YOUTUBE, TYPE_WEBLINK,
            TYPE_WEB_LINK, TYPE_ASSISTANT, TYPE_VOICE,
        )

        private val videoTypes = setOf(
            TYPE_APG_ANIMATE, TYPE_ANIMATE_PHOTO, TYPE_AVG_ANIMATE, TYPE_AVG_ANIMATE_PHOTO,
            TYPE_AVG_IMAGE2VIDEO, TYPE_AVG_TV_NEWS, TYPE_AVG_XMAS,
        )

        private val logoTypes = setOf(
            TYPE_LOGO, TYPE_LOGO_MAKER, TYPE_LOGO_MAKER_SIGNATURE, TYPE_LOGO_MAKER_TATTOO,
            TYPE_AI_SIGNATURE, TYPE_AI_TATTOO_DESIGN,
        )

        private fun isChatModel(model: ModelType?): Boolean =
            model != null && (model in textModels || model in imageModels || model in extraModels ||
                model in agentModels || model in visionModels || model in searchModels || model == TYPE_AAG)

        /** The name sent to the server, or null for a type that is no chat model. */
        @JvmStatic
        fun getModelName(model: ModelType?, reasoning: Boolean): String? {
            if (!isChatModel(model) || model == TYPE_AAG) return null
            return model!!.name.removePrefix("TYPE_").lowercase().replace("_", "")
        }

        @JvmStatic
        fun getModelId(model: ModelType?, reasoning: Boolean): String? = getModelName(model, reasoning)

        @JvmStatic
        fun getAnalyticsName(model: ModelType?, reasoning: Boolean): String? = getModelName(model, reasoning)

        @JvmStatic
        fun toTopicName(model: ModelType?, reasoning: Boolean): String? = getModelName(model, reasoning)

        /** The picker title of the model, or its enum name when it has none. */
        @JvmStatic
        fun getDisplayName(model: ModelType?, context: Context): String {
            if (model == null) return ""
            return if (model.titleRes != 0) context.getString(model.titleRes) else model.name
        }

        @JvmStatic
        fun isReasoningModel(model: ModelType?): Boolean = model in reasoningModels

        @JvmStatic
        fun supportsThinking(model: ModelType?): Boolean = isReasoningModel(model)

        @JvmStatic
        fun supportsDeepThink(model: ModelType?): Boolean = isReasoningModel(model)

        @JvmStatic
        fun supportsWebSearch(model: ModelType?): Boolean = model in textModels

        @JvmStatic
        fun isDeepSeek(model: ModelType?): Boolean =
            model == TYPE_DEEP_SEEK || model == TYPE_DEEPSEEK || model == TYPE_DEEPSEEK_V4_PRO || model == TYPE_DEEPSEEK_V4_FLASH

        /** Chat models that take a picture with the question; DeepSeek and Llama read text only. */
        @JvmStatic
        fun isVisionModel(model: ModelType?): Boolean =
            model == TYPE_AGENT_AUTO || model == TYPE_GPT_4_VISION ||
                (model in textModels && !isDeepSeek(model) && model != TYPE_LLAMA_3_3 && model != TYPE_GPT_3)

        @JvmStatic
        fun supportsImageInput(model: ModelType?): Boolean = isVisionModel(model)

        @JvmStatic
        fun supportsPicDesc(model: ModelType?): Boolean = isVisionModel(model)

        @JvmStatic
        fun isSupported(model: ModelType?): Boolean = model in lightModels

        @JvmStatic
        fun isLimitedModel(model: ModelType?): Boolean = model in lightModels

        @JvmStatic
        fun isSpecialType(model: ModelType?): Boolean = model in specialTypes

        @JvmStatic
        fun isSpecial(model: ModelType?): Boolean = isSpecialType(model)

        @JvmStatic
        fun isValidType(model: ModelType?): Boolean = isSpecialType(model)

        @JvmStatic
        fun isAnyBot(model: ModelType?): Boolean = isSpecialType(model)

        @JvmStatic
        fun isSkillModel(model: ModelType?): Boolean = isSpecialType(model)

        @JvmStatic
        fun isAgentModel(model: ModelType?): Boolean = model in agentModels

        /** Whether the user can switch to this model in the picker. */
        @JvmStatic
        fun isAvailable(model: ModelType?): Boolean = isChatModel(model)

        @JvmStatic
        fun isSelectable(model: ModelType?): Boolean = isChatModel(model)

        @JvmStatic
        fun isVisibleType(model: ModelType?): Boolean = isChatModel(model)

        @JvmStatic
        fun isHiddenModel(model: ModelType?): Boolean = !isChatModel(model)

        @JvmStatic
        fun hidesModelName(model: ModelType?): Boolean = isHiddenModel(model)

        /** Whether a picture attached to the question is sent along (vision models only). */
        @JvmStatic
        fun acceptsFile(model: ModelType?): Boolean = isVisionModel(model)

        @JvmStatic
        fun usesMultimodalApi(model: ModelType?): Boolean = isVisionModel(model)

        @JvmStatic
        fun allTypes(): List<ModelType> = entries

        @JvmStatic
        fun isVideoModel(model: ModelType?): Boolean = model in videoTypes

        @JvmStatic
        fun isLogoType(model: ModelType?): Boolean = model in logoTypes

        @JvmStatic
        fun isAidType(model: ModelType?): Boolean = model?.toAidFunction() != null

        @JvmStatic
        fun isDesignType(model: ModelType?): Boolean = isAidType(model)

        @JvmStatic
        fun isAidGarden(model: ModelType?): Boolean = model == TYPE_GARDEN_DESIGNER
    }
}
