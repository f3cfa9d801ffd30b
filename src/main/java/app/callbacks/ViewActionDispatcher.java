/*
 * A single-argument callback for four UI targets picked by kind: forwarding text from the input
 * layout, tinting an inactive border, showing a hair style result, and starting the camera path
 * from Discover. Each branch casts target and argument to its own types, so a mismatched kind
 * throws ClassCastException.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;
import app.ui.border.BorderStyle;
import app.chat.state.ScopeEvent;
import app.theme.AppColors;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

public final class ViewActionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ViewActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            // Kind 1 (forwards a text to an AagInputLayout's onAction listener; this version's
            // AagInputLayout has no such listener and forwards its children's callbacks itself,
            // and no file builds this kind) stands in ViewActionDispatcherOtherVersionKinds.java,
            // out of the build.
            case 2: {
                AppColors colors = (AppColors) target;
                BorderStyle borders = (BorderStyle) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borders, "$this$inactive");
                BorderStyle.applyColor(borders, colors.border);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                HairStyleActivity activity = (HairStyleActivity) target;
                ScopeEvent.Finished value = (ScopeEvent.Finished) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                // The result is shown before caching, and it is shown even when it cannot be
                // cached.
                String s = value.getTaskId();
                activity.showResult(s);
                Object status = value.getLastTaskId();
                Integer num = null;
                // Only a tag (the task's lastTaskId) works as the cache key; a null tag leaves
                // resultCache untouched. For example, tag 3 with text "ok" puts a CachedResult
                // holding "ok" under key 3.
                if (status instanceof Long) {
                    num = ((Long) status).intValue();
                }
                if (num != null) {
                    int statusCode = num.intValue();
                    activity.resultCache.put(statusCode, new HairStyleActivity.CachedResult(null, s, null));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) target;
                View view = (View) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");

                Bundle bundle = new Bundle();
                bundle.putString("title", "camera");
                AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chat_add_options");
                // requireActivity throws if the fragment is detached. The follow-up work is handed
                // to checkCameraPermission as a ChatPathOrCameraPermissionHandler built with kind
                // 1.
                ExtensionsKt.checkCameraPermission(fragment.requireActivity(), new ChatPathOrCameraPermissionHandler(fragment, 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
