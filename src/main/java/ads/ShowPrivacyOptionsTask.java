/*
 * Runs as a coroutine body that opens the UMP privacy options form for an activity and routes its
 * dismissal to ConsentFormDismissListener. create copies the activity, callback and manager into a
 * new task for the given continuation, and invoke creates and runs it at once.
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

public final class ShowPrivacyOptionsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentManager2 manager;
    public final Activity activity;
    public final ConsentDismissCallback callback;

    public ShowPrivacyOptionsTask(Activity activity, ConsentDismissCallback consentDismissCallback, Continuation continuation, ConsentManager2 consentManager2) {
        super(2, continuation);
        this.manager = consentManager2;
        this.activity = activity;
        this.callback = consentDismissCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowPrivacyOptionsTask(this.activity, this.callback, completion, this.manager);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowPrivacyOptionsTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A coroutine resumed with a failure rethrows here, so the form is never opened in that
        // case.
        ResultKt.throwOnFailure(result);
        // Marked busy before the form opens so showConsentForm refuses overlapping requests; the
        // dismiss listener is handed this manager along with the callback.
        this.manager.dialogShowing = true;
        UserMessagingPlatform.showPrivacyOptionsForm(this.activity, new ConsentDismissListener(this.manager, this.callback, this.activity));
        return Unit.INSTANCE;
    }
}
