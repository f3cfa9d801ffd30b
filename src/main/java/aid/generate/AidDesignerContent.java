/*
 * Draws the bottom action area of one AidDesignerSettingActivity step: a full-size column holding
 * a single LoadingButton. The label is the generate text on the last step and the continue text
 * otherwise. The button is enabled only when the current step's required input in the UI state's
 * config is present, and it shows loading while configState holds a config. Two click handlers,
 * ContinueStepAction and AdvanceStepAction, are cached in the composer and rebuilt only when the
 * values they are keyed on change.
 */
package aid.generate;

import androidx.compose.foundation.layout.FillElement;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import components.ComposeFunctions;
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
    public final c2.v1_2 uiState;
    /**
     * Any non-null value here turns the button's loading state on.
     */
    public final c2.v1_2 configState;

    public AidDesignerContent(int index, int count, AidDesignerSettingActivity aidDesignerSettingActivity, AidRequestConfig aidRequestConfig, c2.v1_2 uiState, c2.v1_2 configState) {
        this.index = index;
        this.count = count;
        this.activity = aidDesignerSettingActivity;
        this.config = aidRequestConfig;
        this.uiState = uiState;
        this.configState = configState;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = ((Integer) changedFlags).intValue();
        int defaultStep = AidDesignerSettingActivity.defaultStep;
        boolean loading = false;
        // The low bits of changedFlags are passed to composer.s. When it returns false, the body
        // is skipped and only composer.H runs.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            KeyboardHider keyboardHider = KeyboardControllerHelper.rememberKeyboardController(composer);
            t2.l_2 focusManager = (t2.l_2) composer.d(o3.p1_2.g_4);
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(fillElement, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // composer.l() must be non-null before a node is emitted; otherwise c2.g_2.f is called
            // and the throw ends composition here.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // While composer.h() is true, a new node is created from nodeFactory. Otherwise the
            // existing node is reused through composer.r().
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, columnPolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The composite key hash is written only on first insertion or when the stored slot
            // value differs from it.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash))) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
            int stepCount = this.count;
            int stepIndex = this.index;
            // The step counts as last when stepIndex equals stepCount - 1. With count 3, index 2
            // shows btn_generate and index 1 shows sub_continue.
            String buttonText = a1.c_2.d(stepIndex == stepCount - 1 ? R$string.btn_generate : R$string.sub_continue, composer);
            c2.v1_2 uiState = this.uiState;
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
            c2.v1_2 configState = this.configState;
            // Loading depends only on configState and not on canContinue, so the two are passed to
            // the button as separate flags.
            if ((AidRequestConfig) configState.getValue() != null) {
                loading = true;
            }
            androidx.compose.ui.d_2 paddingModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.d_2.a_2.a, 16);
            long fontSize = k4.s_2.c(19);
            AidDesignerSettingActivity settingActivity = this.activity;
            // The non-short-circuit | makes every composer check run each time, which || would not
            // do once one check returned true.
            boolean activityChanged = composer.C(settingActivity) | composer.f(stepIndex);
            AidRequestConfig requestConfig = this.config;
            boolean continueChanged = activityChanged | composer.C(requestConfig) | composer.N(uiState);
            Object rememberedContinue = composer.A();
            c2.j_2$a_2$a emptyValue = c2.j_2.a_2.a;
            // The cached continue handler is reused unless one of the checks above reported a
            // change, or the slot still holds the marker c2.j_2.a_2.a on first composition.
            if (continueChanged || rememberedContinue == emptyValue) {
                rememberedContinue = new ContinueStepAction(settingActivity, stepIndex, requestConfig, uiState);
                composer.t(rememberedContinue);
            }
            kotlin.jvm.functions.Function0 continueAction = (kotlin.jvm.functions.Function0) rememberedContinue;
            boolean advanceChanged = composer.f(stepIndex) | composer.C(settingActivity) | composer.C(keyboardHider) | composer.C(focusManager) | composer.f(stepCount);
            Object rememberedAdvance = composer.A();
            // The advance handler is rebuilt under the same rule, keyed on step index, step count,
            // activity, keyboard controller and focus manager.
            if (advanceChanged || rememberedAdvance == emptyValue) {
                AdvanceStepAction advanceStepAction = new AdvanceStepAction(keyboardHider, focusManager, stepIndex, stepCount, settingActivity, configState);
                composer.t(advanceStepAction);
                rememberedAdvance = advanceStepAction;
            }
            ComposeFunctions.LoadingButton(buttonText, paddingModifier, canContinue, loading, 0L, 0L, null, continueAction, fontSize, 0.0f, (kotlin.jvm.functions.Function0) rememberedAdvance, composer, 100663344, 0, 624);
            // composer.u closes the node opened with composer.F above, so the two calls must stay
            // paired.
            composer.u();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
