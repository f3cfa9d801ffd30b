/*
 * View binding that holds the views of aag_signature_style. bind looks each one up by id and
 * throws when one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Finds its own views: inflate creates the layout, and bind looks up each of the eleven child
 * views by id. Callers therefore get either a binding with every field set or an exception.
 */
public final class AagSignatureStyleBinding implements ViewBinding {
    /**
     * The layout's top view, cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View bgAagCheckGenerate;
    @NonNull
    public final View bgAagCheckLoading2;
    @NonNull
    public final ConstraintLayout clSignatureDefaultAagChat;
    @NonNull
    public final EditText editSignatureContent;
    @NonNull
    public final EditText etSignatureAagChat;
    @NonNull
    public final ImageView ivAagSignatureGenerate;
    @NonNull
    public final ImageView ivAagSignatureSend;
    @NonNull
    public final LottieAnimationView lavAagSignatureCheckGenerate;
    @NonNull
    public final LottieAnimationView lavAagSignatureCheckLoading2;
    @NonNull
    public final FrameLayout signatureFirstLayout;
    @NonNull
    public final TextView tvSignatureContentLimit;

    /**
     * Private, so inflate and bind are the only ways to get a binding; it only stores the views
     * bind found.
     */
    private AagSignatureStyleBinding(@NonNull LinearLayout rootView, @NonNull View bgAagCheckGenerate, @NonNull View bgAagCheckLoading2, @NonNull ConstraintLayout clSignatureDefaultAagChat, @NonNull EditText editSignatureContent, @NonNull EditText etSignatureAagChat, @NonNull ImageView ivAagSignatureGenerate, @NonNull ImageView ivAagSignatureSend, @NonNull LottieAnimationView lavAagSignatureCheckGenerate, @NonNull LottieAnimationView lavAagSignatureCheckLoading2, @NonNull FrameLayout signatureFirstLayout, @NonNull TextView tvSignatureContentLimit) {
        this.rootView = rootView;
        this.bgAagCheckGenerate = bgAagCheckGenerate;
        this.bgAagCheckLoading2 = bgAagCheckLoading2;
        this.clSignatureDefaultAagChat = clSignatureDefaultAagChat;
        this.editSignatureContent = editSignatureContent;
        this.etSignatureAagChat = etSignatureAagChat;
        this.ivAagSignatureGenerate = ivAagSignatureGenerate;
        this.ivAagSignatureSend = ivAagSignatureSend;
        this.lavAagSignatureCheckGenerate = lavAagSignatureCheckGenerate;
        this.lavAagSignatureCheckLoading2 = lavAagSignatureCheckLoading2;
        this.signatureFirstLayout = signatureFirstLayout;
        this.tvSignatureContentLimit = tvSignatureContentLimit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static AagSignatureStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AagSignatureStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the inflater returns the layout's own root
        // rather than parent, and bind always receives that root.
        View root = inflater.inflate(R.layout.aag_signature_style, parent, false);
        // When attachToParent is true, parent must not be null, because the root is added to it
        // here with addView after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static AagSignatureStyleBinding bind(@NonNull View rootView) {
        // Each lookup writes its id into this variable first. When a lookup returns null, the id
        // of the view that failed is still here for the message below.
        int id;
        // A null lookup breaks out of this labelled block and falls through to the throw. The
        // return inside the block runs only when all eleven views are found.
        missingId: {
            // findChildViewById searches the descendants of rootView for this id.
            id = R.id.bg_aag_check_generate;
            View bgAagCheckGenerate = ViewBindings.findChildViewById(rootView, id);
            if (bgAagCheckGenerate == null) {
                break missingId;
            }
            id = R.id.bg_aag_check_loading2;
            View bgAagCheckLoading2 = ViewBindings.findChildViewById(rootView, id);
            if (bgAagCheckLoading2 == null) {
                break missingId;
            }
            id = R.id.cl_signature_default_aag_chat;
            ConstraintLayout clSignatureDefaultAagChat = ViewBindings.findChildViewById(rootView, id);
            if (clSignatureDefaultAagChat == null) {
                break missingId;
            }
            id = R.id.edit_signature_content;
            EditText editSignatureContent = ViewBindings.findChildViewById(rootView, id);
            if (editSignatureContent == null) {
                break missingId;
            }
            id = R.id.et_signature_aag_chat;
            EditText etSignatureAagChat = ViewBindings.findChildViewById(rootView, id);
            if (etSignatureAagChat == null) {
                break missingId;
            }
            id = R.id.iv_aag_signature_generate;
            ImageView ivAagSignatureGenerate = ViewBindings.findChildViewById(rootView, id);
            if (ivAagSignatureGenerate == null) {
                break missingId;
            }
            id = R.id.iv_aag_signature_send;
            ImageView ivAagSignatureSend = ViewBindings.findChildViewById(rootView, id);
            if (ivAagSignatureSend == null) {
                break missingId;
            }
            id = R.id.lav_aag_signature_check_generate;
            LottieAnimationView lavAagSignatureCheckGenerate = ViewBindings.findChildViewById(rootView, id);
            if (lavAagSignatureCheckGenerate == null) {
                break missingId;
            }
            id = R.id.lav_aag_signature_check_loading2;
            LottieAnimationView lavAagSignatureCheckLoading2 = ViewBindings.findChildViewById(rootView, id);
            if (lavAagSignatureCheckLoading2 == null) {
                break missingId;
            }
            id = R.id.signature_first_layout;
            FrameLayout signatureFirstLayout = ViewBindings.findChildViewById(rootView, id);
            if (signatureFirstLayout == null) {
                break missingId;
            }
            id = R.id.tv_signature_content_limit;
            TextView tvSignatureContentLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvSignatureContentLimit == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new AagSignatureStyleBinding((LinearLayout) rootView, bgAagCheckGenerate, bgAagCheckLoading2, clSignatureDefaultAagChat, editSignatureContent, etSignatureAagChat, ivAagSignatureGenerate, ivAagSignatureSend, lavAagSignatureCheckGenerate, lavAagSignatureCheckLoading2, signatureFirstLayout, tvSignatureContentLimit);
        }
        // getResourceName gives the full name of the failing id in package:type/entry form. For
        // example, if signature_first_layout is absent, the message ends in
        // :id/signature_first_layout, which names the view to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, the same type a later use of the absent view would
        // raise, but raised at bind time with the view named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
