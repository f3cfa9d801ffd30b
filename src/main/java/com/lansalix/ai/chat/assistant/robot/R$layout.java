/*
 * Holds IDs of layout resources for inflation calls such as setContentView and
 * LayoutInflater.inflate, each resolved against this package's resources at run time. Names here
 * sort alphabetically and their values rise in the same order, so every value in the class is
 * distinct.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$layout {
    /**
     * activity_about carries the lowest value in the class and popub_prompt_category_seletor the
     * highest. A range test between the two would also accept the unnamed numbers in the gaps, so
     * membership has to be checked name by name.
     */
    public static final int activity_about = 2131623965;
    public static final int activity_account = 2131623966;
    public static final int activity_assistant = 2131623967;
    public static final int activity_billing = 2131623968;
    public static final int activity_billing_special = 2131623969;
    /**
     * activity_chat (2131623970) and fragment_chat (2131624117) share a stem but are unrelated
     * ints. A lookup by name through Resources.getIdentifier needs the exact string, prefix
     * included, and returns 0 when nothing matches.
     */
    public static final int activity_chat = 2131623970;
    public static final int activity_chat_popular_all = 2131623971;
    public static final int activity_faq = 2131623972;
    public static final int activity_feedback = 2131623973;
    public static final int activity_history = 2131623974;
    public static final int activity_invite_friends = 2131623975;
    public static final int activity_keyboard_enabled = 2131623976;
    public static final int activity_keyboard_setup = 2131623977;
    public static final int activity_language = 2131623978;
    /**
     * Values are not contiguous, so no ID may be computed from a neighbour: activity_language + 1
     * is 2131623979, which no name in this class holds, while activity_main is 2131623980.
     */
    public static final int activity_main = 2131623980;
    public static final int activity_math_master = 2131623981;
    public static final int activity_math_scan = 2131623982;
    public static final int activity_plant_analyse = 2131623983;
    public static final int activity_plant_capture = 2131623984;
    public static final int activity_plant_diagnose_result = 2131623985;
    public static final int activity_plant_identify_result = 2131623986;
    public static final int activity_plant_match = 2131623987;
    public static final int activity_prompt_create = 2131623988;
    public static final int activity_prompt_replace_content = 2131623989;
    public static final int activity_prompt_search = 2131623990;
    public static final int activity_recognize = 2131623991;
    public static final int activity_settings = 2131623992;
    public static final int activity_splash = 2131623993;
    public static final int activity_start = 2131623994;
    public static final int activity_start_special = 2131623995;
    public static final int activity_webview = 2131623997;
    /**
     * The nine chat_popular_item* IDs take the consecutive values 2131624031 to 2131624039. When
     * they are returned from getItemViewType and passed back to inflate in onCreateViewHolder,
     * each kind of row maps to its own layout without an extra lookup table.
     */
    public static final int chat_popular_item = 2131624031;
    public static final int chat_popular_item_coming_soon = 2131624032;
    public static final int chat_popular_item_create_img = 2131624033;
    public static final int chat_popular_item_gpt4o = 2131624034;
    public static final int chat_popular_item_keboard = 2131624035;
    public static final int chat_popular_item_pdf = 2131624036;
    public static final int chat_popular_item_realtime_search = 2131624037;
    public static final int chat_popular_item_weblink = 2131624038;
    public static final int chat_popular_item_youtube = 2131624039;
    public static final int custom_toast_layout = 2131624051;
    public static final int cutsom_tab_layout = 2131624052;
    /**
     * Thirteen dialog_* IDs follow, and 2131624071, between dialog_chat_guide and
     * dialog_invite_friends_success, belongs to no name here. Inflating an ID that the running
     * resources lack throws Resources.NotFoundException instead of returning null.
     */
    public static final int dialog_bottom_chat_select_photo = 2131624068;
    public static final int dialog_camera_permission = 2131624069;
    public static final int dialog_chat_guide = 2131624070;
    public static final int dialog_invite_friends_success = 2131624072;
    public static final int dialog_link_parsing_limited = 2131624073;
    public static final int dialog_network_error = 2131624074;
    public static final int dialog_notification_permission = 2131624075;
    public static final int dialog_rate_us = 2131624076;
    public static final int dialog_record_audio_permission = 2131624077;
    public static final int dialog_rewarded_ad_unlock_share = 2131624078;
    public static final int dialog_scene_error_tips = 2131624079;
    public static final int dialog_upgrade = 2131624080;
    public static final int dialog_whats_new = 2131624081;
    public static final int explore_sub_category_ad_loading = 2131624110;
    public static final int explore_sub_category_ad_style = 2131624111;
    public static final int explore_tab_item = 2131624112;
    public static final int footer_no_more_content = 2131624113;
    public static final int fragment_aag_prompt_guide = 2131624114;
    public static final int fragment_assistant = 2131624115;
    public static final int fragment_chat = 2131624117;
    public static final int fragment_chat_more = 2131624118;
    public static final int fragment_choose_model = 2131624119;
    public static final int fragment_dialog_aag_sensitive_word_reminder = 2131624120;
    public static final int fragment_dialog_detected_youtube = 2131624121;
    public static final int fragment_dialog_feedback = 2131624122;
    public static final int fragment_dialog_select_text = 2131624123;
    public static final int fragment_dialog_update_install = 2131624124;
    public static final int fragment_dialog_wrong_ip = 2131624125;
    public static final int fragment_discard_image = 2131624126;
    public static final int fragment_discover = 2131624127;
    public static final int fragment_ensure_clear_history = 2131624128;
    public static final int fragment_ensure_delete_account = 2131624129;
    public static final int fragment_ensure_delete_history = 2131624130;
    public static final int fragment_ensure_exit = 2131624131;
    public static final int fragment_explore_all_category = 2131624132;
    public static final int fragment_explore_category = 2131624133;
    public static final int fragment_explore_recent = 2131624134;
    public static final int fragment_first = 2131624135;
    public static final int fragment_font_size = 2131624136;
    public static final int fragment_image_generated = 2131624137;
    public static final int fragment_image_generation = 2131624138;
    public static final int fragment_pdf_upload = 2131624139;
    public static final int fragment_plant_analyse_failed = 2131624140;
    public static final int fragment_prompt_add_language = 2131624141;
    public static final int fragment_prompt_create_ensure_add = 2131624142;
    public static final int fragment_prompt_create_ensure_exit = 2131624143;
    public static final int fragment_prompt_language_seletor = 2131624144;
    public static final int fragment_prompt_search_delete_history = 2131624145;
    public static final int fragment_recent = 2131624146;
    public static final int fragment_recent_more = 2131624147;
    public static final int fragment_recent_rename = 2131624148;
    public static final int fragment_reward = 2131624149;
    public static final int fragment_second = 2131624150;
    public static final int fragment_select_language = 2131624151;
    public static final int fragment_select_share = 2131624152;
    public static final int fragment_select_style = 2131624153;
    public static final int fragment_select_tone = 2131624154;
    public static final int fragment_select_voice = 2131624155;
    public static final int fragment_switch_dialog_feedback = 2131624156;
    public static final int fragment_upgrade_dialog_feedback = 2131624157;
    public static final int fragment_upgrade_pro = 2131624158;
    public static final int fragment_web_search = 2131624159;
    public static final int fragment_weblink = 2131624160;
    public static final int fragment_youtube_url = 2131624162;
    public static final int history_ad_style = 2131624163;
    /**
     * inflate(id, parent, false) gives a row the parent's layout params while leaving it
     * unattached. Passing true inside a RecyclerView adapter makes the later add fail with
     * IllegalStateException, because the view already has a parent.
     */
    public static final int item_aag_kewords = 2131624179;
    public static final int item_aag_logo_style_color = 2131624180;
    public static final int item_billing_description = 2131624181;
    public static final int item_billing_description1 = 2131624182;
    public static final int item_category_popup_selector = 2131624183;
    public static final int item_chat_aag = 2131624184;
    public static final int item_chat_answer = 2131624185;
    public static final int item_chat_assistant = 2131624186;
    public static final int item_chat_assistant_style = 2131624187;
    public static final int item_chat_error = 2131624188;
    public static final int item_chat_example = 2131624189;
    public static final int item_chat_example_img = 2131624190;
    public static final int item_chat_history = 2131624191;
    public static final int item_chat_limits = 2131624192;
    public static final int item_chat_link = 2131624193;
    public static final int item_chat_loading = 2131624194;
    public static final int item_chat_math_scan = 2131624195;
    public static final int item_chat_mind_map = 2131624196;
    public static final int item_chat_photo = 2131624197;
    public static final int item_chat_question = 2131624198;
    public static final int item_chat_switch_gpt3 = 2131624199;
    public static final int item_create_img = 2131624200;
    public static final int item_explore_all_create = 2131624201;
    public static final int item_explore_all_delete_confirm = 2131624202;
    public static final int item_explore_all_other = 2131624203;
    public static final int item_explore_all_popluar_first = 2131624204;
    public static final int item_explore_category = 2131624205;
    public static final int item_explore_create = 2131624206;
    public static final int item_explore_delete_confirm = 2131624207;
    public static final int item_explore_sub_category = 2131624208;
    public static final int item_explore_sub_category_ad = 2131624209;
    public static final int item_faq = 2131624210;
    public static final int item_feedback_add_photo = 2131624211;
    public static final int item_feedback_photo = 2131624212;
    public static final int item_feedback_question_category = 2131624213;
    public static final int item_flow_up_questions = 2131624214;
    public static final int item_history_filter = 2131624215;
    public static final int item_languge = 2131624218;
    public static final int item_plant_banner_layout = 2131624219;
    public static final int item_plant_result_category = 2131624220;
    public static final int item_plant_result_content = 2131624221;
    public static final int item_plant_result_content_multi = 2131624222;
    public static final int item_plant_result_content_multi_sub = 2131624223;
    public static final int item_plant_result_summary = 2131624224;
    public static final int item_prompt_language_selector = 2131624225;
    public static final int item_prompt_search_history = 2131624226;
    public static final int item_prompt_search_suggestion = 2131624227;
    public static final int item_quickly_get_answer = 2131624228;
    public static final int item_scene = 2131624229;
    public static final int item_settings_list = 2131624230;
    public static final int item_settings_uer_id = 2131624231;
    public static final int item_style = 2131624232;
    public static final int item_style2 = 2131624233;
    public static final int item_style_photo = 2131624234;
    public static final int item_style_top = 2131624235;
    public static final int item_tone = 2131624236;
    public static final int item_web_search = 2131624237;
    /**
     * The layout_* IDs run from 2131624250 to 2131624289, with 2131624270 to 2131624274 unused
     * here. inflate(id, root) with a non-null root attaches the new views and returns the root,
     * not the inflated view, so code that needs the new view must pass false or look it up.
     */
    public static final int layout_aag_input = 2131624250;
    public static final int layout_aag_keywords = 2131624251;
    public static final int layout_aag_logo_style = 2131624252;
    public static final int layout_aag_signature_style = 2131624253;
    public static final int layout_chat_default_input = 2131624254;
    public static final int layout_chat_file_input = 2131624255;
    public static final int layout_chat_link_input = 2131624256;
    public static final int layout_chat_model = 2131624257;
    public static final int layout_chat_more = 2131624258;
    public static final int layout_chat_scene_input = 2131624259;
    public static final int layout_country_language_selector = 2131624260;
    public static final int layout_create_image = 2131624261;
    public static final int layout_empty_prompt_search = 2131624262;
    public static final int layout_feature_panel = 2131624263;
    public static final int layout_float_window_block_answer = 2131624264;
    public static final int layout_float_window_block_question = 2131624265;
    public static final int layout_float_window_block_switch = 2131624266;
    public static final int layout_history_filter = 2131624267;
    public static final int layout_limit_words_selector = 2131624268;
    public static final int layout_main_bottom_navigation = 2131624269;
    public static final int layout_plant_match = 2131624275;
    public static final int layout_programming_language_selector = 2131624276;
    public static final int layout_remove_limits = 2131624277;
    public static final int layout_speech_input = 2131624278;
    public static final int layout_start_fifth_sp = 2131624279;
    public static final int layout_start_first = 2131624280;
    public static final int layout_start_first_sp = 2131624281;
    public static final int layout_start_forth_sp = 2131624282;
    public static final int layout_start_second = 2131624283;
    public static final int layout_start_second_sp = 2131624284;
    public static final int layout_start_third = 2131624285;
    public static final int layout_start_third_sp = 2131624286;
    public static final int layout_start_use = 2131624287;
    public static final int layout_start_use_sp = 2131624288;
    public static final int layout_switch_model = 2131624289;
    public static final int loading = 2131624290;
    /**
     * An ID is resolved against the table of whatever Context inflates it. Passing either
     * markdown_adapter_* ID to an inflater built from another package's Context may load a
     * different layout or throw.
     */
    public static final int markdown_adapter_default_entry = 2131624298;
    public static final int markdown_adapter_horizontal_table = 2131624299;
    /**
     * An array indexed by ID minus the lowest value would need 2131624446 − 2131623965 + 1 = 482
     * slots for the 203 names here, so a map keyed by ID avoids the empty slots.
     */
    public static final int popub_prompt_category_seletor = 2131624446;

    private R$layout() {
    }
}
