/*
 * Composable body of the regenerate sheet, which shows at most one panel at a time, chosen by the
 * PanelType held in selectedState. The enum ordinal goes through a switch table, and each case
 * builds or reuses the remembered callbacks its panel needs from the captured state, then renders
 * that panel. Picks flow back through onChange and selectedState. The prompt and image panels also
 * read and write textState, the OtherSheetState and the ScreenState.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.design.AidFunction;
import app.design.AidFunctionKt;
import app.discover.MultiActionLambda;
import app.listeners.ItemListener;
import app.jaltaren.AidRequestConfig;
import app.ui.compose.PhotoGridContent2;
import content.catalog.HueEntity;
import content.catalog.RoomEntity;
import content.catalog.StyleEntity;
import content.catalog.TextureCategoryEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultStateContent implements Function2 {
    /**
     * Gives the current selection for the model, texture, style, room and image panels, and is
     * captured by the image change handler.
     */
    public final AidRequestConfig uiState;
    public final Function1 onChange;
    public final MutableState selectedState;
    /**
     * Holds the hue, texture category, style and room lists that the matching panels show.
     */
    public final CatalogState contentState;
    /**
     * Supplies the sensitive words for the prompt panel, the committed config for the room panel
     * and the edit strategy for the image panel.
     */
    public final ScreenState screenState;
    /**
     * Its text overrides the file the image panel shows, and it is captured by the submit,
     * item-listener and image-reset handlers.
     */
    public final OtherSheetState viewModel;
    /**
     * Second config, read only by the prompt panel (function, prompt, object file) and by the hue
     * panel (its styleId).
     */
    public final AidRequestConfig detailState;
    /**
     * enabled and expanded are captured by the prompt handlers and by ConditionalActions, where
     * they choose which path the confirm action takes.
     */
    public final boolean enabled;
    public final MutableState textState;
    public final boolean expanded;
    public final Function2 contentSlot;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public ResultStateContent(AidRequestConfig uiState, Function1 onChange, MutableState selectedState,
            CatalogState contentState, ScreenState screenState, OtherSheetState viewModel, AidRequestConfig detailState,
            boolean enabled, MutableState textState, boolean expanded,
            Function2 contentSlot, Function0 onClick, Function0 onDismiss, Function0 onConfirm) {
        this.uiState = uiState;
        this.onChange = onChange;
        this.selectedState = selectedState;
        this.contentState = contentState;
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.detailState = detailState;
        this.enabled = enabled;
        this.textState = textState;
        this.expanded = expanded;
        this.contentSlot = contentSlot;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the skip check on the low bits of the incoming flags says no work is needed,
        // skipToGroupEnd keeps the previous output and no panel code runs.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            MutableState mutableState = selectedState;
            PanelType panelType = (PanelType) mutableState.getValue();
            // The table maps the enum ordinal to cases 1 to 7. A null panel type gives -1, which,
            // like any unmapped value, falls to the default branch and renders no panel.
            int ordinal = panelType == null ? -1 : AidResultRegenerateSheetKt.WhenMappings.$SwitchMap$app$ui$callbacks$PanelType[panelType.ordinal()];
            AidRequestConfig aidRequestConfig = uiState;
            Function1 function1 = onChange;
            CatalogState catalog = contentState;
            ScreenState screen = screenState;
            OtherSheetState otherSheetState = viewModel;
            AidRequestConfig aidRequestConfig2 = detailState;
            boolean z = enabled;
            MutableState mutableState2 = textState;
            boolean z2 = expanded;
            Function0 function0 = onDismiss;
            Function0 function02 = onConfirm;
            // Every remember block below follows one rule: it builds a new handler when the slot
            // still holds Empty or when any of its combined change checks reports true; otherwise
            // it reuses the stored handler.
            Object obj3 = Composer.Companion.Empty;
            AidFunction aidFunction = null;
            switch (ordinal) {
                case 1:
                    composer.O(1416992822);
                    String promptHint = AidResultRegenerateSheetKt.getPromptHint(aidRequestConfig2.aidFunction, composer);
                    AidFunction aidFunction2 = aidRequestConfig2.aidFunction;
                    String str = aidRequestConfig2.prompt;
                    // A missing prompt is passed to the panel as an empty string, never as null.
                    if (str == null) {
                        str = "";
                    }
                    List<String> list = screen.sensitiveWords;
                    String str2 = aidRequestConfig2.objectFile;
                    // The prompt change handler captures enabled, textState, expanded and
                    // onChange, so all four feed its change check.
                    boolean changedInstance = composer.changed(z) | composer.N(mutableState2) | composer.changed(z2) | composer.N(function1);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == obj3) {
                        rememberedValue = new PromptChangeHandler(z, z2, function1, mutableState2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function12 = (Function1) rememberedValue;
                    Function2 function2 = contentSlot;
                    // The submit action also captures contentSlot and the OtherSheetState, so a
                    // change to either one rebuilds it.
                    boolean changedInstance2 = composer.N(function2) | composer.changed(z) | composer.N(mutableState2) | composer.N(function1) | composer.N(otherSheetState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == obj3) {
                        rememberedValue2 = new PromptSubmitAction(function2, otherSheetState, z, function1, mutableState2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function03 = (Function0) rememberedValue2;
                    boolean changedInstance3 = composer.changed(z) | composer.N(mutableState2) | composer.N(function1);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == obj3) {
                        // The reset action captures only enabled, onChange and textState.
                        rememberedValue3 = new PromptResetAction(z, function1, mutableState2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    boolean changedActions = composer.changed(z) | composer.N(onClick) | composer.changed(z2) | composer.N(function0) | composer.N(function02) | composer.N(mutableState);
                    Object rememberedActions = composer.rememberedValue();
                    if (changedActions || rememberedActions == obj3) {
                        // On confirm: if enabled, only onClick runs; otherwise, if expanded,
                        // onDismiss runs and then onConfirm; otherwise selectedState is set to
                        // null, which sends the next composition to the empty default branch.
                        rememberedActions = new ConditionalActions(z, onClick, z2, function0, function02, mutableState);
                        composer.updateRememberedValue(rememberedActions);
                    }
                    AidResultRegenerateSheetKt.PromptPanel(promptHint, aidFunction2, str, list, str2, z, function12, function03, (Function0) rememberedValue3, (Function0) rememberedActions, composer, 1572864);
                    composer.I();
                    break;
                case 2:
                    composer.O(1417111438);
                    List<HueEntity> list2 = catalog.hues;
                    // The hue panel takes its highlighted id from detailState.styleId.
                    Integer num = aidRequestConfig2.styleId;
                    boolean changedInstance4 = composer.N(mutableState2);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == obj3) {
                        // Hue picks are handled by MultiActionLambda of kind 3, built around
                        // textState, so only a change to textState rebuilds it.
                        rememberedValue4 = new MultiActionLambda(mutableState2, 3);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    AidResultRegenerateSheetKt.HuePanel(list2, num, (Function1) rememberedValue4, onClick, composer, 0);
                    composer.I();
                    break;
                case 3:
                    composer.O(1416904661);
                    // The model panel reads the current model from uiState. Its handler,
                    // PhotoGridContent2 of kind 1, captures onChange and selectedState.
                    Integer num2 = aidRequestConfig.model;
                    boolean changedInstance5 = composer.N(function1) | composer.N(mutableState);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == obj3) {
                        rememberedValue5 = new PhotoGridContent2(1, function1, mutableState);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    AidResultRegenerateSheetKt.ModelPanel(num2, (Function1) rememberedValue5, composer, 0);
                    composer.I();
                    break;
                case 4:
                    composer.O(1416914812);
                    List<TextureCategoryEntity> list3 = catalog.textureCategories;
                    // Texture categories are shown with uiState.hueId as the current value.
                    Integer num3 = aidRequestConfig.hueId;
                    boolean changedInstance6 = composer.N(function1) | composer.N(mutableState);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == obj3) {
                        rememberedValue6 = new TextureCategorySelectHandler(mutableState, function1);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    AidResultRegenerateSheetKt.TextureCategoryPanel(list3, num3, (Function1) rememberedValue6, composer, 0);
                    composer.I();
                    break;
                case 5:
                    composer.O(1416926252);
                    List<StyleEntity> list4 = catalog.styles;
                    Integer num4 = aidRequestConfig.styleId;
                    AidFunction aidFunction3 = aidRequestConfig.aidFunction;
                    // The function's ordinal goes through its own table. Mapped case 3 selects
                    // garden_cover, case 4 selects pool_cover, and every other value, including a
                    // null function (-1), keeps url. Example: a function that maps to 4 makes
                    // StylePanel read pool_cover.
                    int ordinal2 = aidFunction3 == null ? -1 : AidFunctionKt.WhenMappings.$SwitchMap$app$design$AidFunction[aidFunction3.ordinal()];
                    String str3 = "url";
                    if (ordinal2 == 3) {
                        str3 = "garden_cover";
                    } else if (ordinal2 == 4) {
                        str3 = "pool_cover";
                    }
                    boolean changedInstance7 = composer.N(function1) | composer.N(mutableState);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedInstance7 || rememberedValue7 == obj3) {
                        rememberedValue7 = new StyleSelectHandler(mutableState, function1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    AidResultRegenerateSheetKt.StylePanel(list4, num4, str3, (Function1) rememberedValue7, composer, 0);
                    composer.I();
                    break;
                case 6:
                    composer.O(1416940159);
                    AidRequestConfig aidRequestConfig3 = screen.committedConfig;
                    // If there is no committed config, or it has no function, the room panel falls
                    // back to SPACE_DESIGNER.
                    if (aidRequestConfig3 != null) {
                        aidFunction = aidRequestConfig3.aidFunction;
                    }
                    if (aidFunction == null) {
                        aidFunction = AidFunction.SPACE_DESIGNER;
                    }
                    List<RoomEntity> list5 = catalog.rooms;
                    Integer num5 = aidRequestConfig.roomId;
                    boolean changedInstance8 = composer.N(function1) | composer.N(mutableState);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == obj3) {
                        rememberedValue8 = new RoomSelectHandler(mutableState, function1);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    AidResultRegenerateSheetKt.RoomPanel(aidFunction, list5, num5, (Function1) rememberedValue8, composer, 0);
                    composer.I();
                    break;
                case 7:
                    composer.O(975945775);
                    // The image panel shows the OtherSheetState text when it is set; only a null
                    // text leads to the file fallback below.
                    String value = otherSheetState.text.getValue();
                    if (value == null) {
                        EditStrategy editStrategy = screen.strategy;
                        int ordinal3 = editStrategy == null ? -1 : AidResultRegenerateSheetKt.WhenMappings.$SwitchMap$app$ui$callbacks$EditMode[editStrategy.ordinal()];
                        // Edit mode 1 prefers maskFile and falls back to objectFile. Any other
                        // mode, including a null strategy (-1), prefers objectFile and falls back
                        // to maskFile. If both files are null, value stays null.
                        if (ordinal3 == 1) {
                            String str4 = aidRequestConfig.maskFile;
                            str4 = str4 == null ? aidRequestConfig.objectFile : str4;
                            value = str4;
                        } else {
                            String str5 = aidRequestConfig.objectFile;
                            value = str5 == null ? aidRequestConfig.maskFile : str5;
                        }
                    }
                    boolean changedInstance9 = composer.N(otherSheetState);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == obj3) {
                        // ItemListener of kind 1 and ImageResetAction both capture only the
                        // OtherSheetState, so they are rebuilt only when it changes.
                        rememberedValue9 = new ItemListener(otherSheetState, 1);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function0 function04 = (Function0) rememberedValue9;
                    boolean changedInstance10 = composer.N(otherSheetState);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changedInstance10 || rememberedValue10 == obj3) {
                        rememberedValue10 = new ImageResetAction(otherSheetState);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Function0 function05 = (Function0) rememberedValue10;
                    // The image change handler depends on uiState, screenState, onChange and
                    // selectedState, and a change in any of them rebuilds it.
                    boolean changed = composer.C(aidRequestConfig) | composer.C(screen) | composer.N(function1) | composer.N(mutableState);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changed || rememberedValue11 == obj3) {
                        rememberedValue11 = new ImageChangeHandler(aidRequestConfig, screen, function1, mutableState);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    AidResultRegenerateSheetKt.ImagePanel(value, function04, function05, (Function1) rememberedValue11, composer, 0);
                    composer.I();
                    break;
                default:
                    composer.O(1417129293);
                    composer.I();
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
