/*
 * Maps each view and element id name used by the app to the integer handle that layouts assign and
 * that lookups such as findViewById take. Every handle shares the 0x7f0b prefix and is unique
 * within the class, so two ids can be compared with ==. The values rise in name order but skip
 * numbers, so no handle can be computed from a neighbour by adding one. Because names sort as
 * text, numbered series such as emojiCategory, image_ and text_ do not follow numeric order. The
 * fields are static but not final, so they cannot be used as switch case labels. The class has no
 * logic and cannot be instantiated.
 */
package emoji.keyboard.emoticonkeyboard;

/** ID resources */
public final class R$id {
    /**
     * The first handle (0x7f0b0019). Emoji_GridView, emoji_gridview (0x7f0b026c) and gridview
     * (0x7f0b031d) differ only in case or prefix but are three separate ids, and a lookup with one
     * never finds a view tagged with another.
     */
    public static int Emoji_GridView = 0x7f0b0019;
    /**
     * The upper-case names FILL and STROKE here, and ICS, KLP, LXXDark and LXXLight, sort ahead of
     * every lower-case name because upper-case letters order first. That is why they hold the
     * lowest handles.
     */
    public static int FILL = 0x7f0b001a;
    public static int ICS = 0x7f0b001c;
    public static int KLP = 0x7f0b001e;
    public static int LXXDark = 0x7f0b001f;
    public static int LXXLight = 0x7f0b0020;
    public static int STROKE = 0x7f0b002d;
    public static int accordion = 0x7f0b0059;
    public static int action = 0x7f0b005d;
    /**
     * The action-prefixed names, from actionCustomLabel to actionUnspecified, are separate handles
     * in a tight ascending range from 0x7f0b005f to 0x7f0b0069. action_add_style and action_line
     * sort after them because the underscore orders after the letters.
     */
    public static int actionCustomLabel = 0x7f0b005f;
    public static int actionDone = 0x7f0b0060;
    public static int actionGo = 0x7f0b0063;
    public static int actionNext = 0x7f0b0064;
    public static int actionNone = 0x7f0b0065;
    public static int actionPrevious = 0x7f0b0066;
    public static int actionSearch = 0x7f0b0067;
    public static int actionSend = 0x7f0b0068;
    public static int actionUnspecified = 0x7f0b0069;
    public static int action_add_style = 0x7f0b006b;
    public static int action_line = 0x7f0b0078;
    public static int activate_keyboard_hint = 0x7f0b0082;
    public static int all = 0x7f0b00aa;
    public static int all_button = 0x7f0b00ac;
    public static int all_emoji_gridview = 0x7f0b00ad;
    public static int allow_button = 0x7f0b00ae;
    public static int alphabet = 0x7f0b00af;
    /**
     * The four alphabet shift names each have their own handle next to plain alphabet
     * (0x7f0b00af). Code that tells the states apart must compare against the exact handle, not
     * the alphabet prefix.
     */
    public static int alphabetAutomaticShifted = 0x7f0b00b0;
    public static int alphabetManualShifted = 0x7f0b00b1;
    public static int alphabetShiftLockShifted = 0x7f0b00b2;
    public static int alphabetShiftLocked = 0x7f0b00b3;
    /**
     * Script names such as arabic, armenian and bengali, and later cyrillic, devanagari, greek and
     * thai, are spread through the class by alphabetical order rather than grouped, so the handles
     * of these names do not form one range.
     */
    public static int arabic = 0x7f0b00d7;
    public static int armenian = 0x7f0b00d9;
    /**
     * back_btn (0x7f0b00ec) and back_button (0x7f0b00ed) are adjacent but distinct. The same holds
     * for delete_btn and delete_button, so a lookup must use the exact spelling the layout
     * declares.
     */
    public static int back_btn = 0x7f0b00ec;
    public static int back_button = 0x7f0b00ed;
    public static int bengali = 0x7f0b0102;
    public static int bold = 0x7f0b0114;
    public static int boldItalic = 0x7f0b0115;
    public static int bottom = 0x7f0b0117;
    public static int btn_negative = 0x7f0b0134;
    public static int btn_positive = 0x7f0b0135;
    /**
     * The buttonDefault and buttonStacked names form two parallel sets, each with Frame, Negative,
     * Neutral and Positive. The stacked set starts at 0x7f0b013d, not right after
     * buttonDefaultPositive at 0x7f0b013b, so nothing may assume the sets sit one step apart.
     */
    public static int buttonDefaultFrame = 0x7f0b0138;
    public static int buttonDefaultNegative = 0x7f0b0139;
    public static int buttonDefaultNeutral = 0x7f0b013a;
    public static int buttonDefaultPositive = 0x7f0b013b;
    public static int buttonStackedFrame = 0x7f0b013d;
    public static int buttonStackedNegative = 0x7f0b013e;
    public static int buttonStackedNeutral = 0x7f0b013f;
    public static int buttonStackedPositive = 0x7f0b0140;
    public static int button_group = 0x7f0b0141;
    public static int buttons = 0x7f0b0142;
    public static int center = 0x7f0b015e;
    public static int centerRound = 0x7f0b0161;
    public static int circle = 0x7f0b0172;
    public static int cl_main = 0x7f0b0199;
    public static int clear_button = 0x7f0b01b1;
    /**
     * clear_clipboard_btn, clip_board and clip_board_view are separate handles from clear_button,
     * copy_button, cut_button and paste_button further down, even though the names cover related
     * controls.
     */
    public static int clear_clipboard_btn = 0x7f0b01b2;
    public static int click_view = 0x7f0b01b4;
    public static int clip_board = 0x7f0b01b5;
    public static int clip_board_view = 0x7f0b01b6;
    /**
     * The color_ names run from 0x7f0b01c0 to 0x7f0b01c5 in name order. color_panel_preview and
     * color_picker_preview are two ids, not one.
     */
    public static int color_panel_new = 0x7f0b01c0;
    public static int color_panel_old = 0x7f0b01c1;
    public static int color_panel_preview = 0x7f0b01c2;
    public static int color_picker_preview = 0x7f0b01c3;
    public static int color_picker_view = 0x7f0b01c4;
    public static int color_preview_widget = 0x7f0b01c5;
    public static int content = 0x7f0b01dc;
    public static int contentScrollView = 0x7f0b01de;
    public static int contents = 0x7f0b01e0;
    public static int control = 0x7f0b01e3;
    public static int copied_text_view = 0x7f0b01e5;
    public static int copy_button = 0x7f0b01e6;
    public static int copy_history = 0x7f0b01e7;
    public static int cubein = 0x7f0b01ef;
    public static int cubeout = 0x7f0b01f0;
    /**
     * The four customView names and custom_top_emoji and custom_view are separate handles. Case
     * and underscores keep customViewFrame apart from custom_view.
     */
    public static int customViewDivider = 0x7f0b01f5;
    public static int customViewFrame = 0x7f0b01f6;
    public static int customViewScroll = 0x7f0b01f7;
    public static int customViewScrollParent = 0x7f0b01f8;
    public static int custom_top_emoji = 0x7f0b01f9;
    public static int custom_view = 0x7f0b01fa;
    public static int cut_button = 0x7f0b01fc;
    public static int cyrillic = 0x7f0b01fd;
    public static int default_btn = 0x7f0b0206;
    public static int delete_btn = 0x7f0b0209;
    public static int delete_button = 0x7f0b020a;
    public static int deny_button = 0x7f0b020f;
    public static int devanagari = 0x7f0b021f;
    /**
     * dict_cancel_button, dict_delete_button and dict_install_button are consecutive handles
     * (0x7f0b0221 to 0x7f0b0223). dictionary_line_progress_bar follows at 0x7f0b0224.
     */
    public static int dict_cancel_button = 0x7f0b0221;
    public static int dict_delete_button = 0x7f0b0222;
    public static int dict_install_button = 0x7f0b0223;
    public static int dictionary_line_progress_bar = 0x7f0b0224;
    public static int div_line_1 = 0x7f0b0233;
    public static int div_line_2 = 0x7f0b0234;
    public static int divider1 = 0x7f0b0236;
    public static int down_button = 0x7f0b0239;
    public static int download_over_metered_prompt = 0x7f0b023a;
    public static int edit_keyboard_keys = 0x7f0b024a;
    public static int edit_panel_view = 0x7f0b024d;
    public static int email = 0x7f0b0253;
    public static int emoji = 0x7f0b0256;
    /**
     * Text sorting puts the series in the order 1, 10 to 16, then 2 to 9. For example
     * emojiCategory1 is 0x7f0b0257, emojiCategory10 is 0x7f0b0258 and emojiCategory2 is only
     * 0x7f0b025f, so a loop over categories cannot derive handle n from the category number.
     */
    public static int emojiCategory1 = 0x7f0b0257;
    public static int emojiCategory10 = 0x7f0b0258;
    public static int emojiCategory11 = 0x7f0b0259;
    public static int emojiCategory12 = 0x7f0b025a;
    public static int emojiCategory13 = 0x7f0b025b;
    public static int emojiCategory14 = 0x7f0b025c;
    public static int emojiCategory15 = 0x7f0b025d;
    public static int emojiCategory16 = 0x7f0b025e;
    public static int emojiCategory2 = 0x7f0b025f;
    public static int emojiCategory3 = 0x7f0b0260;
    public static int emojiCategory4 = 0x7f0b0261;
    public static int emojiCategory5 = 0x7f0b0262;
    public static int emojiCategory6 = 0x7f0b0263;
    public static int emojiCategory7 = 0x7f0b0264;
    public static int emojiCategory8 = 0x7f0b0265;
    public static int emojiCategory9 = 0x7f0b0266;
    /**
     * emojiRecents (0x7f0b0267) comes right after emojiCategory9 (0x7f0b0266) only through name
     * order. It is a separate id, not part of the numbered series.
     */
    public static int emojiRecents = 0x7f0b0267;
    public static int emoji_action_bar = 0x7f0b0268;
    public static int emoji_category_page_id_view = 0x7f0b0269;
    public static int emoji_category_tabhost = 0x7f0b026a;
    public static int emoji_contain_view = 0x7f0b026b;
    public static int emoji_gridview = 0x7f0b026c;
    /**
     * The emoji_keyboard_ names run without gaps from 0x7f0b026d to 0x7f0b0274.
     * emoji_keyboard_page and emoji_keyboard_pager are different ids, as are emoji_pager and
     * viewpager.
     */
    public static int emoji_keyboard_alphabet_left = 0x7f0b026d;
    public static int emoji_keyboard_alphabet_right = 0x7f0b026e;
    public static int emoji_keyboard_delete = 0x7f0b026f;
    public static int emoji_keyboard_dummy = 0x7f0b0270;
    public static int emoji_keyboard_page = 0x7f0b0271;
    public static int emoji_keyboard_pager = 0x7f0b0272;
    public static int emoji_keyboard_space = 0x7f0b0273;
    public static int emoji_keyboard_space_icon = 0x7f0b0274;
    public static int emoji_pager = 0x7f0b0275;
    public static int emoji_recent_bg = 0x7f0b0276;
    public static int emoji_view = 0x7f0b0277;
    public static int emojicon_icon = 0x7f0b0278;
    public static int emoticon = 0x7f0b0279;
    public static int empty = 0x7f0b027a;
    public static int enable_indicator = 0x7f0b027e;
    public static int end_button = 0x7f0b0282;
    public static int enter_button = 0x7f0b0286;
    public static int fab = 0x7f0b02cc;
    public static int fillRight = 0x7f0b02d8;
    public static int fl_guide = 0x7f0b02f2;
    public static int fliphorizontal = 0x7f0b02fc;
    public static int flipvertical = 0x7f0b02fd;
    public static int fragment_container = 0x7f0b030a;
    public static int functional = 0x7f0b0311;
    public static int georgian = 0x7f0b0315;
    public static int greek = 0x7f0b031c;
    public static int gridview = 0x7f0b031d;
    public static int group_close = 0x7f0b031e;
    public static int group_result = 0x7f0b0321;
    public static int guide_view = 0x7f0b0325;
    public static int hebrew = 0x7f0b032d;
    public static int hex = 0x7f0b032e;
    public static int hide = 0x7f0b0330;
    public static int hide_indicator = 0x7f0b0334;
    public static int home_button = 0x7f0b033b;
    public static int icon = 0x7f0b0345;
    public static int icon1 = 0x7f0b0346;
    public static int icon2 = 0x7f0b0347;
    public static int im = 0x7f0b034d;
    public static int image = 0x7f0b034e;
    /**
     * The image_ series has the same text ordering as emojiCategory. image_1 is 0x7f0b0350,
     * image_10 to image_12 take 0x7f0b0351 to 0x7f0b0353, and image_2 starts at 0x7f0b0354, so
     * image_n cannot be computed from n.
     */
    public static int image_1 = 0x7f0b0350;
    public static int image_10 = 0x7f0b0351;
    public static int image_11 = 0x7f0b0352;
    public static int image_12 = 0x7f0b0353;
    public static int image_2 = 0x7f0b0354;
    public static int image_3 = 0x7f0b0355;
    public static int image_4 = 0x7f0b0356;
    public static int image_5 = 0x7f0b0357;
    public static int image_6 = 0x7f0b0358;
    public static int image_7 = 0x7f0b0359;
    public static int image_8 = 0x7f0b035a;
    public static int image_9 = 0x7f0b035b;
    public static int improve_layout = 0x7f0b0361;
    public static int italic = 0x7f0b0372;
    public static int iv_activate_keyboard_inner_layer_anim = 0x7f0b03cc;
    public static int iv_activate_keyboard_out_layer_anim = 0x7f0b03cd;
    public static int iv_back = 0x7f0b03da;
    public static int iv_close = 0x7f0b03e2;
    public static int iv_close_shadow_bg = 0x7f0b03e3;
    public static int iv_empty = 0x7f0b03f1;
    public static int iv_error = 0x7f0b03f5;
    public static int iv_refresh = 0x7f0b0428;
    public static int iv_stop = 0x7f0b0447;
    public static int kannada = 0x7f0b045c;
    public static int key_preview_backing = 0x7f0b045e;
    public static int keyboard_btn = 0x7f0b045f;
    public static int keyboard_layout_set_spinner = 0x7f0b0460;
    public static int keyboard_view = 0x7f0b0462;
    public static int khmer = 0x7f0b0463;
    public static int lao = 0x7f0b0469;
    public static int latin = 0x7f0b046b;
    public static int lav_loading = 0x7f0b0473;
    public static int left = 0x7f0b04a8;
    public static int left_button = 0x7f0b04aa;
    /**
     * line_0 to line_5 hold single digits, so here name order and numeric order agree and the
     * handles run from 0x7f0b04b5 to 0x7f0b04ba one step at a time. Code should still name each
     * field rather than rely on that spacing.
     */
    public static int line_0 = 0x7f0b04b5;
    public static int line_1 = 0x7f0b04b6;
    public static int line_2 = 0x7f0b04b7;
    public static int line_3 = 0x7f0b04b8;
    public static int line_4 = 0x7f0b04b9;
    public static int line_5 = 0x7f0b04ba;
    public static int ll_main = 0x7f0b04d8;
    public static int ll_voice = 0x7f0b04e5;
    public static int loading_container = 0x7f0b04eb;
    public static int loading_progress_bar = 0x7f0b04ed;
    public static int lock = 0x7f0b04ee;
    public static int mainFrame = 0x7f0b04fa;
    public static int main_container = 0x7f0b04fb;
    public static int main_keyboard_frame = 0x7f0b04fc;
    public static int malayalam = 0x7f0b04fe;
    public static int mini = 0x7f0b0522;
    public static int more = 0x7f0b0529;
    public static int more_keys_keyboard_view = 0x7f0b052b;
    public static int more_suggestions_view = 0x7f0b052c;
    public static int none = 0x7f0b0567;
    public static int normal = 0x7f0b056a;
    public static int number = 0x7f0b0570;
    public static int paste_button = 0x7f0b05ad;
    public static int phone = 0x7f0b05b3;
    public static int phoneSymbols = 0x7f0b05b4;
    public static int preview = 0x7f0b05be;
    public static int preview_btn = 0x7f0b05bf;
    public static int prompts_container_view = 0x7f0b05ce;
    public static int quit_btn = 0x7f0b05e3;
    public static int radio_button = 0x7f0b05e5;
    public static int recycler_view = 0x7f0b05ef;
    public static int relative_activate_keyboard = 0x7f0b05f2;
    public static int relative_activate_keyboard_layer_anim = 0x7f0b05f3;
    public static int relative_main_keyboard = 0x7f0b05f4;
    /**
     * The four relayout_ buttons (0x7f0b05f5 to 0x7f0b05f8) and the three resize_ buttons
     * (0x7f0b05fc to 0x7f0b05fe) are separate sets. remove sits between them in name order, so the
     * two ranges are not contiguous.
     */
    public static int relayout_full_button = 0x7f0b05f5;
    public static int relayout_left_button = 0x7f0b05f6;
    public static int relayout_right_button = 0x7f0b05f7;
    public static int relayout_thumb_button = 0x7f0b05f8;
    public static int remove = 0x7f0b05f9;
    public static int resize_large_button = 0x7f0b05fc;
    public static int resize_normal_button = 0x7f0b05fd;
    public static int resize_small_button = 0x7f0b05fe;
    public static int right = 0x7f0b0608;
    public static int right_button = 0x7f0b060a;
    public static int rotatedown = 0x7f0b0622;
    public static int rotateup = 0x7f0b0623;
    public static int round = 0x7f0b0624;
    public static int row1 = 0x7f0b0629;
    public static int scroll_result_content = 0x7f0b064b;
    public static int scrollview = 0x7f0b064e;
    public static int seek_bar_dialog_bar = 0x7f0b065e;
    public static int seek_bar_dialog_value = 0x7f0b065f;
    public static int select_button = 0x7f0b0660;
    /**
     * The setup_ names run in one unbroken block from 0x7f0b066d to 0x7f0b0684, ending with
     * setup_wizard. Each step has its own id and a separate _bullet id, as setup_step1 and
     * setup_step1_bullet show.
     */
    public static int setup_finish = 0x7f0b066d;
    public static int setup_next = 0x7f0b066e;
    public static int setup_start_indicator = 0x7f0b066f;
    public static int setup_start_label = 0x7f0b0670;
    public static int setup_step1 = 0x7f0b0671;
    public static int setup_step1_bullet = 0x7f0b0672;
    public static int setup_step2 = 0x7f0b0673;
    public static int setup_step2_bullet = 0x7f0b0674;
    public static int setup_step3 = 0x7f0b0675;
    public static int setup_step3_bullet = 0x7f0b0676;
    public static int setup_step_action_label = 0x7f0b0677;
    public static int setup_step_bullets = 0x7f0b0678;
    public static int setup_step_indicator = 0x7f0b0679;
    public static int setup_step_instruction = 0x7f0b067a;
    public static int setup_step_title = 0x7f0b067b;
    public static int setup_steps_pane = 0x7f0b067c;
    public static int setup_steps_screen = 0x7f0b067d;
    public static int setup_title = 0x7f0b067e;
    public static int setup_welcome_description = 0x7f0b067f;
    public static int setup_welcome_image = 0x7f0b0680;
    public static int setup_welcome_screen = 0x7f0b0681;
    public static int setup_welcome_title = 0x7f0b0682;
    public static int setup_welcome_video = 0x7f0b0683;
    public static int setup_wizard = 0x7f0b0684;
    public static int share = 0x7f0b0685;
    public static int show_emoji = 0x7f0b068f;
    public static int show_emoji_indicator = 0x7f0b0690;
    public static int show_number = 0x7f0b0693;
    public static int show_number_indicator = 0x7f0b0694;
    public static int sinhala = 0x7f0b0698;
    public static int space_button = 0x7f0b06a6;
    public static int spacebar = 0x7f0b06a8;
    public static int stack = 0x7f0b06b7;
    public static int standard = 0x7f0b06b8;
    public static int stickyOff = 0x7f0b06cb;
    public static int stickyOn = 0x7f0b06cc;
    /**
     * The stub_ names and the two sub_ names are distinct handles. sub_nice_job_layout and
     * sub_something_wrong_layout are spelled sub_, not stub_, so they sort and look up under that
     * spelling.
     */
    public static int stub_input_empty_layout = 0x7f0b06cf;
    public static int stub_loading_layout = 0x7f0b06d0;
    public static int stub_network_error_layout = 0x7f0b06d1;
    public static int stub_tab_start_layout = 0x7f0b06d2;
    public static int stub_tone_layout = 0x7f0b06d3;
    public static int stub_translate_layout = 0x7f0b06d4;
    public static int sub_nice_job_layout = 0x7f0b06e7;
    public static int sub_something_wrong_layout = 0x7f0b06e8;
    public static int subtype_locale_spinner = 0x7f0b06fa;
    public static int suggestion_strip_view = 0x7f0b06fc;
    public static int suggestions_strip = 0x7f0b06fe;
    public static int symbols = 0x7f0b0708;
    public static int symbolsShifted = 0x7f0b0709;
    public static int tab_indicator = 0x7f0b070e;
    public static int tab_layout = 0x7f0b070f;
    public static int tab_title = 0x7f0b0711;
    public static int tablet = 0x7f0b0713;
    public static int tamil = 0x7f0b0723;
    public static int telugu = 0x7f0b0724;
    /**
     * text, text1, text2 and the text_ series are all different ids. The text_ series has the same
     * text ordering as image_: text_1 is 0x7f0b0732, text_10 is 0x7f0b0733 and text_2 is
     * 0x7f0b0736.
     */
    public static int text = 0x7f0b0728;
    public static int text1 = 0x7f0b0729;
    public static int text2 = 0x7f0b072a;
    public static int text_1 = 0x7f0b0732;
    public static int text_10 = 0x7f0b0733;
    public static int text_11 = 0x7f0b0734;
    public static int text_12 = 0x7f0b0735;
    public static int text_2 = 0x7f0b0736;
    public static int text_3 = 0x7f0b0737;
    public static int text_4 = 0x7f0b0738;
    public static int text_5 = 0x7f0b0739;
    public static int text_6 = 0x7f0b073a;
    public static int text_7 = 0x7f0b073b;
    public static int text_8 = 0x7f0b073c;
    public static int text_9 = 0x7f0b073d;
    public static int thai = 0x7f0b074a;
    public static int title = 0x7f0b0753;
    public static int titleCustomView = 0x7f0b0754;
    public static int toolbar = 0x7f0b0768;
    public static int top = 0x7f0b0769;
    public static int top_emoji_gridview = 0x7f0b076f;
    public static int top_emoji_indicator = 0x7f0b0770;
    public static int top_row_bottom_frame_layout = 0x7f0b0773;
    public static int top_row_scroll_view = 0x7f0b0774;
    public static int top_suggestion_container = 0x7f0b0776;
    public static int top_suggestion_setting_view = 0x7f0b0777;
    public static int triangle = 0x7f0b0785;
    /**
     * tvMedicineTips sorts before the tv_ names because the upper-case M orders ahead of the
     * underscore, so it does not share their range.
     */
    public static int tvMedicineTips = 0x7f0b07ae;
    public static int tv_alert_msg = 0x7f0b07f6;
    public static int tv_alert_title = 0x7f0b07f7;
    public static int tv_btn = 0x7f0b0805;
    public static int tv_content = 0x7f0b080e;
    public static int tv_desc = 0x7f0b081c;
    public static int tv_name = 0x7f0b0858;
    public static int tv_national_flag = 0x7f0b0859;
    public static int tv_result_content = 0x7f0b0873;
    public static int tv_result_title = 0x7f0b0874;
    public static int tv_title = 0x7f0b0898;
    public static int underline = 0x7f0b08a5;
    public static int unlock = 0x7f0b08a9;
    public static int up_button = 0x7f0b08ab;
    public static int url = 0x7f0b08ac;
    /**
     * The user_dict and user_dictionary names form a block from 0x7f0b08af to 0x7f0b08b5, one
     * handle each for the dialog top, the locale field and label, the shortcut field and label,
     * the word grid and the word text.
     */
    public static int user_dict_settings_add_dialog_top = 0x7f0b08af;
    public static int user_dictionary_add_locale = 0x7f0b08b0;
    public static int user_dictionary_add_locale_label = 0x7f0b08b1;
    public static int user_dictionary_add_shortcut = 0x7f0b08b2;
    public static int user_dictionary_add_shortcut_label = 0x7f0b08b3;
    public static int user_dictionary_add_word_grid = 0x7f0b08b4;
    public static int user_dictionary_add_word_text = 0x7f0b08b5;
    public static int viewpager = 0x7f0b08d1;
    public static int voice_input_button = 0x7f0b08d6;
    public static int voice_red_dot = 0x7f0b08d7;
    public static int webview = 0x7f0b08da;
    public static int wordlist_button_switcher = 0x7f0b08e2;
    public static int zoomin = 0x7f0b08ef;
    /**
     * The last and highest handle (0x7f0b08f0). zoomin and zoomout are consecutive only because
     * their names sort together.
     */
    public static int zoomout = 0x7f0b08f0;
    /**
     * The private constructor keeps the class from being instantiated, so every id is read through
     * its static field.
     */
    private R$id() {}
}
