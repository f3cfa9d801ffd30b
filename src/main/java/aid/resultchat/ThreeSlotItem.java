/*
 * Lazy-list item content that draws the photo popup from the three stored content callbacks and
 * the enabled flag. It also passes one extra flag worked out from the UI state.
 */
package aid.resultchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeSlotItem implements Function3 {
    public final AidResultChatUiState state;
    public final Function0 secondaryContent;
    public final Function0 trailingContent;
    public final Function0 primaryContent;
    public final boolean enabled;
    public final boolean isExpanded;
    public final boolean isCompact;

    public ThreeSlotItem(
            Function0 function0
            , Function0 function02
            , Function0 function03
            , boolean enabled
            , AidResultChatUiState uiState
            , boolean isExpanded
            , boolean isCompact) {
        this.primaryContent = function0;
        this.secondaryContent = function02;
        this.trailingContent = function03;
        this.enabled = enabled;
        this.state = uiState;
        this.isExpanded = isExpanded;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int intValue = (Integer) object3;
        Intrinsics.checkNotNullParameter(scope, "$this$item");

        // For flags 16, 16 & 0x11 is 16, so the second argument is false. For 17 it is 17, so the
        // argument is true. When the call returns false, composer.H() runs instead of the popup.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // True only when the state is ready to send and neither isExpanded nor isCompact is
            // set. Any true layout flag makes it false.
            boolean z5 = AidResultChatUtilsKt.isReadyToSend(state) && !isExpanded && !isCompact;
            ResultChatInputKt.drawPhotoPopup(
                    primaryContent, secondaryContent, trailingContent
                    , enabled, z5, composer, 0
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
