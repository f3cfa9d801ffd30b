/*
 * Opens a YouTube URL bottom sheet from the discover screen with no preset URL, because key_url is
 * stored as null.
 */
package app.callbacks;

import android.os.Bundle;

import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

public final class DiscoverYouTubeAction implements kotlin.jvm.functions.Function0 {
    public final DiscoverFragment fragment;

    public DiscoverYouTubeAction(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        List<Integer> list = DiscoverFragment.discoverSections;
        YouTubeUrlBottomDialog youTubeUrlBottomDialog = new YouTubeUrlBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("key_url", null);
        youTubeUrlBottomDialog.setArguments(bundle);
        // The dialog is stored on the fragment before show is called, so the fragment already
        // holds the sheet when it appears on screen.
        this.fragment.youTubeUrlDialog = youTubeUrlBottomDialog;
        youTubeUrlBottomDialog.show(this.fragment.getChildFragmentManager(), (String) null);
        return kotlin.Unit.INSTANCE;
    }
}
