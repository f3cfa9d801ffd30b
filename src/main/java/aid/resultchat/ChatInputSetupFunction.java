/*
 * A single-argument function with two modes, fixed by which constructor is used. Mode 0 wires a
 * ChatInputLayout to the result-chat activity: it stores the layout on the activity, handles a
 * one-time keyboard extra and installs every input callback. Most of these are bound to activity
 * or view-model methods. Mode 1 runs the onSend supplier for an ExploreAdapter. When the supplier
 * returns true, it updates the adapter's create item with the given cached ad.
 */
package aid.resultchat;

import app.adapter.ExploreAdapter;
import app.callbacks.SimpleActionCallable;
import aid.designer.compose.ClickActionRunner;
import actions.CachedAd;
import actions.NativeAdLoader;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.CameraPermissionReference;
import com.lansalix.ai.chat.ui.image.resultchat.InterruptResponseReference;
import com.lansalix.ai.chat.ui.image.resultchat.ResetInputReference;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import com.lansalix.ai.chat.ui.image.resultchat.ResumeViewReference;
import com.lansalix.ai.chat.ui.image.resultchat.ScrollToBottomReference;
import com.lansalix.ai.chat.ui.image.resultchat.SendInputReference;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import runnables.ViewPostRunnable;

public final class ChatInputSetupFunction implements kotlin.jvm.functions.Function1 {

    public final int mode;

    public final Object target;

    public final kotlin.jvm.functions.Function0 onSend;

    public ChatInputSetupFunction(kotlin.jvm.functions.Function0 onSend, ExploreAdapter target) {
        this.mode = 1;
        this.onSend = onSend;
        this.target = target;
    }

    public ChatInputSetupFunction(AidResultChatActivity target, kotlin.jvm.functions.Function0 onSend) {
        this.mode = 0;
        this.target = target;
        this.onSend = onSend;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        Object target = this.target;
        kotlin.jvm.functions.Function0 onSend = this.onSend;
        switch (mode) {
            case 0: {
                AidResultChatActivity activity = (AidResultChatActivity) target;
                ChatInputLayout layout = (ChatInputLayout) o;
                // Storing the layout here is what later lets ActivityDismissAction collapse it.
                activity.inputLayout = layout;
                if (activity.getIntent().getBooleanExtra("show_design_keyboard", false)) {
                    // Posting runs the action later on the layout's message queue rather than
                    // during this setup.
                    layout.post(new ViewPostRunnable(layout, 1, activity));
                    // The extra is removed after posting, so the keyboard request runs only once
                    // per intent, not again if this setup repeats.
                    activity.getIntent().removeExtra("show_design_keyboard");
                }
                layout.setOnInputChanged(new InputSubmitHandler(activity));
                // Focus changes go through ChatNavigationCallback mode 0, which clears focus and
                // stops voice input when it gets true.
                layout.setOnInputFocusChanged(new ChatNavigationCallback(activity, 0));
                // Each reference object binds a named method with its descriptor to the view model
                // or activity instance read at this moment.
                layout.setOnClearInputRequested(new ResetInputReference(0, activity.getResultChatViewModel(),
                        ResultChatViewModel.class, "clearInput", "clearInput()V", 0));
                // Send and add share the same onSend callback; each runs it only after its own
                // checks pass.
                layout.setOnSendRequested(new SendMessageAction(activity, layout, onSend));
                layout.setOnAddRequested(new AddAttachmentAction(activity, layout, onSend));
                layout.setOnCloseFeaturesRequested(new SimpleActionCallable(activity, 3));
                layout.setOnRemoveAutoPhotoRequested(new SendInputReference(1, activity.getResultChatViewModel(),
                        ResultChatViewModel.class, "removeAttachment",
                        "removeAttachment(Ljava/lang/String;)V", 0));
                layout.setOnPhotoCameraRequested(new CameraPermissionReference(0, activity,
                        AidResultChatActivity.class, "requestAttachmentCamera", "requestAttachmentCamera()V", 0));
                layout.setOnPhotoGalleryRequested(new ResumeViewReference(0, activity,
                        AidResultChatActivity.class, "openAttachmentGallery", "openAttachmentGallery()V", 0));
                layout.setOnInterruptRequested(new InterruptResponseReference(0, activity.getResultChatViewModel(),
                        ResultChatViewModel.class, "interruptResponse",
                        "interruptResponse()V", 0));
                layout.setOnVoiceInputRequested(new ScrollToBottomReference(0, activity,
                        AidResultChatActivity.class, "requestVoiceInput", "requestVoiceInput()V", 0));
                layout.setOnKeyboardRequested(new ClickActionRunner(2, activity, layout));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ExploreAdapter adapter = (ExploreAdapter) target;
                CachedAd ad = (CachedAd) o;
                // The supplier's result is returned unchanged; a false result leaves the adapter
                // untouched.
                Boolean handled = (Boolean) onSend.invoke();
                if (handled) {
                    // Rebinds the placeholder with the ready ad (remove is false; ExploreAdapter
                    // queued this function for exactly that).
                    adapter.updateCreateItem(false, ad, null);
                }
                return handled;
            }
        }
    }
}
