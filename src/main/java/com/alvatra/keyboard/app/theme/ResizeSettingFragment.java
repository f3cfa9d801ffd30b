/*
 * Fragment that inflates the keyboard size setting view and registers itself as that view's resize
 * listener and show-input-method listener. It then checks the radio button for the stored size.
 * The stored float keyboard_layout_size is reduced to three buckets around 1.0, so the exact scale
 * is not reflected in which button is checked.
 */
package com.alvatra.keyboard.app.theme;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alvatra.keyboard.views.ResizeSettingLayout;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.Iterator;

import listener.ShowCurrentInputMethodListener;

public class ResizeSettingFragment extends Fragment implements ResizeSettingLayout.ResizeSettingListener,
        ShowCurrentInputMethodListener {
    public SharedPreferences preferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        ResizeSettingLayout resizeSettingLayout =
                (ResizeSettingLayout) inflater.inflate(R.layout.resize_setting_layout, group, false);
        resizeSettingLayout.setOnResizeSettingChangeListener(this);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key reads as 1.0 and gives NORMAL. For example, 0.85 gives SMALL, 1.2 gives
        // LARGE and exactly 1.0 stays NORMAL.
        float layoutSize = this.preferences.getFloat("keyboard_layout_size", 1.0f);
        ResizeSettingLayout.ResizeMode sizeOption = ResizeSettingLayout.ResizeMode.NORMAL;
        if (layoutSize < 1.0f) {
            sizeOption = ResizeSettingLayout.ResizeMode.SMALL;
        } else if (layoutSize > 1.0f) {
            sizeOption = ResizeSettingLayout.ResizeMode.LARGE;
        }

        Iterator<RadioButton> it = resizeSettingLayout.buttons.iterator();
        while (it.hasNext()) {
            RadioButton next = it.next();
            // This is a reference comparison against enum tags. Only the button tagged with the
            // chosen ResizeMode is checked, and the others keep their inflated state.
            if (next.getTag() == sizeOption) {
                next.setChecked(true);
            }
        }
        resizeSettingLayout.setOnShowCurrentInputMethodListener(this);
        return resizeSettingLayout;
    }

}
