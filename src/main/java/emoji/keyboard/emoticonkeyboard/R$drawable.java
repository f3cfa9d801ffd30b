/*
 * Maps drawable resource names to int identifiers through public static fields that callers read
 * directly, with no methods, no instances and no state beyond the values themselves. Every ID
 * carries the upper half 0x7f08. The lower half grows strictly as the names go down in
 * alphabetical order, so no two fields share a value. The sequence has many gaps, so an ID has to
 * be reached through its field name and never through arithmetic on a neighbor's value.
 */
package emoji.keyboard.emoticonkeyboard;

/**
 * Every field is a non-final static int, so no value here is a compile-time constant. The compiler
 * does not fold these values into callers, and a switch cannot use them as case labels, so code
 * that branches on these IDs needs if/else chains or lookups instead. Nothing inside the class
 * writes to the fields after they are initialized.
 */
public final class R$drawable {
  /**
   * The first entry starts at 0x7f0800e3 and arrow_keys_on follows at 0x7f0800e4. The next field,
   * back_pressed_holo, jumps to 0x7f0800e8, skipping three values.
   */
  public static int arrow = 0x7f0800e3;
  public static int arrow_keys_on = 0x7f0800e4;
  public static int back_pressed_holo = 0x7f0800e8;
  /**
   * bg_dialog_btn (0x7f0800f8), bg_listview_dialog (0x7f080103) and bg_shuffle_btn_normal
   * (0x7f080114) are far apart in value even though they sit next to each other here. Of these,
   * only the shuffle normal and pressed pair at 0x7f080114 and 0x7f080115 is adjacent.
   */
  public static int bg_dialog_btn = 0x7f0800f8;
  public static int bg_listview_dialog = 0x7f080103;
  public static int bg_shuffle_btn_normal = 0x7f080114;
  public static int bg_shuffle_btn_pressed = 0x7f080115;
  /**
   * From btn_bg_blue at 0x7f080122 through btn_bug_report at 0x7f080129 the IDs run without a gap.
   * So btn_bg_normal, btn_bg_pressed and btn_bg_selector hold 0x7f080123, 0x7f080124 and
   * 0x7f080125, in the same order as their names.
   */
  public static int btn_bg_blue = 0x7f080122;
  public static int btn_bg_normal = 0x7f080123;
  public static int btn_bg_pressed = 0x7f080124;
  public static int btn_bg_selector = 0x7f080125;
  public static int btn_blue_bg = 0x7f080126;
  public static int btn_bluelight_shadow_normal = 0x7f080127;
  public static int btn_bluelight_shadow_pressed = 0x7f080128;
  public static int btn_bug_report = 0x7f080129;
  /**
   * After btn_bug_report at 0x7f080129, the numbering resumes at 0x7f08012e, skipping four values.
   * It then runs without a break all the way through btn_keyboard_spacebar_klp at 0x7f080165.
   */
  public static int btn_circle_blue_normal = 0x7f08012e;
  public static int btn_circle_blue_pressed = 0x7f08012f;
  public static int btn_circle_gray_normal = 0x7f080130;
  public static int btn_circle_light = 0x7f080131;
  public static int btn_clean_blue = 0x7f080132;
  public static int btn_clean_blue_pressed = 0x7f080133;
  public static int btn_common_bg_selector = 0x7f080134;
  public static int btn_dark_blue_bg_selector = 0x7f080135;
  public static int btn_darkgray_bg_selector = 0x7f080136;
  public static int btn_darkgray_normal = 0x7f080137;
  public static int btn_darkgray_pressed = 0x7f080138;
  public static int btn_diy_online_wallpaper_dialog = 0x7f080139;
  public static int btn_gray_bg_selector = 0x7f08013a;
  public static int btn_gray_normal = 0x7f08013b;
  public static int btn_gray_pressed = 0x7f08013c;
  public static int btn_gray_transparent = 0x7f08013d;
  /**
   * Each btn_keyboard_key_* variant, told apart by its name suffix such as ics, klp, lxx, holo,
   * light, dark, on, off or pressed, is a separate field with its own ID. Picking a variant
   * therefore means picking a field, not deriving a number.
   */
  public static int btn_keyboard_key_active_ics_dark = 0x7f08013e;
  public static int btn_keyboard_key_active_klp_dark = 0x7f08013f;
  public static int btn_keyboard_key_active_lxx_dark = 0x7f080140;
  public static int btn_keyboard_key_active_lxx_light = 0x7f080141;
  /**
   * Because dark sorts before light, the two lxx colours alternate. Each pressed lxx field
   * therefore sits two above its plain twin: dark goes from 0x7f080140 to 0x7f080142, and light
   * from 0x7f080141 to 0x7f080143.
   */
  public static int btn_keyboard_key_active_pressed_lxx_dark = 0x7f080142;
  public static int btn_keyboard_key_active_pressed_lxx_light = 0x7f080143;
  public static int btn_keyboard_key_functional_ics = 0x7f080144;
  public static int btn_keyboard_key_functional_klp = 0x7f080145;
  public static int btn_keyboard_key_klp = 0x7f080146;
  public static int btn_keyboard_key_light_normal = 0x7f080147;
  public static int btn_keyboard_key_light_normal_holo = 0x7f080148;
  public static int btn_keyboard_key_light_pressed_holo = 0x7f080149;
  public static int btn_keyboard_key_normal_holo_dark = 0x7f08014a;
  public static int btn_keyboard_key_normal_holo_light = 0x7f08014b;
  public static int btn_keyboard_key_normal_off_holo_dark = 0x7f08014c;
  public static int btn_keyboard_key_normal_on_klp_dark = 0x7f08014d;
  public static int btn_keyboard_key_popup_ics = 0x7f08014e;
  public static int btn_keyboard_key_popup_selected_holo = 0x7f08014f;
  public static int btn_keyboard_key_popup_selected_klp = 0x7f080150;
  public static int btn_keyboard_key_pressed_ics_dark = 0x7f080151;
  public static int btn_keyboard_key_pressed_ics_light = 0x7f080152;
  public static int btn_keyboard_key_pressed_klp_dark = 0x7f080153;
  public static int btn_keyboard_key_pressed_klp_light = 0x7f080154;
  public static int btn_keyboard_key_pressed_off_ics_dark = 0x7f080155;
  public static int btn_keyboard_key_pressed_off_klp_dark = 0x7f080156;
  public static int btn_keyboard_key_pressed_on_ics_dark = 0x7f080157;
  public static int btn_keyboard_key_pressed_on_klp_dark = 0x7f080158;
  /**
   * btn_keyboard_key_regular at 0x7f080159 and its regular_* variants take consecutive IDs up to
   * 0x7f080163, sorted by suffix. As a result, each normal field sits three below its pressed
   * counterpart: 0x7f08015e and 0x7f080161 for the bare pair, 0x7f08015f and 0x7f080162 for off,
   * and 0x7f080160 and 0x7f080163 for on.
   */
  public static int btn_keyboard_key_regular = 0x7f080159;
  public static int btn_keyboard_key_regular_action_bg_lxx_white = 0x7f08015a;
  public static int btn_keyboard_key_regular_action_bg_pressed_lxx_white = 0x7f08015b;
  public static int btn_keyboard_key_regular_common_normal = 0x7f08015c;
  public static int btn_keyboard_key_regular_common_pressed = 0x7f08015d;
  public static int btn_keyboard_key_regular_normal = 0x7f08015e;
  public static int btn_keyboard_key_regular_normal_off = 0x7f08015f;
  public static int btn_keyboard_key_regular_normal_on = 0x7f080160;
  public static int btn_keyboard_key_regular_pressed = 0x7f080161;
  public static int btn_keyboard_key_regular_pressed_off = 0x7f080162;
  public static int btn_keyboard_key_regular_pressed_on = 0x7f080163;
  public static int btn_keyboard_spacebar_ics = 0x7f080164;
  public static int btn_keyboard_spacebar_klp = 0x7f080165;
  /**
   * The long run ends after btn_keyboard_spacebar_klp at 0x7f080165, and
   * btn_not_collect_personal_data_bg starts again at 0x7f080168. A second gap follows:
   * btn_suggestion_ics jumps from 0x7f080169 to 0x7f08016e.
   */
  public static int btn_not_collect_personal_data_bg = 0x7f080168;
  public static int btn_online_theme_ad = 0x7f080169;
  public static int btn_suggestion_ics = 0x7f08016e;
  /**
   * btn_white_48r_selector (0x7f08016f) comes before its two shape fields (0x7f080170 and
   * 0x7f080171) only because "selector" sorts before "shape"; the IDs follow the names alone.
   */
  public static int btn_white_48r_selector = 0x7f08016f;
  public static int btn_white_48r_shape_normal = 0x7f080170;
  public static int btn_white_48r_shape_pressed = 0x7f080171;
  /**
   * The clip_* and clipboard_* fields take 0x7f080175 through 0x7f080179 in a single run. After
   * them, contacts_divider jumps to 0x7f0801a4, skipping forty-two values.
   */
  public static int clip_lock = 0x7f080175;
  public static int clip_text_bg_normal = 0x7f080176;
  public static int clip_text_bg_press = 0x7f080177;
  public static int clipboard_btn_bg_selector = 0x7f080178;
  public static int clipboard_text_bg_selector = 0x7f080179;
  public static int contacts_divider = 0x7f0801a4;
  public static int dialog_bg = 0x7f0801ab;
  public static int dialog_radius_10dp_bg = 0x7f0801ad;
  /**
   * emoji_1f199 at 0x7f0801b4 opens an unbroken run of eleven IDs that ends with enable_selected
   * at 0x7f0801be. The next field, fab_shadow, lands much higher at 0x7f080234.
   */
  public static int emoji_1f199 = 0x7f0801b4;
  public static int emoji_container_bottom_bg = 0x7f0801b5;
  public static int emoji_container_btn_bg_selected = 0x7f0801b6;
  public static int emoji_container_delete = 0x7f0801b7;
  public static int emoji_container_emoji_btn_normal = 0x7f0801b8;
  public static int emoji_container_keyboard = 0x7f0801b9;
  public static int emoji_recent_bg = 0x7f0801ba;
  public static int emoji_suggestion_view_selector = 0x7f0801bb;
  public static int emoticon_item_bg = 0x7f0801bc;
  public static int enable_normal = 0x7f0801bd;
  public static int enable_selected = 0x7f0801be;
  public static int fab_shadow = 0x7f080234;
  public static int gray_bg = 0x7f08023b;
  public static int highlighting_suggestion_background = 0x7f080240;
  public static int ic_activate_arrow_right = 0x7f08024b;
  public static int ic_add_circle_white_24dp = 0x7f08024f;
  public static int ic_arrow_back_white = 0x7f080287;
  public static int ic_blue_circle_click = 0x7f080297;
  public static int ic_blue_normal = 0x7f080298;
  public static int ic_blue_pressed = 0x7f080299;
  public static int ic_btn_speak_now = 0x7f08029c;
  public static int ic_cancel_normal = 0x7f0802a9;
  public static int ic_card = 0x7f0802aa;
  public static int ic_category_transparent_box = 0x7f0802ab;
  /**
   * The ic_copy_* normal, pressed and selector fields take three consecutive IDs, 0x7f080304 to
   * 0x7f080306, because those suffixes sort in that order.
   */
  public static int ic_copy_normal = 0x7f080304;
  public static int ic_copy_pressed = 0x7f080305;
  public static int ic_copy_selector = 0x7f080306;
  public static int ic_custom_emoji_row = 0x7f08030f;
  public static int ic_dark_blue_normal = 0x7f080310;
  public static int ic_dark_blue_pressed = 0x7f080311;
  public static int ic_dialog_close = 0x7f080321;
  public static int ic_dialog_down_arrow = 0x7f080322;
  public static int ic_dialog_setting = 0x7f080323;
  public static int ic_dialog_white_bg = 0x7f080324;
  public static int ic_down_arrow = 0x7f080327;
  public static int ic_drawer = 0x7f080329;
  /**
   * Each emoji category comes as a plain, an _activated and a _normal field on three consecutive
   * IDs. For example, ic_emoji_nature_light is 0x7f08032a, its activated form is 0x7f08032b and
   * its normal form is 0x7f08032c. The same pattern repeats for objects, people, places, recent,
   * symbols and text, except that ic_emoji_network_error takes 0x7f08032d between nature and
   * objects.
   */
  public static int ic_emoji_nature_light = 0x7f08032a;
  public static int ic_emoji_nature_light_activated = 0x7f08032b;
  public static int ic_emoji_nature_light_normal = 0x7f08032c;
  public static int ic_emoji_network_error = 0x7f08032d;
  public static int ic_emoji_objects_light = 0x7f08032e;
  public static int ic_emoji_objects_light_activated = 0x7f08032f;
  public static int ic_emoji_objects_light_normal = 0x7f080330;
  public static int ic_emoji_people_light = 0x7f080331;
  public static int ic_emoji_people_light_activated = 0x7f080332;
  public static int ic_emoji_people_light_normal = 0x7f080333;
  public static int ic_emoji_places_light = 0x7f080334;
  public static int ic_emoji_places_light_activated = 0x7f080335;
  public static int ic_emoji_places_light_normal = 0x7f080336;
  public static int ic_emoji_recent_light = 0x7f080337;
  public static int ic_emoji_recent_light_activated = 0x7f080338;
  public static int ic_emoji_recent_light_normal = 0x7f080339;
  public static int ic_emoji_symbols_light = 0x7f08033a;
  public static int ic_emoji_symbols_light_activated = 0x7f08033b;
  public static int ic_emoji_symbols_light_normal = 0x7f08033c;
  public static int ic_emoji_text_light = 0x7f08033d;
  public static int ic_emoji_text_light_activated = 0x7f08033e;
  public static int ic_emoji_text_light_normal = 0x7f08033f;
  /**
   * ic_file_normal (0x7f080363) and ic_file_selected (0x7f080367) are four apart, so the pair is
   * not adjacent in value even though the two fields sit next to each other here.
   */
  public static int ic_file_normal = 0x7f080363;
  public static int ic_file_selected = 0x7f080367;
  public static int ic_floating_add = 0x7f08036f;
  /**
   * The four ic_func_key_* fields run left, middle, normal, right on 0x7f080376 through
   * 0x7f080379. That order is purely alphabetical, which is why normal falls between middle and
   * right.
   */
  public static int ic_func_key_left = 0x7f080376;
  public static int ic_func_key_middle = 0x7f080377;
  public static int ic_func_key_normal = 0x7f080378;
  public static int ic_func_key_right = 0x7f080379;
  public static int ic_gray_circle_normal = 0x7f08037e;
  public static int ic_gray_normal = 0x7f08037f;
  public static int ic_grey_circle_click = 0x7f080380;
  public static int ic_ime_switcher_dark = 0x7f080393;
  public static int ic_ime_switcher_regular = 0x7f080394;
  /**
   * The ic_keyboard_* fields from ic_keyboard_ai at 0x7f0803a7 to ic_keyboard_voice at 0x7f0803b1
   * leave two unused values, 0x7f0803a9 and 0x7f0803b0. So ic_keyboard_card follows
   * ic_keyboard_ai_guide by two rather than one.
   */
  public static int ic_keyboard_ai = 0x7f0803a7;
  public static int ic_keyboard_ai_guide = 0x7f0803a8;
  public static int ic_keyboard_card = 0x7f0803aa;
  public static int ic_keyboard_chat_back = 0x7f0803ab;
  public static int ic_keyboard_chat_regenerate = 0x7f0803ac;
  public static int ic_keyboard_chat_stop = 0x7f0803ad;
  public static int ic_keyboard_improve = 0x7f0803ae;
  public static int ic_keyboard_preview = 0x7f0803af;
  public static int ic_keyboard_voice = 0x7f0803b1;
  public static int ic_kyb_close = 0x7f0803b3;
  public static int ic_launcher_keyboard = 0x7f0803b8;
  public static int ic_loading = 0x7f0803d1;
  public static int ic_lock = 0x7f0803d4;
  public static int ic_main_activate_bg = 0x7f0803e0;
  public static int ic_menu_add = 0x7f0803e2;
  public static int ic_mic_white = 0x7f0803e5;
  public static int ic_more_emoji = 0x7f0803ef;
  /**
   * The three ic_nav_header_* fields are consecutive, from 0x7f0803f8 to 0x7f0803fa; "down" sorts
   * before "up", and "photo" sorts last.
   */
  public static int ic_nav_header_arrow_down = 0x7f0803f8;
  public static int ic_nav_header_arrow_up = 0x7f0803f9;
  public static int ic_nav_header_photo = 0x7f0803fa;
  public static int ic_notify_dictionary = 0x7f0803ff;
  public static int ic_number_countrycode_more = 0x7f080400;
  public static int ic_number_row = 0x7f080401;
  public static int ic_opaque_point = 0x7f080402;
  /**
   * ic_percent and ic_percent_red sit at 0x7f080407 and 0x7f080408. The next field here,
   * ic_prompt_card, is 0x7f080431, forty-one higher.
   */
  public static int ic_percent = 0x7f080407;
  public static int ic_percent_red = 0x7f080408;
  public static int ic_prompt_card = 0x7f080431;
  public static int ic_quickresponse_more = 0x7f080432;
  public static int ic_right_range_normal = 0x7f08045b;
  public static int ic_right_range_pressed = 0x7f08045c;
  public static int ic_search_content_item_image_bg = 0x7f080468;
  /**
   * The four ic_seekbar_* fields are consecutive, running from 0x7f08046b to 0x7f08046e.
   */
  public static int ic_seekbar_bg = 0x7f08046b;
  public static int ic_seekbar_progress = 0x7f08046c;
  public static int ic_seekbar_thumb = 0x7f08046d;
  public static int ic_seekbar_white_circle = 0x7f08046e;
  public static int ic_setting_normal = 0x7f08047b;
  /**
   * ic_setup_finish sorts before the step fields and takes 0x7f08047c. Steps 1, 2 and 3 follow at
   * 0x7f08047d, 0x7f08047e and 0x7f08047f.
   */
  public static int ic_setup_finish = 0x7f08047c;
  public static int ic_setup_step1 = 0x7f08047d;
  public static int ic_setup_step2 = 0x7f08047e;
  public static int ic_setup_step3 = 0x7f08047f;
  public static int ic_share = 0x7f080481;
  /**
   * The ic_shared_* normal, pressed and selector fields take 0x7f080485 to 0x7f080487, the same
   * consecutive triple shape as the ic_copy_* fields.
   */
  public static int ic_shared_normal = 0x7f080485;
  public static int ic_shared_pressed = 0x7f080486;
  public static int ic_shared_selector = 0x7f080487;
  public static int ic_speed_light = 0x7f08048b;
  public static int ic_speed_normal = 0x7f08048c;
  public static int ic_sticker_card = 0x7f080490;
  public static int ic_subscription_close = 0x7f0804a6;
  public static int ic_switch_controller = 0x7f0804ab;
  /**
   * ic_symbol_01 through ic_symbol_07 each hold an activated and a normal field on adjacent IDs.
   * With the values shown, the activated ID for number n is 0x7f0804ac plus 2(n−1) and the normal
   * ID is one more; for n=4 that gives 0x7f0804b2 and 0x7f0804b3. Code still reads them by field
   * name.
   */
  public static int ic_symbol_01_activated = 0x7f0804ac;
  public static int ic_symbol_01_normal = 0x7f0804ad;
  public static int ic_symbol_02_activated = 0x7f0804ae;
  public static int ic_symbol_02_normal = 0x7f0804af;
  public static int ic_symbol_03_activated = 0x7f0804b0;
  public static int ic_symbol_03_normal = 0x7f0804b1;
  public static int ic_symbol_04_activated = 0x7f0804b2;
  public static int ic_symbol_04_normal = 0x7f0804b3;
  public static int ic_symbol_05_activated = 0x7f0804b4;
  public static int ic_symbol_05_normal = 0x7f0804b5;
  public static int ic_symbol_06_activated = 0x7f0804b6;
  public static int ic_symbol_06_normal = 0x7f0804b7;
  public static int ic_symbol_07_activated = 0x7f0804b8;
  public static int ic_symbol_07_normal = 0x7f0804b9;
  public static int ic_tab = 0x7f0804ba;
  public static int ic_translucent_point = 0x7f0804d2;
  public static int ic_unlock = 0x7f0804d4;
  public static int ic_white_circle_click = 0x7f0804ed;
  /**
   * The five img_keyboard_* fields are consecutive, from 0x7f08059a to 0x7f08059e, and
   * img_left_shadow_white follows at 0x7f0805a3.
   */
  public static int img_keyboard_empty_input_hint = 0x7f08059a;
  public static int img_keyboard_prompt_chat_network_error = 0x7f08059b;
  public static int img_keyboard_prompt_chat_nice_job = 0x7f08059c;
  public static int img_keyboard_prompt_chat_something_wrong = 0x7f08059d;
  public static int img_keyboard_prompt_chat_tab_start = 0x7f08059e;
  public static int img_left_shadow_white = 0x7f0805a3;
  public static int indicator_bg_bottom = 0x7f080635;
  public static int indicator_bg_top = 0x7f080636;
  public static int item_bg_with_pressed_status = 0x7f080637;
  public static int item_file_chb_bg = 0x7f08063b;
  /**
   * From keyboard_background_regular at 0x7f08063c through keyboard_suggest_strip_regular at
   * 0x7f080647, twelve fields take twelve consecutive IDs, in name order.
   */
  public static int keyboard_background_regular = 0x7f08063c;
  public static int keyboard_key_feedback_background_regular = 0x7f08063d;
  public static int keyboard_key_feedback_left_background_regular = 0x7f08063e;
  public static int keyboard_key_feedback_regular = 0x7f08063f;
  public static int keyboard_key_feedback_right_background_regular = 0x7f080640;
  public static int keyboard_popup_panel_background_holo = 0x7f080641;
  public static int keyboard_prompt_container_tab_item_bg = 0x7f080642;
  public static int keyboard_suggest_strip_gb = 0x7f080643;
  public static int keyboard_suggest_strip_holo = 0x7f080644;
  public static int keyboard_suggest_strip_lxx_dark = 0x7f080645;
  public static int keyboard_suggest_strip_lxx_light = 0x7f080646;
  public static int keyboard_suggest_strip_regular = 0x7f080647;
  public static int left_menu_layout = 0x7f080649;
  public static int left_menu_setting = 0x7f08064a;
  public static int mask = 0x7f080658;
  /**
   * The five md_* fields run unbroken from 0x7f080663 to 0x7f080667, with each _dark variant
   * directly after its plain twin.
   */
  public static int md_item_selected = 0x7f080663;
  public static int md_item_selected_dark = 0x7f080664;
  public static int md_selector = 0x7f080665;
  public static int md_selector_dark = 0x7f080666;
  public static int md_transparent = 0x7f080667;
  public static int more_keys_divider = 0x7f080671;
  public static int more_suggestions_divider = 0x7f080672;
  public static int no_drawable = 0x7f08069b;
  public static int normal_keyboard_preview = 0x7f08069c;
  public static int normal_keyboard_preview_tablet = 0x7f08069d;
  public static int pb_top_menu_item = 0x7f0806bb;
  public static int point_bg = 0x7f0806fe;
  public static int red_point = 0x7f080745;
  /**
   * The relayout_* and resize_* fields form one unbroken run from 0x7f080746 to 0x7f080762. The
   * groups differ in size: relayout full has three fields while left, right and thumb have five
   * each, and resize large and small have four while medium has three. So the step between
   * matching fields of neighboring groups is not constant.
   */
  public static int relayout_full_off = 0x7f080746;
  public static int relayout_full_on = 0x7f080747;
  public static int relayout_full_selector = 0x7f080748;
  public static int relayout_left_off = 0x7f080749;
  public static int relayout_left_on = 0x7f08074a;
  public static int relayout_left_preview = 0x7f08074b;
  public static int relayout_left_preview_tablet = 0x7f08074c;
  public static int relayout_left_selector = 0x7f08074d;
  public static int relayout_right_off = 0x7f08074e;
  public static int relayout_right_on = 0x7f08074f;
  public static int relayout_right_preview = 0x7f080750;
  public static int relayout_right_preview_tablet = 0x7f080751;
  public static int relayout_right_selector = 0x7f080752;
  public static int relayout_thumb_off = 0x7f080753;
  public static int relayout_thumb_on = 0x7f080754;
  public static int relayout_thumb_preview = 0x7f080755;
  public static int relayout_thumb_preview_tablet = 0x7f080756;
  public static int relayout_thumb_selector = 0x7f080757;
  public static int resize_large_off = 0x7f080758;
  public static int resize_large_on = 0x7f080759;
  public static int resize_large_preview = 0x7f08075a;
  public static int resize_large_selector = 0x7f08075b;
  public static int resize_medium_off = 0x7f08075c;
  public static int resize_medium_on = 0x7f08075d;
  public static int resize_medium_selector = 0x7f08075e;
  public static int resize_small_off = 0x7f08075f;
  public static int resize_small_on = 0x7f080760;
  public static int resize_small_preview = 0x7f080761;
  public static int resize_small_selector = 0x7f080762;
  public static int seek_bar = 0x7f080765;
  public static int seek_bar_disable = 0x7f080766;
  public static int setup_dialog_btn_bg_slt = 0x7f08076a;
  public static int setup_enable_chare_boost_selector = 0x7f08076b;
  public static int setup_keyboard_btn_bg = 0x7f08076c;
  public static int setup_step_action_background = 0x7f08076d;
  /**
   * The three shadow_* fields take 0x7f08076e to 0x7f080770, and shape_bg_keyboard_improve then
   * jumps to 0x7f0807ec.
   */
  public static int shadow_bottom = 0x7f08076e;
  public static int shadow_left = 0x7f08076f;
  public static int shadow_right = 0x7f080770;
  public static int shape_bg_keyboard_improve = 0x7f0807ec;
  public static int shape_bg_keyboard_prompt_btn = 0x7f0807ed;
  public static int shape_bg_keyboard_prompt_chat_language_list_item = 0x7f0807ee;
  public static int shape_blue_normal = 0x7f080842;
  public static int shape_blue_press = 0x7f080843;
  /**
   * suggestion_background at 0x7f08086e starts a run of thirty-six consecutive IDs. It covers
   * every suggestion*, suggestions_strip_* and sym_keyboard_* field and ends at tab_bar_divider,
   * 0x7f080891.
   */
  public static int suggestion_background = 0x7f08086e;
  public static int suggestion_background_focus = 0x7f08086f;
  public static int suggestion_background_pressed = 0x7f080870;
  public static int suggestion_highlight = 0x7f080871;
  public static int suggestion_view_button_bg = 0x7f080872;
  public static int suggestions_strip_divider = 0x7f080873;
  public static int suggestions_strip_divider_holo = 0x7f080874;
  public static int suggestions_strip_divider_lxx_dark = 0x7f080875;
  public static int suggestions_strip_divider_lxx_light = 0x7f080876;
  public static int sym_keyboard_delete_holo_dark = 0x7f080877;
  public static int sym_keyboard_delete_regular = 0x7f080878;
  public static int sym_keyboard_edit_holo_dark = 0x7f080879;
  public static int sym_keyboard_label_mic_holo_dark = 0x7f08087a;
  public static int sym_keyboard_language_switch_regular = 0x7f08087b;
  public static int sym_keyboard_mic_holo_dark = 0x7f08087c;
  public static int sym_keyboard_return_holo_dark = 0x7f08087d;
  public static int sym_keyboard_return_regular = 0x7f08087e;
  public static int sym_keyboard_search_holo_dark = 0x7f08087f;
  public static int sym_keyboard_settings_holo_dark = 0x7f080880;
  public static int sym_keyboard_shift_holo_dark = 0x7f080881;
  public static int sym_keyboard_shift_locked_holo_dark = 0x7f080882;
  public static int sym_keyboard_shift_locked_regular = 0x7f080883;
  public static int sym_keyboard_shift_regular = 0x7f080884;
  public static int sym_keyboard_smiley_holo_dark = 0x7f080885;
  public static int sym_keyboard_smiley_regular = 0x7f080886;
  public static int sym_keyboard_space_holo_dark = 0x7f080887;
  public static int sym_keyboard_tab_holo_dark = 0x7f080888;
  public static int sym_keyboard_top_menu_button_holo_dark = 0x7f080889;
  public static int sym_keyboard_top_menu_button_regular = 0x7f08088a;
  public static int sym_keyboard_voice_holo_dark = 0x7f08088b;
  public static int sym_keyboard_voice_off_holo_dark = 0x7f08088c;
  public static int sym_keyboard_voice_off_regular = 0x7f08088d;
  public static int sym_keyboard_voice_regular = 0x7f08088e;
  public static int sym_keyboard_zwj_holo_dark = 0x7f08088f;
  public static int sym_keyboard_zwnj_holo_dark = 0x7f080890;
  public static int tab_bar_divider = 0x7f080891;
  public static int top_emoji_set_bg_down = 0x7f080895;
  public static int top_emoji_set_bg_up = 0x7f080896;
  public static int top_emoji_setting_grid_bg = 0x7f080897;
  public static int top_menu_button_bg = 0x7f080898;
  public static int top_menu_button_bg_normal = 0x7f080899;
  public static int top_menu_button_bg_pressed = 0x7f08089a;
  public static int top_row_emoji_indicator_arrow = 0x7f08089b;
  public static int top_row_emoji_preview = 0x7f08089c;
  public static int top_row_number_preview = 0x7f08089d;
  public static int transparent = 0x7f08089e;
  /**
   * The unbundled_* fields come as _01 and _02 pairs on adjacent IDs, from 0x7f0808f8 to
   * 0x7f0808ff.
   */
  public static int unbundled_check_01 = 0x7f0808f8;
  public static int unbundled_check_02 = 0x7f0808f9;
  public static int unbundled_earth_01 = 0x7f0808fa;
  public static int unbundled_earth_02 = 0x7f0808fb;
  public static int unbundled_key_01 = 0x7f0808fc;
  public static int unbundled_key_02 = 0x7f0808fd;
  public static int unbundled_select_01 = 0x7f0808fe;
  public static int unbundled_select_02 = 0x7f0808ff;
  /**
   * The seven vpi__* fields, named with the double underscore as it stands, hold the highest IDs
   * in the class, ending at 0x7f080907.
   */
  public static int vpi__tab_indicator = 0x7f080901;
  public static int vpi__tab_selected_focused_holo = 0x7f080902;
  public static int vpi__tab_selected_holo = 0x7f080903;
  public static int vpi__tab_selected_pressed_holo = 0x7f080904;
  public static int vpi__tab_unselected_focused_holo = 0x7f080905;
  public static int vpi__tab_unselected_holo = 0x7f080906;
  public static int vpi__tab_unselected_pressed_holo = 0x7f080907;

  /**
   * The constructor is private and empty, so no instance can be made outside the class and every
   * use goes through the static fields.
   */
  private R$drawable() {}
}
