/*
 * Kinds 0 and 1 of ChatStateLambda, kept here as they stood, out of the build (see README). Kind 0
 * resets the chat screen of another app version: its ChatFragment has setWaitingState,
 * getSessionState, setModelSwitchEnabled, setToolbarEnabled and setFeatureEnabled, its
 * AagInputLayoutBinding has topTabsFlow, optionsView, logoStyleLayout and signatureStyleLayout,
 * and its logo and signature style bindings hold type tabs, flows, rows, an agora card and a
 * divider; this version's AagLogoStyleLayout.binding (binding.LayoutAagLogoStyleBinding) and
 * AagSignatureStyleBinding hold brand-name, description and signature inputs instead, and no
 * layout of this version has those views; DialogActionLambda is in no file. Kind 1 casts to
 * app.designer.compose.KeyedBooleanSaver, which no file holds. No file builds ChatStateLambda
 * (no `new ChatStateLambda(` in Java, no `ChatStateLambda(` in Kotlin).
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.dialog.remind.WrongIpDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;
import com.tencent.mmkv.MMKV;
import app.designer.compose.KeyedBooleanSaver;
import app.ui.binding.AagInputLayoutBinding;
import app.ui.binding.ChatFragmentBinding;

final class ChatStateLambdaOtherVersionKinds {
    static Object invoke(int i, Object g, Object p0) {
        switch (i) {
            case 0: {
                ChatFragment fragment = (ChatFragment) g;
                kotlin.Unit result;
                // The Boolean is unboxed, so a null argument throws NullPointerException; false
                // skips all UI work.
                if (!(Boolean) p0) {
                    result = kotlin.Unit.INSTANCE;
                } else {
                    fragment.setWaitingState(false);
                    fragment.getSessionState().inputLocked = true;
                    fragment.setModelSwitchEnabled(true);
                    fragment.setToolbarEnabled(true);
                    fragment.setFeatureEnabled(true);
                    fragment.hideKeyboard();
                    // The binding is read again before each use and passed to kotlin.jvm.internal.Intrinsics.checkNotNull first; the
                    // cast assumes it is a ChatFragmentBinding.
                    androidx.viewbinding.ViewBinding viewBinding = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                    AagInputLayout aagInputLayout = ((ChatFragmentBinding) viewBinding).aagInputLayout;
                    aagInputLayout.resetInput(true);
                    AagInputLayoutBinding aagInputLayoutBinding = aagInputLayout.binding;
                    aagInputLayoutBinding.topTabsFlow.clearSelection();
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE: the top tabs and options go
                    // away while each style layout again shows only its first list, with every
                    // flow selection cleared.
                    aagInputLayoutBinding.optionsView.setVisibility(8);
                    aagInputLayoutBinding.topTabsFlow.setVisibility(8);
                    AagLogoStyleLayout aagLogoStyleLayout = aagInputLayoutBinding.logoStyleLayout;
                    aagLogoStyleLayout.binding.aagLogoTypeTabFlow.setVisibility(0);
                    aagLogoStyleLayout.binding.aagRow.setEnabled(true);
                    aagLogoStyleLayout.binding.agoraCard.setVisibility(8);
                    aagLogoStyleLayout.binding.aagTopTabsStyleFlow.clearSelection();
                    aagLogoStyleLayout.binding.aagTopTabsStyleFlow.setVisibility(8);
                    aagLogoStyleLayout.binding.aagLogoTypeRecyclerView.setVisibility(0);
                    aagLogoStyleLayout.binding.divider.setVisibility(8);
                    aagLogoStyleLayout.binding.aagLogoStyleFlow.clearSelection();
                    aagLogoStyleLayout.binding.aagLogoStyleFlow.setVisibility(8);
                    AagSignatureStyleLayout aagSignatureStyleLayout = aagInputLayoutBinding.signatureStyleLayout;
                    aagSignatureStyleLayout.binding.aagFontRecyclerView.setVisibility(0);
                    aagSignatureStyleLayout.binding.aagSignatureRow.setEnabled(true);
                    aagSignatureStyleLayout.binding.divider.setVisibility(8);
                    aagSignatureStyleLayout.binding.aagTopTabsFlow.clearSelection();
                    aagSignatureStyleLayout.binding.aagTopTabsFlow.setVisibility(8);
                    aagSignatureStyleLayout.binding.aagStyleRecyclerView.setVisibility(0);
                    aagSignatureStyleLayout.binding.agoraCard.setVisibility(8);
                    aagSignatureStyleLayout.binding.aagSignatureStyleFlow.clearSelection();
                    aagSignatureStyleLayout.binding.aagSignatureStyleFlow.setVisibility(8);
                    // Hides the transparent overlay that ChatLaunchLambda type 0 makes visible
                    // when an image path arrives.
                    androidx.viewbinding.ViewBinding viewBinding2 = fragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                    ((ChatFragmentBinding) viewBinding2).transparentView.setVisibility(8);
                    WrongIpDialog wrongIpDialog = new WrongIpDialog();
                    // The dialog's OK action is a DialogActionLambda of type 0 that holds both the
                    // dialog and the fragment.
                    wrongIpDialog.onOkClick = new DialogActionLambda(0, wrongIpDialog, fragment);
                    try {
                        // Either check on the child fragment manager returns before the dialog is
                        // shown, but the UI reset above has already been applied in every case.
                        if (fragment.getChildFragmentManager().isStateSaved()) {
                            return kotlin.Unit.INSTANCE;
                        }
                        if (fragment.getChildFragmentManager().isDestroyed()) {
                            return kotlin.Unit.INSTANCE;
                        }
                        // Any exception from show is swallowed, so the result is the same whether
                        // or not the dialog appeared.
                        wrongIpDialog.show(fragment.getChildFragmentManager(), "");
                    } catch (Exception e) {
                        // A dialog that cannot be shown is skipped.
                    }
                    result = kotlin.Unit.INSTANCE;
                }
                return result;
            }
            case 1: {
                KeyedBooleanSaver saver = (KeyedBooleanSaver) g;
                boolean value = (Boolean) p0;
                // Stores the unboxed value under saver.key in the default MMKV instance; a null
                // argument throws on unboxing.
                MMKV.defaultMMKV().n(saver.key, value);
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
