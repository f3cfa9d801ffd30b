/*
 * Kind 2 of ScreenEventLambda, kept here as it stood, out of the build (see README): it sets the
 * visibility of a settings screen's footerText and actionRow, views of another app version's
 * settings binding. This version's ActivitySettingsBinding (SettingsActivity) holds no such views, and
 * SettingsActivity sets its account rows itself. No file builds the lambda with kind 2.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.binding.ActivitySettingsBinding;

import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.tencent.mmkv.MMKV;

final class ScreenEventLambdaOtherVersionKinds {
    static Object invoke(int eventKind, Object target, Object obj) {
        switch (eventKind) {
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                int i2 = SettingsActivity.defaultValue;
                // 0 is View.VISIBLE and 8 is View.GONE. Both views always receive the same value,
                // so they appear or disappear together.
                int i3 = 0;
                // Hidden when the flag is set, otherwise only when the account is signed in
                if (((Boolean) pair2.getFirst()).booleanValue() || MMKV.j().e(0, "key_account_sign_in") == 1) {
                    i3 = 8;
                }
                ((ActivitySettingsBinding) settingsActivity.getBinding()).footerText.setVisibility(i3);
                ((ActivitySettingsBinding) settingsActivity.getBinding()).actionRow.setVisibility(i3);
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
