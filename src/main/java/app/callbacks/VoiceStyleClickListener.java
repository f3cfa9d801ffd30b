/*
 * Variant 0 opens the voice style bottom sheet for the chat fragment, preselects the stored style,
 * saves new choices through VoiceStyleSaver and then hides the options panel; every other variant
 * dismisses an error-tips dialog. The host passed in must match the cast its variant makes.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog;
import com.lansalix.ai.chat.ui.dialog.remind.SceneErrorTipsDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.tencent.mmkv.MMKV;

public final class VoiceStyleClickListener implements View.OnClickListener {
    public final int variant;
    public final Fragment host;

    public VoiceStyleClickListener(Fragment host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        androidx.viewbinding.ViewBinding viewBinding;
        androidx.viewbinding.ViewBinding viewBinding2;
        int variant = this.variant;
        Fragment host = this.host;
        switch (variant) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) host;
                FragmentManager childFragmentManager = chatFragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                VoiceStyleBottomDialog.VoiceStyleItem defaultStyle = VoiceStyleBottomDialog.VoiceStyleItem.DEFAULT;
                // The stored name is read from key_voice_style through MMKV.j().h, and alloy is
                // used when nothing is stored, so that style is preselected until the user picks
                // another.
                String savedStyle = MMKV.j().h("key_voice_style");
                if (savedStyle == null) {
                    savedStyle = "alloy";
                }
                VoiceStyleBottomDialog.VoiceStyleItem voiceStyleItem = VoiceStyleBottomDialog.VoiceStyleItem.VoiceStyleLookup.fromStyleName(savedStyle);
                VoiceStyleSaver voiceStyleSaver = new VoiceStyleSaver(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceStyleItem, "voiceStyle");
                // The sheet is created only when both childFragmentManager.isStateSaved() and isDestroyed() are
                // false; otherwise this click creates no dialog.
                if (!childFragmentManager.isStateSaved() && !childFragmentManager.isDestroyed()) {
                    VoiceStyleBottomDialog voiceStyleBottomDialog = new VoiceStyleBottomDialog();
                    voiceStyleBottomDialog.selectedStyle = voiceStyleItem;
                    // The preselected item and the selection callback are set before show, so the
                    // sheet has them when it first renders, and the fixed tag lets the manager
                    // find the sheet by name.
                    voiceStyleBottomDialog.onStyleSelected = voiceStyleSaver;
                    voiceStyleBottomDialog.job = null;
                    voiceStyleBottomDialog.show(childFragmentManager, "VoiceStyleBottomDialog");
                }
                // The panel and the mask are hidden with View.GONE on every click of this
                // variant, even when the sheet was not shown.
                viewBinding = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                ((ChatFragmentBinding) viewBinding).moreMenuBinding.getRoot().setVisibility(View.GONE);
                viewBinding2 = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                ((ChatFragmentBinding) viewBinding2).transparentView.setVisibility(View.GONE);
                return;
            default:
                ((SceneErrorTipsDialog) host).dismiss();
                return;
        }
    }
}
