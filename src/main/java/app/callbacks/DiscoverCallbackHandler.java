/*
 * One object serves three callback roles, and each role casts target to a different type, so an
 * instance only works in the role its target fits. As an activity result callback, it takes a
 * picked document Uri for DiscoverFragment and gets a local file for it. It then opens a chat with
 * that file, or shows WrongIpDialog when no model is selected. As a Function it forwards a
 * JSONArray to AppLovinNativeAdImpl.d. As an insets listener it pads MainActivity's view for the
 * system bars and the keyboard.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dialog.remind.WrongIpDialog;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.tencent.mmkv.MMKV;

import androidx.core.graphics.Insets;
import documents.DocumentImporter;
import kotlin.ResultKt;
import androidx.activity.result.ActivityResultCallback;
import java.io.File;
import java.util.List;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class DiscoverCallbackHandler implements ActivityResultCallback, Function, OnApplyWindowInsetsListener {
    public final Object target;

    public DiscoverCallbackHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        DiscoverFragment discoverFragment = (DiscoverFragment) this.target;
        Uri uri = (Uri) obj;
        List<Integer> list = DiscoverFragment.discoverSections;
        // A null Uri, as when the picker is cancelled, does nothing.
        if (uri != null) {
            try {
                Context requireContext = discoverFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                File doc = DocumentImporter.getOrCopyDocument(requireContext, uri);
                // Any throw while getting or opening the file is caught by the outer try,
                // logged and reported. A file that does not exist also ends here without any message.
                if (doc.exists()) {
                    String selectedModel = DiscoverFragment.getSelectedModel();
                    int length = selectedModel.length();
                    MainActivity mainActivity = null;
                    // A non-empty model name is saved under key_chat_model, and then the chat is
                    // opened with the file's absolute path. This happens only when the host is a
                    // MainActivity.
                    if (length > 0) {
                        MMKV.j().o("key_chat_model", selectedModel);
                        FragmentActivity activity = discoverFragment.getActivity();
                        MainActivity mainActivity2 = activity instanceof MainActivity ? (MainActivity) activity : mainActivity;
                        if (mainActivity2 != null) {
                            MainActivity.openChat(mainActivity2, null, null, null, doc.getAbsolutePath(), 63);
                        }
                    } else {
                        WrongIpDialog.Companion companion = WrongIpDialog.Companion;
                        FragmentManager childFragmentManager = discoverFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        companion.getClass();
                        // The dialog is skipped unless both checks on the child fragment manager
                        // pass, and a throw from show is caught, so this path never propagates an
                        // error.
                        if (!childFragmentManager.isDestroyed() && !childFragmentManager.isStateSaved()) {
                            WrongIpDialog dialog = new WrongIpDialog();
                            dialog.onOkClick = null;
                            try {
                                dialog.show(childFragmentManager, "");
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
                Log.e("DiscoverCallbackHandler", "Could not open the picked document", th);
                Context context = discoverFragment.getContext();
                if (context != null) {
                    Toast.makeText(context, "Could not open the document", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // Its AppLovin role (parsing a native ad's JSON array) stands as it was in
    // DiscoverCallbackHandlerLibraryPieces.java, out of the build.

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        MainActivity mainActivity = (MainActivity) this.target;
        boolean keyboardAdjust = MainActivity.keyboardAdjustEnabled;
        Intrinsics.checkNotNullParameter(view, "view");
        boolean onDiscover = mainActivity.currentFragment instanceof DiscoverFragment;
        int fallback = 0;
        // Padding applies on the Discover screen or on API 35 and later; otherwise every side is
        // zero. For example, another fragment on API 34 gets padding 0,0,0,0.
        boolean padded = onDiscover || Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM;
        // 647: system bars, display cutout and system overlays
        Insets barInsets = insets.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(barInsets, "getInsets(...)");
        // 8: IME
        Insets imeInsets = insets.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(imeInsets, "getInsets(...)");
        // The History screen ignores the keyboard height, so its bottom padding is just the bar
        // inset.
        int imeBottom = mainActivity.currentFragment instanceof HistoryFragment ? 0 : imeInsets.bottom;
        // Discover gets no top padding. The bottom takes the larger of the bar and keyboard
        // insets; for example, a bar of 48 and a keyboard of 800 give 800.
        view.setPadding(padded ? barInsets.left : 0, padded && !onDiscover ? barInsets.top : 0, padded ? barInsets.right : 0, padded ? Math.max(barInsets.bottom, imeBottom) : fallback);
        return insets;
    }
}
