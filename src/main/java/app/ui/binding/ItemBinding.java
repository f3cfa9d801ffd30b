/*
 * Binding of the follow-up questions block (layout item_follow_up_questions) that ItemClickViewHolder
 * holds: the title, the suggested question (floatwindow.ValueSupplier asks it on tap), the question
 * list and its hint (StartSpecialClickHandler hides all three when follow-ups are turned off), and
 * the keep-showing offer with yes and no (ChoiceClickListener hides it once accepted). inflate stops
 * at the first missing id with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;
/** Follow-up questions block under an answer. */
public final class ItemBinding implements ViewBinding {
    /**
     * The fields are public final with no nullness marks. inflate guarantees each one is non-null,
     * but a direct constructor call can still pass null.
     */
    public final LinearLayout root;
    public final TextView followUpTitle;
    public final TextView tvQuestion;
    public final RecyclerView followUpList;
    public final TextView followUpHint;
    public final TextView tvContinueHint;
    public final TextView tvYes;
    public final TextView tvNo;

    public ItemBinding(LinearLayout root,
                       TextView followUpTitle,
                       TextView tvQuestion,
                       RecyclerView followUpList,
                       TextView followUpHint,
                       TextView tvContinueHint,
                       TextView tvYes,
                       TextView tvNo) {
        this.root = root;
        this.followUpTitle = followUpTitle;
        this.tvQuestion = tvQuestion;
        this.followUpList = followUpList;
        this.followUpHint = followUpHint;
        this.tvContinueHint = tvContinueHint;
        this.tvYes = tvYes;
        this.tvNo = tvNo;
    }

    /**
     * Inflates item_follow_up_questions, optionally adds it to parent, then looks up seven child
     * ids in a fixed order and wraps them. The root is cast to LinearLayout, so a layout whose
     * root is another type throws ClassCastException.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps rootView as the inflated root
        // itself, since inflating with true would return parent instead.
        View rootView = inflater.inflate(R.layout.item_follow_up_questions, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. If a later lookup fails, rootView stays in parent when the
        // exception propagates.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is assigned inside each lookup call, so on failure missingId receives the id that was
        // just missing. For example, a layout without tv_follow_up_yes passes the first five
        // lookups and then reports that name.
        int id;

        TextView followUpTitle = (TextView) ViewLookup.findChildById(id = R.id.follow_up_title, rootView);
        if (followUpTitle == null) {
            throw missingId(rootView, id);
        }
        TextView tvQuestion = (TextView) ViewLookup.findChildById(id = R.id.tv_follow_up_question, rootView);
        if (tvQuestion == null) {
            throw missingId(rootView, id);
        }
        RecyclerView followUpList = (RecyclerView) ViewLookup.findChildById(id = R.id.follow_up_list, rootView);
        if (followUpList == null) {
            throw missingId(rootView, id);
        }
        TextView followUpHint = (TextView) ViewLookup.findChildById(id = R.id.follow_up_hint, rootView);
        if (followUpHint == null) {
            throw missingId(rootView, id);
        }
        TextView tvContinueHint = (TextView) ViewLookup.findChildById(id = R.id.tv_continue_hint, rootView);
        if (tvContinueHint == null) {
            throw missingId(rootView, id);
        }
        TextView tvYes = (TextView) ViewLookup.findChildById(id = R.id.tv_follow_up_yes, rootView);
        if (tvYes == null) {
            throw missingId(rootView, id);
        }
        TextView tvNo = (TextView) ViewLookup.findChildById(id = R.id.tv_follow_up_no, rootView);
        if (tvNo == null) {
            throw missingId(rootView, id);
        }
        return new ItemBinding((LinearLayout) rootView, followUpTitle, tvQuestion, followUpList, followUpHint, tvContinueHint, tvYes, tvNo);
    }

    /**
     * Builds the exception rather than throwing it, so each caller writes throw and the compiler
     * sees the branch end. getResourceName throws Resources.NotFoundException for an id with no
     * resource.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
