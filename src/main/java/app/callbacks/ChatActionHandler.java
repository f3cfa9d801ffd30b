/*
 * Selects one of three callbacks by kind, each taking a single argument. Kind 0 derives a new chat
 * input state with the microphone input mode, kind 1 calls p(true) on a graphics layer scope, and
 * any other kind records and saves a chosen voice style. The handler holds no state besides kind,
 * so one instance always runs the same branch.
 */
package app.callbacks;

import android.os.Bundle;

import app.chat.floatwindow.InputMode;
import app.chat.support.AnalyticsUtils;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;

public final class ChatActionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ChatActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ChatInputLayout.State state = (ChatInputLayout.State)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                // The trailing mask tells the copy helper which of the listed arguments replace
                // fields; fields it does not select keep the values of the passed state.
                return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, InputMode.MICROPHONE, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, 0xFFFF7FFF, 127);
            }
            case 1: {
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Only this one call is made on the scope before returning kotlin.Unit.INSTANCE.
                layerScope.setClip(true);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                VoiceStyleBottomDialog.VoiceStyleItem item = (VoiceStyleBottomDialog.VoiceStyleItem)object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
                Bundle bundle = new Bundle();
                // Every kind other than 0 and 1 lands here, including negative ones. The event
                // carries a fixed status and the item's style as tone.
                bundle.putString("status", "1f");
                String style = item.style;
                bundle.putString("tone", style);
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_broadcast_set");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "value");
                // The same style string is stored under key_voice_style, so the latest selection
                // overwrites any earlier one.
                MMKV.j().o("key_voice_style", style);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
