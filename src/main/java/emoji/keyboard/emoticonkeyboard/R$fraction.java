/*
 * Holds the integer handles of the app's fraction resources, one public static field per resource,
 * so Java code can refer to a ratio or percentage defined in resource files. A handle is not the
 * fraction itself: it is passed to Resources.getFraction with a base and a parent base to get a
 * float. Every value shares the 0x7f0a prefix, and the low parts run without gaps from 0x0004 to
 * 0x005c in name order, one step per field. The class has no logic and cannot be instantiated.
 */
package emoji.keyboard.emoticonkeyboard;

/** Fraction resources */
public final class R$fraction {
    /**
     * The fields are static but not final, so they are not compile-time constants: the compiler
     * does not inline them and they cannot be switch case labels, so code that branches on a
     * handle has to compare with ==. This handle (0x7f0a0004) and
     * config_center_suggestion_percentile (0x7f0a0005) are separate resources even though their
     * names differ only by the config_ prefix.
     */
    public static int center_suggestion_percentile = 0x7f0a0004;
    public static int config_center_suggestion_percentile = 0x7f0a0005;
    public static int config_emoji_keyboard_key_letter_size = 0x7f0a0006;
    public static int config_emoji_keyboard_key_width = 0x7f0a0007;
    public static int config_emoji_keyboard_row_height = 0x7f0a0008;
    public static int config_gesture_detect_fast_move_speed_threshold = 0x7f0a0009;
    public static int config_gesture_dynamic_distance_threshold_from = 0x7f0a000a;
    public static int config_gesture_dynamic_distance_threshold_to = 0x7f0a000b;
    public static int config_gesture_recognition_speed_threshold = 0x7f0a000c;
    public static int config_gesture_sampling_minimum_distance = 0x7f0a000d;
    /**
     * The _holo and _lxx suffixes mark separate resources with their own handles, as in this pair
     * (0x7f0a000e and 0x7f0a000f), so code that picks one of these looks must choose the matching
     * id itself.
     */
    public static int config_key_hint_label_ratio_holo = 0x7f0a000e;
    public static int config_key_hint_label_ratio_lxx = 0x7f0a000f;
    public static int config_key_hint_letter_ratio_holo = 0x7f0a0010;
    public static int config_key_hint_letter_ratio_lxx = 0x7f0a0011;
    public static int config_key_horizontal_gap_holo = 0x7f0a0012;
    public static int config_key_label_ratio_holo = 0x7f0a0013;
    public static int config_key_label_ratio_lxx = 0x7f0a0014;
    public static int config_key_large_letter_ratio_holo = 0x7f0a0015;
    public static int config_key_large_letter_ratio_lxx = 0x7f0a0016;
    /**
     * The _5row variants are further separate handles that sit beside their _holo and _lxx
     * counterparts in name order.
     */
    public static int config_key_letter_ratio_5row = 0x7f0a0017;
    public static int config_key_letter_ratio_holo = 0x7f0a0018;
    public static int config_key_letter_ratio_lxx = 0x7f0a0019;
    public static int config_key_preview_dismiss_end_scale = 0x7f0a001a;
    public static int config_key_preview_show_up_start_scale = 0x7f0a001b;
    public static int config_key_preview_text_ratio = 0x7f0a001c;
    public static int config_key_shifted_letter_hint_ratio_5row = 0x7f0a001d;
    public static int config_key_shifted_letter_hint_ratio_holo = 0x7f0a001e;
    public static int config_key_shifted_letter_hint_ratio_lxx = 0x7f0a001f;
    public static int config_key_vertical_gap_5row = 0x7f0a0020;
    public static int config_key_vertical_gap_holo = 0x7f0a0021;
    public static int config_keyboard_bottom_padding_holo = 0x7f0a0022;
    public static int config_keyboard_left_padding = 0x7f0a0023;
    public static int config_keyboard_right_padding = 0x7f0a0024;
    public static int config_keyboard_top_padding_holo = 0x7f0a0025;
    public static int config_language_on_spacebar_text_ratio = 0x7f0a0026;
    public static int config_max_keyboard_height = 0x7f0a0027;
    public static int config_min_keyboard_height = 0x7f0a0028;
    public static int config_min_more_suggestions_width = 0x7f0a0029;
    public static int config_more_suggestions_info_ratio = 0x7f0a002a;
    public static int emoji_icon_ratio = 0x7f0a002b;
    public static int emoji_keyboard_key_letter_size = 0x7f0a002c;
    public static int emoji_keyboard_key_width = 0x7f0a002d;
    public static int emoji_keyboard_row_height = 0x7f0a002e;
    /**
     * Each key_bottom_gap_ suffix below has its own handle, and the same suffixes recur in the
     * key_horizontal_gap_, keyboard_bottom_padding_ and keyboard_top_padding_ families. Adding a
     * suffix therefore takes one new field in each family.
     */
    public static int key_bottom_gap_5row = 0x7f0a002f;
    public static int key_bottom_gap_colorful = 0x7f0a0030;
    public static int key_bottom_gap_gb = 0x7f0a0031;
    public static int key_bottom_gap_go_common = 0x7f0a0032;
    public static int key_bottom_gap_go_pink = 0x7f0a0033;
    public static int key_bottom_gap_ics = 0x7f0a0034;
    public static int key_bottom_gap_regular = 0x7f0a0035;
    public static int key_hint_label_ratio = 0x7f0a0036;
    public static int key_hint_label_ratio_colorful = 0x7f0a0037;
    public static int key_hint_label_ratio_regular = 0x7f0a0038;
    public static int key_hint_letter_ratio = 0x7f0a0039;
    public static int key_horizontal_gap_blue = 0x7f0a003a;
    public static int key_horizontal_gap_colorful = 0x7f0a003b;
    public static int key_horizontal_gap_gb = 0x7f0a003c;
    public static int key_horizontal_gap_go_common = 0x7f0a003d;
    public static int key_horizontal_gap_go_pink = 0x7f0a003e;
    public static int key_horizontal_gap_go_white = 0x7f0a003f;
    public static int key_horizontal_gap_ics = 0x7f0a0040;
    public static int key_horizontal_gap_regular = 0x7f0a0041;
    public static int key_label_ratio = 0x7f0a0042;
    public static int key_large_label_ratio = 0x7f0a0043;
    public static int key_large_letter_ratio = 0x7f0a0044;
    public static int key_letter_ratio = 0x7f0a0045;
    public static int key_letter_ratio_5row = 0x7f0a0046;
    public static int key_preview_text_ratio = 0x7f0a0047;
    public static int key_uppercase_letter_ratio = 0x7f0a0048;
    public static int key_uppercase_letter_ratio_5row = 0x7f0a0049;
    public static int keyboard_bottom_padding_colorful = 0x7f0a004a;
    public static int keyboard_bottom_padding_gb = 0x7f0a004b;
    public static int keyboard_bottom_padding_go_common = 0x7f0a004c;
    public static int keyboard_bottom_padding_go_pink = 0x7f0a004d;
    public static int keyboard_bottom_padding_ics = 0x7f0a004e;
    public static int keyboard_bottom_padding_regular = 0x7f0a004f;
    public static int keyboard_left_padding = 0x7f0a0050;
    public static int keyboard_right_padding = 0x7f0a0051;
    public static int keyboard_top_padding_colorful = 0x7f0a0052;
    public static int keyboard_top_padding_gb = 0x7f0a0053;
    public static int keyboard_top_padding_go_common = 0x7f0a0054;
    public static int keyboard_top_padding_go_pink = 0x7f0a0055;
    public static int keyboard_top_padding_ics = 0x7f0a0056;
    public static int keyboard_top_padding_regular = 0x7f0a0057;
    /**
     * The camelCase maxKeyboardHeight (0x7f0a0058) is not config_max_keyboard_height (0x7f0a0027),
     * so the two may hold different values.
     */
    public static int maxKeyboardHeight = 0x7f0a0058;
    public static int minKeyboardHeight = 0x7f0a0059;
    public static int min_more_suggestions_width = 0x7f0a005a;
    public static int more_suggestions_info_ratio = 0x7f0a005b;
    public static int spacebar_text_ratio = 0x7f0a005c;
    /**
     * The private constructor keeps the class from being instantiated, so all access goes through
     * the static fields.
     */
    private R$fraction() {}
}
