/*
 * The share entry of the chat's more menu, which ChatMenuClick sets while sharing is on (kind 0,
 * the only kind it builds). The click shares the chat as the fragment's share action does, then
 * closes the menu and its backdrop (GONE, 8), as the menu's other entries do once they have run.
 */
package app.callbacks;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShareMenuClick implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ShareMenuClick(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment fragment = (ChatFragment) this.target;
        fragment.onShareClick();
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ChatFragmentBinding) viewBinding).topMenu.getRoot().setVisibility(View.GONE);
        ViewBinding viewBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ChatFragmentBinding) viewBinding2).menuOverlay.setVisibility(View.GONE);
    }
}
