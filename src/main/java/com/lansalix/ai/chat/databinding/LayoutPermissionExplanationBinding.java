/*
 * View binding that holds the views of layout_permission_explanation. bind looks each one up by id
 * and throws when one is missing.
 */
package com.lansalix.ai.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Holds tvContinue and tvNoThanks under a LinearLayout root; bind is the only way to build it and
 * either fills both fields or throws.
 */
public final class LayoutPermissionExplanationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvNoThanks;

    private LayoutPermissionExplanationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContinue, @NonNull TextView tvNoThanks) {
        this.rootView = rootView;
        this.tvContinue = tvContinue;
        this.tvNoThanks = tvNoThanks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams and the
        // view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always unattached so the layout root is what bind receives; parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.layout_permission_explanation, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static LayoutPermissionExplanationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out to the throw; tvContinue is checked first, so it is named
        // when both views are missing.
        missingId: {
            id = R.id.tvContinue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }
            // The layout id is tv_no_thanks in snake case, unlike tvContinue's id; the field is
            // camel case either way.
            id = R.id.tv_no_thanks;
            TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
            if (tvNoThanks == null) {
                break missingId;
            }
            // Throws ClassCastException if the root given to bind is not a LinearLayout.
            return new LayoutPermissionExplanationBinding((LinearLayout) rootView, tvContinue, tvNoThanks);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
