/*
 * Shows a bottom sheet where the user picks a chat model from a two-column grid, either to pick a
 * model or, in "refresh" mode, to show the current model above the grid. ModelUtils.showDialog
 * resolves the starting model, packs it into the arguments Bundle and shows the dialog. release()
 * then reads those arguments, builds ModelBean rows through ModelUtils.buildModelBeans and hands
 * them to ModelAdapter. ModelUtils also converts both ways between ModelType values and the string
 * names that serve as Bundle values, bean keys and list entries, so every mapping must use the
 * same spelling for a model.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogChooseModelBinding
import app.ui.binding.ItemSelectModelBinding
import app.ui.callbacks.OnModelClickListener
import chat.ModelType
import app.adapter.DialogClickListener
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import app.ui.listener.SelectModelClickListener2
import app.ui.listener.SelectModelClickListener
import app.chat.support.GridSpacingDecoration
import app.chat.support.ModelRegionFilter
import app.chat.support.dpToPx
import views.ViewLookup
class SelectModelBottomDialog : BaseBottomDialog<DialogChooseModelBinding>() {


    /**
     * Runs after inflate2 has built the binding and reads only the arguments written by
     * showDialog, so every key name here must match the ones used there.
     */
    override fun release() {
        // Falls back to "GPT-3" when there are no arguments or when showDialog stored null because
        // toDisplayName had no name for the resolved model.
        val cModel = arguments?.getString("key_chat_model") ?: "GPT-3"
        currentModel = cModel
        val func = arguments?.getString("func") ?: "select"
        // Is true when there are no arguments, when the key is absent or when it holds true; only
        // an explicit false hides "agent_auto".
        val allowAgentAuto = arguments?.getBoolean("allow_auto", true) != false
        // Each bean's isSelect is set by comparing its name with currentModel, so the highlighted
        // cell is decided here, before any filtering.
        var models: List<ModelBean> = ModelUtils.buildModelBeans(currentModel, allowAgentAuto)
        if (func == "refresh") {
            binding.llRefresh.visibility = View.VISIBLE
            binding.tvSelect.visibility = View.GONE
            // Takes the title of the bean whose name equals currentModel; if no bean matches, the
            // label is left empty instead of throwing.
            binding.tvModel.text = models.firstOrNull { it.model == currentModel }?.let {
                getString(it.title)
            }.orEmpty()
            // Questions with a picture only offer models that can take an image
            if (arguments?.getBoolean("isQuestionWithPic", false) == true) {
                // Converts the bean's string name back to a ModelType for the vision check; a name
                // that toModelType does not know becomes TYPE_GPT_3 and is judged as that model.
                models = models.filter { ModelType.isVisionModel(ModelUtils.toModelType(it.model)) }
            }
            binding.llRefresh.setOnClickListener(SelectModelClickListener(this@SelectModelBottomDialog))
        }
        // The click listener gets the same list as the adapter, so after the vision filter an
        // adapter position still points to the same bean in both.
        binding.rvModel.adapter = ModelAdapter(models, OnModelClickListener(this@SelectModelBottomDialog, models))
        // Two spans, which must match spanCount in the spacing decoration below.
        binding.rvModel.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvModel.addItemDecoration(
            GridSpacingDecoration(
                spanCount = 2,
                horizontalSpacing = 11.dpToPx(),
                verticalSpacing = 10.dpToPx(),
            )
        )
        // indexOfLast returns -1 when no bean is marked selected; if several beans share the
        // current name, the last one is used.
        val selected = models.indexOfLast { it.isSelect }
        binding.rvModel.scrollToPosition(selected)

        // tvSelect is hidden in refresh mode, so this listener only affects the plain select mode.
        binding.tvSelect.setOnClickListener(DialogClickListener(this@SelectModelBottomDialog, 1))
    }

    /**
     * Builds the binding by hand: views are looked up one after another, and id always holds the
     * last ID tried, so the exception names the first missing view.
     */
    override fun inflate2(inflater: LayoutInflater): DialogChooseModelBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_choose_model, null, false)
        var id = R.id.iv_line
        // iv_line, ivRefresh, tv_choose and tvRefresh are only checked to be present; they are not
        // stored in the binding.
        if (ViewLookup.findChildViewById(id, view) as ImageView? != null) {
            id = R.id.ivRefresh
            if (ViewLookup.findChildViewById(id, view) as ImageView? != null) {
                id = R.id.llRefresh
                val llRefresh = ViewLookup.findChildViewById(id, view) as LinearLayout?
                if (llRefresh != null) {
                    id = R.id.rvModel
                    val rvModel = ViewLookup.findChildViewById(id, view) as RecyclerView?
                    if (rvModel != null) {
                        id = R.id.tv_choose
                        if (ViewLookup.findChildViewById(id, view) as TextView? != null) {
                            id = R.id.tvModel
                            val tvModel = ViewLookup.findChildViewById(id, view) as TextView?
                            if (tvModel != null) {
                                id = R.id.tvRefresh
                                if (ViewLookup.findChildViewById(id, view) as TextView? != null) {
                                    id = R.id.tv_select
                                    val tvSelect = ViewLookup.findChildViewById(id, view) as TextView?
                                    if (tvSelect != null) {
                                        // The root view is cast to LinearLayout, so the layout's
                                        // top element must be a LinearLayout or this throws
                                        // ClassCastException.
                                        return DialogChooseModelBinding(view as LinearLayout, llRefresh, rvModel, tvModel, tvSelect)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; id then still names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    /**
     * Set in release(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentModel: String
    /**
     * Set by showDialog on this instance only and not stored in the arguments Bundle, so a dialog
     * built any other way has no callback.
     */
    @JvmField
    var onModelSelected: ((String) -> Unit)? = null

    /**
     * Shows a fixed list of beans; the list is never changed after construction, so getItemCount
     * stays stable.
     */
    class ModelAdapter(val models: List<ModelBean>, val listener: OnModelClickListener) : RecyclerView.Adapter<ModelAdapter.ItemViewHolder>() {

        class ItemViewHolder(val binding: ItemSelectModelBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = models.size
        /**
         * When updateView finds no bean for the position it returns null, and the cell is left
         * with no new click listener.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = holder.binding.updateView(position) ?: return
            holder.binding.root.setOnClickListener(SelectModelClickListener2(this, item))
        }

        /**
         * Same lookup chain as inflate2: id tracks the current view so the error message names the
         * missing one.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_model, parent, false)
            var id = R.id.ivModel
            val ivModel = ViewLookup.findChildViewById(id, view) as ImageView?
            if (ivModel != null) {
                id = R.id.ivSource
                val ivSource = ViewLookup.findChildViewById(id, view) as ImageView?
                if (ivSource != null) {
                    id = R.id.tvModel
                    val tvModel = ViewLookup.findChildViewById(id, view) as TextView?
                    if (tvModel != null) {
                        return ItemViewHolder(ItemSelectModelBinding(view as LinearLayout, ivModel, ivSource, tvModel))
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        /**
         * Declared inside the adapter as an extension on the item binding, so it can read both the
         * binding's views and the adapter's models list; returns the bound bean or null when
         * position is out of range.
         */
        fun ItemSelectModelBinding.updateView(position: Int): ModelBean? = models.getOrNull(position)?.also { bean ->
            ivModel.setImageResource(bean.icon)
            tvModel.setText(bean.title)
            ivSource.setImageResource(bean.source)
            // Because holders are reused, the background is set in both cases so an old highlight
            // never carries over to another cell.
            root.setBackgroundResource(if (bean.isSelect) R.drawable.shape_bg_model_select else R.drawable.shape_bg_model_unselect)
        }
    }

    /**
     * One grid cell. model is the string name used as a key everywhere else; icon, title and
     * source are resource IDs; isSelect marks the current model.
     */
    data class ModelBean(
        val model: String,
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        @DrawableRes val source: Int,
        var isSelect: Boolean
    )

    companion object {
        /** The model's stored name (the inverse of ModelUtils.toModelType), for callers outside ModelUtils. */
        @JvmStatic
        fun toDisplayName(model: ModelType): String? = ModelUtils.toDisplayName(model)
    }

    object ModelUtils {

        /**
         * The only shown way to open the dialog; it fills every argument that release() reads.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            model: ModelType,
            func: String = "select",
            isQuestionWithPic: Boolean = false,
            allowAgentAuto: Boolean = true,
            onModelSelected: (String) -> Unit,
        ) {
            // Showing a dialog on a destroyed FragmentManager would fail, so the call does nothing
            // instead.
            if (fragmentManager.isDestroyed) {
                return
            }

            val dialog = SelectModelBottomDialog().also { it.onModelSelected = onModelSelected }
            dialog.arguments = Bundle().apply {
                // The model is first resolved against what this user may see, so the dialog opens
                // on a model that exists in its grid. For example, a known model hidden in this
                // region is replaced by the first visible model other than "aag".
                putString("key_chat_model", toDisplayName(resolveModelType(model, allowAgentAuto)))
                putString("func", func)
                putBoolean("isQuestionWithPic", isQuestionWithPic)
                putBoolean("allow_auto", allowAgentAuto)
            }

            dialog.show(fragmentManager, "SelectModelBottomDialog")
        }

        /**
         * Builds the grid rows in the order of getVisibleModelNames. Names with no branch in the
         * when are dropped by mapNotNull; "GPT-4", "Llama-3.2" and "Gemini-2.5-flash-image" have
         * display names but no bean, so they never appear in the grid.
         */
        fun buildModelBeans(
            currentModel: String,
            allowAgentAuto: Boolean
        ): ArrayList<ModelBean> = getVisibleModelNames()
            .filter { allowAgentAuto || it != "agent_auto" }
            .mapNotNullTo(ArrayList()) { model ->
                when (model) {
                    "Gemini-3.1-lite" -> ModelBean(model, R.drawable.ic_model_gemini_25, R.string.model_gemini_3_1_lite, R.drawable.ic_google_source, currentModel == model)
                    "TYPE_GEMINI_3_6_FLASH" -> ModelBean(model, R.drawable.ic_model_gemini_25, R.string.model_gemini_3_6_flash, R.drawable.ic_google_source, currentModel == model)
                    "Gemini-3.1-pro" -> ModelBean(model, R.drawable.ic_model_gemini_25, R.string.model_gemini_3_1_pro, R.drawable.ic_google_source, currentModel == model)
                    "Gemini-2.5-flash" -> ModelBean(model, R.drawable.ic_model_gemini_25, R.string.model_gemini_2_5, R.drawable.ic_google_source, currentModel == model)
                    "bard" -> ModelBean(model, R.drawable.ic_model_gemini_25, R.string.model_gemini, R.drawable.ic_google_source, currentModel == model)
                    "Claude-3.7" -> ModelBean(model, R.drawable.ic_model_claude, R.string.model_claude_3_7, R.drawable.ic_anthropic_source, currentModel == model)
                    "Claude-4.6-sonnet" -> ModelBean(model, R.drawable.ic_model_claude, R.string.model_claude_4_6_sonnet, R.drawable.ic_anthropic_source, currentModel == model)
                    "Claude-4" -> ModelBean(model, R.drawable.ic_model_claude, R.string.model_claude_4, R.drawable.ic_anthropic_source, currentModel == model)
                    "Claude-4.5" -> ModelBean(model, R.drawable.ic_model_claude, R.string.model_claude_4_5, R.drawable.ic_anthropic_source, currentModel == model)
                    "DeepSeek" -> ModelBean(model, R.drawable.ic_model_deepseek, R.string.model_deep_seek, R.drawable.ic_deepseek_source, currentModel == model)
                    "TYPE_DEEPSEEK_V4_PRO" -> ModelBean(model, R.drawable.ic_model_deepseek, R.string.model_deepseek_v4_pro, R.drawable.ic_deepseek_source, currentModel == model)
                    "TYPE_DEEPSEEK_V4_FLASH" -> ModelBean(model, R.drawable.ic_model_deepseek, R.string.model_deepseek_v4_flash, R.drawable.ic_deepseek_source, currentModel == model)
                    "Grok" -> ModelBean(model, R.drawable.ic_model_grok, R.string.model_grok, R.drawable.ic_xai_source, currentModel == model)
                    "Grok3" -> ModelBean(model, R.drawable.ic_model_grok, R.string.model_grok_4_3, R.drawable.ic_xai_source, currentModel == model)
                    "Llama-3.3" -> ModelBean(model, R.drawable.ic_model_llama, R.string.model_llama_3_3, R.drawable.ic_meta_source, currentModel == model)
                    "GPT-3" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt, R.drawable.ic_openai_source, currentModel == model)
                    "GPT-4o" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_4o, R.drawable.ic_openai_source, currentModel == model)
                    "GPT-5" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_5, R.drawable.ic_openai_source, currentModel == model)
                    "GPT-5-mini" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_5_mini, R.drawable.ic_openai_source, currentModel == model)
                    "GPT-5-nano" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_5_nano, R.drawable.ic_openai_source, currentModel == model)
                    "TYPE_GPT_5_6_SOL" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_5_6_sol, R.drawable.ic_openai_source, currentModel == model)
                    "TYPE_GPT_5_6_LUNA" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_5_6_luna, R.drawable.ic_openai_source, currentModel == model)
                    "TYPE_GPT_5_6_TERRA" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_5_6_terra, R.drawable.ic_openai_source, currentModel == model)
                    "GPT-4.1" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_4_1, R.drawable.ic_openai_source, currentModel == model)
                    "GPT-4.1-mini" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_4_1_mini, R.drawable.ic_openai_source, currentModel == model)
                    "GPT-4.1-nano" -> ModelBean(model, R.drawable.ic_model_gpt, R.string.model_gpt_4_1_nano, R.drawable.ic_openai_source, currentModel == model)
                    "aag" -> ModelBean(model, R.drawable.ic_model_aag, R.string.ai_image, R.drawable.ic_aichat_source, currentModel == model)
                    "agent_auto" -> ModelBean(model, R.drawable.img_model_aic, R.string.model_agent_auto, R.drawable.ic_agent_auto_source, currentModel == model)
                    else -> null
                }
            }

        // 获取当前用户可见的模型名称列表
        @JvmStatic
        fun getVisibleModelNames(): List<String> =
            buildList<String> {
                // The order of these calls sets the grid order and the fallback used in
                // resolveModelType. "aag" is added directly and skips the region check, so it is
                // always present.
                with(ModelType) {
                    textModels.collectSupportedModelNames(this@buildList)
                    this@buildList.add("aag")
                    imageModels.collectSupportedModelNames(this@buildList)
                    extraModels.collectSupportedModelNames(this@buildList)
                    agentModels.collectSupportedModelNames(this@buildList)
                    visionModels.collectSupportedModelNames(this@buildList)
                    searchModels.collectSupportedModelNames(this@buildList)
                }
            }

        // Adds the display names of the models that are supported in the user's country region
        fun List<ModelType>.collectSupportedModelNames(names: MutableList<String>) {
            // The filter is fetched again for each model; when it has no value, an empty
            // ModelRegionFilter is used.
            forEach { model ->
                val filter = AiChatApplication.instance.modelRegionFilter.value ?: ModelRegionFilter(emptyMap())
                // The region check uses ModelType.getModelName, not toDisplayName, so its result
                // depends on the names held by the filter.
                val modelName = ModelType.getModelName(model, false)
                if (filter.isModelAllowed(modelName.orEmpty(), Constants.getCountryRegion(AiChatApplication.instance))) {
                    // Supported models without a display name are skipped, since toDisplayName
                    // returns null for them.
                    toDisplayName(model)?.let(names::add)
                }
            }
        }

        /**
         * Lists every model this code knows, region aside; resolveModelType only tests membership
         * here, so the order has no effect. TYPE_CLAUDE_4_6_SONNET is added on its own, so it
         * counts as known even if no group list holds it.
         */
        @JvmStatic
        fun getAllModelNames(): ArrayList<String> =
            buildList<ModelType> {
                with(ModelType) {
                    addAll(textModels)
                    addAll(imageModels)
                    addAll(searchModels)
                    addAll(visionModels)
                    add(ModelType.TYPE_AAG)
                    addAll(extraModels)
                    addAll(agentModels)
                    add(ModelType.TYPE_CLAUDE_4_6_SONNET)
                }
            }.mapNotNullTo(ArrayList()) { toDisplayName(it) }


        /**
         * Gives each model its string name; any type not listed, such as TYPE_REAL_TIME_AI_SEARCH,
         * gives null and so is left out of both name lists.
         */
        @JvmStatic
        fun toDisplayName(model: ModelType): String? = when (model) {
            ModelType.TYPE_GPT_3 -> "GPT-3"
            ModelType.TYPE_GPT_4 -> "GPT-4"
            ModelType.TYPE_GPT_4O -> "GPT-4o"
            ModelType.TYPE_AAG -> "aag"
            ModelType.TYPE_AGENT_AUTO -> "agent_auto"
            ModelType.TYPE_DEEP_SEEK -> "DeepSeek"
            ModelType.TYPE_DEEPSEEK_V4_PRO -> "TYPE_DEEPSEEK_V4_PRO"
            ModelType.TYPE_DEEPSEEK_V4_FLASH -> "TYPE_DEEPSEEK_V4_FLASH"
            ModelType.TYPE_GROK -> "Grok"
            ModelType.TYPE_CLAUDE_4_5 -> "Claude-4.5"
            ModelType.TYPE_CLAUDE_3_7 -> "Claude-3.7"
            ModelType.TYPE_LLAMA_3_2 -> "Llama-3.2"
            ModelType.TYPE_LLAMA_3_3 -> "Llama-3.3"
            ModelType.TYPE_GPT_4_1 -> "GPT-4.1"
            ModelType.TYPE_GPT_4_1_MINI -> "GPT-4.1-mini"
            ModelType.TYPE_GPT_4_1_NANO -> "GPT-4.1-nano"
            ModelType.TYPE_GPT_5 -> "GPT-5"
            ModelType.TYPE_GPT_5_6_SOL -> "TYPE_GPT_5_6_SOL"
            ModelType.TYPE_GPT_5_6_LUNA -> "TYPE_GPT_5_6_LUNA"
            ModelType.TYPE_GPT_5_6_TERRA -> "TYPE_GPT_5_6_TERRA"
            ModelType.TYPE_GPT_5_MINI -> "GPT-5-mini"
            ModelType.TYPE_GPT_5_NANO -> "GPT-5-nano"
            ModelType.TYPE_GROK_3 -> "Grok3"
            ModelType.TYPE_BARD -> "bard"
            ModelType.TYPE_GEMINI_2_5 -> "Gemini-2.5-flash"
            ModelType.TYPE_GEMINI_2_5_IMAGE -> "Gemini-2.5-flash-image"
            ModelType.TYPE_GEMINI_3_1_LITE -> "Gemini-3.1-lite"
            ModelType.TYPE_GEMINI_3_6_FLASH -> "TYPE_GEMINI_3_6_FLASH"
            ModelType.TYPE_GEMINI_3_1_PRO -> "Gemini-3.1-pro"
            ModelType.TYPE_CLAUDE_4_6_SONNET -> "Claude-4.6-sonnet"
            ModelType.TYPE_CLAUDE_4 -> "Claude-4"
            else -> null
        }

        /**
         * Reverses toDisplayName, plus "real_time_ai_search". Any other string, including
         * null-safe defaults from elsewhere, becomes TYPE_GPT_3.
         */
        @JvmStatic
        fun toModelType(model: String): ModelType = when (model) {
            "aag" -> ModelType.TYPE_AAG
            "agent_auto" -> ModelType.TYPE_AGENT_AUTO
            "DeepSeek" -> ModelType.TYPE_DEEP_SEEK
            "TYPE_DEEPSEEK_V4_PRO" -> ModelType.TYPE_DEEPSEEK_V4_PRO
            "TYPE_DEEPSEEK_V4_FLASH" -> ModelType.TYPE_DEEPSEEK_V4_FLASH
            "Grok" -> ModelType.TYPE_GROK
            "Claude-4.5" -> ModelType.TYPE_CLAUDE_4_5
            "Claude-3.7" -> ModelType.TYPE_CLAUDE_3_7
            "Llama-3.2" -> ModelType.TYPE_LLAMA_3_2
            "Llama-3.3" -> ModelType.TYPE_LLAMA_3_3
            "GPT-3" -> ModelType.TYPE_GPT_3
            "GPT-4" -> ModelType.TYPE_GPT_4
            "GPT-4o" -> ModelType.TYPE_GPT_4O
            "GPT-4.1" -> ModelType.TYPE_GPT_4_1
            "GPT-4.1-mini" -> ModelType.TYPE_GPT_4_1_MINI
            "GPT-4.1-nano" -> ModelType.TYPE_GPT_4_1_NANO
            "GPT-5" -> ModelType.TYPE_GPT_5
            "TYPE_GPT_5_6_SOL" -> ModelType.TYPE_GPT_5_6_SOL
            "TYPE_GPT_5_6_LUNA" -> ModelType.TYPE_GPT_5_6_LUNA
            "TYPE_GPT_5_6_TERRA" -> ModelType.TYPE_GPT_5_6_TERRA
            "GPT-5-mini" -> ModelType.TYPE_GPT_5_MINI
            "GPT-5-nano" -> ModelType.TYPE_GPT_5_NANO
            "Grok3" -> ModelType.TYPE_GROK_3
            "bard" -> ModelType.TYPE_BARD
            "Gemini-2.5-flash" -> ModelType.TYPE_GEMINI_2_5
            "Gemini-2.5-flash-image" -> ModelType.TYPE_GEMINI_2_5_IMAGE
            "Gemini-3.1-lite" -> ModelType.TYPE_GEMINI_3_1_LITE
            "TYPE_GEMINI_3_6_FLASH" -> ModelType.TYPE_GEMINI_3_6_FLASH
            "Gemini-3.1-pro" -> ModelType.TYPE_GEMINI_3_1_PRO
            "real_time_ai_search" -> ModelType.TYPE_REAL_TIME_AI_SEARCH
            "Claude-4.6-sonnet" -> ModelType.TYPE_CLAUDE_4_6_SONNET
            "Claude-4" -> ModelType.TYPE_CLAUDE_4
            else -> ModelType.TYPE_GPT_3
        }

        // A known model that is not offered to this user falls back to the first offered one besides "aag"
        @JvmStatic
        fun resolveModelType(modelType: ModelType, allowAgentAuto: Boolean): ModelType {
            // Uses the same "agent_auto" filter as buildModelBeans, so the fallback is always a
            // model the grid can show.
            val visibleModels = getVisibleModelNames()
                .filter { allowAgentAuto || it != "agent_auto" }
            // Both checks use the display name. A model with no display name tests false on the
            // second check and is returned unchanged. Example: if "Claude-4" is known but
            // region-hidden and the visible list starts "GPT-4o", "aag", the result is
            // TYPE_GPT_4O.
            if (!visibleModels.contains(toDisplayName(modelType)) && getAllModelNames().contains(toDisplayName(modelType))) {
                // If "aag" is the only visible name, it becomes the result.
                return toModelType(visibleModels.firstOrNull { it != "aag" } ?: "aag")
            }
            return modelType
        }
    }
}
