/*
 * Kinds 2 and 3 of ContentUpdateCallback, kept here as they stood, out of the build (see README).
 * Kind 2 stores a chosen texture id in the view model of another app version's
 * AidDesignerSettingActivity (setSelectedId; this version's JaltaRenSettingViewModel has no texture
 * selection); only aid/generate/AidDesignerContentLambda, itself out of the build, builds it. Kind 3
 * copies a UiAction.ResultReady (package action, which no file holds) into another version's
 * ApeFunctionResultActivity (historyId2 and setResultImagePath, which this version's does not
 * have); only app/ape/result/ScaffoldSetupAction, itself out of the build, builds it.
 */
package app.callbacks;

import action.UiAction;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import content.catalog.TextureResourceEntity;

final class ContentUpdateCallbackOtherVersionKinds {
    static Object invoke(int selector, Object captured, Object arg) {
        Integer selectedId = null;
        switch (selector) {
            case 2:
                AidDesignerSettingActivity activity = (AidDesignerSettingActivity) captured;
                TextureResourceEntity textureResourceEntity = (TextureResourceEntity) arg;
                if (textureResourceEntity != null) {
                    selectedId = Integer.valueOf(textureResourceEntity.id);
                }
                activity.getViewModel().setSelectedId(selectedId);
                return kotlin.Unit.INSTANCE;
            case 3:
                ApeFunctionResultActivity activity2 = (ApeFunctionResultActivity) captured;
                UiAction.ResultReady uiAction = (UiAction.ResultReady) arg;
                int state = ApeFunctionResultActivity.STATE_NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiAction, "it");
                // Path and history id both come from the same action, so they always describe one
                // result.
                activity2.setResultImagePath(uiAction.path);
                activity2.historyId2 = uiAction.historyId;
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
