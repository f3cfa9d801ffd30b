/*
 * When a ChatFragment's chat is still empty, seeds it with two messages. The first is a link card
 * built from the upload response, and the second is a guide message whose text depends on the
 * model type. Any caseId other than 0 instead passes the target to com.applovin.impl.v3_2.d.
 */
package app.callbacks;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;

public final class LinkUploadRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    public LinkUploadRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        Object target = this.target;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                // All three checks must hold: the answer is valid, the adapter has no messages,
                // and the fragment has a context. Otherwise nothing is added, so seeding does not
                // repeat once messages exist, and resources are read below only while attached.
                if (chatFragment.isAnswerValid() && chatFragment.getChatAdapter().messages.isEmpty() && chatFragment.getContext() != null) {
                    UploadLinkResponse uploadLinkResponse = chatFragment.uploadResponse;
                    String linkTitle;
                    // Title and URL fall back to empty strings when there is no upload response,
                    // while conversation id, file name and file type stay null.
                    if (uploadLinkResponse == null || (linkTitle = uploadLinkResponse.getLinkTitle()) == null) {
                        linkTitle = "";
                    }
                    String conversationId = chatFragment.uploadResponse != null ? chatFragment.uploadResponse.getConversationId() : null;
                    String linkUrl;
                    if (chatFragment.uploadResponse == null || (linkUrl = chatFragment.uploadResponse.getLinkUrl()) == null) {
                        linkUrl = "";
                    }
                    GetAnswerResponse getAnswerResponse = new GetAnswerResponse(null, conversationId, linkTitle, null, null, linkUrl, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, chatFragment.uploadResponse != null ? chatFragment.uploadResponse.getFileName() : null, chatFragment.uploadResponse != null ? chatFragment.uploadResponse.getFileType() : null, 1048537, null);
                    MessageType messageType = MessageType.TYPE_LINK;
                    ModelType modelType = chatFragment.getModelType();
                    UploadLinkResponse uploadLinkResponse2 = chatFragment.uploadResponse;
                    // The link card carries the upload's analytics session id; the guide message
                    // below gets none.
                    ChatItem chatItem = new ChatItem(getAnswerResponse, messageType, false, null, false, modelType, false, false, null, false, null, null, false, false, false, false, false, false, false, null, null, uploadLinkResponse2 != null ? uploadLinkResponse2.getAnalyticsSessionId() : null, 65011672);
                    int ordinal = chatFragment.getModelType().ordinal();
                    // Model ordinal 7 picks the document guide, 8 picks the YouTube guide, and any
                    // other ordinal picks the web link guide.
                    String string2 = chatFragment.resolveResources().getString((ordinal == 7 ? R$string.document_chat_guide : ordinal != 8 ? R$string.weblink_parsing_guide : R$string.youtube_parsing_guide));
                    GetAnswerResponse getAnswerResponse2 = new GetAnswerResponse(null, chatFragment.uploadResponse != null ? chatFragment.uploadResponse.getConversationId() : null, string2, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194297, null);
                    MessageType messageType2 = MessageType.TYPE_LINK_GUIDE;
                    ChatItem chatItem2 = new ChatItem(getAnswerResponse2, messageType2, false, null, false, chatFragment.getModelType(), false, false, null, false, null, null, false, false, false, false, false, false, false, null, null, null, 67108824);
                    // The link card is added before the guide so that the guide follows it in the
                    // list; both calls pass the same addItem flags.
                    chatFragment.getChatAdapter().addItem(chatItem, false, true);
                    chatFragment.getChatAdapter().addItem(chatItem2, false, true);
                    return;
                }
                return;
            default:
                com.applovin.impl.v3_2.d((com.applovin.impl.v3_2) target);
                return;
        }
    }
}
