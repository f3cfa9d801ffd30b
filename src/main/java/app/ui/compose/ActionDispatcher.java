/*
 * Dispatches one-argument callbacks for two unrelated jobs chosen by variant. Variant 0 reports
 * whether a lifecycle owner is currently resumed to the callback held in a state, registers a
 * CallbackStateObserver on the same lifecycle and returns a remover built from both. Any other
 * variant handles a ResultAction on an AidResultActivity, mapping the enum ordinal to save, share,
 * regenerate, delete-history or floor-plan-draft behaviour, most of them logging analytics before
 * acting. The activity and payload fields change type with variant, so a mismatched pairing fails
 * with a ClassCastException at the first cast.
 */
package app.ui.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import restore.RestoredChatStateKt;
import app.chat.support.AnalyticsUtils;
import app.chat.support.EventTracker;
import app.chat.support.ExtensionsKt;
import app.chat.support.ToastUtils;
import app.design.AidFunction;
import app.design.DesignFeatureKt;
import app.ui.callbacks.AidResultDraftForms;
import app.jaltaren.AidRequestConfig;
import app.ui.callbacks.AidResultContent;
import app.ui.callbacks.AidResultDraftState;
import app.ui.callbacks.BooleanUploadCallback;
import app.ui.callbacks.DeleteHistoryConfirmListener;
import app.ui.callbacks.ResultAction;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dialog.remind.DeleteHistoryEnsureDialog;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.AidResultViewModel;
import com.lansalix.ai.chat.ui.image.result.ImageResultState;
import com.safedk.android.utils.Logger;
import content.catalog.MediaResource;

import java.io.File;

public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in b: 0 for the lifecycle bridge, every other value for result actions.
     */
    public final int variant;
    /**
     * Holds a MutableState state for variant 0 and an AidResultActivity otherwise.
     */
    public final Object activity;
    /**
     * Holds a lifecycle owner for variant 0 and an ImageResultState.Content otherwise; the
     * argument of b is not used in variant 0.
     */
    public final Object payload;

    public ActionDispatcher(int variant, Object obj, Object obj2) {
        this.variant = variant;
        activity = obj;
        payload = obj2;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(variant) {
            case 0:
                androidx.lifecycle.LifecycleOwner t2_2 = (androidx.lifecycle.LifecycleOwner) payload;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) activity;
                // Lifecycle states are ordered from DESTROYED up to RESUMED, so this comparison is
                // true only when the state is exactly RESUMED.
                boolean val = t2_2.getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0;
                ((kotlin.jvm.functions.Function1) state.getValue()).invoke(val);
                // The observer is given the state itself, not the callback currently inside it.
                CallbackStateObserver obj = new CallbackStateObserver(state);
                t2_2.getLifecycle().addObserver(obj);
                // The returned object is built from both the owner and the observer just added, so
                // the registration can be undone later.
                return new LifecycleObserverRemover(t2_2, obj);
            default:
                AidResultActivity arg1 = (AidResultActivity) activity;
                ImageResultState.Content imageResultState = (ImageResultState.Content) payload;
                ResultAction _enumAction = (ResultAction) arg;
                // These branches work on the image from the click payload; only the regenerate
                // branch re-reads the view model's current state.
                AidResultContent content = imageResultState.result;
                MediaResource media = content.currentImage;
                // Actions are matched by ordinal, so reordering ResultAction constants changes
                // which branch runs: 0 save, 1 share, 2 new image, 3 delete history, 4 floor-plan
                // draft.
                int ord = _enumAction.ordinal();
                if (ord == 0) {
                    /**
                     * Save the image to disk
                     */
                    String url = media.getPathOrUrl();
                    // A missing URL is turned into a non-null key so the check below never
                    // receives null.
                    String key = url == null ? "" : url;
                    /**
                     * Only perform the save if the URL is present
                     */
                    if (!kotlin.text.StringsKt.isBlank(key)) {
                        /**
                         * Log the 'save' event
                         */
                        AnalyticsUtils.logEventWithCommonParams(arg1.buildBaseBundle(content), "ac_chatai_ans_save_click");
                        // The save continues inside BooleanUploadCallback once the permission
                        // request answers, with the key and content passed along.
                        ExtensionsKt.requestWriteStoragePermission(arg1,
                                new BooleanUploadCallback(arg1, key, content));
                    } else {
                        /**
                         * A problem occurred, so just display a message to the user
                         */
                        kotlin.Lazy kt = ToastUtils.mainHandler;
                        ToastUtils.showToastResource(arg1, R.string.cant_open_the_image, 0);
                    }
                } else if (ord == 1) {
                    /**
                     * Share the image
                     */
                    File file = media.getLocalFile();
                    // A missing file and a failed URI lookup both end in the same toast below.
                    Uri uri = file != null ? ExtensionsKt.getFileUri(file) : null;
                    if (uri == null) {
                        /**
                         * A problem occurred, so just display a message to the user
                         */
                        kotlin.Lazy kt = ToastUtils.mainHandler;
                        ToastUtils.showToastResource(arg1, R.string.cant_open_the_image, 0);
                    } else {
                        /**
                         * Log the 'share' event
                         */
                        AnalyticsUtils.logEventWithCommonParams(arg1.buildBaseBundle(content), "ac_chatai_ans_share_click");
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        shareIntent.setType("image/*");
                        // Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the
                        // chosen app read the shared URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent intent = Intent.createChooser(shareIntent, "Share with");
                        /**
                         * Initiate the content sharing process
                         */
                        safedkStartActivity(arg1, intent);
                        // Reported only after the chooser has been started, and only on the path
                        // where a URI exists.
                        EventTracker.reportEvent(RestoredChatStateKt.toRestoredChatState(content), "share", "image");
                    }
                } else {
                    if (ord == 2) {
                        /**
                         * Generate a new image
                         */
                        /**
                         * Log the 'generate new' event
                         */
                        AnalyticsUtils.logEventWithCommonParams(arg1.buildBaseBundle(content), "ac_chatai_ans_new_click");
                        // The view model's current state is read here rather than the clicked
                        // content; if it is null no draft is published, but the paint-mode check
                        // below still runs.
                        AidResultViewModel viewModel = arg1.getResultViewModel();
                        AidResultContent oldContent = viewModel.getCurrentState();
                        if (oldContent != null) {
                            /**
                             * Check whether the content is a floor plan
                             */
                            if (oldContent.aidFunc == AidFunction.FLOOR_PLAN) {
                                viewModel.openFloorPlanDraft(false);
                            } else {
                                /**
                                 * Only generate a new image if the aidFunc is NOT a floor-plan
                                 */
                                AidResultDraftState draft = oldContent.regenerateDraftState;
                                AidRequestConfig aidRequestConfig = draft.committedConfig;
                                // Without a committed config the existing draft goes into the copy
                                // below unchanged.
                                if (aidRequestConfig != null) {
                                    AidFunction aidFunction = aidRequestConfig.aidFunction;
                                    /**
                                     * Create the updated draft state
                                     */
                                    draft = AidResultDraftForms.draftFor(draft, aidRequestConfig);
                                }
                                /**
                                 * Set the new current state
                                 */
                                AidResultDraftState content2 = draft;
                                AidResultContent newContent = AidResultDraftForms.withDraft(oldContent, content2);
                                viewModel.publishState(newContent);
                            }
                        }
                        // This check uses aidFunc from the clicked content, so it runs even when
                        // the view model had no current state.
                        if (DesignFeatureKt.isPaintMode(content.aidFunc)) {
                            arg1.validateRegenerateRequest();
                        }
                    } else if (ord == 3) {
                        /**
                         * Delete the current result set
                         */
                        /**
                         * Log the 'delete result' event
                         */
                        AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_delete");
                        DeleteHistoryEnsureDialog dialog = new DeleteHistoryEnsureDialog();
                        // The listener is handed the dialog and the activity; nothing is deleted
                        // in this branch itself, only the dialog is shown.
                        dialog.setConfirmListener(new DeleteHistoryConfirmListener(dialog, arg1));
                        dialog.show(arg1.getSupportFragmentManager(), null);
                    } else {
                       // Any ordinal past 4 throws kotlin.NoWhenBranchMatchedException, so a new ResultAction constant needs
                       // its own branch here.
                       if (ord != 4) throw new kotlin.NoWhenBranchMatchedException();
                       arg1.getResultViewModel().openFloorPlanDraft(true);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Starts an activity from the given context after writing a fixed log line; the line is
     * written even when intent is null, in which case nothing is started.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
