/*
 * Inflates the chat screen's layout, resolves each required child view, and groups them into a
 * ChatFragmentBinding. Child views of nested containers are looked up inside that container rather
 * than the root, and any absent view ends in a NullPointerException naming its resource. Scene and
 * math mode come from the fragment's arguments bundle on every read, with nothing cached.
 * isInputActive combines the isInputReady flag with inputState, which createBinding resets each
 * time a new view is built.
 */
package com.lansalix.ai.chat.ui.fragment

import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatFragmentBinding
import binding.FullScreenFunctionBinding
import app.ui.binding.HorizontalScrollBinding
import app.ui.binding.ImportOptionsBinding
import binding.MoreMenuBinding
import binding.SpeechInputBinding
import chat.ModelType
import com.github.chrisbanes.photoview.PhotoView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView
import androidx.viewbinding.ViewBinding

class ChatFragment : BaseFragment() {

    /**
     * Keys into the arguments bundle that the scene and math-mode properties read.
     */
    companion object {
        private const val KEY_SCENE_CHAT = "key_scene_chat"
        private const val KEY_IS_MATH = "key_is_math"
    }

    private lateinit var chatViewModel: ViewModelLazy

    private var lastResponse: GetAnswerResponse? = null

    private var isInputReady = false

    private var isTyping = false

    private var isDelayedShow = false

    private var isFirstMessage = false

    private var animator: ValueAnimator? = null

    /**
     * Every Boolean flag starts false, so isInputActive returns false until this state is
     * replaced.
     */
    private var inputState = ChatInputLayout.InputState(
        false, false, false, false, false, false, false, false, null,
        false, false, -1
    )

    private var pendingText: String? = null

    /**
     * Recomputed on every read by passing modelType() to ModelType.isValidType.
     */
    val isAnswerValid: Boolean
        get() = ModelType.isValidType(modelType())

    /**
     * A missing key or a null bundle both give -1, so -2 marks the history scene. For example, a
     * stored 3 gives false here and true for isSceneSet, and an absent key makes both false.
     */
    val isSceneHistory: Boolean
        get() = (arguments?.getInt(KEY_SCENE_CHAT, -1) ?: -1) == -2

    /**
     * Any stored value of 0 or more counts as a set scene, while -1 and -2 do not.
     */
    val isSceneSet: Boolean
        get() = (arguments?.getInt(KEY_SCENE_CHAT, -1) ?: -1) >= 0

    val isMathMode: Boolean
        get() {
            // A null bundle returns false before the bundle lookup runs, and an absent key yields
            // the getBoolean default of false.
            return if (arguments == null) false else arguments?.getBoolean(KEY_IS_MATH, false)!!
        }

    override fun createBinding(): ViewBinding {
        // Reset here as well as at declaration, so each newly created view starts with an
        // all-false input state rather than one left over from an earlier view.
        inputState = ChatInputLayout.InputState(
            false, false, false, false, false, false, false, false, null,
            false, false, -1
        )
        // Inflated with no parent and not attached, so the root is the returned view itself. It
        // must be a ConstraintLayout because of the cast when the binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_chat, null, false)
        // Each lookup result is cast to the expected type first, so a view of the wrong class
        // throws ClassCastException. Only a null result reaches missingView.
        val chatRecycler = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.chatRecycler) as RecyclerView?
            ?: missingView(view, R.id.chatRecycler)
        val clChat = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.cl_chat) as ChatInputLayout?
            ?: missingView(view, R.id.cl_chat)
        val clStyle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.cl_style) as ConstraintLayout?
            ?: missingView(view, R.id.cl_style)
        val flBottomLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.fl_bottom_layout) as FrameLayout?
            ?: missingView(view, R.id.fl_bottom_layout)
        val ivDown = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_down) as ImageView?
            ?: missingView(view, R.id.iv_down)
        val ivFullClose = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ivFullClose) as AppCompatImageView?
            ?: missingView(view, R.id.ivFullClose)
        val ivFullScreen = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_full_screen) as PhotoView?
            ?: missingView(view, R.id.iv_full_screen)
        val layoutAagInput = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_aag_input) as AagInputLayout?
            ?: missingView(view, R.id.layout_aag_input)

        // The root of this include must be a HorizontalScrollView, and llPrompts is searched only
        // inside it, not across the whole layout.
        val layoutAutoPhotoPrompts = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutAutoPhotoPrompts)
            ?: missingView(view, R.id.layoutAutoPhotoPrompts)
        val llPrompts = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutAutoPhotoPrompts, R.id.llPrompts) as LinearLayout?
            ?: missingView(layoutAutoPhotoPrompts, R.id.llPrompts)
        val autoPhotoPromptsBinding =
            HorizontalScrollBinding(layoutAutoPhotoPrompts as HorizontalScrollView, llPrompts)

        val layoutFeaturePanel = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_feature_panel)
            ?: missingView(view, R.id.layout_feature_panel)
        val featurePanelBinding = ImportOptionsBinding.bind(layoutFeaturePanel)

        // The six child views below are searched only inside this container, whose root is cast to
        // LinearLayout for the binding.
        val layoutFullScreenFunction = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutFullScreenFunction)
            ?: missingView(view, R.id.layoutFullScreenFunction)
        val ivBad = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.ivBad) as ImageView?
            ?: missingView(layoutFullScreenFunction, R.id.ivBad)
        val ivGood = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.ivGood) as ImageView?
            ?: missingView(layoutFullScreenFunction, R.id.ivGood)
        val llGood = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.llGood) as LinearLayout?
            ?: missingView(layoutFullScreenFunction, R.id.llGood)
        val llSave = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.llSave) as LinearLayout?
            ?: missingView(layoutFullScreenFunction, R.id.llSave)
        val llShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.llShare) as LinearLayout?
            ?: missingView(layoutFullScreenFunction, R.id.llShare)
        val llBad = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.llbad) as LinearLayout?
            ?: missingView(layoutFullScreenFunction, R.id.llbad)
        val fullScreenFunctionBinding = FullScreenFunctionBinding(
            layoutFullScreenFunction as LinearLayout, ivBad, ivGood, llGood, llSave, llShare, llBad
        )

        val layoutSpeechInput = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_speech_input)
            ?: missingView(view, R.id.layout_speech_input)
        val speechInputBinding = SpeechInputBinding.bind(layoutSpeechInput)

        // ll_body is only checked for presence
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_body) as LinearLayout? ?: missingView(view, R.id.ll_body)

        // Both the ll_more container and the views below are required. The container is cast to
        // CardView later, and the children are searched only inside it.
        val llMore = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_more)
            ?: missingView(view, R.id.ll_more)
        val clFont = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_font) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_font)
        val clNewChat = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_new_chat) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_new_chat)
        val clSettings = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_settings) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_settings)
        val clShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_share) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_share)
        val clVoiceStyle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_voice_style) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_voice_style)
        // iv_font, iv_new, iv_voice_style, tv_font, tv_new_chat and tv_voice_style are required to
        // exist, but MoreMenuBinding receives none of them.
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_font) as ImageView? ?: missingView(llMore, R.id.iv_font)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_new) as ImageView? ?: missingView(llMore, R.id.iv_new)
        val ivSettings = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_settings) as ImageView?
            ?: missingView(llMore, R.id.iv_settings)
        val ivShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_share) as ImageView?
            ?: missingView(llMore, R.id.iv_share)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_voice_style) as ImageView? ?: missingView(llMore, R.id.iv_voice_style)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_font) as TextView? ?: missingView(llMore, R.id.tv_font)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_new_chat) as TextView? ?: missingView(llMore, R.id.tv_new_chat)
        val tvSettings = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_settings) as TextView?
            ?: missingView(llMore, R.id.tv_settings)
        val tvShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_share) as TextView?
            ?: missingView(llMore, R.id.tv_share)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_voice_style) as TextView? ?: missingView(llMore, R.id.tv_voice_style)
        // Arguments are positional, and several share a type, so a swapped clSettings and clShare,
        // for instance, would still compile but bind the wrong views.
        val moreMenuBinding = MoreMenuBinding(
            llMore as CardView, clFont, clNewChat, clSettings, clShare, clVoiceStyle,
            ivSettings, ivShare, tvSettings, tvShare
        )

        val llTone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_tone) as LinearLayout?
            ?: missingView(view, R.id.ll_tone)
        val rvScene = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.rvScene) as RecyclerView?
            ?: missingView(view, R.id.rvScene)
        val rvStyle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.rv_style) as RecyclerView?
            ?: missingView(view, R.id.rv_style)
        val scrollView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.scroll_view) as ChatNestedScrollView?
            ?: missingView(view, R.id.scroll_view)
        val titleLine = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title_line)
            ?: missingView(view, R.id.title_line)
        val titleView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.titleView) as ChatTitleView?
            ?: missingView(view, R.id.titleView)
        val transparentView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.transparent_view)
            ?: missingView(view, R.id.transparent_view)
        val tvRegenerate = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_regenerate) as TextView?
            ?: missingView(view, R.id.tv_regenerate)
        val tvSeeAll = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_see_all) as TextView?
            ?: missingView(view, R.id.tv_see_all)
        val tvTone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_tone) as TextView?
            ?: missingView(view, R.id.tv_tone)
        val viewMore = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.view_more)
            ?: missingView(view, R.id.view_more)

        // The order must match the ChatFragmentBinding constructor. rvScene and rvStyle are both
        // RecyclerViews, and tvRegenerate, tvSeeAll and tvTone are all TextViews, so a swap there
        // would go unnoticed by the compiler.
        return ChatFragmentBinding(
            view as ConstraintLayout, chatRecycler,
            clChat, clStyle, flBottomLayout, ivDown, ivFullClose,
            ivFullScreen, layoutAagInput, autoPhotoPromptsBinding, featurePanelBinding,
            fullScreenFunctionBinding, speechInputBinding, moreMenuBinding,
            llTone, rvScene, rvStyle, scrollView,
            titleLine, titleView, transparentView, tvRegenerate, tvSeeAll,
            tvTone, viewMore
        )
    }

    /**
     * Throws for a view that the inflated layout is required to contain.
     */
    private fun missingView(root: View, id: Int): Nothing {
        // The name has the form package:type/entry, which identifies the absent view in the
        // message. getResourceName throws Resources.NotFoundException itself if the id is unknown.
        val resourceName = root.resources.getResourceName(id)
        // Returning Nothing lets each elvis call above give a non-null view type without further
        // checks.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * True only when isInputReady is set and inputState has both enabled and active. Any one of
     * the three being false, including the state that createBinding resets, gives false.
     */
    fun isInputActive(): Boolean {
        if (isInputReady) {
            val state = inputState
            if (state.enabled && state.active) {
                return true
            }
        }
        return false
    }
}
