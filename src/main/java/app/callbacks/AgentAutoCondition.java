/*
 * Computes a Boolean in c() for kind 0 from the ChatFragment's model type, arguments and scene;
 * any other kind passes 1 to the target's b() and returns kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import android.os.BaseBundle;
import android.os.Bundle;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.adapter.Assistant;
import chat.ModelType;

public final class AgentAutoCondition implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public AgentAutoCondition(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                Object modelType = chatFragment.getAttachmentViewModel().modelType.getValue();
                ModelType agentAuto = ModelType.TYPE_AGENT_AUTO;
                boolean result = true;
                int agentWithoutAssistant;
                // agentWithoutAssistant is 1 when the model is TYPE_AGENT_AUTO and there are no
                // arguments, no key_assistant value, or an assistant id of -1; any other model
                // type gives 0.
                if (modelType == agentAuto) {
                    Bundle arguments = chatFragment.getArguments();
                    if (arguments != null) {
                        Assistant assistant = (Assistant) arguments.getParcelable("key_assistant");
                        if (assistant != null && assistant.getId() != -1) {
                            agentWithoutAssistant = 0;
                        } else {
                            agentWithoutAssistant = 1;
                        }
                    } else {
                        agentWithoutAssistant = 1;
                    }
                } else {
                    agentWithoutAssistant = 0;
                }
                BaseBundle arguments2 = chatFragment.getArguments();
                int noUploadLink;
                // noUploadLink is 1 when arguments are missing or upload_link_type is absent or
                // -1; getInt never yields null when arguments exist, so the outer test only
                // catches missing arguments.
                if ((arguments2 != null ? Integer.valueOf(arguments2.getInt("upload_link_type", -1)) : null) != null) {
                    BaseBundle arguments3 = chatFragment.getArguments();
                    if (arguments3 == null || arguments3.getInt("upload_link_type", -1) != -1) {
                        noUploadLink = 0;
                    } else {
                        noUploadLink = 1;
                    }
                } else {
                    noUploadLink = 1;
                }
                BaseBundle arguments4 = chatFragment.getArguments();
                int isMath = arguments4 != null && arguments4.getBoolean("key_is_math", false) ? 1 : 0;
                // The result is false in a history scene. Otherwise it is true when the scene is
                // set, or when agentWithoutAssistant and noUploadLink are 1 and isMath is 0; for
                // example agent auto with no arguments gives 1, 1, 0 and so true.
                return chatFragment.isSceneHistory() || (agentWithoutAssistant == 0 || noUploadLink == 0 || isMath != 0) && !chatFragment.isSceneSet() ? false : result;
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke(1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
