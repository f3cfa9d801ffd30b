/*
 * Opens ApeGalleryPickerActivity from ChatPopularAllActivity with 3 under extra_ape_func_value,
 * starting it through a wrapper that writes a log line first.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GalleryPickerLauncher implements Function0 {
    public final ChatPopularAllActivity activity;

    public GalleryPickerLauncher(ChatPopularAllActivity chatPopularAllActivity) {
        this.activity = chatPopularAllActivity;
    }

    @Override
    public final Object invoke() {
        // The intent is built on selfActivity, and the same context starts it.
        BaseComposeActivity selfActivity = activity.selfActivity;
        // The value 3 is the only extra the picker gets from this launcher.
        Intent intent = new Intent(selfActivity, ApeGalleryPickerActivity.class).putExtra("extra_ape_func_value", 3);
        startActivitySafely(selfActivity, intent);

        return Unit.INSTANCE;
    }

    // Starts the activity through SafeDK's logging wrapper; a null intent is ignored.
    public static void startActivitySafely(Context context, Intent intent) {
        // The line is logged before the null check, so it appears even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
