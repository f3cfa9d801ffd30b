package com.android.inputmethod.latin.setup;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Checks the keyboard set-up screens make: whether this app's keyboard is enabled in the system
 * settings, and whether it is the keyboard currently in use. Both read the system's state afresh
 * on each call, since the user changes it in the system settings while the app waits.
 */
public final class SetupActivity {

    private SetupActivity() {
    }

    /** True when one of the enabled input methods belongs to this app's package. */
    public static boolean isThisImeEnabled(Context context, InputMethodManager imm) {
        if (imm == null) {
            return false;
        }
        return getInputMethodInfoOf(context.getPackageName(), imm.getEnabledInputMethodList()) != null;
    }

    /** True when this app's input method is enabled and is the system's default input method. */
    public static boolean isThisImeCurrent(Context context, InputMethodManager imm) {
        if (imm == null) {
            return false;
        }
        InputMethodInfo imi = getInputMethodInfoOf(context.getPackageName(), imm.getEnabledInputMethodList());
        String currentImeId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        return imi != null && imi.getId().equals(currentImeId);
    }

    private static InputMethodInfo getInputMethodInfoOf(String packageName, Iterable<InputMethodInfo> list) {
        if (list == null) {
            return null;
        }
        for (InputMethodInfo imi : list) {
            if (packageName.equals(imi.getPackageName())) {
                return imi;
            }
        }
        return null;
    }
}
