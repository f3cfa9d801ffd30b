/*
 * Assembles a SessionRecorder each time get is called, from three injected sources: a Context, a
 * CoroutineContinuation and a SessionDataSerializer. get reads the three values, passes each to
 * Intrinsics.e with a label, then wires the serializer into a SessionDataEncoder held by a
 * DataHandler.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;
import androidx.viewbinding.ViewBinding;
import app.gesture.SessionDataEncoder;
import app.gesture.SessionDataSerializer;
import app.gesture.SessionIdProvider;
import app.gesture.SessionRecorder;
import tk.ContextSource;
import tk.Factory;
import tk.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.provider.DataHandler;

public final class SessionDataFactory implements ViewBinding,
        Factory {
    /**
     * All three fields are plain Object and are cast inside get, so a wrong type surfaces as
     * ClassCastException only when get runs.
     */
    public final Object contextProvider;
    public final Object dispatcherProvider;
    public final Object serializerProvider;

    public SessionDataFactory(Object contextProvider, Object dispatcherProvider, Object serializerProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Object get() {
        // The context is read from the ContextSource's instance field, while the other two come
        // from fresh Provider.get calls.
        Context context = (Context) ((ContextSource) contextProvider).instance;
        CoroutineContext coroutineContinuation = (CoroutineContext) ((Provider) dispatcherProvider).get();
        SessionDataSerializer sessionDataSerializer = (SessionDataSerializer) ((Provider) serializerProvider).get();
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(coroutineContinuation, "blockingDispatcher");
        Intrinsics.checkNotNullParameter(sessionDataSerializer, "sessionDataSerializer");
        // A new DataHandler, SessionDataEncoder and SessionIdProvider are made on every call, and
        // one serializer instance goes both to SessionRecorder.create and to the encoder.
        return SessionRecorder.create(sessionDataSerializer, new DataHandler<>(new SessionDataEncoder(sessionDataSerializer)), CoroutineScopeKt.CoroutineScope(coroutineContinuation), new SessionIdProvider(context));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return (ConstraintLayout) this.contextProvider;
    }
}
