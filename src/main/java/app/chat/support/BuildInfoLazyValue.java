/*
 * Holds a Context and returns BuildInfo.a(context) afresh on every get() call; the class is also
 * typed as an UpdateDialogHelper.UpdateCallback.
 */
package app.chat.support;

import android.content.Context;

import app.ui.UpdateDialogHelper;
import io.bidmachine.BuildInfo;
import io.bidmachine.utils.lazy.LazyValue;

public final class BuildInfoLazyValue implements UpdateDialogHelper.UpdateCallback, LazyValue {

    public final Context context;

    public BuildInfoLazyValue(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return BuildInfo.a(context);
    }
}
