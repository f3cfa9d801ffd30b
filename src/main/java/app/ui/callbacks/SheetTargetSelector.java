/*
 * Callback for choosing a sheet: it maps the chosen PanelType to a texture mode, stores a new
 * draft or null in $promptState, and then makes the chosen panel the active sheet.
 */
package app.ui.callbacks;

import app.jaltaren.AidRequestConfig;
import app.jaltaren.TextureParamMode;

public final class SheetTargetSelector implements kotlin.jvm.functions.Function1 {
    public final boolean $isSelected;
    public final AidRequestConfig $style;
    public final androidx.compose.runtime.MutableState $promptState;
    public final androidx.compose.runtime.MutableState $activeSheetState;

    public SheetTargetSelector(boolean isSelected, AidRequestConfig style, androidx.compose.runtime.MutableState promptState, androidx.compose.runtime.MutableState activeSheetState) {
        this.$isSelected = isSelected;
        this.$style = style;
        this.$promptState = promptState;
        this.$activeSheetState = activeSheetState;
    }

    /**
     * The form the regenerate sheet's bottom dialog (BottomDialogContent) builds it in: its two
     * holders are the remembered mutable states, read there through State.
     */
    public SheetTargetSelector(boolean isSelected, AidRequestConfig style, androidx.compose.runtime.State promptState, androidx.compose.runtime.State activeSheetState) {
        this(isSelected, style, (androidx.compose.runtime.MutableState) promptState, (androidx.compose.runtime.MutableState) activeSheetState);
    }

    @Override
    public final Object invoke(Object p1) {
        RegenerateSheetType targetSheet = (RegenerateSheetType) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetSheet, "targetSheet");
        int ordinal = targetSheet.ordinal();
        WallFloorRegenerateDraft noDraft = null;
        TextureParamMode mode;
        // Ordinal 5 maps to PROMPT and 6 to TEXTURE; every other ordinal gives no mode.
        if (ordinal != 5) {
            if (ordinal != 6) {
                mode = null;
            } else {
                mode = TextureParamMode.TEXTURE;
            }
        } else {
            mode = TextureParamMode.PROMPT;
        }
        // A draft exists only when $isSelected is true and a mode was found; for example, ordinal
        // 5 with $isSelected false still stores null.
        WallFloorRegenerateDraft draft = $isSelected && mode != null ? new WallFloorRegenerateDraft($style, mode) : noDraft;
        // The draft is written before the active sheet, so $promptState is always updated first.
        $promptState.setValue(draft);
        $activeSheetState.setValue(targetSheet);
        return kotlin.Unit.INSTANCE;
    }
}
