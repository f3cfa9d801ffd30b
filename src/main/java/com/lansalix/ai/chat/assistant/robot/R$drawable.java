/*
 * Holds one public static int for each of 1,339 drawable names, which Android code passes wherever
 * a drawable resource ID is expected, for example ImageView.setImageResource. The fields are
 * declared in name order, and the single static block assigns them in that same order with
 * strictly rising values from 2131230849 to 2131233033. Data flows one way: callers read a field
 * and never write one back. Because no field is final, none is a compile-time constant, and every
 * read goes through this class after its static initializer has run.
 */
package com.lansalix.ai.chat.assistant.robot;

/**
 * Declared final, with only a private constructor, so it can be neither subclassed nor
 * instantiated; every member is reached through the class name, as in R$drawable.ic_back. Only the
 * int values matter to callers, and nothing here maps a number back to a name.
 */
public final class R$drawable {
  /**
   * Every field from here on is public, static and not final, and holds 0 only until the static
   * block runs. Since none is a constant expression, none can be a case label in a switch;
   * comparing IDs needs if/else or a map keyed by these values. Reading R$drawable.about_logo
   * triggers class initialization first, so a caller gets 2131230849, never the default 0.
   */
  public static int about_logo;
  
  /**
   * Its value, 2131230853, sits four above about_logo's 2131230849, and no field of this class
   * holds the three numbers in between. It is the first sign that neighbouring names need not have
   * neighbouring IDs.
   */
  public static int anim_frame_aag;
  
  /**
   * The ape_ entries run from here through ape_remove_guide_manual: 39 fields filling 2131230854
   * to 2131230892 without a gap. Names are compared character by character, so ape_gif_ sorts
   * before ape_ic_, which sorts before ape_img_ and then ape_remove_.
   */
  public static int ape_gif_remove_guide_auto;
  
  public static int ape_gif_remove_guide_manual;
  
  public static int ape_ic_comman_check;
  
  public static int ape_ic_common_restore;
  
  public static int ape_ic_editor_auto;
  
  public static int ape_ic_editor_compare;
  
  public static int ape_ic_editor_erase;
  
  public static int ape_ic_editor_manual;
  
  public static int ape_ic_editor_next;
  
  public static int ape_ic_editor_restore;
  
  public static int ape_ic_editor_selected;
  
  public static int ape_ic_editor_undo;
  
  public static int ape_ic_popup_close;
  
  public static int ape_ic_popup_tips;
  
  /**
   * ape_ic_remove_auto_blue and ape_ic_remove_auto_grey have the neighbouring values 2131230868
   * and 2131230869, and the manual pair below has 2131230872 and 2131230873. Code that changes
   * colour with state must still name both fields, because other pairs in this class are not
   * always one apart.
   */
  public static int ape_ic_remove_auto_blue;
  
  public static int ape_ic_remove_auto_grey;
  
  public static int ape_ic_remove_contrast;
  
  public static int ape_ic_remove_easer;
  
  public static int ape_ic_remove_manual_blue;
  
  public static int ape_ic_remove_manual_grey;
  
  public static int ape_ic_remove_selected;
  
  public static int ape_ic_remove_star;
  
  public static int ape_ic_remove_unselected;
  
  public static int ape_ic_result_download;
  
  public static int ape_ic_result_home;
  
  public static int ape_ic_result_share;
  
  /**
   * The four ape_ic_return_ fields take 2131230880 to 2131230883 in the order left_black,
   * left_grey, right_black, right_grey, because the side word is compared before the colour word.
   */
  public static int ape_ic_return_left_black;
  
  public static int ape_ic_return_left_grey;
  
  public static int ape_ic_return_right_black;
  
  public static int ape_ic_return_right_grey;
  
  public static int ape_ic_social_back;
  
  public static int ape_img_arrow_auto;
  
  public static int ape_img_arrow_manual;
  
  public static int ape_img_loading;
  
  public static int ape_img_popup_triangle;
  
  public static int ape_img_remove_demo_big1;
  
  public static int ape_img_remove_demo_big2;
  
  /**
   * ape_remove_guide_auto and ape_remove_guide_manual (2131230891, 2131230892) are separate from
   * ape_gif_remove_guide_auto and ape_gif_remove_guide_manual (2131230854, 2131230855). A shared
   * tail in two names does not make their values related.
   */
  public static int ape_remove_guide_auto;
  
  public static int ape_remove_guide_manual;
  
  /**
   * app_widget_style_2x2 and app_widget_style_4x2 take 2131230893 and 2131230894, the last values
   * before the step to 2131230949 at the next field.
   */
  public static int app_widget_style_2x2;
  
  public static int app_widget_style_4x2;
  
  public static int assistant_category_item_bg;
  
  /**
   * The five bg_account_ fields hold the consecutive values 2131230953 through 2131230957.
   * bg_account_continue_disable follows bg_account_continue because a name that is a prefix of
   * another always sorts first.
   */
  public static int bg_account_continue;
  
  public static int bg_account_continue_disable;
  
  public static int bg_account_edit;
  
  public static int bg_account_edit_error;
  
  public static int bg_account_edit_input;
  
  /**
   * The bg_billing_trial_ fields alternate selected and unselect for each kind, aid then logo,
   * which gives 2131230958 to 2131230961. Choosing one of a pair by state means choosing between
   * two named fields.
   */
  public static int bg_billing_trial_aid_selected;
  
  public static int bg_billing_trial_aid_unselect;
  
  public static int bg_billing_trial_logo_selected;
  
  public static int bg_billing_trial_logo_unselect;
  
  /**
   * Sorting splits related names here. The three plain bg_countdown_ entries take 2131230962 to
   * 2131230964, and the three point_ entries follow at 2131230965 to 2131230967, so
   * bg_countdown_aid2 and bg_countdown_point_aid2 are three apart, not adjacent.
   */
  public static int bg_countdown_aid2;
  
  public static int bg_countdown_app;
  
  public static int bg_countdown_logo2;
  
  public static int bg_countdown_point_aid2;
  
  public static int bg_countdown_point_app;
  
  public static int bg_countdown_point_logo2;
  
  public static int bg_gallery_history_aid_title_gradient;
  
  public static int bg_gpt4o_item_top;
  
  public static int bg_home_design_btn;
  
  public static int bg_image_enhancer_btn;
  
  public static int bg_image_enhancer_error;
  
  public static int bg_image_enhancer_loading_tips;
  
  public static int bg_image_enhancer_result_share;
  
  public static int bg_image_frame;
  
  public static int bg_invite_circle;
  
  public static int bg_invite_square;
  
  /**
   * bg_loading_home and bg_loading_pro take 2131230980 and 2131230981, directly after the two
   * bg_invite_ fields at 2131230977 and 2131230978 but with 2131230979 held by no field.
   */
  public static int bg_loading_home;
  
  public static int bg_loading_pro;
  
  public static int bg_main_chat_edit;
  
  public static int bg_main_example_item;
  
  public static int bg_native_ad_item;
  
  public static int bg_pe_vip_shadow;
  
  /**
   * bg_plant_feature_normal and bg_plant_feature_selected are adjacent at 2131230990 and
   * 2131230991; normal comes first only because n sorts before s.
   */
  public static int bg_plant_feature_normal;
  
  public static int bg_plant_feature_selected;
  
  /**
   * The three bg_promotion_ fields use the same suffixes as the plain bg_countdown_ fields (aid2,
   * app, logo2), but their values, 2131230992 to 2131230994, are unrelated to those, so one value
   * cannot be derived from the other.
   */
  public static int bg_promotion_aid2;
  
  public static int bg_promotion_app;
  
  public static int bg_promotion_logo2;
  
  public static int bg_prompt_bubble;
  
  /**
   * The bg_start family takes 2131230998 to 2131231001: the bare bg_start comes first, then the
   * suffixed names in letter order: boy, robot, sp.
   */
  public static int bg_start;
  
  public static int bg_start_boy;
  
  public static int bg_start_robot;
  
  public static int bg_start_sp;
  
  /**
   * The four bg_vip fields take 2131231002 to 2131231005. bg_vip_crown_1 and bg_vip_crown_2 sit
   * between bg_vip and bg_vip_shadow because c sorts before s.
   */
  public static int bg_vip;
  
  public static int bg_vip_crown_1;
  
  public static int bg_vip_crown_2;
  
  public static int bg_vip_shadow;
  
  /**
   * bg_whatsnew_design and bg_whatsnew_tattoo (2131231006, 2131231007) close the bg_ names; the
   * values stay contiguous from bg_start through blue_r32_bg.
   */
  public static int bg_whatsnew_design;
  
  public static int bg_whatsnew_tattoo;
  
  /**
   * black_top_r32_bg and blue_r32_bg (2131231008, 2131231009) end an unbroken run that began at
   * bg_start's 2131230998; card_background then jumps to 2131231090.
   */
  public static int black_top_r32_bg;
  
  public static int blue_r32_bg;
  
  public static int card_background;
  
  /**
   * chat_vip (2131231091) is a different field from ic_chat_vip (2131231475) and ic_vip_gpt; only
   * the exact field name decides which value a caller gets.
   */
  public static int chat_vip;
  
  public static int demo_text_bg;
  
  public static int dialog_loading;
  
  /**
   * The four discover_ fields (2131231150 to 2131231153) and the two divider_ fields (2131231154,
   * 2131231155) form one block of six consecutive values.
   */
  public static int discover_banner_gradient;
  
  public static int discover_card_background;
  
  public static int discover_card_gradient;
  
  public static int discover_try_background;
  
  public static int divider_settings_item;
  
  public static int divider_transparent;
  
  /**
   * Nine explore_banner_ fields take 2131231248 to 2131231256 and run straight into the 27
   * explore_card_ fields at 2131231257 to 2131231283, so all 36 explore_ entries occupy one
   * unbroken block.
   */
  public static int explore_banner_aid;
  
  public static int explore_banner_auto;
  
  public static int explore_banner_avg;
  
  public static int explore_banner_hd;
  
  public static int explore_banner_logo;
  
  public static int explore_banner_oldphoto;
  
  public static int explore_banner_remove;
  
  public static int explore_banner_tattoo;
  
  public static int explore_banner_vip;
  
  /**
   * Within explore_card_ the order is by the full suffix, so explore_card_restyle (2131231276)
   * comes before explore_card_roomdeclutter (2131231277), then explore_card_style (2131231278).
   * Walking the IDs upward visits the cards in name order.
   */
  public static int explore_card_ai_filter;
  
  public static int explore_card_art;
  
  public static int explore_card_banana;
  
  public static int explore_card_colorfilters;
  
  public static int explore_card_emptyroom;
  
  public static int explore_card_enhance;
  
  public static int explore_card_erase;
  
  public static int explore_card_exterior;
  
  public static int explore_card_floor;
  
  public static int explore_card_gargen;
  
  public static int explore_card_hairstyle;
  
  public static int explore_card_interior;
  
  public static int explore_card_keyboard;
  
  public static int explore_card_logo;
  
  public static int explore_card_mind;
  
  public static int explore_card_oldphoto;
  
  public static int explore_card_pdf;
  
  public static int explore_card_removal;
  
  public static int explore_card_replace;
  
  public static int explore_card_restyle;
  
  public static int explore_card_roomdeclutter;
  
  public static int explore_card_style;
  
  public static int explore_card_tattoo;
  
  public static int explore_card_wall;
  
  public static int explore_card_webanalyzer;
  
  public static int explore_card_widget;
  
  public static int explore_card_youtube;
  
  /**
   * filter_category_bg, then its _select and _unselect variants, take 2131231285 to 2131231287;
   * the bare name is first because it is a prefix of the other two.
   */
  public static int filter_category_bg;
  
  public static int filter_category_bg_select;
  
  public static int filter_category_bg_unselect;
  
  public static int gif_flash_replace;
  
  /**
   * grey20_r8_bg (2131231294) sorts before grey_stroke_r6_w1_bg (2131231295) because the digit 2
   * (code 50) is below the underscore (code 95); the green_ pair just before takes 2131231292 and
   * 2131231293.
   */
  public static int green_r14_bg;
  
  public static int green_r20_bg;
  
  public static int grey20_r8_bg;
  
  public static int grey_stroke_r6_w1_bg;
  
  public static int history_filter_tab_bg;
  
  /**
   * house_design_preview_1 to _5 and _5_logo take 2131231298 to 2131231303. Single digits sort
   * like numbers, so these follow numeric order, unlike the img_avg_demo series further down.
   * _5_logo comes directly after _5 because _5 is its prefix.
   */
  public static int house_design_preview_1;
  
  public static int house_design_preview_2;
  
  public static int house_design_preview_3;
  
  public static int house_design_preview_4;
  
  public static int house_design_preview_5;
  
  public static int house_design_preview_5_logo;
  
  /**
   * From here to the last ic_ field lie 537 fields valued 2131231304 to 2131231990. That span
   * holds 687 numbers, so 150 of them belong to no field of this class, and a position within the
   * group cannot be turned into an ID by counting.
   */
  public static int ic_aag_save;
  
  public static int ic_aag_save_grey;
  
  public static int ic_account_user;
  
  public static int ic_ad;
  
  /**
   * ic_add, ic_add_camera and ic_add_photos take 2131231309, 2131231310 and 2131231312. Even these
   * adjacent names skip a number between camera and photos.
   */
  public static int ic_add;
  
  public static int ic_add_camera;
  
  public static int ic_add_photos;
  
  /**
   * ic_agent_auto_source (2131231313) and ic_aichat_source (2131231316) share an ending but have
   * two fields between them. Only a shared beginning brings names together; a shared ending never
   * does.
   */
  public static int ic_agent_auto_source;
  
  /**
   * ic_agree and ic_agree_white take 2131231314 and 2131231315, while ic_disagree and
   * ic_disagree_white sit far off at 2131231525 and 2131231526, because the sort key is the first
   * letters.
   */
  public static int ic_agree;
  
  public static int ic_agree_white;
  
  public static int ic_aichat_source;
  
  /**
   * The 40 ic_aid_ fields, from ic_aid_apartment to ic_aid_yard, fill 2131231317 to 2131231356
   * without a gap.
   */
  public static int ic_aid_apartment;
  
  public static int ic_aid_attic;
  
  public static int ic_aid_bathroom;
  
  public static int ic_aid_bedroom;
  
  /**
   * ic_aid_brush_redo, ic_aid_brush_redo_n, ic_aid_brush_undo and ic_aid_brush_undo_n take
   * 2131231321 to 2131231324, each plain name followed by its _n variant. The brush set is apart
   * from ic_aid_redo (2131231344) and ic_aid_undo (2131231354).
   */
  public static int ic_aid_brush_redo;
  
  public static int ic_aid_brush_redo_n;
  
  public static int ic_aid_brush_undo;
  
  public static int ic_aid_brush_undo_n;
  
  public static int ic_aid_chat_delete;
  
  public static int ic_aid_chat_send;
  
  public static int ic_aid_coffeeshop;
  
  public static int ic_aid_default;
  
  public static int ic_aid_dingroom;
  
  public static int ic_aid_edit;
  
  public static int ic_aid_entryway;
  
  public static int ic_aid_gamingroom;
  
  /**
   * ic_aid_home_office (2131231333) and ic_aid_office_room (2131231340) are seven apart because
   * sorting goes by the first differing word; ic_aid_office (2131231339) sits just before
   * ic_aid_office_room.
   */
  public static int ic_aid_home_office;
  
  public static int ic_aid_house;
  
  public static int ic_aid_kitchen;
  
  public static int ic_aid_laundryroom;
  
  public static int ic_aid_livingroom;
  
  public static int ic_aid_next;
  
  public static int ic_aid_office;
  
  public static int ic_aid_office_room;
  
  public static int ic_aid_other;
  
  public static int ic_aid_ranch;
  
  public static int ic_aid_recreate;
  
  public static int ic_aid_redo;
  
  /**
   * Five ic_aid_result_agent_ fields take 2131231345 to 2131231349, and ic_aid_result_delete
   * follows at 2131231350 because agent sorts before delete.
   */
  public static int ic_aid_result_agent_declutter;
  
  public static int ic_aid_result_agent_flooring;
  
  public static int ic_aid_result_agent_removal;
  
  public static int ic_aid_result_agent_replace;
  
  public static int ic_aid_result_agent_wall;
  
  public static int ic_aid_result_delete;
  
  public static int ic_aid_studyroom;
  
  public static int ic_aid_swimmingpool;
  
  public static int ic_aid_tower;
  
  public static int ic_aid_undo;
  
  public static int ic_aid_villa;
  
  public static int ic_aid_yard;
  
  public static int ic_aiimage_next;
  
  public static int ic_america;
  
  public static int ic_anthropic_source;
  
  /**
   * The four ic_ape_ fields (2131231360 to 2131231363) share letters with the ape_ group at the
   * top but sit over 500 values away from it; the leading ic_ decides their place.
   */
  public static int ic_ape_filter;
  
  public static int ic_ape_fix_old_photo;
  
  public static int ic_ape_hair_changer;
  
  public static int ic_ape_photo_enhance;
  
  public static int ic_arabia;
  
  public static int ic_arrow_right;
  
  public static int ic_auto_photo_add;
  
  public static int ic_auto_photo_camera;
  
  public static int ic_auto_photo_gallery;
  
  public static int ic_auto_photo_prompt_arrow;
  
  /**
   * The six ic_avg_ fields take 2131231373 to 2131231378; ic_avg_history_shadow follows
   * ic_avg_history directly because the latter is its prefix.
   */
  public static int ic_avg_history;
  
  public static int ic_avg_history_shadow;
  
  public static int ic_avg_new_xmas_sub_correct;
  
  public static int ic_avg_sub_selected;
  
  public static int ic_avg_sub_selection;
  
  public static int ic_avg_sub_unselected;
  
  /**
   * ic_back, ic_back_grey and ic_back_light_shadow take 2131231379 to 2131231381, and
   * ic_billing_close_with_bg continues the run at 2131231382.
   */
  public static int ic_back;
  
  public static int ic_back_grey;
  
  public static int ic_back_light_shadow;
  
  public static int ic_billing_close_with_bg;
  
  public static int ic_brazil;
  
  public static int ic_btn_camera_default;
  
  /**
   * The six ic_camera_ fields fill 2131231395 to 2131231400. ic_btn_camera_default, at 2131231387,
   * is eight below them because btn sorts ahead of camera.
   */
  public static int ic_camera_close;
  
  public static int ic_camera_diagnose;
  
  public static int ic_camera_flash_normal;
  
  public static int ic_camera_flash_selected;
  
  public static int ic_camera_identify;
  
  public static int ic_camera_transform;
  
  /**
   * The ic_chat_ group is the longest unbroken run among the ic_ fields: 79 entries from
   * ic_chat_add to ic_chat_youtube, valued 2131231404 to 2131231482. ic_chatrv_ad and
   * ic_chatrv_vip come only after all of them, at 2131231483 and 2131231484, because the
   * underscore (95) sorts below r (114).
   */
  public static int ic_chat_add;
  
  public static int ic_chat_add_delete;
  
  public static int ic_chat_add_n;
  
  public static int ic_chat_add_photos;
  
  public static int ic_chat_add_photos_disabled;
  
  /**
   * Each _n variant directly follows its plain name: ic_chat_bad is 2131231409 and ic_chat_bad_n
   * is 2131231410; ic_chat_good is 2131231421 and ic_chat_good_n is 2131231422. This falls out of
   * the sort, so both fields must still be named rather than computed.
   */
  public static int ic_chat_bad;
  
  public static int ic_chat_bad_n;
  
  public static int ic_chat_bard;
  
  public static int ic_chat_bard_small;
  
  public static int ic_chat_close;
  
  public static int ic_chat_copy;
  
  public static int ic_chat_delete;
  
  public static int ic_chat_delete_grey;
  
  public static int ic_chat_delete_photos;
  
  public static int ic_chat_down;
  
  public static int ic_chat_file;
  
  public static int ic_chat_generate_loading;
  
  public static int ic_chat_good;
  
  public static int ic_chat_good_n;
  
  public static int ic_chat_gpt4_small;
  
  public static int ic_chat_gpt4o;
  
  public static int ic_chat_gpt_4;
  
  public static int ic_chat_icon;
  
  public static int ic_chat_info;
  
  public static int ic_chat_interrupt;
  
  public static int ic_chat_invite_black;
  
  public static int ic_chat_invite_white;
  
  public static int ic_chat_keyboard;
  
  public static int ic_chat_keyboard_n;
  
  public static int ic_chat_longer;
  
  public static int ic_chat_math;
  
  public static int ic_chat_model_down_arrow;
  
  public static int ic_chat_more;
  
  public static int ic_chat_new;
  
  public static int ic_chat_new_chat;
  
  public static int ic_chat_other_green;
  
  public static int ic_chat_other_white;
  
  public static int ic_chat_other_white_grey;
  
  public static int ic_chat_pdf;
  
  public static int ic_chat_photo_preview_close;
  
  /**
   * ic_chat_play, ic_chat_play_n and ic_chat_play_n1 take 2131231444, 2131231445 and 2131231446; a
   * name always precedes any longer name that begins with it.
   */
  public static int ic_chat_play;
  
  public static int ic_chat_play_n;
  
  public static int ic_chat_play_n1;
  
  /**
   * ic_chat_r1, ic_chat_r1_n and ic_chat_r1_thinking take 2131231447 to 2131231449; _n sorts
   * before _thinking because n is below t.
   */
  public static int ic_chat_r1;
  
  public static int ic_chat_r1_n;
  
  public static int ic_chat_r1_thinking;
  
  public static int ic_chat_reask;
  
  public static int ic_chat_regenerate;
  
  public static int ic_chat_report;
  
  /**
   * ic_chat_report and ic_chat_report_selected take 2131231452 and 2131231453, the plain form
   * first, as with every base and suffixed pair here.
   */
  public static int ic_chat_report_selected;
  
  public static int ic_chat_reward_button;
  
  public static int ic_chat_scan;
  
  /**
   * The nine ic_chat_scene_ fields take 2131231456 to 2131231464 in the letter order of their last
   * word.
   */
  public static int ic_chat_scene_math;
  
  public static int ic_chat_scene_pdf;
  
  public static int ic_chat_scene_realtime;
  
  public static int ic_chat_scene_social;
  
  public static int ic_chat_scene_teacher;
  
  public static int ic_chat_scene_tip;
  
  public static int ic_chat_scene_weblink;
  
  public static int ic_chat_scene_writing;
  
  public static int ic_chat_scene_youtube;
  
  public static int ic_chat_screen;
  
  public static int ic_chat_select;
  
  public static int ic_chat_select_photos;
  
  /**
   * ic_chat_send and ic_chat_send_grey take 2131231468 and 2131231469; ic_chat_share then follows
   * at 2131231470.
   */
  public static int ic_chat_send;
  
  public static int ic_chat_send_grey;
  
  public static int ic_chat_share;
  
  public static int ic_chat_shorter;
  
  public static int ic_chat_style;
  
  /**
   * ic_chat_title_share (2131231473) and ic_chat_title_share_unclickable (2131231474) are separate
   * drawables, so a state switch means assigning one field or the other.
   */
  public static int ic_chat_title_share;
  
  public static int ic_chat_title_share_unclickable;
  
  public static int ic_chat_vip;
  
  /**
   * ic_chat_voice (2131231476) and ic_chat_voice2 (2131231477) are separate drawables; the
   * trailing digit ties them to no numbered series.
   */
  public static int ic_chat_voice;
  
  public static int ic_chat_voice2;
  
  /**
   * ic_chat_web_search, ic_chat_web_search_n and ic_chat_web_searching take 2131231478 to
   * 2131231480. search_n precedes searching because the underscore (95) is below i (105).
   */
  public static int ic_chat_web_search;
  
  public static int ic_chat_web_search_n;
  
  public static int ic_chat_web_searching;
  
  public static int ic_chat_weblink;
  
  public static int ic_chat_youtube;
  
  public static int ic_chatrv_ad;
  
  public static int ic_chatrv_vip;
  
  /**
   * Single-word names such as ic_china, ic_france and ic_japan are not grouped. Each falls
   * wherever its word sorts among the ic_ fields, here 2131231485, 2131231604 and 2131231654.
   */
  public static int ic_china;
  
  public static int ic_choose_image;
  
  public static int ic_color_none;
  
  public static int ic_common_cancel_middle;
  
  public static int ic_common_close;
  
  /**
   * The four ic_create_ fields (2131231495 to 2131231498) come before the three ic_creation_
   * fields (2131231499 to 2131231501) because create_ has an underscore where creation has an i.
   */
  public static int ic_create_create;
  
  public static int ic_create_down;
  
  public static int ic_create_down_green;
  
  public static int ic_create_end;
  
  public static int ic_creation_star;
  
  public static int ic_creation_star_button;
  
  public static int ic_creation_star_button_disable;
  
  public static int ic_crop_rotate;
  
  public static int ic_decoration_setting_index;
  
  public static int ic_deepseek_source;
  
  /**
   * ic_delete and ic_delete_white take 2131231508 and 2131231509; ic_denmark follows at 2131231510
   * and the ic_design_ run starts at 2131231511.
   */
  public static int ic_delete;
  
  public static int ic_delete_white;
  
  public static int ic_denmark;
  
  /**
   * The five ic_design_ fields take 2131231511 to 2131231515, and the five ic_detail_ fields
   * continue at 2131231516 to 2131231520.
   */
  public static int ic_design_brief_pencil;
  
  public static int ic_design_brief_surprise;
  
  public static int ic_design_history_error;
  
  public static int ic_design_new_chat;
  
  public static int ic_design_photo_number_background;
  
  public static int ic_detail_album_success;
  
  public static int ic_detail_quit;
  
  public static int ic_detail_share_disable;
  
  public static int ic_detail_share_normal;
  
  public static int ic_detail_warning;
  
  public static int ic_disagree;
  
  public static int ic_disagree_white;
  
  public static int ic_download_pro;
  
  public static int ic_england;
  
  /**
   * From ic_england at 2131231552, the values stay consecutive through ic_enhance_contrast, the
   * three ic_examples_ fields and ic_expand at 2131231557.
   */
  public static int ic_enhance_contrast;
  
  public static int ic_examples_other;
  
  public static int ic_examples_photo;
  
  public static int ic_examples_text;
  
  public static int ic_expand;
  
  /**
   * The 21 ic_explore_ fields fill 2131231560 to 2131231580, and every _new variant sits directly
   * after its base.
   */
  public static int ic_explore_create;
  
  public static int ic_explore_custom_prompt;
  
  public static int ic_explore_deepseek;
  
  public static int ic_explore_delete;
  
  public static int ic_explore_delete_no;
  
  public static int ic_explore_delete_yes;
  
  public static int ic_explore_facebook;
  
  public static int ic_explore_facebook_new;
  
  public static int ic_explore_gemini;
  
  public static int ic_explore_grok;
  
  public static int ic_explore_instagram;
  
  public static int ic_explore_instagram_new;
  
  public static int ic_explore_linkedln;
  
  public static int ic_explore_linkedln_new;
  
  public static int ic_explore_list_create;
  
  public static int ic_explore_openai;
  
  public static int ic_explore_search;
  
  public static int ic_explore_tiktok;
  
  public static int ic_explore_tiktok_new;
  
  public static int ic_explore_xtreme;
  
  public static int ic_explore_xtreme_new;
  
  public static int ic_face_change;
  
  public static int ic_faq_send;
  
  public static int ic_feedback_add;
  
  public static int ic_feedback_close;
  
  /**
   * The ic_file_ names are adjacent but their values are not: excel 2131231585, loading
   * 2131231586, pdf 2131231588, ppt 2131231589, retry 2131231590, txt 2131231592, upload
   * 2131231593, word 2131231594. No field here holds 2131231587 or 2131231591.
   */
  public static int ic_file_excel;
  
  public static int ic_file_loading;
  
  public static int ic_file_pdf;
  
  public static int ic_file_ppt;
  
  public static int ic_file_retry;
  
  public static int ic_file_txt;
  
  public static int ic_file_upload;
  
  public static int ic_file_word;
  
  /**
   * ic_files_close (2131231595) follows ic_file_word (2131231594) because file_ has an underscore
   * where files has an s.
   */
  public static int ic_files_close;
  
  public static int ic_flash;
  
  public static int ic_float_window_close;
  
  /**
   * The four ic_floor_plan_ fields take 2131231600 to 2131231603; one number sits unheld on each
   * side of ic_float_window_close at 2131231598.
   */
  public static int ic_floor_plan_clear;
  
  public static int ic_floor_plan_edit;
  
  public static int ic_floor_plan_refine;
  
  public static int ic_floor_plan_regenerate;
  
  public static int ic_france;
  
  public static int ic_full_down;
  
  public static int ic_gallery_camera;
  
  public static int ic_gallery_noti;
  
  public static int ic_germany;
  
  public static int ic_google_source;
  
  public static int ic_guid_tips;
  
  public static int ic_guide_emoji_nice;
  
  public static int ic_guide_emoji_terrible;
  
  /**
   * The twelve ic_history_ fields fill 2131231620 to 2131231631 without a gap.
   */
  public static int ic_history_assistant;
  
  public static int ic_history_chat;
  
  public static int ic_history_default;
  
  public static int ic_history_image;
  
  public static int ic_history_mind_map;
  
  public static int ic_history_pdf;
  
  public static int ic_history_photo_enhance;
  
  public static int ic_history_realtime;
  
  public static int ic_history_selected;
  
  public static int ic_history_voice_chat;
  
  public static int ic_history_web;
  
  public static int ic_history_youtube;
  
  public static int ic_home;
  
  public static int ic_home_new;
  
  public static int ic_hongkong;
  
  public static int ic_img2video_billing;
  
  public static int ic_india;
  
  public static int ic_indonesia;
  
  public static int ic_instagram;
  
  public static int ic_install_tip;
  
  public static int ic_invalid;
  
  /**
   * The bare ic_invite (2131231643) precedes its eight variants with two-letter suffixes, which
   * take 2131231644 to 2131231651 in letter order.
   */
  public static int ic_invite;
  
  public static int ic_invite_de;
  
  public static int ic_invite_en;
  
  public static int ic_invite_es;
  
  public static int ic_invite_fr;
  
  public static int ic_invite_ja;
  
  public static int ic_invite_ko;
  
  public static int ic_invite_pt;
  
  public static int ic_invite_ru;
  
  public static int ic_italy;
  
  public static int ic_item_new;
  
  public static int ic_japan;
  
  public static int ic_keyboard_setting;
  
  public static int ic_korea;
  
  public static int ic_language_arabic;
  
  public static int ic_language_right;
  
  public static int ic_launcher_background;
  
  public static int ic_launcher_foreground;
  
  public static int ic_launcher_round;
  
  /**
   * The sixteen ic_layout_ fields fill 2131231674 to 2131231689, each base followed by its
   * _selected form. The order is by character, not by size: ic_layout_16_9 precedes ic_layout_1_1
   * because 6 (54) is below the underscore (95).
   */
  public static int ic_layout_16_9;
  
  public static int ic_layout_16_9_selected;
  
  public static int ic_layout_1_1;
  
  public static int ic_layout_1_1_selected;
  
  public static int ic_layout_2_3;
  
  public static int ic_layout_2_3_selected;
  
  public static int ic_layout_3_2;
  
  public static int ic_layout_3_2_selected;
  
  public static int ic_layout_3_4;
  
  public static int ic_layout_3_4_selected;
  
  public static int ic_layout_4_3;
  
  public static int ic_layout_4_3_selected;
  
  public static int ic_layout_free;
  
  public static int ic_layout_free_selected;
  
  public static int ic_layout_original;
  
  public static int ic_layout_original_selected;
  
  public static int ic_left_dark;
  
  public static int ic_levitate_chat;
  
  public static int ic_levitate_screen;
  
  public static int ic_link_upload;
  
  public static int ic_list_more;
  
  public static int ic_list_see_all;
  
  public static int ic_list_selected;
  
  public static int ic_loading_pro;
  
  public static int ic_loading_quit;
  
  /**
   * The eight ic_logo_ fields take 2131231701 to 2131231708, in letter order of their last word.
   */
  public static int ic_logo_full_screen;
  
  public static int ic_logo_lifetime_big;
  
  public static int ic_logo_logo;
  
  public static int ic_logo_pro;
  
  public static int ic_logo_signature;
  
  public static int ic_logo_tattoo;
  
  public static int ic_logo_template;
  
  public static int ic_logo_tools;
  
  public static int ic_malaysia;
  
  public static int ic_message;
  
  public static int ic_meta_source;
  
  /**
   * The nine ic_model_ fields fill 2131231718 to 2131231726; where one name extends another, the
   * shorter comes first.
   */
  public static int ic_model_aag;
  
  public static int ic_model_claude;
  
  public static int ic_model_deepseek;
  
  public static int ic_model_gemini;
  
  public static int ic_model_gemini_25;
  
  public static int ic_model_gpt;
  
  public static int ic_model_grok;
  
  public static int ic_model_llama;
  
  public static int ic_model_pro;
  
  public static int ic_netherlands;
  
  public static int ic_new;
  
  public static int ic_new_photo_tip;
  
  public static int ic_notification_logo;
  
  public static int ic_openai_source;
  
  public static int ic_pause;
  
  public static int ic_pdf_file;
  
  public static int ic_pdf_file_gray;
  
  public static int ic_philippines;
  
  /**
   * ic_photo_add (2131231754) precedes ic_photo_add1 (2131231755). The three ic_photo_tips fields
   * take 2131231758 to 2131231760, the bare name first.
   */
  public static int ic_photo_add;
  
  public static int ic_photo_add1;
  
  public static int ic_photo_delete;
  
  public static int ic_photo_select;
  
  public static int ic_photo_tips;
  
  public static int ic_photo_tips_bad;
  
  public static int ic_photo_tips_good;
  
  /**
   * The 27 ic_plant_ fields fill 2131231761 to 2131231787 without a gap: best_match, close, the
   * six diagnose_ entries, other_match, then the eighteen result_ entries.
   */
  public static int ic_plant_best_match;
  
  public static int ic_plant_close;
  
  public static int ic_plant_diagnose_caretips;
  
  public static int ic_plant_diagnose_causes;
  
  public static int ic_plant_diagnose_prevention;
  
  public static int ic_plant_diagnose_problem;
  
  public static int ic_plant_diagnose_severity;
  
  public static int ic_plant_diagnose_treatment;
  
  public static int ic_plant_other_match;
  
  public static int ic_plant_result_artistic;
  
  public static int ic_plant_result_conditions;
  
  public static int ic_plant_result_container;
  
  public static int ic_plant_result_description;
  
  public static int ic_plant_result_difficulty;
  
  public static int ic_plant_result_diseases;
  
  public static int ic_plant_result_economic;
  
  public static int ic_plant_result_environment;
  
  public static int ic_plant_result_fertilizer;
  
  public static int ic_plant_result_gardenuse;
  
  public static int ic_plant_result_insights;
  
  public static int ic_plant_result_interesting;
  
  public static int ic_plant_result_keyinformation;
  
  public static int ic_plant_result_namestory;
  
  public static int ic_plant_result_poem;
  
  public static int ic_plant_result_propagation;
  
  public static int ic_plant_result_pruning;
  
  public static int ic_plant_result_symbolism;
  
  public static int ic_play;
  
  public static int ic_poland;
  
  public static int ic_pop_camera;
  
  public static int ic_pop_gallery;
  
  public static int ic_portugal;
  
  /**
   * ic_rate_us_star_selected and ic_rate_us_star_unselected take 2131231795 and 2131231796, after
   * a step of three from ic_portugal.
   */
  public static int ic_rate_us_star_selected;
  
  public static int ic_rate_us_star_unselected;
  
  /**
   * ic_recent_delete_no and ic_recent_delete_yes (2131231797, 2131231798) come before the four
   * ic_recents_ fields (2131231799 to 2131231802) because the underscore sorts below s.
   */
  public static int ic_recent_delete_no;
  
  public static int ic_recent_delete_yes;
  
  public static int ic_recents_delete;
  
  public static int ic_recents_more;
  
  public static int ic_recents_rename;
  
  public static int ic_recents_trash;
  
  public static int ic_reduce;
  
  public static int ic_remove_limits;
  
  /**
   * The 27 ic_result_ fields fill 2131231805 to 2131231831. The four forms of each rating icon
   * stay in sort order: ic_result_good 2131231812, _n 2131231813, _tint 2131231814, _tint_n
   * 2131231815.
   */
  public static int ic_result_bad;
  
  public static int ic_result_bad_n;
  
  public static int ic_result_bad_tint;
  
  public static int ic_result_bad_tint_n;
  
  public static int ic_result_comparison;
  
  public static int ic_result_delete;
  
  public static int ic_result_designer;
  
  public static int ic_result_good;
  
  public static int ic_result_good_n;
  
  public static int ic_result_good_tint;
  
  public static int ic_result_good_tint_n;
  
  public static int ic_result_modify;
  
  public static int ic_result_new;
  
  public static int ic_result_new_green;
  
  public static int ic_result_new_video_green;
  
  public static int ic_result_recreate;
  
  public static int ic_result_report;
  
  public static int ic_result_report_n;
  
  public static int ic_result_report_tint;
  
  public static int ic_result_report_tint_n;
  
  public static int ic_result_save;
  
  public static int ic_result_save_dark;
  
  public static int ic_result_share;
  
  public static int ic_result_share_green;
  
  public static int ic_result_text;
  
  public static int ic_result_warning_grey;
  
  public static int ic_result_zoomin;
  
  public static int ic_retry;
  
  public static int ic_reward_unlock;
  
  public static int ic_right_dark;
  
  /**
   * The four ic_rss_ fields take 2131231839 to 2131231842, five above ic_right_dark at 2131231834.
   */
  public static int ic_rss_download;
  
  public static int ic_rss_preview;
  
  public static int ic_rss_unlimited;
  
  public static int ic_rss_unlock;
  
  public static int ic_russia;
  
  public static int ic_save_aid;
  
  public static int ic_scan_photos;
  
  public static int ic_search;
  
  public static int ic_search_delete;
  
  public static int ic_see_all;
  
  public static int ic_selected_green;
  
  public static int ic_selected_white;
  
  /**
   * The ten ic_set_list_ fields fill 2131231857 to 2131231866 in letter order of their last word.
   */
  public static int ic_set_list_about;
  
  public static int ic_set_list_feedback;
  
  public static int ic_set_list_guidelines;
  
  public static int ic_set_list_language;
  
  public static int ic_set_list_manage;
  
  public static int ic_set_list_more;
  
  public static int ic_set_list_privacy;
  
  public static int ic_set_list_rate;
  
  public static int ic_set_list_share;
  
  public static int ic_set_list_terms;
  
  public static int ic_shape_back;
  
  /**
   * ic_share, ic_share_grey, ic_share_photo and ic_share_txt take 2131231873 to 2131231876, just
   * after ic_shape_back at 2131231872.
   */
  public static int ic_share;
  
  public static int ic_share_grey;
  
  public static int ic_share_photo;
  
  public static int ic_share_txt;
  
  public static int ic_slide;
  
  public static int ic_snapchat;
  
  public static int ic_spain;
  
  public static int ic_start_avatar;
  
  public static int ic_start_avatar_logo;
  
  public static int ic_start_next;
  
  /**
   * The 21 ic_sub_ fields fill 2131231889 to 2131231909. ic_subscription_lifetime_big comes only
   * at 2131231911, with 2131231910 held by no field.
   */
  public static int ic_sub_aibg_hr;
  
  public static int ic_sub_avg_new_xmas_lifetime_selected;
  
  public static int ic_sub_enhance_hr;
  
  public static int ic_sub_features;
  
  public static int ic_sub_features_aid;
  
  public static int ic_sub_fix_old_photo_lifetime_selected;
  
  public static int ic_sub_fix_old_photo_lifetime_unselected;
  
  public static int ic_sub_noads;
  
  public static int ic_sub_noads_aid;
  
  public static int ic_sub_noads_hr;
  
  public static int ic_sub_priority;
  
  public static int ic_sub_priority_aid;
  
  public static int ic_sub_remove_hr;
  
  public static int ic_sub_selected_aid;
  
  public static int ic_sub_unlimited;
  
  public static int ic_sub_unlimited_aid;
  
  public static int ic_sub_unlimited_hr;
  
  public static int ic_sub_unlock;
  
  public static int ic_sub_unlock_aid;
  
  public static int ic_sub_water_color_lifetime_selected;
  
  public static int ic_sub_water_color_lifetime_unselected;
  
  public static int ic_subscription_lifetime_big;
  
  public static int ic_subscription_lifetime_small;
  
  public static int ic_subscription_pe;
  
  public static int ic_surprise;
  
  /**
   * The four ic_tab_ fields take 2131231931 to 2131231934, seventeen above ic_surprise.
   */
  public static int ic_tab_assistants;
  
  public static int ic_tab_chat;
  
  public static int ic_tab_discover;
  
  public static int ic_tab_history;
  
  public static int ic_tag_refresh;
  
  public static int ic_tag_tutorial;
  
  /**
   * The four ic_tattoo_ fields (2131231937 to 2131231940) use the same suffixes as the ic_rss_
   * fields (2131231839 to 2131231842); matching suffixes do not make the values line up.
   */
  public static int ic_tattoo_download;
  
  public static int ic_tattoo_preview;
  
  public static int ic_tattoo_unlimited;
  
  public static int ic_tattoo_unlock;
  
  public static int ic_text_regenerate;
  
  public static int ic_text_setting;
  
  public static int ic_text_size;
  
  public static int ic_text_switch;
  
  public static int ic_text_voice;
  
  public static int ic_thailand;
  
  public static int ic_tiktok;
  
  public static int ic_title_delete;
  
  public static int ic_title_filter;
  
  public static int ic_title_gift;
  
  public static int ic_title_phone;
  
  public static int ic_title_setting;
  
  public static int ic_title_switch;
  
  public static int ic_unexpand;
  
  public static int ic_unlockchats_ad;
  
  public static int ic_unlockchats_vip;
  
  public static int ic_upgrade_tip;
  
  public static int ic_upload;
  
  public static int ic_video_play;
  
  public static int ic_vietnam;
  
  /**
   * The nine ic_vip_ fields take 2131231963 to 2131231971, and the six ic_voice_chat fields
   * continue at 2131231972 to 2131231977.
   */
  public static int ic_vip_aag;
  
  public static int ic_vip_ad;
  
  public static int ic_vip_check;
  
  public static int ic_vip_close;
  
  public static int ic_vip_close_sp;
  
  public static int ic_vip_close_video;
  
  public static int ic_vip_crown;
  
  public static int ic_vip_gpt;
  
  public static int ic_vip_more;
  
  public static int ic_voice_chat;
  
  public static int ic_voice_chat_arrow;
  
  public static int ic_voice_chat_cancel;
  
  public static int ic_voice_chat_error;
  
  public static int ic_voice_chat_mute;
  
  public static int ic_voice_chat_stop;
  
  public static int ic_water_color_sub_close;
  
  public static int ic_water_color_subscription_correct;
  
  public static int ic_whatsapp;
  
  public static int ic_white_close_shadow;
  
  /**
   * The four ic_widget_ fields (2131231983 to 2131231986) run straight into the three ic_window_
   * fields (2131231987 to 2131231989).
   */
  public static int ic_widget_chat;
  
  public static int ic_widget_image;
  
  public static int ic_widget_scan;
  
  public static int ic_widget_voice;
  
  public static int ic_window_close;
  
  public static int ic_window_delete;
  
  public static int ic_window_delete_white;
  
  public static int ic_xai_source;
  
  /**
   * The 311 img_ fields span 2131231991 to 2131232308, which is 318 numbers. Seven of those belong
   * to no field here: one after img_bad_sorry, five before img_keyboard_setup_enable and one
   * before img_lifetime_normal. The five img_allow_ fields open the group at 2131231991 to
   * 2131231995.
   */
  public static int img_allow_camera;
  
  public static int img_allow_gallery;
  
  public static int img_allow_notifications;
  
  public static int img_allow_photo;
  
  public static int img_allow_voice;
  
  /**
   * Throughout img_, many names come as a base and a _selected twin with consecutive values. The
   * first such pair takes 2131231996 and 2131231997, but the twin of img_lifetime_normal shows
   * that this adjacency can break.
   */
  public static int img_amazon;
  
  public static int img_amazon_selected;
  
  /**
   * img_assistants01_new to img_assistants13_new (2131231998 to 2131232010) come before every
   * img_assistants_ name because a digit sorts below the underscore. The underscore series runs
   * _01 to _08 at 2131232011 to 2131232018, then _11 at 2131232019, so the number in a name is no
   * offset into the IDs.
   */
  public static int img_assistants01_new;
  
  public static int img_assistants02_new;
  
  public static int img_assistants03_new;
  
  public static int img_assistants04_new;
  
  public static int img_assistants05_new;
  
  public static int img_assistants06_new;
  
  public static int img_assistants07_new;
  
  public static int img_assistants08_new;
  
  public static int img_assistants09_new;
  
  public static int img_assistants10_new;
  
  public static int img_assistants11_new;
  
  public static int img_assistants12_new;
  
  public static int img_assistants13_new;
  
  public static int img_assistants_01;
  
  public static int img_assistants_02;
  
  public static int img_assistants_03;
  
  public static int img_assistants_04;
  
  public static int img_assistants_05;
  
  public static int img_assistants_06;
  
  public static int img_assistants_07;
  
  public static int img_assistants_08;
  
  public static int img_assistants_11;
  
  /**
   * The four named img_assistants_ fields take 2131232020 to 2131232023, after the numbered ones,
   * because letters sort above digits.
   */
  public static int img_assistants_ai_doctor;
  
  public static int img_assistants_ai_therapist;
  
  public static int img_assistants_dating_coach;
  
  public static int img_assistants_fitness_coach;
  
  /**
   * The demo numbers sort as text. img_avg_demo1 (2131232024) is followed by img_avg_demo10 and
   * then img_avg_demo101 to img_avg_demo110, with img_avg_demo2 only at 2131232036. Adding 1 to
   * demo1's value lands on demo10, so stepping by suffix needs an explicit list.
   */
  public static int img_avg_demo1;
  
  public static int img_avg_demo10;
  
  public static int img_avg_demo101;
  
  public static int img_avg_demo102;
  
  public static int img_avg_demo103;
  
  public static int img_avg_demo104;
  
  public static int img_avg_demo105;
  
  public static int img_avg_demo106;
  
  public static int img_avg_demo107;
  
  public static int img_avg_demo108;
  
  public static int img_avg_demo109;
  
  public static int img_avg_demo110;
  
  public static int img_avg_demo2;
  
  public static int img_avg_demo3;
  
  public static int img_avg_demo4;
  
  public static int img_avg_demo5;
  
  public static int img_avg_demo6;
  
  public static int img_avg_demo7;
  
  public static int img_avg_demo8;
  
  public static int img_avg_demo9;
  
  public static int img_avg_new_xmas_sub_selected;
  
  /**
   * img_bad_4o and img_bad_sorry take 2131232045 and 2131232046; the img_billing_ fields start at
   * 2131232048.
   */
  public static int img_bad_4o;
  
  public static int img_bad_sorry;
  
  /**
   * The five img_billing_ fields take 2131232048 to 2131232052, and the three img_button_ fields
   * continue at 2131232053 to 2131232055.
   */
  public static int img_billing_4o;
  
  public static int img_billing_aag;
  
  public static int img_billing_animate_bg;
  
  public static int img_billing_limits;
  
  public static int img_billing_more;
  
  public static int img_button_left;
  
  public static int img_button_right;
  
  public static int img_button_slide;
  
  public static int img_camera_scan;
  
  /**
   * The ten img_chat_ fields fill 2131232057 to 2131232066, following img_camera_scan at
   * 2131232056.
   */
  public static int img_chat_abnormal;
  
  public static int img_chat_avg;
  
  public static int img_chat_enhancer;
  
  public static int img_chat_garden;
  
  public static int img_chat_generate_loading;
  
  public static int img_chat_indoor;
  
  public static int img_chat_logo;
  
  public static int img_chat_model_4o;
  
  public static int img_chat_oldphoto;
  
  public static int img_chat_outdoor;
  
  public static int img_cleanup_example_big1;
  
  public static int img_cleanup_example_big2;
  
  /**
   * img_create_01 to img_create_06 take 2131232069 to 2131232074. Their two-digit suffixes keep
   * sort order equal to numeric order, unlike the img_avg_demo series.
   */
  public static int img_create_01;
  
  public static int img_create_02;
  
  public static int img_create_03;
  
  public static int img_create_04;
  
  public static int img_create_05;
  
  public static int img_create_06;
  
  public static int img_depop;
  
  public static int img_depop_selected;
  
  public static int img_discover_deepseek;
  
  public static int img_discover_grok;
  
  public static int img_discover_plant;
  
  public static int img_download_pro_dark;
  
  public static int img_ebay;
  
  public static int img_ebay_selected;
  
  /**
   * The img_empty_big1 to 3 and img_enhance_demo1 to 3 fields take 2131232083 to 2131232088. Their
   * single digits keep sort order numeric.
   */
  public static int img_empty_big1;
  
  public static int img_empty_big2;
  
  public static int img_empty_big3;
  
  public static int img_enhance_demo1;
  
  public static int img_enhance_demo2;
  
  public static int img_enhance_demo3;
  
  public static int img_etsy;
  
  public static int img_etsy_selected;
  
  /**
   * The four img_example_big fields (2131232091 to 2131232094) are followed by three
   * img_exterior_example_big fields (2131232095 to 2131232097), since xa sorts before xt.
   */
  public static int img_example_big1;
  
  public static int img_example_big2;
  
  public static int img_example_big3;
  
  public static int img_example_big4;
  
  public static int img_exterior_example_big1;
  
  public static int img_exterior_example_big2;
  
  public static int img_exterior_example_big3;
  
  public static int img_facebook_cover;
  
  public static int img_facebook_cover_selected;
  
  public static int img_facebook_marketplace;
  
  public static int img_facebook_marketplace_selected;
  
  public static int img_facebook_post;
  
  public static int img_facebook_post_selected;
  
  public static int img_feedback;
  
  /**
   * The two img_filter_demo fields (2131232105, 2131232106) run into the three
   * img_fix_old_photo_sub_ fields (2131232107 to 2131232109).
   */
  public static int img_filter_demo1;
  
  public static int img_filter_demo2;
  
  public static int img_fix_old_photo_sub_checkmark;
  
  public static int img_fix_old_photo_sub_selected;
  
  public static int img_fix_old_photo_sub_unselected;
  
  public static int img_flash;
  
  /**
   * The four img_floor_plan_tips_ fields (2131232111 to 2131232114) come before
   * img_floorplan_demo1 and its _1 and _2 variants (2131232115 to 2131232117), because the
   * underscore after floor sorts below p.
   */
  public static int img_floor_plan_tips_bad1;
  
  public static int img_floor_plan_tips_bad2;
  
  public static int img_floor_plan_tips_good1;
  
  public static int img_floor_plan_tips_good2;
  
  public static int img_floorplan_demo1;
  
  public static int img_floorplan_demo1_1;
  
  public static int img_floorplan_demo1_2;
  
  public static int img_furniture_layout_example1;
  
  public static int img_furniture_layout_example2;
  
  public static int img_furniture_layout_example3;
  
  /**
   * The tips_ sets for garden, home, outdoor and pool all use bad_01, bad_02, good_01, good_02 in
   * that order, each taking four consecutive values; garden's take 2131232121 to 2131232124. The
   * sets themselves lie far apart because other img_ names sort between them.
   */
  public static int img_garden_design_tips_bad_01;
  
  public static int img_garden_design_tips_bad_02;
  
  public static int img_garden_design_tips_good_01;
  
  public static int img_garden_design_tips_good_02;
  
  public static int img_garden_example_big1;
  
  public static int img_garden_example_big2;
  
  public static int img_garden_example_big3;
  
  /**
   * The three img_generate_failed fields take 2131232128 to 2131232130, and the four img_guide_
   * fields continue at 2131232131 to 2131232134.
   */
  public static int img_generate_failed;
  
  public static int img_generate_failed_gray;
  
  public static int img_generate_failed_theme;
  
  public static int img_guide_floor;
  
  public static int img_guide_outdoor;
  
  public static int img_guide_style_match;
  
  public static int img_guide_wall;
  
  public static int img_hairstyle_demo1_big;
  
  public static int img_hairstyle_demo2_big;
  
  /**
   * img_home_4o (2131232137) and img_home_ak (2131232138) come before the img_home_design_tips_
   * fields because 4 sorts below letters and a below d.
   */
  public static int img_home_4o;
  
  public static int img_home_ak;
  
  public static int img_home_design_tips_bad_01;
  
  public static int img_home_design_tips_bad_02;
  
  public static int img_home_design_tips_good_01;
  
  public static int img_home_design_tips_good_02;
  
  public static int img_home_more;
  
  public static int img_home_pdf;
  
  public static int img_home_weblink;
  
  public static int img_home_websearch;
  
  public static int img_home_youtube;
  
  /**
   * img_image_enhancer_after (2131232148) comes before img_image_enhancer_before (2131232149) only
   * because a sorts below b.
   */
  public static int img_image_enhancer_after;
  
  public static int img_image_enhancer_before;
  
  public static int img_instagram_post;
  
  public static int img_instagram_post_selected;
  
  public static int img_instagram_storyandreel;
  
  public static int img_instagram_storyandreel_selected;
  
  public static int img_keyboard_setup_enable;
  
  public static int img_keyboard_setup_switch;
  
  public static int img_lazada;
  
  public static int img_lazada_selected;
  
  /**
   * img_lifetime_normal (2131232164) and img_lifetime_selected (2131232166) are two apart, because
   * img_lifetime_normal_video (2131232165) sorts between them; the video pair is 2131232165 and
   * 2131232167. This rules out finding a _selected drawable by adding one to its base.
   */
  public static int img_lifetime_normal;
  
  public static int img_lifetime_normal_video;
  
  public static int img_lifetime_selected;
  
  public static int img_lifetime_selected_video;
  
  public static int img_linkedin_banner;
  
  public static int img_linkedin_banner_selected;
  
  public static int img_linkedin_profilepic;
  
  public static int img_linkedin_profilepic_selected;
  
  public static int img_loading;
  
  /**
   * img_logo_guid_01 to 03 take 2131232173 to 2131232175, in numeric order because their suffixes
   * are zero-padded.
   */
  public static int img_logo_guid_01;
  
  public static int img_logo_guid_02;
  
  public static int img_logo_guid_03;
  
  public static int img_mercadolibre;
  
  public static int img_mercadolibre_selected;
  
  public static int img_mercari;
  
  public static int img_mercari_selected;
  
  public static int img_mockup_social_large;
  
  public static int img_mocup_bag_large;
  
  public static int img_mocup_board_large;
  
  public static int img_mocup_card_large;
  
  public static int img_mocup_coffe_large;
  
  /**
   * The three img_model_ fields take 2131232185 to 2131232187. img_network_error and the two
   * img_no_ fields continue at 2131232188 to 2131232190.
   */
  public static int img_model_aag;
  
  public static int img_model_aic;
  
  public static int img_model_grok;
  
  public static int img_network_error;
  
  public static int img_no_history;
  
  public static int img_no_search;
  
  public static int img_oldphoto_demo1_big;
  
  public static int img_oldphoto_demo2_big;
  
  public static int img_outdoor_design_tips_bad_01;
  
  public static int img_outdoor_design_tips_bad_02;
  
  public static int img_outdoor_design_tips_good_01;
  
  public static int img_outdoor_design_tips_good_02;
  
  /**
   * The five img_picker_ fields fill 2131232197 to 2131232201.
   */
  public static int img_picker_color_filter;
  
  public static int img_picker_fix_old_photo;
  
  public static int img_picker_hair_style;
  
  public static int img_picker_photo_enhance;
  
  public static int img_picker_remove_object;
  
  public static int img_pinterest;
  
  public static int img_pinterest_selected;
  
  public static int img_plant_result_failed;
  
  public static int img_pool_demo1_big;
  
  public static int img_pool_demo2_big;
  
  public static int img_pool_design_tips_bad_01;
  
  public static int img_pool_design_tips_bad_02;
  
  public static int img_pool_design_tips_good_01;
  
  public static int img_pool_design_tips_good_02;
  
  public static int img_poshmark;
  
  public static int img_poshmark_selected;
  
  /**
   * The twelve img_promotion_ fields fill 2131232213 to 2131232224, with img_promotion_xmas_new
   * directly after img_promotion_xmas.
   */
  public static int img_promotion_aid2;
  
  public static int img_promotion_app;
  
  public static int img_promotion_fix_old_photo;
  
  public static int img_promotion_hd;
  
  public static int img_promotion_logo;
  
  public static int img_promotion_logo2;
  
  public static int img_promotion_old_filter;
  
  public static int img_promotion_rb;
  
  public static int img_promotion_tattoo;
  
  public static int img_promotion_water_color;
  
  public static int img_promotion_xmas;
  
  public static int img_promotion_xmas_new;
  
  /**
   * The img_rate_us_ words sort alphabetically: five 2131232225, four 2131232226, guide
   * 2131232227, one 2131232228, three 2131232229, two 2131232230. A star count cannot be mapped to
   * its image by offset; choosing by rating needs an explicit list of these fields.
   */
  public static int img_rate_us_five;
  
  public static int img_rate_us_four;
  
  public static int img_rate_us_guide;
  
  public static int img_rate_us_one;
  
  public static int img_rate_us_three;
  
  public static int img_rate_us_two;
  
  /**
   * img_remove_example (2131232231) is followed by three img_replace_demo fields (2131232232 to
   * 2131232234) and three img_replace_example_big fields (2131232235 to 2131232237).
   */
  public static int img_remove_example;
  
  public static int img_replace_demo1_big;
  
  public static int img_replace_demo2_big;
  
  public static int img_replace_demo3_big;
  
  public static int img_replace_example_big1;
  
  public static int img_replace_example_big2;
  
  public static int img_replace_example_big3;
  
  public static int img_scan_up;
  
  public static int img_search_square;
  
  public static int img_shopee;
  
  public static int img_shopee_selected;
  
  public static int img_shopify_portrait1;
  
  public static int img_shopify_portrait1_selected;
  
  public static int img_shopify_portrait2;
  
  public static int img_shopify_portrait2_selected;
  
  public static int img_shopify_square;
  
  public static int img_shopify_square_selected;
  
  public static int img_slider;
  
  /**
   * The ordinals sort by spelling, not rank: fifth 2131232249, first_star 2131232250, forth
   * 2131232251, second 2131232252, third 2131232253. img_start_third_content follows at 2131232254
   * because sp_ sorts before third.
   */
  public static int img_start_sp_fifth;
  
  public static int img_start_sp_first_star;
  
  public static int img_start_sp_forth;
  
  public static int img_start_sp_second;
  
  public static int img_start_sp_third;
  
  public static int img_start_third_content;
  
  /**
   * img_style_all (2131232255) and pic_style_all (2131232503) are separate fields with unrelated
   * values despite sharing a tail.
   */
  public static int img_style_all;
  
  public static int img_style_pro;
  
  /**
   * The eight img_sub_ fields take 2131232257 to 2131232264, and the img_subscription_ fields
   * continue at 2131232265 to 2131232269, because sub_ has an underscore where subscription has an
   * s.
   */
  public static int img_sub_big_bg_aid;
  
  public static int img_sub_checkmark;
  
  public static int img_sub_logo_big;
  
  public static int img_sub_logo_small;
  
  public static int img_sub_mask;
  
  public static int img_sub_selected;
  
  public static int img_sub_small_bg_aid;
  
  public static int img_sub_smallbg;
  
  public static int img_subscription_boder_selected_sp;
  
  public static int img_subscription_border_normal;
  
  public static int img_subscription_border_selected;
  
  public static int img_subscription_border_selected_sp;
  
  public static int img_subscription_border_selected_video;
  
  /**
   * The four img_tattoo_ fields take 2131232270 to 2131232273, with the lifetime pair before the
   * border pair because l sorts below s.
   */
  public static int img_tattoo_lifetime_normal;
  
  public static int img_tattoo_lifetime_selected;
  
  public static int img_tattoo_subscription_border_normal;
  
  public static int img_tattoo_subscription_border_selected;
  
  public static int img_tiktok;
  
  public static int img_tiktok_selected;
  
  public static int img_tiktok_thumbnail;
  
  public static int img_tiktok_thumbnail_selected;
  
  /**
   * The sixteen img_title_ fields fill 2131232278 to 2131232293, and the numbered assistants
   * titles sort before the worded ones.
   */
  public static int img_title_ai_doctor;
  
  public static int img_title_ai_therapist;
  
  public static int img_title_assistants01;
  
  public static int img_title_assistants02;
  
  public static int img_title_assistants03;
  
  public static int img_title_assistants04;
  
  public static int img_title_assistants05;
  
  public static int img_title_assistants06;
  
  public static int img_title_assistants07;
  
  public static int img_title_assistants08;
  
  public static int img_title_assistants11;
  
  public static int img_title_assistants_christmas_greetings;
  
  public static int img_title_assistants_loading;
  
  public static int img_title_assistants_red;
  
  public static int img_title_dating_coach;
  
  public static int img_title_fitness_coach;
  
  /**
   * The three img_tool_ fields and two img_tutorial_ fields take 2131232294 to 2131232298
   * consecutively.
   */
  public static int img_tool_enhance;
  
  public static int img_tool_hairstyle;
  
  public static int img_tool_oldphoto;
  
  public static int img_tutorial_risewoman;
  
  public static int img_tutorial_woman;
  
  public static int img_vinted;
  
  public static int img_vinted_selected;
  
  public static int img_voice_chat_bg;
  
  public static int img_wall_palette_colors;
  
  public static int img_water_color_sub_selected;
  
  public static int img_water_color_sub_unselected;
  
  public static int img_whatsapp_sticker;
  
  public static int img_whatsapp_sticker_selected;
  
  public static int img_youtube_coverandchannel;
  
  public static int img_youtube_coverandchannel_selected;
  
  /**
   * The three item_category_list_selected_bg_ fields take 2131232312 to 2131232314:
   * bottom15radius, normal, top15radius, in letter order.
   */
  public static int item_category_list_selected_bg_bottom15radius;
  
  public static int item_category_list_selected_bg_normal;
  
  public static int item_category_list_selected_bg_top15radius;
  
  /**
   * label_background (2131232328), logo_floating_window (2131232331) and native_ad_action_btn_bg
   * (2131232409) each follow a gap: 14, 3 and 78 numbers respectively.
   */
  public static int label_background;
  
  public static int logo_floating_window;
  
  public static int native_ad_action_btn_bg;
  
  /**
   * The 19 pic_banner_ fields fill 2131232444 to 2131232462. Together with the pic_chat_ and
   * pic_explore_ fields they form an unbroken run up to 2131232499.
   */
  public static int pic_banner_ai_filter;
  
  public static int pic_banner_ai_keyboard;
  
  public static int pic_banner_ai_tool_widget;
  
  public static int pic_banner_color_filter;
  
  public static int pic_banner_hair_style_changer;
  
  public static int pic_banner_image_generator;
  
  public static int pic_banner_logo_maker;
  
  public static int pic_banner_mind_mapping_generator;
  
  public static int pic_banner_nano_banana;
  
  public static int pic_banner_old_photo_restoration;
  
  public static int pic_banner_pdf;
  
  public static int pic_banner_photo_enhancement;
  
  public static int pic_banner_real_time_ai_search;
  
  public static int pic_banner_remove_object;
  
  public static int pic_banner_tattoo_creation;
  
  public static int pic_banner_video_generator;
  
  public static int pic_banner_voice_chat;
  
  public static int pic_banner_web_page_analyzer;
  
  public static int pic_banner_youtube_analyzer;
  
  /**
   * The five pic_chat_image_loading_ fields take 2131232463 to 2131232467 in frame order, because
   * their suffixes are zero-padded.
   */
  public static int pic_chat_image_loading_01;
  
  public static int pic_chat_image_loading_02;
  
  public static int pic_chat_image_loading_03;
  
  public static int pic_chat_image_loading_04;
  
  public static int pic_chat_image_loading_05;
  
  /**
   * pic_chat_voice and pic_chat_voice_n (2131232468, 2131232469) are not ic_chat_voice
   * (2131231476); pic_ and ic_ names never share values.
   */
  public static int pic_chat_voice;
  
  public static int pic_chat_voice_n;
  
  /**
   * The 30 pic_explore_ fields fill 2131232470 to 2131232499. With the pic_banner_ and pic_chat_
   * fields before them, 56 fields hold 56 consecutive values starting at 2131232444.
   */
  public static int pic_explore_ai_filter;
  
  public static int pic_explore_ai_keyboard;
  
  public static int pic_explore_ai_tool_widget;
  
  public static int pic_explore_color_filter;
  
  public static int pic_explore_empty_room;
  
  public static int pic_explore_floor_swap;
  
  public static int pic_explore_furniture_erasure;
  
  public static int pic_explore_furniture_replacement;
  
  public static int pic_explore_garden_designer;
  
  public static int pic_explore_hair_style_changer;
  
  public static int pic_explore_image_generator;
  
  public static int pic_explore_logo_maker;
  
  public static int pic_explore_mind_mapping_generator;
  
  public static int pic_explore_nano_banana;
  
  public static int pic_explore_old_photo_restoration;
  
  public static int pic_explore_outdoor_designer;
  
  public static int pic_explore_pdf;
  
  public static int pic_explore_photo_enhancement;
  
  public static int pic_explore_real_time_ai_search;
  
  public static int pic_explore_remove_object;
  
  public static int pic_explore_room_declutter;
  
  public static int pic_explore_room_restyle;
  
  public static int pic_explore_space_designer;
  
  public static int pic_explore_style_match;
  
  public static int pic_explore_tattoo_creation;
  
  public static int pic_explore_video_generator;
  
  public static int pic_explore_voice_chat;
  
  public static int pic_explore_wall_swap;
  
  public static int pic_explore_web_page_analyzer;
  
  public static int pic_explore_youtube_analyzer;
  
  /**
   * From pic_image_logo to pic_widget_03, the ten remaining pic_ fields take 2131232500 to
   * 2131232509 without a gap.
   */
  public static int pic_image_logo;
  
  public static int pic_image_tattoo;
  
  public static int pic_start_star;
  
  public static int pic_style_all;
  
  public static int pic_text_logo;
  
  public static int pic_text_tattoo;
  
  public static int pic_whatsnew_new;
  
  public static int pic_widget_01;
  
  public static int pic_widget_02;
  
  public static int pic_widget_03;
  
  /**
   * popular_gradient (2131232511) and primary100_r12_bg (2131232512) precede the six progress_
   * fields at 2131232513 to 2131232518.
   */
  public static int popular_gradient;
  
  public static int primary100_r12_bg;
  
  public static int progress_background_5r;
  
  public static int progress_bar_aag_bg;
  
  /**
   * progress_bar_splash, its _bg and its _clip take 2131232515 to 2131232517;
   * splash_start_progress_clip, further down at 2131232850, is a separate field.
   */
  public static int progress_bar_splash;
  
  public static int progress_bar_splash_bg;
  
  public static int progress_bar_splash_clip;
  
  public static int progress_foreground_5r;
  
  /**
   * result_prompt (2131232611) and right_arrow (2131232612) follow a step of 93.
   * select_photo_item_bg (2131232615) and the two selector_check_box fields (2131232616,
   * 2131232617) come after a further step of three.
   */
  public static int result_prompt;
  
  public static int right_arrow;
  
  public static int select_photo_item_bg;
  
  public static int selector_check_box;
  
  public static int selector_check_box_white;
  
  /**
   * The 220 shape_ fields span 2131232625 to 2131232849, which is 225 numbers. Five belong to no
   * field here: three between the two shape_bg_keyboard_ fields and two before
   * shape_chat_edit_line.
   */
  public static int shape_aag_logo_color_item_select;
  
  public static int shape_audio_record_circle;
  
  /**
   * The four shape_bg_10r_ fields (2131232627 to 2131232630) sort before shape_bg_aag_ because the
   * digit 1 is below every letter.
   */
  public static int shape_bg_10r_built_on;
  
  public static int shape_bg_10r_built_on_sp;
  
  public static int shape_bg_10r_popular_item_tips;
  
  public static int shape_bg_10r_subscribe_save;
  
  public static int shape_bg_aag_image;
  
  public static int shape_bg_aag_image_white;
  
  public static int shape_bg_aag_logo_back_btn;
  
  public static int shape_bg_aag_logo_next_btn_disable;
  
  public static int shape_bg_aag_logo_next_btn_enable;
  
  public static int shape_bg_aag_prompt_check_loading;
  
  public static int shape_bg_aag_prompt_dialog_card;
  
  public static int shape_bg_aag_save;
  
  public static int shape_bg_ad_action_loading;
  
  public static int shape_bg_add_function;
  
  public static int shape_bg_ai_voice_beta;
  
  public static int shape_bg_aid_result_chat_primary;
  
  public static int shape_bg_app_widget;
  
  public static int shape_bg_app_widget_feature;
  
  public static int shape_bg_assistant_switch;
  
  public static int shape_bg_auto_photo_add;
  
  /**
   * The fifteen shape_bg_billing_ fields fill 2131232647 to 2131232661 in letter order of their
   * suffixes.
   */
  public static int shape_bg_billing_avg_buy;
  
  public static int shape_bg_billing_avg_items;
  
  public static int shape_bg_billing_avg_new_xmas_buy;
  
  public static int shape_bg_billing_avg_offer;
  
  public static int shape_bg_billing_banner_button;
  
  public static int shape_bg_billing_desc;
  
  public static int shape_bg_billing_fix_old_photo_buy;
  
  public static int shape_bg_billing_hairstyle_buy;
  
  public static int shape_bg_billing_tattoo_buy;
  
  public static int shape_bg_billing_video_banner_text1;
  
  public static int shape_bg_billing_video_banner_text2;
  
  public static int shape_bg_billing_video_buy;
  
  public static int shape_bg_billing_video_item;
  
  public static int shape_bg_billing_video_top_button;
  
  public static int shape_bg_billing_water_color_buy;
  
  public static int shape_bg_bottom_dialog;
  
  public static int shape_bg_bottom_dialog_item;
  
  /**
   * The 34 shape_bg_chat_ fields fill 2131232664 to 2131232697; shape_bg_cl_chat follows at
   * 2131232698 because h sorts below l.
   */
  public static int shape_bg_chat_answer;
  
  public static int shape_bg_chat_answer_new;
  
  public static int shape_bg_chat_assistant;
  
  public static int shape_bg_chat_continue_stop;
  
  public static int shape_bg_chat_edit;
  
  public static int shape_bg_chat_error;
  
  public static int shape_bg_chat_flow_questions;
  
  public static int shape_bg_chat_full_button;
  
  public static int shape_bg_chat_function_bubble;
  
  public static int shape_bg_chat_function_try;
  
  public static int shape_bg_chat_img_guide_tips;
  
  public static int shape_bg_chat_input_guide;
  
  public static int shape_bg_chat_input_guide_tips;
  
  public static int shape_bg_chat_item_regenerate;
  
  public static int shape_bg_chat_item_try_again;
  
  public static int shape_bg_chat_limits;
  
  public static int shape_bg_chat_limits_grey;
  
  public static int shape_bg_chat_link;
  
  public static int shape_bg_chat_mic;
  
  /**
   * The five shape_bg_chat_model_ fields take 2131232683 to 2131232687. select precedes selected
   * because it is its prefix, and both come before unselect.
   */
  public static int shape_bg_chat_model_all;
  
  public static int shape_bg_chat_model_regenerate_popup;
  
  public static int shape_bg_chat_model_select;
  
  public static int shape_bg_chat_model_selected;
  
  public static int shape_bg_chat_model_unselect;
  
  public static int shape_bg_chat_popular_item;
  
  public static int shape_bg_chat_question;
  
  /**
   * shape_bg_chat_regenerate_disable and _enable take 2131232690 and 2131232691; the disabled form
   * is first only because d is below e.
   */
  public static int shape_bg_chat_regenerate_disable;
  
  public static int shape_bg_chat_regenerate_enable;
  
  public static int shape_bg_chat_select_file;
  
  public static int shape_bg_chat_select_model;
  
  public static int shape_bg_chat_send;
  
  public static int shape_bg_chat_title_model;
  
  public static int shape_bg_chat_tone;
  
  public static int shape_bg_chat_voice;
  
  public static int shape_bg_cl_chat;
  
  public static int shape_bg_clear_history_cancel;
  
  public static int shape_bg_clear_history_clear;
  
  /**
   * The three shape_bg_create_ fields take 2131232701 to 2131232703, with done_unclickable
   * directly after done.
   */
  public static int shape_bg_create_cancel;
  
  public static int shape_bg_create_done;
  
  public static int shape_bg_create_done_unclickable;
  
  public static int shape_bg_default_model;
  
  public static int shape_bg_dialog_feedback_button;
  
  public static int shape_bg_dialog_feedback_other;
  
  public static int shape_bg_dialog_plant_analyse_failed;
  
  public static int shape_bg_dialog_upgrade_btn;
  
  /**
   * The four shape_bg_ensure_ fields take 2131232709 to 2131232712: exit_dialog, no, yes,
   * yes_green.
   */
  public static int shape_bg_ensure_exit_dialog;
  
  public static int shape_bg_ensure_no;
  
  public static int shape_bg_ensure_yes;
  
  public static int shape_bg_ensure_yes_green;
  
  public static int shape_bg_example_btn;
  
  public static int shape_bg_explore_search;
  
  public static int shape_bg_feedback_add_photo;
  
  public static int shape_bg_feedback_edit_empty;
  
  public static int shape_bg_feedback_question_category_select;
  
  public static int shape_bg_feedback_question_category_unselect;
  
  public static int shape_bg_feedback_recycler;
  
  public static int shape_bg_float_window;
  
  public static int shape_bg_float_window_button;
  
  public static int shape_bg_float_window_cancel;
  
  public static int shape_bg_float_window_question;
  
  public static int shape_bg_flow_questions_btn;
  
  public static int shape_bg_flow_questions_content;
  
  public static int shape_bg_free_trial;
  
  public static int shape_bg_free_trial_selected;
  
  public static int shape_bg_gallery_btn;
  
  public static int shape_bg_gallery_faster_mode;
  
  public static int shape_bg_gallery_primary_btn;
  
  public static int shape_bg_history_new_chat;
  
  public static int shape_bg_history_share;
  
  /**
   * shape_bg_history_type, _select and _selector take 2131232733 to 2131232735; select is the
   * prefix of selector and so comes first.
   */
  public static int shape_bg_history_type;
  
  public static int shape_bg_history_type_select;
  
  public static int shape_bg_history_type_selector;
  
  public static int shape_bg_invite_friends_btn;
  
  public static int shape_bg_item_aag_keywords;
  
  public static int shape_bg_item_chat_history;
  
  public static int shape_bg_item_chat_history_cover;
  
  public static int shape_bg_item_chat_web_search;
  
  /**
   * shape_bg_item_language_select and _unselect take 2131232741 and 2131232742, and the voice
   * style pair follows at 2131232744 and 2131232745.
   */
  public static int shape_bg_item_language_select;
  
  public static int shape_bg_item_language_unselect;
  
  public static int shape_bg_item_theme_mode_select;
  
  public static int shape_bg_item_voice_style_select;
  
  public static int shape_bg_item_voice_style_unselect;
  
  public static int shape_bg_item_web_search;
  
  /**
   * shape_bg_keyboard_enabled_edit (2131232747) and shape_bg_keyboard_setup_btn (2131232751) are
   * neighbours in name but four apart in value.
   */
  public static int shape_bg_keyboard_enabled_edit;
  
  public static int shape_bg_keyboard_setup_btn;
  
  public static int shape_bg_language_ad_action;
  
  /**
   * The three shape_bg_language_load_ fields take 2131232753 to 2131232755: above, below, content.
   */
  public static int shape_bg_language_load_above;
  
  public static int shape_bg_language_load_below;
  
  public static int shape_bg_language_load_content;
  
  public static int shape_bg_layout_chat_more;
  
  public static int shape_bg_layout_remove_limits;
  
  public static int shape_bg_limit_word;
  
  public static int shape_bg_logo_maker_continue;
  
  public static int shape_bg_logo_maker_continue_new;
  
  public static int shape_bg_main_delete;
  
  public static int shape_bg_model_feature;
  
  public static int shape_bg_model_feature_n;
  
  /**
   * shape_bg_model_select and shape_bg_model_unselect (2131232764, 2131232765) are separate from
   * shape_bg_chat_model_select (2131232685); each needs its own field reference.
   */
  public static int shape_bg_model_select;
  
  public static int shape_bg_model_unselect;
  
  public static int shape_bg_pdf_uploading;
  
  public static int shape_bg_plant_identify_result_summary;
  
  public static int shape_bg_plant_match;
  
  public static int shape_bg_plant_match_loading;
  
  public static int shape_bg_plant_result_item;
  
  /**
   * The prompt_ shapes fill 2131232771 to 2131232777: three create_, three search_, then
   * select_language.
   */
  public static int shape_bg_prompt_create_btn;
  
  public static int shape_bg_prompt_create_text_error;
  
  public static int shape_bg_prompt_create_text_normal;
  
  public static int shape_bg_prompt_search;
  
  public static int shape_bg_prompt_search_history_item_delete;
  
  public static int shape_bg_prompt_search_suggestion_item;
  
  public static int shape_bg_prompt_select_language;
  
  public static int shape_bg_purchase_selected;
  
  public static int shape_bg_purchase_unselected;
  
  /**
   * shape_bg_r15dp_black (2131232780) sorts before shape_bg_rate_us (2131232781) because the digit
   * 1 is below a.
   */
  public static int shape_bg_r15dp_black;
  
  public static int shape_bg_rate_us;
  
  public static int shape_bg_rate_us_feedback;
  
  public static int shape_bg_recent_action_start;
  
  public static int shape_bg_recognize;
  
  public static int shape_bg_recognize_language;
  
  public static int shape_bg_regenerate_response_error;
  
  public static int shape_bg_regenerate_response_normal;
  
  /**
   * The four shape_bg_reward_ fields take 2131232788 to 2131232791.
   */
  public static int shape_bg_reward_button;
  
  public static int shape_bg_reward_dialog;
  
  public static int shape_bg_reward_remove_limit;
  
  public static int shape_bg_reward_watch_ad;
  
  public static int shape_bg_select;
  
  public static int shape_bg_spinner;
  
  public static int shape_bg_splash_chatgpt;
  
  /**
   * The eleven shape_bg_start_ fields fill 2131232795 to 2131232805, in letter order of the word
   * after start_.
   */
  public static int shape_bg_start_answer;
  
  public static int shape_bg_start_body_bubble;
  
  public static int shape_bg_start_first_content;
  
  public static int shape_bg_start_prompt;
  
  public static int shape_bg_start_question;
  
  public static int shape_bg_start_robot_bubble;
  
  public static int shape_bg_start_second_content;
  
  public static int shape_bg_start_sp_button;
  
  public static int shape_bg_start_sp_power;
  
  public static int shape_bg_start_third_left;
  
  public static int shape_bg_start_third_right;
  
  /**
   * shape_bg_style2_unselect (2131232806) precedes the shape_bg_style_ fields because the digit 2
   * is below the underscore.
   */
  public static int shape_bg_style2_unselect;
  
  public static int shape_bg_style_photo_select;
  
  public static int shape_bg_style_photo_text;
  
  public static int shape_bg_style_photo_unselect;
  
  public static int shape_bg_style_select;
  
  public static int shape_bg_style_unselect;
  
  public static int shape_bg_sub_main;
  
  public static int shape_bg_sub_save;
  
  public static int shape_bg_sub_selected;
  
  public static int shape_bg_sub_unselected;
  
  public static int shape_bg_support_model;
  
  public static int shape_bg_support_model_sp;
  
  public static int shape_bg_switch_gpt3;
  
  public static int shape_bg_toast;
  
  /**
   * shape_bg_tone_save, _select and _unselect take 2131232820 to 2131232822.
   */
  public static int shape_bg_tone_save;
  
  public static int shape_bg_tone_select;
  
  public static int shape_bg_tone_unselect;
  
  public static int shape_bg_update_install;
  
  public static int shape_bg_upgrade_to_pro;
  
  public static int shape_bg_use_item;
  
  public static int shape_bg_use_item_sp;
  
  public static int shape_bg_voice_chat_tips;
  
  /**
   * shape_bg_voice_speed and its _select form (2131232828, 2131232829) come before
   * shape_bg_voice_style (2131232830) because p sorts below t.
   */
  public static int shape_bg_voice_speed;
  
  public static int shape_bg_voice_speed_select;
  
  public static int shape_bg_voice_style;
  
  public static int shape_bg_water_color_restore;
  
  public static int shape_bg_whats_new_dialog;
  
  public static int shape_bg_widget_guide_bg;
  
  /**
   * After a step of three, the shape_ fields that lack bg_ run from shape_chat_edit_line at
   * 2131232836 to shape_thinking_edge at 2131232849 without a gap.
   */
  public static int shape_chat_edit_line;
  
  public static int shape_chat_new_answer;
  
  public static int shape_circle;
  
  public static int shape_cursor_chat_edit;
  
  public static int shape_explore_delete_confirm_bg;
  
  /**
   * The four shape_green_ fields take 2131232841 to 2131232844 in letter order of their suffixes.
   */
  public static int shape_green_circle;
  
  public static int shape_green_cirle_stroke1dp;
  
  public static int shape_green_cirle_stroke2dp;
  
  public static int shape_green_rectangle_stroke1dp_14r;
  
  public static int shape_img_line;
  
  /**
   * The two shape_indicator_ fields take 2131232846 and 2131232847; start_page_indicator_ and
   * start_special_page_indicator_ further down are separate pairs.
   */
  public static int shape_indicator_selected;
  
  public static int shape_indicator_unslected;
  
  public static int shape_red_dot;
  
  public static int shape_thinking_edge;
  
  public static int splash_start_progress_clip;
  
  /**
   * The 19 start_ fields fill 2131232851 to 2131232869 without a gap.
   */
  public static int start_avg_new_xmas1;
  
  public static int start_avg_new_xmas2;
  
  public static int start_fix_old_photo;
  
  public static int start_hd_img1;
  
  public static int start_hd_img2;
  
  public static int start_hd_test_img1;
  
  public static int start_hd_test_img2;
  
  public static int start_logo;
  
  public static int start_logo_sp;
  
  public static int start_old_filter1;
  
  public static int start_old_filter2;
  
  /**
   * start_page_indicator_default and _selected (2131232862, 2131232863) are separated from
   * start_special_page_indicator_default and _selected (2131232866, 2131232867) by the two
   * start_rb_ fields.
   */
  public static int start_page_indicator_default;
  
  public static int start_page_indicator_selected;
  
  public static int start_rb_img1;
  
  public static int start_rb_img2;
  
  public static int start_special_page_indicator_default;
  
  public static int start_special_page_indicator_selected;
  
  public static int start_water_color1;
  
  public static int start_water_color2;
  
  /**
   * The eight style_fusion_ fields take 2131232870 to 2131232877: reference_4, then room_1 to 3,
   * then sample_1 to 4. The digit in a name says nothing about its position.
   */
  public static int style_fusion_reference_4;
  
  public static int style_fusion_room_1;
  
  public static int style_fusion_room_2;
  
  public static int style_fusion_room_3;
  
  public static int style_fusion_sample_1;
  
  public static int style_fusion_sample_2;
  
  public static int style_fusion_sample_3;
  
  public static int style_fusion_sample_4;
  
  /**
   * The last four fields take widely spaced values: 2131232927, 2131233024, 2131233032 and
   * 2131233033.
   */
  public static int triangle_green_down;
  
  public static int vip_btn_lightning;
  
  public static int white_top_r16_bg;
  
  public static int white_top_r32_bg;
  
  static {
    // Runs once, when the class is first initialized, which the first read of any field triggers.
    // It only stores numbers and calls nothing, so it cannot fail or depend on other classes.
    about_logo = 2131230849;
    // Each line stores the value for the field of the same name. The lines follow the declaration
    // order, and the values climb strictly from here to the end, so no two fields share an ID.
    anim_frame_aag = 2131230853;
    ape_gif_remove_guide_auto = 2131230854;
    ape_gif_remove_guide_manual = 2131230855;
    ape_ic_comman_check = 2131230856;
    ape_ic_common_restore = 2131230857;
    ape_ic_editor_auto = 2131230858;
    ape_ic_editor_compare = 2131230859;
    ape_ic_editor_erase = 2131230860;
    ape_ic_editor_manual = 2131230861;
    ape_ic_editor_next = 2131230862;
    ape_ic_editor_restore = 2131230863;
    ape_ic_editor_selected = 2131230864;
    ape_ic_editor_undo = 2131230865;
    ape_ic_popup_close = 2131230866;
    ape_ic_popup_tips = 2131230867;
    ape_ic_remove_auto_blue = 2131230868;
    ape_ic_remove_auto_grey = 2131230869;
    ape_ic_remove_contrast = 2131230870;
    ape_ic_remove_easer = 2131230871;
    ape_ic_remove_manual_blue = 2131230872;
    ape_ic_remove_manual_grey = 2131230873;
    ape_ic_remove_selected = 2131230874;
    ape_ic_remove_star = 2131230875;
    ape_ic_remove_unselected = 2131230876;
    ape_ic_result_download = 2131230877;
    ape_ic_result_home = 2131230878;
    ape_ic_result_share = 2131230879;
    ape_ic_return_left_black = 2131230880;
    ape_ic_return_left_grey = 2131230881;
    ape_ic_return_right_black = 2131230882;
    ape_ic_return_right_grey = 2131230883;
    ape_ic_social_back = 2131230884;
    ape_img_arrow_auto = 2131230885;
    ape_img_arrow_manual = 2131230886;
    ape_img_loading = 2131230887;
    ape_img_popup_triangle = 2131230888;
    ape_img_remove_demo_big1 = 2131230889;
    ape_img_remove_demo_big2 = 2131230890;
    ape_remove_guide_auto = 2131230891;
    ape_remove_guide_manual = 2131230892;
    app_widget_style_2x2 = 2131230893;
    app_widget_style_4x2 = 2131230894;
    // The step from 2131230894 to 2131230949 is 55. A range test such as 2131230849 <= id <=
    // 2131233033 therefore also accepts numbers that no field here holds, and it does not prove
    // that an ID belongs to this class.
    assistant_category_item_bg = 2131230949;
    bg_account_continue = 2131230953;
    bg_account_continue_disable = 2131230954;
    bg_account_edit = 2131230955;
    bg_account_edit_error = 2131230956;
    bg_account_edit_input = 2131230957;
    bg_billing_trial_aid_selected = 2131230958;
    bg_billing_trial_aid_unselect = 2131230959;
    bg_billing_trial_logo_selected = 2131230960;
    bg_billing_trial_logo_unselect = 2131230961;
    bg_countdown_aid2 = 2131230962;
    bg_countdown_app = 2131230963;
    bg_countdown_logo2 = 2131230964;
    bg_countdown_point_aid2 = 2131230965;
    bg_countdown_point_app = 2131230966;
    bg_countdown_point_logo2 = 2131230967;
    // 2131230968 is skipped here, between bg_countdown_point_logo2 and this field. Such single
    // skips recur throughout.
    bg_gallery_history_aid_title_gradient = 2131230969;
    bg_gpt4o_item_top = 2131230970;
    bg_home_design_btn = 2131230971;
    bg_image_enhancer_btn = 2131230972;
    bg_image_enhancer_error = 2131230973;
    bg_image_enhancer_loading_tips = 2131230974;
    bg_image_enhancer_result_share = 2131230975;
    bg_image_frame = 2131230976;
    bg_invite_circle = 2131230977;
    bg_invite_square = 2131230978;
    bg_loading_home = 2131230980;
    bg_loading_pro = 2131230981;
    bg_main_chat_edit = 2131230982;
    bg_main_example_item = 2131230983;
    bg_native_ad_item = 2131230984;
    // The value jumps five, from 2131230984 to 2131230989. Values are fixed per field and are not
    // spaced by any rule the names reveal.
    bg_pe_vip_shadow = 2131230989;
    bg_plant_feature_normal = 2131230990;
    bg_plant_feature_selected = 2131230991;
    bg_promotion_aid2 = 2131230992;
    bg_promotion_app = 2131230993;
    bg_promotion_logo2 = 2131230994;
    bg_prompt_bubble = 2131230995;
    bg_start = 2131230998;
    bg_start_boy = 2131230999;
    bg_start_robot = 2131231000;
    bg_start_sp = 2131231001;
    bg_vip = 2131231002;
    bg_vip_crown_1 = 2131231003;
    bg_vip_crown_2 = 2131231004;
    bg_vip_shadow = 2131231005;
    bg_whatsnew_design = 2131231006;
    bg_whatsnew_tattoo = 2131231007;
    black_top_r32_bg = 2131231008;
    blue_r32_bg = 2131231009;
    // A step of 81, from 2131231009 to 2131231090. Because the values are sorted, a binary search
    // over them still works; a lookup indexed by (id - 2131230849) would need a table with many
    // empty slots.
    card_background = 2131231090;
    chat_vip = 2131231091;
    // A step of 50, from 2131231091 to 2131231141.
    demo_text_bg = 2131231141;
    dialog_loading = 2131231148;
    discover_banner_gradient = 2131231150;
    discover_card_background = 2131231151;
    discover_card_gradient = 2131231152;
    discover_try_background = 2131231153;
    divider_settings_item = 2131231154;
    divider_transparent = 2131231155;
    // The largest early step, 93, from 2131231155 to 2131231248.
    explore_banner_aid = 2131231248;
    explore_banner_auto = 2131231249;
    explore_banner_avg = 2131231250;
    explore_banner_hd = 2131231251;
    explore_banner_logo = 2131231252;
    explore_banner_oldphoto = 2131231253;
    explore_banner_remove = 2131231254;
    explore_banner_tattoo = 2131231255;
    explore_banner_vip = 2131231256;
    explore_card_ai_filter = 2131231257;
    explore_card_art = 2131231258;
    explore_card_banana = 2131231259;
    explore_card_colorfilters = 2131231260;
    explore_card_emptyroom = 2131231261;
    explore_card_enhance = 2131231262;
    explore_card_erase = 2131231263;
    explore_card_exterior = 2131231264;
    explore_card_floor = 2131231265;
    explore_card_gargen = 2131231266;
    explore_card_hairstyle = 2131231267;
    explore_card_interior = 2131231268;
    explore_card_keyboard = 2131231269;
    explore_card_logo = 2131231270;
    explore_card_mind = 2131231271;
    explore_card_oldphoto = 2131231272;
    explore_card_pdf = 2131231273;
    explore_card_removal = 2131231274;
    explore_card_replace = 2131231275;
    explore_card_restyle = 2131231276;
    explore_card_roomdeclutter = 2131231277;
    explore_card_style = 2131231278;
    explore_card_tattoo = 2131231279;
    explore_card_wall = 2131231280;
    explore_card_webanalyzer = 2131231281;
    explore_card_widget = 2131231282;
    explore_card_youtube = 2131231283;
    filter_category_bg = 2131231285;
    filter_category_bg_select = 2131231286;
    filter_category_bg_unselect = 2131231287;
    gif_flash_replace = 2131231288;
    green_r14_bg = 2131231292;
    green_r20_bg = 2131231293;
    grey20_r8_bg = 2131231294;
    grey_stroke_r6_w1_bg = 2131231295;
    history_filter_tab_bg = 2131231297;
    house_design_preview_1 = 2131231298;
    house_design_preview_2 = 2131231299;
    house_design_preview_3 = 2131231300;
    house_design_preview_4 = 2131231301;
    house_design_preview_5 = 2131231302;
    house_design_preview_5_logo = 2131231303;
    ic_aag_save = 2131231304;
    ic_aag_save_grey = 2131231305;
    ic_account_user = 2131231306;
    ic_ad = 2131231308;
    ic_add = 2131231309;
    ic_add_camera = 2131231310;
    ic_add_photos = 2131231312;
    ic_agent_auto_source = 2131231313;
    ic_agree = 2131231314;
    ic_agree_white = 2131231315;
    ic_aichat_source = 2131231316;
    ic_aid_apartment = 2131231317;
    ic_aid_attic = 2131231318;
    ic_aid_bathroom = 2131231319;
    ic_aid_bedroom = 2131231320;
    ic_aid_brush_redo = 2131231321;
    ic_aid_brush_redo_n = 2131231322;
    ic_aid_brush_undo = 2131231323;
    ic_aid_brush_undo_n = 2131231324;
    ic_aid_chat_delete = 2131231325;
    ic_aid_chat_send = 2131231326;
    ic_aid_coffeeshop = 2131231327;
    ic_aid_default = 2131231328;
    ic_aid_dingroom = 2131231329;
    ic_aid_edit = 2131231330;
    ic_aid_entryway = 2131231331;
    ic_aid_gamingroom = 2131231332;
    ic_aid_home_office = 2131231333;
    ic_aid_house = 2131231334;
    ic_aid_kitchen = 2131231335;
    ic_aid_laundryroom = 2131231336;
    ic_aid_livingroom = 2131231337;
    ic_aid_next = 2131231338;
    ic_aid_office = 2131231339;
    ic_aid_office_room = 2131231340;
    ic_aid_other = 2131231341;
    ic_aid_ranch = 2131231342;
    ic_aid_recreate = 2131231343;
    ic_aid_redo = 2131231344;
    ic_aid_result_agent_declutter = 2131231345;
    ic_aid_result_agent_flooring = 2131231346;
    ic_aid_result_agent_removal = 2131231347;
    ic_aid_result_agent_replace = 2131231348;
    ic_aid_result_agent_wall = 2131231349;
    ic_aid_result_delete = 2131231350;
    ic_aid_studyroom = 2131231351;
    ic_aid_swimmingpool = 2131231352;
    ic_aid_tower = 2131231353;
    ic_aid_undo = 2131231354;
    ic_aid_villa = 2131231355;
    ic_aid_yard = 2131231356;
    ic_aiimage_next = 2131231357;
    ic_america = 2131231358;
    ic_anthropic_source = 2131231359;
    ic_ape_filter = 2131231360;
    ic_ape_fix_old_photo = 2131231361;
    ic_ape_hair_changer = 2131231362;
    ic_ape_photo_enhance = 2131231363;
    ic_arabia = 2131231364;
    ic_arrow_right = 2131231368;
    ic_auto_photo_add = 2131231369;
    ic_auto_photo_camera = 2131231370;
    ic_auto_photo_gallery = 2131231371;
    ic_auto_photo_prompt_arrow = 2131231372;
    ic_avg_history = 2131231373;
    ic_avg_history_shadow = 2131231374;
    ic_avg_new_xmas_sub_correct = 2131231375;
    ic_avg_sub_selected = 2131231376;
    ic_avg_sub_selection = 2131231377;
    ic_avg_sub_unselected = 2131231378;
    ic_back = 2131231379;
    ic_back_grey = 2131231380;
    ic_back_light_shadow = 2131231381;
    ic_billing_close_with_bg = 2131231382;
    ic_brazil = 2131231386;
    ic_btn_camera_default = 2131231387;
    // A step of eight, from ic_btn_camera_default at 2131231387.
    ic_camera_close = 2131231395;
    ic_camera_diagnose = 2131231396;
    ic_camera_flash_normal = 2131231397;
    ic_camera_flash_selected = 2131231398;
    ic_camera_identify = 2131231399;
    ic_camera_transform = 2131231400;
    ic_chat_add = 2131231404;
    ic_chat_add_delete = 2131231405;
    ic_chat_add_n = 2131231406;
    ic_chat_add_photos = 2131231407;
    ic_chat_add_photos_disabled = 2131231408;
    ic_chat_bad = 2131231409;
    ic_chat_bad_n = 2131231410;
    ic_chat_bard = 2131231411;
    ic_chat_bard_small = 2131231412;
    ic_chat_close = 2131231413;
    ic_chat_copy = 2131231414;
    ic_chat_delete = 2131231415;
    ic_chat_delete_grey = 2131231416;
    ic_chat_delete_photos = 2131231417;
    ic_chat_down = 2131231418;
    ic_chat_file = 2131231419;
    ic_chat_generate_loading = 2131231420;
    ic_chat_good = 2131231421;
    ic_chat_good_n = 2131231422;
    ic_chat_gpt4_small = 2131231423;
    ic_chat_gpt4o = 2131231424;
    ic_chat_gpt_4 = 2131231425;
    ic_chat_icon = 2131231426;
    ic_chat_info = 2131231427;
    ic_chat_interrupt = 2131231428;
    ic_chat_invite_black = 2131231429;
    ic_chat_invite_white = 2131231430;
    ic_chat_keyboard = 2131231431;
    ic_chat_keyboard_n = 2131231432;
    ic_chat_longer = 2131231433;
    ic_chat_math = 2131231434;
    ic_chat_model_down_arrow = 2131231435;
    ic_chat_more = 2131231436;
    ic_chat_new = 2131231437;
    ic_chat_new_chat = 2131231438;
    ic_chat_other_green = 2131231439;
    ic_chat_other_white = 2131231440;
    ic_chat_other_white_grey = 2131231441;
    ic_chat_pdf = 2131231442;
    ic_chat_photo_preview_close = 2131231443;
    ic_chat_play = 2131231444;
    ic_chat_play_n = 2131231445;
    ic_chat_play_n1 = 2131231446;
    ic_chat_r1 = 2131231447;
    ic_chat_r1_n = 2131231448;
    ic_chat_r1_thinking = 2131231449;
    ic_chat_reask = 2131231450;
    ic_chat_regenerate = 2131231451;
    ic_chat_report = 2131231452;
    ic_chat_report_selected = 2131231453;
    ic_chat_reward_button = 2131231454;
    ic_chat_scan = 2131231455;
    ic_chat_scene_math = 2131231456;
    ic_chat_scene_pdf = 2131231457;
    ic_chat_scene_realtime = 2131231458;
    ic_chat_scene_social = 2131231459;
    ic_chat_scene_teacher = 2131231460;
    ic_chat_scene_tip = 2131231461;
    ic_chat_scene_weblink = 2131231462;
    ic_chat_scene_writing = 2131231463;
    ic_chat_scene_youtube = 2131231464;
    ic_chat_screen = 2131231465;
    ic_chat_select = 2131231466;
    ic_chat_select_photos = 2131231467;
    ic_chat_send = 2131231468;
    ic_chat_send_grey = 2131231469;
    ic_chat_share = 2131231470;
    ic_chat_shorter = 2131231471;
    ic_chat_style = 2131231472;
    ic_chat_title_share = 2131231473;
    ic_chat_title_share_unclickable = 2131231474;
    ic_chat_vip = 2131231475;
    ic_chat_voice = 2131231476;
    ic_chat_voice2 = 2131231477;
    ic_chat_web_search = 2131231478;
    ic_chat_web_search_n = 2131231479;
    ic_chat_web_searching = 2131231480;
    ic_chat_weblink = 2131231481;
    ic_chat_youtube = 2131231482;
    ic_chatrv_ad = 2131231483;
    ic_chatrv_vip = 2131231484;
    ic_china = 2131231485;
    ic_choose_image = 2131231486;
    ic_color_none = 2131231489;
    ic_common_cancel_middle = 2131231490;
    ic_common_close = 2131231491;
    ic_create_create = 2131231495;
    ic_create_down = 2131231496;
    ic_create_down_green = 2131231497;
    ic_create_end = 2131231498;
    ic_creation_star = 2131231499;
    ic_creation_star_button = 2131231500;
    ic_creation_star_button_disable = 2131231501;
    ic_crop_rotate = 2131231502;
    ic_decoration_setting_index = 2131231506;
    ic_deepseek_source = 2131231507;
    ic_delete = 2131231508;
    ic_delete_white = 2131231509;
    ic_denmark = 2131231510;
    ic_design_brief_pencil = 2131231511;
    ic_design_brief_surprise = 2131231512;
    ic_design_history_error = 2131231513;
    ic_design_new_chat = 2131231514;
    ic_design_photo_number_background = 2131231515;
    ic_detail_album_success = 2131231516;
    ic_detail_quit = 2131231517;
    ic_detail_share_disable = 2131231518;
    ic_detail_share_normal = 2131231519;
    ic_detail_warning = 2131231520;
    ic_disagree = 2131231525;
    ic_disagree_white = 2131231526;
    ic_download_pro = 2131231528;
    // A step of 24, from ic_download_pro at 2131231528 to 2131231552.
    ic_england = 2131231552;
    ic_enhance_contrast = 2131231553;
    ic_examples_other = 2131231554;
    ic_examples_photo = 2131231555;
    ic_examples_text = 2131231556;
    ic_expand = 2131231557;
    ic_explore_create = 2131231560;
    ic_explore_custom_prompt = 2131231561;
    ic_explore_deepseek = 2131231562;
    ic_explore_delete = 2131231563;
    ic_explore_delete_no = 2131231564;
    ic_explore_delete_yes = 2131231565;
    ic_explore_facebook = 2131231566;
    ic_explore_facebook_new = 2131231567;
    ic_explore_gemini = 2131231568;
    ic_explore_grok = 2131231569;
    ic_explore_instagram = 2131231570;
    ic_explore_instagram_new = 2131231571;
    ic_explore_linkedln = 2131231572;
    ic_explore_linkedln_new = 2131231573;
    ic_explore_list_create = 2131231574;
    ic_explore_openai = 2131231575;
    ic_explore_search = 2131231576;
    ic_explore_tiktok = 2131231577;
    ic_explore_tiktok_new = 2131231578;
    ic_explore_xtreme = 2131231579;
    ic_explore_xtreme_new = 2131231580;
    ic_face_change = 2131231581;
    ic_faq_send = 2131231582;
    ic_feedback_add = 2131231583;
    ic_feedback_close = 2131231584;
    ic_file_excel = 2131231585;
    ic_file_loading = 2131231586;
    ic_file_pdf = 2131231588;
    ic_file_ppt = 2131231589;
    ic_file_retry = 2131231590;
    ic_file_txt = 2131231592;
    ic_file_upload = 2131231593;
    ic_file_word = 2131231594;
    ic_files_close = 2131231595;
    ic_flash = 2131231596;
    ic_float_window_close = 2131231598;
    ic_floor_plan_clear = 2131231600;
    ic_floor_plan_edit = 2131231601;
    ic_floor_plan_refine = 2131231602;
    ic_floor_plan_regenerate = 2131231603;
    ic_france = 2131231604;
    ic_full_down = 2131231605;
    ic_gallery_camera = 2131231610;
    ic_gallery_noti = 2131231611;
    ic_germany = 2131231612;
    ic_google_source = 2131231613;
    ic_guid_tips = 2131231617;
    ic_guide_emoji_nice = 2131231618;
    ic_guide_emoji_terrible = 2131231619;
    ic_history_assistant = 2131231620;
    ic_history_chat = 2131231621;
    ic_history_default = 2131231622;
    ic_history_image = 2131231623;
    ic_history_mind_map = 2131231624;
    ic_history_pdf = 2131231625;
    ic_history_photo_enhance = 2131231626;
    ic_history_realtime = 2131231627;
    ic_history_selected = 2131231628;
    ic_history_voice_chat = 2131231629;
    ic_history_web = 2131231630;
    ic_history_youtube = 2131231631;
    ic_home = 2131231632;
    ic_home_new = 2131231633;
    ic_hongkong = 2131231634;
    ic_img2video_billing = 2131231637;
    ic_india = 2131231638;
    ic_indonesia = 2131231639;
    ic_instagram = 2131231640;
    ic_install_tip = 2131231641;
    ic_invalid = 2131231642;
    ic_invite = 2131231643;
    ic_invite_de = 2131231644;
    ic_invite_en = 2131231645;
    ic_invite_es = 2131231646;
    ic_invite_fr = 2131231647;
    ic_invite_ja = 2131231648;
    ic_invite_ko = 2131231649;
    ic_invite_pt = 2131231650;
    ic_invite_ru = 2131231651;
    ic_italy = 2131231652;
    ic_item_new = 2131231653;
    ic_japan = 2131231654;
    // A step of ten, from ic_japan at 2131231654.
    ic_keyboard_setting = 2131231664;
    ic_korea = 2131231666;
    ic_language_arabic = 2131231668;
    ic_language_right = 2131231669;
    ic_launcher_background = 2131231670;
    ic_launcher_foreground = 2131231671;
    ic_launcher_round = 2131231673;
    ic_layout_16_9 = 2131231674;
    ic_layout_16_9_selected = 2131231675;
    ic_layout_1_1 = 2131231676;
    ic_layout_1_1_selected = 2131231677;
    ic_layout_2_3 = 2131231678;
    ic_layout_2_3_selected = 2131231679;
    ic_layout_3_2 = 2131231680;
    ic_layout_3_2_selected = 2131231681;
    ic_layout_3_4 = 2131231682;
    ic_layout_3_4_selected = 2131231683;
    ic_layout_4_3 = 2131231684;
    ic_layout_4_3_selected = 2131231685;
    ic_layout_free = 2131231686;
    ic_layout_free_selected = 2131231687;
    ic_layout_original = 2131231688;
    ic_layout_original_selected = 2131231689;
    ic_left_dark = 2131231690;
    ic_levitate_chat = 2131231691;
    ic_levitate_screen = 2131231692;
    ic_link_upload = 2131231693;
    ic_list_more = 2131231694;
    ic_list_see_all = 2131231695;
    ic_list_selected = 2131231696;
    ic_loading_pro = 2131231698;
    ic_loading_quit = 2131231699;
    ic_logo_full_screen = 2131231701;
    ic_logo_lifetime_big = 2131231702;
    ic_logo_logo = 2131231703;
    ic_logo_pro = 2131231704;
    ic_logo_signature = 2131231705;
    ic_logo_tattoo = 2131231706;
    ic_logo_template = 2131231707;
    ic_logo_tools = 2131231708;
    ic_malaysia = 2131231713;
    ic_message = 2131231715;
    ic_meta_source = 2131231716;
    ic_model_aag = 2131231718;
    ic_model_claude = 2131231719;
    ic_model_deepseek = 2131231720;
    ic_model_gemini = 2131231721;
    ic_model_gemini_25 = 2131231722;
    ic_model_gpt = 2131231723;
    ic_model_grok = 2131231724;
    ic_model_llama = 2131231725;
    ic_model_pro = 2131231726;
    // A step of 13, from ic_model_pro at 2131231726 to 2131231739.
    ic_netherlands = 2131231739;
    ic_new = 2131231740;
    ic_new_photo_tip = 2131231741;
    ic_notification_logo = 2131231742;
    ic_openai_source = 2131231747;
    ic_pause = 2131231748;
    ic_pdf_file = 2131231749;
    ic_pdf_file_gray = 2131231750;
    ic_philippines = 2131231753;
    ic_photo_add = 2131231754;
    ic_photo_add1 = 2131231755;
    ic_photo_delete = 2131231756;
    ic_photo_select = 2131231757;
    ic_photo_tips = 2131231758;
    ic_photo_tips_bad = 2131231759;
    ic_photo_tips_good = 2131231760;
    ic_plant_best_match = 2131231761;
    ic_plant_close = 2131231762;
    ic_plant_diagnose_caretips = 2131231763;
    ic_plant_diagnose_causes = 2131231764;
    ic_plant_diagnose_prevention = 2131231765;
    ic_plant_diagnose_problem = 2131231766;
    ic_plant_diagnose_severity = 2131231767;
    ic_plant_diagnose_treatment = 2131231768;
    ic_plant_other_match = 2131231769;
    ic_plant_result_artistic = 2131231770;
    ic_plant_result_conditions = 2131231771;
    ic_plant_result_container = 2131231772;
    ic_plant_result_description = 2131231773;
    ic_plant_result_difficulty = 2131231774;
    ic_plant_result_diseases = 2131231775;
    ic_plant_result_economic = 2131231776;
    ic_plant_result_environment = 2131231777;
    ic_plant_result_fertilizer = 2131231778;
    ic_plant_result_gardenuse = 2131231779;
    ic_plant_result_insights = 2131231780;
    ic_plant_result_interesting = 2131231781;
    ic_plant_result_keyinformation = 2131231782;
    ic_plant_result_namestory = 2131231783;
    ic_plant_result_poem = 2131231784;
    ic_plant_result_propagation = 2131231785;
    ic_plant_result_pruning = 2131231786;
    ic_plant_result_symbolism = 2131231787;
    ic_play = 2131231788;
    ic_poland = 2131231789;
    ic_pop_camera = 2131231790;
    ic_pop_gallery = 2131231791;
    ic_portugal = 2131231792;
    ic_rate_us_star_selected = 2131231795;
    ic_rate_us_star_unselected = 2131231796;
    ic_recent_delete_no = 2131231797;
    ic_recent_delete_yes = 2131231798;
    ic_recents_delete = 2131231799;
    ic_recents_more = 2131231800;
    ic_recents_rename = 2131231801;
    ic_recents_trash = 2131231802;
    ic_reduce = 2131231803;
    ic_remove_limits = 2131231804;
    ic_result_bad = 2131231805;
    ic_result_bad_n = 2131231806;
    ic_result_bad_tint = 2131231807;
    ic_result_bad_tint_n = 2131231808;
    ic_result_comparison = 2131231809;
    ic_result_delete = 2131231810;
    ic_result_designer = 2131231811;
    ic_result_good = 2131231812;
    ic_result_good_n = 2131231813;
    ic_result_good_tint = 2131231814;
    ic_result_good_tint_n = 2131231815;
    ic_result_modify = 2131231816;
    ic_result_new = 2131231817;
    ic_result_new_green = 2131231818;
    ic_result_new_video_green = 2131231819;
    ic_result_recreate = 2131231820;
    ic_result_report = 2131231821;
    ic_result_report_n = 2131231822;
    ic_result_report_tint = 2131231823;
    ic_result_report_tint_n = 2131231824;
    ic_result_save = 2131231825;
    ic_result_save_dark = 2131231826;
    ic_result_share = 2131231827;
    ic_result_share_green = 2131231828;
    ic_result_text = 2131231829;
    ic_result_warning_grey = 2131231830;
    ic_result_zoomin = 2131231831;
    ic_retry = 2131231832;
    ic_reward_unlock = 2131231833;
    ic_right_dark = 2131231834;
    ic_rss_download = 2131231839;
    ic_rss_preview = 2131231840;
    ic_rss_unlimited = 2131231841;
    ic_rss_unlock = 2131231842;
    ic_russia = 2131231843;
    ic_save_aid = 2131231844;
    ic_scan_photos = 2131231845;
    ic_search = 2131231846;
    ic_search_delete = 2131231849;
    ic_see_all = 2131231850;
    ic_selected_green = 2131231855;
    ic_selected_white = 2131231856;
    ic_set_list_about = 2131231857;
    ic_set_list_feedback = 2131231858;
    ic_set_list_guidelines = 2131231859;
    ic_set_list_language = 2131231860;
    ic_set_list_manage = 2131231861;
    ic_set_list_more = 2131231862;
    ic_set_list_privacy = 2131231863;
    ic_set_list_rate = 2131231864;
    ic_set_list_share = 2131231865;
    ic_set_list_terms = 2131231866;
    ic_shape_back = 2131231872;
    ic_share = 2131231873;
    ic_share_grey = 2131231874;
    ic_share_photo = 2131231875;
    ic_share_txt = 2131231876;
    ic_slide = 2131231880;
    ic_snapchat = 2131231881;
    ic_spain = 2131231882;
    ic_start_avatar = 2131231885;
    ic_start_avatar_logo = 2131231886;
    ic_start_next = 2131231887;
    ic_sub_aibg_hr = 2131231889;
    ic_sub_avg_new_xmas_lifetime_selected = 2131231890;
    ic_sub_enhance_hr = 2131231891;
    ic_sub_features = 2131231892;
    ic_sub_features_aid = 2131231893;
    ic_sub_fix_old_photo_lifetime_selected = 2131231894;
    ic_sub_fix_old_photo_lifetime_unselected = 2131231895;
    ic_sub_noads = 2131231896;
    ic_sub_noads_aid = 2131231897;
    ic_sub_noads_hr = 2131231898;
    ic_sub_priority = 2131231899;
    ic_sub_priority_aid = 2131231900;
    ic_sub_remove_hr = 2131231901;
    ic_sub_selected_aid = 2131231902;
    ic_sub_unlimited = 2131231903;
    ic_sub_unlimited_aid = 2131231904;
    ic_sub_unlimited_hr = 2131231905;
    ic_sub_unlock = 2131231906;
    ic_sub_unlock_aid = 2131231907;
    ic_sub_water_color_lifetime_selected = 2131231908;
    ic_sub_water_color_lifetime_unselected = 2131231909;
    ic_subscription_lifetime_big = 2131231911;
    ic_subscription_lifetime_small = 2131231912;
    ic_subscription_pe = 2131231913;
    ic_surprise = 2131231914;
    // A step of 17, from ic_surprise at 2131231914 to 2131231931.
    ic_tab_assistants = 2131231931;
    ic_tab_chat = 2131231932;
    ic_tab_discover = 2131231933;
    ic_tab_history = 2131231934;
    ic_tag_refresh = 2131231935;
    ic_tag_tutorial = 2131231936;
    ic_tattoo_download = 2131231937;
    ic_tattoo_preview = 2131231938;
    ic_tattoo_unlimited = 2131231939;
    ic_tattoo_unlock = 2131231940;
    ic_text_regenerate = 2131231941;
    ic_text_setting = 2131231942;
    ic_text_size = 2131231943;
    ic_text_switch = 2131231944;
    ic_text_voice = 2131231945;
    ic_thailand = 2131231946;
    ic_tiktok = 2131231947;
    ic_title_delete = 2131231948;
    ic_title_filter = 2131231949;
    ic_title_gift = 2131231950;
    ic_title_phone = 2131231951;
    ic_title_setting = 2131231952;
    ic_title_switch = 2131231953;
    ic_unexpand = 2131231955;
    ic_unlockchats_ad = 2131231957;
    ic_unlockchats_vip = 2131231958;
    ic_upgrade_tip = 2131231959;
    ic_upload = 2131231960;
    ic_video_play = 2131231961;
    ic_vietnam = 2131231962;
    ic_vip_aag = 2131231963;
    ic_vip_ad = 2131231964;
    ic_vip_check = 2131231965;
    ic_vip_close = 2131231966;
    ic_vip_close_sp = 2131231967;
    ic_vip_close_video = 2131231968;
    ic_vip_crown = 2131231969;
    ic_vip_gpt = 2131231970;
    ic_vip_more = 2131231971;
    ic_voice_chat = 2131231972;
    ic_voice_chat_arrow = 2131231973;
    ic_voice_chat_cancel = 2131231974;
    ic_voice_chat_error = 2131231975;
    ic_voice_chat_mute = 2131231976;
    ic_voice_chat_stop = 2131231977;
    ic_water_color_sub_close = 2131231978;
    ic_water_color_subscription_correct = 2131231979;
    ic_whatsapp = 2131231980;
    ic_white_close_shadow = 2131231982;
    ic_widget_chat = 2131231983;
    ic_widget_image = 2131231984;
    ic_widget_scan = 2131231985;
    ic_widget_voice = 2131231986;
    ic_window_close = 2131231987;
    ic_window_delete = 2131231988;
    ic_window_delete_white = 2131231989;
    ic_xai_source = 2131231990;
    // Starts the img_ values at 2131231991, exactly one above the last ic_ value, so the ic_ and
    // img_ groups meet without a gap.
    img_allow_camera = 2131231991;
    img_allow_gallery = 2131231992;
    img_allow_notifications = 2131231993;
    img_allow_photo = 2131231994;
    img_allow_voice = 2131231995;
    img_amazon = 2131231996;
    img_amazon_selected = 2131231997;
    img_assistants01_new = 2131231998;
    img_assistants02_new = 2131231999;
    img_assistants03_new = 2131232000;
    img_assistants04_new = 2131232001;
    img_assistants05_new = 2131232002;
    img_assistants06_new = 2131232003;
    img_assistants07_new = 2131232004;
    img_assistants08_new = 2131232005;
    img_assistants09_new = 2131232006;
    img_assistants10_new = 2131232007;
    img_assistants11_new = 2131232008;
    img_assistants12_new = 2131232009;
    img_assistants13_new = 2131232010;
    img_assistants_01 = 2131232011;
    img_assistants_02 = 2131232012;
    img_assistants_03 = 2131232013;
    img_assistants_04 = 2131232014;
    img_assistants_05 = 2131232015;
    img_assistants_06 = 2131232016;
    img_assistants_07 = 2131232017;
    img_assistants_08 = 2131232018;
    img_assistants_11 = 2131232019;
    img_assistants_ai_doctor = 2131232020;
    img_assistants_ai_therapist = 2131232021;
    img_assistants_dating_coach = 2131232022;
    img_assistants_fitness_coach = 2131232023;
    img_avg_demo1 = 2131232024;
    img_avg_demo10 = 2131232025;
    img_avg_demo101 = 2131232026;
    img_avg_demo102 = 2131232027;
    img_avg_demo103 = 2131232028;
    img_avg_demo104 = 2131232029;
    img_avg_demo105 = 2131232030;
    img_avg_demo106 = 2131232031;
    img_avg_demo107 = 2131232032;
    img_avg_demo108 = 2131232033;
    img_avg_demo109 = 2131232034;
    img_avg_demo110 = 2131232035;
    img_avg_demo2 = 2131232036;
    img_avg_demo3 = 2131232037;
    img_avg_demo4 = 2131232038;
    img_avg_demo5 = 2131232039;
    img_avg_demo6 = 2131232040;
    img_avg_demo7 = 2131232041;
    img_avg_demo8 = 2131232042;
    img_avg_demo9 = 2131232043;
    img_avg_new_xmas_sub_selected = 2131232044;
    img_bad_4o = 2131232045;
    img_bad_sorry = 2131232046;
    img_billing_4o = 2131232048;
    img_billing_aag = 2131232049;
    img_billing_animate_bg = 2131232050;
    img_billing_limits = 2131232051;
    img_billing_more = 2131232052;
    img_button_left = 2131232053;
    img_button_right = 2131232054;
    img_button_slide = 2131232055;
    img_camera_scan = 2131232056;
    img_chat_abnormal = 2131232057;
    img_chat_avg = 2131232058;
    img_chat_enhancer = 2131232059;
    img_chat_garden = 2131232060;
    img_chat_generate_loading = 2131232061;
    img_chat_indoor = 2131232062;
    img_chat_logo = 2131232063;
    img_chat_model_4o = 2131232064;
    img_chat_oldphoto = 2131232065;
    img_chat_outdoor = 2131232066;
    img_cleanup_example_big1 = 2131232067;
    img_cleanup_example_big2 = 2131232068;
    img_create_01 = 2131232069;
    img_create_02 = 2131232070;
    img_create_03 = 2131232071;
    img_create_04 = 2131232072;
    img_create_05 = 2131232073;
    img_create_06 = 2131232074;
    img_depop = 2131232075;
    img_depop_selected = 2131232076;
    img_discover_deepseek = 2131232077;
    img_discover_grok = 2131232078;
    img_discover_plant = 2131232079;
    img_download_pro_dark = 2131232080;
    img_ebay = 2131232081;
    img_ebay_selected = 2131232082;
    img_empty_big1 = 2131232083;
    img_empty_big2 = 2131232084;
    img_empty_big3 = 2131232085;
    img_enhance_demo1 = 2131232086;
    img_enhance_demo2 = 2131232087;
    img_enhance_demo3 = 2131232088;
    img_etsy = 2131232089;
    img_etsy_selected = 2131232090;
    img_example_big1 = 2131232091;
    img_example_big2 = 2131232092;
    img_example_big3 = 2131232093;
    img_example_big4 = 2131232094;
    img_exterior_example_big1 = 2131232095;
    img_exterior_example_big2 = 2131232096;
    img_exterior_example_big3 = 2131232097;
    img_facebook_cover = 2131232098;
    img_facebook_cover_selected = 2131232099;
    img_facebook_marketplace = 2131232100;
    img_facebook_marketplace_selected = 2131232101;
    img_facebook_post = 2131232102;
    img_facebook_post_selected = 2131232103;
    img_feedback = 2131232104;
    img_filter_demo1 = 2131232105;
    img_filter_demo2 = 2131232106;
    img_fix_old_photo_sub_checkmark = 2131232107;
    img_fix_old_photo_sub_selected = 2131232108;
    img_fix_old_photo_sub_unselected = 2131232109;
    img_flash = 2131232110;
    img_floor_plan_tips_bad1 = 2131232111;
    img_floor_plan_tips_bad2 = 2131232112;
    img_floor_plan_tips_good1 = 2131232113;
    img_floor_plan_tips_good2 = 2131232114;
    img_floorplan_demo1 = 2131232115;
    img_floorplan_demo1_1 = 2131232116;
    img_floorplan_demo1_2 = 2131232117;
    img_furniture_layout_example1 = 2131232118;
    img_furniture_layout_example2 = 2131232119;
    img_furniture_layout_example3 = 2131232120;
    img_garden_design_tips_bad_01 = 2131232121;
    img_garden_design_tips_bad_02 = 2131232122;
    img_garden_design_tips_good_01 = 2131232123;
    img_garden_design_tips_good_02 = 2131232124;
    img_garden_example_big1 = 2131232125;
    img_garden_example_big2 = 2131232126;
    img_garden_example_big3 = 2131232127;
    img_generate_failed = 2131232128;
    img_generate_failed_gray = 2131232129;
    img_generate_failed_theme = 2131232130;
    img_guide_floor = 2131232131;
    img_guide_outdoor = 2131232132;
    img_guide_style_match = 2131232133;
    img_guide_wall = 2131232134;
    img_hairstyle_demo1_big = 2131232135;
    img_hairstyle_demo2_big = 2131232136;
    img_home_4o = 2131232137;
    img_home_ak = 2131232138;
    img_home_design_tips_bad_01 = 2131232139;
    img_home_design_tips_bad_02 = 2131232140;
    img_home_design_tips_good_01 = 2131232141;
    img_home_design_tips_good_02 = 2131232142;
    img_home_more = 2131232143;
    img_home_pdf = 2131232144;
    img_home_weblink = 2131232145;
    img_home_websearch = 2131232146;
    img_home_youtube = 2131232147;
    img_image_enhancer_after = 2131232148;
    img_image_enhancer_before = 2131232149;
    img_instagram_post = 2131232150;
    img_instagram_post_selected = 2131232151;
    img_instagram_storyandreel = 2131232152;
    img_instagram_storyandreel_selected = 2131232153;
    // Skips five numbers, 2131232154 to 2131232158, the largest gap inside the img_ group.
    img_keyboard_setup_enable = 2131232159;
    img_keyboard_setup_switch = 2131232160;
    img_lazada = 2131232161;
    img_lazada_selected = 2131232162;
    img_lifetime_normal = 2131232164;
    img_lifetime_normal_video = 2131232165;
    img_lifetime_selected = 2131232166;
    img_lifetime_selected_video = 2131232167;
    img_linkedin_banner = 2131232168;
    img_linkedin_banner_selected = 2131232169;
    img_linkedin_profilepic = 2131232170;
    img_linkedin_profilepic_selected = 2131232171;
    img_loading = 2131232172;
    img_logo_guid_01 = 2131232173;
    img_logo_guid_02 = 2131232174;
    img_logo_guid_03 = 2131232175;
    img_mercadolibre = 2131232176;
    img_mercadolibre_selected = 2131232177;
    img_mercari = 2131232178;
    img_mercari_selected = 2131232179;
    img_mockup_social_large = 2131232180;
    img_mocup_bag_large = 2131232181;
    img_mocup_board_large = 2131232182;
    img_mocup_card_large = 2131232183;
    img_mocup_coffe_large = 2131232184;
    img_model_aag = 2131232185;
    img_model_aic = 2131232186;
    img_model_grok = 2131232187;
    img_network_error = 2131232188;
    img_no_history = 2131232189;
    img_no_search = 2131232190;
    img_oldphoto_demo1_big = 2131232191;
    img_oldphoto_demo2_big = 2131232192;
    img_outdoor_design_tips_bad_01 = 2131232193;
    img_outdoor_design_tips_bad_02 = 2131232194;
    img_outdoor_design_tips_good_01 = 2131232195;
    img_outdoor_design_tips_good_02 = 2131232196;
    img_picker_color_filter = 2131232197;
    img_picker_fix_old_photo = 2131232198;
    img_picker_hair_style = 2131232199;
    img_picker_photo_enhance = 2131232200;
    img_picker_remove_object = 2131232201;
    img_pinterest = 2131232202;
    img_pinterest_selected = 2131232203;
    img_plant_result_failed = 2131232204;
    img_pool_demo1_big = 2131232205;
    img_pool_demo2_big = 2131232206;
    img_pool_design_tips_bad_01 = 2131232207;
    img_pool_design_tips_bad_02 = 2131232208;
    img_pool_design_tips_good_01 = 2131232209;
    img_pool_design_tips_good_02 = 2131232210;
    img_poshmark = 2131232211;
    img_poshmark_selected = 2131232212;
    img_promotion_aid2 = 2131232213;
    img_promotion_app = 2131232214;
    img_promotion_fix_old_photo = 2131232215;
    img_promotion_hd = 2131232216;
    img_promotion_logo = 2131232217;
    img_promotion_logo2 = 2131232218;
    img_promotion_old_filter = 2131232219;
    img_promotion_rb = 2131232220;
    img_promotion_tattoo = 2131232221;
    img_promotion_water_color = 2131232222;
    img_promotion_xmas = 2131232223;
    img_promotion_xmas_new = 2131232224;
    img_rate_us_five = 2131232225;
    img_rate_us_four = 2131232226;
    img_rate_us_guide = 2131232227;
    img_rate_us_one = 2131232228;
    img_rate_us_three = 2131232229;
    img_rate_us_two = 2131232230;
    img_remove_example = 2131232231;
    img_replace_demo1_big = 2131232232;
    img_replace_demo2_big = 2131232233;
    img_replace_demo3_big = 2131232234;
    img_replace_example_big1 = 2131232235;
    img_replace_example_big2 = 2131232236;
    img_replace_example_big3 = 2131232237;
    img_scan_up = 2131232238;
    img_search_square = 2131232239;
    img_shopee = 2131232240;
    img_shopee_selected = 2131232241;
    img_shopify_portrait1 = 2131232242;
    img_shopify_portrait1_selected = 2131232243;
    img_shopify_portrait2 = 2131232244;
    img_shopify_portrait2_selected = 2131232245;
    img_shopify_square = 2131232246;
    img_shopify_square_selected = 2131232247;
    img_slider = 2131232248;
    img_start_sp_fifth = 2131232249;
    img_start_sp_first_star = 2131232250;
    img_start_sp_forth = 2131232251;
    img_start_sp_second = 2131232252;
    img_start_sp_third = 2131232253;
    img_start_third_content = 2131232254;
    img_style_all = 2131232255;
    img_style_pro = 2131232256;
    img_sub_big_bg_aid = 2131232257;
    img_sub_checkmark = 2131232258;
    img_sub_logo_big = 2131232259;
    img_sub_logo_small = 2131232260;
    img_sub_mask = 2131232261;
    img_sub_selected = 2131232262;
    img_sub_small_bg_aid = 2131232263;
    img_sub_smallbg = 2131232264;
    img_subscription_boder_selected_sp = 2131232265;
    img_subscription_border_normal = 2131232266;
    img_subscription_border_selected = 2131232267;
    img_subscription_border_selected_sp = 2131232268;
    img_subscription_border_selected_video = 2131232269;
    img_tattoo_lifetime_normal = 2131232270;
    img_tattoo_lifetime_selected = 2131232271;
    img_tattoo_subscription_border_normal = 2131232272;
    img_tattoo_subscription_border_selected = 2131232273;
    img_tiktok = 2131232274;
    img_tiktok_selected = 2131232275;
    img_tiktok_thumbnail = 2131232276;
    img_tiktok_thumbnail_selected = 2131232277;
    img_title_ai_doctor = 2131232278;
    img_title_ai_therapist = 2131232279;
    img_title_assistants01 = 2131232280;
    img_title_assistants02 = 2131232281;
    img_title_assistants03 = 2131232282;
    img_title_assistants04 = 2131232283;
    img_title_assistants05 = 2131232284;
    img_title_assistants06 = 2131232285;
    img_title_assistants07 = 2131232286;
    img_title_assistants08 = 2131232287;
    img_title_assistants11 = 2131232288;
    img_title_assistants_christmas_greetings = 2131232289;
    img_title_assistants_loading = 2131232290;
    img_title_assistants_red = 2131232291;
    img_title_dating_coach = 2131232292;
    img_title_fitness_coach = 2131232293;
    img_tool_enhance = 2131232294;
    img_tool_hairstyle = 2131232295;
    img_tool_oldphoto = 2131232296;
    img_tutorial_risewoman = 2131232297;
    img_tutorial_woman = 2131232298;
    img_vinted = 2131232299;
    img_vinted_selected = 2131232300;
    img_voice_chat_bg = 2131232301;
    img_wall_palette_colors = 2131232302;
    img_water_color_sub_selected = 2131232303;
    img_water_color_sub_unselected = 2131232304;
    img_whatsapp_sticker = 2131232305;
    img_whatsapp_sticker_selected = 2131232306;
    img_youtube_coverandchannel = 2131232307;
    img_youtube_coverandchannel_selected = 2131232308;
    item_category_list_selected_bg_bottom15radius = 2131232312;
    item_category_list_selected_bg_normal = 2131232313;
    item_category_list_selected_bg_top15radius = 2131232314;
    // A step of 14, from item_category_list_selected_bg_top15radius at 2131232314.
    label_background = 2131232328;
    logo_floating_window = 2131232331;
    // A step of 78, from logo_floating_window at 2131232331.
    native_ad_action_btn_bg = 2131232409;
    // A step of 35, after which the pic_ run of 56 consecutive values begins.
    pic_banner_ai_filter = 2131232444;
    pic_banner_ai_keyboard = 2131232445;
    pic_banner_ai_tool_widget = 2131232446;
    pic_banner_color_filter = 2131232447;
    pic_banner_hair_style_changer = 2131232448;
    pic_banner_image_generator = 2131232449;
    pic_banner_logo_maker = 2131232450;
    pic_banner_mind_mapping_generator = 2131232451;
    pic_banner_nano_banana = 2131232452;
    pic_banner_old_photo_restoration = 2131232453;
    pic_banner_pdf = 2131232454;
    pic_banner_photo_enhancement = 2131232455;
    pic_banner_real_time_ai_search = 2131232456;
    pic_banner_remove_object = 2131232457;
    pic_banner_tattoo_creation = 2131232458;
    pic_banner_video_generator = 2131232459;
    pic_banner_voice_chat = 2131232460;
    pic_banner_web_page_analyzer = 2131232461;
    pic_banner_youtube_analyzer = 2131232462;
    pic_chat_image_loading_01 = 2131232463;
    pic_chat_image_loading_02 = 2131232464;
    pic_chat_image_loading_03 = 2131232465;
    pic_chat_image_loading_04 = 2131232466;
    pic_chat_image_loading_05 = 2131232467;
    pic_chat_voice = 2131232468;
    pic_chat_voice_n = 2131232469;
    pic_explore_ai_filter = 2131232470;
    pic_explore_ai_keyboard = 2131232471;
    pic_explore_ai_tool_widget = 2131232472;
    pic_explore_color_filter = 2131232473;
    pic_explore_empty_room = 2131232474;
    pic_explore_floor_swap = 2131232475;
    pic_explore_furniture_erasure = 2131232476;
    pic_explore_furniture_replacement = 2131232477;
    pic_explore_garden_designer = 2131232478;
    pic_explore_hair_style_changer = 2131232479;
    pic_explore_image_generator = 2131232480;
    pic_explore_logo_maker = 2131232481;
    pic_explore_mind_mapping_generator = 2131232482;
    pic_explore_nano_banana = 2131232483;
    pic_explore_old_photo_restoration = 2131232484;
    pic_explore_outdoor_designer = 2131232485;
    pic_explore_pdf = 2131232486;
    pic_explore_photo_enhancement = 2131232487;
    pic_explore_real_time_ai_search = 2131232488;
    pic_explore_remove_object = 2131232489;
    pic_explore_room_declutter = 2131232490;
    pic_explore_room_restyle = 2131232491;
    pic_explore_space_designer = 2131232492;
    pic_explore_style_match = 2131232493;
    pic_explore_tattoo_creation = 2131232494;
    pic_explore_video_generator = 2131232495;
    pic_explore_voice_chat = 2131232496;
    pic_explore_wall_swap = 2131232497;
    pic_explore_web_page_analyzer = 2131232498;
    pic_explore_youtube_analyzer = 2131232499;
    pic_image_logo = 2131232500;
    pic_image_tattoo = 2131232501;
    pic_start_star = 2131232502;
    pic_style_all = 2131232503;
    pic_text_logo = 2131232504;
    pic_text_tattoo = 2131232505;
    pic_whatsnew_new = 2131232506;
    pic_widget_01 = 2131232507;
    pic_widget_02 = 2131232508;
    pic_widget_03 = 2131232509;
    popular_gradient = 2131232511;
    primary100_r12_bg = 2131232512;
    progress_background_5r = 2131232513;
    progress_bar_aag_bg = 2131232514;
    progress_bar_splash = 2131232515;
    progress_bar_splash_bg = 2131232516;
    progress_bar_splash_clip = 2131232517;
    progress_foreground_5r = 2131232518;
    // A step of 93, from progress_foreground_5r at 2131232518, matching the largest step seen
    // earlier.
    result_prompt = 2131232611;
    right_arrow = 2131232612;
    select_photo_item_bg = 2131232615;
    selector_check_box = 2131232616;
    selector_check_box_white = 2131232617;
    // A step of eight, from selector_check_box_white at 2131232617 to the first shape_ value.
    shape_aag_logo_color_item_select = 2131232625;
    shape_audio_record_circle = 2131232626;
    shape_bg_10r_built_on = 2131232627;
    shape_bg_10r_built_on_sp = 2131232628;
    shape_bg_10r_popular_item_tips = 2131232629;
    shape_bg_10r_subscribe_save = 2131232630;
    shape_bg_aag_image = 2131232631;
    shape_bg_aag_image_white = 2131232632;
    shape_bg_aag_logo_back_btn = 2131232633;
    shape_bg_aag_logo_next_btn_disable = 2131232634;
    shape_bg_aag_logo_next_btn_enable = 2131232635;
    shape_bg_aag_prompt_check_loading = 2131232636;
    shape_bg_aag_prompt_dialog_card = 2131232637;
    shape_bg_aag_save = 2131232638;
    shape_bg_ad_action_loading = 2131232639;
    shape_bg_add_function = 2131232640;
    shape_bg_ai_voice_beta = 2131232641;
    shape_bg_aid_result_chat_primary = 2131232642;
    shape_bg_app_widget = 2131232643;
    shape_bg_app_widget_feature = 2131232644;
    shape_bg_assistant_switch = 2131232645;
    shape_bg_auto_photo_add = 2131232646;
    shape_bg_billing_avg_buy = 2131232647;
    shape_bg_billing_avg_items = 2131232648;
    shape_bg_billing_avg_new_xmas_buy = 2131232649;
    shape_bg_billing_avg_offer = 2131232650;
    shape_bg_billing_banner_button = 2131232651;
    shape_bg_billing_desc = 2131232652;
    shape_bg_billing_fix_old_photo_buy = 2131232653;
    shape_bg_billing_hairstyle_buy = 2131232654;
    shape_bg_billing_tattoo_buy = 2131232655;
    shape_bg_billing_video_banner_text1 = 2131232656;
    shape_bg_billing_video_banner_text2 = 2131232657;
    shape_bg_billing_video_buy = 2131232658;
    shape_bg_billing_video_item = 2131232659;
    shape_bg_billing_video_top_button = 2131232660;
    shape_bg_billing_water_color_buy = 2131232661;
    shape_bg_bottom_dialog = 2131232662;
    shape_bg_bottom_dialog_item = 2131232663;
    shape_bg_chat_answer = 2131232664;
    shape_bg_chat_answer_new = 2131232665;
    shape_bg_chat_assistant = 2131232666;
    shape_bg_chat_continue_stop = 2131232667;
    shape_bg_chat_edit = 2131232668;
    shape_bg_chat_error = 2131232669;
    shape_bg_chat_flow_questions = 2131232670;
    shape_bg_chat_full_button = 2131232671;
    shape_bg_chat_function_bubble = 2131232672;
    shape_bg_chat_function_try = 2131232673;
    shape_bg_chat_img_guide_tips = 2131232674;
    shape_bg_chat_input_guide = 2131232675;
    shape_bg_chat_input_guide_tips = 2131232676;
    shape_bg_chat_item_regenerate = 2131232677;
    shape_bg_chat_item_try_again = 2131232678;
    shape_bg_chat_limits = 2131232679;
    shape_bg_chat_limits_grey = 2131232680;
    shape_bg_chat_link = 2131232681;
    shape_bg_chat_mic = 2131232682;
    shape_bg_chat_model_all = 2131232683;
    shape_bg_chat_model_regenerate_popup = 2131232684;
    shape_bg_chat_model_select = 2131232685;
    shape_bg_chat_model_selected = 2131232686;
    shape_bg_chat_model_unselect = 2131232687;
    shape_bg_chat_popular_item = 2131232688;
    shape_bg_chat_question = 2131232689;
    shape_bg_chat_regenerate_disable = 2131232690;
    shape_bg_chat_regenerate_enable = 2131232691;
    shape_bg_chat_select_file = 2131232692;
    shape_bg_chat_select_model = 2131232693;
    shape_bg_chat_send = 2131232694;
    shape_bg_chat_title_model = 2131232695;
    shape_bg_chat_tone = 2131232696;
    shape_bg_chat_voice = 2131232697;
    shape_bg_cl_chat = 2131232698;
    shape_bg_clear_history_cancel = 2131232699;
    shape_bg_clear_history_clear = 2131232700;
    shape_bg_create_cancel = 2131232701;
    shape_bg_create_done = 2131232702;
    shape_bg_create_done_unclickable = 2131232703;
    shape_bg_default_model = 2131232704;
    shape_bg_dialog_feedback_button = 2131232705;
    shape_bg_dialog_feedback_other = 2131232706;
    shape_bg_dialog_plant_analyse_failed = 2131232707;
    shape_bg_dialog_upgrade_btn = 2131232708;
    shape_bg_ensure_exit_dialog = 2131232709;
    shape_bg_ensure_no = 2131232710;
    shape_bg_ensure_yes = 2131232711;
    shape_bg_ensure_yes_green = 2131232712;
    shape_bg_example_btn = 2131232713;
    shape_bg_explore_search = 2131232714;
    shape_bg_feedback_add_photo = 2131232715;
    shape_bg_feedback_edit_empty = 2131232716;
    shape_bg_feedback_question_category_select = 2131232717;
    shape_bg_feedback_question_category_unselect = 2131232718;
    shape_bg_feedback_recycler = 2131232719;
    shape_bg_float_window = 2131232720;
    shape_bg_float_window_button = 2131232721;
    shape_bg_float_window_cancel = 2131232722;
    shape_bg_float_window_question = 2131232723;
    shape_bg_flow_questions_btn = 2131232724;
    shape_bg_flow_questions_content = 2131232725;
    shape_bg_free_trial = 2131232726;
    shape_bg_free_trial_selected = 2131232727;
    shape_bg_gallery_btn = 2131232728;
    shape_bg_gallery_faster_mode = 2131232729;
    shape_bg_gallery_primary_btn = 2131232730;
    shape_bg_history_new_chat = 2131232731;
    shape_bg_history_share = 2131232732;
    shape_bg_history_type = 2131232733;
    shape_bg_history_type_select = 2131232734;
    shape_bg_history_type_selector = 2131232735;
    shape_bg_invite_friends_btn = 2131232736;
    shape_bg_item_aag_keywords = 2131232737;
    shape_bg_item_chat_history = 2131232738;
    shape_bg_item_chat_history_cover = 2131232739;
    shape_bg_item_chat_web_search = 2131232740;
    shape_bg_item_language_select = 2131232741;
    shape_bg_item_language_unselect = 2131232742;
    shape_bg_item_theme_mode_select = 2131232743;
    shape_bg_item_voice_style_select = 2131232744;
    shape_bg_item_voice_style_unselect = 2131232745;
    shape_bg_item_web_search = 2131232746;
    shape_bg_keyboard_enabled_edit = 2131232747;
    // Skips 2131232748 to 2131232750, the three unheld numbers inside the shape_bg_keyboard_ pair.
    shape_bg_keyboard_setup_btn = 2131232751;
    shape_bg_language_ad_action = 2131232752;
    shape_bg_language_load_above = 2131232753;
    shape_bg_language_load_below = 2131232754;
    shape_bg_language_load_content = 2131232755;
    shape_bg_layout_chat_more = 2131232756;
    shape_bg_layout_remove_limits = 2131232757;
    shape_bg_limit_word = 2131232758;
    shape_bg_logo_maker_continue = 2131232759;
    shape_bg_logo_maker_continue_new = 2131232760;
    shape_bg_main_delete = 2131232761;
    shape_bg_model_feature = 2131232762;
    shape_bg_model_feature_n = 2131232763;
    shape_bg_model_select = 2131232764;
    shape_bg_model_unselect = 2131232765;
    shape_bg_pdf_uploading = 2131232766;
    shape_bg_plant_identify_result_summary = 2131232767;
    shape_bg_plant_match = 2131232768;
    shape_bg_plant_match_loading = 2131232769;
    shape_bg_plant_result_item = 2131232770;
    shape_bg_prompt_create_btn = 2131232771;
    shape_bg_prompt_create_text_error = 2131232772;
    shape_bg_prompt_create_text_normal = 2131232773;
    shape_bg_prompt_search = 2131232774;
    shape_bg_prompt_search_history_item_delete = 2131232775;
    shape_bg_prompt_search_suggestion_item = 2131232776;
    shape_bg_prompt_select_language = 2131232777;
    shape_bg_purchase_selected = 2131232778;
    shape_bg_purchase_unselected = 2131232779;
    shape_bg_r15dp_black = 2131232780;
    shape_bg_rate_us = 2131232781;
    shape_bg_rate_us_feedback = 2131232782;
    shape_bg_recent_action_start = 2131232783;
    shape_bg_recognize = 2131232784;
    shape_bg_recognize_language = 2131232785;
    shape_bg_regenerate_response_error = 2131232786;
    shape_bg_regenerate_response_normal = 2131232787;
    shape_bg_reward_button = 2131232788;
    shape_bg_reward_dialog = 2131232789;
    shape_bg_reward_remove_limit = 2131232790;
    shape_bg_reward_watch_ad = 2131232791;
    shape_bg_select = 2131232792;
    shape_bg_spinner = 2131232793;
    shape_bg_splash_chatgpt = 2131232794;
    shape_bg_start_answer = 2131232795;
    shape_bg_start_body_bubble = 2131232796;
    shape_bg_start_first_content = 2131232797;
    shape_bg_start_prompt = 2131232798;
    shape_bg_start_question = 2131232799;
    shape_bg_start_robot_bubble = 2131232800;
    shape_bg_start_second_content = 2131232801;
    shape_bg_start_sp_button = 2131232802;
    shape_bg_start_sp_power = 2131232803;
    shape_bg_start_third_left = 2131232804;
    shape_bg_start_third_right = 2131232805;
    shape_bg_style2_unselect = 2131232806;
    shape_bg_style_photo_select = 2131232807;
    shape_bg_style_photo_text = 2131232808;
    shape_bg_style_photo_unselect = 2131232809;
    shape_bg_style_select = 2131232810;
    shape_bg_style_unselect = 2131232811;
    shape_bg_sub_main = 2131232812;
    shape_bg_sub_save = 2131232813;
    shape_bg_sub_selected = 2131232814;
    shape_bg_sub_unselected = 2131232815;
    shape_bg_support_model = 2131232816;
    shape_bg_support_model_sp = 2131232817;
    shape_bg_switch_gpt3 = 2131232818;
    shape_bg_toast = 2131232819;
    shape_bg_tone_save = 2131232820;
    shape_bg_tone_select = 2131232821;
    shape_bg_tone_unselect = 2131232822;
    shape_bg_update_install = 2131232823;
    shape_bg_upgrade_to_pro = 2131232824;
    shape_bg_use_item = 2131232825;
    shape_bg_use_item_sp = 2131232826;
    shape_bg_voice_chat_tips = 2131232827;
    shape_bg_voice_speed = 2131232828;
    shape_bg_voice_speed_select = 2131232829;
    shape_bg_voice_style = 2131232830;
    shape_bg_water_color_restore = 2131232831;
    shape_bg_whats_new_dialog = 2131232832;
    shape_bg_widget_guide_bg = 2131232833;
    shape_chat_edit_line = 2131232836;
    shape_chat_new_answer = 2131232837;
    shape_circle = 2131232838;
    shape_cursor_chat_edit = 2131232839;
    shape_explore_delete_confirm_bg = 2131232840;
    shape_green_circle = 2131232841;
    shape_green_cirle_stroke1dp = 2131232842;
    shape_green_cirle_stroke2dp = 2131232843;
    shape_green_rectangle_stroke1dp_14r = 2131232844;
    shape_img_line = 2131232845;
    shape_indicator_selected = 2131232846;
    shape_indicator_unslected = 2131232847;
    shape_red_dot = 2131232848;
    shape_thinking_edge = 2131232849;
    splash_start_progress_clip = 2131232850;
    start_avg_new_xmas1 = 2131232851;
    start_avg_new_xmas2 = 2131232852;
    start_fix_old_photo = 2131232853;
    start_hd_img1 = 2131232854;
    start_hd_img2 = 2131232855;
    start_hd_test_img1 = 2131232856;
    start_hd_test_img2 = 2131232857;
    start_logo = 2131232858;
    start_logo_sp = 2131232859;
    start_old_filter1 = 2131232860;
    start_old_filter2 = 2131232861;
    start_page_indicator_default = 2131232862;
    start_page_indicator_selected = 2131232863;
    start_rb_img1 = 2131232864;
    start_rb_img2 = 2131232865;
    start_special_page_indicator_default = 2131232866;
    start_special_page_indicator_selected = 2131232867;
    start_water_color1 = 2131232868;
    start_water_color2 = 2131232869;
    style_fusion_reference_4 = 2131232870;
    style_fusion_room_1 = 2131232871;
    style_fusion_room_2 = 2131232872;
    style_fusion_room_3 = 2131232873;
    style_fusion_sample_1 = 2131232874;
    style_fusion_sample_2 = 2131232875;
    style_fusion_sample_3 = 2131232876;
    style_fusion_sample_4 = 2131232877;
    // A step of 50, from style_fusion_sample_4 at 2131232877.
    triangle_green_down = 2131232927;
    // A step of 97, the largest in the whole table, from 2131232927.
    vip_btn_lightning = 2131233024;
    white_top_r16_bg = 2131233032;
    // The highest value, 2131233033. It is 2184 above about_logo's 2131230849, so the range holds
    // 2185 numbers, of which the 1,339 fields use 1,339 and 846 are held by none of them.
    white_top_r32_bg = 2131233033;
  }
  
  /**
   * Private and empty, so no instance can ever exist; the class is used only through its static
   * fields.
   */
  private R$drawable() {}
}
