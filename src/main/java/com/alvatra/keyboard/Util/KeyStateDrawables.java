/*
 * Builds the background for a keyboard key as a StateListDrawable whose images come from the
 * current theme via ThemeUtils, with the key's state flags choosing which image shows.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import emoji.keyboard.emoticonkeyboard.R;

public final class KeyStateDrawables {
    public static StateListDrawable createKeyStateDrawable(Context context) {
        // StateListDrawable uses the first entry whose states are all present on the view, so each
        // entry must come before any less specific entry it overlaps: a checkable, checked,
        // pressed key matches the pressed_on entry before it reaches checkable plus pressed.
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_single, android.R.attr.state_pressed}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_func_pressed"));
        stateListDrawable.addState(new int[]{android.R.attr.state_single}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_func_normal"));
        stateListDrawable.addState(new int[]{android.R.attr.state_active, android.R.attr.state_pressed}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_regular_action_bg_pressed"));
        stateListDrawable.addState(new int[]{android.R.attr.state_active}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_regular_action_bg"));
        stateListDrawable.addState(new int[]{android.R.attr.state_checkable, android.R.attr.state_checked, android.R.attr.state_pressed}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_pressed_on"));
        stateListDrawable.addState(new int[]{android.R.attr.state_checkable, android.R.attr.state_pressed}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_pressed_off"));
        stateListDrawable.addState(new int[]{android.R.attr.state_checkable, android.R.attr.state_checked}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_normal_on"));
        stateListDrawable.addState(new int[]{android.R.attr.state_checkable}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_normal_off"));
        // state_empty is tested before plain pressed, so a key carrying state_empty shows the
        // transparent drawable even while pressed.
        stateListDrawable.addState(new int[]{android.R.attr.state_empty}, context.getResources().getDrawable(R.drawable.transparent));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_pressed"));
        // The empty state set matches every view, so it acts as the default and must stay last.
        stateListDrawable.addState(new int[0], ThemeUtils.getThemeDrawable(context, ThemeUtils.getThemePackage(context), "btn_keyboard_key_normal"));
        return stateListDrawable;
    }
}
