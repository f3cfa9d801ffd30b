/*
 * Adds a guide message to the chat of a ChatFragment. When the assistant guide applies, the
 * assistant's guide text, or the default chat guide if it has none, is added and the run ends
 * early. Otherwise a string resource id is picked from the model type or the mind-map state, the
 * input state is updated for the current model, and a guide item is added if an id was found.
 */
package app.callbacks;

import android.content.res.Resources;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatGuideRunnable implements Runnable {
    public final ChatFragment fragment;
    public final boolean force;

    public ChatGuideRunnable(ChatFragment chatFragment, boolean z) {
        this.fragment = chatFragment;
        this.force = z;
    }

    @Override
    public final void run() {
        ChatFragment chatFragment = this.fragment;
        // Nothing is added when the fragment is detached, has no context, or has hasPendingInput
        // set at the moment the runnable runs.
        if (!chatFragment.isAdded() || chatFragment.getContext() == null || chatFragment.hasPendingInput) {
            return;
        }
        boolean z = this.force;
        chat.ModelType modelType = chat.ModelType.TYPE_GPT_3;
        // The assistant's own guide is used for the default model or when forced
        boolean z2 = (chatFragment.getModelType() == modelType || z) && chatFragment.assistant != null;
        // When z2 holds, the block below always adds a guide and returns. The model-based choice,
        // the input state update and the mind-map override that follow therefore run only when z2
        // is false.
        if (z2) {
            app.adapter.Assistant assistant = chatFragment.assistant;
            if (assistant != null) {
                Resources resources = chatFragment.getResources();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                String label = app.adapter.ExploreUtils.getGuideText(assistant, resources);
                // Falls back to chat_ai_guide when the assistant gives no guide text.
                if (label == null) {
                    label = chatFragment.getStringSafe(R.string.chat_ai_guide);
                }
                chat.ChatItem guideItem = new chat.ChatItem(new GetAnswerResponse(null, null, label, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194299, null), chat.MessageType.TYPE_GUIDE, false, null, false, null, false, false, null, false, null, null, false, false, false, false, false, false, false, null, null, null, 67108856);
                chatFragment.getMessageController().addMessage(guideItem, false, true);
                return;
            }
        }
        Integer numValueOf = null;
        if (z2) {
            app.adapter.Assistant assistant = chatFragment.assistant;
            if (assistant != null) {
                numValueOf = assistant.getGuideTextRes();
            }
        } else if (!z) {
            // The switch keys on the enum ordinal, so reordering ModelType changes which guide
            // each model gets; ordinals not listed get chat_ai_guide.
            switch (chatFragment.getModelType().ordinal()) {
                case 4:
                    numValueOf = R.string.ai_image_guide;
                    break;
                case 6:
                    numValueOf = R.string.realtime_search_guide;
                    break;
                case 7:
                    numValueOf = R.string.document_chat_guide;
                    break;
                case 8:
                    numValueOf = R.string.youtube_parsing_guide;
                    break;
                case 9:
                    numValueOf = R.string.weblink_parsing_guide;
                    break;
                case 41:
                    numValueOf = R.string.nano_banana_guide;
                    break;
                default:
                    numValueOf = R.string.chat_ai_guide;
                    break;
            }
        }
        // The input state is updated on every run that reaches this point, even when no guide
        // follows: TYPE_GEMINI_2_5_IMAGE gets MultiActionLambda kind 1, and every other model gets
        // MixedUiActionLambda kind 0.
        if (chatFragment.getModelType() == chat.ModelType.TYPE_GEMINI_2_5_IMAGE) {
            chatFragment.updateInputState(new app.removeobject.MultiActionLambda(chatFragment, 1));
        } else {
            chatFragment.updateInputState(new MixedUiActionLambda(chatFragment, 0));
        }
        // hasAnswer overrides any earlier choice with chat_mind_map_guide.
        if (chatFragment.hasAnswer) {
            numValueOf = Integer.valueOf(R.string.chat_mind_map_guide);
        }
        // A null or zero id adds nothing; here the text is read through getHostContext instead of
        // getStringSafe.
        if (numValueOf != null && numValueOf.intValue() != 0) {
            chat.ChatItem guideItem = new chat.ChatItem(new GetAnswerResponse(null, null, chatFragment.getHostContext().getString(numValueOf.intValue()), null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194299, null), chat.MessageType.TYPE_GUIDE, false, null, false, null, false, false, null, false, null, null, false, false, false, false, false, false, false, null, null, null, 67108856);
            chatFragment.getMessageController().addMessage(guideItem, false, true);
        }
    }
}
