/*
 * Builds the arrow-keys settings page. The inflated root is an ArrowKeysSettingLayout, which takes
 * this fragment as both its change listener and its show-current-input-method listener. The saved
 * "show_bottom_arrows_row" flag, false when unset, sets the layout's enableIndicator. When the
 * flag is off, the preview shows the normal keyboard image; when it is on, the preview keeps
 * whatever image the layout already has.
 */
package com.alvatra.keyboard.app.theme;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvatra.keyboard.views.ArrowKeysSettingLayout;

import emoji.keyboard.emoticonkeyboard.R;

import listener.OnShowCurrentInputMethodListener;

public class ArrowKeysSettingFragment extends Fragment implements ArrowKeysSettingLayout.ArrowKeysSettingListener, OnShowCurrentInputMethodListener {

    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.arrow_keys_setting_layout, container, false);
        // The cast requires the layout's root element to be an ArrowKeysSettingLayout.
        ArrowKeysSettingLayout layout = (ArrowKeysSettingLayout) view;
        layout.setArrowKeysSettingChangeListener(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        boolean showBottomArrowsRow = preferences.getBoolean("show_bottom_arrows_row", false);
        layout.enableIndicator.setChecked(showBottomArrowsRow);
        if (!showBottomArrowsRow) {
            layout.preview.setImageResource(R.drawable.normal_keyboard_preview);
        }
        layout.setOnShowCurrentInputMethodListener(this);
        return view;
    }
}
