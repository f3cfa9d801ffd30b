/*
 * View binding that holds the views of fragment_discover. bind looks each one up by id and throws
 * when one is missing.
 */
package databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * Thirteen views are bound, and bind requires every one of them. The private constructor leaves
 * bind, called directly or through inflate, as the only way to get an instance.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Held as a plain View, so bind accepts try_it whatever widget class it is. Callers that need
     * more than View methods must cast it themselves.
     */
    @NonNull
    public final View tryIt;
    @NonNull
    public final RecyclerView items;
    @NonNull
    public final TextView chatTv;
    @NonNull
    public final EditText etChat;
    @NonNull
    public final FrameLayout featurePanel;
    @NonNull
    public final ImageView ivPromotion;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSpeechInput;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final FrameLayout panelShadow;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final ImageView selectIv;
    /**
     * Also held as a plain View, for the same reason as tryIt.
     */
    @NonNull
    public final View settingRedDot;

    /**
     * The parameter order must match the argument order in bind's final call. Five parameters are
     * ImageView, two are FrameLayout and two are View, so a swap among them would still compile
     * and hand a field the wrong view.
     */
    private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull View tryIt, @NonNull RecyclerView items, @NonNull TextView chatTv, @NonNull EditText etChat, @NonNull FrameLayout featurePanel, @NonNull ImageView ivPromotion, @NonNull ImageView ivSetting, @NonNull ImageView ivSpeechInput, @NonNull ImageView ivVip, @NonNull FrameLayout panelShadow, @NonNull NestedScrollView scrollview, @NonNull ImageView selectIv, @NonNull View settingRedDot) {
        this.rootView = rootView;
        this.tryIt = tryIt;
        this.items = items;
        this.chatTv = chatTv;
        this.etChat = etChat;
        this.featurePanel = featurePanel;
        this.ivPromotion = ivPromotion;
        this.ivSetting = ivSetting;
        this.ivSpeechInput = ivSpeechInput;
        this.ivVip = ivVip;
        this.panelShadow = panelShadow;
        this.scrollview = scrollview;
        this.selectIv = selectIv;
        this.settingRedDot = settingRedDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching, so the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning fragment_discover's own root. When
        // attachToParent is true, the root is added to parent just after, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching. If a view is missing, the root has already been added to
        // parent by the time the exception is thrown.
        return bind(root);
    }

    /** Throws when a view of the layout is missing, naming its id. */
    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the shared throw after the block can name whichever view
        // failed.
        int id;
        // Checks run in field order, from try_it to settingRedDot, and stop at the first miss. For
        // a layout lacking both iv_vip and scrollview, the message names iv_vip.
        missingId: {
            id = R.id.try_it;
            View tryIt = ViewBindings.findChildViewById(rootView, id);
            if (tryIt == null) {
                break missingId;
            }
            id = R.id.items;
            // The lookup is generic, and the declared type here decides the cast. A view with id
            // items that is not a RecyclerView fails with ClassCastException, not with the
            // missing-view message.
            RecyclerView items = ViewBindings.findChildViewById(rootView, id);
            if (items == null) {
                break missingId;
            }
            id = R.id.chat_tv;
            TextView chatTv = ViewBindings.findChildViewById(rootView, id);
            if (chatTv == null) {
                break missingId;
            }
            id = R.id.etChat;
            EditText etChat = ViewBindings.findChildViewById(rootView, id);
            if (etChat == null) {
                break missingId;
            }
            id = R.id.feature_panel;
            FrameLayout featurePanel = ViewBindings.findChildViewById(rootView, id);
            if (featurePanel == null) {
                break missingId;
            }
            id = R.id.iv_promotion;
            ImageView ivPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotion == null) {
                break missingId;
            }
            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.iv_speech_input;
            ImageView ivSpeechInput = ViewBindings.findChildViewById(rootView, id);
            if (ivSpeechInput == null) {
                break missingId;
            }
            id = R.id.iv_vip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }
            id = R.id.panelShadow;
            FrameLayout panelShadow = ViewBindings.findChildViewById(rootView, id);
            if (panelShadow == null) {
                break missingId;
            }
            id = R.id.scrollview;
            // The cast requires the androidx NestedScrollView. A framework ScrollView under this
            // id would fail at this assignment.
            NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }
            id = R.id.select_iv;
            ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
            if (selectIv == null) {
                break missingId;
            }
            id = R.id.settingRedDot;
            View settingRedDot = ViewBindings.findChildViewById(rootView, id);
            if (settingRedDot == null) {
                break missingId;
            }
            // The root is cast to LinearLayout as the last step. A root of another type throws
            // ClassCastException even after all thirteen views were found.
            return new FragmentDiscoverBinding((LinearLayout) rootView, tryIt, items, chatTv, etChat, featurePanel, ivPromotion, ivSetting, ivSpeechInput, ivVip, panelShadow, scrollview, selectIv, settingRedDot);
        }
        // Reached only through a break, so id holds the failed lookup. getResourceName gives its
        // full resource name, which ends in id/iv_vip in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
