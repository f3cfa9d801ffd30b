/*
 * Kind 1 of MultiEventLambda, kept here as it stood, out of the build (see README): it treats the
 * target as an image operation view of another app version, whose draw listeners take the touch
 * event and are read as a field. This version's ImageOperationView keeps its draw listeners
 * private, as (Boolean) -> Unit, and its DispatchTouchView asks a Boolean predicate instead. No
 * file builds the lambda with kind 1.
 */
package app.callbacks;

import android.view.MotionEvent;

import com.lansalix.ai.chat.ui.image.ImageOperationView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MultiEventLambdaOtherVersionKinds {
    static Object invoke(int i, Object obj2, Object obj) {
        switch (i) {
            case 1:
                ImageOperationView imageOperationView = (ImageOperationView) obj2;
                MotionEvent motionEvent = (MotionEvent) obj;
                Intrinsics.checkNotNullParameter(motionEvent, "ev");
                ArrayList arrayList = imageOperationView.drawListeners;
                // The size is read once before the loop, so a listener added during dispatch is
                // not called for this event; listeners run in list order.
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((Function1) arrayList.get(i2)).invoke(motionEvent);
                }
                // Always returns false, whatever the listeners did with the event.
                return Boolean.FALSE;
        }
        return Unit.INSTANCE;
    }
}
