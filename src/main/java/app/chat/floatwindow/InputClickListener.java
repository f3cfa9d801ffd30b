/*
 * Handles clicks for two screens, with classId choosing the branch. With 0, the target is an
 * AagInputLayout: the layout is put into a loading state and the typed text is handed to its send
 * listener. Any other value treats the target as a YouTubeUrlBottomDialog: the entered link is
 * validated, then either uploaded or marked as an error. The id and target are fixed at
 * construction, so the caller must pair them; a mismatched target makes the cast in onClick throw
 * ClassCastException.
 */
package app.chat.floatwindow;

import android.view.View;

import app.adapter.ChatPopularType;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;
import app.chat.viewmodel.UploadViewModel;
import app.ui.binding.AagInputLayoutBinding;
import binding.DialogBottomYoutubeUrlBinding;
import chat.ModelType;
import com.airbnb.lottie.LottieAnimationView;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputClickListener implements View.OnClickListener {

    /**
     * Only 0 is matched explicitly, so every other value, including negative ones, falls through
     * to the URL dialog branch.
     */
    public final int classId;
    public final Object target;

    public InputClickListener(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                AagInputLayout layout = (AagInputLayout) this.target;
                // The waiting state is set up before the send listener runs: the typing hint is
                // re-enabled, send is hidden, and the loading backdrop and animation are shown, so
                // progress appears even if the listener returns at once.
                layout.typingHintEnabled = true;
                layout.setSendVisible(false);
                AagInputLayoutBinding aagInputLayoutBinding = layout.binding;
                View bgAagCheckLoading = aagInputLayoutBinding.loadingBackground;
                Intrinsics.checkNotNullExpressionValue(bgAagCheckLoading, "bgAagCheckLoading");
                bgAagCheckLoading.setVisibility(View.VISIBLE);
                LottieAnimationView lavAagCheckLoading = aagInputLayoutBinding.loadingAnimation;
                Intrinsics.checkNotNullExpressionValue(lavAagCheckLoading, "lavAagCheckLoading");
                lavAagCheckLoading.setVisibility(View.VISIBLE);
                lavAagCheckLoading.playAnimation();
                // With no send listener the layout still enters the loading state, but nothing is
                // sent; the text is passed raw from the edit field, untrimmed and possibly empty.
                Function1<? super String, ?> function1 = layout.getOnSendListener();
                if (function1 != null) {
                    function1.invoke(aagInputLayoutBinding.inputEdit.getText().toString());
                }
                break;
            default:
                final YouTubeUrlBottomDialog youTubeUrlBottomDialog = (YouTubeUrlBottomDialog) this.target;
                // The analytics event is logged on every tap, before validation, so invalid
                // submissions are counted as well.
                AnalyticsUtils.logSingleParamEvent("ac_chat_new_function_add", "title", ChatPopularType.titleOf(ChatPopularType.YoutubeType.INSTANCE));
                // Leading and trailing whitespace is trimmed before validation, so a pasted link
                // with a trailing space or newline still passes, and the trimmed string is what
                // gets uploaded.
                String url = StringsKt.trim(((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).etEnterUrl.getText().toString()).toString();
                if (ExtensionsKt.isValidUrl(url)) {
                    ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).clLoading.setVisibility(View.VISIBLE);
                    ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).flContinue.setVisibility(View.GONE);
                    ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).tvError.setVisibility(View.INVISIBLE);
                    ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).clEnter.setBackground(youTubeUrlBottomDialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_normal));
                    ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).lavLoading.playAnimation();
                    // The valid-state UI is applied before the upload starts; this listener does
                    // not wait for or handle the upload's result.
                    UploadViewModel uploadViewModel = youTubeUrlBottomDialog.getViewModel();
                    ModelType.ChatModelTypeCompanion companion = ModelType.Companion;
                    uploadViewModel.uploadLink(url, 2, null, null);
                } else {
                    // On an invalid link the submit button is disabled and the error text and
                    // error background are shown; nothing is uploaded.
                    youTubeUrlBottomDialog.disableSubmitButton();
                    ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).tvError.setVisibility(View.VISIBLE);
                    ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).tvError.setText(youTubeUrlBottomDialog.getString(R.string.msg_error_invalid_url));
                    ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).clEnter.setBackground(youTubeUrlBottomDialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_error));
                }
                break;
        }
    }
}
