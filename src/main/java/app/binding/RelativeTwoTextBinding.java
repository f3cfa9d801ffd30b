package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a RelativeLayout root and two TextViews.
 */
public final class RelativeTwoTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    /**
     * textView and textView2 share a type. Keep argument order equal to field order.
     */
    public RelativeTwoTextBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the confirm dialog layout (fragment_image_generated), not attached: textView is its
     * action text, textView2 its close text. The layout's two other texts must be present as well;
     * the first missing view is named in the exception, as generated bindings do.
     */
    @NonNull
    public static RelativeTwoTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.lansalix.ai.chat.assistant.robot.R.layout.fragment_image_generated, null, false);
        int[] required = {
                com.lansalix.ai.chat.assistant.robot.R.id.actionButton,
                com.lansalix.ai.chat.assistant.robot.R.id.closeButton,
                com.lansalix.ai.chat.assistant.robot.R.id.label_07e6,
                com.lansalix.ai.chat.assistant.robot.R.id.titleText_0868};
        for (int id : required) {
            if (androidx.viewbinding.ViewBindings.findChildViewById(root, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        TextView action = root.findViewById(com.lansalix.ai.chat.assistant.robot.R.id.actionButton);
        TextView close = root.findViewById(com.lansalix.ai.chat.assistant.robot.R.id.closeButton);
        return new RelativeTwoTextBinding((RelativeLayout) root, action, close);
    }
}
