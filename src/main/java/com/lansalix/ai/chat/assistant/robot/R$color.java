/*
 * Holds IDs of color resources. Each is a compile-time constant that javac copies into every class
 * that reads it, so a changed value reaches other classes only when they are recompiled.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$color {
    /**
     * An ID is not a color and must be resolved with ContextCompat.getColor or Resources.getColor
     * first. Handing accent_color's 2131099673 straight to a setter that takes an ARGB int still
     * compiles, but paints a color taken from the ID's bits.
     */
    public static final int accent_color = 2131099673;
    public static final int billing_item_text_selected = 2131099723;
    public static final int billing_item_text_unselected = 2131099724;
    public static final int billing_sp_item_text_unselected = 2131099725;
    public static final int black = 2131099726;
    public static final int btn_green = 2131099749;
    public static final int btn_green_20 = 2131099750;
    /**
     * The eight chat_history_*_background IDs hold the consecutive values 2131099760 through
     * 2131099767. Because each is a constant expression, they can serve as switch case labels, and
     * any two equal labels in one switch would fail to compile.
     */
    public static final int chat_history_ai_assistant_background = 2131099760;
    public static final int chat_history_ai_chat_background = 2131099761;
    public static final int chat_history_ai_image_background = 2131099762;
    public static final int chat_history_mind_map_background = 2131099763;
    public static final int chat_history_pdf_background = 2131099764;
    public static final int chat_history_real_time_background = 2131099765;
    public static final int chat_history_web_background = 2131099766;
    public static final int chat_history_youtube_background = 2131099767;
    public static final int edit_text_hint_color = 2131099881;
    public static final int explore_tab_item_text_color = 2131099908;
    public static final int feedback_category_select = 2131099911;
    public static final int free_trial_enabled_switch = 2131099916;
    public static final int green_50 = 2131099965;
    public static final int main_bg_color = 2131100582;
    public static final int main_tab_select = 2131100585;
    public static final int main_tab_unselect = 2131100586;
    public static final int model_selected_color = 2131100756;
    public static final int model_unselected_color = 2131100757;
    public static final int primary_color = 2131100824;
    public static final int remain_below_three = 2131100841;
    public static final int remain_up_three = 2131100842;
    public static final int settings_list_category_title_color = 2131100860;
    public static final int settings_list_item_title_color = 2131100861;
    public static final int start_sp_privacy = 2131100932;
    public static final int status_bar_color = 2131100933;
    public static final int transparent = 2131100991;
    public static final int unselected_color = 2131101028;
    public static final int white = 2131101042;
    public static final int white_20 = 2131101043;
    public static final int white_40 = 2131101044;
    public static final int white_50 = 2131101045;

    /**
     * Private so nothing constructs it.
     */
    private R$color() {
    }
}
