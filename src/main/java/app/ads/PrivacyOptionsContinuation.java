/*
 * Runs as a coroutine body that opens the privacy options form. It marks the shared ConsentState
 * as showing and hands a PrivacyOptionsDismissListener to UserMessagingPlatform, and that listener
 * clears the flag, calls the callback and logs when the form closes. create copies the activity,
 * state and callback into a fresh instance bound to the given continuation, and invoke runs that
 * instance's invokeSuspend.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrivacyOptionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentState consentHolder;
    public final Activity activity;
    public final ConsentCallback callback;

    public PrivacyOptionsContinuation(Activity activity, ConsentState state, ConsentCallback callback, Continuation continuation) {
        super(2, continuation);
        this.consentHolder = state;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Activity activity = this.activity;
        ConsentCallback callback = this.callback;
        ConsentState state = this.consentHolder;
        return new PrivacyOptionsContinuation(activity, state, callback, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation2 = (Continuation) p2;
        return ((PrivacyOptionsContinuation) create((CoroutineScope) p1, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure, it is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        // Set before the form is requested; the dismiss listener sets it back to false.
        this.consentHolder.showing = true;
        UserMessagingPlatform.showPrivacyOptionsForm(this.activity, new PrivacyOptionsDismissListener(this.consentHolder, this.callback, this.activity));
        // The body never suspends: it returns Unit right after requesting the form, without
        // waiting for it to close.
        return Unit.INSTANCE;
    }
}
