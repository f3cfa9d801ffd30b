/*
 * Receives the result of a scan launched from DiscoverFragment. It logs a chat-add success event
 * of type scan, then opens a chat in MainActivity with the text returned under key_data.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoverResultCallback implements ActivityResultCallback {
    public final DiscoverFragment fragment;

    public DiscoverResultCallback(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String stringExtra;
        ActivityResult result = (ActivityResult) obj;
        List<Integer> resIds = DiscoverFragment.resIds;
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.getResultCode() == Activity.RESULT_CANCELED)
            return;
        Bundle bundle = new Bundle();
        bundle.putString("type", "scan");
        AnalyticsUtils.logEvent(bundle, "ac_chat_add_suc");
        Intent intent = result.getData();
        // A missing intent and a missing key_data both fall back to an empty string, so openChat
        // always receives non-null text.
        if (intent == null || (stringExtra = intent.getStringExtra("key_data")) == null) {
            stringExtra = "";
        }
        FragmentActivity activity = this.fragment.getActivity();
        // If the fragment is detached or hosted by another activity, the result is dropped, after
        // the event has already been logged.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity == null)
            return;
        MainActivity.openChat(mainActivity, null, null, stringExtra, null, 111);
    }
}
