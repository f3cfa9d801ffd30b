/*
 * Removes from the chat UI state what was just sent. If the current input text and image still
 * equal the values captured at send time, it returns a copy with the input cleared and the sent
 * resources removed. Otherwise it returns the current state as it is.
 */
package aid.resultchat;

import java.util.ArrayList;

import content.catalog.MediaResource;

public final class RemoveExcludedItems implements kotlin.jvm.functions.Function1 {
    public final String text;
    public final ChatInputImage image;
    public final AidResultChatUiState sentState;

    public RemoveExcludedItems(String text, ChatInputImage image, AidResultChatUiState sentState) {
        this.text = text;
        this.image = image;
        this.sentState = sentState;
    }

    @Override
    public final Object invoke(Object obj) {
        AidResultChatUiState currentState = (AidResultChatUiState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentState, "currentState");
        // When the user changed the text or image after sending, this check fails and their newer
        // input is left alone.
        if (kotlin.jvm.internal.Intrinsics.areEqual(currentState.inputText, this.text) && kotlin.jvm.internal.Intrinsics.areEqual(currentState.inputImage, this.image)) {
            Iterable<MediaResource> resources = (Iterable) currentState.selectedResources;
            ArrayList remaining = new ArrayList<>();
            for (MediaResource resource : resources) {
                // Each resource is kept unless the sent selection contains it, so the remaining
                // ones keep their order; an empty sent selection keeps them all.
                if (!this.sentState.selectedResources.contains(resource)) {
                    remaining.add(resource);
                }
            }
            // Clears the sent text and image and keeps only the resources that were not sent
            return AidResultChatUiState.copy$default(currentState, "", remaining, null, null, null, null, null, null, false, false, false, false, false, false, null, 32760);
        }
        return currentState;
    }
}
