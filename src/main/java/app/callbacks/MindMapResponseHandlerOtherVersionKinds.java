/*
 * The default kind of MindMapResponseHandler, kept here as it stood, out of the build (see README):
 * it clears a TvNewsActivity's selected news and puts the string into its prompt state, through
 * TvNewsActivity.Launcher, setSelectedNews and a readable promptState of another app version. This
 * version's TvNewsActivity has no news selection and keeps its prompt state private to its own
 * input field, and no file builds MindMapResponseHandler with a kind other than 0 (ChatFragment
 * builds kind 0).
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity;

final class MindMapResponseHandlerOtherVersionKinds {
    static Object invoke(Object obj2, Object obj) {
                TvNewsActivity tvNewsActivity = (TvNewsActivity) obj2;
                String it2 = (String) obj;
                TvNewsActivity.Launcher launcher = TvNewsActivity.launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                // The selected news is cleared before the prompt is set, so the prompt text no
                // longer goes with an earlier selection.
                tvNewsActivity.setSelectedNews(null);
                tvNewsActivity.promptState.setValue(it2);
                return kotlin.Unit.INSTANCE;
    }
}
