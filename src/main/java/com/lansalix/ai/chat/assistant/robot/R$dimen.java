/*
 * Holds IDs of dimension resources, which become pixel sizes only when resolved through a
 * Resources dimension getter.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$dimen {
    /**
     * The three getters round differently: for a value that resolves to 2.6 px, getDimension gives
     * 2.6, getDimensionPixelOffset truncates to 2, and getDimensionPixelSize rounds to 3 and lifts
     * any nonzero result below one pixel to 1.
     */
    public static final int billing_description_item_width = 2131165330;
    public static final int billing_rv_top_margin = 2131165331;
    public static final int billing_sp_card_top_margin = 2131165332;
    public static final int billing_sp_item_margin = 2131165333;
    public static final int billing_sp_renew_margin_terms = 2131165334;
    public static final int billing_sp_title_margin = 2131165335;
    public static final int billing_sub_auto_renew_tv_margin_top = 2131165336;
    public static final int billing_sub_buy_card_margin_top = 2131165337;
    public static final int billing_sub_desc_margin = 2131165338;
    public static final int billing_sub_terms_tv_margin_top = 2131165339;
    public static final int billing_sub_weekly_margin_top = 2131165340;
    public static final int billing_sub_yearly_margin_top = 2131165341;
    public static final int billing_title_size = 2131165342;
    /**
     * getDimension returns pixels whatever unit the value was declared in, while
     * TextView.setTextSize(float) reads its argument as sp. A text size read this way therefore
     * needs setTextSize(TypedValue.COMPLEX_UNIT_PX, size), or the value is scaled a second time.
     */
    public static final int chat_answer_text_size = 2131165367;
    public static final int cropTextSize = 2131165453;
    public static final int explore_list_item_horizontal_spacing = 2131165588;
    public static final int explore_list_item_vertical_spacing = 2131165589;
    public static final int explore_list_padding_horizontal = 2131165590;
    public static final int float_window_text_height = 2131165602;
    public static final int item_chat_assistant_horizontal_spacing = 2131165688;
    public static final int item_chat_popular_horizontal_spacing = 2131165689;
    public static final int start_first_body_margin_top = 2131166301;
    public static final int start_first_content1_margin_top = 2131166302;
    public static final int start_first_content2_margin_top = 2131166303;
    public static final int start_first_content_size = 2131166304;
    public static final int start_first_robot_margin_top = 2131166305;
    public static final int start_first_title_margin_bottom = 2131166306;
    public static final int start_second_content1_margin_top = 2131166307;
    public static final int start_second_content2_margin_top = 2131166308;
    public static final int start_second_prompt_content_size = 2131166309;
    public static final int start_second_prompt_title_size = 2131166310;
    public static final int start_second_title_margin_top = 2131166311;
    public static final int start_second_title_size = 2131166312;
    public static final int start_third_content1_height = 2131166313;
    public static final int start_third_content1_margin_top = 2131166314;
    public static final int start_third_content2_height = 2131166315;
    public static final int start_third_content2_margin_top = 2131166316;
    public static final int start_third_content3_height = 2131166317;
    public static final int start_third_content_size = 2131166318;
    public static final int text_margin = 2131166367;

    /**
     * Kept private: the class is a namespace for constants, never an object.
     */
    private R$dimen() {
    }
}
