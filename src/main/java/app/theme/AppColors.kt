/*
 * The app's colour scheme: ProviderTheme builds one for each mode from ColorPalette, passing the
 * colours by position (col0 to col61), and publishes it through LocalAppColors. Composables read
 * the colours by role; each role property gives the colour of one position, the same one that
 * AppColorSlots hands to Java callers as a packed value. The positions were given their roles
 * from the colours the two schemes put there: col0 is the page background (white in the light
 * scheme, black in the dark one), col1 to col3 the text and icon colour that contrasts with it,
 * col4 and col5 the fixed greys of secondary and hint text, col6 and col41 the brand green of the
 * light scheme, col8 to col16 the card, surface, field, sheet, divider and tab greys, and col61
 * the colour of text on buttons.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The constructor takes the 62 colours in position order and packs each colour's 64-bit value into
 * the LongArray handed to AppColorSlots. The role getters below then read from those slots, so
 * Kotlin readers and Java readers see the same numbers. Every constructor parameter is a val,
 * which is what the Immutable marker declares to Compose, so composables reading a scheme can
 * treat it as stable.
 */
@Immutable
class AppColors(
    val col0: Color,
    val col1: Color,
    val col2: Color,
    val col3: Color,
    val col4: Color,
    val col5: Color,
    val col6: Color,
    val col7: Color,
    val col8: Color,
    val col9: Color,
    val col10: Color,
    val col11: Color,
    val col12: Color,
    val col13: Color,
    val col14: Color,
    val col15: Color,
    val col16: Color,
    val col17: Color,
    val col18: Color,
    val col19: Color,
    val col20: Color,
    val col21: Color,
    val col22: Color,
    val col23: Color,
    val col24: Color,
    val col25: Color,
    val col26: Color,
    val col27: Color,
    val col28: Color,
    val col29: Color,
    val col30: Color,
    val col31: Color,
    val col32: Color,
    val col33: Color,
    val col34: Color,
    val col35: Color,
    val col36: Color,
    val col37: Color,
    val col38: Color,
    val col39: Color,
    val col40: Color,
    val col41: Color,
    val col42: Color,
    val col43: Color,
    val col44: Color,
    val col45: Color,
    val col46: Color,
    val col47: Color,
    val col48: Color,
    val col49: Color,
    val col50: Color,
    val col51: Color,
    val col52: Color,
    val col53: Color,
    val col54: Color,
    val col55: Color,
    val col56: Color,
    val col57: Color,
    val col58: Color,
    val col59: Color,
    val col60: Color,
    val col61: Color
) : AppColorSlots(
    longArrayOf(
        col0.value.toLong(),
        col1.value.toLong(),
        col2.value.toLong(),
        col3.value.toLong(),
        col4.value.toLong(),
        col5.value.toLong(),
        col6.value.toLong(),
        col7.value.toLong(),
        col8.value.toLong(),
        col9.value.toLong(),
        col10.value.toLong(),
        col11.value.toLong(),
        col12.value.toLong(),
        col13.value.toLong(),
        col14.value.toLong(),
        col15.value.toLong(),
        col16.value.toLong(),
        col17.value.toLong(),
        col18.value.toLong(),
        col19.value.toLong(),
        col20.value.toLong(),
        col21.value.toLong(),
        col22.value.toLong(),
        col23.value.toLong(),
        col24.value.toLong(),
        col25.value.toLong(),
        col26.value.toLong(),
        col27.value.toLong(),
        col28.value.toLong(),
        col29.value.toLong(),
        col30.value.toLong(),
        col31.value.toLong(),
        col32.value.toLong(),
        col33.value.toLong(),
        col34.value.toLong(),
        col35.value.toLong(),
        col36.value.toLong(),
        col37.value.toLong(),
        col38.value.toLong(),
        col39.value.toLong(),
        col40.value.toLong(),
        col41.value.toLong(),
        col42.value.toLong(),
        col43.value.toLong(),
        col44.value.toLong(),
        col45.value.toLong(),
        col46.value.toLong(),
        col47.value.toLong(),
        col48.value.toLong(),
        col49.value.toLong(),
        col50.value.toLong(),
        col51.value.toLong(),
        col52.value.toLong(),
        col53.value.toLong(),
        col54.value.toLong(),
        col55.value.toLong(),
        col56.value.toLong(),
        col57.value.toLong(),
        col58.value.toLong(),
        col59.value.toLong(),
        col60.value.toLong(),
        col61.value.toLong()
    )
) {
    // Each role getter reverses the packing: it reads the slot's Long and turns it back into a
    // Color through toULong. toLong and toULong only reinterpret the same 64 bits, so nothing is
    // lost even when the top bit is set. For opaque black, Color(0xFF000000), the value
    // 0xFF00000000000000 is stored as the negative Long -72057594037927936 and comes back as the
    // same ULong. Reading through the AppColorSlots type makes the name resolve to the slot's
    // packed Long rather than to the Color property being declared here.
    val background: Color get() = Color((this as AppColorSlots).background.toULong())
    val primary: Color get() = Color((this as AppColorSlots).primary.toULong())
    val onPrimary: Color get() = Color((this as AppColorSlots).onPrimary.toULong())
    // There are 120 role getters over 62 positions, so at least 58 of them share a position with
    // another role. A role's colour follows the slot it reads. Retinting one role therefore goes
    // through the position AppColorSlots gives it, and the constructor parameters stay as they
    // are.
    val backgroundColor: Color get() = Color((this as AppColorSlots).backgroundColor.toULong())
    val canvasBackground: Color get() = Color((this as AppColorSlots).canvasBackground.toULong())
    val primaryColor: Color get() = Color((this as AppColorSlots).primaryColor.toULong())
    val textPrimary: Color get() = Color((this as AppColorSlots).textPrimary.toULong())
    val text: Color get() = Color((this as AppColorSlots).text.toULong())
    val textColor: Color get() = Color((this as AppColorSlots).textColor.toULong())
    val primaryText: Color get() = Color((this as AppColorSlots).primaryText.toULong())
    val title: Color get() = Color((this as AppColorSlots).title.toULong())
    val titleColor: Color get() = Color((this as AppColorSlots).titleColor.toULong())
    val inputText: Color get() = Color((this as AppColorSlots).inputText.toULong())
    val textInput: Color get() = Color((this as AppColorSlots).textInput.toULong())
    val bodyText: Color get() = Color((this as AppColorSlots).bodyText.toULong())
    val messageText: Color get() = Color((this as AppColorSlots).messageText.toULong())
    val contentColor: Color get() = Color((this as AppColorSlots).contentColor.toULong())
    val buttonContent: Color get() = Color((this as AppColorSlots).buttonContent.toULong())
    val chipContent: Color get() = Color((this as AppColorSlots).chipContent.toULong())
    val mirroredContentColor: Color get() = Color((this as AppColorSlots).mirroredContentColor.toULong())
    val iconTint: Color get() = Color((this as AppColorSlots).iconTint.toULong())
    val iconColor: Color get() = Color((this as AppColorSlots).iconColor.toULong())
    val tint: Color get() = Color((this as AppColorSlots).tint.toULong())
    val toolIconTint: Color get() = Color((this as AppColorSlots).toolIconTint.toULong())
    val buttonIcon: Color get() = Color((this as AppColorSlots).buttonIcon.toULong())
    val guideArrow: Color get() = Color((this as AppColorSlots).guideArrow.toULong())
    val handleColor: Color get() = Color((this as AppColorSlots).handleColor.toULong())
    val textSecondary: Color get() = Color((this as AppColorSlots).textSecondary.toULong())
    val secondaryText: Color get() = Color((this as AppColorSlots).secondaryText.toULong())
    val labelText: Color get() = Color((this as AppColorSlots).labelText.toULong())
    val textHint: Color get() = Color((this as AppColorSlots).textHint.toULong())
    val hint: Color get() = Color((this as AppColorSlots).hint.toULong())
    val hintColor: Color get() = Color((this as AppColorSlots).hintColor.toULong())
    val hintTextColor: Color get() = Color((this as AppColorSlots).hintTextColor.toULong())
    val accent: Color get() = Color((this as AppColorSlots).accent.toULong())
    val accentColor: Color get() = Color((this as AppColorSlots).accentColor.toULong())
    val activeColor: Color get() = Color((this as AppColorSlots).activeColor.toULong())
    val textAccent: Color get() = Color((this as AppColorSlots).textAccent.toULong())
    val highlightColor: Color get() = Color((this as AppColorSlots).highlightColor.toULong())
    val activeBorderColor: Color get() = Color((this as AppColorSlots).activeBorderColor.toULong())
    val activeOutlineColor: Color get() = Color((this as AppColorSlots).activeOutlineColor.toULong())
    val accentYellow: Color get() = Color((this as AppColorSlots).accentYellow.toULong())
    val activeBorder: Color get() = Color((this as AppColorSlots).activeBorder.toULong())
    val disabled: Color get() = Color((this as AppColorSlots).disabled.toULong())
    val iconDisabled: Color get() = Color((this as AppColorSlots).iconDisabled.toULong())
    val inactiveColor: Color get() = Color((this as AppColorSlots).inactiveColor.toULong())
    val unselectedColor: Color get() = Color((this as AppColorSlots).unselectedColor.toULong())
    val tabUnselected: Color get() = Color((this as AppColorSlots).tabUnselected.toULong())
    val stepInactive: Color get() = Color((this as AppColorSlots).stepInactive.toULong())
    val buttonDisabled: Color get() = Color((this as AppColorSlots).buttonDisabled.toULong())
    val disabledButtonColor: Color get() = Color((this as AppColorSlots).disabledButtonColor.toULong())
    val cardBackground: Color get() = Color((this as AppColorSlots).cardBackground.toULong())
    val card: Color get() = Color((this as AppColorSlots).card.toULong())
    val itemBackground: Color get() = Color((this as AppColorSlots).itemBackground.toULong())
    val result: Color get() = Color((this as AppColorSlots).result.toULong())
    val surface: Color get() = Color((this as AppColorSlots).surface.toULong())
    val surfaceColor: Color get() = Color((this as AppColorSlots).surfaceColor.toULong())
    val dialogBackground: Color get() = Color((this as AppColorSlots).dialogBackground.toULong())
    val popupBackground: Color get() = Color((this as AppColorSlots).popupBackground.toULong())
    val containerBackground: Color get() = Color((this as AppColorSlots).containerBackground.toULong())
    val inputBackground: Color get() = Color((this as AppColorSlots).inputBackground.toULong())
    val fieldBackground: Color get() = Color((this as AppColorSlots).fieldBackground.toULong())
    val bgField: Color get() = Color((this as AppColorSlots).bgField.toULong())
    val chipBackground: Color get() = Color((this as AppColorSlots).chipBackground.toULong())
    val promptBackground: Color get() = Color((this as AppColorSlots).promptBackground.toULong())
    val optionsBackground: Color get() = Color((this as AppColorSlots).optionsBackground.toULong())
    val tipsBackground: Color get() = Color((this as AppColorSlots).tipsBackground.toULong())
    val tipBackground: Color get() = Color((this as AppColorSlots).tipBackground.toULong())
    // Each getter reads the AppColorSlots member of exactly its own name, so a role added here
    // needs a member of that name there too. Otherwise the getter has nothing to read.
    val tabText: Color get() = Color((this as AppColorSlots).tabText.toULong())
    val popupText: Color get() = Color((this as AppColorSlots).popupText.toULong())
    val tipsText: Color get() = Color((this as AppColorSlots).tipsText.toULong())
    val tipText: Color get() = Color((this as AppColorSlots).tipText.toULong())
    val sheetBackground: Color get() = Color((this as AppColorSlots).sheetBackground.toULong())
    val bottomSheetBackground: Color get() = Color((this as AppColorSlots).bottomSheetBackground.toULong())
    val guideBackground: Color get() = Color((this as AppColorSlots).guideBackground.toULong())
    val inactiveBorder: Color get() = Color((this as AppColorSlots).inactiveBorder.toULong())
    val divider: Color get() = Color((this as AppColorSlots).divider.toULong())
    val dividerColor: Color get() = Color((this as AppColorSlots).dividerColor.toULong())
    val separator: Color get() = Color((this as AppColorSlots).separator.toULong())
    val outline: Color get() = Color((this as AppColorSlots).outline.toULong())
    val outlineColor: Color get() = Color((this as AppColorSlots).outlineColor.toULong())
    val border: Color get() = Color((this as AppColorSlots).border.toULong())
    val borderColor: Color get() = Color((this as AppColorSlots).borderColor.toULong())
    val cardBorder: Color get() = Color((this as AppColorSlots).cardBorder.toULong())
    val strokeColor: Color get() = Color((this as AppColorSlots).strokeColor.toULong())
    val itemBorder: Color get() = Color((this as AppColorSlots).itemBorder.toULong())
    val imageBorder: Color get() = Color((this as AppColorSlots).imageBorder.toULong())
    val containerBorder: Color get() = Color((this as AppColorSlots).containerBorder.toULong())
    val frameColor: Color get() = Color((this as AppColorSlots).frameColor.toULong())
    val dashedColor: Color get() = Color((this as AppColorSlots).dashedColor.toULong())
    val selectedTabBackground: Color get() = Color((this as AppColorSlots).selectedTabBackground.toULong())
    val tabBackground: Color get() = Color((this as AppColorSlots).tabBackground.toULong())
    val stepLabelBackground: Color get() = Color((this as AppColorSlots).stepLabelBackground.toULong())
    val imageBackground: Color get() = Color((this as AppColorSlots).imageBackground.toULong())
    val previewBackground: Color get() = Color((this as AppColorSlots).previewBackground.toULong())
    val functionBackground: Color get() = Color((this as AppColorSlots).functionBackground.toULong())
    val placeholderColor: Color get() = Color((this as AppColorSlots).placeholderColor.toULong())
    val trackColor: Color get() = Color((this as AppColorSlots).trackColor.toULong())
    val inactiveBorderColor: Color get() = Color((this as AppColorSlots).inactiveBorderColor.toULong())
    val buttonBackground: Color get() = Color((this as AppColorSlots).buttonBackground.toULong())
    val voiceButtonBackground: Color get() = Color((this as AppColorSlots).voiceButtonBackground.toULong())
    val badgeColor: Color get() = Color((this as AppColorSlots).badgeColor.toULong())
    val scrim: Color get() = Color((this as AppColorSlots).scrim.toULong())
    val overlayColor: Color get() = Color((this as AppColorSlots).overlayColor.toULong())
    val maskColor: Color get() = Color((this as AppColorSlots).maskColor.toULong())
    val thumbShadowColor: Color get() = Color((this as AppColorSlots).thumbShadowColor.toULong())
    val overlayBackground: Color get() = Color((this as AppColorSlots).overlayBackground.toULong())
    val progress: Color get() = Color((this as AppColorSlots).progress.toULong())
    val progressColor: Color get() = Color((this as AppColorSlots).progressColor.toULong())
    val loadingIndicator: Color get() = Color((this as AppColorSlots).loadingIndicator.toULong())
    val fillColor: Color get() = Color((this as AppColorSlots).fillColor.toULong())
    val textOnScrim: Color get() = Color((this as AppColorSlots).textOnScrim.toULong())
    val thumbColor: Color get() = Color((this as AppColorSlots).thumbColor.toULong())
    val buttonText: Color get() = Color((this as AppColorSlots).buttonText.toULong())
    val buttonTextColor: Color get() = Color((this as AppColorSlots).buttonTextColor.toULong())
    val textOnAccent: Color get() = Color((this as AppColorSlots).textOnAccent.toULong())
    val onBadgeColor: Color get() = Color((this as AppColorSlots).onBadgeColor.toULong())
    val badgeText: Color get() = Color((this as AppColorSlots).badgeText.toULong())
    val actionTextColor: Color get() = Color((this as AppColorSlots).actionTextColor.toULong())
    val overlayContent: Color get() = Color((this as AppColorSlots).overlayContent.toULong())
}

/**
 * The scheme's composition local, also reachable as AppColorsKt.LocalAppColors from Java.
 */
@JvmField
val LocalAppColors = ProviderTheme.LocalAppColors
