/*
 * Inflates the assistant-answer row and resolves every child it needs: the rating, copy, save and
 * voice icons, the collapsible thinking and web-search sections, and the final content text.
 * inflate is the only way here to get a bound instance. It inflates the layout, looks up each id
 * under the new root in a fixed order, and stops at the first missing id with a
 * NullPointerException that names it. Otherwise it passes the found views to the constructor. Four
 * ids are required but not kept, so the binding holds thirty-two child references plus the
 * RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;
/** Assistant answer row with thinking and web-search sections. */
public final class ChatAnswerItemBinding implements ViewBinding {
    /**
     * The inflated view itself, cast in inflate, so the layout's top element must be a
     * RelativeLayout.
     */
    public final RelativeLayout root;

    /**
     * Resolved from R.id.divider as a plain View, so no cast is applied and any view class passes.
     */
    public final View divider;
    /**
     * Holds the view with id fl_generate; loadingContainer below holds fl_loading.
     */
    public final FrameLayout generateContainer;
    public final FrameLayout loadingContainer;
    public final ImageView badIcon;
    public final ImageView copyIcon;
    public final ImageView goodIcon;
    /**
     * Typed ImageFilterView, so the view with id ivImage must be that class or a subclass, or the
     * cast in inflate fails.
     */
    public final ImageFilterView image;
    public final ImageView moreIcon;
    public final ImageView regenerateIcon;
    /** The regenerate icon under its view-id name (ClickOrVisibilityHandler reads it so). */
    public final ImageView ivRegenerate;
    /**
     * Holds the view with id iv_regenerate_red_dot, which is separate from regenerateIcon.
     */
    public final ImageView regenerateDot;
    public final ImageView saveIcon;
    public final ImageView thinkingArrow;
    public final ImageView voiceIcon;
    public final ImageView webSearchArrow;
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout thinkingContent;
    public final LinearLayout thinkingHeader;
    public final LinearLayout topLayout;
    public final ConstraintLayout webSearchHeader;
    public final LinearLayout finalContent;
    /**
     * Holds the view with id ll_function, which inflate casts to ConstraintLayout.
     */
    public final ConstraintLayout functionBar;
    public final RecyclerView webSearchList;
    public final TextView contentText;
    public final TextView errorText;
    public final TextView medicineTips;
    public final TextView tempText;
    public final TextView thinkingText;
    public final TextView thinkingStatus;
    public final TextView tryAgainText;
    public final TextView webSearchStatus;
    /**
     * Plain View from viewThinkingEdge, found without a cast, like divider.
     */
    public final View thinkingEdge;
    /**
     * Holds the ProgressBar with id voiceLoading. The one with id progress_bar is checked in
     * inflate but not kept.
     */
    public final ProgressBar voiceLoading;

    /**
     * Argument order matches the field order and the call at the end of inflate. Most neighbours
     * share a type, so a swap compiles and binds the wrong view without any error.
     */
    public ChatAnswerItemBinding(RelativeLayout root,
                                 View divider,
                                 FrameLayout generateContainer,
                                 FrameLayout loadingContainer,
                                 ImageView badIcon,
                                 ImageView copyIcon,
                                 ImageView goodIcon,
                                 ImageFilterView image,
                                 ImageView moreIcon,
                                 ImageView regenerateIcon,
                                 ImageView regenerateDot,
                                 ImageView saveIcon,
                                 ImageView thinkingArrow,
                                 ImageView voiceIcon,
                                 ImageView webSearchArrow,
                                 LottieAnimationView loadingAnimation,
                                 ConstraintLayout thinkingContent,
                                 LinearLayout thinkingHeader,
                                 LinearLayout topLayout,
                                 ConstraintLayout webSearchHeader,
                                 LinearLayout finalContent,
                                 ConstraintLayout functionBar,
                                 RecyclerView webSearchList,
                                 TextView contentText,
                                 TextView errorText,
                                 TextView medicineTips,
                                 TextView tempText,
                                 TextView thinkingText,
                                 TextView thinkingStatus,
                                 TextView tryAgainText,
                                 TextView webSearchStatus,
                                 View thinkingEdge,
                                 ProgressBar voiceLoading) {
        // Plain assignments with no null checks. inflate has already made every argument non-null,
        // but direct callers of the constructor get no such check.
        this.root = root;
        this.divider = divider;
        this.generateContainer = generateContainer;
        this.loadingContainer = loadingContainer;
        this.badIcon = badIcon;
        this.copyIcon = copyIcon;
        this.goodIcon = goodIcon;
        this.image = image;
        this.moreIcon = moreIcon;
        this.regenerateIcon = regenerateIcon;
        this.ivRegenerate = regenerateIcon;
        this.regenerateDot = regenerateDot;
        this.saveIcon = saveIcon;
        this.thinkingArrow = thinkingArrow;
        this.voiceIcon = voiceIcon;
        this.webSearchArrow = webSearchArrow;
        this.loadingAnimation = loadingAnimation;
        this.thinkingContent = thinkingContent;
        this.thinkingHeader = thinkingHeader;
        this.topLayout = topLayout;
        this.webSearchHeader = webSearchHeader;
        this.finalContent = finalContent;
        this.functionBar = functionBar;
        this.webSearchList = webSearchList;
        this.contentText = contentText;
        this.errorText = errorText;
        this.medicineTips = medicineTips;
        this.tempText = tempText;
        this.thinkingText = thinkingText;
        this.thinkingStatus = thinkingStatus;
        this.tryAgainText = tryAgainText;
        this.webSearchStatus = webSearchStatus;
        this.thinkingEdge = thinkingEdge;
        this.voiceLoading = voiceLoading;
    }

    /**
     * Inflates R.layout.item_chat_answer with attachToRoot false, so parent only supplies layout
     * parameters and the returned row stays detached for the caller to add. The shared local id is
     * assigned inside each lookup call, so each failure reports the id just searched.
     */
    public static ChatAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_chat_answer, parent, false);
        int id;

        // Every lookup starts at rootView. The cast on each result runs before the null check: a
        // found view of the wrong class throws ClassCastException, while null passes the cast and
        // reaches the check.
        View dividerView = ViewLookup.findChildById(id = R.id.divider, rootView);
        if (dividerView == null) {
            throw missingId(rootView, id);
        }

        FrameLayout generateContainer = (FrameLayout) ViewLookup.findChildById(id = R.id.fl_generate, rootView);
        if (generateContainer == null) {
            throw missingId(rootView, id);
        }

        FrameLayout loadingContainer = (FrameLayout) ViewLookup.findChildById(id = R.id.fl_loading, rootView);
        if (loadingContainer == null) {
            throw missingId(rootView, id);
        }

        // For example, if the layout lacks iv_bad, binding stops here with the message Missing
        // required view with ID: followed by the package-qualified name ending in :id/iv_bad.
        // copyIcon and every later id are never checked.
        ImageView badIcon = (ImageView) ViewLookup.findChildById(id = R.id.iv_bad, rootView);
        if (badIcon == null) {
            throw missingId(rootView, id);
        }

        ImageView copyIcon = (ImageView) ViewLookup.findChildById(id = R.id.iv_copy, rootView);
        if (copyIcon == null) {
            throw missingId(rootView, id);
        }

        ImageView goodIcon = (ImageView) ViewLookup.findChildById(id = R.id.iv_good, rootView);
        if (goodIcon == null) {
            throw missingId(rootView, id);
        }

        ImageFilterView image = (ImageFilterView) ViewLookup.findChildById(id = R.id.ivImage, rootView);
        if (image == null) {
            throw missingId(rootView, id);
        }

        ImageView moreIcon = (ImageView) ViewLookup.findChildById(id = R.id.iv_more, rootView);
        if (moreIcon == null) {
            throw missingId(rootView, id);
        }

        ImageView regenerateIcon = (ImageView) ViewLookup.findChildById(id = R.id.iv_regenerate, rootView);
        if (regenerateIcon == null) {
            throw missingId(rootView, id);
        }
        ImageView regenerateDot = (ImageView) ViewLookup.findChildById(id = R.id.iv_regenerate_red_dot, rootView);
        if (regenerateDot == null) {
            throw missingId(rootView, id);
        }

        ImageView saveIcon = (ImageView) ViewLookup.findChildById(id = R.id.ivSave, rootView);
        if (saveIcon == null) {
            throw missingId(rootView, id);
        }

        ImageView thinkingArrow = (ImageView) ViewLookup.findChildById(id = R.id.ivThinkingArrow, rootView);
        if (thinkingArrow == null) {
            throw missingId(rootView, id);
        }

        // Required by the layout but not kept in the binding.
        if ((ImageView) ViewLookup.findChildById(id = R.id.ivTitle, rootView) == null) {
            // The cast still runs, so an ivTitle that is not an ImageView throws
            // ClassCastException even though nothing keeps it.
            throw missingId(rootView, id);
        }

        ImageView voiceIcon = (ImageView) ViewLookup.findChildById(id = R.id.iv_voice, rootView);
        if (voiceIcon == null) {
            throw missingId(rootView, id);
        }

        ImageView webSearchArrow = (ImageView) ViewLookup.findChildById(id = R.id.ivWebSearchArrow, rootView);
        if (webSearchArrow == null) {
            throw missingId(rootView, id);
        }

        LottieAnimationView loadingAnimation =
                (LottieAnimationView) ViewLookup.findChildById(id = R.id.lav_loading, rootView);
        if (loadingAnimation == null) {
            throw missingId(rootView, id);
        }

        ConstraintLayout thinkingContent =
                (ConstraintLayout) ViewLookup.findChildById(id = R.id.layoutThinkingContent, rootView);
        if (thinkingContent == null) {
            throw missingId(rootView, id);
        }
        LinearLayout thinkingHeader = (LinearLayout) ViewLookup.findChildById(id = R.id.layoutThinkingHeader, rootView);
        if (thinkingHeader == null) {
            throw missingId(rootView, id);
        }

        LinearLayout topLayout = (LinearLayout) ViewLookup.findChildById(id = R.id.layoutTop, rootView);
        if (topLayout == null) {
            throw missingId(rootView, id);
        }

        ConstraintLayout webSearchHeader =
                (ConstraintLayout) ViewLookup.findChildById(id = R.id.layoutWebSearchHeader, rootView);
        if (webSearchHeader == null) {
            throw missingId(rootView, id);
        }

        LinearLayout finalContent = (LinearLayout) ViewLookup.findChildById(id = R.id.llFinalContent, rootView);
        if (finalContent == null) {
            throw missingId(rootView, id);
        }

        ConstraintLayout functionBar = (ConstraintLayout) ViewLookup.findChildById(id = R.id.ll_function, rootView);
        if (functionBar == null) {
            throw missingId(rootView, id);
        }

        // Required by the layout but not kept in the binding.
        if ((ProgressBar) ViewLookup.findChildById(id = R.id.progress_bar, rootView) == null) {
            // As with ivTitle, the ProgressBar cast here and the RelativeLayout cast below still
            // apply to views that are then dropped.
            throw missingId(rootView, id);
        }
        if ((RelativeLayout) ViewLookup.findChildById(id = R.id.rl_content, rootView) == null) {
            throw missingId(rootView, id);
        }

        RecyclerView webSearchList = (RecyclerView) ViewLookup.findChildById(id = R.id.rvWebSearch, rootView);
        if (webSearchList == null) {
            throw missingId(rootView, id);
        }

        TextView contentText = (TextView) ViewLookup.findChildById(id = R.id.tv_content, rootView);
        if (contentText == null) {
            throw missingId(rootView, id);
        }

        TextView errorText = (TextView) ViewLookup.findChildById(id = R.id.tv_error, rootView);
        if (errorText == null) {
            throw missingId(rootView, id);
        }

        TextView medicineTips = (TextView) ViewLookup.findChildById(id = R.id.tvMedicineTips, rootView);
        if (medicineTips == null) {
            throw missingId(rootView, id);
        }

        // Required by the layout but not kept in the binding.
        if ((TextView) ViewLookup.findChildById(id = R.id.tv_save, rootView) == null) {
            throw missingId(rootView, id);
        }

        TextView tempText = (TextView) ViewLookup.findChildById(id = R.id.tv_temp, rootView);
        if (tempText == null) {
            throw missingId(rootView, id);
        }
        TextView thinkingText = (TextView) ViewLookup.findChildById(id = R.id.tvThinking, rootView);
        if (thinkingText == null) {
            throw missingId(rootView, id);
        }

        TextView thinkingStatus = (TextView) ViewLookup.findChildById(id = R.id.tvThinkingStatus, rootView);
        if (thinkingStatus == null) {
            throw missingId(rootView, id);
        }

        TextView tryAgainText = (TextView) ViewLookup.findChildById(id = R.id.tv_try_again, rootView);
        if (tryAgainText == null) {
            throw missingId(rootView, id);
        }

        TextView webSearchStatus = (TextView) ViewLookup.findChildById(id = R.id.tvWebSearchStatus, rootView);
        if (webSearchStatus == null) {
            throw missingId(rootView, id);
        }

        View thinkingEdge = ViewLookup.findChildById(id = R.id.viewThinkingEdge, rootView);
        if (thinkingEdge == null) {
            throw missingId(rootView, id);
        }

        ProgressBar voiceLoading = (ProgressBar) ViewLookup.findChildById(id = R.id.voiceLoading, rootView);
        if (voiceLoading == null) {
            throw missingId(rootView, id);
        }

        // Reached only after all thirty-six ids resolved. rootView is cast to RelativeLayout only
        // here, so a root of another class fails after every child lookup has already passed.
        return new ChatAnswerItemBinding(
                (RelativeLayout) rootView,
                dividerView,
                generateContainer,
                loadingContainer,
                badIcon,
                copyIcon,
                goodIcon,
                image,
                moreIcon,
                regenerateIcon,
                regenerateDot,
                saveIcon,
                thinkingArrow,
                voiceIcon,
                webSearchArrow,
                loadingAnimation,
                thinkingContent,
                thinkingHeader,
                topLayout,
                webSearchHeader,
                finalContent,
                functionBar,
                webSearchList,
                contentText,
                errorText,
                medicineTips,
                tempText,
                thinkingText,
                thinkingStatus,
                tryAgainText,
                webSearchStatus,
                thinkingEdge,
                voiceLoading
        );
    }

    /**
     * Converts the id to its full resource name through rootView's resources to build the message.
     * It returns the exception rather than throwing it, and every call site above throws the
     * result.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /**
     * Returns the RelativeLayout root, which is the inflated row.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
