/*
 * Implements a one-argument callback whose behaviour is chosen by kind and whose two captured
 * objects are cast differently per branch. In the back-press branch the order is fixed: an open
 * more panel is closed first, then the fragment's own handleBackPressed gets a chance, and only
 * after both decline does the host activity run its own back navigation. In the other branch an
 * edited string is pushed to a callback as a copy of the captured editor state. Every path returns
 * Unit.INSTANCE.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;

import chat.ModelType;
import androidx.activity.OnBackPressedCallback;
import aid.resultchat.AidDesignBriefSelection;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dialog.remind.DiscardImageDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.ui.binding.ChatFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.chat.support.AnalyticsUtils;
import androidx.viewbinding.ViewBinding;
import android.view.View;

// kind 0: back press handling for the chat screen; otherwise: pushes an edited text into the editor state.
public final class ChatBackPressHandler implements Function1<Object,kotlin.Unit> {

    /**
     * Selects the branch in invoke: 0 is back-press handling, and any other value is the
     * editor-text update.
     */
    public final int kind;

    /**
     * Holds the host activity in kind 0 and the state callback otherwise; second holds the chat
     * fragment or the editor state.
     */
    public final Object first;

    public final Object second;

    public ChatBackPressHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        switch (kind) {
            case 0:
                FragmentActivity hostActivity = (FragmentActivity) this.first;
                ChatFragment fragment = (ChatFragment) this.second;
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // The MainActivity path acts only when this fragment is the current one; otherwise
                // it falls through to the default back navigation at the bottom.
                if (hostActivity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) hostActivity;
                    if (Intrinsics.areEqual(mainActivity.currentFragment, fragment)) {
                        ViewBinding viewBinding = fragment.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        // An open more panel consumes the press
                        // and is closed through updateViewVisibility.
                        if (((ChatFragmentBinding) viewBinding).getMorePanel().getRoot().getVisibility() == View.VISIBLE) {
                            fragment.updateViewVisibility();
                            return Unit.INSTANCE;
                        }
                    }
                    // If handleBackPressed returns false here, control leaves this block and
                    // reaches the shared default navigation below.
                    if (Intrinsics.areEqual(mainActivity.currentFragment, fragment) && fragment.handleBackPressed()) {
                        return Unit.INSTANCE;
                    }
                } else if (hostActivity instanceof ChatActivity) {
                    ViewBinding viewBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    if (((ChatFragmentBinding) viewBinding2).getMorePanel().getRoot().getVisibility() == View.VISIBLE) {
                        fragment.updateViewVisibility();
                        return Unit.INSTANCE;
                    }
                    if (fragment.handleBackPressed()) {
                        return Unit.INSTANCE;
                    }
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_exit_click");
                    // For TYPE_AAG with nothing generating, a paused fragment asks for
                    // confirmation through the discard dialog, and an active one exits directly.
                    if (fragment.getModelType() == ModelType.TYPE_AAG && !fragment.getChatViewModel().isGenerating()) {
                        if (!fragment.isPaused) {
                            fragment.exitChat();
                        } else {
                            DiscardImageDialog discardImageDialog = new DiscardImageDialog();
                            discardImageDialog.discardListener = new DiscardImageHolder(discardImageDialog, fragment);
                            discardImageDialog.show(fragment.getChildFragmentManager(), null);
                        }
                        return Unit.INSTANCE;
                    } else if (!fragment.isFirstLoad && !fragment.isPaused) {
                        // While a response is in progress or the last answer has content, the
                        // default back navigation runs; otherwise exitChat ends the chat.
                        if (fragment.getChatViewModel().isResponding() || !fragment.isLastAnswerEmpty()) {
                            addCallback.setEnabled(false);
                            hostActivity.onBackPressed();
                            addCallback.setEnabled(true);
                            return Unit.INSTANCE;
                        } else {
                            fragment.exitChat();
                            return Unit.INSTANCE;
                        }
                    } else {
                        return Unit.INSTANCE;
                    }
                }
                // Let the activity perform the default back navigation without re-entering this callback.
                addCallback.setEnabled(false);
                hostActivity.onBackPressed();
                addCallback.setEnabled(true);
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) this.first;
                AidDesignBriefSelection state = (AidDesignBriefSelection) this.second;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds a copy of the editor state with the new string supplied and the remaining
                // fields taken from state, then hands it to callback.
                // The preset hue (hueId) is cleared, so the typed colour takes its place.
                callback.invoke(state.copy(state.modelId, state.getRoomId(), state.getCustomRoom(), state.getStyleId(), state.getCustomStyle(), null, it));
                return Unit.INSTANCE;
        }
    }
}
