/*
 * Takes the Play Integrity token response and reads its token() string, using an empty string when
 * the response or that string is null. The string is passed with holder.element to NetworkUtils.signValues. A
 * ChatMessageRemoteSource is then started through kotlinx.coroutines.BuildersKt.b with the holder, the signed result and
 * the raw string.
 */
package app.chat.support;

import app.network.NetworkUtils;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ChatResultListener implements Function1 {
    /**
     * The same Ref object is passed to the coroutine, so both this listener and the coroutine
     * share one element.
     */
    public final Ref.ObjectRef holder;

    public ChatResultListener(Ref.ObjectRef resultHolder) {
        this.holder = resultHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        StandardIntegrityManager.StandardIntegrityToken response = (StandardIntegrityManager.StandardIntegrityToken) obj;

        String msg;
        if (response == null || (msg = response.token()) == null) {
            msg = "";
        }

        String signature = NetworkUtils.sessionKey;
        String result = NetworkUtils.signValues(msg, holder.element);

        kotlinx.coroutines.CoroutineDispatcher contextHolder = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        ChatMessageRemoteSource continuation = new ChatMessageRemoteSource(
                holder, result, msg, null);

        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation);

        return Unit.INSTANCE;
    }
}
