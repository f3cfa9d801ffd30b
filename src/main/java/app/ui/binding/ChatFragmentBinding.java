/*
 * View binding that holds the views of fragment_chat. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.FullScreenFunctionBinding;
import binding.MoreMenuBinding;
import binding.SpeechInputBinding;
import binding.TopMenuBinding;
import com.github.chrisbanes.photoview.PhotoView;
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView;
import com.lansalix.ai.chat.ui.view.RecordingView;
import com.lansalix.ai.chat.assistant.robot.R;

public final class ChatFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView chatRecycler;
    @NonNull
    public final ChatInputLayout chatInput;
    @NonNull
    public final ConstraintLayout clStyle;
    @NonNull
    public final FrameLayout flBottomLayout;
    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final AppCompatImageView ivFullClose;
    @NonNull
    public final PhotoView ivFullScreen;
    @NonNull
    public final AagInputLayout layoutAagInput;
    @NonNull
    public final HorizontalScrollBinding autoPhotoPromptsBinding;
    @NonNull
    public final ImportOptionsBinding featurePanelBinding;
    @NonNull
    public final FullScreenFunctionBinding fullScreenFunctionBinding;
    @NonNull
    public final SpeechInputBinding speechInputBinding;
    @NonNull
    public final MoreMenuBinding moreMenuBinding;
    /** The more menu under the name the more-menu close click (MultiClickListener kind 0) reads. */
    public final MoreMenuBinding moreLayout;
    @NonNull
    public final LinearLayout llTone;
    @NonNull
    public final RecyclerView rvScene;
    @NonNull
    public final RecyclerView rvStyle;
    @NonNull
    public final ChatNestedScrollView scrollView;
    @NonNull
    public final View titleLine;
    @NonNull
    public final ChatTitleView titleView;
    @NonNull
    public final View transparentView;
    @NonNull
    public final TextView tvRegenerate;
    @NonNull
    public final TextView tvSeeAll;
    @NonNull
    public final TextView tvTone;
    @NonNull
    public final View viewMore;
    /** The chat input and the image generation input as fields, under the names the Java callbacks read. */
    @NonNull
    public final ChatInputLayout inputLayout;
    @NonNull
    public final ChatInputLayout chatInputLayout;
    @NonNull
    public final AagInputLayout aagInputLayout;
    /** The screen's content (the root), which the loading timeout is posted to and removed from. */
    @NonNull
    public final ConstraintLayout contentLayout;
    /** The guide (layout_guide) as a field: the guide runnable (ChatSoftInputRunnable) hides its root. */
    @NonNull
    public final GuideLayout guideLayout;
    /**
     * The chat input as the resizable, expandable layout it is (a ChatConstraintLayout), under the
     * names the scene's callbacks read it by: ChatResizeToggle sets its resize switch
     * (constraintLayout), ExpandListenerAction its expand listener (contentText).
     */
    @NonNull
    public final ChatInputLayout constraintLayout;
    @NonNull
    public final ChatInputLayout contentText;
    /**
     * The feature panel (camera, photos, file, scan) over the input, under the name the
     * callbacks that close it before the keyboard shows read it by (MultiActionFunction0Extended
     * kind 0, ChatFollowupAction kind 0).
     */
    @NonNull
    public final ImportOptionsBinding overlayLayout;
    /**
     * The more menu (ll_more) and its backdrop (view_more) under the names the title's menu button
     * (ChatMenuClick: topMenu, menuOverlay) and the menu entry's listener that ChatMenuClick sets
     * (ChatClickListener kind 0, which closes the menu: operationShare) read them by.
     */
    @NonNull
    public final TopMenuBinding topMenu;
    @NonNull
    public final MoreMenuBinding operationShare;
    @NonNull
    public final View menuOverlay;
    /**
     * The scene indicator (id indicator), which the scene text's expand listener (ChatVisibilityAction)
     * shows only while the input is idle and the scene has it enabled.
     */
    public final View indicator;

    /**
     * The AAG input under the name the answer handler (ChatAnswerHandler kind 0) reads it by: it
     * shows an answer's status through updateStatus.
     */
    @NonNull
    public final AagInputLayout modelStatusView;
    /** The scene row (rv_scene) as the answer update (AnswerUpdateRunnable) reads it, by its root. */
    @NonNull
    public final SceneListLayout sceneListLayout;

    public ChatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView chatRecycler, @NonNull ChatInputLayout chatInput, @NonNull ConstraintLayout clStyle, @NonNull FrameLayout flBottomLayout, @NonNull ImageView ivDown, @NonNull AppCompatImageView ivFullClose, @NonNull PhotoView ivFullScreen, @NonNull AagInputLayout layoutAagInput, @NonNull HorizontalScrollBinding autoPhotoPromptsBinding, @NonNull ImportOptionsBinding featurePanelBinding, @NonNull FullScreenFunctionBinding fullScreenFunctionBinding, @NonNull SpeechInputBinding speechInputBinding, @NonNull MoreMenuBinding moreMenuBinding, @NonNull LinearLayout llTone, @NonNull RecyclerView rvScene, @NonNull RecyclerView rvStyle, @NonNull ChatNestedScrollView scrollView, @NonNull View titleLine, @NonNull ChatTitleView titleView, @NonNull View transparentView, @NonNull TextView tvRegenerate, @NonNull TextView tvSeeAll, @NonNull TextView tvTone, @NonNull View viewMore) {
        this.rootView = rootView;
        this.chatRecycler = chatRecycler;
        this.chatInput = chatInput;
        this.clStyle = clStyle;
        this.flBottomLayout = flBottomLayout;
        this.ivDown = ivDown;
        this.ivFullClose = ivFullClose;
        this.ivFullScreen = ivFullScreen;
        this.layoutAagInput = layoutAagInput;
        this.autoPhotoPromptsBinding = autoPhotoPromptsBinding;
        this.featurePanelBinding = featurePanelBinding;
        this.fullScreenFunctionBinding = fullScreenFunctionBinding;
        this.speechInputBinding = speechInputBinding;
        this.moreMenuBinding = moreMenuBinding;
        this.moreLayout = moreMenuBinding;
        this.llTone = llTone;
        this.rvScene = rvScene;
        this.rvStyle = rvStyle;
        this.scrollView = scrollView;
        this.titleLine = titleLine;
        this.titleView = titleView;
        this.transparentView = transparentView;
        this.tvRegenerate = tvRegenerate;
        this.tvSeeAll = tvSeeAll;
        this.tvTone = tvTone;
        this.viewMore = viewMore;
        this.inputLayout = chatInput;
        this.chatInputLayout = chatInput;
        this.aagInputLayout = layoutAagInput;
        this.contentLayout = rootView;
        this.guideLayout = new GuideLayout((FrameLayout) ChatFeatureBarBinding.require(rootView, R.id.layout_guide));
        this.constraintLayout = chatInput;
        this.contentText = chatInput;
        this.overlayLayout = featurePanelBinding;
        this.modelStatusView = layoutAagInput;
        this.sceneListLayout = new SceneListLayout(rvScene);
        this.topMenu = new TopMenuBinding(moreMenuBinding);
        this.operationShare = moreMenuBinding;
        this.menuOverlay = viewMore;
        this.indicator = rootView.findViewById(R.id.indicator);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The guide (layout_guide) as a part of the screen, with its root as a field. */
    public static final class GuideLayout implements ViewBinding {
        @NonNull
        public final FrameLayout root;

        GuideLayout(@NonNull FrameLayout root) {
            this.root = root;
        }

        @Override
        @NonNull
        public FrameLayout getRoot() {
            return root;
        }
    }

    /** The scene row as a part of the screen whose root is the row itself. */
    public static final class SceneListLayout implements ViewBinding {
        @NonNull
        public final RecyclerView rootView;

        SceneListLayout(@NonNull RecyclerView rootView) {
            this.rootView = rootView;
        }

        @Override
        @NonNull
        public RecyclerView getRoot() {
            return rootView;
        }
    }

    /** The chat input, under the name the chat screen's code reads it by (chatInputLayout, inputLayout). */
    @NonNull
    public ChatInputLayout getChatInputLayout() {
        return chatInput;
    }

    @NonNull
    public ChatInputLayout getInputLayout() {
        return chatInput;
    }

    /** The image generation input, under the name the chat screen's code reads it by. */
    @NonNull
    public AagInputLayout getAagInputLayout() {
        return layoutAagInput;
    }

    // More views under the names other parts of the chat screen's code read them by.
    /** The message list (rvChat, messageList). */
    @NonNull
    public RecyclerView getRvChat() {
        return chatRecycler;
    }

    @NonNull
    public RecyclerView getMessageList() {
        return chatRecycler;
    }

    /** The image generation input (aagInput). */
    @NonNull
    public AagInputLayout getAagInput() {
        return layoutAagInput;
    }

    /** The speech input panel (speechPanel, speechLayout, voicePanel). */
    @NonNull
    public SpeechInputBinding getSpeechPanel() {
        return speechInputBinding;
    }

    @NonNull
    public SpeechInputBinding getSpeechLayout() {
        return speechInputBinding;
    }

    @NonNull
    public SpeechInputBinding getVoicePanel() {
        return speechInputBinding;
    }

    /** The more-options menu (morePanel). */
    @NonNull
    public MoreMenuBinding getMorePanel() {
        return moreMenuBinding;
    }

    /** The row of suggested photo prompts (layoutPhotoPrompts). */
    @NonNull
    public HorizontalScrollBinding getLayoutPhotoPrompts() {
        return autoPhotoPromptsBinding;
    }

    /** The style list (rvStyles). */
    @NonNull
    public RecyclerView getRvStyles() {
        return rvStyle;
    }

    /** The scroll container of the chat (chatScrollLayout). */
    @NonNull
    public ChatNestedScrollView getChatScrollLayout() {
        return scrollView;
    }

    /** The root layout (layoutRoot). */
    @NonNull
    public ConstraintLayout getLayoutRoot() {
        return rootView;
    }

    /** The scroll-to-bottom arrow (btnScrollToBottom). */
    @NonNull
    public ImageView getBtnScrollToBottom() {
        return ivDown;
    }

    /** The transparent mask over the screen (layoutMask). */
    @NonNull
    public View getLayoutMask() {
        return transparentView;
    }

    /** The title bar (titleBar). */
    @NonNull
    public ChatTitleView getTitleBar() {
        return titleView;
    }

    // The feature panel under the chat screen's name: its camera, photos and file options.
    public ImportOptionsBinding getPhotoOptions() {
        return featurePanelBinding;
    }

    // The style panel's "see all" under the chat screen's name: it opens the style picker.
    public TextView getIvStyleMore() {
        return tvSeeAll;
    }

    // The scene row under the name ChatScene and the chat screen use.
    public RecyclerView getSceneList() {
        return rvScene;
    }

    // More of the chat screen's names for views this binding holds: the toolbar is the title
    // view, the feature layout the image generation input, the bottom container the bottom
    // layout and the content container the chat's scroll view.
    public ChatTitleView getToolbar() {
        return titleView;
    }

    public AagInputLayout getLayoutFeature() {
        return layoutAagInput;
    }

    public FrameLayout getBottomContainer() {
        return flBottomLayout;
    }

    public ChatNestedScrollView getContentContainer() {
        return scrollView;
    }

    // Views of fragment_chat that the chat screen reads by these names but that the constructor
    // does not take: each is looked up under the root when read. The included parts
    // (tools bar, attachment bar, banners, loading and placeholder layouts, bottom bar, empty
    // layout) are handed out as bindings of their root view.
    @NonNull
    private View child(int id) {
        return ChatFeatureBarBinding.require(rootView, id);
    }

    @NonNull
    private ViewBinding included(int id) {
        View root = child(id);
        return () -> root;
    }

    @NonNull
    public View getAagHeader() {
        return child(R.id.aag_header);
    }

    @NonNull
    public ViewBinding getToolsBar() {
        return included(R.id.tools_bar);
    }

    @NonNull
    public ChatExpandMenuBinding getMoreMenu() {
        return ChatExpandMenuBinding.bind(child(R.id.more_menu));
    }

    @NonNull
    public View getHintView() {
        return child(R.id.hint_view);
    }

    @NonNull
    public ViewBinding getAttachmentBar() {
        return included(R.id.attachment_bar);
    }

    @NonNull
    public ChatToolPanelBinding getToolPanel() {
        return ChatToolPanelBinding.bind(child(R.id.tool_panel));
    }

    @NonNull
    public ViewBinding getNewChatBanner() {
        return included(R.id.new_chat_banner);
    }

    @NonNull
    public View getNewChatButton() {
        return child(R.id.new_chat_button);
    }

    @NonNull
    public RecordingView getRecordingView() {
        return (RecordingView) child(R.id.recording_view);
    }

    @NonNull
    public View getIvExpand() {
        return child(R.id.iv_expand);
    }

    @NonNull
    public View getIvAction() {
        return child(R.id.iv_action);
    }

    @NonNull
    public ChatFeatureBarBinding getFeatureBar() {
        return ChatFeatureBarBinding.bind(child(R.id.feature_bar));
    }

    @NonNull
    public ChatGuideBinding getLayoutGuide() {
        return ChatGuideBinding.bind(child(R.id.layout_guide));
    }

    @NonNull
    public View getLayoutSuggestion() {
        return child(R.id.layout_suggestion);
    }

    @NonNull
    public View getLayoutTips() {
        return child(R.id.layout_tips);
    }

    @NonNull
    public ViewBinding getLayoutEmpty() {
        return included(R.id.layout_empty);
    }

    @NonNull
    public ViewBinding getLoadingLayout() {
        return included(R.id.loadingLayout);
    }

    @NonNull
    public ViewBinding getScenePlaceholder() {
        return included(R.id.scene_placeholder);
    }

    @NonNull
    public ViewBinding getBottomBar() {
        return included(R.id.bottom_bar);
    }

    @NonNull
    public RecyclerView getRvRecentMedia() {
        return (RecyclerView) child(R.id.rv_recent_media);
    }

    @NonNull
    public View getLayoutPreview() {
        return child(R.id.layout_preview);
    }

    @NonNull
    public ChatInputBarBinding getInputBar() {
        return ChatInputBarBinding.bind(child(R.id.input_bar));
    }

    /** The message list under the name the share sheet captures it by (recyclerView). */
    @NonNull
    public RecyclerView getRecyclerView() {
        return chatRecycler;
    }
}
