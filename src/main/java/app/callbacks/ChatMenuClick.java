/*
 * Opens the chat top menu for a ChatFragment and sets up its entries each time the menu is shown.
 * It logs the menu click and shows the menu and its overlay. It then enables or greys out the
 * share and delete entries according to the fragment's current state, and hides the divider when
 * the default model is AAG. Each entry is given either a working listener or a NoOpClickListener,
 * so a greyed-out entry never keeps a listener from an earlier opening.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragmentModelCallsKt;

import chat.ModelType;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ExtensionsKt;
import app.chat.support.ViewUtils;
import app.ui.binding.ChatFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMenuClick implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatMenuClick(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_menu_click");
        ChatFragment this$0 = this.fragment;
        androidx.viewbinding.ViewBinding viewBinding = this$0.binding;
        // binding is read again before every view access, and each read throws if binding is null.
        Intrinsics.checkNotNull(viewBinding);
        ((ChatFragmentBinding)viewBinding).topMenu.root.setVisibility(View.VISIBLE);
        androidx.viewbinding.ViewBinding viewBinding2 = this$0.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ChatFragmentBinding)viewBinding2).menuOverlay.setVisibility(View.VISIBLE);
        // Share works only when shareEnabled is set. Both branches set the listener, the icon and
        // the text colour, so reopening the menu after the flag changes updates all three.
        if (this$0.shareEnabled) {
            androidx.viewbinding.ViewBinding viewBinding3 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((ChatFragmentBinding)viewBinding3).topMenu.shareButton.setOnClickListener(new ShareMenuClick(this$0, 0));
            androidx.viewbinding.ViewBinding viewBinding4 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding4);
            ((ChatFragmentBinding)viewBinding4).topMenu.shareIcon.setImageResource(R.drawable.ic_chat_title_share);
            androidx.viewbinding.ViewBinding viewBinding5 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding5);
            ExtensionsKt.setTextColorSafely(((ChatFragmentBinding)viewBinding5).topMenu.shareText, R.color.chat_list_more_menu_text);
        } else {
            androidx.viewbinding.ViewBinding viewBinding6 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding6);
            ((ChatFragmentBinding)viewBinding6).topMenu.shareButton.setOnClickListener(new NoOpClickListener());
            androidx.viewbinding.ViewBinding viewBinding7 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding7);
            ((ChatFragmentBinding)viewBinding7).topMenu.shareIcon.setImageResource(R.drawable.ic_chat_title_share_unclickable);
            androidx.viewbinding.ViewBinding viewBinding8 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding8);
            ExtensionsKt.setTextColorSafely(((ChatFragmentBinding)viewBinding8).topMenu.shareText, R.color.chat_list_more_menu_text_disable);
        }
        // The config provider is the selected model's picker (modelProvider), whose own option must
        // be on, as for the hint below the input.
        boolean isAvailable = ChatFragmentModelCallsKt.isReady(this$0.modelProvider);
        // Delete is disabled when the config provider is unavailable, or when the chat has an
        // assistant or a default assistant. It is enabled only when the provider is available and
        // both are null.
        if (!isAvailable || this$0.assistant != null || this$0.defaultAssistant != null) {
            androidx.viewbinding.ViewBinding viewBinding9 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding9);
            ((ChatFragmentBinding)viewBinding9).topMenu.deleteButton.setOnClickListener(new NoOpClickListener());
            androidx.viewbinding.ViewBinding viewBinding10 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding10);
            ExtensionsKt.setTextColorSafely(((ChatFragmentBinding)viewBinding10).topMenu.deleteText, R.color.chat_list_more_menu_text_disable);
            androidx.viewbinding.ViewBinding viewBinding11 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding11);
            ((ChatFragmentBinding)viewBinding11).topMenu.deleteIcon.setAlpha(0.3f);
        } else {
            androidx.viewbinding.ViewBinding viewBinding9 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding9);
            ((ChatFragmentBinding)viewBinding9).topMenu.deleteButton.setOnClickListener(new ChatClickListener(this$0, 0));
            androidx.viewbinding.ViewBinding viewBinding11 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding11);
            // Enables the button at alpha 1.0, matching the full-alpha icon set below.
            ViewUtils.setEnabledWithAlpha(((ChatFragmentBinding)viewBinding11).topMenu.deleteButton, true, 1.0f);
            androidx.viewbinding.ViewBinding viewBinding12 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding12);
            ExtensionsKt.setTextColorSafely(((ChatFragmentBinding)viewBinding12).topMenu.deleteText, R.color.chat_list_more_menu_text);
            androidx.viewbinding.ViewBinding viewBinding13 = this$0.binding;
            Intrinsics.checkNotNull(viewBinding13);
            ((ChatFragmentBinding)viewBinding13).topMenu.deleteIcon.setAlpha(1.0f);
        }
        androidx.viewbinding.ViewBinding viewBinding14 = this$0.binding;
        Intrinsics.checkNotNull(viewBinding14);
        int i14 = 0;
        Object obj = this$0.getDefaultModel();
        // The divider is hidden with 8 (View.GONE) only for TYPE_AAG, and stays visible with 0 for
        // every other default model.
        if (obj == ModelType.TYPE_AAG) {
            i14 = 8;
        }
        ((ChatFragmentBinding)viewBinding14).topMenu.divider.setVisibility(i14);
    }
}
