/*
 * Runs one of three one-argument callbacks, chosen by kind, against the object in target. Kind 0
 * passes a SelectPhoto to the fragment's photoSelection. Kind 1 sets or clears the "style" entry
 * of a map. Any other kind stores a Matrix in an activity's imageMatrix. The target's type must
 * match the kind, or the cast in invoke throws ClassCastException, and every branch returns Unit.
 */
package app.selectphoto;

import android.graphics.Matrix;

import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function1 {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                final SelectPhotoDispatcherFragment fragment = (SelectPhotoDispatcherFragment)this.target;
                final SelectPhoto it = (SelectPhoto)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getResultFlow().tryEmit(it);
                return Unit.INSTANCE;
            case 1:
                final Map font2Styles = (Map)this.target;
                final androidx.compose.ui.geometry.Rect font = (androidx.compose.ui.geometry.Rect)p0;
                // A null font removes the key instead of storing a null value.
                if (font == null) {
                    font2Styles.remove("style");
                }
                else {
                    font2Styles.put("style", font);
                }
                return Unit.INSTANCE;
            default:
                final ApeFilterActivity activity = (ApeFilterActivity)this.target;
                final Matrix it2 = (Matrix)p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The Matrix is copied, so later changes to the caller's instance do not reach the
                // stored value.
                activity.imageMatrix.setValue(new Matrix(it2));
                return Unit.INSTANCE;
        }
    }
}
