/*
 * Zero-argument action that submits a prompt and then runs a finisher. c builds a
 * PromptSearchCallback from the prompt and a fresh ChatInputChannelUpdater, then sends it through
 * the ResultChatViewModel. Only after that does it call the finisher's c.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.CancelResultChatJobsAlt;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;

public final class ResultSubmitAction implements kotlin.jvm.functions.Function0 {
    public final ResultChatViewModel dispatcher;
    public final String prompt;
    public final CancelResultChatJobsAlt finisher;

    public ResultSubmitAction(ResultChatViewModel resultChatViewModel, String str, CancelResultChatJobsAlt cancelResultChatJobsAlt) {
        this.dispatcher = resultChatViewModel;
        this.prompt = str;
        this.finisher = cancelResultChatJobsAlt;
    }

    @Override
    public final Object invoke() {
        app.callbacks.ChatInputChannelUpdater chatInputChannelUpdater = new app.callbacks.ChatInputChannelUpdater(2);
        app.ui.callbacks2.PromptSearchCallback promptSearchCallback = new app.ui.callbacks2.PromptSearchCallback(1, this.prompt, chatInputChannelUpdater);
        this.dispatcher.send(promptSearchCallback);
        // Runs after send returns, so the finisher acts only once the callback has been handed to
        // the view model. Swapping the two calls would run it before the prompt is dispatched.
        this.finisher.c();
        return kotlin.Unit.INSTANCE;
    }
}
