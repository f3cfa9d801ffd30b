/*
 * Opens the logo maker screen from the discover fragment when invoked. The intent is built from
 * the fragment's context and started through the fragment with startActivityLogged, which writes a
 * fixed log line first.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.safedk.android.utils.Logger;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DorraTraLauncher implements Function0 {

    public final DiscoverFragment fragment;

    public DorraTraLauncher(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment discoverFragment = this.fragment;
        // getContext may be null if the fragment is detached, and the intent is still built from
        // it.
        Context context = discoverFragment.getContext();
        startActivityLogged(discoverFragment, new Intent(context, DorraTraMultiTabActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * A null intent returns without starting anything; otherwise the fragment starts the activity.
     */
    public static void startActivityLogged(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
