/*
 * Click listener whose action is chosen by an integer mode fixed at construction, with the target
 * object cast to match that mode. Mode 0 treats the target as a LayoutSettingFragment. If
 * SetupActivity reports this keyboard as not enabled, it calls openInputMethodSettings; if it is
 * enabled but not current, it calls showInputMethodPicker2. Every other mode casts the target to
 * AssistantActivity and finishes it.
 */
package com.alvatra.keyboard.app.theme;

import android.app.Activity;
import android.view.View;

import com.alvatra.keyboard.Util.InputMethodUtils;
import com.android.inputmethod.latin.setup.SetupActivity;
import com.lansalix.ai.chat.ui.activity.AssistantActivity;

import java.util.List;

public final class SetupClickHandler implements View.OnClickListener {
    public final int mode;
    /**
     * Must match the mode: a LayoutSettingFragment for 0 and an AssistantActivity for any other
     * value, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public SetupClickHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object value = target;
        switch (mode) {
            case 0:
                {
                    LayoutSettingFragment fragment = (LayoutSettingFragment) value;
                    if (!SetupActivity.isThisImeEnabled(fragment.activity, fragment.inputMethodManager)) {
                        List<String> imeIds = InputMethodUtils.voiceInputImeIds;
                        InputMethodUtils.openInputMethodSettings(fragment.activity);
                    } else if (!SetupActivity.isThisImeCurrent(fragment.activity, fragment.inputMethodManager)) {
                        List<String> imeIds = InputMethodUtils.voiceInputImeIds;
                        InputMethodUtils.showInputMethodPicker2(fragment.activity);
                    }
                    // When the keyboard is both enabled and current, neither branch runs and the
                    // click does nothing.
                    return;
                }
            default:
                {
                    Activity activity = (AssistantActivity) value;
                    activity.finish();
                    return;
                }
        }
    }
}
