/*
 * Function0 that dispatches on classId to dismiss a ChatFragment's input panel, return a
 * DiscoverFragment's activity, or hide a Lottie animation view. Each case casts the target to the
 * type it needs.
 */
package app.callbacks;

public final /* synthetic */ class MultiViewAction implements kotlin.jvm.functions.Function0<java.lang.Object> {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;
    public /* synthetic */ MultiViewAction(java.lang.Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        switch (this.classId) {
            case 0:
                ((com.lansalix.ai.chat.ui.fragment.ChatFragment) this.target).dismissInputPanel();
                return kotlin.Unit.INSTANCE;
            case 1: {
                com.lansalix.ai.chat.ui.fragment.DiscoverFragment fragment = (com.lansalix.ai.chat.ui.fragment.DiscoverFragment) this.target;
                // Returns the activity itself instead of Unit, and null when the fragment is not
                // attached.
                return fragment.getActivity();
            }
            default: {
                com.airbnb.lottie.LottieAnimationView view = (com.airbnb.lottie.LottieAnimationView) this.target;
                // The view is hidden first, then its animation is cancelled.
                view.setVisibility(android.view.View.GONE);
                view.cancelAnimation();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
