/*
 * Binding of the Discover tab (layout fragment_discover_scroll): the scroll page with the banner
 * header and its indicators, the chat entry row with its add options, the sections container, the
 * shadow over the page while the add options are open, and the top bar (back button and title that
 * fade in once the header scrolls away, VIP, promotion and settings buttons with the new-feature
 * dot). DiscoverPopularController and the Discover handlers read these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.discover.DiscoverBannerIndicatorsView;
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView;

/**
 * Unlike the dialog bindings beside it, this one can build itself: inflate creates the layout and
 * bind looks up each view by ID. The public constructor still serves callers that already hold the
 * views.
 */
public final class ScrollBinding implements ViewBinding {
    /**
     * Public, and also what getRoot returns. bind fills it by casting the view it was given, so it
     * is the layout's outermost view, not a looked-up child.
     */
    @NonNull
    public final FrameLayout root;
    /**
     * Typed as ChatNestedScrollView, so the layout must declare that class under R.id.scroll_view,
     * not a plain scroll view.
     */
    @NonNull
    public final ChatNestedScrollView scrollView;
    @NonNull
    public final FrameLayout header;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final DiscoverBannerIndicatorsView indicators;
    /**
     * A separate view from vipButton in the top bar; vip_banner and vip_button are two distinct
     * lookups in bind.
     */
    @NonNull
    public final ImageView vipBanner;
    @NonNull
    public final TextView chatPortal;
    @NonNull
    public final ImageView ivRecording;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final LinearLayout addOptions;
    @NonNull
    public final TextView optionPhotos;
    @NonNull
    public final TextView optionCamera;
    @NonNull
    public final TextView optionScan;
    @NonNull
    public final TextView optionFile;
    @NonNull
    public final LinearLayout sectionsContainer;
    @NonNull
    public final View panelShadow;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final FrameLayout backButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView vipButton;
    @NonNull
    public final ImageView promotionButton;
    /**
     * Looked up under R.id.iv_setting, while each other top-bar field uses an ID that matches its
     * own name.
     */
    @NonNull
    public final ImageView settingButton;
    /**
     * The same object as settingRedDot, because the constructor fills both from one argument. A
     * visibility change through either field acts on this one view.
     */
    @NonNull
    public final ImageView newFeatureDot;
    /** The new-feature dot under the name MainActivity.hideSettingRedDot reads. */
    @NonNull
    public final ImageView settingRedDot;

    /**
     * Takes one argument fewer than there are fields, since settingRedDot reuses newFeatureDot.
     * The view types are the compiler's only check, so two TextViews or two ImageViews passed in
     * swapped positions are accepted silently.
     */
    public ScrollBinding(@NonNull FrameLayout root, @NonNull ChatNestedScrollView scrollView,
            @NonNull FrameLayout header, @NonNull ViewPager2 pager,
            @NonNull DiscoverBannerIndicatorsView indicators, @NonNull ImageView vipBanner,
            @NonNull TextView chatPortal, @NonNull ImageView ivRecording, @NonNull ImageView ivAdd,
            @NonNull LinearLayout addOptions, @NonNull TextView optionPhotos,
            @NonNull TextView optionCamera, @NonNull TextView optionScan,
            @NonNull TextView optionFile, @NonNull LinearLayout sectionsContainer,
            @NonNull View panelShadow, @NonNull LinearLayout topBar, @NonNull FrameLayout backButton, @NonNull ImageView backIcon,
            @NonNull TextView titleView, @NonNull ImageView vipButton,
            @NonNull ImageView promotionButton, @NonNull ImageView settingButton,
            @NonNull ImageView newFeatureDot) {
        // No null checks here: the @NonNull marks are for lint only, so a null argument is stored
        // and fails later, where the field is used.
        this.root = root;
        this.scrollView = scrollView;
        this.header = header;
        this.pager = pager;
        this.indicators = indicators;
        this.vipBanner = vipBanner;
        this.chatPortal = chatPortal;
        this.ivRecording = ivRecording;
        this.ivAdd = ivAdd;
        this.addOptions = addOptions;
        this.optionPhotos = optionPhotos;
        this.optionCamera = optionCamera;
        this.optionScan = optionScan;
        this.optionFile = optionFile;
        this.sectionsContainer = sectionsContainer;
        this.panelShadow = panelShadow;
        this.topBar = topBar;
        this.backButton = backButton;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.vipButton = vipButton;
        this.promotionButton = promotionButton;
        this.settingButton = settingButton;
        this.newFeatureDot = newFeatureDot;
        // Aliases the dot instead of looking up a second view, so the layout needs only
        // new_feature_dot to serve both names.
        this.settingRedDot = newFeatureDot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout on every call; the covariant return type spares callers a
        // cast.
        return root;
    }

    /**
     * With attachToParent false, parent only supplies layout parameters for the new root, and the
     * caller attaches the view later.
     */
    @NonNull
    public static ScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, because LayoutInflater returns the parent, not the new view,
        // when asked to attach. Inflating detached keeps view pointing at the layout root that
        // bind casts to FrameLayout.
        View view = inflater.inflate(R.layout.fragment_discover_scroll, parent, false);
        if (attachToParent) {
            // Adding by hand gives the same tree that attaching during inflation would. parent
            // must be non-null on this path, since addView is called on it.
            parent.addView(view);
        }
        // When attachToParent is true, the view is already added to parent before bind runs, so a
        // missing ID throws after the view has been attached.
        return bind(view);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ScrollBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, the nesting falls
        // straight through to the throw, and id still holds the ID that failed; no later lookups
        // run.
        int id = R.id.scroll_view;
        // findViewById searches rootView and its descendants and casts the match to the local's
        // type. A view with the right ID but the wrong class therefore throws ClassCastException
        // here instead of yielding null.
        ChatNestedScrollView scrollView = rootView.findViewById(id);
        if (scrollView != null) {
            id = R.id.header;
            FrameLayout header = rootView.findViewById(id);
            if (header != null) {
                id = R.id.pager;
                ViewPager2 pager = rootView.findViewById(id);
                if (pager != null) {
                    id = R.id.indicators;
                    DiscoverBannerIndicatorsView indicators = rootView.findViewById(id);
                    if (indicators != null) {
                        id = R.id.vip_banner;
                        ImageView vipBanner = rootView.findViewById(id);
                        if (vipBanner != null) {
                            id = R.id.chat_portal;
                            TextView chatPortal = rootView.findViewById(id);
                            if (chatPortal != null) {
                                id = R.id.iv_recording;
                                ImageView ivRecording = rootView.findViewById(id);
                                if (ivRecording != null) {
                                    id = R.id.iv_add;
                                    ImageView ivAdd = rootView.findViewById(id);
                                    if (ivAdd != null) {
                                        id = R.id.add_options;
                                        LinearLayout addOptions = rootView.findViewById(id);
                                        if (addOptions != null) {
                                            id = R.id.option_photos;
                                            TextView optionPhotos = rootView.findViewById(id);
                                            if (optionPhotos != null) {
                                                id = R.id.option_camera;
                                                TextView optionCamera = rootView.findViewById(id);
                                                if (optionCamera != null) {
                                                    id = R.id.option_scan;
                                                    TextView optionScan = rootView.findViewById(id);
                                                    if (optionScan != null) {
                                                        id = R.id.option_file;
                                                        TextView optionFile = rootView.findViewById(id);
                                                        if (optionFile != null) {
                                                            // The lookup order decides only which ID gets
                                                            // reported when several are absent. For example, if
                                                            // both option_file and top_bar are missing, the
                                                            // message names option_file, because that lookup
                                                            // comes first.
                                                            id = R.id.sections_container;
                                                            LinearLayout sectionsContainer = rootView.findViewById(id);
                                                            if (sectionsContainer != null) {
                                                                id = R.id.panel_shadow;
                                                                View panelShadow = rootView.findViewById(id);
                                                                if (panelShadow != null) {
                                                                    id = R.id.top_bar;
                                                                    LinearLayout topBar = rootView.findViewById(id);
                                                                    if (topBar != null) {
                                                                    id = R.id.back_button;
                                                                    FrameLayout backButton = rootView.findViewById(id);
                                                                    if (backButton != null) {
                                                                        id = R.id.back_icon;
                                                                        ImageView backIcon = rootView.findViewById(id);
                                                                        if (backIcon != null) {
                                                                            id = R.id.title_view;
                                                                            TextView titleView = rootView.findViewById(id);
                                                                            if (titleView != null) {
                                                                                id = R.id.vip_button;
                                                                                ImageView vipButton = rootView.findViewById(id);
                                                                                if (vipButton != null) {
                                                                                    id = R.id.promotion_button;
                                                                                    ImageView promotionButton = rootView.findViewById(id);
                                                                                    if (promotionButton != null) {
                                                                                        // The settings icon is found by iv_setting, not by a
                                                                                        // name matching settingButton, so renaming that ID
                                                                                        // in the layout means changing this line.
                                                                                        id = R.id.iv_setting;
                                                                                        ImageView settingButton = rootView.findViewById(id);
                                                                                        if (settingButton != null) {
                                                                                            id = R.id.new_feature_dot;
                                                                                            ImageView newFeatureDot = rootView.findViewById(id);
                                                                                            // The return below is reached only when this last
                                                                                            // lookup succeeds; each earlier null drops to the
                                                                                            // throw at the end of the method.
                                                                                            if (newFeatureDot != null) {
                                                                                                // rootView is cast, not looked up, so bind works
                                                                                                // only on a view whose own class is FrameLayout. Any
                                                                                                // other root throws ClassCastException even when
                                                                                                // every child is present.
                                                                                                return new ScrollBinding((FrameLayout) rootView, scrollView, header, pager, indicators, vipBanner, chatPortal, ivRecording, ivAdd, addOptions, optionPhotos, optionCamera, optionScan, optionFile, sectionsContainer, panelShadow, topBar, backButton, backIcon, titleView, vipButton, promotionButton, settingButton, newFeatureDot);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, so a missing header yields a
        // message ending in :id/header.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: the method either yields every view or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
