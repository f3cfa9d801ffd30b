/*
 * Runs one of two callbacks on a captured fragment, chosen by type. Type 0 receives an image path
 * for a ChatFragment, stores it, shows the transparent overlay and shows the attachment in the
 * chat input; ChatStateLambda type 0 hides that overlay again. Any other type opens ChatActivity
 * from a DiscoverFragment with four boolean extras, through safedkStartActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.fragment.BaseFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;

import app.ui.binding.ChatFragmentBinding;

import java.util.List;

public final class ChatLaunchLambda implements kotlin.jvm.functions.Function1 {
    /**
     * The fragment must be the subclass its branch casts to: ChatFragment for 0 and
     * DiscoverFragment for every other value.
     */
    public final int type;
    public final BaseFragment fragment;

    public ChatLaunchLambda(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.type;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0: {
                ChatFragment chatFragment = (ChatFragment) baseFragment;
                String path = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "it");
                // The path is stored as given; an empty string is not rejected here.
                chatFragment.imagePath = path;
                androidx.viewbinding.ViewBinding viewBinding = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
                View transparentView = ((ChatFragmentBinding) viewBinding).transparentView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transparentView, "transparentView");
                transparentView.setVisibility(View.VISIBLE);
                androidx.viewbinding.ViewBinding viewBinding2 = chatFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding2);
                ((ChatFragmentBinding) viewBinding2).chatInputLayout.showAttachment();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.fragment.app.Fragment host = (DiscoverFragment) baseFragment;
                View view = (View) p0;
                List<Integer> discoverSections = DiscoverFragment.discoverSections;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // key_support_model_change and key_should_show_feature_panel are true, and
                // key_new_chat_to_tab and key_should_show_keyboard are false.
                safedkStartActivity(host,
                        new Intent(host.getContext(), ChatActivity.class).putExtra("key_support_model_change", true)
                        .putExtra("key_new_chat_to_tab", false).putExtra("key_should_show_keyboard", false)
                        .putExtra("key_should_show_feature_panel", true));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Logs a fixed trace line on every call, then starts the activity from the given host; a null
     * intent is logged but not started.
     */
    public static void safedkStartActivity(androidx.fragment.app.Fragment p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }
}
