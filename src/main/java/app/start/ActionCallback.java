/*
 * Wraps one of two no-argument actions behind Kotlin's Function0, chosen by the constructor's
 * kind. Kind 0 treats the target as a StartActivity and opens the privacy page in it. Any other
 * kind treats it as an AagInputLayout and runs its gallery-request callback. A target of the wrong
 * type fails with ClassCastException on invoke.
 */
package app.start;

import android.view.KeyEvent;

import com.lansalix.ai.chat.ui.start.StartActivity;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.chat.support.ExtensionsKt;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final KeyEvent.Callback target;

    public ActionCallback(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StartActivity startActivity = (StartActivity) this.target;
                ExtensionsKt.openUrl(startActivity, "https://legal.example/privacy.html");
                return Unit.INSTANCE;
            default:
                AagInputLayout aagInputLayout = (AagInputLayout) this.target;
                Function0<Unit> function0 = aagInputLayout.getOnPhotoGalleryRequested();
                // With no callback set, the call does nothing and still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
