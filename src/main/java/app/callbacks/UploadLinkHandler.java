/*
 * A Function1 callback with two modes. Mode 0 takes a link-upload result for a ChatFragment. When
 * the fragment reports a valid answer state, it stores the UploadLinkResponse and builds a
 * GetAnswerResponse from its title, conversation id, URL, file name and file type. It wraps that
 * in a TYPE_LINK ChatItem for the current model, adds it to the message adapter, and collapses the
 * input if it was expanded. The default mode writes the given text into a FormState's text value.
 */
package app.callbacks;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import kotlin.Pair;
import kotlin.Unit;
import app.ui.callbacks.FormState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;

public final class UploadLinkHandler implements Function1 {
    public final int mode;
    public final Object target;

    public UploadLinkHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            default: {
                FormState form = (FormState) this.target;
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                form.text.setValue(text);
                return Unit.INSTANCE;
            }

            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                Pair result = (Pair) input;
                Intrinsics.checkNotNullParameter(result, "it");
                // When isAnswerValid is false, the result is dropped and uploadResponse keeps its
                // earlier value.
                if (fragment.isAnswerValid()) {
                    // Only the pair's first element is used, and the cast throws if it is not an
                    // UploadLinkResponse. A null first element is allowed and leads to the
                    // fallbacks below.
                    fragment.uploadResponse = (UploadLinkResponse) result.getFirst();
                    String fileTitle = "";
                    String chatId = null;
                    String previewUrl = "";
                    String fileType = null;
                    UploadLinkResponse uploadLinkResponse = fragment.uploadResponse;
                    // A missing response or title leaves fileTitle as an empty string rather than
                    // null.
                    if (uploadLinkResponse == null || (fileTitle = uploadLinkResponse.getLinkTitle()) == null) {
                        fileTitle = "";
                    }
                    UploadLinkResponse uploadLinkResponse2 = fragment.uploadResponse;
                    if (uploadLinkResponse2 != null) {
                        chatId = uploadLinkResponse2.getConversationId();
                    }
                    UploadLinkResponse uploadLinkResponse3 = fragment.uploadResponse;
                    // The URL gets the same empty-string fallback. The chat id, file name and file
                    // type stay null when absent.
                    if (uploadLinkResponse3 == null || (previewUrl = uploadLinkResponse3.getLinkUrl()) == null) {
                        previewUrl = "";
                    }
                    UploadLinkResponse uploadLinkResponse4 = fragment.uploadResponse;
                    String str13 = uploadLinkResponse4 != null ? uploadLinkResponse4.getFileName() : null;
                    UploadLinkResponse uploadLinkResponse5 = fragment.uploadResponse;
                    if (uploadLinkResponse5 != null) {
                        fileType = uploadLinkResponse5.getFileType();
                    }
                    // Only the conversation id, title, URL, file name and file type come from the
                    // upload. Every other value is null or 0, and the trailing int is passed as
                    // the constructor's mask argument.
                    GetAnswerResponse answerResponse = new GetAnswerResponse(
                            null,
                            chatId,
                            fileTitle,
                            null,
                            null,
                            previewUrl,
                            null,
                            0,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            str13,
                            fileType,
                            1048537,
                            null
                    );
                    MessageType type = MessageType.TYPE_LINK;
                    ModelType model = fragment.getModelType();
                    UploadLinkResponse uploadLinkResponse6 = fragment.uploadResponse;
                    // chatId is reused here for the analytics session id, which goes into the
                    // ChatItem as its last value argument. The conversation id is already inside
                    // answerResponse.
                    chatId = uploadLinkResponse6 != null ? uploadLinkResponse6.getAnalyticsSessionId() : null;
                    ChatItem chatMessage = new ChatItem(answerResponse, type, false, null, false, model, false, false, null, false, null, null, false, false, false, false, false, false, false, null, null, chatId, 65011672);
                    // The item is added only after uploadResponse has been stored on the fragment.
                    fragment.getMessageAdapter().addMessage(chatMessage, false, true);
                    // Only an expanded input gets postInputVisibility(false). A collapsed input is
                    // left as it is.
                    if (fragment.getInputState().expanded) {
                        fragment.postInputVisibility(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
