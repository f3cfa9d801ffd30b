/*
 * View binding that holds the views of fragment_plant_analyse_failed. bind looks each one up by id
 * and throws when one is missing.
 */
package com.lansalix.ai.chat.assistant.robot.databinding;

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
 * Holds one view, tvOk; bind is the only path to the private constructor and reaches it only once
 * tvOk is found.
 */
public final class FragmentPlantAnalyseFailedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvOk;

    private FragmentPlantAnalyseFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlantAnalyseFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so LayoutParams cannot be built from the root's layout_ attributes
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlantAnalyseFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root; parent only shapes
        // its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_plant_analyse_failed, parent, false);
        // Requires a non-null parent when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static FragmentPlantAnalyseFailedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            // Fails with ClassCastException if the view given to bind is not a LinearLayout.
            return new FragmentPlantAnalyseFailedBinding((LinearLayout) rootView, tvOk);
        }
        // The name comes out in the form package:id/tvOk, the only id this binding can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
