/*
 * Badge slot content for an OverlayBadgeBox. It only forwards composition to the wrapped content
 * lambda, and skips when the change flags allow it.
 */
package app.jaltaren;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * OverlayBadgeBox 中显示的角标内容。
 */
public final class BadgeOverlayContent implements Function3 {
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public BadgeOverlayContent(androidx.compose.runtime.internal.ComposableLambda content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        BoxScope badgeScope = (BoxScope) p1;
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        Intrinsics.checkNotNullParameter(badgeScope, "$this$OverlayBadgeBox");
        if (composer2.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            Integer contentFlags = 0;
            // The content is invoked with zero flags, which leaves the skip decision to the
            // content itself.
            content.invoke(composer2, contentFlags);
        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
