/*
 * Gathers 55 references from one large screen layout into final fields so the code driving that
 * screen reads them directly. Beside the ConstraintLayout root it holds three RecyclerViews, an
 * EditText, a PhotoView, fifteen ImageViews, ten TextViews, several custom input and scroll
 * containers, and four objects of other classes from this package. The constructor takes every one
 * of them by position, in the order the fields are declared, and only stores the references;
 * getRoot returns the root for attaching. No behavior lives here, so the layout and its callers
 * decide what each view does.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.view.ChatConstraintLayout;
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;

public final class ChatScreenBinding implements ViewBinding {
    /**
     * The outermost view; getRoot returns this one, not chatConstraintLayout or any of the three
     * inner ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * First of three RecyclerViews; the numeric suffixes follow declaration order, so
     * recyclerView2 and recyclerView3 sit far below this one, just before chatNestedScrollView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ChatConstraintLayout chatConstraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    /**
     * imageView through imageView7 come before photoView, imageView8 and imageView9 sit between
     * photoView and imageFilterView, and imageView10 through imageView15 follow it; the suffix is
     * a running count, so constructor arguments must keep that interleaving.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    /**
     * The field keeps the PhotoView library type, an ImageView subclass with pinch zoom and pan,
     * so its zoom and scale methods can be called without a cast.
     */
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    /**
     * Typed as the ConstraintLayout ImageView subclass that supports rounded corners and color
     * adjustments, so its round and saturation setters are callable directly.
     */
    @NonNull
    public final ImageFilterView imageFilterView;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView imageView15;
    @NonNull
    public final AagInputLayout aagInputLayout;
    /**
     * bottomPanelBinding2, chatSceneTipBinding, cardSwitchBinding and bottomPanelBinding are typed
     * by classes of this same package (they need no import), not by widget classes; reach their
     * contents through those objects, not through this class.
     */
    @NonNull
    public final BottomPanelBinding2 bottomPanelBinding2;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ChatSceneInputLayout chatSceneInputLayout;
    @NonNull
    public final ChatSceneTipBinding chatSceneTipBinding;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final CardSwitchBinding cardSwitchBinding;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final BottomPanelBinding bottomPanelBinding;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView recyclerView3;
    @NonNull
    public final ChatNestedScrollView chatNestedScrollView;
    /**
     * view and view2 are plain Views; view3 and view4 come only after the ten TextViews, at the
     * end of both the field list and the constructor's parameter list.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;

    /**
     * Takes 55 arguments by position, many sharing a type, so the compiler cannot catch a swap:
     * passing imageView9 in imageView8's slot, or textView2 in textView's, compiles and binds the
     * wrong widget. No null checks run here despite the annotations.
     */
    public ChatScreenBinding(@NonNull final ConstraintLayout rootView, @NonNull final RecyclerView recyclerView, @NonNull final ChatConstraintLayout chatConstraintLayout, @NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout constraintLayout2, @NonNull final EditText editText, @NonNull final FrameLayout frameLayout, @NonNull final ConstraintLayout constraintLayout3, @NonNull final ImageView imageView, @NonNull final ImageView imageView2, @NonNull final ImageView imageView3, @NonNull final ImageView imageView4, @NonNull final ImageView imageView5, @NonNull final ImageView imageView6, @NonNull final ImageView imageView7, @NonNull final PhotoView photoView, @NonNull final ImageView imageView8, @NonNull final ImageView imageView9, @NonNull final ImageFilterView imageFilterView, @NonNull final ImageView imageView10, @NonNull final ImageView imageView11, @NonNull final ImageView imageView12, @NonNull final ImageView imageView13, @NonNull final ImageView imageView14, @NonNull final ImageView imageView15, @NonNull final AagInputLayout aagInputLayout, @NonNull final BottomPanelBinding2 bottomPanelBinding2, @NonNull final RelativeLayout relativeLayout, @NonNull final LinearLayout linearLayout, @NonNull final ChatSceneInputLayout chatSceneInputLayout, @NonNull final ChatSceneTipBinding chatSceneTipBinding, @NonNull final LinearLayout linearLayout2, @NonNull final LinearLayout linearLayout3, @NonNull final CardSwitchBinding cardSwitchBinding, @NonNull final LinearLayout linearLayout4, @NonNull final BottomPanelBinding bottomPanelBinding, @NonNull final LinearLayout linearLayout5, @NonNull final FrameLayout frameLayout2, @NonNull final RecyclerView recyclerView2, @NonNull final RecyclerView recyclerView3, @NonNull final ChatNestedScrollView chatNestedScrollView, @NonNull final View view, @NonNull final View view2, @NonNull final TextView textView, @NonNull final TextView textView2, @NonNull final TextView textView3, @NonNull final TextView textView4, @NonNull final TextView textView5, @NonNull final TextView textView6, @NonNull final TextView textView7, @NonNull final TextView textView8, @NonNull final TextView textView9, @NonNull final TextView textView10, @NonNull final View view3, @NonNull final View view4) {
        // Assignments follow parameter order one to one; every field is final, so a binding cannot
        // be repointed later and a new view tree needs a new binding.
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.chatConstraintLayout = chatConstraintLayout;
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.constraintLayout3 = constraintLayout3;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.photoView = photoView;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageFilterView = imageFilterView;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.aagInputLayout = aagInputLayout;
        this.bottomPanelBinding2 = bottomPanelBinding2;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.chatSceneInputLayout = chatSceneInputLayout;
        this.chatSceneTipBinding = chatSceneTipBinding;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.cardSwitchBinding = cardSwitchBinding;
        this.linearLayout4 = linearLayout4;
        this.bottomPanelBinding = bottomPanelBinding;
        this.linearLayout5 = linearLayout5;
        this.frameLayout2 = frameLayout2;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.chatNestedScrollView = chatNestedScrollView;
        this.view = view;
        this.view2 = view2;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Returns the ConstraintLayout root, which is the view a caller attaches.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
