/*
 * Handles a tap that asks to open the design brief from a chat answer. It runs only while the
 * result chat is idle; otherwise it shows a busy toast. For answer types 4 and 5 it reads the
 * answer's operation JSON into a brief selection, wraps it in a new brief state for that snapshot,
 * publishes it to the design view model and reloads.
 */
package aid.resultchat;

import com.google.gson.JsonObject;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import app.chat.support.ToastUtils;
import app.jaltaren.AidDesignerResourcesList;
import chat.result.ChatSnapshot;

public final class GenerateDesignClickHandler implements kotlin.jvm.functions.Function2 {
    public final AidResultChatActivity $activity;
    public final kotlin.jvm.functions.Function0 $onDismiss;

    public GenerateDesignClickHandler(AidResultChatActivity activity, kotlin.jvm.functions.Function0 onDismiss) {
        this.$activity = activity;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int type = ((Number) obj).intValue();
        ChatSnapshot answer = (ChatSnapshot) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(answer, "answer");
        AidResultChatActivity activity = this.$activity;
        // The idle check reads the current value of the chat view model's UI state, so a
        // generation in progress blocks the whole action.
        if (AidResultChatUtilsKt.isIdle((AidResultChatUiState) activity.getResultChatViewModel().uiState.a.getValue())) {
            // The dismiss callback runs for every idle tap, even when the type is not 4 or 5 and
            // nothing else happens.
            this.$onDismiss.invoke();
            AidDesignBriefViewModel viewModel = activity.getDesignViewModel();
            if (type == 4 || type == 5) {
                kotlinx.coroutines.flow.MutableStateFlow state = viewModel.state;
                String snapshotId = answer.getSnapshotId();
                JsonObject operation = answer.getOperation();
                String customSpaceType = k5.v0_2.e(operation, "custom_space_type");
                String customDesignStyle = k5.v0_2.e(operation, "custom_design_style");
                String customColorScheme = k5.v0_2.e(operation, "custom_color_scheme");
                // Only modes 1 and 2 are accepted
                Integer modeId = kotlin.text.StringsKt.toIntOrNull(k5.v0_2.e(operation, "design_mode_id"));
                if (modeId != null) {
                    int modeValue = modeId.intValue();
                    // Keeps the mode only when 1 <= value < 3. For example, 0 and 3 become null
                    // while 2 stays; a missing or unparsable mode is already null.
                    if (1 > modeValue || modeValue >= 3) {
                        modeId = null;
                    }
                }
                // An id is only kept when no custom text replaces it
                Integer roomId = kotlin.text.StringsKt.toIntOrNull(k5.v0_2.e(operation, "room_id"));
                // The same rule is used for room, style and hue: each id is paired with its custom
                // text field and depends on that text passing the check.
                Integer selectedRoomId = roomId != null && kotlin.text.StringsKt.isBlank(customSpaceType) ? roomId : null;
                Integer styleId = kotlin.text.StringsKt.toIntOrNull(k5.v0_2.e(operation, "style_id"));
                Integer selectedStyleId = styleId != null && kotlin.text.StringsKt.isBlank(customDesignStyle) ? styleId : null;
                Integer hueId = kotlin.text.StringsKt.toIntOrNull(k5.v0_2.e(operation, "hue_id"));
                Integer selectedHueId = hueId != null && kotlin.text.StringsKt.isBlank(customColorScheme) ? hueId : null;
                AidDesignBriefSelection aidDesignBriefSelection = new AidDesignBriefSelection(modeId, selectedRoomId, customSpaceType, selectedStyleId, customDesignStyle, selectedHueId, customColorScheme);
                AidDesignerResourcesList aidDesignerResourcesList = new AidDesignerResourcesList(null, null, null, 15);
                // The new state carries the snapshot id and the answer type, so the brief is tied
                // to the answer that was tapped.
                AidDesignBriefState aidDesignBriefState = new AidDesignBriefState(snapshotId, type, aidDesignBriefSelection, aidDesignerResourcesList, true);
                state.setValue(aidDesignBriefState);
                // The brief state is written before reload is requested.
                viewModel.reload();
            }
        } else {
            // While busy, the dismiss callback is not called, so the caller stays open.
            ToastUtils.showToast(activity, activity.getString(R.string.design_chat_busy));
        }
        return kotlin.Unit.INSTANCE;
    }
}
