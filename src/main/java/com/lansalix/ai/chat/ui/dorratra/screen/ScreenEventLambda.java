/*
 * Dispatches single-value events from several screens by eventKind. Kind 0 stores a business card
 * title, kind 1 adds a reference image to a style transfer, and kind 2 sets the visibility of two
 * settings views. Any other kind switches the chat model from a title view. The target is cast to
 * the owner each kind expects, so kind and target must be created together.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.binding.ActivitySettingsBinding;

import chat.ChatModelRules;
import chat.ModelType;
import chat.ChatSyncEvent;
import app.picker.ImageListViewModel;

import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;
import com.tencent.mmkv.MMKV;

import content.catalog.MediaResource;
import content.catalog.ReferenceEntity;

public final class ScreenEventLambda implements kotlin.jvm.functions.Function1 {
    public final int eventKind;
    public final Object target;

    public ScreenEventLambda(Object obj, int i) {
        this.eventKind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.eventKind) {
            case 0:
                SignatureDetailsViewModel signatureDetailsViewModel = (SignatureDetailsViewModel) this.target;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                signatureDetailsViewModel.businessCard.getCardFields().getJobTitle().set(str);
                return kotlin.Unit.INSTANCE;
            case 1:
                StyleTransferActivity styleTransferActivity = (StyleTransferActivity) this.target;
                ReferenceEntity referenceEntity = (ReferenceEntity) obj;
                int i = StyleTransferActivity.INITIAL_STEP;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(referenceEntity, "it");
                // The reference URL is wrapped as a MediaResource with a null first argument. The
                // result of kotlin.collections.CollectionsKt.listOf over that resource is what addPaths receives.
                styleTransferActivity.getViewModel().addImages(kotlin.collections.CollectionsKt.listOf(MediaResource.ResourceFactory.create(null, referenceEntity.getUrl())));
                return kotlin.Unit.INSTANCE;
            // Kind 2 (settings views of another app version) is kept in ScreenEventLambdaOtherVersionKinds.java.
            default:
                ChatTitleView chatTitleView = (ChatTitleView) this.target;
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                ModelType modelType = SelectModelBottomDialog.ModelUtils.toModelType(str2);
                ImageListViewModel imageListViewModel = chatTitleView.stateViewModel;
                // A null stateViewModel leads to kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException and then throw null, so the method never
                // goes on without it.
                if (imageListViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stateViewModel");
                    throw null;
                }
                // The switch is skipped in two cases: when the requested type is the same object
                // as the current selectedModel value, or when ChatModelRules.isModelAllowed
                // rejects it for the current modelChoices value. In either case nothing changes.
                if (modelType == imageListViewModel.getSelectedModel().getValue() || !ChatModelRules.isModelAllowed(imageListViewModel.getModelChoices().getValue(), modelType)) {
                    return kotlin.Unit.INSTANCE;
                }
                ChatFragment chatFragment = chatTitleView.getChatFragment();
                // chatFragment is required only once a switch will actually happen, so a null
                // fragment fails only on that path.
                if (chatFragment == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatFragment");
                    throw null;
                }
                // Mask 2 of the decompiled default call kept navigateToRetrieval's default and
                // passed shouldReport: a switch picked from the title is reported.
                chatFragment.switchModel(modelType, true, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
