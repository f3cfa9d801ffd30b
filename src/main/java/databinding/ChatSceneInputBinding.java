/*
 * View binding that holds the views of chat_scene_input. bind looks each one up by id and throws
 * when one is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout;
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;

/**
 * The constructor is private and both inflate overloads end in bind. So every instance has passed
 * the missing-view checks for the six ids that bind looks up.
 */
public final class ChatSceneInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ChatDefaultInputLayout defaultChatInput;
    @NonNull
    public final ChatFileInputLayout fileChatInput;

    /** The file input under the name the upload handlers read it by (fileSource.pickFileLayout). */
    @NonNull
    public final ChatFileInputLayout pickFileLayout;
    @NonNull
    public final ImageView ivCloseScene;
    @NonNull
    public final ChatLinkInputLayout linkChatInput;
    @NonNull
    public final TextView tvScene;
    @NonNull
    public final TextView tvSceneDesc;

    private ChatSceneInputBinding(@NonNull LinearLayout rootView, @NonNull ChatDefaultInputLayout defaultChatInput, @NonNull ChatFileInputLayout fileChatInput, @NonNull ImageView ivCloseScene, @NonNull ChatLinkInputLayout linkChatInput, @NonNull TextView tvScene, @NonNull TextView tvSceneDesc) {
        this.rootView = rootView;
        this.defaultChatInput = defaultChatInput;
        this.fileChatInput = fileChatInput;
        // pickFileLayout is the same object as fileChatInput, not a second view. Setting a
        // listener or visibility through either name changes the one file input.
        this.pickFileLayout = fileChatInput;
        this.ivCloseScene = ivCloseScene;
        this.linkChatInput = linkChatInput;
        this.tvScene = tvScene;
        this.tvSceneDesc = tvSceneDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root's layout_ attributes then have no parent
     * to resolve against until the caller adds the root somewhere.
     */
    @NonNull
    public static ChatSceneInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatSceneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because, with true, LayoutInflater returns the parent
        // instead of the inflated root. bind needs the layout's own root, so attaching is done by
        // hand just after.
        View root = inflater.inflate(R.layout.chat_scene_input, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ChatSceneInputBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a break leaves the block, it
        // still names the view that was not found.
        int id;
        // The labeled block lets every failed lookup jump to one shared throw after it. Lookups
        // run from default_chat_input to tv_scene_desc, so when several views are missing, the
        // earliest in that order is the one reported.
        missingId: {
            id = R.id.default_chat_input;
            ChatDefaultInputLayout defaultChatInput = ViewBindings.findChildViewById(rootView, id);
            if (defaultChatInput == null) {
                break missingId;
            }
            id = R.id.file_chat_input;
            ChatFileInputLayout fileChatInput = ViewBindings.findChildViewById(rootView, id);
            if (fileChatInput == null) {
                break missingId;
            }
            id = R.id.iv_close_scene;
            ImageView ivCloseScene = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseScene == null) {
                break missingId;
            }
            id = R.id.link_chat_input;
            ChatLinkInputLayout linkChatInput = ViewBindings.findChildViewById(rootView, id);
            if (linkChatInput == null) {
                break missingId;
            }
            id = R.id.tvScene;
            TextView tvScene = ViewBindings.findChildViewById(rootView, id);
            if (tvScene == null) {
                break missingId;
            }
            id = R.id.tv_scene_desc;
            TextView tvSceneDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneDesc == null) {
                break missingId;
            }
            // This cast needs the inflated root to be a LinearLayout. Any other root throws
            // ClassCastException instead of the missing-view error.
            return new ChatSceneInputBinding((LinearLayout) rootView, defaultChatInput, fileChatInput, ivCloseScene, linkChatInput, tvScene, tvSceneDesc);
        }
        // Only a break reaches this line. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The scene's icon beside its title (chat_scene_input's iv_scene_icon). */
    @NonNull
    public ImageView getSceneIcon() {
        // iv_scene_icon is looked up again on each call, from the root LinearLayout, and bind
        // never checks it. A layout without it still binds.
        return rootView.findViewById(R.id.iv_scene_icon);
    }
}
