/*
 * A click listener with two modes chosen by type. Code 0, on ImageFunctionResultActivity, shows
 * the loading state and posts an ActivityRunnable onto the result image view. Any other code, on
 * VoiceChatActivity, pauses listening and opens a VoiceStyleBottomDialog preselected with the
 * stored style. That dialog's ActivityCallback (code 1) later clears isBusy, stores the choice and
 * restarts recording.
 */
package app.image;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import databinding.ActivityImageEnhancerResultBinding;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity;
import com.tencent.mmkv.MMKV;

import app.voice.VoiceJob;
import app.voice.VoiceRecorder;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ClickHandler(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) this.activity;
                Intrinsics.checkNotNull(imageFunctionResultActivity.imagePath);
                imageFunctionResultActivity.showLoadingState();
                imageFunctionResultActivity.getBinding().ivResult.post(new ActivityRunnable(imageFunctionResultActivity, 0));
                break;
            default:
                VoiceChatActivity voiceChatActivity = (VoiceChatActivity) this.activity;
                int i = VoiceChatActivity.NONE_ID;
                // If either fragment-manager check fails, the click does nothing: no flag changes
                // and no dialog opens.
                if (!voiceChatActivity.getSupportFragmentManager().isStateSaved() && !voiceChatActivity.getSupportFragmentManager().isDestroyed()) {
                    Long l = voiceChatActivity.muteStartTime;
                    // A pending mute interval is logged as recording_pause only while a response
                    // is in progress. muteStartTime is then cleared, so the same interval is not
                    // logged again.
                    if (l != null && voiceChatActivity.isResponding) {
                        voiceChatActivity.logVoiceEvent("recording_pause", l);
                        voiceChatActivity.muteStartTime = null;
                    }
                    // These flags hold the screen in a paused state while the dialog is open.
                    // ActivityCallback code 1 undoes isBusy and restarts recording and the silence
                    // timer after a style is picked.
                    voiceChatActivity.isBusy = true;
                    voiceChatActivity.cancelSilenceReminder();
                    voiceChatActivity.isMonitoring = false;
                    voiceChatActivity.isResponding = false;
                    VoiceRecorder voiceRecorder = voiceChatActivity.voiceRecorder;
                    if (voiceRecorder != null) {
                        voiceRecorder.setState(VoiceRecorder.RecorderState.Paused.INSTANCE);
                    }
                    FragmentManager supportFragmentManager = voiceChatActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    VoiceStyleBottomDialog.VoiceStyleItem voiceStyleItem = VoiceStyleBottomDialog.VoiceStyleItem.DEFAULT;
                    // key_voice_style is the same key that ActivityCallback code 1 writes after a
                    // choice, so the dialog reopens on the last selected style. An unset key falls
                    // back to alloy.
                    String h = MMKV.j().h("key_voice_style");
                    if (h == null) {
                        h = "alloy";
                    }
                    VoiceStyleBottomDialog.VoiceStyleItem fromStyleName = VoiceStyleBottomDialog.VoiceStyleItem.VoiceStyleLookup.fromStyleName(h);
                    // The dialog's sample job starts empty; a row pick (ActivityDialogHandler) replaces it.
                    VoiceJob aIFilterGenerateTask = new VoiceJob(kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null));
                    ActivityCallback activityCallback = new ActivityCallback(voiceChatActivity, 1);
                    Intrinsics.checkNotNullParameter(fromStyleName, "voiceStyle");
                    if (!supportFragmentManager.isStateSaved() && !supportFragmentManager.isDestroyed()) {
                        // The selected style, callback and task are assigned before show, so they
                        // are in place when the dialog is added under the VoiceStyleBottomDialog
                        // tag.
                        VoiceStyleBottomDialog voiceStyleBottomDialog = new VoiceStyleBottomDialog();
                        voiceStyleBottomDialog.selectedStyle = fromStyleName;
                        voiceStyleBottomDialog.onStyleSelected = activityCallback;
                        voiceStyleBottomDialog.job = aIFilterGenerateTask;
                        voiceStyleBottomDialog.show(supportFragmentManager, "VoiceStyleBottomDialog");
                        break;
                    }
                }
                break;
        }
    }
}
