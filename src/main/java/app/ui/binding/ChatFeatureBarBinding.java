/*
 * Binding of fragment_chat's feature bar (feature_bar): the image, scan, logo and signature items
 * the chat screen opens its tools from. bind looks each one up by id and throws when one is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Types the four items as plain View, so any widget under item_image, item_scan, item_logo or
 * item_signature is accepted without a cast.
 */
public final class ChatFeatureBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View itemImage;
    @NonNull
    public final View itemScan;
    @NonNull
    public final View itemLogo;
    @NonNull
    public final View itemSignature;

    private ChatFeatureBarBinding(@NonNull LinearLayout rootView, @NonNull View itemImage, @NonNull View itemScan,
            @NonNull View itemLogo, @NonNull View itemSignature) {
        this.rootView = rootView;
        this.itemImage = itemImage;
        this.itemScan = itemScan;
        this.itemLogo = itemLogo;
        this.itemSignature = itemSignature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Like ChatExpandMenuBinding.bind, it casts the root first and then calls require on each id
     * in argument order. A missing item_image is therefore reported even if later ids are also
     * missing.
     */
    @NonNull
    public static ChatFeatureBarBinding bind(@NonNull View rootView) {
        return new ChatFeatureBarBinding((LinearLayout) rootView,
                require(rootView, R.id.item_image), require(rootView, R.id.item_scan),
                require(rootView, R.id.item_logo), require(rootView, R.id.item_signature));
    }

    /**
     * Package-private helper shared with ChatExpandMenuBinding and ChatFragmentBinding. It returns
     * the found view or throws, so it never returns null.
     */
    static View require(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        // The message follows the same "Missing required view with ID: " pattern that the
        // labeled-block bind methods use. Failures therefore read the same whichever binding
        // reports them.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
