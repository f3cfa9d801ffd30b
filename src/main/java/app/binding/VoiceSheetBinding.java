/*
 * View binding that holds the views of voice_sheet. Callers find the views and pass them to the
 * constructor; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the voice sheet views and their ConstraintLayout root, stored as given by the caller.
 * These are a Group, three ImageViews, three LinearLayouts, a SwitchCompat and five TextViews, and
 * callers reach each one through its public field. The class does no lookup or checking of its
 * own.
 */
public final class VoiceSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Group groupAiVoice;
    @NonNull
    public final ImageView femaleIcon;
    @NonNull
    public final ImageView maleIcon;
    @NonNull
    public final ImageView muteIcon;
    @NonNull
    public final LinearLayout aiVoiceLayout;
    @NonNull
    public final LinearLayout femaleLayout;
    @NonNull
    public final LinearLayout maleLayout;
    @NonNull
    public final SwitchCompat aiVoiceSwitch;
    @NonNull
    public final TextView tv05;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv15;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvMale;

    /**
     * Parameters come in runs of one type: root, Group, three ImageViews, three LinearLayouts, the
     * SwitchCompat, then five TextViews. Inside a run the compiler cannot catch a swap. For
     * example, passing tv10 before tv05 compiles but puts each view on the other's field.
     */
    public VoiceSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAiVoice, @NonNull ImageView femaleIcon, @NonNull ImageView maleIcon, @NonNull ImageView muteIcon, @NonNull LinearLayout aiVoiceLayout, @NonNull LinearLayout femaleLayout, @NonNull LinearLayout maleLayout, @NonNull SwitchCompat aiVoiceSwitch, @NonNull TextView tv05, @NonNull TextView tv10, @NonNull TextView tv15, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
        this.rootView = rootView;
        this.groupAiVoice = groupAiVoice;
        this.femaleIcon = femaleIcon;
        this.maleIcon = maleIcon;
        this.muteIcon = muteIcon;
        this.aiVoiceLayout = aiVoiceLayout;
        this.femaleLayout = femaleLayout;
        this.maleLayout = maleLayout;
        this.aiVoiceSwitch = aiVoiceSwitch;
        this.tv05 = tv05;
        this.tv10 = tv10;
        this.tv15 = tv15;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root exactly as given to the constructor, which ViewBinding callers use as
        // the sheet's top view.
        return rootView;
    }
}
