/*
 * Supplier bound to an activity: kind 0 returns BaseActivity.provideArgsValue for it, while any
 * other kind builds AidResultArgs from the AidResultActivity's launching intent, substituting
 * defaults for missing extras.
 * (Its BaseActivity is androidx.activity's ComponentActivity; kind 0, a served-library internal,
 * stands in IntentArgsProviderLibraryPieces.java.)
 */
package chatui;

import android.content.Intent;

import app.ui.callbacks.AidResultArgs;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class IntentArgsProvider implements Function0 {
    public final int kind;
    public final androidx.activity.ComponentActivity activity;

    public IntentArgsProvider(androidx.activity.ComponentActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        androidx.activity.ComponentActivity owner = this.activity;
        switch (this.kind) {
            // Kind 0 ran androidx.activity's own ComponentActivity code; it stands in IntentArgsProviderLibraryPieces.java, out of the build.
            default:
                AidResultActivity aidResultActivity = (AidResultActivity) owner;
                int i = AidResultActivity.NO_VALUE;
                Intent intent = aidResultActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // A missing history id becomes -1.
                long longExtra = intent.getLongExtra("key_history_id", -1);
                String stringExtra = intent.getStringExtra("key_func");
                // Missing string extras become empty strings, so AidResultArgs never receives
                // null; an intent carrying only key_func "x" yields AidResultArgs(-1, "x", "").
                if (stringExtra == null) {
                    stringExtra = "";
                }
                String stringExtra2 = intent.getStringExtra("aid_result_image_path");
                if (stringExtra2 == null) {
                    stringExtra2 = "";
                }
                return new AidResultArgs(longExtra, stringExtra, stringExtra2);
        }
    }
}
