/*
 * Routes activity results by kind. Kind 0 treats the target as the image-operation activity and,
 * on an OK result, marks the current image pair as compare-checked and then reloads its result
 * state. Any other kind treats the target as MathMasterActivity and opens ChatActivity with the
 * scanned text (its capture-future role: ActivityResultHandlerLibraryPieces.java). The target is
 * cast to a different type on each path, so the kind and the target must match.
 */
package ai.filter.generate;

import android.content.Context;
import android.content.Intent;

import app.adapter.Assistant;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.MathMasterActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.safedk.android.utils.Logger;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class ActivityResultHandler implements ActivityResultCallback {
    // Selects which target this handler serves
    public final int kind;
    public final Object target;

    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Logs a fixed message first, then starts the activity. A null intent is logged but never
     * passed to startActivity.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                AIFilterImageOperationActivity activity = (AIFilterImageOperationActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                AIFilterImageOperationActivity.IntentFactory intentFactory = AIFilterImageOperationActivity.Companion;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                // A cancelled or any other result leaves the activity
                // unchanged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // The entry is stored before the reload, so loadResultState runs after the map
                    // already holds this pair id.
                    activity.compareChecked.put(activity.getImagePair().id, Boolean.TRUE);
                    activity.loadResultState();
                    return;
                }
                return;
            default:
                MathMasterActivity mathMasterActivity = (MathMasterActivity) this.target;
                ActivityResult scanResult = (ActivityResult) obj;
                int i = MathMasterActivity.$stable;
                Intrinsics.checkNotNullParameter(scanResult, "it");
                Intent intent = scanResult.getData();
                // A missing result Intent and a missing key_data extra both become the empty
                // string, which the length check treats as nothing scanned.
                String stringExtra = intent != null ? intent.getStringExtra("key_data") : null;
                if (stringExtra == null) {
                    stringExtra = "";
                }
                if (stringExtra.length() > 0) {
                    // The remote id and the prompt resource come from the current preset. The
                    // activity's own assistant, if set, is attached separately under
                    // key_assistant.
                    Assistant defaultAssistant = Assistant.Presets.INSTANCE.getCurrent();
                    Intent chatIntent = new Intent(mathMasterActivity, ChatActivity.class);
                    chatIntent.putExtra("key_is_math", true);
                    chatIntent.putExtra("key_math_scan", stringExtra);
                    chatIntent.putExtra("key_remote_id", defaultAssistant.getRemoteId());
                    Number promptResId = defaultAssistant.getPromptResId();
                    // A null prompt resource id still puts the key, with a null value.
                    chatIntent.putExtra("chat_sys_prompt", promptResId != null ? mathMasterActivity.getResources().getString(promptResId.intValue()) : null);
                    Assistant assistant = mathMasterActivity.getAssistant();
                    if (assistant != null) {
                        chatIntent.putExtra("key_assistant", assistant);
                    }
                    startContextActivity(mathMasterActivity, chatIntent);
                    return;
                }
                return;
        }
    }
}
