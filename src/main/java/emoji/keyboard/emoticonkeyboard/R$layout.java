package emoji.keyboard.emoticonkeyboard;

/**
 * Final with only static fields, so it acts purely as a lookup table from names to identifiers.
 */
public final class R$layout {
    /**
     * Values ascend with declaration order but skip ranges. This one is 2131623964 and the next is
     * 2131623979, leaving fourteen unnamed values between them, so identifiers cannot be derived
     * from one another by arithmetic.
     */
    public static final int action_bar_custom_view = 2131623964;
    public static final int activity_layout_setting = 2131623979;
    public static final int activity_top_emoji_setting = 2131623996;
    public static final int additional_subtype_dialog = 2131623998;
    public static final int advanced_settings_layout = 2131624000;
    public static final int alert_msg_view = 2131624001;
    public static final int alert_view = 2131624002;
    public static final int arrow_keys_setting_layout = 2131624017;
    public static final int clip_board_view = 2131624040;
    public static final int color_preview_widget = 2131624041;
    public static final int dialog_color_picker = 2131624071;
    public static final int dictionary_line = 2131624082;
    public static final int download_over_metered = 2131624083;
    public static final int edit_panel_view = 2131624084;
    public static final int emoji_container_view = 2131624085;
    public static final int emoji_icon = 2131624086;
    public static final int emoji_keyboard_page = 2131624087;
    public static final int emoji_keyboard_tab_icon = 2131624088;
    public static final int emoji_page = 2131624089;
    public static final int emoji_page_recent = 2131624090;
    public static final int emoji_palettes_view = 2131624091;
    public static final int emoji_view = 2131624092;
    public static final int emojicon_grid = 2131624093;
    public static final int emojicon_item = 2131624094;
    public static final int emoticon = 2131624095;
    public static final int fragment_base_layout = 2131624116;
    public static final int fragment_with_sliding_tab = 2131624161;
    public static final int input_view = 2131624178;
    public static final int item_keyboard_prompt_chat_tone = 2131624216;
    public static final int item_keyboard_prompt_chat_translate = 2131624217;
    /**
     * The twelve keyboard prompt layouts from here down to keyboard_prompts_container_view sit in
     * the unbroken run 2131624238 to 2131624249. Their order follows the names, where
     * keyboard_prompt_ sorts before keyboard_prompts_.
     */
    public static final int keyboard_prompt_container_tab_item = 2131624238;
    public static final int keyboard_prompt_loading = 2131624239;
    public static final int keyboard_prompts_chat_input_empty = 2131624240;
    public static final int keyboard_prompts_chat_loading = 2131624241;
    public static final int keyboard_prompts_chat_network_error = 2131624242;
    public static final int keyboard_prompts_chat_nice_job = 2131624243;
    public static final int keyboard_prompts_chat_something_wrong = 2131624244;
    public static final int keyboard_prompts_chat_tab_start = 2131624245;
    public static final int keyboard_prompts_chat_tone_list = 2131624246;
    public static final int keyboard_prompts_chat_translate_list = 2131624247;
    public static final int keyboard_prompts_children_view = 2131624248;
    public static final int keyboard_prompts_container_view = 2131624249;
    public static final int loading_page = 2131624292;
    /**
     * The four md_ layouts take 2131624372 through 2131624375; md_dialog is a separate identifier
     * from the list item layouts, so inflating it yields a different resource.
     */
    public static final int md_dialog = 2131624372;
    public static final int md_listitem = 2131624373;
    public static final int md_listitem_multichoice = 2131624374;
    public static final int md_listitem_singlechoice = 2131624375;
    public static final int more_keys_keyboard = 2131624390;
    public static final int more_keys_keyboard_for_action_lxx = 2131624391;
    public static final int more_suggestions = 2131624392;
    public static final int popub_emoji_panel = 2131624445;
    public static final int radio_button_preference_widget = 2131624463;
    public static final int relayout_setting_layout = 2131624464;
    public static final int resize_setting_layout = 2131624465;
    public static final int seek_bar_dialog = 2131624466;
    /**
     * The nine setup_ layouts fill 2131624470 to 2131624478 without gaps, from the start indicator
     * label to setup_wizard.
     */
    public static final int setup_start_indicator_label = 2131624470;
    public static final int setup_step = 2131624471;
    public static final int setup_steps_cards = 2131624472;
    public static final int setup_steps_screen = 2131624473;
    public static final int setup_steps_title = 2131624474;
    public static final int setup_welcome_screen = 2131624475;
    public static final int setup_welcome_title = 2131624476;
    public static final int setup_welcome_video = 2131624477;
    public static final int setup_wizard = 2131624478;
    public static final int suggestion = 2131624479;
    public static final int suggestion_divider = 2131624480;
    public static final int suggestions_strip = 2131624481;
    public static final int text_in_preview_dialog = 2131624495;
    public static final int tool_bar = 2131624501;
    public static final int top_row_all_emoji_grid_item = 2131624502;
    public static final int top_row_emoji_grid_item = 2131624503;
    public static final int top_row_setting_layout = 2131624504;
    public static final int top_suggestion_setting_view = 2131624505;
    /**
     * This field and user_dictionary_add_word_fullscreen are neighbouring but distinct
     * identifiers, 2131624506 and 2131624507, so choosing between them selects a different layout
     * resource.
     */
    public static final int user_dictionary_add_word = 2131624506;
    public static final int user_dictionary_add_word_fullscreen = 2131624507;
    public static final int user_dictionary_item = 2131624508;
    public static final int user_dictionary_preference_list_fragment = 2131624509;

    /**
     * Private so the class is never instantiated.
     */
    private R$layout() {
    }
}
