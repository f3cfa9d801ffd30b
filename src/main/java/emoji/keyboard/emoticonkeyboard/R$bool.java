/*
 * Holds named int identifiers for boolean resources, one public static field per name, which other
 * code reads directly wherever it needs such an ID. There are no methods and no state beyond these
 * values. Every value shares the upper half 0x7f05, and the values rise in step with the
 * alphabetical order of the names.
 */
package emoji.keyboard.emoticonkeyboard;

/**
 * The fields are static but not final, so Java does not treat them as compile-time constants: they
 * cannot be switch case labels, and each read fetches the field's current value.
 */
public final class R$bool {
  public static int allow_over_metered = 0x7f050002;
  public static int allow_over_roaming = 0x7f050003;
  public static int config_block_potentially_offensive = 0x7f050004;
  public static int config_default_key_preview_popup = 0x7f050005;
  public static int config_default_next_word_prediction = 0x7f050006;
  public static int config_default_phrase_gesture_enabled = 0x7f050007;
  public static int config_default_sound_enabled = 0x7f050008;
  public static int config_default_vibration_enabled = 0x7f050009;
  public static int config_enable_show_key_preview_popup_option = 0x7f05000a;
  public static int config_enable_show_voice_key_option = 0x7f05000b;
  public static int config_gesture_input_enabled_by_build_config = 0x7f05000c;
  public static int config_key_selection_by_dragging_finger = 0x7f05000d;
  public static int config_show_more_keys_keyboard_at_touched_point = 0x7f05000e;
  public static int config_use_fullscreen_mode = 0x7f05000f;
  public static int current_language_has_spaces = 0x7f050010;
  public static int default_circle_indicator_centered = 0x7f050011;
  public static int default_circle_indicator_snap = 0x7f050012;
  public static int default_line_indicator_centered = 0x7f050013;
  public static int default_title_indicator_selected_bold = 0x7f050014;
  public static int default_underline_indicator_fades = 0x7f050015;
  public static int dict_downloads_visible_in_download_UI = 0x7f050016;
  public static int display_notification_for_auto_update = 0x7f050017;
  public static int display_notification_for_user_requested_update = 0x7f050018;
  /**
   * The IDs jump from 0x7f050018 to 0x7f05001c here, and again from 0x7f05001d to 0x7f05001f
   * below, so no ID can be worked out by adding an offset to a neighbor's.
   */
  public static int im_is_default = 0x7f05001c;
  public static int metadata_downloads_visible_in_download_UI = 0x7f05001d;
  public static int show_non_all_corpora_in_settings = 0x7f05001f;
  public static int show_scrolling_results = 0x7f050020;
  public static int show_scrolling_suggestions = 0x7f050021;
  public static int show_zero_query_shortcuts = 0x7f050022;
  public static int show_zero_query_suggestions = 0x7f050023;

  private R$bool() {}
}
