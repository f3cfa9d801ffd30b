/*
 * View binding that holds the views of activity_plant_analyse. bind looks each one up by id and
 * throws when one is missing.
 */
package com.lansalix.ai.chat.assistant.robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Only bind builds an instance, through the private constructor, after finding both image views,
 * so ivBack and ivPlant are never null.
 */
public final class ActivityPlantAnalyseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivPlant;

    private ActivityPlantAnalyseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivPlant) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivPlant = ivPlant;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have nothing to build LayoutParams
     * from and the view is left unattached.
     */
    @NonNull
    public static ActivityPlantAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlantAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the layout's root is returned and bound; parent,
        // when given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_plant_analyse, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ActivityPlantAnalyseBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw below; ivBack is checked first, so it is the one
        // named when both views are missing.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivPlant;
            ImageView ivPlant = ViewBindings.findChildViewById(rootView, id);
            if (ivPlant == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root given to bind is not a
            // LinearLayout.
            return new ActivityPlantAnalyseBinding((LinearLayout) rootView, ivBack, ivPlant);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
