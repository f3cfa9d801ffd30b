/*
 * Coroutine body that asks UMP to load the consent form and show it only if required, reporting
 * dismissal through ConsentDismissListener. It mirrors ShowPrivacyOptionsTask but leaves
 * dialogShowing alone, because showConsentForm sets that flag before scheduling this task and
 * ConsentDismissListener clears it.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentDismissCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadConsentFormTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final ConsentManager2 manager;
    public final ConsentDismissCallback callback;

    public LoadConsentFormTask(Activity activity, ConsentDismissCallback consentDismissCallback, Continuation continuation, ConsentManager2 consentManager2) {
        super(2, continuation);
        this.activity = activity;
        this.manager = consentManager2;
        this.callback = consentDismissCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadConsentFormTask(this.activity, this.callback, completion, this.manager);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadConsentFormTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A coroutine resumed with a failure rethrows here, so no form is requested in that case.
        ResultKt.throwOnFailure(result);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this.activity, new ConsentDismissListener(this.manager, this.callback, this.activity));
        return Unit.INSTANCE;
    }
}
