/*
 * Opens a web search result. When called through b with a WebOrganic, it builds an intent for
 * WebViewActivity that carries the result's link under "key_url", using the RecyclerView's
 * context, and starts it from the search dialog. It then returns kotlin.Unit.INSTANCE.
 */
package app.ui.listener;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.network.bean.response.WebOrganic;
import com.lansalix.ai.chat.ui.activity.WebViewActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.WebSearchBottomDialog;
import com.safedk.android.utils.Logger;

public final class WebOrganicClickListener implements kotlin.jvm.functions.Function1 {
    public final RecyclerView recyclerView;
    public final WebSearchBottomDialog dialog;

    public WebOrganicClickListener(RecyclerView recyclerView, WebSearchBottomDialog dialog) {
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }

    /** The click under the name the result row's listener calls it by (MediaOptionClickListener). */
    public final Object b(Object webOrganic) {
        return invoke(webOrganic);
    }

    @Override
    public final Object invoke(Object webOrganic) {
        // The argument is cast to WebOrganic, so an argument of any other type throws
        // ClassCastException here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((WebOrganic) webOrganic, "it");
        Intent intent = new Intent(this.recyclerView.getContext(), (Class<?>) WebViewActivity.class);
        intent.putExtra("key_url", ((WebOrganic) webOrganic).getLink());
        Fragment dialog = this.dialog;
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
        } else {
            dialog.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
