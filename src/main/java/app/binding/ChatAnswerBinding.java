/*
 * View binding that holds the views of chat_answer. bind looks each one up by id and throws when
 * one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Exposes the six child views of chat_answer as fields. inflate builds the layout and passes the
 * root to bind, which looks up each view by id in declaration order and hands them to the private
 * constructor. bind is the constructor's only caller, so a binding always holds all six views. The
 * first absent id stops the lookups and is named in a NullPointerException, and the root must be a
 * LinearLayout.
 */
public final class ChatAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clContinue;
    @NonNull
    public final ConstraintLayout clCopy;
    @NonNull
    public final ConstraintLayout clUpgrade;
    @NonNull
    public final LottieAnimationView lavLoading;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvAnswer;

    /**
     * Takes views bind has already checked; nothing here checks them again.
     */
    private ChatAnswerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContinue, @NonNull ConstraintLayout clCopy, @NonNull ConstraintLayout clUpgrade, @NonNull LottieAnimationView lavLoading, @NonNull NestedScrollView scrollView, @NonNull TextView tvAnswer) {
        this.rootView = rootView;
        this.clContinue = clContinue;
        this.clCopy = clCopy;
        this.clUpgrade = clUpgrade;
        this.lavLoading = lavLoading;
        this.scrollView = scrollView;
        this.tvAnswer = tvAnswer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored and the view is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent only supplies layout params, and adding happens
        // below only when asked.
        View root = inflater.inflate(R.layout.chat_answer, parent, false);
        if (attachToParent) {
            // Runs before bind, so a throw from bind leaves the new root already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static ChatAnswerBinding bind(@NonNull View rootView) {
        // Set before every lookup, so at a break it names the view that was not found. For
        // example, with cl_continue and clCopy present but cl_upgrade absent, it holds
        // R.id.cl_upgrade.
        int id;
        missingId: {
            id = R.id.cl_continue;
            // Searches the descendants of rootView, not rootView itself.
            ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
            if (clContinue == null) {
                break missingId;
            }
            id = R.id.clCopy;
            ConstraintLayout clCopy = ViewBindings.findChildViewById(rootView, id);
            if (clCopy == null) {
                break missingId;
            }
            id = R.id.cl_upgrade;
            ConstraintLayout clUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (clUpgrade == null) {
                break missingId;
            }
            id = R.id.lavLoading;
            LottieAnimationView lavLoading = ViewBindings.findChildViewById(rootView, id);
            if (lavLoading == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if chat_answer's root is some other type.
            return new ChatAnswerBinding((LinearLayout) rootView, clContinue, clCopy, clUpgrade, lavLoading, scrollView, tvAnswer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
