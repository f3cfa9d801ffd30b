/*
 * Handles the Add button of the web-link dialog. A valid URL that is not yet in the dialog's
 * urlHistory is only recorded there, possibly with a DetectedYouTubeDialog prompt, and then the
 * click ends. Any other input is checked against a length limit and a loose URL pattern. A match
 * shows the loading state and launches WebLinkFetchCoroutine; a miss shows the invalid-URL error
 * styling.
 */
package app.ui.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.adapter.ChatPopularType;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;
import app.ui.binding.WebLinkBinding;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.DetectedYouTubeDialog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebLinkAddClickListener implements View.OnClickListener {
    public final WebLinkBottomDialog dialog;

    public WebLinkAddClickListener(WebLinkBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnalyticsUtils.logSingleParamEvent(
                "ac_chat_new_function_add",
                "title",
                ChatPopularType.titleOf(ChatPopularType.WeblinkType.INSTANCE)
        );

        // urlHistory belongs to the dialog, so adding to it affects later clicks. The same URL
        // entered a second time fails the contains check below and goes on to the fetch path.
        java.util.List<String> urlHistory = this.dialog.getUrlHistory();
        String input = kotlin.text.StringsKt.trim(this.dialog.getBinding().etEnterUrl.getText().toString()).toString();

        if (ExtensionsKt.isValidUrl(input) && !urlHistory.contains(input)) {
            urlHistory.add(input);

            WebLinkBottomDialog currentDialog = this.dialog;
            FragmentManager fm = currentDialog.getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");

            WebLinkYouTubeListener callback = new WebLinkYouTubeListener(currentDialog, input);

            // The prompt and its analytics event appear only while the fragment manager is neither
            // destroyed nor past saving its state; otherwise the URL is recorded without a prompt.
            if (!fm.isDestroyed() && !fm.isStateSaved()) {
                AnalyticsUtils.logEventWithCommonParams(
                        androidx.core.os.BundleKt.bundleOf(
                                new kotlin.Pair<>("title", "weblink"),
                                new kotlin.Pair<>("value", "youtube")
                        ),
                        "ac_chat_new_function_add_det"
                );

                DetectedYouTubeDialog dialog = new DetectedYouTubeDialog();
                dialog.youTubeListener = callback;
                dialog.show(fm, "GoToYouTubeDialogFragment");
            }
            // This returns whether or not the prompt was shown, so a newly recorded URL never
            // reaches the fetch or error branches below.
            return;
        }

        // To count as valid here, the input must be non-empty, at most 200 characters long, and
        // match the pattern case-insensitively. For example, "a" fails because the pattern needs
        // at least two characters, and a 201-character string fails before any matching is done.
        boolean isValid = false;
        if (!(input.length() == 0)) {
            isValid = false;
            if (!(input.length() > 200)) {
                Pattern pattern = Pattern.compile(
                        "(https?://)?(?:www\\.)?[^\\s/$.?#].[^\\s]*",
                        2 // Pattern.CASE_INSENSITIVE
                );
                Matcher matcher = pattern.matcher(input);
                isValid = matcher.matches();
            }
        }

        // The loading look shows the loading panel, hides Continue, and sets the error text
        // INVISIBLE so its space is kept. It also restores the entry panel's normal background
        // and starts the loading animation.
        if (isValid) {
            this.dialog.getBinding().clLoading.setVisibility(View.VISIBLE);
            this.dialog.getBinding().flContinue.setVisibility(View.GONE);
            this.dialog.getBinding().tvError.setVisibility(View.INVISIBLE);

            android.graphics.drawable.Drawable normalBg = this.dialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_normal);
            this.dialog.getBinding().clEnter.setBackground(normalBg);

            this.dialog.getBinding().lavLoading.playAnimation();

            androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.dialog);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();

            // WebLinkFetchCoroutine receives the dialog and the same input that passed the check
            // above.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new WebLinkFetchCoroutine(this.dialog, input, null));
        } else {
            WebLinkBottomDialog errorDialog = this.dialog;
            errorDialog.updateContinueButton();

            errorDialog.getBinding().tvError.setVisibility(View.VISIBLE);
            errorDialog.getBinding().tvError.setText(errorDialog.getString(R.string.msg_error_invalid_url));

            android.graphics.drawable.Drawable errorBg = errorDialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_error);
            errorDialog.getBinding().clEnter.setBackground(errorBg);
        }
    }
}
