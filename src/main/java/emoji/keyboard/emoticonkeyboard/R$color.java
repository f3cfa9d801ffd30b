/*
 * Holds a flat table of named int constants for the emoticon keyboard package, one public static
 * final field per name, each set from a literal. The class has no methods and no mutable state;
 * other code reads the fields directly. Because every field is a constant variable, the Java
 * compiler copies its value into each class that references it, and reading one does not trigger
 * initialization of this class. The values run from 2131099673 at the top to 2131101059 at the
 * bottom and rise down the list. They are not contiguous: several jumps leave unused numbers
 * between neighbouring names.
 */
package emoji.keyboard.emoticonkeyboard;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; it serves purely as a namespace for the constants below. Any member
 * added here should stay static, because no instance ever exists to carry instance state.
 */
public final class R$color {
    /**
     * The lowest value in the table. Since each field is a compile-time constant, it can serve as
     * a switch case label elsewhere. Two fields sharing a value would then make such a switch fail
     * to compile with a duplicate label, so any new or edited entry needs a number no other field
     * here uses.
     */
    public static final int accent_color = 2131099673;
    public static final int ad_background_color = 2131099676;
    public static final int ad_text_color = 2131099677;
    /**
     * The first gap in the numbering: ad_text_color is 2131099677 and this is 2131099710, a jump
     * of 33. Code therefore must not derive one constant from another by adding an offset across
     * names. Each value has to be read through its own field.
     */
    public static final int art_view_bg_normal = 2131099710;
    /**
     * Paired dark and light entries sit one apart: 2131099711 and 2131099712. Swapping the two
     * literals would silently swap every caller's choice, because the compiler has already copied
     * the numbers into those callers.
     */
    public static final int auto_correct_color_lxx_dark = 2131099711;
    public static final int auto_correct_color_lxx_light = 2131099712;
    public static final int backup_setting_content_color = 2131099717;
    public static final int backup_setting_title_color = 2131099718;
    public static final int backup_time_settings_color = 2131099719;
    public static final int battery_chargeing_tv = 2131099720;
    public static final int battery_no_charge_tv = 2131099721;
    public static final int bg_facebook_native_ad_layout = 2131099722;
    /**
     * The black group runs from 2131099726 here through black_overlay at 2131099734, nine
     * consecutive values. The alpha-numbered members are distinct fields with no arithmetic link
     * between the number in the name and the value.
     */
    public static final int black = 2131099726;
    public static final int black_26_alpha = 2131099727;
    public static final int black_54_alpha = 2131099728;
    public static final int black_70_alpha = 2131099729;
    public static final int black_80_alpha = 2131099730;
    public static final int black_87_alpha = 2131099731;
    public static final int black_90_alpha = 2131099732;
    public static final int black_mask = 2131099733;
    public static final int black_overlay = 2131099734;
    public static final int blue_color = 2131099735;
    public static final int blue_normal_shape = 2131099736;
    public static final int blue_pressed_shape = 2131099737;
    public static final int btn_bug_report = 2131099748;
    public static final int btn_white_pressed = 2131099751;
    public static final int buy_pro_color = 2131099754;
    public static final int candidate_normal_lxx_white = 2131099755;
    /**
     * Six clean_ names take the consecutive values 2131099769 to 2131099774. Renaming one of them
     * breaks every source reference at compile time, while changing its number breaks nothing at
     * compile time.
     */
    public static final int clean_colorAccent = 2131099769;
    public static final int clean_colorPrimary = 2131099770;
    public static final int clean_colorPrimaryDark = 2131099771;
    public static final int clean_main_frame_bg = 2131099772;
    public static final int clean_main_orange = 2131099773;
    public static final int clean_main_red = 2131099774;
    /**
     * color_line and color_setting_off follow the clean_ run directly at 2131099775 and
     * 2131099776. Then the numbering jumps 29 to contacts_color at 2131099805.
     */
    public static final int color_line = 2131099775;
    public static final int color_setting_off = 2131099776;
    public static final int contacts_color = 2131099805;
    public static final int contacts_sec_color = 2131099806;
    public static final int cool_text = 2131099807;
    public static final int dark_accent_color = 2131099808;
    public static final int dark_blue_color = 2131099809;
    public static final int dark_gray_color = 2131099810;
    public static final int dark_green_color = 2131099811;
    public static final int dark_holo_blue_color = 2131099812;
    public static final int dark_purple_color = 2131099813;
    public static final int darker_blue_color = 2131099814;
    public static final int darker_gray_color = 2131099815;
    public static final int darker_orange_color = 2131099816;
    public static final int darker_pink_color = 2131099817;
    /**
     * Thirteen default_ names occupy 2131099818 to 2131099830 with no gaps, from the circle
     * indicator fill colour through the underline indicator selected colour.
     */
    public static final int default_circle_indicator_fill_color = 2131099818;
    public static final int default_circle_indicator_page_color = 2131099819;
    public static final int default_circle_indicator_stroke_color = 2131099820;
    public static final int default_indicator_color = 2131099821;
    public static final int default_item_another_style_view_text_color = 2131099822;
    public static final int default_item_view_text_color = 2131099823;
    public static final int default_line_indicator_selected_color = 2131099824;
    public static final int default_line_indicator_unselected_color = 2131099825;
    public static final int default_title_indicator_footer_color = 2131099826;
    public static final int default_title_indicator_selected_color = 2131099827;
    public static final int default_title_indicator_text_color = 2131099828;
    public static final int default_underline_color = 2131099829;
    public static final int default_underline_indicator_selected_color = 2131099830;
    /**
     * The four delete_confirm_dialog_ names are consecutive, 2131099831 to 2131099834. The next
     * entry, dialog_cancel, jumps 39 to 2131099873.
     */
    public static final int delete_confirm_dialog_cancel_color = 2131099831;
    public static final int delete_confirm_dialog_desc_color = 2131099832;
    public static final int delete_confirm_dialog_ok_color = 2131099833;
    public static final int delete_confirm_dialog_title_color = 2131099834;
    public static final int dialog_cancel = 2131099873;
    public static final int divider_primary = 2131099878;
    public static final int drawer_item_bg_checked = 2131099879;
    public static final int drawer_item_text_color = 2131099880;
    /**
     * Each base emoji category page name is immediately followed by its _new_default partner, one
     * higher: background 2131099882 then 2131099883, foreground 2131099884 then 2131099885.
     */
    public static final int emoji_category_page_id_view_background = 2131099882;
    public static final int emoji_category_page_id_view_background_new_default = 2131099883;
    public static final int emoji_category_page_id_view_foreground = 2131099884;
    public static final int emoji_category_page_id_view_foreground_new_default = 2131099885;
    public static final int emoji_container_bottom_bg = 2131099886;
    public static final int emoji_container_bottom_btn_normal_bg = 2131099887;
    public static final int emoji_container_bottom_btn_selected_bg = 2131099888;
    /**
     * The emoji key background names repeat the base-then-_new_default pattern. The plain
     * background is 2131099889 and its partner 2131099890; the pressed background is 2131099891
     * and its partner 2131099892.
     */
    public static final int emoji_key_background_color = 2131099889;
    public static final int emoji_key_background_color_new_default = 2131099890;
    public static final int emoji_key_pressed_background_color = 2131099891;
    public static final int emoji_key_pressed_background_color_new_default = 2131099892;
    public static final int emoji_suggestion_normal = 2131099893;
    public static final int emoji_suggestion_pressed = 2131099894;
    /**
     * Three emoji tab page indicator background variants, holo, lxx_dark and lxx_light, hold
     * 2131099895 to 2131099897. No other suffix has a field in this group.
     */
    public static final int emoji_tab_page_indicator_background_holo = 2131099895;
    public static final int emoji_tab_page_indicator_background_lxx_dark = 2131099896;
    public static final int emoji_tab_page_indicator_background_lxx_light = 2131099897;
    public static final int fab_colorNormal = 2131099909;
    public static final int fab_colorPressed = 2131099910;
    public static final int font_settings_color_border_unselected = 2131099912;
    public static final int free_able_color = 2131099915;
    /**
     * The gesture_floating_preview_color_ family spans 2131099917 to 2131099935, nineteen names on
     * nineteen consecutive numbers. The suffixes after the family prefix appear in name order, so
     * a new suffix inserted mid-list would need a number that does not collide with the following
     * family.
     */
    public static final int gesture_floating_preview_color_blue = 2131099917;
    public static final int gesture_floating_preview_color_color_galaxy = 2131099918;
    public static final int gesture_floating_preview_color_color_rain = 2131099919;
    public static final int gesture_floating_preview_color_colorful = 2131099920;
    public static final int gesture_floating_preview_color_cute_pink_love = 2131099921;
    public static final int gesture_floating_preview_color_galaxy_cloud = 2131099922;
    public static final int gesture_floating_preview_color_galaxy_glitter = 2131099923;
    public static final int gesture_floating_preview_color_gb = 2131099924;
    public static final int gesture_floating_preview_color_gold = 2131099925;
    public static final int gesture_floating_preview_color_golden_glitter = 2131099926;
    public static final int gesture_floating_preview_color_holo = 2131099927;
    public static final int gesture_floating_preview_color_ics = 2131099928;
    public static final int gesture_floating_preview_color_lxx_dark = 2131099929;
    public static final int gesture_floating_preview_color_lxx_light = 2131099930;
    public static final int gesture_floating_preview_color_new_default = 2131099931;
    public static final int gesture_floating_preview_color_paris = 2131099932;
    public static final int gesture_floating_preview_color_pink_glitter = 2131099933;
    public static final int gesture_floating_preview_color_rainbow_love = 2131099934;
    public static final int gesture_floating_preview_color_regular = 2131099935;
    /**
     * The gesture_preview_text_color_ family has only ten members, 2131099936 to 2131099945.
     * Several suffixes found in the floating preview family above, such as blue, gb, holo and
     * regular, have no field here.
     */
    public static final int gesture_preview_text_color_color_galaxy = 2131099936;
    public static final int gesture_preview_text_color_color_rain = 2131099937;
    public static final int gesture_preview_text_color_cute_pink_love = 2131099938;
    public static final int gesture_preview_text_color_galaxy_cloud = 2131099939;
    public static final int gesture_preview_text_color_galaxy_glitter = 2131099940;
    public static final int gesture_preview_text_color_gold = 2131099941;
    public static final int gesture_preview_text_color_golden_glitter = 2131099942;
    public static final int gesture_preview_text_color_paris = 2131099943;
    public static final int gesture_preview_text_color_pink_glitter = 2131099944;
    public static final int gesture_preview_text_color_rainbow_love = 2131099945;
    /**
     * Thirteen gesture_trail_color_ names cover 2131099946 to 2131099958. This family includes
     * lxx_dark, lxx_light and lxx_white but none of the blue, gb or regular suffixes.
     */
    public static final int gesture_trail_color_color_galaxy = 2131099946;
    public static final int gesture_trail_color_color_rain = 2131099947;
    public static final int gesture_trail_color_cute_pink_love = 2131099948;
    public static final int gesture_trail_color_galaxy_cloud = 2131099949;
    public static final int gesture_trail_color_galaxy_glitter = 2131099950;
    public static final int gesture_trail_color_gold = 2131099951;
    public static final int gesture_trail_color_golden_glitter = 2131099952;
    public static final int gesture_trail_color_lxx_dark = 2131099953;
    public static final int gesture_trail_color_lxx_light = 2131099954;
    public static final int gesture_trail_color_lxx_white = 2131099955;
    public static final int gesture_trail_color_paris = 2131099956;
    public static final int gesture_trail_color_pink_glitter = 2131099957;
    public static final int gesture_trail_color_rainbow_love = 2131099958;
    /**
     * Three gif_ names sit at 2131099959 to 2131099961. They are followed by the gray and green
     * names, where green_color at 2131099966 skips 2131099965.
     */
    public static final int gif_search_detail_button_color = 2131099959;
    public static final int gif_search_detail_related_color = 2131099960;
    public static final int gif_sliding_tab_indicator_title_color = 2131099961;
    public static final int gray_color = 2131099962;
    public static final int gray_light = 2131099963;
    public static final int gray_xlight = 2131099964;
    public static final int green_color = 2131099966;
    /**
     * half_transparent is an ordinary constant like its neighbours. Nothing in this class encodes
     * transparency in the value, which is simply 2131099967.
     */
    public static final int half_transparent = 2131099967;
    /**
     * The highlight_color_ family has twenty-one members, 2131099968 to 2131099988. A count check:
     * 2131099988 minus 2131099968 is 20, plus one for the first entry gives 21 fields, with no
     * gaps inside.
     */
    public static final int highlight_color_blue = 2131099968;
    public static final int highlight_color_color_galaxy = 2131099969;
    public static final int highlight_color_color_rain = 2131099970;
    public static final int highlight_color_colorful = 2131099971;
    public static final int highlight_color_cute_pink_love = 2131099972;
    public static final int highlight_color_galaxy_cloud = 2131099973;
    public static final int highlight_color_galaxy_glitter = 2131099974;
    public static final int highlight_color_gb = 2131099975;
    public static final int highlight_color_gold = 2131099976;
    public static final int highlight_color_golden_glitter = 2131099977;
    public static final int highlight_color_holo = 2131099978;
    public static final int highlight_color_holo_new_default = 2131099979;
    public static final int highlight_color_ics = 2131099980;
    public static final int highlight_color_klp = 2131099981;
    public static final int highlight_color_lxx_dark = 2131099982;
    public static final int highlight_color_lxx_light = 2131099983;
    public static final int highlight_color_new_default = 2131099984;
    public static final int highlight_color_paris = 2131099985;
    public static final int highlight_color_pink_glitter = 2131099986;
    public static final int highlight_color_rainbow_love = 2131099987;
    public static final int highlight_color_regular = 2131099988;
    /**
     * The highlight_translucent_color_ family has twenty members, 2131099989 to 2131100008, one
     * fewer than highlight_color_. It lacks an lxx_light entry. A suffix that exists in one family
     * therefore cannot be assumed to exist in a parallel family.
     */
    public static final int highlight_translucent_color_blue = 2131099989;
    public static final int highlight_translucent_color_color_galaxy = 2131099990;
    public static final int highlight_translucent_color_color_rain = 2131099991;
    public static final int highlight_translucent_color_colorful = 2131099992;
    public static final int highlight_translucent_color_cute_pink_love = 2131099993;
    public static final int highlight_translucent_color_galaxy_cloud = 2131099994;
    public static final int highlight_translucent_color_galaxy_glitter = 2131099995;
    public static final int highlight_translucent_color_gb = 2131099996;
    public static final int highlight_translucent_color_gold = 2131099997;
    public static final int highlight_translucent_color_golden_glitter = 2131099998;
    /**
     * The numbering crosses a decimal digit boundary here: this entry is 2131099999 and the next
     * is 2131100000. The sequence still rises by exactly one.
     */
    public static final int highlight_translucent_color_holo = 2131099999;
    public static final int highlight_translucent_color_holo_new_default = 2131100000;
    public static final int highlight_translucent_color_ics = 2131100001;
    public static final int highlight_translucent_color_klp = 2131100002;
    public static final int highlight_translucent_color_lxx_dark = 2131100003;
    public static final int highlight_translucent_color_new_default = 2131100004;
    public static final int highlight_translucent_color_paris = 2131100005;
    public static final int highlight_translucent_color_pink_glitter = 2131100006;
    public static final int highlight_translucent_color_rainbow_love = 2131100007;
    public static final int highlight_translucent_color_regular = 2131100008;
    /**
     * Fourteen holo_ names run from 2131100011 to 2131100024. They follow a two-number jump from
     * the translucent family, which ends at 2131100008.
     */
    public static final int holo_blue = 2131100011;
    public static final int holo_blue_color = 2131100012;
    public static final int holo_blue_dark = 2131100013;
    public static final int holo_blue_dark_dark = 2131100014;
    public static final int holo_blue_light = 2131100015;
    public static final int holo_gray = 2131100016;
    public static final int holo_gray_dark = 2131100017;
    public static final int holo_gray_dd_dark = 2131100018;
    public static final int holo_gray_deep_dark = 2131100019;
    public static final int holo_gray_light = 2131100020;
    public static final int holo_gray_ll_light = 2131100021;
    public static final int holo_green = 2131100022;
    public static final int holo_red = 2131100023;
    public static final int holo_red_light = 2131100024;
    /**
     * Three horizontal_ names take 2131100025 to 2131100027. The numbering then jumps 27 to
     * key_background_lxx_dark at 2131100054.
     */
    public static final int horizontal_divider = 2131100025;
    public static final int horizontal_divider_bg = 2131100026;
    public static final int horizontal_vertical = 2131100027;
    /**
     * Five key background names, three plain and two pressed, occupy 2131100054 to 2131100058.
     */
    public static final int key_background_lxx_dark = 2131100054;
    public static final int key_background_lxx_light = 2131100055;
    public static final int key_background_lxx_white = 2131100056;
    public static final int key_background_pressed_lxx_dark = 2131100057;
    public static final int key_background_pressed_lxx_light = 2131100058;
    /**
     * Twenty-four key_bottom_button_ names fill 2131100059 to 2131100082. Plain background
     * variants come first, then the _bg_selected_color_ variants, which repeat the suffixes of the
     * _bg_color_ run except color_rain on the plain side being matched by color_rain on the
     * selected side.
     */
    public static final int key_bottom_button_bg_blue = 2131100059;
    public static final int key_bottom_button_bg_color = 2131100060;
    public static final int key_bottom_button_bg_color_color_galaxy = 2131100061;
    public static final int key_bottom_button_bg_color_color_rain = 2131100062;
    public static final int key_bottom_button_bg_color_cute_pink_love = 2131100063;
    public static final int key_bottom_button_bg_color_galaxy_cloud = 2131100064;
    public static final int key_bottom_button_bg_color_galaxy_glitter = 2131100065;
    public static final int key_bottom_button_bg_color_gold = 2131100066;
    public static final int key_bottom_button_bg_color_golden_glitter = 2131100067;
    public static final int key_bottom_button_bg_color_paris = 2131100068;
    public static final int key_bottom_button_bg_color_pink_glitter = 2131100069;
    public static final int key_bottom_button_bg_ics = 2131100070;
    public static final int key_bottom_button_bg_lxx = 2131100071;
    public static final int key_bottom_button_bg_new_default = 2131100072;
    public static final int key_bottom_button_bg_regular = 2131100073;
    public static final int key_bottom_button_bg_selected_color_color_galaxy = 2131100074;
    public static final int key_bottom_button_bg_selected_color_color_rain = 2131100075;
    public static final int key_bottom_button_bg_selected_color_cute_pink_love = 2131100076;
    public static final int key_bottom_button_bg_selected_color_galaxy_cloud = 2131100077;
    public static final int key_bottom_button_bg_selected_color_galaxy_glitter = 2131100078;
    public static final int key_bottom_button_bg_selected_color_gold = 2131100079;
    public static final int key_bottom_button_bg_selected_color_golden_glitter = 2131100080;
    public static final int key_bottom_button_bg_selected_color_paris = 2131100081;
    public static final int key_bottom_button_bg_selected_color_pink_glitter = 2131100082;
    /**
     * Only gold and golden_glitter have a key_comma_text_color_ field, at 2131100083 and
     * 2131100084.
     */
    public static final int key_comma_text_color_gold = 2131100083;
    public static final int key_comma_text_color_golden_glitter = 2131100084;
    public static final int key_functional_text_color_lxx_dark = 2131100085;
    public static final int key_functional_text_color_lxx_light = 2131100086;
    /**
     * The key_hint_label_color_ family holds seventeen names, 2131100087 to 2131100103. It has
     * none of the lxx suffixes that the key_hint_letter_color_ family below includes.
     */
    public static final int key_hint_label_color_blue = 2131100087;
    public static final int key_hint_label_color_color_galaxy = 2131100088;
    public static final int key_hint_label_color_color_rain = 2131100089;
    public static final int key_hint_label_color_colorful = 2131100090;
    public static final int key_hint_label_color_cute_pink_love = 2131100091;
    public static final int key_hint_label_color_galaxy_cloud = 2131100092;
    public static final int key_hint_label_color_galaxy_glitter = 2131100093;
    public static final int key_hint_label_color_gb = 2131100094;
    public static final int key_hint_label_color_gold = 2131100095;
    public static final int key_hint_label_color_golden_glitter = 2131100096;
    public static final int key_hint_label_color_holo = 2131100097;
    public static final int key_hint_label_color_ics = 2131100098;
    public static final int key_hint_label_color_new_default = 2131100099;
    public static final int key_hint_label_color_paris = 2131100100;
    public static final int key_hint_label_color_pink_glitter = 2131100101;
    public static final int key_hint_label_color_rainbow_love = 2131100102;
    public static final int key_hint_label_color_regular = 2131100103;
    /**
     * The key_hint_letter_color_ family holds twenty names, 2131100104 to 2131100123. It is three
     * more than the label family because it adds lxx_dark, lxx_light and lxx_white.
     */
    public static final int key_hint_letter_color_blue = 2131100104;
    public static final int key_hint_letter_color_color_galaxy = 2131100105;
    public static final int key_hint_letter_color_color_rain = 2131100106;
    public static final int key_hint_letter_color_colorful = 2131100107;
    public static final int key_hint_letter_color_cute_pink_love = 2131100108;
    public static final int key_hint_letter_color_galaxy_cloud = 2131100109;
    public static final int key_hint_letter_color_galaxy_glitter = 2131100110;
    public static final int key_hint_letter_color_gb = 2131100111;
    public static final int key_hint_letter_color_gold = 2131100112;
    public static final int key_hint_letter_color_golden_glitter = 2131100113;
    public static final int key_hint_letter_color_holo = 2131100114;
    public static final int key_hint_letter_color_ics = 2131100115;
    public static final int key_hint_letter_color_lxx_dark = 2131100116;
    public static final int key_hint_letter_color_lxx_light = 2131100117;
    public static final int key_hint_letter_color_lxx_white = 2131100118;
    public static final int key_hint_letter_color_new_default = 2131100119;
    public static final int key_hint_letter_color_paris = 2131100120;
    public static final int key_hint_letter_color_pink_glitter = 2131100121;
    public static final int key_hint_letter_color_rainbow_love = 2131100122;
    public static final int key_hint_letter_color_regular = 2131100123;
    /**
     * Ten key_preview_text_color_ names use 2131100124 to 2131100133, matching the ten suffixes of
     * the gesture preview text family.
     */
    public static final int key_preview_text_color_color_galaxy = 2131100124;
    public static final int key_preview_text_color_color_rain = 2131100125;
    public static final int key_preview_text_color_cute_pink_love = 2131100126;
    public static final int key_preview_text_color_galaxy_cloud = 2131100127;
    public static final int key_preview_text_color_galaxy_glitter = 2131100128;
    public static final int key_preview_text_color_gold = 2131100129;
    public static final int key_preview_text_color_golden_glitter = 2131100130;
    public static final int key_preview_text_color_paris = 2131100131;
    public static final int key_preview_text_color_pink_glitter = 2131100132;
    public static final int key_preview_text_color_rainbow_love = 2131100133;
    /**
     * The activated family spans 2131100134 to 2131100150 and the inactivated family 2131100151 to
     * 2131100167. Each holds the same seventeen suffixes in the same order, so matching entries
     * differ by 17 here; for example gold is 2131100142 and 2131100159. No code in this class
     * depends on that spacing.
     */
    public static final int key_shifted_letter_hint_activated_color_blue = 2131100134;
    public static final int key_shifted_letter_hint_activated_color_color_galaxy = 2131100135;
    public static final int key_shifted_letter_hint_activated_color_color_rain = 2131100136;
    public static final int key_shifted_letter_hint_activated_color_colorful = 2131100137;
    public static final int key_shifted_letter_hint_activated_color_cute_pink_love = 2131100138;
    public static final int key_shifted_letter_hint_activated_color_galaxy_cloud = 2131100139;
    public static final int key_shifted_letter_hint_activated_color_galaxy_glitter = 2131100140;
    public static final int key_shifted_letter_hint_activated_color_gb = 2131100141;
    public static final int key_shifted_letter_hint_activated_color_gold = 2131100142;
    public static final int key_shifted_letter_hint_activated_color_golden_glitter = 2131100143;
    public static final int key_shifted_letter_hint_activated_color_holo = 2131100144;
    public static final int key_shifted_letter_hint_activated_color_ics = 2131100145;
    public static final int key_shifted_letter_hint_activated_color_new_default = 2131100146;
    public static final int key_shifted_letter_hint_activated_color_paris = 2131100147;
    public static final int key_shifted_letter_hint_activated_color_pink_glitter = 2131100148;
    public static final int key_shifted_letter_hint_activated_color_rainbow_love = 2131100149;
    public static final int key_shifted_letter_hint_activated_color_regular = 2131100150;
    public static final int key_shifted_letter_hint_inactivated_color_blue = 2131100151;
    public static final int key_shifted_letter_hint_inactivated_color_color_galaxy = 2131100152;
    public static final int key_shifted_letter_hint_inactivated_color_color_rain = 2131100153;
    public static final int key_shifted_letter_hint_inactivated_color_colorful = 2131100154;
    public static final int key_shifted_letter_hint_inactivated_color_cute_pink_love = 2131100155;
    public static final int key_shifted_letter_hint_inactivated_color_galaxy_cloud = 2131100156;
    public static final int key_shifted_letter_hint_inactivated_color_galaxy_glitter = 2131100157;
    public static final int key_shifted_letter_hint_inactivated_color_gb = 2131100158;
    public static final int key_shifted_letter_hint_inactivated_color_gold = 2131100159;
    public static final int key_shifted_letter_hint_inactivated_color_golden_glitter = 2131100160;
    public static final int key_shifted_letter_hint_inactivated_color_holo = 2131100161;
    public static final int key_shifted_letter_hint_inactivated_color_ics = 2131100162;
    public static final int key_shifted_letter_hint_inactivated_color_new_default = 2131100163;
    public static final int key_shifted_letter_hint_inactivated_color_paris = 2131100164;
    public static final int key_shifted_letter_hint_inactivated_color_pink_glitter = 2131100165;
    public static final int key_shifted_letter_hint_inactivated_color_rainbow_love = 2131100166;
    public static final int key_shifted_letter_hint_inactivated_color_regular = 2131100167;
    /**
     * Fifteen key_text_color_functional_ names take 2131100168 to 2131100182. They are followed by
     * six key_text_color_ names, gb through lxx_white, at 2131100183 to 2131100188.
     */
    public static final int key_text_color_functional_blue = 2131100168;
    public static final int key_text_color_functional_color_galaxy = 2131100169;
    public static final int key_text_color_functional_color_rain = 2131100170;
    public static final int key_text_color_functional_colorful = 2131100171;
    public static final int key_text_color_functional_cute_pink_love = 2131100172;
    public static final int key_text_color_functional_galaxy_cloud = 2131100173;
    public static final int key_text_color_functional_galaxy_glitter = 2131100174;
    public static final int key_text_color_functional_gold = 2131100175;
    public static final int key_text_color_functional_golden_glitter = 2131100176;
    public static final int key_text_color_functional_ics = 2131100177;
    public static final int key_text_color_functional_new_default = 2131100178;
    public static final int key_text_color_functional_paris = 2131100179;
    public static final int key_text_color_functional_pink_glitter = 2131100180;
    public static final int key_text_color_functional_rainbow_love = 2131100181;
    public static final int key_text_color_functional_regular = 2131100182;
    public static final int key_text_color_gb = 2131100183;
    public static final int key_text_color_holo = 2131100184;
    public static final int key_text_color_ics = 2131100185;
    public static final int key_text_color_lxx_dark = 2131100186;
    public static final int key_text_color_lxx_light = 2131100187;
    public static final int key_text_color_lxx_white = 2131100188;
    /**
     * Fifteen key_text_color_normal_ names run from 2131100189 to 2131100203, with the same suffix
     * set as the functional family. key_text_color_regular follows alone at 2131100204, a separate
     * field from key_text_color_normal_regular.
     */
    public static final int key_text_color_normal_blue = 2131100189;
    public static final int key_text_color_normal_color_galaxy = 2131100190;
    public static final int key_text_color_normal_color_rain = 2131100191;
    public static final int key_text_color_normal_colorful = 2131100192;
    public static final int key_text_color_normal_cute_pink_love = 2131100193;
    public static final int key_text_color_normal_galaxy_cloud = 2131100194;
    public static final int key_text_color_normal_galaxy_glitter = 2131100195;
    public static final int key_text_color_normal_gold = 2131100196;
    public static final int key_text_color_normal_golden_glitter = 2131100197;
    public static final int key_text_color_normal_ics = 2131100198;
    public static final int key_text_color_normal_new_default = 2131100199;
    public static final int key_text_color_normal_paris = 2131100200;
    public static final int key_text_color_normal_pink_glitter = 2131100201;
    public static final int key_text_color_normal_rainbow_love = 2131100202;
    public static final int key_text_color_normal_regular = 2131100203;
    public static final int key_text_color_regular = 2131100204;
    /**
     * Seventeen key_text_inactivated_color_ names take 2131100205 to 2131100221. Two differently
     * spelled key_text_inactive_color_ names for the lxx pair follow at 2131100222 and 2131100223;
     * both spellings are separate fields.
     */
    public static final int key_text_inactivated_color_blue = 2131100205;
    public static final int key_text_inactivated_color_color_galaxy = 2131100206;
    public static final int key_text_inactivated_color_color_rain = 2131100207;
    public static final int key_text_inactivated_color_colorful = 2131100208;
    public static final int key_text_inactivated_color_cute_pink_love = 2131100209;
    public static final int key_text_inactivated_color_galaxy_cloud = 2131100210;
    public static final int key_text_inactivated_color_galaxy_glitter = 2131100211;
    public static final int key_text_inactivated_color_gb = 2131100212;
    public static final int key_text_inactivated_color_gold = 2131100213;
    public static final int key_text_inactivated_color_golden_glitter = 2131100214;
    public static final int key_text_inactivated_color_holo = 2131100215;
    public static final int key_text_inactivated_color_ics = 2131100216;
    public static final int key_text_inactivated_color_new_default = 2131100217;
    public static final int key_text_inactivated_color_paris = 2131100218;
    public static final int key_text_inactivated_color_pink_glitter = 2131100219;
    public static final int key_text_inactivated_color_rainbow_love = 2131100220;
    public static final int key_text_inactivated_color_regular = 2131100221;
    public static final int key_text_inactive_color_lxx_dark = 2131100222;
    public static final int key_text_inactive_color_lxx_light = 2131100223;
    /**
     * Sixteen key_text_shadow_color_ names use 2131100224 to 2131100239. Compared with the
     * inactivated family, this set has no holo entry.
     */
    public static final int key_text_shadow_color_blue = 2131100224;
    public static final int key_text_shadow_color_color_galaxy = 2131100225;
    public static final int key_text_shadow_color_color_rain = 2131100226;
    public static final int key_text_shadow_color_colorful = 2131100227;
    public static final int key_text_shadow_color_cute_pink_love = 2131100228;
    public static final int key_text_shadow_color_galaxy_cloud = 2131100229;
    public static final int key_text_shadow_color_galaxy_glitter = 2131100230;
    public static final int key_text_shadow_color_gb = 2131100231;
    public static final int key_text_shadow_color_gold = 2131100232;
    public static final int key_text_shadow_color_golden_glitter = 2131100233;
    public static final int key_text_shadow_color_ics = 2131100234;
    public static final int key_text_shadow_color_new_default = 2131100235;
    public static final int key_text_shadow_color_paris = 2131100236;
    public static final int key_text_shadow_color_pink_glitter = 2131100237;
    public static final int key_text_shadow_color_rainbow_love = 2131100238;
    public static final int key_text_shadow_color_regular = 2131100239;
    /**
     * Eleven keyboard_ names fill 2131100240 to 2131100250 without gaps, from the two background
     * variants to the settings primary colour.
     */
    public static final int keyboard_background_lxx_dark = 2131100240;
    public static final int keyboard_background_lxx_white = 2131100241;
    public static final int keyboard_dark_primary_color = 2131100242;
    public static final int keyboard_main_frame_bg = 2131100243;
    public static final int keyboard_primary_color = 2131100244;
    public static final int keyboard_prompt_container_tab_item_text_color = 2131100245;
    public static final int keyboard_setting_accent_color = 2131100246;
    public static final int keyboard_setting_bg = 2131100247;
    public static final int keyboard_setting_colorControlNormal = 2131100248;
    public static final int keyboard_setting_keyboard_dark_primary_color = 2131100249;
    public static final int keyboard_setting_primary_color = 2131100250;
    public static final int language_on_spacebar_text_color_lxx_dark = 2131100251;
    public static final int language_on_spacebar_text_color_lxx_light = 2131100252;
    public static final int left_drawer_bg = 2131100253;
    public static final int left_drawer_divider = 2131100254;
    public static final int light_dark_color = 2131100255;
    public static final int light_gray = 2131100256;
    public static final int light_gray_color = 2131100257;
    public static final int light_holo_blue_color = 2131100258;
    public static final int light_orange_color = 2131100259;
    public static final int light_purple_color = 2131100260;
    public static final int lighter_primary_color = 2131100261;
    public static final int list_item_bg_normal = 2131100262;
    public static final int list_item_bg_press = 2131100263;
    /**
     * The largest gap in the table comes here. list_item_bg_press is 2131100263 and main_color is
     * 2131100583, a jump of 320, so the range between them holds no field of this class.
     */
    public static final int main_color = 2131100583;
    public static final int main_divider_color = 2131100584;
    public static final int material_blue_500 = 2131100587;
    public static final int material_blue_600 = 2131100588;
    /**
     * A second large gap: material_blue_600 is 2131100588 and md_divider_black is 2131100751, a
     * jump of 163. The five md_ names then run consecutively to 2131100755.
     */
    public static final int md_divider_black = 2131100751;
    public static final int md_divider_white = 2131100752;
    public static final int md_material_blue_500 = 2131100753;
    public static final int md_title_dark = 2131100754;
    public static final int md_title_light = 2131100755;
    /**
     * The numbering jumps 56 from md_title_light at 2131100755 to navdrawer_icon_tint at
     * 2131100811, then continues with small gaps through the single-name entries below.
     */
    public static final int navdrawer_icon_tint = 2131100811;
    public static final int notification_accent_color = 2131100812;
    public static final int orange_color = 2131100816;
    public static final int pane_background = 2131100821;
    public static final int percent_color = 2131100822;
    public static final int prime_text_color = 2131100833;
    public static final int purple_color = 2131100834;
    public static final int quick_response_text_normal = 2131100835;
    public static final int quick_response_text_press = 2131100836;
    public static final int rate_us_message = 2131100838;
    public static final int rate_us_title = 2131100839;
    public static final int red = 2131100840;
    public static final int restore_tips_title_color = 2131100843;
    public static final int round_color = 2131100846;
    public static final int scheduled_editor_text_color = 2131100847;
    public static final int search_hint = 2131100848;
    public static final int search_main_background = 2131100849;
    public static final int search_null_transparent_bg = 2131100850;
    public static final int search_result_show_more_text_color = 2131100851;
    public static final int search_subtitle_text_color = 2131100852;
    public static final int search_trending_subtitle_text_color = 2131100853;
    public static final int selected_theme_bg = 2131100858;
    /**
     * settings_color_black at 2131100859 is followed by a two-number jump to the setup_ block.
     * That block runs from 2131100862 to 2131100884 with each _new_default partner one above its
     * base name.
     */
    public static final int settings_color_black = 2131100859;
    public static final int setup_background = 2131100862;
    public static final int setup_background_new_default = 2131100863;
    public static final int setup_dialog_text = 2131100864;
    public static final int setup_guide_page_agreement_section1_text_color = 2131100865;
    public static final int setup_guide_page_agreement_section2_text_color = 2131100866;
    public static final int setup_guide_page_buttons_layout_step1_text_color = 2131100867;
    public static final int setup_guide_page_buttons_layout_step2_text_color = 2131100868;
    public static final int setup_guide_page_circle_page_indicator_fill_color = 2131100869;
    public static final int setup_guide_page_circle_page_indicator_page_color = 2131100870;
    /**
     * The four numbered guide page backgrounds take 2131100871 to 2131100874. Their order by name
     * matches their order by value, so the page number in each name rises with the constant.
     */
    public static final int setup_guide_page_view_page_background_1 = 2131100871;
    public static final int setup_guide_page_view_page_background_2 = 2131100872;
    public static final int setup_guide_page_view_page_background_3 = 2131100873;
    public static final int setup_guide_page_view_page_background_4 = 2131100874;
    public static final int setup_step_action_background = 2131100875;
    public static final int setup_step_action_color = 2131100876;
    public static final int setup_step_background = 2131100877;
    public static final int setup_step_background_new_default = 2131100878;
    public static final int setup_text_action = 2131100879;
    public static final int setup_text_action_new_default = 2131100880;
    public static final int setup_text_dark = 2131100881;
    public static final int setup_text_dark_new_default = 2131100882;
    public static final int setup_welcome_video_margin_color = 2131100883;
    public static final int setup_welcome_video_margin_color_new_default = 2131100884;
    /**
     * The shuffle_loading_, sliding_key_input_preview_ and sound_ names fill 2131100885 to
     * 2131100895 with no gaps between groups.
     */
    public static final int shuffle_loading_solo_background = 2131100885;
    public static final int shuffle_loading_solo_text_color = 2131100886;
    public static final int sliding_key_input_preview_color_lxx_dark = 2131100887;
    public static final int sliding_key_input_preview_color_lxx_light = 2131100888;
    public static final int sound_bottom_bg = 2131100889;
    public static final int sound_bottom_divider = 2131100890;
    public static final int sound_bottom_title_color = 2131100891;
    public static final int sound_griditem_select_bg = 2131100892;
    public static final int sound_settings_color_text_default = 2131100893;
    public static final int sound_settings_color_text_selected = 2131100894;
    public static final int sound_settings_color_text_sound_off_selected = 2131100895;
    /**
     * spacebar_text_color_ spans 2131100896 to 2131100912 and spacebar_text_shadow_color_ spans
     * 2131100913 to 2131100929. Each has seventeen members with the same suffixes, so matching
     * entries are 17 apart; blue, for example, is 2131100896 and 2131100913.
     */
    public static final int spacebar_text_color_blue = 2131100896;
    public static final int spacebar_text_color_color_galaxy = 2131100897;
    public static final int spacebar_text_color_color_rain = 2131100898;
    public static final int spacebar_text_color_colorful = 2131100899;
    public static final int spacebar_text_color_cute_pink_love = 2131100900;
    public static final int spacebar_text_color_galaxy_cloud = 2131100901;
    public static final int spacebar_text_color_galaxy_glitter = 2131100902;
    public static final int spacebar_text_color_gb = 2131100903;
    public static final int spacebar_text_color_gold = 2131100904;
    public static final int spacebar_text_color_golden_glitter = 2131100905;
    public static final int spacebar_text_color_holo = 2131100906;
    public static final int spacebar_text_color_ics = 2131100907;
    public static final int spacebar_text_color_new_default = 2131100908;
    public static final int spacebar_text_color_paris = 2131100909;
    public static final int spacebar_text_color_pink_glitter = 2131100910;
    public static final int spacebar_text_color_rainbow_love = 2131100911;
    public static final int spacebar_text_color_regular = 2131100912;
    public static final int spacebar_text_shadow_color_blue = 2131100913;
    public static final int spacebar_text_shadow_color_color_galaxy = 2131100914;
    public static final int spacebar_text_shadow_color_color_rain = 2131100915;
    public static final int spacebar_text_shadow_color_colorful = 2131100916;
    public static final int spacebar_text_shadow_color_cute_pink_love = 2131100917;
    public static final int spacebar_text_shadow_color_galaxy_cloud = 2131100918;
    public static final int spacebar_text_shadow_color_galaxy_glitter = 2131100919;
    public static final int spacebar_text_shadow_color_gb = 2131100920;
    public static final int spacebar_text_shadow_color_gold = 2131100921;
    public static final int spacebar_text_shadow_color_golden_glitter = 2131100922;
    public static final int spacebar_text_shadow_color_holo = 2131100923;
    public static final int spacebar_text_shadow_color_ics = 2131100924;
    public static final int spacebar_text_shadow_color_new_default = 2131100925;
    public static final int spacebar_text_shadow_color_paris = 2131100926;
    public static final int spacebar_text_shadow_color_pink_glitter = 2131100927;
    public static final int spacebar_text_shadow_color_rainbow_love = 2131100928;
    public static final int spacebar_text_shadow_color_regular = 2131100929;
    /**
     * spinner_drop_down_bg at 2131100930 is followed by a four-number jump to status_bar_tint at
     * 2131100934.
     */
    public static final int spinner_drop_down_bg = 2131100930;
    public static final int status_bar_tint = 2131100934;
    public static final int sticker_view_background = 2131100935;
    public static final int subscription_category_title_selected = 2131100936;
    public static final int subscription_category_title_unselected = 2131100937;
    /**
     * Two suggested_word_background_selected_ variants for the lxx pair sit at 2131100938 and
     * 2131100939, directly before the suggested word colour family.
     */
    public static final int suggested_word_background_selected_lxx_dark = 2131100938;
    public static final int suggested_word_background_selected_lxx_light = 2131100939;
    /**
     * The suggested_word_color_ family holds twenty names, 2131100940 to 2131100959. Compared with
     * typed_word_color_ further down, it has the same suffixes except gb, which has no field here.
     */
    public static final int suggested_word_color_blue = 2131100940;
    public static final int suggested_word_color_color_galaxy = 2131100941;
    public static final int suggested_word_color_color_rain = 2131100942;
    public static final int suggested_word_color_colorful = 2131100943;
    public static final int suggested_word_color_cute_pink_love = 2131100944;
    public static final int suggested_word_color_galaxy_cloud = 2131100945;
    public static final int suggested_word_color_galaxy_glitter = 2131100946;
    public static final int suggested_word_color_gold = 2131100947;
    public static final int suggested_word_color_golden_glitter = 2131100948;
    public static final int suggested_word_color_holo = 2131100949;
    public static final int suggested_word_color_holo_new_default = 2131100950;
    public static final int suggested_word_color_ics = 2131100951;
    public static final int suggested_word_color_klp = 2131100952;
    public static final int suggested_word_color_lxx_dark = 2131100953;
    public static final int suggested_word_color_lxx_light = 2131100954;
    public static final int suggested_word_color_new_default = 2131100955;
    public static final int suggested_word_color_paris = 2131100956;
    public static final int suggested_word_color_pink_glitter = 2131100957;
    public static final int suggested_word_color_rainbow_love = 2131100958;
    public static final int suggested_word_color_regular = 2131100959;
    public static final int suggestions_strip_background_lxx_dark = 2131100960;
    /**
     * Six tab_ names take 2131100967 to 2131100972, after a seven-number jump from
     * suggestions_strip_background_lxx_dark at 2131100960.
     */
    public static final int tab_divider = 2131100967;
    public static final int tab_indicator = 2131100968;
    public static final int tab_text_color = 2131100969;
    public static final int tab_text_selected_color = 2131100970;
    public static final int tab_title_text = 2131100971;
    public static final int tab_underline = 2131100972;
    public static final int tb_munion_item_force = 2131100973;
    /**
     * Three text_color_ names, des, main and sub, occupy 2131100977 to 2131100979 after a
     * four-number jump.
     */
    public static final int text_color_des = 2131100977;
    public static final int text_color_main = 2131100978;
    public static final int text_color_sub = 2131100979;
    public static final int theme_detail_bg_color = 2131100980;
    public static final int theme_detail_item_main_bg = 2131100981;
    public static final int theme_item_title = 2131100982;
    public static final int title_item_another_style_view_text_color = 2131100983;
    public static final int title_item_another_style_view_text_color_default = 2131100984;
    public static final int title_item_view_text_color = 2131100985;
    /**
     * top_emoji_grid_item_bg at 2131100988 follows a three-number jump from the title_item_ names.
     * The run then continues by one through transparent at 2131100991.
     */
    public static final int top_emoji_grid_item_bg = 2131100988;
    public static final int top_popup_menu_bg = 2131100989;
    public static final int translucent = 2131100990;
    public static final int transparent = 2131100991;
    /**
     * The typed_word_color_ family holds twenty-one names, 2131101007 to 2131101027, the same
     * suffix set as highlight_color_. The same suffix therefore sits at the same position in both
     * families, for example blue first and regular last.
     */
    public static final int typed_word_color_blue = 2131101007;
    public static final int typed_word_color_color_galaxy = 2131101008;
    public static final int typed_word_color_color_rain = 2131101009;
    public static final int typed_word_color_colorful = 2131101010;
    public static final int typed_word_color_cute_pink_love = 2131101011;
    public static final int typed_word_color_galaxy_cloud = 2131101012;
    public static final int typed_word_color_galaxy_glitter = 2131101013;
    public static final int typed_word_color_gb = 2131101014;
    public static final int typed_word_color_gold = 2131101015;
    public static final int typed_word_color_golden_glitter = 2131101016;
    public static final int typed_word_color_holo = 2131101017;
    public static final int typed_word_color_holo_new_default = 2131101018;
    public static final int typed_word_color_ics = 2131101019;
    public static final int typed_word_color_klp = 2131101020;
    public static final int typed_word_color_lxx_dark = 2131101021;
    public static final int typed_word_color_lxx_light = 2131101022;
    public static final int typed_word_color_new_default = 2131101023;
    public static final int typed_word_color_paris = 2131101024;
    public static final int typed_word_color_pink_glitter = 2131101025;
    public static final int typed_word_color_rainbow_love = 2131101026;
    public static final int typed_word_color_regular = 2131101027;
    /**
     * voice_dialog_inner_circle_color at 2131101031 is followed directly by the ten vpi__ names at
     * 2131101032 to 2131101041, whose double underscore is part of each field name.
     */
    public static final int voice_dialog_inner_circle_color = 2131101031;
    public static final int vpi__background_holo_dark = 2131101032;
    public static final int vpi__background_holo_light = 2131101033;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131101034;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131101035;
    public static final int vpi__bright_foreground_holo_dark = 2131101036;
    public static final int vpi__bright_foreground_holo_light = 2131101037;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131101038;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131101039;
    public static final int vpi__dark_theme = 2131101040;
    public static final int vpi__light_theme = 2131101041;
    /**
     * white is 2131101042 and white_color is 2131101046. They are two separate fields with
     * different values even though the names overlap.
     */
    public static final int white = 2131101042;
    public static final int white_color = 2131101046;
    public static final int xdark_purple_color = 2131101047;
    public static final int xdarker_gray_color = 2131101048;
    public static final int xdarker_orange_color = 2131101049;
    public static final int xlight_dark_color = 2131101050;
    public static final int xlight_gray_color = 2131101051;
    public static final int xlight_holo_blue_color = 2131101052;
    public static final int xxdarker_gray_color = 2131101053;
    public static final int xxlight_dark_color = 2131101054;
    public static final int xxlight_gray_color = 2131101055;
    public static final int xxxdarker_gray_color = 2131101056;
    public static final int xxxlight_gray_color = 2131101057;
    public static final int xxxxdarke_gray_color = 2131101058;
    /**
     * The highest value in the table, 2131101059. It is well below Integer.MAX_VALUE of
     * 2147483647, so every constant here is a positive int.
     */
    public static final int xxxxlight_gray_color = 2131101059;

    /**
     * Private and empty: it exists only so that no code outside this class can create an instance.
     * Being the sole constructor, it also rules out subclassing alongside the final modifier.
     */
    private R$color() {
    }
}
