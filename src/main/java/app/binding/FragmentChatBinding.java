/*
 * View binding that holds the views its callers pass in. Callers find the views and pass them to
 * the constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.ChatNestedScrollView;

/**
 * Holds the chat fragment's views as fields for its callers, who find each view themselves and
 * pass them to the public constructor. There is no inflate or bind, so nothing here checks that a
 * passed view is non-null or comes from the same layout. The custom panel under the input is held
 * as its own BottomPanelBinding2 rather than as a raw view. The one view the constructor finds for
 * itself is looked up under rootView.
 */
public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnCheckoutExploreMore;
    @NonNull
    public final ConstraintLayout btnMore;
    @NonNull
    public final EditText etInput;
    /**
     * A nested binding, so its view is reached as panelBinding.root rather than directly.
     */
    @NonNull
    public final BottomPanelBinding2 panelBinding;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivOpenFileBtn;
    @NonNull
    public final ImageView ivPanel;
    @NonNull
    public final View panelShadow;
    @NonNull
    public final RecyclerView popularRv;
    @NonNull
    public final TextView popularMore;
    @NonNull
    public final RecyclerView rvAssistant;
    @NonNull
    public final RecyclerView rvQuicklyEducation;
    @NonNull
    public final RecyclerView rvQuicklyFun;
    @NonNull
    public final RecyclerView rvQuicklyLife;
    @NonNull
    public final RecyclerView rvQuicklyNew;
    @NonNull
    public final ChatNestedScrollView scrollView;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final ImageView settingRedDot;
    @NonNull
    public final TextView tvPhoto;

    /** The VIP badge beside the settings icon: shown until the user is VIP (VipStateHandler). */
    @NonNull
    public final ImageView ivVip;

    /**
     * Fields are assigned from parameters in order, and several parameters share a type, such as
     * the six RecyclerView arguments. A caller that swaps two of them goes unnoticed.
     */
    public FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCheckoutExploreMore, @NonNull ConstraintLayout btnMore, @NonNull EditText etInput, @NonNull BottomPanelBinding2 panelBinding, @NonNull ImageView ivCamera, @NonNull ImageView ivOpenFileBtn, @NonNull ImageView ivPanel, @NonNull View panelShadow, @NonNull RecyclerView popularRv, @NonNull TextView popularMore, @NonNull RecyclerView rvAssistant, @NonNull RecyclerView rvQuicklyEducation, @NonNull RecyclerView rvQuicklyFun, @NonNull RecyclerView rvQuicklyLife, @NonNull RecyclerView rvQuicklyNew, @NonNull ChatNestedScrollView scrollView, @NonNull ImageView settingIcon, @NonNull ImageView settingRedDot, @NonNull TextView tvPhoto) {
        this.rootView = rootView;
        this.btnCheckoutExploreMore = btnCheckoutExploreMore;
        this.btnMore = btnMore;
        this.etInput = etInput;
        this.panelBinding = panelBinding;
        this.ivCamera = ivCamera;
        this.ivOpenFileBtn = ivOpenFileBtn;
        this.ivPanel = ivPanel;
        this.panelShadow = panelShadow;
        this.popularRv = popularRv;
        this.popularMore = popularMore;
        this.rvAssistant = rvAssistant;
        this.rvQuicklyEducation = rvQuicklyEducation;
        this.rvQuicklyFun = rvQuicklyFun;
        this.rvQuicklyLife = rvQuicklyLife;
        this.rvQuicklyNew = rvQuicklyNew;
        this.scrollView = scrollView;
        this.settingIcon = settingIcon;
        this.settingRedDot = settingRedDot;
        this.tvPhoto = tvPhoto;
        // Not a parameter: it is found with findViewById on rootView after the other fields are
        // set. findViewById searches rootView and its descendants, so this depends on the root
        // passed in already holding iv_vip.
        this.ivVip = rootView.findViewById(com.lansalix.ai.chat.assistant.robot.R.id.iv_vip);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
