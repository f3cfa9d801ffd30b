/*
 * Two callbacks, chosen by kind. Kind 0 decides whether a link typed into a ChatScene should open
 * the detected-YouTube dialog and returns that decision as a Boolean. Any other kind writes a
 * string into the business-card text state of a SignatureDetailsViewModel; that kind stands in
 * YouTubeLinkDetectorOtherVersionKinds.java, out of the build.
 */
package app.chat.upload;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.ChatFragmentBinding;

import com.lansalix.ai.chat.ui.dialog.remind.DetectedYouTubeDialog;
import com.lansalix.ai.chat.ui.dorratra.screen.SignatureDetailsViewModel;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;

import app.chat.support.ExtensionsKt;
import app.chat.support.AnalyticsUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeLinkDetector implements Function1 {
    public final int kind;
    public final Object target;

    public YouTubeLinkDetector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean detected;
        switch (this.kind) {
            case 0:
                ChatScene scene = (ChatScene) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                String link = (String) pair.getFirst();
                Function1 onConfirmed = (Function1) pair.getSecond();
                ChatFragmentBinding sceneBinding = scene.binding;
                ArrayList<String> arrayList = scene.pendingItems;
                // All four conditions must hold: no upload is done yet, the scene is in Web mode,
                // the link passes isValidUrl, and this exact link is not already in pendingItems.
                if (!sceneBinding.chatInput.getSceneInput().getLayout().getUploadDone() && scene.currentScene == AssistantMode.Web && ExtensionsKt.isValidUrl(link) && !arrayList.contains(link)) {
                    detected = true;
                } else {
                    detected = false;
                }
                if (detected) {
                    // The link is recorded before the dialog is shown, so the same link later
                    // returns false even if this dialog was skipped.
                    arrayList.add(link);
                    FragmentManager fragmentManager = scene.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // The callback carries the scene, the link and the onConfirmed function from
                    // the pair to the dialog's listener.
                    YouTubeDetectCallback callback = new YouTubeDetectCallback(scene, link, onConfirmed);
                    // When fragmentManager.isDestroyed() or isStateSaved() is true, both the dialog and its analytics
                    // event are skipped, yet the method still returns true.
                    if (!(fragmentManager.isDestroyed() || fragmentManager.isStateSaved())) {
                        AnalyticsUtils.logEventWithCommonParams(BundleKt.bundleOf(new Pair<>("title", "weblink"), new Pair<>("value", "youtube")), "ac_chat_new_function_add_det");
                        DetectedYouTubeDialog detectedYouTubeDialog = new DetectedYouTubeDialog();
                        detectedYouTubeDialog.youTubeListener = callback;
                        detectedYouTubeDialog.show(fragmentManager, "GoToYouTubeDialogFragment");
                    }
                }
                return Boolean.valueOf(detected);
            // The other kind (a business-card text input of another version:
            // businessCard.textInput) stands in YouTubeLinkDetectorOtherVersionKinds.java, out of
            // the build; no file builds it.
        }
        return Unit.INSTANCE;
    }
}
