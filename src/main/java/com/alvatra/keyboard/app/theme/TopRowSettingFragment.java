/*
 * Fragment that inflates the top-row setting view and registers itself as that view's change
 * listener and show-input-method listener. It selects an option from saved preferences: the string
 * under show_top_number_row_emoji is decoded as an integer, with 0 mapping to HIDE, 1 to
 * SHOW_NUMBER_ROW and 2 to SHOW_EMOJI_ROW. Fragment arguments can then override that choice.
 */
package com.alvatra.keyboard.app.theme;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvatra.keyboard.views.TopRowSettingLayout;

import emoji.keyboard.emoticonkeyboard.R;

import listener.ShowCurrentInputMethodListener;

public class TopRowSettingFragment extends Fragment implements TopRowSettingLayout.TopRowSettingListener, ShowCurrentInputMethodListener {
    public SharedPreferences preferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        TopRowSettingLayout topRowSettingLayout = (TopRowSettingLayout) inflater.inflate(R.layout.top_row_setting_layout, group, false);
        topRowSettingLayout.setOnTopRowSettingChangedListener(this);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A missing key gives "0" and so HIDE. A non-numeric stored string makes Integer.decode
        // throw NumberFormatException, and numbers outside 0 to 2 select nothing.
        int intValue = Integer.decode(this.preferences.getString("show_top_number_row_emoji", "0"));
        TopRowSettingLayout.TopRowMode defaultTopRow = TopRowSettingLayout.TopRowMode.SHOW_EMOJI_ROW;
        if (intValue == 0) {
            topRowSettingLayout.selectMode(TopRowSettingLayout.TopRowMode.HIDE);
        } else if (intValue == 1) {
            topRowSettingLayout.selectMode(TopRowSettingLayout.TopRowMode.SHOW_NUMBER_ROW);
        } else if (intValue == 2) {
            topRowSettingLayout.selectMode(defaultTopRow);
        }
        topRowSettingLayout.setOnShowCurrentInputMethodListener(this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Only the value emoji_row has an effect: it forces the emoji row after the
            // preference-based selection. A missing type defaults to hide, which changes nothing
            // here.
            String topRowType = arguments.getString("type", "hide");
            if (topRowType.equals("emoji_row")) {
                topRowSettingLayout.selectMode(defaultTopRow);
            }
        }
        return topRowSettingLayout;
    }
}
