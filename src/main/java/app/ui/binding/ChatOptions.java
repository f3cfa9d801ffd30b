/*
 * Binding of the chat list's image answer row (layout item_chat), the row ImageMessageViewHolder
 * sizes and switches between loading, failed and loaded states. Java callers that name it
 * ChatItemBinding mean this class. inflate looks up each id under the new root in layout order and
 * stops at the first missing one with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;
/** Image answer row: image area, caption and error text, and the rating/save/download/action row. */
public final class ChatOptions implements ViewBinding {
    /**
     * These fields carry no nullness annotations. inflate passes only views it found, but the
     * public constructor checks nothing and stores nulls as given.
     */
    public final LinearLayout root;
    public final LinearLayout contentContainer;
    public final LinearLayout textContainer;
    public final TextView sceneTipView;
    public final ImageView imageView;
    public final ImageView placeholderView;
    public final ImageView loadingView;
    public final ImageView regenerateButton;
    public final TextView captionView;
    public final TextView errorView;
    public final LinearLayout statusView;
    /**
     * The good, bad, save and download entries each have a FrameLayout field and an ImageView
     * field. Download's ImageView is exportIcon.
     */
    public final FrameLayout goodButton;
    public final ImageView goodIcon;
    public final FrameLayout badButton;
    public final ImageView badIcon;
    public final FrameLayout saveButton;
    public final ImageView saveIcon;
    public final ProgressBar progressBar;
    public final FrameLayout downloadButton;
    public final ImageView exportIcon;
    public final ImageView actionButton;
    /**
     * Held as plain View, and inflate looks it up without a cast, so any view class with id
     * footer_view is accepted.
     */
    public final View footerView;

    /**
     * Parameters are assigned in declaration order. Nine of them are ImageView and four are
     * LinearLayout (counting root), so swapping two arguments of one type compiles but binds the
     * wrong views.
     */
    public ChatOptions(LinearLayout root,
                       LinearLayout contentContainer,
                       LinearLayout textContainer,
                       TextView sceneTipView,
                       ImageView imageView,
                       ImageView placeholderView,
                       ImageView loadingView,
                       ImageView regenerateButton,
                       TextView captionView,
                       TextView errorView,
                       LinearLayout statusView,
                       FrameLayout goodButton,
                       ImageView goodIcon,
                       FrameLayout badButton,
                       ImageView badIcon,
                       FrameLayout saveButton,
                       ImageView saveIcon,
                       ProgressBar progressBar,
                       FrameLayout downloadButton,
                       ImageView exportIcon,
                       ImageView actionButton,
                       View footerView) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.textContainer = textContainer;
        this.sceneTipView = sceneTipView;
        this.imageView = imageView;
        this.placeholderView = placeholderView;
        this.loadingView = loadingView;
        this.regenerateButton = regenerateButton;
        this.captionView = captionView;
        this.errorView = errorView;
        this.statusView = statusView;
        this.goodButton = goodButton;
        this.goodIcon = goodIcon;
        this.badButton = badButton;
        this.badIcon = badIcon;
        this.saveButton = saveButton;
        this.saveIcon = saveIcon;
        this.progressBar = progressBar;
        this.downloadButton = downloadButton;
        this.exportIcon = exportIcon;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters and the adapter attaches the
     * returned row.
     */
    public static ChatOptions inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, inflate returns item_chat's own root. All lookups below search
        // under it, and getRoot returns it.
        View rootView = inflater.inflate(R.layout.item_chat, parent, false);
        // Set by the assignment inside each lookup's argument before the lookup runs, so missingId
        // always receives the id of the view that was not found.
        int id;

        // The cast runs before the null check. A null result passes the cast and reaches the
        // throw, but a view of another class throws ClassCastException instead of the missing-id
        // message. Example: if content_container is absent, this first check throws naming it, and
        // none of the 20 remaining ids are searched.
        LinearLayout contentContainer = (LinearLayout) ViewLookup.findChildById(id = R.id.content_container, rootView);
        if (contentContainer == null) {
            throw missingId(rootView, id);
        }
        LinearLayout textContainer = (LinearLayout) ViewLookup.findChildById(id = R.id.text_container, rootView);
        if (textContainer == null) {
            throw missingId(rootView, id);
        }
        TextView sceneTipView = (TextView) ViewLookup.findChildById(id = R.id.scene_tip_view, rootView);
        if (sceneTipView == null) {
            throw missingId(rootView, id);
        }
        ImageView imageView = (ImageView) ViewLookup.findChildById(id = R.id.image_view, rootView);
        if (imageView == null) {
            throw missingId(rootView, id);
        }
        ImageView placeholderView = (ImageView) ViewLookup.findChildById(id = R.id.placeholder_view, rootView);
        if (placeholderView == null) {
            throw missingId(rootView, id);
        }
        ImageView loadingView = (ImageView) ViewLookup.findChildById(id = R.id.loading_view, rootView);
        if (loadingView == null) {
            throw missingId(rootView, id);
        }
        ImageView regenerateButton = (ImageView) ViewLookup.findChildById(id = R.id.regenerate_button, rootView);
        if (regenerateButton == null) {
            throw missingId(rootView, id);
        }
        TextView captionView = (TextView) ViewLookup.findChildById(id = R.id.caption_view, rootView);
        if (captionView == null) {
            throw missingId(rootView, id);
        }
        TextView errorView = (TextView) ViewLookup.findChildById(id = R.id.error_view, rootView);
        if (errorView == null) {
            throw missingId(rootView, id);
        }
        LinearLayout statusView = (LinearLayout) ViewLookup.findChildById(id = R.id.status_view, rootView);
        if (statusView == null) {
            throw missingId(rootView, id);
        }
        FrameLayout goodButton = (FrameLayout) ViewLookup.findChildById(id = R.id.good_button, rootView);
        if (goodButton == null) {
            throw missingId(rootView, id);
        }
        ImageView goodIcon = (ImageView) ViewLookup.findChildById(id = R.id.good_icon, rootView);
        if (goodIcon == null) {
            throw missingId(rootView, id);
        }
        FrameLayout badButton = (FrameLayout) ViewLookup.findChildById(id = R.id.bad_button, rootView);
        if (badButton == null) {
            throw missingId(rootView, id);
        }
        ImageView badIcon = (ImageView) ViewLookup.findChildById(id = R.id.bad_icon, rootView);
        if (badIcon == null) {
            throw missingId(rootView, id);
        }
        FrameLayout saveButton = (FrameLayout) ViewLookup.findChildById(id = R.id.save_button, rootView);
        if (saveButton == null) {
            throw missingId(rootView, id);
        }
        ImageView saveIcon = (ImageView) ViewLookup.findChildById(id = R.id.save_icon, rootView);
        if (saveIcon == null) {
            throw missingId(rootView, id);
        }
        ProgressBar progressBar = (ProgressBar) ViewLookup.findChildById(id = R.id.progressBar, rootView);
        if (progressBar == null) {
            throw missingId(rootView, id);
        }
        FrameLayout downloadButton = (FrameLayout) ViewLookup.findChildById(id = R.id.download_button, rootView);
        if (downloadButton == null) {
            throw missingId(rootView, id);
        }
        ImageView exportIcon = (ImageView) ViewLookup.findChildById(id = R.id.export_icon, rootView);
        if (exportIcon == null) {
            throw missingId(rootView, id);
        }
        ImageView actionButton = (ImageView) ViewLookup.findChildById(id = R.id.action_button, rootView);
        if (actionButton == null) {
            throw missingId(rootView, id);
        }
        // Last of the 21 lookups. Its result is not cast, matching the plain View type of
        // footerView.
        View footerView = ViewLookup.findChildById(id = R.id.footer_view, rootView);
        if (footerView == null) {
            throw missingId(rootView, id);
        }
        // The root is cast only after all 21 children are found, so a root that is not a
        // LinearLayout throws ClassCastException at this point.
        return new ChatOptions((LinearLayout) rootView, contentContainer, textContainer, sceneTipView, imageView, placeholderView, loadingView, regenerateButton, captionView, errorView, statusView, goodButton, goodIcon, badButton, badIcon, saveButton, saveIcon, progressBar, downloadButton, exportIcon, actionButton, footerView);
    }

    /**
     * Returns the exception instead of throwing it, so each call site can write throw
     * missingId(...). This lets the compiler see that the branch ends, and that every local is
     * assigned once inflate reaches the return.
     */
    private static NullPointerException missingId(View rootView, int id) {
        // Gives the id in package:type/entry form. An id with no resource name makes
        // getResourceName throw Resources.NotFoundException instead of the NullPointerException
        // built here.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }

    /** The row's image view under the name the AAG image target (ImageLoadTarget) reads it by. */
    public final ImageView getImage() {
        // Returns the same instance as the imageView field, so both names reach one view.
        return imageView;
    }

    @Override
    public final View getRoot() {
        // Returns root typed as View. Callers that need LinearLayout methods read the root field
        // instead.
        return root;
    }
}
