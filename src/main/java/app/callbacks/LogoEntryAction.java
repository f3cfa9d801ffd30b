/*
 * A zero-argument callback whose branch is picked by the kind given at construction. Kind 0 treats
 * the held object as a DiscoverFragment and opens DorraTraMultiTabActivity through
 * safedkStartActivity, which logs before it delegates. Any other kind treats the object as an
 * AagLogoStyleLayout and hands a MiscActionHandler to Constants.invokeChatFragmentMethod. Both
 * branches return kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class LogoEntryAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke; actual must have the type that branch casts to, or the cast
     * throws a ClassCastException.
     */
    public final int kind;
    public final Object actual;

    public LogoEntryAction(Object data, int i) {
        this.kind = i;
        this.actual = data;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.actual;
        switch (i) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                Intent intPutExtra = new Intent(discoverFragment.getContext(), (Class<?>) DorraTraMultiTabActivity.class);
                app.logo.ui.ChatFile chatFile = app.logo.ui.ChatFile.Template;
                // Opens the logo maker on the tab at index 2, passed under the key_tab extra.
                Intent intent = intPutExtra.putExtra("key_tab", 2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                safedkStartActivity(discoverFragment, intent);
                return kotlin.Unit.INSTANCE;
            default:
                AagLogoStyleLayout aagLogoStyleLayout = (AagLogoStyleLayout) obj;
                Constants.INSTANCE.invokeChatFragmentMethod(aagLogoStyleLayout.getContext(), new app.image.MiscActionHandler(aagLogoStyleLayout, 1));
                return kotlin.Unit.INSTANCE;
        }
    }

    public static void safedkStartActivity(androidx.fragment.app.Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without calling startActivity.
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
