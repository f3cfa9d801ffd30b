/*
 * Maps names to int identifiers for integer resources, one public static final field per entry,
 * and a private constructor leaves the class as a namespace only. Callers read a field and pass
 * its value to the Android resource lookup, for example Resources.getInteger, which returns the
 * configured number; the field itself never holds that number. Every field is a compile-time
 * constant, so Java copies its value into each class that reads it, and a changed value only
 * reaches callers that are recompiled with it.
 */
package emoji.keyboard.emoticonkeyboard;

/**
 * Final and never instantiated, so nothing can subclass it or keep per-instance state; all access
 * goes through the static fields.
 */
public final class R$integer {
    /**
     * The identifiers rise in declaration order but are not contiguous: this one is 2131492864 and
     * the next field is 2131492870, so the five values between them belong to no field here, and
     * no identifier should be computed by adding an offset to another.
     */
    public static final int abbreviation_marker = 2131492864;
    public static final int artview_column = 2131492870;
    /**
     * Names such as this timeout describe the resource, not the field's value: 2131492873 is a
     * lookup key, not a duration, and using it directly as milliseconds would give a nonsensical
     * delay.
     */
    public static final int config_accessibility_long_press_key_timeout = 2131492873;
    public static final int config_default_longpress_key_timeout = 2131492874;
    public static final int config_delay_in_milliseconds_to_update_old_suggestions = 2131492875;
    public static final int config_delay_in_milliseconds_to_update_shift_state = 2131492876;
    public static final int config_delay_in_milliseconds_to_update_suggestions = 2131492877;
    public static final int config_double_space_period_timeout = 2131492878;
    public static final int config_emoji_keyboard_max_page_key_count = 2131492879;
    public static final int config_gesture_dynamic_threshold_decay_duration = 2131492880;
    public static final int config_gesture_dynamic_time_threshold_from = 2131492881;
    public static final int config_gesture_dynamic_time_threshold_to = 2131492882;
    public static final int config_gesture_floating_preview_text_linger_timeout = 2131492883;
    public static final int config_gesture_recognition_minimum_time = 2131492884;
    public static final int config_gesture_recognition_update_time = 2131492885;
    public static final int config_gesture_static_time_threshold_after_fast_typing = 2131492886;
    public static final int config_gesture_trail_body_ratio = 2131492887;
    public static final int config_gesture_trail_fadeout_duration = 2131492888;
    public static final int config_gesture_trail_fadeout_start_delay = 2131492889;
    public static final int config_gesture_trail_max_interpolation_angular_threshold = 2131492890;
    public static final int config_gesture_trail_max_interpolation_segments = 2131492891;
    public static final int config_gesture_trail_shadow_ratio = 2131492892;
    public static final int config_gesture_trail_update_interval = 2131492893;
    public static final int config_ignore_alt_code_key_timeout = 2131492894;
    public static final int config_key_preview_dismiss_duration = 2131492895;
    public static final int config_key_preview_linger_timeout = 2131492896;
    public static final int config_key_preview_show_up_duration = 2131492897;
    public static final int config_key_repeat_interval = 2131492898;
    public static final int config_key_repeat_start_timeout = 2131492899;
    public static final int config_keyboard_grid_height = 2131492900;
    public static final int config_keyboard_grid_width = 2131492901;
    public static final int config_language_on_spacebar_final_alpha = 2131492902;
    public static final int config_longpress_shift_lock_timeout = 2131492903;
    public static final int config_longpress_timeout_step = 2131492904;
    public static final int config_max_longpress_timeout = 2131492905;
    public static final int config_max_more_keys_column = 2131492906;
    public static final int config_max_more_suggestions_row = 2131492907;
    public static final int config_max_vibration_duration = 2131492908;
    public static final int config_min_longpress_timeout = 2131492909;
    public static final int config_more_keys_keyboard_fadein_anim_time = 2131492910;
    public static final int config_more_keys_keyboard_fadeout_anim_time = 2131492911;
    public static final int config_personalization_dict_wipe_interval_in_days = 2131492912;
    public static final int config_screen_metrics = 2131492913;
    public static final int config_sliding_key_input_preview_body_ratio = 2131492914;
    public static final int config_sliding_key_input_preview_shadow_ratio = 2131492915;
    public static final int config_suggestions_count_in_strip = 2131492916;
    public static final int config_suppress_key_preview_after_batch_input_duration = 2131492917;
    /**
     * Another gap: the previous field is 2131492917 and this one is 2131492919, so 2131492918 has
     * no name in this class.
     */
    public static final int config_touch_noise_threshold_time = 2131492919;
    public static final int config_user_dictionary_max_word_length = 2131492920;
    public static final int cool_default_turn_off_version = 2131492921;
    public static final int cool_remove_reminder_version = 2131492922;
    public static final int corpus_selection_dialog_columns = 2131492923;
    public static final int default_circle_indicator_orientation = 2131492924;
    public static final int default_title_indicator_footer_indicator_style = 2131492925;
    public static final int default_title_indicator_line_position = 2131492926;
    public static final int default_underline_indicator_fade_delay = 2131492927;
    public static final int default_underline_indicator_fade_length = 2131492928;
    /**
     * This field, 2131492931, and config_emoji_keyboard_max_page_key_count, 2131492879, are
     * different keys despite their similar names.
     */
    public static final int emoji_keyboard_max_key_count = 2131492931;
    public static final int emojiview_column = 2131492932;
    public static final int emojiview_size = 2131492933;
    public static final int emoticon_column = 2131492934;
    /**
     * This entry and config_gesture_trail_body_ratio are separate identifiers, 2131492937 and
     * 2131492887, so reading one never returns the other's resource; the same holds for the other
     * unprefixed twins such as max_more_suggestions_row and suggestions_count_in_strip.
     */
    public static final int gesture_trail_body_ratio = 2131492937;
    public static final int gesture_trail_max_interpolation_angular_threshold = 2131492938;
    public static final int gesture_trail_max_interpolation_segments = 2131492939;
    public static final int gesture_trail_shadow_ratio = 2131492940;
    public static final int gif_query_size = 2131492941;
    public static final int gifview_column = 2131492942;
    public static final int keyboard_theme_number = 2131492947;
    public static final int log_screen_metrics = 2131492948;
    public static final int max_more_suggestions_row = 2131492978;
    public static final int max_promoted_results = 2131492979;
    public static final int max_promoted_suggestions = 2131492980;
    public static final int max_shortcuts_per_non_web_source = 2131492981;
    public static final int max_shortcuts_per_web_source = 2131492982;
    public static final int num_suggestions_above_keyboard = 2131492996;
    /**
     * The separator between remove and de in this name is a full-width low line character, not an
     * ASCII underscore, so any reference must use that exact character to compile.
     */
    public static final int remove＿de_it_dictionary_version = 2131492997;
    public static final int search_trending_icon_item_width = 2131492998;
    public static final int search_trending_img_item_width = 2131492999;
    public static final int search_trending_textview_item_max_width = 2131493000;
    public static final int sentence_separator = 2131493001;
    public static final int setup_body_weight_in_screen = 2131493002;
    public static final int setup_title_weight_in_screen = 2131493003;
    public static final int setup_welcome_video_end_padding_weight_in_screen = 2131493004;
    public static final int setup_welcome_video_weight_in_screen = 2131493005;
    public static final int sticker_column = 2131493008;
    public static final int suggestion_application_grid_view_column_number = 2131493009;
    public static final int suggestion_list_view_default_column_number = 2131493010;
    public static final int suggestion_list_view_default_row_number = 2131493011;
    public static final int suggestions_count_in_strip = 2131493012;
    public static final int symbolview_column = 2131493013;
    /**
     * The ten theme_id fields take the contiguous range 2131493014 to 2131493023 in declaration
     * order. That order sorts uppercase letters before lowercase, so theme_id_gold comes last. The
     * run is contiguous only in this listing; nothing in this class keeps it so.
     */
    public static final int theme_id_ColorGalaxy = 2131493014;
    public static final int theme_id_ColorRain = 2131493015;
    public static final int theme_id_CutePinkLove = 2131493016;
    public static final int theme_id_GalaxyCloud = 2131493017;
    public static final int theme_id_GalaxyGlitter = 2131493018;
    public static final int theme_id_GoldenGlitter = 2131493019;
    public static final int theme_id_Paris = 2131493020;
    public static final int theme_id_PinkGlitter = 2131493021;
    public static final int theme_id_RainbowLove = 2131493022;
    public static final int theme_id_gold = 2131493023;
    public static final int top_emoji_setting_default_btn_layout_weight = 2131493024;
    public static final int top_emoji_setting_preview_btn_layout_weight = 2131493025;
    public static final int top_emoji_setting_quit_btn_layout_weight = 2131493026;
    public static final int topbar_ads_added_version = 2131493027;
    public static final int topmenu_column = 2131493028;
    /**
     * This is the last and highest identifier here, 2131493029. It and
     * config_user_dictionary_max_word_length, 2131492920, remain distinct keys.
     */
    public static final int user_dictionary_max_word_length = 2131493029;

    /**
     * Private so no instance can be created; the class only carries constants.
     */
    private R$integer() {
    }
}
