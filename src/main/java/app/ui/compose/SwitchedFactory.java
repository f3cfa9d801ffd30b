/*
 * One-argument lambda selected by kind, taking the target before the kind. Kind 0 builds a
 * PlayerView for the given Context and binds it to the captured player. Any other kind handles a
 * sensitive-words event: it returns the activity's request config and the words to the caller,
 * then finishes the activity.
 */
package app.ui.compose;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.jaltaren.AidRequestConfig;
import com.lansalix.ai.chat.ui.image.designer.aid.AidGeneratingActivity;
import kotlin.Unit;
import fr.AidEvents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import android.app.Activity;

// Factory or result lambda; kind selects the variant
public final class SwitchedFactory implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchedFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0: {
                // PlayerView factory
                ExoPlayer exoPlayer = (ExoPlayer) target;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                final PlayerView view = new PlayerView(context, null);
                // The view fills its parent in both directions, hides the playback controller and
                // uses resize mode 4; the captured ExoPlayer is attached last.
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                view.setUseController(false);
                view.setResizeMode(4);
                view.setPlayer(exoPlayer);
                return view;
            }
            default: {
                // Returns the config and the sensitive words to the caller and finishes
                AidGeneratingActivity activity = (AidGeneratingActivity) target;
                AidEvents.SensitiveWords sensitiveWords = (AidEvents.SensitiveWords) obj;
                AidGeneratingActivity.AidRoute companion = AidGeneratingActivity.Companion;
                Intrinsics.checkNotNullParameter(sensitiveWords, "it");
                AidRequestConfig config = activity.config;
                Unit result;
                // With no config the event is ignored: no result is set and the activity is not
                // finished.
                if (config == null) {
                    result = Unit.INSTANCE;
                } else {
                    // The words are copied into a new ArrayList because putStringArrayListExtra
                    // takes an ArrayList; on this path the sensitive flag is always true.
                    Intent intent = new Intent().putExtra("key_aid_config", config)
                            .putExtra("extra_aid_sensitive_response", true)
                            .putStringArrayListExtra("extra_aid_sensitive_words",
                            new ArrayList<>((Collection) sensitiveWords.words));
                    Intrinsics.checkNotNullExpressionValue(intent, "putStringArrayListExtra(...)");
                    // Result code -1 is set before finish, so the intent is in place when the
                    // activity closes.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
