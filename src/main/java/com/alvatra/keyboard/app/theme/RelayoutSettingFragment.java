/*
 * Fragment that inflates the layout-style setting view and registers itself as that view's change
 * listener and show-input-method listener. It then checks the radio button that matches the stored
 * style. The integer under keyboard_layout_style_id maps 0 to FULL, 1 to LEFT, 2 to RIGHT and 3 to
 * THUMB. The view's radio buttons must carry those RelayoutMode constants as tags.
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

import com.alvatra.keyboard.views.RelayoutSetting;

import emoji.keyboard.emoticonkeyboard.R;

import java.util.Iterator;

import listener.ShowCurrentInputMethodListener;

public class RelayoutSettingFragment extends Fragment implements RelayoutSetting.RelayoutSettingListener, ShowCurrentInputMethodListener {
    /**
     * Assigned in onCreateView and null before the view is created.
     */
    public SharedPreferences preferences;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        RelayoutSetting relayoutSetting = (RelayoutSetting) inflater.inflate(R.layout.relayout_setting_layout, group, false);
        relayoutSetting.setOnRelayoutSettingChangeListener(this);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        RelayoutSetting.RelayoutMode style = RelayoutSetting.RelayoutMode.FULL;
        // A missing key reads as 0, and any value outside 0 to 3, such as 4, matches no branch;
        // both cases leave FULL selected.
        int intValue = this.preferences.getInt("keyboard_layout_style_id", 0);
        if (intValue == 0) {
            style = RelayoutSetting.RelayoutMode.FULL;
        } else if (intValue == 1) {
            style = RelayoutSetting.RelayoutMode.LEFT;
        } else if (intValue == 2) {
            style = RelayoutSetting.RelayoutMode.RIGHT;
        } else if (intValue == 3) {
            style = RelayoutSetting.RelayoutMode.THUMB;
        }
        Iterator<RadioButton> buttonList = relayoutSetting.buttons.iterator();
        while (buttonList.hasNext()) {
            RadioButton button = buttonList.next();
            // Tags are compared by reference, which works because enum constants are single
            // instances. A button whose tag is not a RelayoutMode is never checked, and the other
            // buttons keep their inflated state.
            if (button.getTag() == style) {
                button.setChecked(true);
            }
        }
        relayoutSetting.setOnShowCurrentInputMethodListener(this);
        return relayoutSetting;
    }
}
