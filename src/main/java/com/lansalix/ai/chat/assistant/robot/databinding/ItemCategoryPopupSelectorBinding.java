/*
 * View binding that holds the views of item_category_popup_selector. bind looks each one up by id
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
 * Holds categoryNameTv and its LinearLayout root; only bind reaches the private constructor, and
 * only after the text view is found.
 */
public final class ItemCategoryPopupSelectorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView categoryNameTv;

    private ItemCategoryPopupSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView categoryNameTv) {
        this.rootView = rootView;
        this.categoryNameTv = categoryNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryPopupSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
        // and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryPopupSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root comes back for bind; the optional parent
        // only supplies LayoutParams.
        View root = inflater.inflate(R.layout.item_category_popup_selector, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ItemCategoryPopupSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.category_name_tv;
            // The id is category_name_tv while the field is categoryNameTv; a view of another type
            // under this id fails the assignment with ClassCastException.
            TextView categoryNameTv = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameTv == null) {
                break missingId;
            }
            // The cast requires the root given to bind to be a LinearLayout.
            return new ItemCategoryPopupSelectorBinding((LinearLayout) rootView, categoryNameTv);
        }
        // getResourceName gives the form package:id/category_name_tv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
