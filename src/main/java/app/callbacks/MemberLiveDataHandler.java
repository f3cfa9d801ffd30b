/*
 * Two Function1 handlers picked by kind. Kind 0 applies a membership update to a ChatFragment. It
 * cancels the pending loading timeout and copies the premium flag into the fragment, the scene and
 * the scene's input config. It then refreshes the chat input for non-AAG models and reloads
 * messages the first time premium is applied. Any other kind ran Compose's recomposer effect job
 * completion, which stands in MemberLiveDataHandlerLibraryPieces.java.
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
                    fragment.refreshInput();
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
                // Its other role (Compose's recomposer effect job) stands in MemberLiveDataHandlerLibraryPieces.java.
                return Unit.INSTANCE;
            }
        }
    }
}
