/*
 * Function0 whose constructor int chooses one of three actions on the Object target. Case 0
 * restores a ChatFragment's input panel, case 1 runs a ChatScene's pending action, and any other
 * value forwards a follow-up question click from a view holder. The target is cast per case, so
 * classId and target type must match.
 */
package app.callbacks;

public final /* synthetic */ class ChatFollowupAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;
    public /* synthetic */ ChatFollowupAction(java.lang.Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @java.lang.Override
    public final kotlin.Unit invoke() {
        switch (this.classId) {
            // Kind 0 (another version's input panel restore: an input view model,
            // refreshInputPanel / renderInputState) stands in
            // ChatFollowupActionOtherVersionKinds.java, out of the build; no file builds it.
            case 1: {
                // The scene's microphone tap: the handler the chat sets as the scene's pdfHandler
                // passes it on to the chat input's microphone button (ViewVisibilityCheck).
                app.callbacks.ViewVisibilityCheck pendingAction = ((app.chat.upload.ChatScene) this.target).getPdfHandler();
                // A scene without a pending action does nothing and still returns Unit.
                if (pendingAction != null) {
                    pendingAction.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                app.chat.ItemClickViewHolder vh = (app.chat.ItemClickViewHolder) this.target;
                java.lang.CharSequence text = vh.binding.tvQuestion.getText();
                // Stays null, so invoke returns null instead of Unit, when the question text is
                // null or no click listener is set. The analytics event is still logged when only
                // the listener is missing.
                kotlin.Unit result = null;
                if (text != null) {
                    app.chat.support.AnalyticsUtils.logEvent(null, "ac_chatai_followup_qus_click");
                    kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> onQuestionClick = vh.onQuestionClick;
                    if (onQuestionClick != null) {
                        onQuestionClick.invoke(text.toString());
                        result = kotlin.Unit.INSTANCE;
                    }
                }
                return result;
            }
        }
    }
}
