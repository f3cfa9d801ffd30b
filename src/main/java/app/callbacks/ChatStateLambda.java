/*
 * Runs one of three single-argument callbacks, chosen by type, on the receiver captured at
 * construction. Type 0 takes a Boolean for a ChatFragment. On true it ends the waiting state, sets
 * inputLocked and re-enables model switching, toolbar and features. It then collapses the logo and
 * signature style panels, hides the overlay and tries to show a WrongIpDialog. On false it does
 * nothing. Type 1 writes the Boolean into MMKV's default store, and any other type returns a copy
 * of an AidRequestConfig built with the captured Integer.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.dialog.remind.WrongIpDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;
import com.lansalix.ai.chat.ui.view.AagSignatureStyleLayout;
import com.tencent.mmkv.MMKV;

import app.designer.compose.KeyedBooleanSaver;
import app.jaltaren.AidRequestConfig;
import app.ui.binding.AagInputLayoutBinding;
import app.ui.binding.ChatFragmentBinding;

public final class ChatStateLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in b: 0 and 1 are explicit and every other value falls to the config-copy
     * branch, so the receiver must be the class that branch casts to or a ClassCastException
     * follows.
     */
    public final int type;
    public final Object receiver;

    public ChatStateLambda(Object obj, int i) {
        this.type = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.type;
        Object g = this.receiver;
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
            default: {
                // The roles are reversed here: the receiver is the Integer to apply and the
                // argument is the config being updated.
                Integer value = (Integer) g;
                AidRequestConfig config = (AidRequestConfig) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "it");
                // Only the fourth positional argument carries a value; the remaining nulls and the
                // mask go to copy$default unchanged.
                return AidRequestConfig.copy$default(config, null, null, null, value, null, null, null, null, null, null,
                        null, null, false, 16375);
            }
        }
    }
}
