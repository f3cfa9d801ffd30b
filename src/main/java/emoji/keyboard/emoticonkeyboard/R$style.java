package emoji.keyboard.emoticonkeyboard;

/**
 * Final and holding only static constants, so it works as a name-to-identifier table.
 */
public final class R$style {
    /**
     * Declaration order does not match numeric order here. This field is 2132017155, yet
     * ActionBar_SubtitleText, listed two lines later, has the lower 2132017152, since the names
     * are ordered with the underscore after letters while the identifiers are not.
     */
    public static final int ActionBarPopupThemeOverlay = 2132017155;
    public static final int ActionBarThemeOverlay = 2132017156;
    /**
     * The three ActionBar_ entries take 2132017152 to 2132017154, below the two overlay entries
     * above them, so code must not rely on ascending values when scanning this list.
     */
    public static final int ActionBar_SubtitleText = 2132017152;
    public static final int ActionBar_SubtitleText_gif = 2132017153;
    public static final int ActionBar_TitleText = 2132017154;
    public static final int Animation_SelectSearchSource = 2132017165;
    public static final int AppBarOverlay = 2132017166;
    public static final int AppTheme_Dialog = 2132017201;
    public static final int AppTheme_PopupOverlay = 2132017202;
    public static final int AppThemeNoActionBarTransparent = 2132017203;
    public static final int BaseDialog = 2132017465;
    public static final int BoldText = 2132017466;
    public static final int CleanAppTheme = 2132017472;
    public static final int CleanBaseTheme = 2132017473;
    public static final int CustomSystemDialog = 2132017477;
    public static final int CustomTabPageIndicator = 2132017478;
    public static final int CustomTabPageIndicator_Text = 2132017479;
    public static final int Dialog = 2132017480;
    public static final int DismissKeyguardActivity = 2132017482;
    public static final int DrawerArrowStyle = 2132017483;
    /**
     * EmojiPalettesView at 2132017484 and EmojiPalettesView_REGULAR at 2132017485 are distinct
     * identifiers. The same pairing holds for Keyboard, KeyboardIcons, KeyboardView,
     * MainKeyboardView, SuggestionStripView and SuggestionWord, so picking the plain name never
     * yields the _REGULAR resource.
     */
    public static final int EmojiPalettesView = 2132017484;
    public static final int EmojiPalettesView_REGULAR = 2132017485;
    public static final int FAB_color = 2132017519;
    public static final int FocusingSuggestion = 2132017520;
    public static final int InputView = 2132017524;
    public static final int InputView_LXX = 2132017525;
    public static final int KKNewUITheme = 2132017526;
    public static final int Keyboard = 2132017527;
    public static final int Keyboard_REGULAR = 2132017528;
    public static final int KeyboardIcons = 2132017529;
    public static final int KeyboardIcons_REGULAR = 2132017530;
    public static final int KeyboardSettingUITheme = 2132017531;
    public static final int KeyboardTheme_REGULAR = 2132017532;
    public static final int KeyboardView = 2132017533;
    public static final int KeyboardView_REGULAR = 2132017534;
    public static final int MD_ActionButton = 2132017537;
    public static final int MD_ActionButtonStacked = 2132017538;
    public static final int MD_Dark = 2132017539;
    public static final int MD_Light = 2132017540;
    public static final int MainKeyboardView = 2132017541;
    public static final int MainKeyboardView_REGULAR = 2132017542;
    public static final int MediumText = 2132017562;
    /**
     * Another ordering mismatch: MoreKeysKeyboard is 2132017577, but its _REGULAR variant,
     * 2132017578, is declared after MoreKeysKeyboardView_REGULAR at 2132017580. Neighbouring lines
     * therefore need not hold neighbouring values.
     */
    public static final int MoreKeysKeyboard = 2132017577;
    public static final int MoreKeysKeyboardView = 2132017579;
    public static final int MoreKeysKeyboardView_REGULAR = 2132017580;
    public static final int MoreKeysKeyboard_REGULAR = 2132017578;
    public static final int MyProgressBar = 2132017583;
    public static final int RegularText = 2132017634;
    public static final int SearchHorizontalLine = 2132017652;
    public static final int SearchShowMoreText = 2132017653;
    public static final int SeekBar = 2132017654;
    public static final int SemiBoldText = 2132017655;
    public static final int SetupDialogStyle = 2132017656;
    public static final int SlidingTabPageIndicator = 2132017708;
    public static final int StyledIndicators = 2132017710;
    public static final int Suggestion = 2132017711;
    public static final int SuggestionApplicationIcon = 2132017712;
    public static final int SuggestionApplicationText1 = 2132017713;
    public static final int SuggestionContainerTitle = 2132017714;
    public static final int SuggestionIcon1 = 2132017715;
    public static final int SuggestionIcon2 = 2132017716;
    public static final int SuggestionStripView = 2132017717;
    public static final int SuggestionStripView_REGULAR = 2132017718;
    /**
     * The plain, _Query and _Suggested SuggestionText1 entries are 2132017719, 2132017720 and
     * 2132017721, three separate keys rather than one identifier with variants.
     */
    public static final int SuggestionText1 = 2132017719;
    public static final int SuggestionText1_Query = 2132017720;
    public static final int SuggestionText1_Suggested = 2132017721;
    public static final int SuggestionText2 = 2132017722;
    public static final int SuggestionWord = 2132017723;
    public static final int SuggestionWord_REGULAR = 2132017724;
    public static final int SwipeBackLayout = 2132017725;
    public static final int TextAppearance_LightTabPageIndicator = 2132017806;
    public static final int TextAppearance_TabPageIndicator = 2132017857;
    public static final int Theme_PageIndicatorDefaults = 2132017967;
    public static final int Theme_QuickSearchBox = 2132017969;
    public static final int Theme_QuickSearchBox_Search = 2132017970;
    public static final int Theme_QuickSearchBox_SearchWidgetConfig = 2132017971;
    public static final int Theme_SelectSearchSource = 2132017972;
    public static final int TranslateActivity = 2132018074;
    public static final int TranslationSettingsItemDesc = 2132018075;
    public static final int TranslationSettingsItemTitle = 2132018076;
    public static final int TranslationSourceText = 2132018077;
    public static final int WebSuggestionIcon1 = 2132018079;
    /**
     * Identifiers jump after this field: Widget is 2132018080 and Widget_IconPageIndicator is
     * 2132018167, so the 86 values between them carry no name in this class.
     */
    public static final int Widget = 2132018080;
    public static final int Widget_IconPageIndicator = 2132018167;
    public static final int Widget_LightTabPageIndicator = 2132018168;
    /**
     * A second jump precedes this field: Widget_LightTabPageIndicator is 2132018168 and this one
     * is 2132018431.
     */
    public static final int Widget_TabPageIndicator = 2132018431;
    /**
     * Lowercase names start here at 2132018432, after every name that begins with an uppercase
     * letter, matching the case-sensitive name order used throughout the class.
     */
    public static final int about_btn_layout_inside_style = 2132018432;
    public static final int about_laout = 2132018433;
    public static final int about_text = 2132018434;
    public static final int additionalSubtypeSpinnerStyle = 2132018435;
    public static final int category_item_text_normal_style = 2132018438;
    public static final int category_item_text_style = 2132018439;
    public static final int dialog = 2132018475;
    public static final int dialog_bottom_animation = 2132018476;
    public static final int gif_cover_facebook_content_layout = 2132018477;
    public static final int gif_cover_facebook_main_image = 2132018478;
    public static final int half_transparent_dialog = 2132018479;
    public static final int large_bold_card_content = 2132018496;
    public static final int large_card_content = 2132018497;
    public static final int linear_equal_part = 2132018498;
    public static final int normal_bold_card_content = 2132018504;
    public static final int normal_card_content = 2132018505;
    /**
     * platformActivityTheme, platformDialogTheme and platformSettingsTheme are consecutive but
     * separate identifiers, 2132018506 to 2132018508.
     */
    public static final int platformActivityTheme = 2132018506;
    public static final int platformDialogTheme = 2132018507;
    public static final int platformSettingsTheme = 2132018508;
    public static final int premium_description_layout = 2132018509;
    public static final int premium_intro_text_style = 2132018510;
    public static final int processDialog = 2132018511;
    public static final int rate_us_dialog = 2132018512;
    /**
     * The twelve setup style entries run unbroken from 2132018513 to 2132018524. Despite their
     * shared stem, setupStepActionLabelStyle and setupStepActionLabelStyleCommon resolve to
     * different resources.
     */
    public static final int setupStepActionLabelStyle = 2132018513;
    public static final int setupStepActionLabelStyleCommon = 2132018514;
    public static final int setupStepBaseStyle = 2132018515;
    public static final int setupStepBulletStyle = 2132018516;
    public static final int setupStepIndicatorStyle = 2132018517;
    public static final int setupStepInstructionStyle = 2132018518;
    public static final int setupStepStartActionLabelStyleCommon = 2132018519;
    public static final int setupStepStartIndicatorStyle = 2132018520;
    public static final int setupStepTitleStyle = 2132018521;
    public static final int setupTitleStyle = 2132018522;
    public static final int setupTitleStyleCommon = 2132018523;
    public static final int setupWelcomeDescritpionStyle = 2132018524;
    public static final int small_bold_card_content = 2132018525;
    public static final int small_card_content = 2132018526;
    public static final int top_menu_top_row_icon = 2132018528;
    public static final int top_menu_top_row_red_point = 2132018529;
    public static final int top_menu_top_row_text = 2132018530;
    public static final int topmenu_btn = 2132018531;
    public static final int topmenu_btn_title = 2132018532;
    /**
     * This is the final and highest identifier in this class, 2132018533. The value 2132018527,
     * between small_card_content and top_menu_top_row_icon, has no name here.
     */
    public static final int translucent = 2132018533;

    /**
     * Private so no instance can be created.
     */
    private R$style() {
    }
}
