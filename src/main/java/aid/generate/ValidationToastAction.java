/*
 * Shows a toast naming the input still missing on one designer step. It looks up the step's type
 * in the registry, maps it through a switch table, and picks a string from the request's function,
 * the texture mode, or the file and prompt fields. Step types without a case show nothing.
 */
package aid.generate;

import app.jaltaren.AidDesignerSettingUiState;
import app.jaltaren.AidRequestConfig;
import app.jaltaren.TextureParamMode;
import app.chat.support.ToastUtils;

import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity.SwitchMapHolder;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepRegistry;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class ValidationToastAction implements Function0 {
    public final AidDesignerSettingActivity activity;
    public final int stepIndex;
    public final AidRequestConfig request;
    public final v1_2 state;

    public ValidationToastAction(AidDesignerSettingActivity activity, int stepIndex, AidRequestConfig request, v1_2 state) {
        this.activity = activity;
        this.stepIndex = stepIndex;
        this.request = request;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        AidDesignerSettingActivity activity = this.activity;
        AidStepRegistry registry = activity.designerSettings;

        ImageContent step = null;
        if (registry != null) {
            // A null registry or a null step gives i = -1. No case matches -1, so no toast is
            // shown.
            step = registry.stepAt(stepIndex);
        }

        int i = step == null ? -1 : SwitchMapHolder.ImageContentMap[step.ordinal()];

        // Pick the toast that names the input still missing for the current step.
        AidRequestConfig aidRequestConfig = this.request;
        Number num = null;
        switch (i) {
            case 1: {
                // The function's ordinal picks the image to ask for: 1 asks for a garden, 2 for a
                // building, 13 for a pool, and any other value for a room.
                int iType = aidRequestConfig.aidFunction.ordinal();
                if (iType == 1) {
                    num = Integer.valueOf((int) R.string.aid_select_garden_image_toast);
                } else if (iType == 2) {
                    num = Integer.valueOf((int) R.string.aid_select_building_image_toast);
                } else if (iType != 13) {
                    num = Integer.valueOf((int) R.string.aid_select_room_image_toast);
                } else {
                    num = Integer.valueOf((int) R.string.aid_select_pool_image_toast);
                }
                break;
            }
            case 2: {
                // Unlike case 1, this case goes through the AidFunctionMap table. Only a mapped
                // value of 14 asks for a building type, and every other value asks for a room
                // type.
                int iType = SwitchMapHolder.AidFunctionMap[aidRequestConfig.aidFunction.ordinal()];

                if (iType == 14) {
                    num = Integer.valueOf((int) R.string.aid_select_building_type_toast);
                } else {
                    num = Integer.valueOf((int) R.string.aid_select_room_type_toast);
                }
                break;
            }
            case 4: {
                num = Integer.valueOf((int) R.string.aid_select_room_style_toast);
                break;
            }
            case 6: {
                // The texture mode is read from the live UI state at invoke time, not from the
                // request.
                AidDesignerSettingUiState sUiState = (AidDesignerSettingUiState) this.state.getValue();
                TextureParamMode mode = sUiState.textureParamMode;

                // In TEXTURE mode only the texture toast is possible. In the other mode the same
                // file and prompt checks as cases 7 and 8 apply.
                if (mode == TextureParamMode.TEXTURE) {
                    num = Integer.valueOf((int) R.string.aid_select_texture_toast);
                } else {
                    String file = aidRequestConfig.file;
                    // An empty file path has priority and asks for an image, before the prompt is
                    // checked.
                    if (file.length() == 0) {
                        num = Integer.valueOf((int) R.string.aid_select_room_image_toast);
                    } else {
                        String p = aidRequestConfig.prompt;
                        // A non-null prompt for which StringsKt.isBlank returns false leaves num null,
                        // so no toast is shown. A null prompt, or one that StringsKt.isBlank flags, asks
                        // for a prompt.
                        if (p != null) {
                            if (!StringsKt.isBlank(p)) {
                                break;
                            }
                        }
                        num = Integer.valueOf((int) R.string.aid_input_prompt_toast);
                    }
                }
                break;
            }
            case 7:
            case 8: {
                // The file must be non-null here, because length() is called on it directly.
                String file = aidRequestConfig.file;
                if (file.length() == 0) {
                    num = Integer.valueOf((int) R.string.aid_select_room_image_toast);
                } else {
                    String p = aidRequestConfig.prompt;
                    if (p != null) {
                        if (!StringsKt.isBlank(p)) {
                            break;
                        }
                    }
                    num = Integer.valueOf((int) R.string.aid_input_prompt_toast);
                }
                break;
            }
        }

        // A null num means either that the step has nothing missing or that its type has no case.
        // Either way no toast is shown.
        if (num != null) {
            int intValue = num.intValue();
            Lazy handler = ToastUtils.mainHandler;
            ToastUtils.showToastResource(this.activity.selfActivity, intValue, 0);
        }

        return Unit.INSTANCE;
    }
}
