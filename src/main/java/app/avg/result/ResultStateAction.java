/*
 * Groups three state updates behind one Function0, with kind choosing how the two held objects are
 * read. The updates copy a result's display text into the activity's overlay text, consume a
 * pending start flag, or push an animation state into a sheet holder. Both held objects are cast
 * per case, so their order and types must match the kind.
 */
package app.avg.result;

import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.result.ResultMeta;
import app.ui.scaffold.ScaleSlideAnimationState;
import app.ui.scaffold.SheetStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** No-argument callbacks that update compose state; {@code kind} selects the update. */
public final class ResultStateAction implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public ResultStateAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object other = this.second;
        Object obj = this.first;
        switch (i) {
            case 0:
                AvgVideoResultActivity activity = (AvgVideoResultActivity) obj;
                ResultMeta resultInfo = (ResultMeta) other;
                String text = resultInfo.getDisplayText();
                activity.overlayText.setValue(text);
                break;
            case 1:
                androidx.compose.runtime.MutableState startPlaying = (androidx.compose.runtime.MutableState) obj;
                androidx.compose.runtime.MutableIntState loadCount = (androidx.compose.runtime.MutableIntState) other;
                // Acts only while startPlaying is true and clears it right after, so each time the
                // flag is set loadCount grows by exactly one; for example s() of 2 becomes 3, and
                // later calls do nothing until the flag is set again.
                if (((Boolean) startPlaying.getValue()).booleanValue()) {
                    loadCount.setIntValue(loadCount.getIntValue() + 1);
                    startPlaying.setValue(Boolean.FALSE);
                    break;
                }
                break;
            default:
                SheetStateHolder sheetStateHolder = (SheetStateHolder) obj;
                ScaleSlideAnimationState value = (ScaleSlideAnimationState) ((androidx.compose.runtime.State) other).getValue();
                sheetStateHolder.getClass();
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                sheetStateHolder.currentState.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
