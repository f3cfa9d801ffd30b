/*
 * Holds a fixed table of named int constants and nothing else: each member is a public static
 * final int set from a literal, and a private constructor keeps the class from being instantiated.
 * No method reads or changes them, so there is no mutable state and no call order to keep; other
 * code reads a constant by name, for example R$attr.keyLabel. Each value is a compile-time
 * constant, so it is copied into the classes that use it when they are compiled, and reading one
 * does not initialise this class. Values rise strictly in declaration order, with gaps between
 * some neighbours.
 */
package emoji.keyboard.emoticonkeyboard;

/**
 * Declared final so no subclass can add members. Every field is static, so callers go through the
 * class name and never need an instance.
 */
public final class R$attr {
    /**
     * Divider and divider (2130969099) are separate fields because Java names are case-sensitive.
     * Typing one for the other still compiles and silently yields the other number.
     */
    public static final int Divider = 2130968576;
    public static final int DividerDrawable = 2130968577;
    /**
     * DividerDrawable is 2130968577 and SingleChoiceStyle is 2130968580, so no field holds
     * 2130968578 or 2130968579. Never derive one constant by adding an offset to another; read
     * each by its own name.
     */
    public static final int SingleChoiceStyle = 2130968580;
    public static final int SwipeBackLayoutStyle = 2130968581;
    /**
     * Every value lies between 2130968576 and 2130970281, all positive but close to
     * Integer.MAX_VALUE (2147483647). Adding two of them overflows: 2130968576 + 2130968577 wraps
     * to -33030143. Compare these values; never add or scale them.
     */
    public static final int additionalMoreKeys = 2130968625;
    public static final int allowRedundantMoreKeys = 2130968676;
    public static final int alphaChannelText = 2130968679;
    public static final int alphaChannelVisible = 2130968680;
    public static final int alphaObsoleted = 2130968681;
    public static final int altCode = 2130968683;
    public static final int altCodeKeyWhileTypingFadeinAnimator = 2130968684;
    public static final int altCodeKeyWhileTypingFadeoutAnimator = 2130968685;
    public static final int animation = 2130968689;
    public static final int arrowTint = 2130968697;
    public static final int backgroundDimAlpha = 2130968711;
    public static final int backgroundSelector = 2130968717;
    public static final int backgroundType = 2130968722;
    public static final int categoryIndicatorBackground = 2130968829;
    public static final int categoryIndicatorDrawable = 2130968830;
    public static final int categoryIndicatorEnabled = 2130968831;
    public static final int categoryPageIndicatorBackground = 2130968832;
    public static final int categoryPageIndicatorColor = 2130968833;
    public static final int centerSuggestionPercentile = 2130968835;
    public static final int centered = 2130968836;
    public static final int clipPadding = 2130968883;
    public static final int clobberSettingsKey = 2130968884;
    /**
     * code is 2130968897 and codesArray is 2130968898: adjacent but distinct. Values rise
     * strictly, so no two fields share a value, and any set of these constants can serve as case
     * labels in one switch without a duplicate-label error.
     */
    public static final int code = 2130968897;
    public static final int codesArray = 2130968898;
    public static final int colorAutoCorrect = 2130968912;
    public static final int colorPickerBorderColor = 2130968936;
    public static final int colorPickerSliderColor = 2130968937;
    public static final int colorSuggested = 2130968948;
    public static final int colorTypedWord = 2130968955;
    public static final int colorValidTypedWord = 2130968956;
    public static final int countryCode = 2130969018;
    public static final int customimageOverlay = 2130969071;
    public static final int customimageRadius = 2130969072;
    public static final int customimageType = 2130969073;
    public static final int divider = 2130969099;
    public static final int edge_flag = 2130969131;
    public static final int edge_size = 2130969132;
    public static final int elementKeyboard = 2130969137;
    public static final int elementName = 2130969138;
    public static final int emojiPalettesViewStyle = 2130969144;
    public static final int emojiconSize = 2130969145;
    public static final int emojiconTextLength = 2130969146;
    public static final int emojiconTextStart = 2130969147;
    public static final int emojiconUseSystemDefault = 2130969148;
    public static final int enableProximityCharsCorrection = 2130969151;
    /**
     * The five fab_ constants run without a break from 2130969198 to 2130969202, and fadeDelay
     * continues at 2130969203. So where the numbers stop being consecutive says nothing about
     * where a name prefix ends.
     */
    public static final int fab_colorNormal = 2130969198;
    public static final int fab_colorPressed = 2130969199;
    public static final int fab_colorRipple = 2130969200;
    public static final int fab_shadow = 2130969201;
    public static final int fab_type = 2130969202;
    public static final int fadeDelay = 2130969203;
    public static final int fadeEnabled = 2130969204;
    public static final int fadeLength = 2130969205;
    public static final int fades = 2130969206;
    public static final int fillColor = 2130969212;
    public static final int footerColor = 2130969257;
    public static final int footerIndicatorHeight = 2130969258;
    public static final int footerIndicatorStyle = 2130969259;
    public static final int footerIndicatorUnderlinePadding = 2130969260;
    public static final int footerLineHeight = 2130969261;
    public static final int footerPadding = 2130969262;
    public static final int functionalKeyBackground = 2130969267;
    public static final int functionalTextColor = 2130969268;
    public static final int gapWidth = 2130969270;
    /**
     * The gesture constants run from 2130969271 to gestureTrailUpdateInterval at 2130969302, but
     * 2130969285 belongs to no field. It falls between gestureFloatingPreviewVerticalPadding
     * (2130969284) and gestureRecognitionMinimumTime (2130969286), so a loop stepping from the
     * first to the last would hit a number that no field holds.
     */
    public static final int gestureDetectFastMoveSpeedThreshold = 2130969271;
    public static final int gestureDynamicDistanceThresholdFrom = 2130969272;
    public static final int gestureDynamicDistanceThresholdTo = 2130969273;
    public static final int gestureDynamicThresholdDecayDuration = 2130969274;
    public static final int gestureDynamicTimeThresholdFrom = 2130969275;
    public static final int gestureDynamicTimeThresholdTo = 2130969276;
    public static final int gestureFloatingPreviewColor = 2130969277;
    public static final int gestureFloatingPreviewHorizontalPadding = 2130969278;
    public static final int gestureFloatingPreviewRoundRadius = 2130969279;
    public static final int gestureFloatingPreviewTextColor = 2130969280;
    public static final int gestureFloatingPreviewTextLingerTimeout = 2130969281;
    public static final int gestureFloatingPreviewTextOffset = 2130969282;
    public static final int gestureFloatingPreviewTextSize = 2130969283;
    public static final int gestureFloatingPreviewVerticalPadding = 2130969284;
    public static final int gestureRecognitionMinimumTime = 2130969286;
    public static final int gestureRecognitionSpeedThreshold = 2130969287;
    public static final int gestureRecognitionUpdateTime = 2130969288;
    public static final int gestureSamplingMinimumDistance = 2130969289;
    public static final int gestureStaticTimeThresholdAfterFastTyping = 2130969290;
    public static final int gestureTrailBodyRatio = 2130969291;
    public static final int gestureTrailColor = 2130969292;
    public static final int gestureTrailEndWidth = 2130969293;
    public static final int gestureTrailFadeoutDuration = 2130969294;
    public static final int gestureTrailFadeoutStartDelay = 2130969295;
    public static final int gestureTrailMaxInterpolationAngularThreshold = 2130969296;
    public static final int gestureTrailMaxInterpolationDistanceThreshold = 2130969297;
    public static final int gestureTrailMaxInterpolationSegments = 2130969298;
    public static final int gestureTrailMinSamplingDistance = 2130969299;
    public static final int gestureTrailShadowRatio = 2130969300;
    public static final int gestureTrailStartWidth = 2130969301;
    public static final int gestureTrailUpdateInterval = 2130969302;
    public static final int hasShortcutKey = 2130969307;
    public static final int hideArrow = 2130969315;
    public static final int horizontalGap = 2130969327;
    public static final int iconDeleteKey = 2130969332;
    public static final int iconDoneKey = 2130969333;
    public static final int iconEmojiActionKey = 2130969334;
    /**
     * The 10 to 16 tab constants come before the 1 tab constant because '0' sorts before 'T'.
     * Worked example: iconEmojiCategory1Tab (2130969342) plus 9 gives 2130969351, which is
     * iconEmojiNormalKey, not iconEmojiCategory10Tab (2130969335).
     */
    public static final int iconEmojiCategory10Tab = 2130969335;
    public static final int iconEmojiCategory11Tab = 2130969336;
    public static final int iconEmojiCategory12Tab = 2130969337;
    public static final int iconEmojiCategory13Tab = 2130969338;
    public static final int iconEmojiCategory14Tab = 2130969339;
    public static final int iconEmojiCategory15Tab = 2130969340;
    public static final int iconEmojiCategory16Tab = 2130969341;
    /**
     * The 1 to 9 tab constants are consecutive, 2130969342 to 2130969350. So for n from 1 to 9,
     * iconEmojiCategory1Tab + n - 1 equals the constant for tab n. This holds only within that
     * stretch.
     */
    public static final int iconEmojiCategory1Tab = 2130969342;
    public static final int iconEmojiCategory2Tab = 2130969343;
    public static final int iconEmojiCategory3Tab = 2130969344;
    public static final int iconEmojiCategory4Tab = 2130969345;
    public static final int iconEmojiCategory5Tab = 2130969346;
    public static final int iconEmojiCategory6Tab = 2130969347;
    public static final int iconEmojiCategory7Tab = 2130969348;
    public static final int iconEmojiCategory8Tab = 2130969349;
    public static final int iconEmojiCategory9Tab = 2130969350;
    public static final int iconEmojiNormalKey = 2130969351;
    public static final int iconEmojiRecentsTab = 2130969352;
    public static final int iconEnterKey = 2130969354;
    public static final int iconGoKey = 2130969355;
    public static final int iconImeKey = 2130969357;
    public static final int iconLanguageSwitchKey = 2130969358;
    public static final int iconNextKey = 2130969359;
    public static final int iconPreviousKey = 2130969361;
    public static final int iconSearchKey = 2130969362;
    public static final int iconSendKey = 2130969363;
    public static final int iconSettingsKey = 2130969364;
    public static final int iconShiftKey = 2130969365;
    public static final int iconShiftKeyShifted = 2130969366;
    public static final int iconShortcutKey = 2130969367;
    public static final int iconShortcutKeyDisabled = 2130969368;
    public static final int iconSpaceKey = 2130969370;
    public static final int iconSpaceKeyForNumberLayout = 2130969371;
    public static final int iconTabKey = 2130969374;
    public static final int iconZwjKey = 2130969378;
    public static final int iconZwnjKey = 2130969379;
    public static final int ignoreAltCodeKeyTimeout = 2130969383;
    public static final int imeAction = 2130969391;
    public static final int indicator = 2130969395;
    /**
     * indicatorColor (2130969396) and indicator_color (2130969403) are different fields with
     * different values. A reference must use the exact spelling.
     */
    public static final int indicatorColor = 2130969396;
    public static final int indicatorHeight = 2130969400;
    public static final int indicator_color = 2130969403;
    public static final int inputViewStyle = 2130969406;
    public static final int isBottomArrowsRowShowed = 2130969408;
    public static final int isIconDefined = 2130969409;
    public static final int isMultiLine = 2130969413;
    public static final int isSplitLayout = 2130969415;
    public static final int isSymbolOnLetterEnabled = 2130969416;
    public static final int isTopEmojiRowShowed = 2130969417;
    public static final int isTopNumberRowShowed = 2130969418;
    public static final int keyActionFlags = 2130969457;
    public static final int keyBackground = 2130969458;
    public static final int keyBackgroundEmojiFunctional = 2130969459;
    public static final int keyBottomButtonBgColor = 2130969460;
    public static final int keyBottomButtonSelectedColor = 2130969461;
    public static final int keyCommaColor = 2130969462;
    public static final int keyHintLabel = 2130969463;
    public static final int keyHintLabelColor = 2130969464;
    public static final int keyHintLabelOffCenterRatio = 2130969465;
    public static final int keyHintLabelRatio = 2130969466;
    public static final int keyHintLabelVerticalAdjustment = 2130969467;
    public static final int keyHintLetterColor = 2130969468;
    public static final int keyHintLetterPadding = 2130969469;
    public static final int keyHintLetterRatio = 2130969470;
    public static final int keyHysteresisDistance = 2130969471;
    public static final int keyHysteresisDistanceForSlidingModifier = 2130969472;
    public static final int keyIconDisabled = 2130969473;
    public static final int keyLabel = 2130969474;
    public static final int keyLabelFlags = 2130969475;
    public static final int keyLabelHorizontalPadding = 2130969476;
    public static final int keyLabelOffCenterRatio = 2130969477;
    public static final int keyLabelSize = 2130969478;
    public static final int keyLargeLetterRatio = 2130969479;
    public static final int keyLetterSize = 2130969480;
    public static final int keyPopupHintLetter = 2130969481;
    public static final int keyPopupHintLetterPadding = 2130969482;
    /**
     * The keyPreview constants run consecutively from 2130969484 to 2130969493. The value just
     * before, 2130969483, is held by no field; keyPopupHintLetterPadding sits at 2130969482.
     */
    public static final int keyPreviewBackground = 2130969484;
    public static final int keyPreviewDismissAnimator = 2130969485;
    public static final int keyPreviewHeight = 2130969486;
    public static final int keyPreviewLingerTimeout = 2130969487;
    public static final int keyPreviewOffset = 2130969488;
    public static final int keyPreviewShowUpAnimator = 2130969489;
    public static final int keyPreviewTextColor = 2130969490;
    public static final int keyPreviewTextRatio = 2130969491;
    public static final int keyRepeatInterval = 2130969492;
    public static final int keyRepeatStartTimeout = 2130969493;
    public static final int keySelectionByDraggingFinger = 2130969494;
    public static final int keyShiftedLetterHintActivatedColor = 2130969495;
    public static final int keyShiftedLetterHintInactivatedColor = 2130969496;
    public static final int keyShiftedLetterHintPadding = 2130969497;
    public static final int keyShiftedLetterHintRatio = 2130969498;
    public static final int keySpec = 2130969499;
    public static final int keyStyle = 2130969500;
    public static final int keyTextColor = 2130969501;
    public static final int keyTextInactivatedColor = 2130969502;
    public static final int keyTextShadowColor = 2130969503;
    public static final int keyTextShadowRadius = 2130969504;
    public static final int keyTypeface = 2130969505;
    public static final int keyWidth = 2130969506;
    public static final int keyXPos = 2130969507;
    public static final int keyboardBottomPadding = 2130969508;
    public static final int keyboardLayout = 2130969510;
    public static final int keyboardLayoutSet = 2130969511;
    public static final int keyboardLayoutSetElement = 2130969512;
    public static final int keyboardLayoutStyleId = 2130969513;
    public static final int keyboardLeftPadding = 2130969514;
    public static final int keyboardRightPadding = 2130969515;
    public static final int keyboardStyle = 2130969516;
    public static final int keyboardTheme = 2130969517;
    public static final int keyboardTopPadding = 2130969518;
    public static final int keyboardViewStyle = 2130969519;
    public static final int languageCode = 2130969525;
    public static final int languageOnSpacebarFadeoutAnimator = 2130969526;
    public static final int languageOnSpacebarFinalAlpha = 2130969527;
    public static final int languageOnSpacebarTextColor = 2130969528;
    public static final int languageOnSpacebarTextRatio = 2130969529;
    public static final int languageOnSpacebarTextShadowColor = 2130969530;
    public static final int languageOnSpacebarTextShadowRadius = 2130969531;
    public static final int languageSwitchKeyEnabled = 2130969532;
    public static final int linePosition = 2130969622;
    public static final int lineWidth = 2130969624;
    public static final int localeCode = 2130969641;
    public static final int longPressShiftLockTimeout = 2130969646;
    public static final int mainKeyboardViewStyle = 2130969665;
    /**
     * max (2130969707), maxValue (2130969718) and minValue (2130969741) are three independent
     * constants. Sharing part of a name implies no numeric relation between them.
     */
    public static final int max = 2130969707;
    public static final int maxMoreKeysColumn = 2130969716;
    public static final int maxMoreSuggestionsRow = 2130969717;
    public static final int maxValue = 2130969718;
    public static final int md_divider = 2130969727;
    public static final int md_selector = 2130969728;
    public static final int minMoreSuggestionsWidth = 2130969737;
    public static final int minTextSize = 2130969739;
    public static final int minValue = 2130969741;
    public static final int mode = 2130969749;
    public static final int moreKeys = 2130969750;
    public static final int moreKeysKeyboardForActionLayout = 2130969751;
    public static final int moreKeysKeyboardLayout = 2130969752;
    public static final int moreKeysKeyboardStyle = 2130969753;
    public static final int moreKeysKeyboardViewForActionStyle = 2130969754;
    public static final int moreKeysKeyboardViewStyle = 2130969755;
    public static final int moreKeysTemplate = 2130969756;
    public static final int navigateNext = 2130969787;
    public static final int navigatePrevious = 2130969788;
    public static final int outlineColor = 2130969810;
    public static final int outlineEnabled = 2130969811;
    public static final int pageColor = 2130969822;
    public static final int parentStyle = 2130969826;
    public static final int passwordInput = 2130969827;
    public static final int precision = 2130969855;
    /**
     * The nineteen ptr constants are consecutive, from ptrAdapterViewBackground at 2130969873 to
     * ptrSubHeaderTextAppearance at 2130969891.
     */
    public static final int ptrAdapterViewBackground = 2130969873;
    public static final int ptrAnimationStyle = 2130969874;
    public static final int ptrDrawable = 2130969875;
    public static final int ptrDrawableBottom = 2130969876;
    public static final int ptrDrawableEnd = 2130969877;
    public static final int ptrDrawableStart = 2130969878;
    public static final int ptrDrawableTop = 2130969879;
    public static final int ptrHeaderBackground = 2130969880;
    public static final int ptrHeaderSubTextColor = 2130969881;
    public static final int ptrHeaderTextAppearance = 2130969882;
    public static final int ptrHeaderTextColor = 2130969883;
    public static final int ptrListViewExtrasEnabled = 2130969884;
    public static final int ptrMode = 2130969885;
    public static final int ptrOverScroll = 2130969886;
    public static final int ptrRefreshableViewBackground = 2130969887;
    public static final int ptrRotateDrawableWhilePulling = 2130969888;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130969889;
    public static final int ptrShowIndicator = 2130969890;
    public static final int ptrSubHeaderTextAppearance = 2130969891;
    public static final int radius = 2130969899;
    public static final int reflectionColor = 2130969910;
    public static final int roundColor = 2130969921;
    public static final int roundProgressColor = 2130969923;
    public static final int roundWidth = 2130969924;
    public static final int rowHeight = 2130969925;
    public static final int selectedBold = 2130969947;
    public static final int selectedColor = 2130969948;
    public static final int shadow_bottom = 2130969953;
    public static final int shadow_left = 2130969954;
    public static final int shadow_right = 2130969955;
    public static final int showMoreKeysKeyboardAtTouchedPoint = 2130969970;
    public static final int sizeToFit = 2130969994;
    public static final int slidingKeyInputPreviewBodyRatio = 2130969996;
    public static final int slidingKeyInputPreviewColor = 2130969997;
    public static final int slidingKeyInputPreviewShadowRatio = 2130969998;
    public static final int slidingKeyInputPreviewWidth = 2130969999;
    public static final int snap = 2130970003;
    public static final int spacebarBackground = 2130970004;
    public static final int spacebarIconWidthRatio = 2130970005;
    /**
     * The state_ constants are not consecutive: state_left_edge is 2130970029 and state_right_edge
     * is 2130970032, with no field holding the two values between.
     */
    public static final int state_has_morekeys = 2130970028;
    public static final int state_left_edge = 2130970029;
    public static final int state_right_edge = 2130970032;
    public static final int stepValue = 2130970036;
    public static final int strokeColor = 2130970037;
    public static final int strokeWidth = 2130970038;
    public static final int style = 2130970039;
    public static final int styleName = 2130970040;
    public static final int suggestionStripOptions = 2130970056;
    public static final int suggestionStripViewStyle = 2130970057;
    public static final int suggestionWordStyle = 2130970058;
    public static final int suggestionsCountInStrip = 2130970059;
    public static final int supportedScript = 2130970063;
    public static final int supportsSplitLayout = 2130970064;
    public static final int suppressKeyPreviewAfterBatchInputDuration = 2130970065;
    /**
     * textColor (2130970150) is distinct from keyTextColor (2130969501) and functionalTextColor
     * (2130969268). A lookup by the wrong one returns another number without any error.
     */
    public static final int textColor = 2130970150;
    public static final int textIsDisplayable = 2130970163;
    public static final int textSize = 2130970169;
    public static final int textTint = 2130970171;
    public static final int textsArray = 2130970172;
    public static final int themeId = 2130970178;
    public static final int titlePadding = 2130970209;
    public static final int topPadding = 2130970224;
    public static final int touchNoiseThresholdDistance = 2130970227;
    public static final int touchNoiseThresholdTime = 2130970228;
    public static final int touchPositionCorrectionData = 2130970229;
    public static final int underlineColor = 2130970251;
    public static final int underlineHeight = 2130970252;
    public static final int unselectedColor = 2130970254;
    public static final int verticalCorrection = 2130970263;
    public static final int verticalGap = 2130970264;
    public static final int visualInsetsLeft = 2130970273;
    public static final int visualInsetsRight = 2130970274;
    /**
     * The six vpi constants are consecutive from 2130970276 and close the class.
     * vpiUnderlinePageIndicatorStyle, at 2130970281, is the largest value here, 16513366 below
     * Integer.MAX_VALUE.
     */
    public static final int vpiCirclePageIndicatorStyle = 2130970276;
    public static final int vpiIconPageIndicatorStyle = 2130970277;
    public static final int vpiLinePageIndicatorStyle = 2130970278;
    public static final int vpiTabPageIndicatorStyle = 2130970279;
    public static final int vpiTitlePageIndicatorStyle = 2130970280;
    public static final int vpiUnderlinePageIndicatorStyle = 2130970281;

    /**
     * Without this private constructor Java would add a public no-argument one. With it, an
     * instance can be made only from inside the class, and no code here does so.
     */
    private R$attr() {
    }
}
