/*
 * Holds the lookup tables that let Android view code read XML-declared attributes by position.
 * Each int[] group, filled in the static block, lists attribute resource IDs in ascending numeric
 * order. The group is passed to obtainStyledAttributes, and the returned TypedArray has one slot
 * per element, in the same order. The scalar fields named after the group plus an underscore
 * suffix are those slot positions, so a caller pairs an array only with its own prefixed
 * constants. The scalars are set at declaration and the arrays during class initialization, so
 * both are ready before any caller can read them.
 */
package emoji.keyboard.emoticonkeyboard;

/**
 * It is final and has only a private constructor, so it serves purely as a namespace of static
 * tables and every member is reached through the class name.
 */
public final class R$styleable
{
    /**
     * Positions 0 to 2 cover all three elements of the AutofitTextView array. A TypedArray getter
     * given one of these reads the matching slot and returns its default argument when the XML
     * left that attribute out.
     */
    public static int AutofitTextView_minTextSize = 0;
    public static int AutofitTextView_precision = 1;
    public static int AutofitTextView_sizeToFit = 2;
    /**
     * BatteryProgressBar indices run from 0 to 7, one per element of its eight-entry array. Index
     * 7, textSize, is therefore the last valid slot, and anything larger falls outside the
     * TypedArray built from this array.
     */
    public static int BatteryProgressBar_max = 0;
    public static int BatteryProgressBar_roundColor = 1;
    public static int BatteryProgressBar_roundProgressColor = 2;
    public static int BatteryProgressBar_roundWidth = 3;
    public static int BatteryProgressBar_style = 4;
    public static int BatteryProgressBar_textColor = 5;
    public static int BatteryProgressBar_textIsDisplayable = 6;
    public static int BatteryProgressBar_textSize = 7;
    /**
     * The android_-prefixed entries take the lowest positions because their IDs are the smallest
     * values in the CirclePageIndicator array. That is why android_orientation is 0 and
     * android_background is 1, even though background is declared first. The app-defined entries
     * follow from 2 to 8.
     */
    public static int CirclePageIndicator_android_background = 1;
    public static int CirclePageIndicator_android_orientation = 0;
    public static int CirclePageIndicator_centered = 2;
    public static int CirclePageIndicator_fillColor = 3;
    public static int CirclePageIndicator_pageColor = 4;
    public static int CirclePageIndicator_radius = 5;
    public static int CirclePageIndicator_snap = 6;
    public static int CirclePageIndicator_strokeColor = 7;
    public static int CirclePageIndicator_strokeWidth = 8;
    /**
     * Each constant equals its element's position, so ColorPickerView_colorPickerSliderColor = 3
     * reads the fourth and last slot of the TypedArray obtained with the ColorPickerView array.
     */
    public static int ColorPickerView_alphaChannelText = 0;
    public static int ColorPickerView_alphaChannelVisible = 1;
    public static int ColorPickerView_colorPickerBorderColor = 2;
    public static int ColorPickerView_colorPickerSliderColor = 3;
    /**
     * CustomImageView_customimageType = 2 is the last of three slots. The customimage prefix is
     * part of each attribute name; there is no CustomImageView_customimage array.
     */
    public static int CustomImageView_customimageOverlay = 0;
    public static int CustomImageView_customimageRadius = 1;
    public static int CustomImageView_customimageType = 2;
    /**
     * EmojiPalettesView spans 22 slots, 0 to 21. The five category-indicator settings come first,
     * then sixteen numbered tab icons, then the recents tab icon last.
     */
    public static int EmojiPalettesView_categoryIndicatorBackground = 0;
    public static int EmojiPalettesView_categoryIndicatorDrawable = 1;
    public static int EmojiPalettesView_categoryIndicatorEnabled = 2;
    public static int EmojiPalettesView_categoryPageIndicatorBackground = 3;
    public static int EmojiPalettesView_categoryPageIndicatorColor = 4;
    /**
     * The number in a tab name does not give its position. Category10Tab through Category16Tab
     * take 5 to 11 and come before Category1Tab at 12; here the positions match the names' text
     * order, in which the digit 0 sorts before the letter T.
     */
    public static int EmojiPalettesView_iconEmojiCategory10Tab = 5;
    public static int EmojiPalettesView_iconEmojiCategory11Tab = 6;
    public static int EmojiPalettesView_iconEmojiCategory12Tab = 7;
    public static int EmojiPalettesView_iconEmojiCategory13Tab = 8;
    public static int EmojiPalettesView_iconEmojiCategory14Tab = 9;
    public static int EmojiPalettesView_iconEmojiCategory15Tab = 10;
    public static int EmojiPalettesView_iconEmojiCategory16Tab = 11;
    /**
     * As a worked case, the index is 11 plus n for categories 1 to 9 (category 1 is 12, category 9
     * is 20) but n minus 5 for categories 10 to 16 (category 10 is 5). No single offset works, so
     * a loop over categories needs a table of these named constants.
     */
    public static int EmojiPalettesView_iconEmojiCategory1Tab = 12;
    public static int EmojiPalettesView_iconEmojiCategory2Tab = 13;
    public static int EmojiPalettesView_iconEmojiCategory3Tab = 14;
    public static int EmojiPalettesView_iconEmojiCategory4Tab = 15;
    public static int EmojiPalettesView_iconEmojiCategory5Tab = 16;
    public static int EmojiPalettesView_iconEmojiCategory6Tab = 17;
    public static int EmojiPalettesView_iconEmojiCategory7Tab = 18;
    public static int EmojiPalettesView_iconEmojiCategory8Tab = 19;
    public static int EmojiPalettesView_iconEmojiCategory9Tab = 20;
    /**
     * Recents takes the final slot, 21, matching the array's last element. The ID value skipped
     * between the last two elements sits in the Keyboard array instead, which shows that positions
     * count elements, not ID steps.
     */
    public static int EmojiPalettesView_iconEmojiRecentsTab = 21;
    /**
     * Every Emojicon constant is a position, 0 to 3. Inserting an element into the Emojicon array
     * therefore means renumbering each constant at or after the insertion point in step.
     */
    public static int Emojicon_emojiconSize = 0;
    public static int Emojicon_emojiconTextLength = 1;
    public static int Emojicon_emojiconTextStart = 2;
    public static int Emojicon_emojiconUseSystemDefault = 3;
    /**
     * FloatingActionButton has 22 slots. android_enabled alone comes from the smaller ID range, so
     * it takes position 0, and the 21 app-defined attributes follow at 1 to 21.
     */
    public static int FloatingActionButton_android_enabled = 0;
    public static int FloatingActionButton_backgroundTint = 1;
    public static int FloatingActionButton_backgroundTintMode = 2;
    public static int FloatingActionButton_borderWidth = 3;
    public static int FloatingActionButton_elevation = 4;
    public static int FloatingActionButton_ensureMinTouchTargetSize = 5;
    public static int FloatingActionButton_fabCustomSize = 6;
    public static int FloatingActionButton_fabSize = 7;
    /**
     * The five fab_-prefixed attributes occupy the contiguous run 8 to 12. They sit between
     * fabSize and hideMotionSpec, in the same text order as their names.
     */
    public static int FloatingActionButton_fab_colorNormal = 8;
    public static int FloatingActionButton_fab_colorPressed = 9;
    public static int FloatingActionButton_fab_colorRipple = 10;
    public static int FloatingActionButton_fab_shadow = 11;
    public static int FloatingActionButton_fab_type = 12;
    public static int FloatingActionButton_hideMotionSpec = 13;
    public static int FloatingActionButton_hoveredFocusedTranslationZ = 14;
    public static int FloatingActionButton_maxImageSize = 15;
    public static int FloatingActionButton_pressedTranslationZ = 16;
    public static int FloatingActionButton_rippleColor = 17;
    public static int FloatingActionButton_shapeAppearance = 18;
    public static int FloatingActionButton_shapeAppearanceOverlay = 19;
    public static int FloatingActionButton_showMotionSpec = 20;
    public static int FloatingActionButton_useCompatPadding = 21;
    /**
     * JazzyViewPager has slots 0 to 3. outlineColor and outlineEnabled are adjacent at 2 and 3,
     * backed by the two consecutive IDs that end its array.
     */
    public static int JazzyViewPager_animation = 0;
    public static int JazzyViewPager_fadeEnabled = 1;
    public static int JazzyViewPager_outlineColor = 2;
    public static int JazzyViewPager_outlineEnabled = 3;
    /**
     * A second underscore marks a nested group. These constants index the
     * KeyboardLayoutSet_Element array, whose five slots run 0 to 4; no array named plain
     * KeyboardLayoutSet exists here.
     */
    public static int KeyboardLayoutSet_Element_allowRedundantMoreKeys = 0;
    public static int KeyboardLayoutSet_Element_elementKeyboard = 1;
    public static int KeyboardLayoutSet_Element_elementName = 2;
    public static int KeyboardLayoutSet_Element_enableProximityCharsCorrection = 3;
    public static int KeyboardLayoutSet_Element_supportsSplitLayout = 4;
    /**
     * KeyboardLayoutSet_Feature has a single element, so 0 is its only valid index.
     */
    public static int KeyboardLayoutSet_Feature_supportedScript = 0;
    /**
     * KeyboardTheme's twelve slots run 0 to 11 in array order. That order is also the alphabetical
     * order of the constant names, so emojiPalettesViewStyle comes first and suggestionWordStyle
     * last.
     */
    public static int KeyboardTheme_emojiPalettesViewStyle = 0;
    public static int KeyboardTheme_inputViewStyle = 1;
    public static int KeyboardTheme_keyBottomButtonBgColor = 2;
    public static int KeyboardTheme_keyBottomButtonSelectedColor = 3;
    public static int KeyboardTheme_keyboardStyle = 4;
    public static int KeyboardTheme_keyboardViewStyle = 5;
    public static int KeyboardTheme_mainKeyboardViewStyle = 6;
    public static int KeyboardTheme_moreKeysKeyboardStyle = 7;
    public static int KeyboardTheme_moreKeysKeyboardViewForActionStyle = 8;
    public static int KeyboardTheme_moreKeysKeyboardViewStyle = 9;
    public static int KeyboardTheme_suggestionStripViewStyle = 10;
    public static int KeyboardTheme_suggestionWordStyle = 11;
    /**
     * KeyboardView has fifteen elements, 0 to 14. A TypedArray built from this array exposes only
     * those fifteen, so MainKeyboardView_ constants must not be applied to it even when their
     * numbers fall within that range.
     */
    public static int KeyboardView_functionalKeyBackground = 0;
    public static int KeyboardView_keyBackground = 1;
    public static int KeyboardView_keyBackgroundEmojiFunctional = 2;
    public static int KeyboardView_keyHintLetterPadding = 3;
    public static int KeyboardView_keyLabelHorizontalPadding = 4;
    public static int KeyboardView_keyPopupHintLetter = 5;
    public static int KeyboardView_keyPopupHintLetterPadding = 6;
    public static int KeyboardView_keyShiftedLetterHintPadding = 7;
    public static int KeyboardView_keyTextShadowRadius = 8;
    public static int KeyboardView_spacebarBackground = 9;
    public static int KeyboardView_spacebarIconWidthRatio = 10;
    /**
     * state_has_morekeys, state_left_edge and state_right_edge take 11, 12 and 13. Their IDs have
     * gaps between them, yet the positions stay consecutive, because positions count elements.
     */
    public static int KeyboardView_state_has_morekeys = 11;
    public static int KeyboardView_state_left_edge = 12;
    public static int KeyboardView_state_right_edge = 13;
    /**
     * verticalCorrection ends the group at 14, the last element of the KeyboardView array.
     */
    public static int KeyboardView_verticalCorrection = 14;
    /**
     * Keyboard_Case has 22 slots, 0 to 21, and belongs only to the Keyboard_Case array. The plain
     * Keyboard array and its constants form a separate table with its own numbering.
     */
    public static int Keyboard_Case_clobberSettingsKey = 0;
    public static int Keyboard_Case_countryCode = 1;
    public static int Keyboard_Case_hasShortcutKey = 2;
    public static int Keyboard_Case_imeAction = 3;
    public static int Keyboard_Case_isBottomArrowsRowShowed = 4;
    public static int Keyboard_Case_isIconDefined = 5;
    public static int Keyboard_Case_isMultiLine = 6;
    public static int Keyboard_Case_isSplitLayout = 7;
    public static int Keyboard_Case_isSymbolOnLetterEnabled = 8;
    public static int Keyboard_Case_isTopEmojiRowShowed = 9;
    public static int Keyboard_Case_isTopNumberRowShowed = 10;
    /**
     * The three keyboardLayout-prefixed entries at 11 to 13 come from consecutive IDs.
     * keyboardTheme at 14 jumps past a gap in the IDs, yet the positions stay consecutive.
     */
    public static int Keyboard_Case_keyboardLayoutSet = 11;
    public static int Keyboard_Case_keyboardLayoutSetElement = 12;
    public static int Keyboard_Case_keyboardLayoutStyleId = 13;
    public static int Keyboard_Case_keyboardTheme = 14;
    public static int Keyboard_Case_languageCode = 15;
    public static int Keyboard_Case_languageSwitchKeyEnabled = 16;
    public static int Keyboard_Case_localeCode = 17;
    public static int Keyboard_Case_mode = 18;
    public static int Keyboard_Case_navigateNext = 19;
    public static int Keyboard_Case_navigatePrevious = 20;
    public static int Keyboard_Case_passwordInput = 21;
    /**
     * Keyboard_GridRows holds two slots: codesArray at 0 and textsArray at 1.
     */
    public static int Keyboard_GridRows_codesArray = 0;
    public static int Keyboard_GridRows_textsArray = 1;
    /**
     * Keyboard_Include's single element makes 0 its only index.
     */
    public static int Keyboard_Include_keyboardLayout = 0;
    /**
     * Keyboard_KeyStyle has two slots, parentStyle at 0 and styleName at 1, in the ascending order
     * of their IDs.
     */
    public static int Keyboard_KeyStyle_parentStyle = 0;
    public static int Keyboard_KeyStyle_styleName = 1;
    /**
     * Keyboard_Key has 38 slots, 0 through 37. An index of 38 or more would fall past the end of
     * the TypedArray built from it.
     */
    public static int Keyboard_Key_additionalMoreKeys = 0;
    public static int Keyboard_Key_altCode = 1;
    public static int Keyboard_Key_backgroundType = 2;
    public static int Keyboard_Key_code = 3;
    public static int Keyboard_Key_functionalTextColor = 4;
    public static int Keyboard_Key_keyActionFlags = 5;
    public static int Keyboard_Key_keyCommaColor = 6;
    public static int Keyboard_Key_keyHintLabel = 7;
    public static int Keyboard_Key_keyHintLabelColor = 8;
    public static int Keyboard_Key_keyHintLabelOffCenterRatio = 9;
    public static int Keyboard_Key_keyHintLabelRatio = 10;
    public static int Keyboard_Key_keyHintLabelVerticalAdjustment = 11;
    public static int Keyboard_Key_keyHintLetterColor = 12;
    public static int Keyboard_Key_keyHintLetterRatio = 13;
    public static int Keyboard_Key_keyIconDisabled = 14;
    public static int Keyboard_Key_keyLabel = 15;
    public static int Keyboard_Key_keyLabelFlags = 16;
    public static int Keyboard_Key_keyLabelOffCenterRatio = 17;
    public static int Keyboard_Key_keyLabelSize = 18;
    public static int Keyboard_Key_keyLargeLetterRatio = 19;
    public static int Keyboard_Key_keyLetterSize = 20;
    public static int Keyboard_Key_keyPreviewTextColor = 21;
    public static int Keyboard_Key_keyPreviewTextRatio = 22;
    public static int Keyboard_Key_keyShiftedLetterHintActivatedColor = 23;
    public static int Keyboard_Key_keyShiftedLetterHintInactivatedColor = 24;
    public static int Keyboard_Key_keyShiftedLetterHintRatio = 25;
    public static int Keyboard_Key_keySpec = 26;
    public static int Keyboard_Key_keyStyle = 27;
    public static int Keyboard_Key_keyTextColor = 28;
    public static int Keyboard_Key_keyTextInactivatedColor = 29;
    public static int Keyboard_Key_keyTextShadowColor = 30;
    public static int Keyboard_Key_keyTypeface = 31;
    public static int Keyboard_Key_keyWidth = 32;
    public static int Keyboard_Key_keyXPos = 33;
    public static int Keyboard_Key_maxMoreKeysColumn = 34;
    public static int Keyboard_Key_moreKeys = 35;
    /**
     * visualInsetsLeft and visualInsetsRight take the last two positions, 36 and 37. They are
     * backed by the two consecutive IDs that close the Keyboard_Key array.
     */
    public static int Keyboard_Key_visualInsetsLeft = 36;
    public static int Keyboard_Key_visualInsetsRight = 37;
    /**
     * The unsuffixed Keyboard table has 32 slots, 0 to 31, with numbering independent of the other
     * Keyboard_ tables. Index 3, for example, means iconEmojiActionKey here, imeAction in
     * Keyboard_Case and code in Keyboard_Key.
     */
    public static int Keyboard_horizontalGap = 0;
    public static int Keyboard_iconDeleteKey = 1;
    public static int Keyboard_iconDoneKey = 2;
    public static int Keyboard_iconEmojiActionKey = 3;
    public static int Keyboard_iconEmojiNormalKey = 4;
    public static int Keyboard_iconEnterKey = 5;
    public static int Keyboard_iconGoKey = 6;
    public static int Keyboard_iconImeKey = 7;
    public static int Keyboard_iconLanguageSwitchKey = 8;
    public static int Keyboard_iconNextKey = 9;
    public static int Keyboard_iconPreviousKey = 10;
    public static int Keyboard_iconSearchKey = 11;
    public static int Keyboard_iconSendKey = 12;
    public static int Keyboard_iconSettingsKey = 13;
    public static int Keyboard_iconShiftKey = 14;
    public static int Keyboard_iconShiftKeyShifted = 15;
    public static int Keyboard_iconShortcutKey = 16;
    public static int Keyboard_iconShortcutKeyDisabled = 17;
    public static int Keyboard_iconSpaceKey = 18;
    public static int Keyboard_iconSpaceKeyForNumberLayout = 19;
    public static int Keyboard_iconTabKey = 20;
    public static int Keyboard_iconZwjKey = 21;
    public static int Keyboard_iconZwnjKey = 22;
    /**
     * The four keyboard padding entries take 23 to 26. They follow the icon entries, which fill
     * positions 1 to 22.
     */
    public static int Keyboard_keyboardBottomPadding = 23;
    public static int Keyboard_keyboardLeftPadding = 24;
    public static int Keyboard_keyboardRightPadding = 25;
    public static int Keyboard_keyboardTopPadding = 26;
    public static int Keyboard_moreKeysTemplate = 27;
    public static int Keyboard_rowHeight = 28;
    public static int Keyboard_themeId = 29;
    public static int Keyboard_touchPositionCorrectionData = 30;
    public static int Keyboard_verticalGap = 31;
    /**
     * One attribute ID can appear in several arrays at different positions. The element at
     * LinePageIndicator position 0 equals CirclePageIndicator's at 1, TitlePageIndicator's at 2
     * and UnderlinePageIndicator's at 0, so always use the android_background constant of the
     * array that built the TypedArray.
     */
    public static int LinePageIndicator_android_background = 0;
    /**
     * centered is 1 here but 2 in CirclePageIndicator, although both index the same ID.
     * CirclePageIndicator carries one extra android_ entry ahead of it, which pushes it one
     * position later.
     */
    public static int LinePageIndicator_centered = 1;
    public static int LinePageIndicator_gapWidth = 2;
    public static int LinePageIndicator_lineWidth = 3;
    public static int LinePageIndicator_selectedColor = 4;
    /**
     * strokeWidth is 5 here and 8 in CirclePageIndicator for the same ID, another case where a
     * constant from one group gives the wrong slot in another.
     */
    public static int LinePageIndicator_strokeWidth = 5;
    public static int LinePageIndicator_unselectedColor = 6;
    /**
     * LoadingIndicatorView has two slots, indicator at 0 and indicator_color at 1. No
     * LoadingIndicatorView_indicator array exists, so indicator_color still indexes
     * LoadingIndicatorView.
     */
    public static int LoadingIndicatorView_indicator = 0;
    public static int LoadingIndicatorView_indicator_color = 1;
    /**
     * MainKeyboardView is the largest table, 63 elements at positions 0 to 62. It is separate from
     * KeyboardView, so none of its attributes have slots in the KeyboardView array.
     */
    public static int MainKeyboardView_altCodeKeyWhileTypingFadeinAnimator = 0;
    public static int MainKeyboardView_altCodeKeyWhileTypingFadeoutAnimator = 1;
    public static int MainKeyboardView_backgroundDimAlpha = 2;
    /**
     * The gesture-prefixed run covers positions 3 to 33 without a break. Its IDs skip one value
     * between positions 16 and 17, which again shows that positions count elements.
     */
    public static int MainKeyboardView_gestureDetectFastMoveSpeedThreshold = 3;
    public static int MainKeyboardView_gestureDynamicDistanceThresholdFrom = 4;
    public static int MainKeyboardView_gestureDynamicDistanceThresholdTo = 5;
    public static int MainKeyboardView_gestureDynamicThresholdDecayDuration = 6;
    public static int MainKeyboardView_gestureDynamicTimeThresholdFrom = 7;
    public static int MainKeyboardView_gestureDynamicTimeThresholdTo = 8;
    public static int MainKeyboardView_gestureFloatingPreviewColor = 9;
    public static int MainKeyboardView_gestureFloatingPreviewHorizontalPadding = 10;
    public static int MainKeyboardView_gestureFloatingPreviewRoundRadius = 11;
    public static int MainKeyboardView_gestureFloatingPreviewTextColor = 12;
    public static int MainKeyboardView_gestureFloatingPreviewTextLingerTimeout = 13;
    public static int MainKeyboardView_gestureFloatingPreviewTextOffset = 14;
    public static int MainKeyboardView_gestureFloatingPreviewTextSize = 15;
    public static int MainKeyboardView_gestureFloatingPreviewVerticalPadding = 16;
    public static int MainKeyboardView_gestureRecognitionMinimumTime = 17;
    public static int MainKeyboardView_gestureRecognitionSpeedThreshold = 18;
    public static int MainKeyboardView_gestureRecognitionUpdateTime = 19;
    public static int MainKeyboardView_gestureSamplingMinimumDistance = 20;
    public static int MainKeyboardView_gestureStaticTimeThresholdAfterFastTyping = 21;
    public static int MainKeyboardView_gestureTrailBodyRatio = 22;
    public static int MainKeyboardView_gestureTrailColor = 23;
    public static int MainKeyboardView_gestureTrailEndWidth = 24;
    public static int MainKeyboardView_gestureTrailFadeoutDuration = 25;
    public static int MainKeyboardView_gestureTrailFadeoutStartDelay = 26;
    public static int MainKeyboardView_gestureTrailMaxInterpolationAngularThreshold = 27;
    public static int MainKeyboardView_gestureTrailMaxInterpolationDistanceThreshold = 28;
    public static int MainKeyboardView_gestureTrailMaxInterpolationSegments = 29;
    public static int MainKeyboardView_gestureTrailMinSamplingDistance = 30;
    public static int MainKeyboardView_gestureTrailShadowRatio = 31;
    public static int MainKeyboardView_gestureTrailStartWidth = 32;
    public static int MainKeyboardView_gestureTrailUpdateInterval = 33;
    public static int MainKeyboardView_ignoreAltCodeKeyTimeout = 34;
    public static int MainKeyboardView_keyHysteresisDistance = 35;
    public static int MainKeyboardView_keyHysteresisDistanceForSlidingModifier = 36;
    public static int MainKeyboardView_keyPreviewBackground = 37;
    public static int MainKeyboardView_keyPreviewDismissAnimator = 38;
    public static int MainKeyboardView_keyPreviewHeight = 39;
    public static int MainKeyboardView_keyPreviewLingerTimeout = 40;
    public static int MainKeyboardView_keyPreviewOffset = 41;
    public static int MainKeyboardView_keyPreviewShowUpAnimator = 42;
    public static int MainKeyboardView_keyRepeatInterval = 43;
    public static int MainKeyboardView_keyRepeatStartTimeout = 44;
    public static int MainKeyboardView_keySelectionByDraggingFinger = 45;
    public static int MainKeyboardView_languageOnSpacebarFadeoutAnimator = 46;
    public static int MainKeyboardView_languageOnSpacebarFinalAlpha = 47;
    public static int MainKeyboardView_languageOnSpacebarTextColor = 48;
    public static int MainKeyboardView_languageOnSpacebarTextRatio = 49;
    public static int MainKeyboardView_languageOnSpacebarTextShadowColor = 50;
    public static int MainKeyboardView_languageOnSpacebarTextShadowRadius = 51;
    public static int MainKeyboardView_longPressShiftLockTimeout = 52;
    public static int MainKeyboardView_moreKeysKeyboardForActionLayout = 53;
    public static int MainKeyboardView_moreKeysKeyboardLayout = 54;
    public static int MainKeyboardView_showMoreKeysKeyboardAtTouchedPoint = 55;
    public static int MainKeyboardView_slidingKeyInputPreviewBodyRatio = 56;
    public static int MainKeyboardView_slidingKeyInputPreviewColor = 57;
    public static int MainKeyboardView_slidingKeyInputPreviewShadowRatio = 58;
    public static int MainKeyboardView_slidingKeyInputPreviewWidth = 59;
    public static int MainKeyboardView_suppressKeyPreviewAfterBatchInputDuration = 60;
    public static int MainKeyboardView_touchNoiseThresholdDistance = 61;
    /**
     * touchNoiseThresholdTime, at 62, is the last valid index for a TypedArray obtained with the
     * MainKeyboardView array.
     */
    public static int MainKeyboardView_touchNoiseThresholdTime = 62;
    /**
     * MoreKeysKeyboardView's single element gives divider the only index, 0.
     */
    public static int MoreKeysKeyboardView_divider = 0;
    /**
     * NiceSpinner has four slots, 0 to 3, in the ascending order of its array's IDs.
     */
    public static int NiceSpinner_arrowTint = 0;
    public static int NiceSpinner_backgroundSelector = 1;
    public static int NiceSpinner_hideArrow = 2;
    public static int NiceSpinner_textTint = 3;
    /**
     * PullToRefresh's 19 IDs are consecutive, so here, unlike most groups, the gap between two IDs
     * equals the gap between their positions. Position 18 is the last valid one.
     */
    public static int PullToRefresh_ptrAdapterViewBackground = 0;
    public static int PullToRefresh_ptrAnimationStyle = 1;
    public static int PullToRefresh_ptrDrawable = 2;
    public static int PullToRefresh_ptrDrawableBottom = 3;
    public static int PullToRefresh_ptrDrawableEnd = 4;
    public static int PullToRefresh_ptrDrawableStart = 5;
    public static int PullToRefresh_ptrDrawableTop = 6;
    public static int PullToRefresh_ptrHeaderBackground = 7;
    public static int PullToRefresh_ptrHeaderSubTextColor = 8;
    public static int PullToRefresh_ptrHeaderTextAppearance = 9;
    public static int PullToRefresh_ptrHeaderTextColor = 10;
    public static int PullToRefresh_ptrListViewExtrasEnabled = 11;
    public static int PullToRefresh_ptrMode = 12;
    public static int PullToRefresh_ptrOverScroll = 13;
    public static int PullToRefresh_ptrRefreshableViewBackground = 14;
    public static int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
    public static int PullToRefresh_ptrShowIndicator = 17;
    public static int PullToRefresh_ptrSubHeaderTextAppearance = 18;
    /**
     * The order is maxValue 0, minValue 1, stepValue 2, following the array's ID order rather than
     * a min-to-max order.
     */
    public static int SeekBarDialogPreference_maxValue = 0;
    public static int SeekBarDialogPreference_minValue = 1;
    public static int SeekBarDialogPreference_stepValue = 2;
    /**
     * ShimmerView has one element, so reflectionColor at 0 is its only index.
     */
    public static int ShimmerView_reflectionColor = 0;
    /**
     * SingleChoice has two slots, Divider at 0 and DividerDrawable at 1, backed by two consecutive
     * IDs.
     */
    public static int SingleChoice_Divider = 0;
    public static int SingleChoice_DividerDrawable = 1;
    /**
     * SlidingTabPageIndicator has four slots: the two indicator entries at 0 and 1, then the two
     * underline entries at 2 and 3.
     */
    public static int SlidingTabPageIndicator_indicatorColor = 0;
    public static int SlidingTabPageIndicator_indicatorHeight = 1;
    public static int SlidingTabPageIndicator_underlineColor = 2;
    public static int SlidingTabPageIndicator_underlineHeight = 3;
    /**
     * SuggestionStripView has ten slots, 0 to 9. suggestionsCountInStrip, at 9, is the last valid
     * index.
     */
    public static int SuggestionStripView_alphaObsoleted = 0;
    public static int SuggestionStripView_centerSuggestionPercentile = 1;
    public static int SuggestionStripView_colorAutoCorrect = 2;
    public static int SuggestionStripView_colorSuggested = 3;
    public static int SuggestionStripView_colorTypedWord = 4;
    public static int SuggestionStripView_colorValidTypedWord = 5;
    public static int SuggestionStripView_maxMoreSuggestionsRow = 6;
    public static int SuggestionStripView_minMoreSuggestionsWidth = 7;
    public static int SuggestionStripView_suggestionStripOptions = 8;
    public static int SuggestionStripView_suggestionsCountInStrip = 9;
    /**
     * SwipeBackLayout has five slots, 0 to 4. No SwipeBackLayout_edge or SwipeBackLayout_shadow
     * array exists, so edge_ and shadow_ are part of the attribute names.
     */
    public static int SwipeBackLayout_edge_flag = 0;
    public static int SwipeBackLayout_edge_size = 1;
    public static int SwipeBackLayout_shadow_bottom = 2;
    public static int SwipeBackLayout_shadow_left = 3;
    public static int SwipeBackLayout_shadow_right = 4;
    /**
     * The three android_ entries fill 0 to 2 in the reverse of their declaration order: textSize
     * 0, textColor 1, background 2. This follows the ascending IDs at the head of the
     * TitlePageIndicator array.
     */
    public static int TitlePageIndicator_android_background = 2;
    public static int TitlePageIndicator_android_textColor = 1;
    public static int TitlePageIndicator_android_textSize = 0;
    public static int TitlePageIndicator_clipPadding = 3;
    public static int TitlePageIndicator_footerColor = 4;
    public static int TitlePageIndicator_footerIndicatorHeight = 5;
    public static int TitlePageIndicator_footerIndicatorStyle = 6;
    public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 7;
    public static int TitlePageIndicator_footerLineHeight = 8;
    public static int TitlePageIndicator_footerPadding = 9;
    public static int TitlePageIndicator_linePosition = 10;
    public static int TitlePageIndicator_selectedBold = 11;
    /**
     * selectedColor is 12 here but 4 in both LinePageIndicator and UnderlinePageIndicator, even
     * though all three index the same ID.
     */
    public static int TitlePageIndicator_selectedColor = 12;
    public static int TitlePageIndicator_titlePadding = 13;
    public static int TitlePageIndicator_topPadding = 14;
    /**
     * UnderlinePageIndicator has five slots. Its android_background at 0 and selectedColor at 4
     * share IDs with other indicator groups, but the positions belong to this array alone.
     */
    public static int UnderlinePageIndicator_android_background = 0;
    public static int UnderlinePageIndicator_fadeDelay = 1;
    public static int UnderlinePageIndicator_fadeLength = 2;
    public static int UnderlinePageIndicator_fades = 3;
    public static int UnderlinePageIndicator_selectedColor = 4;
    /**
     * ViewPagerIndicator has six slots, 0 to 5, backed by six consecutive IDs.
     */
    public static int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
    public static int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
    /**
     * The arrays start null and are assigned in the static block. That block runs during class
     * initialization, before any outside code can read a static field, so callers never see them
     * null.
     */
    public static int[] AutofitTextView;
    public static int[] BatteryProgressBar;
    public static int[] CirclePageIndicator;
    public static int[] ColorPickerView;
    public static int[] CustomImageView;
    public static int[] EmojiPalettesView;
    public static int[] Emojicon;
    public static int[] FloatingActionButton;
    public static int[] JazzyViewPager;
    public static int[] Keyboard;
    public static int[] KeyboardLayoutSet_Element;
    public static int[] KeyboardLayoutSet_Feature;
    public static int[] KeyboardTheme;
    public static int[] KeyboardView;
    public static int[] Keyboard_Case;
    public static int[] Keyboard_GridRows;
    public static int[] Keyboard_Include;
    public static int[] Keyboard_Key;
    public static int[] Keyboard_KeyStyle;
    public static int[] LinePageIndicator;
    public static int[] LoadingIndicatorView;
    public static int[] MainKeyboardView;
    public static int[] MoreKeysKeyboardView;
    public static int[] NiceSpinner;
    public static int[] PullToRefresh;
    public static int[] SeekBarDialogPreference;
    public static int[] ShimmerView;
    public static int[] SingleChoice;
    public static int[] SlidingTabPageIndicator;
    public static int[] SuggestionStripView;
    public static int[] SwipeBackLayout;
    public static int[] TitlePageIndicator;
    public static int[] UnderlinePageIndicator;
    public static int[] ViewPagerIndicator;
    
    static {
        // Each array's length must equal the number of its index constants. This three-element
        // array backs AutofitTextView indices 0 to 2, and an extra constant of 3 would point past
        // its end.
        AutofitTextView = new int[] { 2130969881, 2130970029, 2130970192 };
        BatteryProgressBar = new int[] { 2130969852, 2130970096, 2130970098, 2130970099, 2130970247, 2130970372, 2130970385, 2130970391 };
        // The two smaller leading values explain why CirclePageIndicator's android_ constants take
        // 0 and 1: the array is in ascending order and each constant equals a position.
        CirclePageIndicator = new int[] { 16842948, 16842964, 2130968843, 2130969286, 2130969995, 2130970070, 2130970201, 2130970244, 2130970245 };
        ColorPickerView = new int[] { 2130968638, 2130968639, 2130968958, 2130968959 };
        CustomImageView = new int[] { 2130969128, 2130969129, 2130969130 };
        // This array has 22 elements. The value skipped between its last two IDs appears at
        // position 4 of the Keyboard array, so each table lists only its own attributes.
        EmojiPalettesView = new int[] { 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969459 };
        Emojicon = new int[] { 2130969197, 2130969198, 2130969199, 2130969200 };
        FloatingActionButton = new int[] { 16842766, 2130968686, 2130968687, 2130968763, 2130969191, 2130969214, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969417, 2130969437, 2130969858, 2130970034, 2130970093, 2130970132, 2130970143, 2130970165, 2130970510 };
        JazzyViewPager = new int[] { 2130968650, 2130969277, 2130969979, 2130969980 };
        // This 32-element array backs Keyboard indices 0 to 31. Keeping it in ascending order
        // keeps each constant pointing at the intended slot.
        Keyboard = new int[] { 2130969430, 2130969439, 2130969440, 2130969441, 2130969458, 2130969461, 2130969462, 2130969464, 2130969466, 2130969467, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969478, 2130969479, 2130969481, 2130969484, 2130969485, 2130969621, 2130969627, 2130969628, 2130969631, 2130969900, 2130970100, 2130970400, 2130970465, 2130970517 };
        KeyboardLayoutSet_Element = new int[] { 2130968635, 2130969189, 2130969190, 2130969202, 2130970273 };
        KeyboardLayoutSet_Feature = new int[] { 2130970272 };
        KeyboardTheme = new int[] { 2130969196, 2130969517, 2130969573, 2130969574, 2130969629, 2130969632, 2130969790, 2130969897, 2130969898, 2130969899, 2130970269, 2130970270 };
        KeyboardView = new int[] { 2130969353, 2130969571, 2130969572, 2130969582, 2130969589, 2130969594, 2130969595, 2130969610, 2130969617, 2130970202, 2130970203, 2130970232, 2130970234, 2130970237, 2130970516 };
        Keyboard_Case = new int[] { 2130968891, 2130969073, 2130969407, 2130969498, 2130969519, 2130969520, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969624, 2130969625, 2130969626, 2130969630, 2130969641, 2130969648, 2130969760, 2130969893, 2130969954, 2130969955, 2130970001 };
        Keyboard_GridRows = new int[] { 2130968905, 2130970394 };
        Keyboard_Include = new int[] { 2130969623 };
        // This array has 38 elements, matching Keyboard_Key indices 0 to 37. Its last two values
        // are consecutive, backing visualInsetsLeft and visualInsetsRight.
        Keyboard_Key = new int[] { 2130968626, 2130968642, 2130968688, 2130968904, 2130969354, 2130969570, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580, 2130969581, 2130969583, 2130969586, 2130969587, 2130969588, 2130969590, 2130969591, 2130969592, 2130969593, 2130969603, 2130969604, 2130969608, 2130969609, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969618, 2130969619, 2130969620, 2130969861, 2130969894, 2130970527, 2130970528 };
        Keyboard_KeyStyle = new int[] { 2130970000, 2130970248 };
        LinePageIndicator = new int[] { 16842964, 2130968843, 2130969356, 2130969742, 2130970123, 2130970245, 2130970508 };
        LoadingIndicatorView = new int[] { 2130969505, 2130969514 };
        // This array has 63 elements, matching MainKeyboardView indices 0 to 62. Adding or
        // removing an element shifts every later position, so each MainKeyboardView_ constant
        // after that point must be renumbered to match.
        MainKeyboardView = new int[] { 2130968643, 2130968644, 2130968677, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969489, 2130969584, 2130969585, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969605, 2130969606, 2130969607, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969765, 2130969895, 2130969896, 2130970164, 2130970194, 2130970195, 2130970196, 2130970197, 2130970274, 2130970463, 2130970464 };
        MoreKeysKeyboardView = new int[] { 2130969150 };
        NiceSpinner = new int[] { 2130968659, 2130968683, 2130969416, 2130970393 };
        PullToRefresh = new int[] { 2130970043, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970054, 2130970055, 2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061 };
        SeekBarDialogPreference = new int[] { 2130969864, 2130969883, 2130970242 };
        ShimmerView = new int[] { 2130970080 };
        SingleChoice = new int[] { 2130968576, 2130968577 };
        SlidingTabPageIndicator = new int[] { 2130969506, 2130969510, 2130970505, 2130970506 };
        SuggestionStripView = new int[] { 2130968640, 2130968842, 2130968923, 2130968974, 2130968990, 2130968991, 2130969862, 2130969879, 2130970268, 2130970271 };
        SwipeBackLayout = new int[] { 2130969184, 2130969185, 2130970129, 2130970130, 2130970131 };
        // The three smaller values at the head fill positions 0 to 2, which is why
        // TitlePageIndicator's android_ constants are numbered below every app-defined entry.
        TitlePageIndicator = new int[] { 16842901, 16842904, 16842964, 2130968890, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969740, 2130970122, 2130970123, 2130970444, 2130970460 };
        UnderlinePageIndicator = new int[] { 16842964, 2130969276, 2130969278, 2130969279, 2130970123 };
        // Six consecutive values back ViewPagerIndicator indices 0 to 5, the last table set before
        // initialization completes.
        ViewPagerIndicator = new int[] { 2130970530, 2130970531, 2130970532, 2130970533, 2130970534, 2130970535 };
    }

    /**
     * With its only constructor private, no code outside the class can create an instance, so all
     * access goes through the static tables.
     */
    private R$styleable() {}
}
