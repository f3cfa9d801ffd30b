/*
 * Two Function1 handlers picked by kind. Kind 0 applies a membership update to a ChatFragment. It
 * cancels the pending loading timeout and copies the premium flag into the fragment, the scene and
 * the scene's input config. It then refreshes the chat input for non-AAG models and reloads
 * messages the first time premium is applied. Any other kind takes a Throwable and, under lock b
 * of the c2.a3_2 target, moves t to ShuttingDown or ShutDown depending on whether c holds a job.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import chat.ModelType;
import app.chat.upload.ChatScene;
import app.ui.binding.ChatFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;

public final class MemberLiveDataHandler implements Function1 {
    public final Object target;
    public final int kind;

    public MemberLiveDataHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                kotlin.Pair pair = (kotlin.Pair) value;
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                ((ChatFragmentBinding) binding).contentLayout.removeCallbacks(fragment.loadingTimeoutRunnable);
                fragment.isPremium = (Boolean) pair.getFirst();
                ChatScene scene = fragment.getChatScene();
                boolean isPremium = fragment.isPremium;
                scene.binding.chatInput.getSceneInput().getConfig().setIsPremium(isPremium);
                scene.isPremium = isPremium;
                if (fragment.getModelType() != ModelType.TYPE_AAG) {
                    fragment.updateChatInput(new ChatInputUpdater(0));
                }
                // The isPremiumApplied check stops a repeat reload. For example, a second true
                // update after premium is applied skips this block.
                if (fragment.isPremium && !fragment.getChatActions().isPremiumApplied()) {
                    fragment.getChatActions().applyPremium();
                    fragment.refreshMessages();
                    // A source tag is added before reloadChat(false), recording what triggered the
                    // reload.
                    fragment.loadSources.add("getTotalMemberLiveData observe");
                    fragment.reloadChat(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                c2.a3_2 recomposer = (c2.a3_2) this.target;
                Throwable cause = (Throwable) value;
                // The Throwable is set as the cause, so the original failure travels with the
                // cancellation.
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                cancellation.initCause(cause);
                // Every read and write of c, t, q and d here happens while holding b.
                synchronized (recomposer.b) {
                    kotlinx.coroutines.Job job = recomposer.c;
                    if (job != null) {
                        kotlinx.coroutines.flow.MutableStateFlow state = recomposer.t;
                        c2.a3_2.d_2 shuttingDown = c2.a3_2.d_2.ShuttingDown;
                        // The state is set before job.a gets the cancellation, and q is cleared
                        // after it. The handler given to job.K gets the target and the original
                        // cause.
                        state.setValue(shuttingDown);
                        job.cancel(cancellation);
                        recomposer.q = null;
                        job.invokeOnCompletion(new c2.y2_2(recomposer, cause));
                    } else {
                        // With no job, the cancellation is kept in d and the state goes straight
                        // to ShutDown.
                        recomposer.d = cancellation;
                        kotlinx.coroutines.flow.MutableStateFlow state = recomposer.t;
                        c2.a3_2.d_2 shutDown = c2.a3_2.d_2.ShutDown;
                        state.setValue(shutDown);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
