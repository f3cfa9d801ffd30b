/*
 * Puts a gallery image row back into its loading state and starts a Glide load of the url into the
 * row's image view. It can be invoked again later; action 0 of BillingSwitchClickListener calls it
 * on click.
 */
package aid.resources;

import android.view.View;

import com.bumptech.glide.Glide;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;

import layouts.ItemGalleryHistoryBinding;

import kotlin.jvm.functions.Function0;


public final class ChatImageBinder implements Function0<Object> {

    public final ItemGalleryHistoryBinding binding;
    public final ChatMessageEntity entity;
    public final String url;

    public ChatImageBinder(ItemGalleryHistoryBinding binding, ChatMessageEntity chatMessageEntity, String str) {
        this.binding = binding;
        this.entity = chatMessageEntity;
        this.url = str;
    }

    @Override
    public final Object invoke() {
        ItemGalleryHistoryBinding bind = this.binding;
        // The loading view is shown and the error view hidden before the request, so a repeated
        // call starts from the same state. PreviewImageListener is given the binding and attached
        // to the request.
        bind.loadingView.setVisibility(View.VISIBLE);
        bind.errorView.setVisibility(View.GONE);
        View view = bind.unreadDot;
        ChatMessageEntity chatMessageEntity = this.entity;
        GenerateStatus generateStatus = GenerateStatus.SUCCESS_NOT_SHOW;
        // The unread dot is shown only when the entity has status SUCCESS_NOT_SHOW, and is hidden
        // otherwise.
        view.setVisibility(GenerateStatusKt.generationStatus(chatMessageEntity) == generateStatus ? View.VISIBLE : View.GONE);
        // The target returned by into(...) becomes the Function0 result.
        return Glide.with(bind.root.getContext()).load(this.url).addListener(new PreviewImageListener(bind)).into(bind.imageView);
    }
}
