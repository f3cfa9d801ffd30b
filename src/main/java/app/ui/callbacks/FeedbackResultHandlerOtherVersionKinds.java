/*
 * The default kind of FeedbackResultHandler, kept here as it stood, out of the build (see
 * README): a DisposableEffect body of another app version that wraps a listener in
 * app.ui.dialog.PopupEffects.DismissHandler. No file holds PopupEffects, and no file builds
 * FeedbackResultHandler with a kind other than 0 (AidResultScreenActivity builds kind 0 only).
 */
package app.ui.callbacks;

import app.ui.dialog.PopupEffects;

final class FeedbackResultHandlerOtherVersionKinds {
    static Object invoke(Object target, Object value) {
                {
                    kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) target;
                    // value must be a non-null DisposableEffectScope; the new handler wraps the listener and is
                    // returned to the caller instead of Unit.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) value, "$this$DisposableEffect");
                    return new PopupEffects.DismissHandler(listener);
                }
    }
}
