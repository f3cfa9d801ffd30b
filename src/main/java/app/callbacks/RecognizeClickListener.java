/*
 * Handles a click in DiscoverFragment by logging a "scan" option event, resetting the chat panel
 * and showing a photo-selection bottom sheet marked for recognition. The dialog is kept in the
 * fragment's photoDialog field and given a PhotoSelectedListener holding both fragment and dialog,
 * so the later photo choice is routed back through the fragment.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import app.chat.support.AnalyticsUtils;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import kotlin.Pair;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecognizeClickListener implements Function1 {
    public final DiscoverFragment fragment;

    public RecognizeClickListener(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        List<Integer> list = DiscoverFragment.discoverSections;
        Intrinsics.checkNotNullParameter(it, "it");
        AnalyticsUtils.logEventWithCommonParams(BundleKt.bundleOf(new Pair<>("title", "scan")), "ac_chat_add_options");
        DiscoverFragment discoverFragment = this.fragment;
        discoverFragment.resetChatPanel();
        SelectPhotoBottomDialog dialog = new SelectPhotoBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("key_use", "use_to_recognize");
        dialog.setArguments(bundle);
        dialog.setListener(new PhotoSelectedListener(discoverFragment, dialog));
        discoverFragment.photoDialog = dialog;
        // Shown on the child fragment manager, so the dialog belongs to this fragment rather than
        // to the activity.
        dialog.show(discoverFragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
