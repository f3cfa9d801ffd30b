/*
 * Click listener that scrolls the chat's nested scroll view down to the height of its content
 * view.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.BaseFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView;

import app.ui.binding.ChatFragmentBinding;

public final class ScrollToBottomClick implements View.OnClickListener {
    public final ChatFragment chatFragment;

    public ScrollToBottomClick(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment chatFragment = this.chatFragment;
        androidx.viewbinding.ViewBinding chatFragmentBinding = chatFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(chatFragmentBinding);
        ChatNestedScrollView nestedScrollView = ((ChatFragmentBinding) chatFragmentBinding).scrollView;
        androidx.viewbinding.ViewBinding chatFragmentBinding2 = chatFragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(chatFragmentBinding2);
        int height1 = ((ChatFragmentBinding) chatFragmentBinding2).contentView.getHeight();
        // Both arguments are measured from the current scroll position, giving x 0 and y equal to
        // the content height; for example, scrollY 300 with a content height of 2000 passes 1700.
        nestedScrollView.v(0 - nestedScrollView.getScrollX(), height1 - nestedScrollView.getScrollY(), false);
    }
}
