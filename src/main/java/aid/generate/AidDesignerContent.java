/*
 * Draws the bottom action area of one AidDesignerSettingActivity step: a full-size column holding
 * a single LoadingButton. The label is the generate text on the last step and the continue text
 * otherwise. The button is enabled only when the current step's required input in the UI state's
 * config is present, and it shows loading while configState holds a config. Two click handlers,
 * ContinueStepAction and AdvanceStepAction, are cached in the composer and rebuilt only when the
 * values they are keyed on change.
 */
package aid.generate;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.KeyboardControllerHelper;
import app.ui.compose.KeyboardHider;
import app.jaltaren.AidDesignerSettingUiState;
import app.jaltaren.AidRequestConfig;

public final class AidDesignerContent implements kotlin.jvm.functions.Function2 {
    /**
     * This is the step's position counted from zero; with count 4, index 3 is the last step and
     * gets the generate label.
     */
    public final int index;
    public final int count;
    public final AidDesignerSettingActivity activity;
    public final AidRequestConfig config;
    public final androidx.compose.runtime.MutableState uiState;
    /**
     * Any non-null value here turns the button's loading state on.
     */
    public final androidx.compose.runtime.MutableState configState;

    public AidDesignerContent(int index, int count, AidDesignerSettingActivity aidDesignerSettingActivity, AidRequestConfig aidRequestConfig, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState configState) {
        this.index = index;
        this.count = count;
        this.activity = aidDesignerSettingActivity;
        this.config = aidRequestConfig;
        this.uiState = uiState;
        this.configState = configState;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) changedFlags).intValue();
        int defaultStep = AidDesignerSettingActivity.defaultStep;
        boolean loading = false;
        // The low bits of changedFlags are passed to composer.s. When it returns false, the body
        // is skipped and only composer.H runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            KeyboardHider keyboardHider = KeyboardControllerHelper.rememberKeyboardController(composer);
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // composer.l() must be non-null before a node is emitted; otherwise c2.g_2.f is called
            // and the throw ends composition here.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While composer.h() is true, a new node is created from nodeFactory. Otherwise the
            // existing node is reused through composer.r().
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on first insertion or when the stored slot
            // value differs from it.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            int stepCount = this.count;
            int stepIndex = this.index;
            // The step counts as last when stepIndex equals stepCount - 1. With count 3, index 2
            // shows btn_generate and index 1 shows sub_continue.
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(stepIndex == stepCount - 1 ? R.string.btn_generate : R.string.sub_continue, composer, 0);
            androidx.compose.runtime.MutableState uiState = this.uiState;
            AidDesignerSettingUiState aidDesignerSettingUiState = (AidDesignerSettingUiState) uiState.getValue();
            ImageContent imageContent = aidDesignerSettingUiState.currentStepType;
            // Whether the current step has the input it needs to continue
            boolean canContinue;
            // While a floor plan is being refined on the FloorPlanPrompt step, the button stays
            // disabled whatever the config holds.
            if (!aidDesignerSettingUiState.floorPlanRefining || imageContent != ImageContent.FloorPlanPrompt) {
                AidRequestConfig aidRequestConfig = aidDesignerSettingUiState.config;
                if (aidRequestConfig != null) {
                    Integer styleId = aidRequestConfig.styleId;
                    String prompt = aidRequestConfig.prompt;
                    String file = aidRequestConfig.file;
                    // A null step type becomes -1 and disables the button. Other types are looked
                    // up through the switch map, so the case numbers follow that map rather than
                    // the enum ordinal.
                    switch (imageContent == null ? -1 : AidDesignerSettingUiState.TextureModeSwitchMap.$SwitchMap$rq$h2_2[imageContent.ordinal()]) {
                        case -1:
                            canContinue = false;
                            break;
                        case 1:
                            // Case 1 needs only a non-empty file.
                            canContinue = file.length() > 0;
                            break;
                        case 2:
                        case 3:
                            // Cases 2 and 3 need a non-empty file and a prompt that is non-null
                            // and not rejected by kotlin.text.StringsKt.isBlank. For example, file "a.jpg" with a null
                            // prompt stays disabled.
                            canContinue = (file.length() <= 0 || prompt == null || kotlin.text.StringsKt.isBlank(prompt)) ? false : true;
                            break;
                        case 4:
                            // Case 4 needs only a chosen room.
                            canContinue = aidRequestConfig.roomId != null;
                            break;
                        case 5:
                        case 6:
                            canContinue = true;
                            break;
                        case 7:
                            // Case 7 needs only a chosen style.
                            canContinue = styleId != null;
                            break;
                        case 8:
                            // Case 8 needs a file and then one more input that depends on
                            // textureParamMode: ordinal 0 checks styleId, ordinal 1 checks the
                            // prompt, and any other ordinal throws kotlin.NoWhenBranchMatchedException.
                            if (file.length() > 0) {
                                int ordinal = aidDesignerSettingUiState.textureParamMode.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        throw new kotlin.NoWhenBranchMatchedException();
                                    }
                                    canContinue = (prompt == null || kotlin.text.StringsKt.isBlank(prompt)) ? false : true;
                                } else {
                                    canContinue = styleId != null;
                                }
                            } else {
                                canContinue = false;
                            }
                            break;
                        default:
                            // A switch-map value outside 1 to 8 throws kotlin.NoWhenBranchMatchedException instead of picking
                            // an enabled state.
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    canContinue = false;
                }
            } else {
                canContinue = false;
            }
            androidx.compose.runtime.MutableState configState = this.configState;
            // Loading depends only on configState and not on canContinue, so the two are passed to
            // the button as separate flags.
            if ((AidRequestConfig) configState.getValue() != null) {
                loading = true;
            }
            androidx.compose.ui.Modifier paddingModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 16);
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(19);
            AidDesignerSettingActivity settingActivity = this.activity;
            // The non-short-circuit | makes every composer check run each time, which || would not
            // do once one check returned true.
            boolean activityChanged = composer.changed(settingActivity) | composer.changed(stepIndex);
            AidRequestConfig requestConfig = this.config;
            boolean continueChanged = activityChanged | composer.changed(requestConfig) | composer.changedInstance(uiState);
            Object rememberedContinue = composer.rememberedValue();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The cached continue handler is reused unless one of the checks above reported a
            // change, or the slot still holds the marker c2.j_2.a_2.a on first composition.
            if (continueChanged || rememberedContinue == emptyValue) {
                rememberedContinue = new ContinueStepAction(settingActivity, stepIndex, requestConfig, uiState);
                composer.updateRememberedValue(rememberedContinue);
            }
            kotlin.jvm.functions.Function0 continueAction = (kotlin.jvm.functions.Function0) rememberedContinue;
            boolean advanceChanged = composer.changed(stepIndex) | composer.changed(settingActivity) | composer.changed(keyboardHider) | composer.changed(focusManager) | composer.changed(stepCount);
            Object rememberedAdvance = composer.rememberedValue();
            // The advance handler is rebuilt under the same rule, keyed on step index, step count,
            // activity, keyboard controller and focus manager.
            if (advanceChanged || rememberedAdvance == emptyValue) {
                AdvanceStepAction advanceStepAction = new AdvanceStepAction(keyboardHider, focusManager, stepIndex, stepCount, settingActivity, configState);
                composer.updateRememberedValue(advanceStepAction);
                rememberedAdvance = advanceStepAction;
            }
            ComposeExtKt.LoadingButton(buttonText, paddingModifier, canContinue, loading, 0L, 0L, null, continueAction, fontSize, 0.0f, (kotlin.jvm.functions.Function0) rememberedAdvance, composer, 100663344, 0, 624);
            // composer.u closes the node opened with composer.F above, so the two calls must stay
            // paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
