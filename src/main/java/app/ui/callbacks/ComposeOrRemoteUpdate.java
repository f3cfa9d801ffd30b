/*
 * Two-argument callback with two unrelated behaviours picked by kind. Kind 0 treats first as a
 * PreviewActivity and second as an image path, and draws a primary button labelled
 * aid_try_this_style whose action is a remembered PreviewResultSender. Any other kind treats first
 * as an item holder and second as a chat snapshot. It reads the call's two arguments as a remote
 * URL and a local path and hands them to the holder's image listener.
 */
package app.ui.callbacks;

import aid.resultchat.AidResultChatPresenter;
import chat.result.ChatSnapshot;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.image.result.PreviewActivity;
import app.ui.compose.ComposeExtKt;

public final class ComposeOrRemoteUpdate implements tt.p_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeOrRemoteUpdate(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    PreviewActivity activity = (PreviewActivity) first;
                    String imagePath = (String) second;
                    c2.j_2 composer = (c2.j_2) p1;
                    int changed = (Integer) p2;
                    PreviewActivity.Companion companion = PreviewActivity.Companion;
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        String aidTryThisStyle = a1.c_2.d(R$string.aid_try_this_style, composer);
                        // The non-short-circuit | runs both composer queries every time, so
                        // neither check is skipped.
                        boolean invalid = composer.C(activity) | composer.N(imagePath);
                        Object remembered = composer.A();
                        // A stored sender is reused unless something is invalid or the slot holds
                        // c2.j_2.a_2.a; in that case a new PreviewResultSender for the current
                        // activity and path is built and stored with composer.t.
                        if (invalid || remembered == c2.j_2.a_2.a) {
                            remembered = new PreviewResultSender(activity, imagePath);
                            composer.t(remembered);
                        }
                        ComposeExtKt.PrimaryButton(aidTryThisStyle, null, false, false, 0L, 0L, null, null, 0L, 0.0F,
                                (tt.a_2) remembered, composer, 0, 0, 1022);
                    } else {
                        composer.H();
                    }
                    return et.i0_2.a;
                }
            default:
                {
                    // holder and snapshot are fixed at construction, but boundId is read at call
                    // time, so the comparison below uses the holder's binding when the update
                    // arrives.
                    AidResultChatPresenter.ItemHolder holder = (AidResultChatPresenter.ItemHolder) first;
                    ChatSnapshot snapshot = (ChatSnapshot) second;
                    // In this branch p1 and p2 are not composer values but the two strings of the
                    // update.
                    String remoteUrl = (String) p1;
                    String localPath = (String) p2;
                    ut.n_2.e(remoteUrl, "remoteUrl");
                    ut.n_2.e(localPath, "localPath");
                    // Only deliver the image if the holder is still bound to the same item.
                    if (ut.n_2.a(holder.boundId, snapshot.getId())) {
                        holder.imageListener.onImageReady(snapshot, remoteUrl, localPath);
                    }
                    return et.i0_2.a;
                }
        }
    }
}
