/*
 * Three-argument lambda with two unrelated uses chosen by kind. Kind 0 is a box-scoped composable
 * that draws the gray failure image. Any other kind sends an "attachment_result" analytics event
 * from a scene, a type and an optional file size. The argument types differ per kind, so a caller
 * must pair the right kind with the right arguments.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.chat.support.AnalyticsTracker;
import app.chat.support.EventTracker;
import com.lansalix.ai.chat.assistant.robot.R;
import androidx.compose.foundation.ImageKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

// Failure placeholder in a box, or attachment result tracking, selected by kind
public final class SwitchedComposable implements Function3 {
    public final int kind;

    public SwitchedComposable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Generation failure placeholder
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "<this>");
                // Unset bits 1–2 are filled from composer.changed on the box scope, and the skip
                // check then compares the low five bits with 18.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The image has no content description, and its modifier is aligned in the box
                    // and passed to SizeKt.k with 60.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_generate_failed_gray, composer, 0), null, app.ui.compose.JvmCompose.size(boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter()), 60), null, null, 0.0f, null, composer, 48, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reports the attachment result with scene, type and file size
                String str = (String) obj;
                String str2 = (String) obj2;
                Long l = (Long) obj3;
                Intrinsics.checkNotNullParameter(str, "scene");
                Intrinsics.checkNotNullParameter(str2, "type");
                EventTracker.INSTANCE.getClass();
                AnalyticsTracker tracker = EventTracker.getService();
                tracker.getClass();
                Map value = kotlin.collections.MapsKt.mapOf(new Pair<>("scene", str), new Pair<>("attachment_type", str2));
                // A negative size counts as absent, so file_size is added only for sizes of 0 or
                // more. For example, -1 adds no file_size, while 2048 adds file_size=2048.
                if (l != null) {
                    if (l.longValue() < 0) {
                        l = null;
                    }
                    if (l != null) {
                        value.put("file_size", Long.valueOf(l.longValue()));
                    }
                }
                Object result = Unit.INSTANCE;
                tracker.sendEvent("attachment_result", value);
                return Unit.INSTANCE;
            }
        }
    }
}
