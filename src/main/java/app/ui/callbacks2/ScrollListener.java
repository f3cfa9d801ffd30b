/*
 * Takes two integers and, when the second is positive, scrolls the settings scroll view down by
 * that amount plus 10 dp. It always returns Unit.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SettingsActivity;

import app.chat.support.ExtensionsKt;
import app.ui.binding.ActivitySettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollListener implements Function2 {
    public final SettingsActivity activity;

    public ScrollListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        int intValue = ((Integer) obj2).intValue();
        // Scroll by the amount plus 10 dp: 120 scrolls by 120 + dpToPx(10), while zero or a
        // negative value leaves the view as it is.
        if (intValue > 0) {
            this.activity.getBinding().scrollView.scrollBy(0, ExtensionsKt.dpToPx(10) + intValue);
        }
        return Unit.INSTANCE;
    }
}
