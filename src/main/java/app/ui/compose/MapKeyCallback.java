/*
 * Looks up a fixed key in a parameter map and passes the found string to `onValue`, ignoring the
 * content of the `androidx.compose.ui.text.LinkAnnotation` argument.
 */
package app.ui.compose;

import java.util.Map;

public final class MapKeyCallback implements androidx.compose.ui.text.LinkInteractionListener {
    public final Map params;

    public final String key;

    public final kotlin.jvm.functions.Function1 onValue;

    public MapKeyCallback(Map params, String key, kotlin.jvm.functions.Function1 onValue) {
        this.params = params;
        this.key = key;
        this.onValue = onValue;
    }

    @Override
    public final void onClick(androidx.compose.ui.text.LinkAnnotation it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String str = (String) this.params.get(this.key);
        // A missing key or a null mapped value skips the callback entirely.
        if (str != null) {
            this.onValue.invoke(str);
        }
    }
}
