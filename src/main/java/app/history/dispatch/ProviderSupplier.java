/*
 * Zero-argument supplier whose result depends on kind: 0 returns the fixed string "chat", and any
 * other value builds a new TurnTracker2. In that second case, each call creates fresh
 * VoiceStyleSaver, OutputStateWriter and PropertyEventTracker objects and requests a session id
 * from ChatTurnHelper.newSessionId.
 */
package app.history.dispatch;

import app.callbacks.VoiceStyleSaver;
import app.chat.support.ChatTurnHelper;
import app.chat.support.OutputStateWriter;
import app.chat.support.PropertyEventTracker;
import app.chat.support.TurnTracker2;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return "chat";
            }
            default: {
                Object inputModalities = TurnTracker2.inputModalities;
                VoiceStyleSaver voiceStyleSaver = new VoiceStyleSaver(1);
                OutputStateWriter outputStateWriter = new OutputStateWriter();
                PropertyEventTracker propertyEventTracker = new PropertyEventTracker();
                ChatTurnHelper.CurrentTimeMillisFunction currentTimeMillisRef = ChatTurnHelper.CurrentTimeMillisFunction.currentTimeMillisRef;
                ChatTurnHelper.ElapsedRealtimeFunction elapsedRealtimeRef = ChatTurnHelper.ElapsedRealtimeFunction.elapsedRealtimeRef;
                ChatTurnHelper.INSTANCE.getClass();
                // The session id is requested on every call and not cached in this class.
                String sessionId = ChatTurnHelper.newSessionId();
                return new TurnTracker2(voiceStyleSaver, outputStateWriter, propertyEventTracker, sessionId);
            }
        }
    }
}
