/*
 * A one-argument callback whose branch is chosen by kind. Kind 0 logs the chosen voice style and
 * saves it under key_voice_style. Any other kind loads a ThinkingAnalyticsOutputState stored as
 * JSON for the given id, or returns null.
 */
package app.callbacks;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;
import com.lansalix.ai.chat.utils.ThinkingAnalyticsOutputState;
import com.tencent.mmkv.MMKV;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ChatTurnHelper;

public final class VoiceStyleSaver implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public VoiceStyleSaver(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                VoiceStyleBottomDialog.VoiceStyleItem voiceStyleItem = (VoiceStyleBottomDialog.VoiceStyleItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceStyleItem, "it");
                Bundle bundle = new Bundle();
                // The event carries a fixed status value alongside the chosen tone.
                bundle.putString("status", "1f");
                String str = voiceStyleItem.style;
                bundle.putString("tone", str);
                AnalyticsUtils.logEvent(bundle, "ac_chatai_broadcast_set");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
                MMKV mmkv = MMKV.j();
                // The style is saved only after the analytics event is sent.
                mmkv.o("key_voice_style", str);

                return kotlin.Unit.INSTANCE;
            default:
                String it = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                ChatTurnHelper.INSTANCE.getClass();
                MMKV mMkv = ChatTurnHelper.getMmkv();
                if (mMkv != null) {
                    // The key is the id with an "output:" prefix, so id "abc" reads "output:abc";
                    // a missing MMKV instance or a missing entry both lead to null.
                    String jsonString = mMkv.h("output:" + it);
                    if (jsonString != null) {
                        return (ThinkingAnalyticsOutputState) ChatTurnHelper.gson.fromJson(jsonString, ThinkingAnalyticsOutputState.class);
                    }
                }
                return null;
        }
    }
}
