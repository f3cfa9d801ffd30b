/*
 * Receives the result of a scan activity for an AagInputLayout. It logs an analytics event,
 * appends the text returned under key_data to the layout's edit text, and posts a LayoutTask with
 * the stored context and layout 300 ms later.
 */
package app.chat.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.chat.support.AnalyticsUtils;

import tasks.LayoutTask;

import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class ScanResultCallback implements ActivityResultCallback {
    public final AagInputLayout layout;
    public final Context context;

    public ScanResultCallback(AagInputLayout aagInputLayout, Context context) {
        this.layout = aagInputLayout;
        this.context = context;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // A cancelled scan (any code but RESULT_OK) leaves the input untouched.
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "scan");
        // The event is logged before the result data is checked, so it fires even when the scan
        // returned no text.
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_add_suc");
        AagInputLayout aagInputLayout = this.layout;
        Intent intent = activityResult.getData();
        // A missing Intent or extra becomes an empty string instead of null, so the concatenation
        // below never appends the word null.
        String stringExtra = intent != null ? intent.getStringExtra("key_data") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        // Appends the scanned text to the current input.
        EditTextWithScrollView editTextWithScrollView = aagInputLayout.binding.etAagChat;
        editTextWithScrollView.setText(editTextWithScrollView.getText() + stringExtra);
        // Posted with a delay on the edit text itself, so the type-1 LayoutTask runs after this
        // callback returns and after the text change.
        editTextWithScrollView.postDelayed(new LayoutTask(1, this.context, aagInputLayout), 300L);
    }
}
