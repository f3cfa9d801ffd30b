/*
 * Builds a key background whose image follows the key view's state flags, fetching each image by
 * name from the theme package that ThemeResources reports. StateListDrawable picks the first added
 * state set that the view's current state satisfies, so the order of the addState calls is the
 * lookup order and decides which image wins.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;

import emoji.keyboard.emoticonkeyboard.R;

public final class KeyBackgroundDrawables {
    /**
     * Ten of the eleven entries are fetched through ThemeResources, calling getThemePackage once
     * per drawable. Only the state_empty entry uses a resource bundled with the app.
     */
    public static StateListDrawable createKeyBackground(Context context) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Each pressed set is added before its matching unpressed set. Otherwise the broader
        // unpressed set would match first and the pressed image would never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_single, android.R.attr.state_pressed}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_func_pressed"));
        stateListDrawable.addState(new int[]{android.R.attr.state_single}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_func_normal"));
        stateListDrawable.addState(new int[]{android.R.attr.state_active, android.R.attr.state_pressed}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_regular_action_bg_pressed"));
        stateListDrawable.addState(new int[]{android.R.attr.state_active}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_regular_action_bg"));
        stateListDrawable.addState(new int[]{android.R.attr.state_checkable, android.R.attr.state_checked, android.R.attr.state_pressed}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_pressed_on"));
        stateListDrawable.addState(new int[]{android.R.attr.state_checkable, android.R.attr.state_pressed}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_pressed_off"));
        stateListDrawable.addState(new int[]{android.R.attr.state_checkable, android.R.attr.state_checked}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_normal_on"));
        stateListDrawable.addState(new int[]{android.R.attr.state_checkable}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_normal_off"));
        stateListDrawable.addState(new int[]{android.R.attr.state_empty}, context.getResources().getDrawable(R.drawable.transparent));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_pressed"));
        // The empty state set matches any state, so it must stay last as the fallback; an entry
        // added after it could never be chosen.
        stateListDrawable.addState(new int[0], ThemeResources.getDrawableFromPackage(context, ThemeResources.getThemePackage(context), "btn_keyboard_key_normal"));
        return stateListDrawable;
    }
}
