/*
 * One callback class for three unrelated targets, switched on type and usable as a Function1 or a
 * LiveData Observer, which forwards to invoke. Type 0 reacts to a loading flag on the history
 * screen by redrawing its last row; type 1 turns a YouTube URL check code into error text or a
 * next step; any other type wires output, finish and error handlers into a generation task for
 * HairStyleActivity. The target must be the class that its type casts to.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.os.Bundle;

import app.adapter.ChatActions;
import app.billing2.PurchaseResultHandler;
import app.callbacks.ViewActionDispatcher;
import app.chat.generate.GenerateTask;
import app.jaltaren.ActivityAction;
import databinding.HistoryBinding;
import binding.DialogBottomYoutubeUrlBinding;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.LinkParsingLimitedDialog;
import com.safedk.android.utils.Logger;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class MultiActivityHandler implements Function1, androidx.lifecycle.Observer<Object> {
    /**
     * 0 and 1 have their own branches; any other value takes the default branch.
     */
    public final int type;
    public final Object target;

    public MultiActivityHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                Boolean isLoading = (Boolean) p0;
                // While loading is true nothing changes; only a false value updates the row.
                if (isLoading) {
                    return Unit.INSTANCE;
                }
                // Keeping the screen on ends once loading stops.
                historyActivity.getBinding().getRoot().setKeepScreenOn(false);
                ChatActions chatActions = historyActivity.adapter;
                if (chatActions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The last row, e.g. index 4 for five items.
                int size = chatActions.items.size() - 1;
                // Sent as a payload to notifyItemChanged, so the adapter gets the changed flags
                // (loading hidden, try again shown) with the row.
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_is_show_loading_in_answer", false);
                bundle.putBoolean("key_show_try_again", true);
                chatActions.notifyItemChanged(size, bundle);
                return Unit.INSTANCE;
            case 1:
                YouTubeUrlBottomDialog dialog = (YouTubeUrlBottomDialog) this.target;
                // Each code first puts the dialog in its error look: error text shown, error
                // frame, loading hidden and stopped, continue button shown. Codes 1, 2, 3 and 5
                // then adjust it; null or any other code leaves it that way with its earlier error
                // text.
                Integer code = (Integer) p0;
                ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).tvError.setVisibility(View.VISIBLE);
                ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).clEnter.setBackground(dialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_error));
                ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).clLoading.setVisibility(View.GONE);
                ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).flContinue.setVisibility(View.VISIBLE);
                ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).lavLoading.cancelAnimation();
                // Code 1 keeps continue enabled at full opacity so the user can retry, with the
                // internet-failure text.
                if (code != null && code.intValue() == 1) {
                    ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).flContinue.setEnabled(true);
                    ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).flContinue.setAlpha(1.0f);
                    ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).tvError.setText(dialog.getString(R.string.msg_error_url_validation_internet_failed));
                } else {
                    // Codes 2 and 3 both disable submission; 2 shows the parsing-failed text, 3
                    // the invalid-URL text.
                    if (code != null && code.intValue() == 2) {
                        dialog.disableSubmitButton();
                        ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).tvError.setText(dialog.getString(R.string.msg_error_url_paring_failed));
                    } else {
                        if (code != null && code.intValue() == 3) {
                            dialog.disableSubmitButton();
                            ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).tvError.setText(dialog.getString(R.string.msg_error_invalid_url));
                        } else {
                            // Code 5 removes the error look, then the link parsing limit from the
                            // billing view model decides the next step.
                            if (code != null && code.intValue() == 5) {
                                ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).tvError.setVisibility(View.INVISIBLE);
                                ((DialogBottomYoutubeUrlBinding) dialog.getBinding()).clEnter.setBackground(dialog.getResources().getDrawable(R.drawable.shape_bg_prompt_create_text_normal));

                                AiChatApplication application = AiChatApplication.instance;
                                Pair pair = AiChatApplication.AppHolder.getInstance().getBillingViewModel().linkParsingLimit.getValue();
                                // A missing limit state counts as not limited and leads to billing.
                                if (pair != null ? ((Boolean) pair.getFirst()).booleanValue() : false) {
                                    // A true first element shows the limit dialog in the dialog's
                                    // child fragment manager.
                                    new LinkParsingLimitedDialog().show(dialog.getChildFragmentManager(), "LinkParsingLimitedDialogFragment");
                                } else {
                                    // Otherwise the billing intent is built with the argument
                                    // "ytb" and started from the dialog fragment.
                                    startActivitySafely(dialog, Constants.INSTANCE.getBillingIntent(dialog.getContext(), "ytb"));
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                HairStyleActivity hairStyleActivity = (HairStyleActivity) this.target;
                // The three handler fields are overwritten, so handlers set on the runner earlier
                // are replaced.
                GenerateTask.EffectHandlers runner = (GenerateTask.EffectHandlers) p0;
                runner.onOutput = new PurchaseResultHandler(hairStyleActivity, 1);
                runner.onFinish = new ViewActionDispatcher(hairStyleActivity, 3);
                runner.onError = new ActivityAction(hairStyleActivity, 2);
                return Unit.INSTANCE;
        }
    }

    // Starts the activity through SafeDK's logging wrapper; a null intent is ignored.
    public static void startActivitySafely(androidx.fragment.app.Fragment fragment, Intent intent) {
        // Logged before the null check, so the line appears even when no intent is given.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        fragment.startActivity(intent);
    }

    /** As a LiveData observer, each new value goes through invoke. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
