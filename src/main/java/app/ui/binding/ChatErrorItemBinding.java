/*
 * Inflates the error row detached from its parent and resolves its two text views under the new
 * LinearLayout root. It stores them together with the root, and the first missing id aborts with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;
/** Chat error row with a message and a regenerate action. */
public final class ChatErrorItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView contentText;
    public final TextView regenerateText;

    public ChatErrorItemBinding(LinearLayout root, TextView contentText, TextView regenerateText) {
        this.root = root;
        this.contentText = contentText;
        this.regenerateText = regenerateText;
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters and the caller attaches the
     * returned row. id is set inside each lookup call, so if tv_content is missing the message
     * names tv_content and tv_regenerate is never searched.
     */
    public static ChatErrorItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_chat_error, parent, false);
        int id;

        TextView contentText = (TextView) ViewLookup.findChildById(id = R.id.tv_content, rootView);
        if (contentText == null) {
            throw missingId(rootView, id);
        }
        TextView regenerateText = (TextView) ViewLookup.findChildById(id = R.id.tv_regenerate, rootView);
        if (regenerateText == null) {
            throw missingId(rootView, id);
        }
        // The root cast runs after both lookups, so a root that is not a LinearLayout fails with
        // ClassCastException only once both children have been found.
        return new ChatErrorItemBinding((LinearLayout) rootView, contentText, regenerateText);
    }

    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
