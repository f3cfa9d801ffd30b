/*
 * Holds IDs of style and theme resources, applied through setTheme, a ContextThemeWrapper or a
 * view's defStyleRes argument.
 */
package com.lansalix.ai.chat.assistant.robot;

public final class R$style {
    public static final int BoldText = 2132017466;
    public static final int BottomTabSelect = 2132017467;
    public static final int BottomTabUnselect = 2132017468;
    public static final int CustomAlertDialogStyle = 2132017474;
    public static final int CustomBottomSheetDialogTheme = 2132017475;
    public static final int CustomMaterialAlertDialog = 2132017476;
    public static final int GoogleSansRegular = 2132017522;
    public static final int MediumText = 2132017562;
    public static final int MySpinnerStyle = 2132017584;
    public static final int RegularText = 2132017634;
    public static final int SemiBoldText = 2132017655;
    public static final int ShapeAppearanceOverlay_App_Circle = 2132017687;
    /**
     * A theme ID given to setTheme affects only views inflated afterwards, so it has to be set
     * before setContentView.
     */
    public static final int Theme_BaseAIProject = 2132017886;
    public static final int Theme_SpecialStart = 2132017973;

    private R$style() {
    }
}
