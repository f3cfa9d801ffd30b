/*
 * One-argument callback whose kind picks a behavior. Kind 0 stores a new message list in a history
 * tab and starts its load. Kind 1 attaches an ExoPlayer to a PlayerView. The default kind removes
 * one ChatSnapshot from a list, and for one role also removes the entries tied to it.
 */
package app.history.dispatch;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import chat.result.ChatSnapshot;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class HistoryMessageCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public HistoryMessageCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                HistoryTypeBaseFragment historyTypeBaseFragment = (HistoryTypeBaseFragment) this.target;
                List list = (List) o;
                // filterMessages may return null. In that case allMessages gets kotlin.collections.EmptyList.INSTANCE instead,
                // so this step never leaves it null.
                List<ChatMessageEntity> messages = historyTypeBaseFragment.filterMessages(list);
                historyTypeBaseFragment.allMessages = messages == null ? kotlin.collections.EmptyList.INSTANCE : messages;
                LifecycleOwner viewLifecycleOwner = historyTypeBaseFragment.getViewLifecycleOwner();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                // view, so this kind needs a live view. LoadHistoryCoroutine runs on the view
                // lifecycle's scope, together with kotlinx.coroutines.Dispatchers.getDefault().
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadHistoryCoroutine(historyTypeBaseFragment, null));
                return kotlin.Unit.INSTANCE;
            case 1:
                ExoPlayer exoPlayer = (ExoPlayer) this.target;
                PlayerView it = (PlayerView) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                it.setPlayer(exoPlayer);
                return kotlin.Unit.INSTANCE;
            default:
                ChatSnapshot chatSnapshot = (ChatSnapshot) this.target;
                List list2 = (List) o;
                // The role's ordinal picks the filter. Ordinals 0 and 2 drop only entries with
                // this snapshot's id. Ordinal 1 also drops entries whose questionId equals that
                // id. Any other ordinal throws kotlin.NoWhenBranchMatchedException. For example, removing Q with ordinal 1 from
                // [Q, A with questionId Q, B] leaves [B], while ordinal 0 leaves [A, B].
                int iOrdinal = chatSnapshot.getRole().ordinal();
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        Iterable iterable = (Iterable) list2;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : iterable) {
                            ChatSnapshot chatSnapshot2 = (ChatSnapshot) obj;
                            // Both checks compare against this snapshot's own id, never against
                            // its questionId.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(chatSnapshot2.getSnapshotId(), chatSnapshot.getSnapshotId()) && !kotlin.jvm.internal.Intrinsics.areEqual(chatSnapshot2.getQuestionId(), chatSnapshot.getSnapshotId())) {
                                arrayList.add(obj);
                            }
                        }
                        return arrayList;
                    }
                }
                // A new list is returned, built only from the entries that were kept.
                Iterable iterable2 = (Iterable) list2;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : iterable2) {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(((ChatSnapshot) obj2).getSnapshotId(), chatSnapshot.getSnapshotId())) {
                        arrayList2.add(obj2);
                    }
                }
                return arrayList2;
        }
    }
}
